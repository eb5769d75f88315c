/*
 * Holds one page of RecordsBean entries plus three paging strings, and can travel through an
 * Android Parcel. The parcel form carries only total, pageIndex and pageSize: the Parcel
 * constructor reads them in the same order writeToParcel writes them. The records list stays
 * outside that form. RecordsBean is a plain getter/setter holder whose fields are all strings.
 */
package com.pelrorex.coach.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AppointmentInfo implements Parcelable{

    /**
     * Paging figures are kept as strings exactly as set, so callers parse them before doing
     * arithmetic; nothing checks that pageIndex fits within total.
     */
    private String total;
    private String pageIndex;
    private String pageSize;
    /**
     * Not in the parcel form, so an instance rebuilt through CREATOR holds null here until
     * setRecords is called.
     */
    private List<RecordsBean> records;

    /**
     * This is the only constructor. Its reads must mirror writeToParcel in order (total,
     * pageIndex, pageSize); a swap would put one string into the wrong field without any error.
     */
    protected AppointmentInfo(Parcel in) {
        total = in.readString();
        pageIndex = in.readString();
        pageSize = in.readString();
    }

    /**
     * Android finds this public static field by name when unparceling; newArray returns an array
     * of the requested size with every slot null.
     */
    public static final Creator<AppointmentInfo> CREATOR = new Creator<AppointmentInfo>() {
        @Override
        public AppointmentInfo createFromParcel(Parcel in) {
            return new AppointmentInfo(in);
        }

        @Override
        public AppointmentInfo[] newArray(int size) {
            return new AppointmentInfo[size];
        }
    };

    /**
     * Zero means the parcel form holds no file descriptors, since only strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeString accepts null, so an unset field comes back as null. A field added to the parcel
     * form must be added here and in the constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(total);
        dest.writeString(pageIndex);
        dest.writeString(pageSize);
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
     * One entry of records. It has only the implicit no-arg constructor and is filled through
     * setters; it is not Parcelable itself.
     */
    public static class RecordsBean {

        private String bookingLessonId;
        private String venueId;
        private String venueName;
        private String courseType;
        private String bookingLessonName;
        private String studentNumber;
        private String numberCalled;
        private String lessonClassTime;
        private String isOnline;
        private String courseTypeName;
        private String expirationDate;

        public String getBookingLessonId() {
            return bookingLessonId;
        }

        public void setBookingLessonId(String bookingLessonId) {
            this.bookingLessonId = bookingLessonId;
        }

        public String getVenueId() {
            return venueId;
        }

        public void setVenueId(String venueId) {
            this.venueId = venueId;
        }

        public String getVenueName() {
            return venueName;
        }

        public void setVenueName(String venueName) {
            this.venueName = venueName;
        }

        public String getCourseType() {
            return courseType;
        }

        public void setCourseType(String courseType) {
            this.courseType = courseType;
        }

        public String getBookingLessonName() {
            return bookingLessonName;
        }

        public void setBookingLessonName(String bookingLessonName) {
            this.bookingLessonName = bookingLessonName;
        }

        public String getStudentNumber() {
            return studentNumber;
        }

        public void setStudentNumber(String studentNumber) {
            this.studentNumber = studentNumber;
        }

        public String getNumberCalled() {
            return numberCalled;
        }

        public void setNumberCalled(String numberCalled) {
            this.numberCalled = numberCalled;
        }

        public String getLessonClassTime() {
            return lessonClassTime;
        }

        public void setLessonClassTime(String lessonClassTime) {
            this.lessonClassTime = lessonClassTime;
        }

        public String getIsOnline() {
            return isOnline;
        }

        public void setIsOnline(String isOnline) {
            this.isOnline = isOnline;
        }

        public String getCourseTypeName() {
            return courseTypeName;
        }

        public void setCourseTypeName(String courseTypeName) {
            this.courseTypeName = courseTypeName;
        }

        public String getExpirationDate() {
            return expirationDate;
        }

        public void setExpirationDate(String expirationDate) {
            this.expirationDate = expirationDate;
        }

        public String getBeginLessonTime() {
            return beginLessonTime;
        }

        public void setBeginLessonTime(String beginLessonTime) {
            this.beginLessonTime = beginLessonTime;
        }

        /**
         * Declared after its accessors, which has no effect; it is set and read like the other
         * fields.
         */
        private String beginLessonTime;
    }
}
