/*
 * Holds one page of an attendance summary list: the paging strings total, pageIndex and pageSize,
 * and a list of RecordsBean rows. Each row is one teacher, with name, head picture, days, hours,
 * minutes, month and major. The whole structure goes through a Parcel. The outer writeToParcel
 * writes the three strings and then the list with writeTypedList, which calls each row's own
 * writeToParcel. The outer Parcel constructor reads the strings back and rebuilds the rows through
 * RecordsBean.CREATOR. Both levels depend on matching read and write order, so a field added to
 * RecordsBean must go into its Parcel constructor and its writeToParcel at the same position.
 */
package com.pelrorex.coach.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

//员工考勤统计列表
public class EmployeeAttendanceListInfo implements Parcelable {

    private String total;
    private String pageIndex;
    private String pageSize;
    private List<RecordsBean> records;

    /**
     * Reads the three paging strings, then records as a typed list using RecordsBean.CREATOR.
     */
    protected EmployeeAttendanceListInfo(Parcel in) {
        total = in.readString();
        pageIndex = in.readString();
        pageSize = in.readString();
        // If the list was written as null, this returns null; an empty list comes back as an empty
        // list. Callers must therefore still check records for null after unparceling.
        records = in.createTypedArrayList(RecordsBean.CREATOR);
    }

    /**
     * The platform uses createFromParcel to unparcel the outer object. newArray returns a
     * null-filled array of the given size.
     */
    public static final Creator<EmployeeAttendanceListInfo> CREATOR = new Creator<EmployeeAttendanceListInfo>() {
        @Override
        public EmployeeAttendanceListInfo createFromParcel(Parcel in) {
            return new EmployeeAttendanceListInfo(in);
        }

        @Override
        public EmployeeAttendanceListInfo[] newArray(int size) {
            return new EmployeeAttendanceListInfo[size];
        }
    };

    /**
     * Zero because neither level carries file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must keep the constructor's order: total, pageIndex, pageSize, records.
        dest.writeString(total);
        dest.writeString(pageIndex);
        dest.writeString(pageSize);
        // writeTypedList writes the element count first and then flattens each row through
        // RecordsBean.writeToParcel. createTypedArrayList in the constructor relies on exactly
        // this layout.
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

    /**
     * Returns the stored list itself rather than a copy.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * Keeps the caller's list reference. Whatever it holds when writeToParcel runs is what gets
     * written, so a null here unparcels as a null list.
     */
    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * The row type is Parcelable so that the outer class can write it with writeTypedList. Its
     * CREATOR is the one the outer Parcel constructor passes to createTypedArrayList.
     */
    public static class RecordsBean implements Parcelable {

        private String staffId;
        private String venueId;
        private String teacherId;
        private String teacherName;
        private String headPicture;
        private String attendanceDays;
        private String attendanceHour;
        private String attendanceMinute;
        private String attendanceMonth;
        private String major;

        /**
         * Reads ten strings in order: staffId, venueId, teacherId, teacherName, headPicture,
         * attendanceDays, attendanceHour, attendanceMinute, attendanceMonth, major. This order
         * must match the row's writeToParcel.
         */
        protected RecordsBean(Parcel in) {
            staffId = in.readString();
            venueId = in.readString();
            teacherId = in.readString();
            teacherName = in.readString();
            headPicture = in.readString();
            attendanceDays = in.readString();
            attendanceHour = in.readString();
            attendanceMinute = in.readString();
            attendanceMonth = in.readString();
            major = in.readString();
        }

        /**
         * createTypedArrayList calls createFromParcel once for each element the outer parcel
         * recorded.
         */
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

        public String getStaffId() {
            return staffId;
        }

        public void setStaffId(String staffId) {
            this.staffId = staffId;
        }

        public String getVenueId() {
            return venueId;
        }

        public void setVenueId(String venueId) {
            this.venueId = venueId;
        }

        public String getTeacherId() {
            return teacherId;
        }

        public void setTeacherId(String teacherId) {
            this.teacherId = teacherId;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getHeadPicture() {
            return headPicture;
        }

        public void setHeadPicture(String headPicture) {
            this.headPicture = headPicture;
        }

        public String getAttendanceDays() {
            return attendanceDays;
        }

        public void setAttendanceDays(String attendanceDays) {
            this.attendanceDays = attendanceDays;
        }

        public String getAttendanceHour() {
            return attendanceHour;
        }

        public void setAttendanceHour(String attendanceHour) {
            this.attendanceHour = attendanceHour;
        }

        public String getAttendanceMinute() {
            return attendanceMinute;
        }

        public void setAttendanceMinute(String attendanceMinute) {
            this.attendanceMinute = attendanceMinute;
        }

        public String getAttendanceMonth() {
            return attendanceMonth;
        }

        public void setAttendanceMonth(String attendanceMonth) {
            this.attendanceMonth = attendanceMonth;
        }

        public String getMajor() {
            return major;
        }

        public void setMajor(String major) {
            this.major = major;
        }

        /**
         * Zero because a row holds only strings.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same ten-field order as the row's Parcel constructor. For example, attendanceHour is
            // the seventh value; moving its write without moving its read would make the reader
            // put that value into a different field.
            dest.writeString(staffId);
            dest.writeString(venueId);
            dest.writeString(teacherId);
            dest.writeString(teacherName);
            dest.writeString(headPicture);
            dest.writeString(attendanceDays);
            dest.writeString(attendanceHour);
            dest.writeString(attendanceMinute);
            dest.writeString(attendanceMonth);
            dest.writeString(major);
        }
    }
}
