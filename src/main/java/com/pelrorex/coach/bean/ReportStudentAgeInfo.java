/*
 * Pairs an age with a student count, both kept as strings, and lets the pair cross Android
 * component boundaries as a Parcelable.
 */
package com.pelrorex.coach.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ReportStudentAgeInfo implements Parcelable {

    private String studentAge;
    private String studentNumber;

    /**
     * Reads studentAge and then studentNumber, the order writeToParcel uses; a mismatch would swap
     * the two values without any error.
     */
    protected ReportStudentAgeInfo(Parcel in) {
        studentAge = in.readString();
        studentNumber = in.readString();
    }

    /**
     * Android finds this static field by name when unparceling; newArray only allocates an empty
     * array.
     */
    public static final Creator<ReportStudentAgeInfo> CREATOR = new Creator<ReportStudentAgeInfo>() {
        @Override
        public ReportStudentAgeInfo createFromParcel(Parcel in) {
            return new ReportStudentAgeInfo(in);
        }

        @Override
        public ReportStudentAgeInfo[] newArray(int size) {
            return new ReportStudentAgeInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(studentAge);
        dest.writeString(studentNumber);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getStudentAge() {
        return studentAge;
    }

    public void setStudentAge(String studentAge) {
        this.studentAge = studentAge;
    }

    public String getStudentNumber() {
        return studentNumber;
    }

    public void setStudentNumber(String studentNumber) {
        this.studentNumber = studentNumber;
    }


}
