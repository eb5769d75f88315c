/*
 * Holds a student name and a studentSource string and parcels them for passing between Android
 * components.
 */
package com.pelrorex.coach.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ReportStudentIntegralInfo implements Parcelable {

    private String studentName;
    private String studentSource;

    /**
     * studentName is read before studentSource to match writeToParcel; reversing either side alone
     * would swap the name and the source.
     */
    protected ReportStudentIntegralInfo(Parcel in) {
        studentName = in.readString();
        studentSource = in.readString();
    }

    /**
     * The platform looks this field up by name, and unparceling this type fails without it;
     * newArray only allocates.
     */
    public static final Creator<ReportStudentIntegralInfo> CREATOR = new Creator<ReportStudentIntegralInfo>() {
        @Override
        public ReportStudentIntegralInfo createFromParcel(Parcel in) {
            return new ReportStudentIntegralInfo(in);
        }

        @Override
        public ReportStudentIntegralInfo[] newArray(int size) {
            return new ReportStudentIntegralInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(studentName);
        dest.writeString(studentSource);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStudentSource() {
        return studentSource;
    }

    public void setStudentSource(String studentSource) {
        this.studentSource = studentSource;
    }


}
