/*
 * Holds two student counts as strings, the in-school number and the number added in the month, and
 * parcels them so they can be sent between Android components.
 */
package com.pelrorex.coach.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ReportStudentAnalyseBean implements Parcelable {

    private String inSchoolStudent;
    private String monthAddStudent;

    /**
     * Reads inSchoolStudent first and monthAddStudent second to mirror writeToParcel; since both
     * are strings, a changed order would go unnoticed at runtime and simply exchange the counts.
     */
    protected ReportStudentAnalyseBean(Parcel in) {
        inSchoolStudent = in.readString();
        monthAddStudent = in.readString();
    }

    public static final Creator<ReportStudentAnalyseBean> CREATOR = new Creator<ReportStudentAnalyseBean>() {
        @Override
        public ReportStudentAnalyseBean createFromParcel(Parcel in) {
            return new ReportStudentAnalyseBean(in);
        }

        @Override
        public ReportStudentAnalyseBean[] newArray(int size) {
            return new ReportStudentAnalyseBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(inSchoolStudent);
        dest.writeString(monthAddStudent);
    }

    /**
     * Zero means there are no file descriptors in the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getInSchoolStudent() {
        return inSchoolStudent;
    }

    public void setInSchoolStudent(String inSchoolStudent) {
        this.inSchoolStudent = inSchoolStudent;
    }

    public String getMonthAddStudent() {
        return monthAddStudent;
    }

    public void setMonthAddStudent(String monthAddStudent) {
        this.monthAddStudent = monthAddStudent;
    }


}
