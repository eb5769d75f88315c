/*
 * Records one student's row in a day's class statistics. It holds the student's id, head image and
 * name, the class-course id, class hour, fee, remaining and contracted hours, check status and
 * phone. All ten fields are strings and pass through a Parcel in declaration order: the protected
 * constructor reads them, writeToParcel writes them, and CREATOR builds instances from the parcel.
 */
package com.pelrorex.coach.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ClassStatisticsDayDetailInfo implements Parcelable {

    private String studentId;
    private String studentHead;
    private String studentName;
    private String classCourseId;
    /**
     * Hour and fee values are strings, so arithmetic on them needs parsing first, and a null or
     * non-numeric value would fail there.
     */
    private String classHour;
    private String classFee;
    private String surplusHour;
    private String contractHour;
    /**
     * checkStatus is an uninterpreted string, and no set of values is defined in this class.
     */
    private String checkStatus;
    private String studentPhone;

    /**
     * Ten reads in declaration order. writeToParcel must use the same order, so a new field has to
     * go in at the same position in both methods.
     */
    protected ClassStatisticsDayDetailInfo(Parcel in) {
        studentId = in.readString();
        studentHead = in.readString();
        studentName = in.readString();
        classCourseId = in.readString();
        classHour = in.readString();
        classFee = in.readString();
        surplusHour = in.readString();
        contractHour = in.readString();
        checkStatus = in.readString();
        studentPhone = in.readString();
    }

    public static final Creator<ClassStatisticsDayDetailInfo> CREATOR = new Creator<ClassStatisticsDayDetailInfo>() {
        @Override
        public ClassStatisticsDayDetailInfo createFromParcel(Parcel in) {
            return new ClassStatisticsDayDetailInfo(in);
        }

        @Override
        public ClassStatisticsDayDetailInfo[] newArray(int size) {
            return new ClassStatisticsDayDetailInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument i is not used. Null fields are written as null strings and read back as
     * null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(studentId);
        parcel.writeString(studentHead);
        parcel.writeString(studentName);
        parcel.writeString(classCourseId);
        parcel.writeString(classHour);
        parcel.writeString(classFee);
        parcel.writeString(surplusHour);
        parcel.writeString(contractHour);
        parcel.writeString(checkStatus);
        parcel.writeString(studentPhone);
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getStudentHead() {
        return studentHead;
    }

    public void setStudentHead(String studentHead) {
        this.studentHead = studentHead;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getClassCourseId() {
        return classCourseId;
    }

    public void setClassCourseId(String classCourseId) {
        this.classCourseId = classCourseId;
    }

    public String getClassHour() {
        return classHour;
    }

    public void setClassHour(String classHour) {
        this.classHour = classHour;
    }

    public String getClassFee() {
        return classFee;
    }

    public void setClassFee(String classFee) {
        this.classFee = classFee;
    }

    public String getSurplusHour() {
        return surplusHour;
    }

    public void setSurplusHour(String surplusHour) {
        this.surplusHour = surplusHour;
    }

    public String getContractHour() {
        return contractHour;
    }

    public void setContractHour(String contractHour) {
        this.contractHour = contractHour;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getStudentPhone() {
        return studentPhone;
    }

    public void setStudentPhone(String studentPhone) {
        this.studentPhone = studentPhone;
    }
}
