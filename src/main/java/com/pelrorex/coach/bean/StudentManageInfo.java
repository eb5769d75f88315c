package com.pelrorex.coach.bean;

import java.util.List;

/**
 * Students of the student management list.
 */
public class StudentManageInfo {

    private String total;
    private List<RecordsBean> records;

    public String getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * One student: id, name, head picture, remaining class hours and remaining days (as text).
     */
    public static class RecordsBean {
        private String studentId;
        private String studentName;
        private String studentHead;
        private String surplusHour;
        private String remainingDays;

        public String getStudentId() {
            return studentId;
        }

        public String getStudentName() {
            return studentName;
        }

        public String getStudentHead() {
            return studentHead;
        }

        public String getSurplusHour() {
            return surplusHour;
        }

        public String getRemainingDays() {
            return remainingDays;
        }
    }
}
