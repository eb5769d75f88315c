/*
 * Pairs a studentSex value with a student count, both strings, as a Parcelable for transfer
 * between Android components.
 */
package com.pelrorex.coach.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ReportStudentSexInfo implements Parcelable {

    private String studentSex;
    private String studentNumber;

    /**
     * The read order, studentSex then studentNumber, mirrors writeToParcel; because both are
     * strings, a mismatch would not fail, only swap them.
     */
    protected ReportStudentSexInfo(Parcel in) {
        studentSex = in.readString();
        studentNumber = in.readString();
    }

    public static final Creator<ReportStudentSexInfo> CREATOR = new Creator<ReportStudentSexInfo>() {
        @Override
        public ReportStudentSexInfo createFromParcel(Parcel in) {
            return new ReportStudentSexInfo(in);
        }

        @Override
        public ReportStudentSexInfo[] newArray(int size) {
            return new ReportStudentSexInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(studentSex);
        dest.writeString(studentNumber);
    }

    /**
     * Zero means no file descriptors are held.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getStudentSex() {
        return studentSex;
    }

    public void setStudentSex(String studentSex) {
        this.studentSex = studentSex;
    }

    public String getStudentNumber() {
        return studentNumber;
    }

    public void setStudentNumber(String studentNumber) {
        this.studentNumber = studentNumber;
    }


}
