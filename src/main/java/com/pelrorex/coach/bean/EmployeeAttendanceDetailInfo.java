/*
 * Holds one page of an employee's clock-in records: total, pageIndex and pageSize as strings, plus
 * a list of RecordsBean rows. Each row gives one day's attendance data for a staff member at a
 * venue. The outer class is a Parcelable whose Parcel constructor and writeToParcel carry the
 * three paging strings in the order total, pageIndex, pageSize. The records list is reached
 * through getRecords and setRecords. RecordsBean does not implement Parcelable and gets its values
 * only through its setters.
 */
package com.pelrorex.coach.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

//员工绩效——打开员工详情——打卡记录（查询）
public class EmployeeAttendanceDetailInfo implements Parcelable {

    private String total;
    private String pageIndex;
    private String pageSize;
    private List<RecordsBean> records;

    /**
     * Reads total, pageIndex and pageSize in the same order writeToParcel writes them; the records
     * field is not assigned here.
     */
    protected EmployeeAttendanceDetailInfo(Parcel in) {
        total = in.readString();
        pageIndex = in.readString();
        pageSize = in.readString();
    }

    /**
     * The platform uses createFromParcel to rebuild an instance. newArray returns a null-filled
     * array of the given size.
     */
    public static final Creator<EmployeeAttendanceDetailInfo> CREATOR = new Creator<EmployeeAttendanceDetailInfo>() {
        @Override
        public EmployeeAttendanceDetailInfo createFromParcel(Parcel in) {
            return new EmployeeAttendanceDetailInfo(in);
        }

        @Override
        public EmployeeAttendanceDetailInfo[] newArray(int size) {
            return new EmployeeAttendanceDetailInfo[size];
        }
    };

    /**
     * Zero means no file descriptors are carried.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the three paging strings, in the order the Parcel constructor reads them.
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

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes to it are
     * visible through this object.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * Keeps the caller's list reference as given, which may be null.
     */
    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * A plain row holder. Every value, including the date, weekday, clock and leave hours and
     * attendance hours and minutes, is a string, so any arithmetic or comparison needs the caller
     * to parse it first.
     */
    public static class RecordsBean {

        private String staffId;
        private String venueId;
        private String teacherId;
        private String attendanceDate;
        private String weeks;
        private String clockHour;
        private String attendanceHour;
        private String attendanceMinute;
        private String leaveHour;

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

        public String getAttendanceDate() {
            return attendanceDate;
        }

        public void setAttendanceDate(String attendanceDate) {
            this.attendanceDate = attendanceDate;
        }

        public String getWeeks() {
            return weeks;
        }

        public void setWeeks(String weeks) {
            this.weeks = weeks;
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

        public String getClockHour() {
            return clockHour;
        }

        public void setClockHour(String clockHour) {
            this.clockHour = clockHour;
        }

        public String getLeaveHour() {
            return leaveHour;
        }

        public void setLeaveHour(String leaveHour) {
            this.leaveHour = leaveHour;
        }
    }
}
