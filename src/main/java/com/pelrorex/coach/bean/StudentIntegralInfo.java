/*
 * Holds one page of student score records together with the paging values total, pageIndex and
 * pageSize, all as strings. It is Parcelable so it can be passed between components, but
 * writeToParcel and the Parcel constructor only carry the three paging strings. The records list
 * lives only in memory, so after a parcel round trip getRecords returns null. The two methods must
 * keep the same field order because a Parcel is read back by position.
 */
package com.pelrorex.coach.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StudentIntegralInfo implements Parcelable {

    private String total;
    private String pageIndex;
    private String pageSize;
    private List<RecordsBean> records;

    /**
     * Reads total, pageIndex and pageSize in the same order writeToParcel writes them; records is
     * left unset, so it starts null.
     */
    protected StudentIntegralInfo(Parcel in) {
        total = in.readString();
        pageIndex = in.readString();
        pageSize = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(total);
        dest.writeString(pageIndex);
        dest.writeString(pageSize);
    }

    public static final Creator<StudentIntegralInfo> CREATOR = new Creator<StudentIntegralInfo>() {
        @Override
        public StudentIntegralInfo createFromParcel(Parcel in) {
            return new StudentIntegralInfo(in);
        }

        @Override
        public StudentIntegralInfo[] newArray(int size) {
            return new StudentIntegralInfo[size];
        }
    };

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Returns the stored list reference, or null after the object was rebuilt from a Parcel, so
     * callers iterating it must check for null first.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * One score row per student, pairing its id, name and head value with existingScore as a
     * string; it is not Parcelable and only exists inside the records list.
     */
    public static class RecordsBean {

        private String studentScoreId;
        private String studentId;
        private String studentHead;
        private String studentName;
        private String existingScore;

        public String getStudentScoreId() {
            return studentScoreId;
        }

        public void setStudentScoreId(String studentScoreId) {
            this.studentScoreId = studentScoreId;
        }

        public String getStudentId() {
            return studentId;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }

        public String getStudentHead() {
            return studentHead;
        }

        public void setStudentHead(String studentHead) {
            this.studentHead = studentHead;
        }

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public String getExistingScore() {
            return existingScore;
        }

        public void setExistingScore(String existingScore) {
            this.existingScore = existingScore;
        }
    }
}
