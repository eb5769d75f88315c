/*
 * Holds one student's entry in a work list (ids, evaluation, finish and reminder flags, creation
 * time, names, class, studentHead and grade) and passes it between components as a Parcelable. All
 * eleven fields are strings, and all of them go through the parcel: writeToParcel writes them in
 * declaration order and the Parcel constructor reads them back in the same order, so an instance
 * rebuilt from a parcel matches the one written.
 */
package com.pelrorex.coach.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class JobStudentInfo implements Parcelable {

    private String studentWorkId;
    private String venueId;
    /**
     * isEvaluation, finishStatus and isRemind are stored as raw strings with no allowed set
     * defined here, so readers compare the text values directly.
     */
    private String isEvaluation;
    private String finishStatus;
    private String isRemind;
    private String createTime;
    private String studentName;
    private String workName;
    private String className;
    private String studentHead;
    private String workGrade;

    /**
     * Positional read matching writeToParcel: the first string goes to studentWorkId and the
     * eleventh to workGrade. A new field must be added at the same position in both places, or
     * every later value lands one field off.
     */
    protected JobStudentInfo(Parcel in) {
        studentWorkId = in.readString();
        venueId = in.readString();
        isEvaluation = in.readString();
        finishStatus = in.readString();
        isRemind = in.readString();
        createTime = in.readString();
        studentName = in.readString();
        workName = in.readString();
        className = in.readString();
        studentHead = in.readString();
        workGrade = in.readString();
    }

    /**
     * createFromParcel delegates to the constructor; newArray lets Parcel build a typed array of
     * the given size.
     */
    public static final Creator<JobStudentInfo> CREATOR = new Creator<JobStudentInfo>() {
        @Override
        public JobStudentInfo createFromParcel(Parcel in) {
            return new JobStudentInfo(in);
        }

        @Override
        public JobStudentInfo[] newArray(int size) {
            return new JobStudentInfo[size];
        }
    };

    public String getStudentWorkId() {
        return studentWorkId;
    }

    public void setStudentWorkId(String studentWorkId) {
        this.studentWorkId = studentWorkId;
    }

    public String getVenueId() {
        return venueId;
    }

    public void setVenueId(String venueId) {
        this.venueId = venueId;
    }

    public String getIsEvaluation() {
        return isEvaluation;
    }

    public void setIsEvaluation(String isEvaluation) {
        this.isEvaluation = isEvaluation;
    }

    public String getFinishStatus() {
        return finishStatus;
    }

    public void setFinishStatus(String finishStatus) {
        this.finishStatus = finishStatus;
    }

    public String getIsRemind() {
        return isRemind;
    }

    public void setIsRemind(String isRemind) {
        this.isRemind = isRemind;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getWorkName() {
        return workName;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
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

    public String getWorkGrade() {
        return workGrade;
    }

    public void setWorkGrade(String workGrade) {
        this.workGrade = workGrade;
    }

    /**
     * Returns 0 because only strings are written, no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flags are unused. Null fields are written as null and read back as null by readString.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(studentWorkId);
        parcel.writeString(venueId);
        parcel.writeString(isEvaluation);
        parcel.writeString(finishStatus);
        parcel.writeString(isRemind);
        parcel.writeString(createTime);
        parcel.writeString(studentName);
        parcel.writeString(workName);
        parcel.writeString(className);
        parcel.writeString(studentHead);
        parcel.writeString(workGrade);
    }
}
