/*
 * Wraps one page of class records: the total count, page index and page size as strings, plus the
 * list of RecordsBean rows for that page. Only the three paging strings pass through a Parcel,
 * written and read in the order total, pageIndex, pageSize. The records list is left out, so a
 * copy rebuilt by CREATOR keeps the paging data but has records null. RecordsBean is a plain
 * holder with a getter and setter for each class field.
 */
package com.pelrorex.coach.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ClassPageListInfo implements Parcelable {

    /**
     * The paging values are kept as text. A caller working out page counts or whether more pages
     * remain must parse total, pageIndex and pageSize itself, and a null or non-numeric value
     * fails at that point.
     */
    private String total;
    private String pageIndex;
    private String pageSize;
    /**
     * Not part of the parcel. getRecords returns this reference directly and may be null when no
     * list was set.
     */
    private List<RecordsBean> records;

    /**
     * Reads exactly three strings, which must stay aligned one for one with writeToParcel.
     */
    protected ClassPageListInfo(Parcel in) {
        total = in.readString();
        pageIndex = in.readString();
        pageSize = in.readString();
    }

    public static final Creator<ClassPageListInfo> CREATOR = new Creator<ClassPageListInfo>() {
        @Override
        public ClassPageListInfo createFromParcel(Parcel in) {
            return new ClassPageListInfo(in);
        }

        @Override
        public ClassPageListInfo[] newArray(int size) {
            return new ClassPageListInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the paging strings only. The flags argument i is ignored.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(total);
        parcel.writeString(pageIndex);
        parcel.writeString(pageSize);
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

    /**
     * One class row in the page. It is not Parcelable, so rows cannot be written into a Parcel as
     * declared.
     */
    public static class RecordsBean {

        private String classId;
        private String classImage;
        private String className;
        private String classCourse;
        private String beginTeacherId;
        private String beginTeacherName;
        private String classTeachingAssistant;
        private String classExecutiveDirector;
        /**
         * classState is a plain string, and no fixed set of values is defined in this class.
         */
        private String classState;
        private String venueId;
        private String openClassTime;
        private String schoolTime;
        private String createTime;
        private String personChargePhone;
        /**
         * classStudentMax is a string and must be parsed before it can be compared with a student
         * count.
         */
        private String classStudentMax;
        private String classRemark;

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public String getClassImage() {
            return classImage;
        }

        public void setClassImage(String classImage) {
            this.classImage = classImage;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getClassCourse() {
            return classCourse;
        }

        public void setClassCourse(String classCourse) {
            this.classCourse = classCourse;
        }

        public String getBeginTeacherId() {
            return beginTeacherId;
        }

        public void setBeginTeacherId(String beginTeacherId) {
            this.beginTeacherId = beginTeacherId;
        }

        public String getBeginTeacherName() {
            return beginTeacherName;
        }

        public void setBeginTeacherName(String beginTeacherName) {
            this.beginTeacherName = beginTeacherName;
        }

        public String getClassTeachingAssistant() {
            return classTeachingAssistant;
        }

        public void setClassTeachingAssistant(String classTeachingAssistant) {
            this.classTeachingAssistant = classTeachingAssistant;
        }

        public String getClassExecutiveDirector() {
            return classExecutiveDirector;
        }

        public void setClassExecutiveDirector(String classExecutiveDirector) {
            this.classExecutiveDirector = classExecutiveDirector;
        }

        public String getClassState() {
            return classState;
        }

        public void setClassState(String classState) {
            this.classState = classState;
        }

        public String getVenueId() {
            return venueId;
        }

        public void setVenueId(String venueId) {
            this.venueId = venueId;
        }

        public String getOpenClassTime() {
            return openClassTime;
        }

        public void setOpenClassTime(String openClassTime) {
            this.openClassTime = openClassTime;
        }

        public String getSchoolTime() {
            return schoolTime;
        }

        public void setSchoolTime(String schoolTime) {
            this.schoolTime = schoolTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getPersonChargePhone() {
            return personChargePhone;
        }

        public void setPersonChargePhone(String personChargePhone) {
            this.personChargePhone = personChargePhone;
        }

        public String getClassStudentMax() {
            return classStudentMax;
        }

        public void setClassStudentMax(String classStudentMax) {
            this.classStudentMax = classStudentMax;
        }

        public String getClassRemark() {
            return classRemark;
        }

        public void setClassRemark(String classRemark) {
            this.classRemark = classRemark;
        }
    }
}
