/*
 * Holds one page of students in a class: three paging strings plus a list of student records. Each
 * record carries identity, class, venue, contact and remaining hours and days, all as strings. The
 * outer class and the nested RecordsBean are both Parcelable. The outer writeToParcel hands the
 * list to RecordsBean's writer, and the constructor rebuilds it through RecordsBean.CREATOR, so a
 * whole page passes through an Intent or Bundle in one piece.
 */
package com.pelrorex.coach.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ClassStudentListInfo implements Parcelable {

    /**
     * total :
     * pageIndex :
     * pageSize :
     * records : [{"studentId":"","studentName":"","classId":"","className":"","studentHead":"","studentSex":"","venueId":"","studentPhone":"","surplusHour":"","remainingDays":"","classStudentId":""}]
     */

    private String total;
    /**
     * Paging values are kept as raw text and are never parsed or validated in this class.
     */
    private String pageIndex;
    private String pageSize;
    /**
     * Null when the object was unparcelled from a null list, so callers that iterate it need a
     * null check.
     */
    private List<RecordsBean> records;

    /**
     * Reads the three paging strings and the records list in the order writeToParcel writes them,
     * so both methods must change together.
     */
    protected ClassStudentListInfo(Parcel in) {
        total = in.readString();
        pageIndex = in.readString();
        pageSize = in.readString();
        records = in.createTypedArrayList(RecordsBean.CREATOR);
    }

    /**
     * Android reflects on this public static field to rebuild the class from a Parcel;
     * createFromParcel only delegates to the protected constructor.
     */
    public static final Creator<ClassStudentListInfo> CREATOR = new Creator<ClassStudentListInfo>() {
        @Override
        public ClassStudentListInfo createFromParcel(Parcel in) {
            return new ClassStudentListInfo(in);
        }

        @Override
        public ClassStudentListInfo[] newArray(int size) {
            return new ClassStudentListInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(total);
        dest.writeString(pageIndex);
        dest.writeString(pageSize);
        // Writes the list size and then each record through RecordsBean.writeToParcel. That is why
        // the constructor must read with createTypedArrayList and the same CREATOR.
        dest.writeTypedList(records);
    }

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
     * One student entry. Its eleven string fields form a flat, ordered parcel record with no
     * nested objects, which is why describeContents returns 0.
     */
    public static class RecordsBean implements Parcelable{
        /**
         * studentId :
         * studentName :
         * classId :
         * className :
         * studentHead :
         * studentSex :
         * venueId :
         * studentPhone :
         * surplusHour :
         * remainingDays :
         * classStudentId :
         */

        private String studentId;
        private String studentName;
        private String classId;
        private String className;
        private String studentHead;
        private String studentSex;
        private String venueId;
        private String studentPhone;
        /**
         * Remaining hours and days stay as strings from the data; no arithmetic is done on them
         * here.
         */
        private String surplusHour;
        private String remainingDays;
        private String classStudentId;

        /**
         * Field order must mirror writeToParcel exactly: eleven strings from studentId through
         * classStudentId. If one read is skipped, for example studentSex, venueId receives the sex
         * string and the last read runs past this record into the next one.
         */
        protected RecordsBean(Parcel in) {
            studentId = in.readString();
            studentName = in.readString();
            classId = in.readString();
            className = in.readString();
            studentHead = in.readString();
            studentSex = in.readString();
            venueId = in.readString();
            studentPhone = in.readString();
            surplusHour = in.readString();
            remainingDays = in.readString();
            classStudentId = in.readString();
        }

        public static final Creator<RecordsBean> CREATOR = new Creator<RecordsBean>() {
            @Override
            public RecordsBean createFromParcel(Parcel in) {
                return new RecordsBean(in);
            }

            @Override
            public RecordsBean[] newArray(int size) {
                return new RecordsBean[size];
            }
        };

        public String getStudentId() {
            return studentId;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getStudentHead() {
            return studentHead;
        }

        public void setStudentHead(String studentHead) {
            this.studentHead = studentHead;
        }

        public String getStudentSex() {
            return studentSex;
        }

        public void setStudentSex(String studentSex) {
            this.studentSex = studentSex;
        }

        public String getVenueId() {
            return venueId;
        }

        public void setVenueId(String venueId) {
            this.venueId = venueId;
        }

        public String getStudentPhone() {
            return studentPhone;
        }

        public void setStudentPhone(String studentPhone) {
            this.studentPhone = studentPhone;
        }

        public String getSurplusHour() {
            return surplusHour;
        }

        public void setSurplusHour(String surplusHour) {
            this.surplusHour = surplusHour;
        }

        public String getRemainingDays() {
            return remainingDays;
        }

        public void setRemainingDays(String remainingDays) {
            this.remainingDays = remainingDays;
        }

        public String getClassStudentId() {
            return classStudentId;
        }

        public void setClassStudentId(String classStudentId) {
            this.classStudentId = classStudentId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order defines the record layout that the constructor reads back, so a new
            // field goes at the same position in both methods.
            dest.writeString(studentId);
            dest.writeString(studentName);
            dest.writeString(classId);
            dest.writeString(className);
            dest.writeString(studentHead);
            dest.writeString(studentSex);
            dest.writeString(venueId);
            dest.writeString(studentPhone);
            dest.writeString(surplusHour);
            dest.writeString(remainingDays);
            dest.writeString(classStudentId);

        }
    }
}
