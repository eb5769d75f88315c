package com.pelrorex.coach.bean;

import java.util.List;

/**
 * Student contracts that are running out of class hours or days.
 */
public class ExpenseAlertInfo {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * One contract: the student, remaining hours, days until it ends, and isRemind ("1" once a
     * reminder was sent).
     */
    public static class RecordsBean {
        private String contractId;
        private String studentName;
        private String studentHead;
        private String surplusHour;
        private String diffDate;
        private String isRemind;

        public String getContractId() {
            return contractId;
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

        public String getDiffDate() {
            return diffDate;
        }

        public String getIsRemind() {
            return isRemind;
        }
    }
}
