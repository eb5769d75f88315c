/*
 * Represents one student row of a list, carrying identity, class, contact and remaining-balance
 * fields, all as strings. The class is Parcelable so a selected row can be handed to another
 * screen through an Intent or Bundle and rebuilt by CREATOR. The Parcel constructor and
 * writeToParcel move all thirteen fields, in one fixed order that both must keep identical, since
 * a Parcel has no field names.
 */
package com.pelrorex.coach.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The only declared constructor takes a Parcel, so outside this package or subclasses instances
 * come from CREATOR; no field is validated or defaulted, so any of them may be null.
 */
public class StudentListInfo implements Parcelable {

    private String studentId;
    private String studentName;
    private String classId;
    private String className;
    private String studentHead;
    private String studentState;
    private String studentSex;
    /**
     * isInClass is text, not a boolean, so callers must compare its content and handle null
     * themselves.
     */
    private String isInClass;
    private String nationality;
    private String venueId;
    private String studentPhone;
    /**
     * surplusHour and remainingDays are single values per row next to one classId and className,
     * while StudentDetailInfo holds the same kind of values as a list per class.
     */
    private String surplusHour;
    private String remainingDays;

    /**
     * Reads the thirteen strings in the exact sequence writeToParcel writes them; inserting a new
     * field in only one of the two methods shifts every later value, for example putting venueId
     * into nationality.
     */
    protected StudentListInfo(Parcel in) {
        studentId = in.readString();
        studentName = in.readString();
        classId = in.readString();
        className = in.readString();
        studentHead = in.readString();
        studentState = in.readString();
        studentSex = in.readString();
        isInClass = in.readString();
        nationality = in.readString();
        venueId = in.readString();
        studentPhone = in.readString();
        surplusHour = in.readString();
        remainingDays = in.readString();
    }

    /**
     * Rebuilds rows from a Parcel by delegating to the protected constructor; newArray returns an
     * array of the requested size with every slot null, to be filled by the Parcel.
     */
    public static final Creator<StudentListInfo> CREATOR = new Creator<StudentListInfo>() {
        @Override
        public StudentListInfo createFromParcel(Parcel in) {
            return new StudentListInfo(in);
        }

        @Override
        public StudentListInfo[] newArray(int size) {
            return new StudentListInfo[size];
        }
    };

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getStudentHead() {
        return studentHead;
    }

    public void setStudentHead(String studentHead) {
        this.studentHead = studentHead;
    }

    public String getStudentState() {
        return studentState;
    }

    public void setStudentState(String studentState) {
        this.studentState = studentState;
    }

    public String getStudentSex() {
        return studentSex;
    }

    public void setStudentSex(String studentSex) {
        this.studentSex = studentSex;
    }

    public String getIsInClass() {
        return isInClass;
    }

    public void setIsInClass(String isInClass) {
        this.isInClass = isInClass;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getVenueId() {
        return venueId;
    }

    public void setVenueId(String venueId) {
        this.venueId = venueId;
    }

    public String getStudentPhone() {
        return studentPhone;
    }

    public void setStudentPhone(String studentPhone) {
        this.studentPhone = studentPhone;
    }

    public String getSurplusHour() {
        return surplusHour;
    }

    public void setSurplusHour(String surplusHour) {
        this.surplusHour = surplusHour;
    }

    public String getRemainingDays() {
        return remainingDays;
    }

    public void setRemainingDays(String remainingDays) {
        this.remainingDays = remainingDays;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(studentId);
        dest.writeString(studentName);
        dest.writeString(classId);
        dest.writeString(className);
        dest.writeString(studentHead);
        dest.writeString(studentState);
        dest.writeString(studentSex);
        dest.writeString(isInClass);
        dest.writeString(nationality);
        dest.writeString(venueId);
        dest.writeString(studentPhone);
        dest.writeString(surplusHour);
        dest.writeString(remainingDays);
    }
}
