/*
 * Stores one attendance point as strings, namely a time, a student count for that time and a
 * maxNum value, and carries it across Android components as a Parcelable.
 */
package com.pelrorex.coach.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ReportStudentAttendanceInfo implements Parcelable {

    private String time;
    private String studentNumber;
    private String maxNum;

    /**
     * The read order time, studentNumber, maxNum has to equal the write order below; all three are
     * strings, so a mismatch would not fail but would misplace the values.
     */
    protected ReportStudentAttendanceInfo(Parcel in) {
        time = in.readString();
        studentNumber = in.readString();
        maxNum = in.readString();
    }

    public static final Creator<ReportStudentAttendanceInfo> CREATOR = new Creator<ReportStudentAttendanceInfo>() {
        @Override
        public ReportStudentAttendanceInfo createFromParcel(Parcel in) {
            return new ReportStudentAttendanceInfo(in);
        }

        @Override
        public ReportStudentAttendanceInfo[] newArray(int size) {
            return new ReportStudentAttendanceInfo[size];
        }
    };

    /**
     * Null fields are written as null strings and come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(time);
        dest.writeString(studentNumber);
        dest.writeString(maxNum);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStudentNumber() {
        return studentNumber;
    }

    public void setStudentNumber(String studentNumber) {
        this.studentNumber = studentNumber;
    }

    /**
     * maxNum is returned as stored; nothing here compares it with studentNumber.
     */
    public String getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(String maxNum) {
        this.maxNum = maxNum;
    }


}
