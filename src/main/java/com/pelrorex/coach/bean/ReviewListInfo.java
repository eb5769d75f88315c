/*
 * A read-only page holder with no setters. total is not checked against records, which holds one
 * page, so the two can differ.
 */
package com.pelrorex.coach.bean;

import java.util.List;

/**
 * One page of after-class review records. total is text.
 */
public class ReviewListInfo {

    private String total;
    private List<RecordsBean> records;

    public String getTotal() {
        return total;
    }

    /**
     * Returns the list object itself, or null if it was never filled. Changes a caller makes to
     * the list show up in this object.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * One review record; reviewAfterClassId opens its detail.
     */
    public static class RecordsBean {
        private String reviewAfterClassId;
        private String studentName;
        private String createTime;
        private String classTime;
        private String arrangeCourseName;
        private String className;

        public String getReviewAfterClassId() {
            return reviewAfterClassId;
        }

        public String getStudentName() {
            return studentName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getClassTime() {
            return classTime;
        }

        public String getArrangeCourseName() {
            return arrangeCourseName;
        }

        public String getClassName() {
            return className;
        }
    }
}
