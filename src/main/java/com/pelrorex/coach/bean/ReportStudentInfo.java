/*
 * Gathers seven student report fields as strings in one Parcelable: a count, an age, the in-school
 * and monthly-added totals, a name, a source and a sex. writeToParcel and the protected
 * constructor behind CREATOR share one field order, so the object can be rebuilt exactly on the
 * receiving side of an Intent or Bundle.
 */
package com.pelrorex.coach.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ReportStudentInfo implements Parcelable {

    private String studentNumber;
    private String studentAge;
    private String inSchoolStudent;
    private String monthAddStudent;
    private String studentName;
    private String studentSource;
    private String studentSex;


    /**
     * Makes seven sequential readString calls, and the position of each call decides which field
     * it fills; any field added later must go at the same position in both this constructor and
     * writeToParcel.
     */
    protected ReportStudentInfo(Parcel in) {
        studentNumber = in.readString();
        studentAge = in.readString();
        inSchoolStudent = in.readString();
        monthAddStudent = in.readString();
        studentName = in.readString();
        studentSource = in.readString();
        studentSex = in.readString();
    }

    /**
     * Android resolves this static field by name to unparcel instances; newArray only allocates
     * the array.
     */
    public static final Creator<ReportStudentInfo> CREATOR = new Creator<ReportStudentInfo>() {
        @Override
        public ReportStudentInfo createFromParcel(Parcel in) {
            return new ReportStudentInfo(in);
        }

        @Override
        public ReportStudentInfo[] newArray(int size) {
            return new ReportStudentInfo[size];
        }
    };

    /**
     * Writes the fields in declaration order, which is also the constructor's read order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(studentNumber);
        dest.writeString(studentAge);
        dest.writeString(inSchoolStudent);
        dest.writeString(monthAddStudent);
        dest.writeString(studentName);
        dest.writeString(studentSource);
        dest.writeString(studentSex);
    }

    /**
     * Zero signals that no file descriptors are held.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getStudentNumber() {
        return studentNumber;
    }

    public void setStudentNumber(String studentNumber) {
        this.studentNumber = studentNumber;
    }

    public String getStudentAge() {
        return studentAge;
    }

    public void setStudentAge(String studentAge) {
        this.studentAge = studentAge;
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

    public String getStudentSex() {
        return studentSex;
    }

    public void setStudentSex(String studentSex) {
        this.studentSex = studentSex;
    }


}
