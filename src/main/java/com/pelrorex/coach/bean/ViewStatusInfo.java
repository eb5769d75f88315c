/*
 * Holds nine String fields about a staff member's status, clock time, teacher, leave start and
 * places, and parcels them for passing between Android components. The Parcel constructor and
 * writeToParcel keep the same field order, and CREATOR joins the two. The accessors only expose
 * the fields.
 */
package com.pelrorex.coach.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ViewStatusInfo implements Parcelable {

    private String status;
    private String staffId;
    private String clockTime;
    private String teacherId;
    private String teacherName;
    private String remark;
    private String leaveBeginTime;
    private String placeWork;
    private String offDutyPlace;

    /**
     * Each read takes the next string in the order writeToParcel wrote it, so the two lists must
     * stay aligned. Swapping two lines here would, for example, put staffId's value into status
     * without any error.
     */
    protected ViewStatusInfo(Parcel in) {
        status = in.readString();
        staffId = in.readString();
        clockTime = in.readString();
        teacherId = in.readString();
        teacherName = in.readString();
        remark = in.readString();
        leaveBeginTime = in.readString();
        placeWork = in.readString();
        offDutyPlace = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so unset fields travel as null and are read back as null.
        dest.writeString(status);
        dest.writeString(staffId);
        dest.writeString(clockTime);
        dest.writeString(teacherId);
        dest.writeString(teacherName);
        dest.writeString(remark);
        dest.writeString(leaveBeginTime);
        dest.writeString(placeWork);
        dest.writeString(offDutyPlace);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, hence zero.
        return 0;
    }

    /**
     * Android finds the unparceller only through this exact public static final name.
     */
    public static final Creator<ViewStatusInfo> CREATOR = new Creator<ViewStatusInfo>() {
        @Override
        public ViewStatusInfo createFromParcel(Parcel in) {
            return new ViewStatusInfo(in);
        }

        @Override
        public ViewStatusInfo[] newArray(int size) {
            // Only allocates the array, and its slots start null.
            return new ViewStatusInfo[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public String getClockTime() {
        return clockTime;
    }

    public void setClockTime(String clockTime) {
        this.clockTime = clockTime;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLeaveBeginTime() {
        return leaveBeginTime;
    }

    public void setLeaveBeginTime(String leaveBeginTime) {
        this.leaveBeginTime = leaveBeginTime;
    }

    public String getPlaceWork() {
        return placeWork;
    }

    public void setPlaceWork(String placeWork) {
        this.placeWork = placeWork;
    }

    public String getOffDutyPlace() {
        return offDutyPlace;
    }

    public void setOffDutyPlace(String offDutyPlace) {
        this.offDutyPlace = offDutyPlace;
    }

}
