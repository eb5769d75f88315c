/*
 * Holds a set of student statistics as sixteen strings that can be flattened into an Android
 * Parcel and rebuilt. The Parcel constructor reads the fields in exactly the order writeToParcel
 * writes them, and CREATOR joins the two for the framework. Nothing here computes a value: counts
 * and percentages arrive as text, and the accessors store and return them unchanged.
 */
package com.pelrorex.coach.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implements Parcelable so the figures can travel in a Bundle or Intent extras and be rebuilt as a
 * new object.
 */
public class StudentAttendanceStatisticsInfo implements Parcelable {

    /**
     * Counts and percentages alike are strings, kept in whatever form they were set, such as "85"
     * or "85%"; nothing here checks that a percentage lies between 0 and 100.
     */
    private String shouldStudentNumber;
    private String studentUp;
    private String shouldPercentage;
    private String actualStudentNumber;
    private String actualStudentUp;
    private String actualShouldPercentage;
    private String attendancePercent;
    private String attendanceUpOrDown;
    private String attendanceAndPercent;
    private String finishWorkPercentage;
    private String finishWorkCheckPercentage;
    /**
     * No field is derived from another: changing actualStudentNumber or shouldStudentNumber does
     * not update attendancePercent or any other figure, so callers keep related fields consistent.
     */
    private String oldShouldStudentNumber;
    private String oldActualStudentNumber;
    private String presentWorkNumber;
    private String submitPresentWorkNumber;
    private String evaluateWork;

    /**
     * The class declares only this constructor, which reads by position in the same order
     * writeToParcel writes; a readString added after shouldStudentNumber without a matching write
     * would take the value meant for studentUp and shift every later field.
     */
    protected StudentAttendanceStatisticsInfo(Parcel in) {
        shouldStudentNumber = in.readString();
        studentUp = in.readString();
        shouldPercentage = in.readString();
        actualStudentNumber = in.readString();
        actualStudentUp = in.readString();
        actualShouldPercentage = in.readString();
        attendancePercent = in.readString();
        attendanceUpOrDown = in.readString();
        attendanceAndPercent = in.readString();
        finishWorkPercentage = in.readString();
        finishWorkCheckPercentage = in.readString();
        oldShouldStudentNumber = in.readString();
        oldActualStudentNumber = in.readString();
        presentWorkNumber = in.readString();
        submitPresentWorkNumber = in.readString();
        // A field written as null reads back as null, since writeString and readString both carry
        // null.
        evaluateWork = in.readString();
    }

    /**
     * flags is ignored; the same sixteen strings are written in declaration order for any flag
     * value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shouldStudentNumber);
        dest.writeString(studentUp);
        dest.writeString(shouldPercentage);
        dest.writeString(actualStudentNumber);
        dest.writeString(actualStudentUp);
        dest.writeString(actualShouldPercentage);
        dest.writeString(attendancePercent);
        dest.writeString(attendanceUpOrDown);
        dest.writeString(attendanceAndPercent);
        dest.writeString(finishWorkPercentage);
        dest.writeString(finishWorkCheckPercentage);
        dest.writeString(oldShouldStudentNumber);
        dest.writeString(oldActualStudentNumber);
        dest.writeString(presentWorkNumber);
        dest.writeString(submitPresentWorkNumber);
        dest.writeString(evaluateWork);
    }

    /**
     * Zero declares that no file descriptors are included, which holds for an object made only of
     * strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must remain a public static field named CREATOR, since the framework looks it up by that
     * name when unparcelling.
     */
    public static final Creator<StudentAttendanceStatisticsInfo> CREATOR = new Creator<StudentAttendanceStatisticsInfo>() {
        @Override
        public StudentAttendanceStatisticsInfo createFromParcel(Parcel in) {
            return new StudentAttendanceStatisticsInfo(in);
        }

        @Override
        public StudentAttendanceStatisticsInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new StudentAttendanceStatisticsInfo[size];
        }
    };

    public String getShouldStudentNumber() {
        return shouldStudentNumber;
    }

    /**
     * Setters store values without validation, so writeToParcel sends exactly what was set, null
     * or empty text included.
     */
    public void setShouldStudentNumber(String shouldStudentNumber) {
        this.shouldStudentNumber = shouldStudentNumber;
    }

    public String getStudentUp() {
        return studentUp;
    }

    public void setStudentUp(String studentUp) {
        this.studentUp = studentUp;
    }

    public String getShouldPercentage() {
        return shouldPercentage;
    }

    public void setShouldPercentage(String shouldPercentage) {
        this.shouldPercentage = shouldPercentage;
    }

    public String getActualStudentNumber() {
        return actualStudentNumber;
    }

    public void setActualStudentNumber(String actualStudentNumber) {
        this.actualStudentNumber = actualStudentNumber;
    }

    public String getActualStudentUp() {
        return actualStudentUp;
    }

    public void setActualStudentUp(String actualStudentUp) {
        this.actualStudentUp = actualStudentUp;
    }

    public String getActualShouldPercentage() {
        return actualShouldPercentage;
    }

    public void setActualShouldPercentage(String actualShouldPercentage) {
        this.actualShouldPercentage = actualShouldPercentage;
    }

    public String getAttendancePercent() {
        return attendancePercent;
    }

    public void setAttendancePercent(String attendancePercent) {
        this.attendancePercent = attendancePercent;
    }

    public String getAttendanceUpOrDown() {
        return attendanceUpOrDown;
    }

    public void setAttendanceUpOrDown(String attendanceUpOrDown) {
        this.attendanceUpOrDown = attendanceUpOrDown;
    }

    public String getAttendanceAndPercent() {
        return attendanceAndPercent;
    }

    public void setAttendanceAndPercent(String attendanceAndPercent) {
        this.attendanceAndPercent = attendanceAndPercent;
    }

    public String getFinishWorkPercentage() {
        return finishWorkPercentage;
    }

    public void setFinishWorkPercentage(String finishWorkPercentage) {
        this.finishWorkPercentage = finishWorkPercentage;
    }

    public String getFinishWorkCheckPercentage() {
        return finishWorkCheckPercentage;
    }

    public void setFinishWorkCheckPercentage(String finishWorkCheckPercentage) {
        this.finishWorkCheckPercentage = finishWorkCheckPercentage;
    }

    public String getOldShouldStudentNumber() {
        return oldShouldStudentNumber;
    }

    public void setOldShouldStudentNumber(String oldShouldStudentNumber) {
        this.oldShouldStudentNumber = oldShouldStudentNumber;
    }

    public String getOldActualStudentNumber() {
        return oldActualStudentNumber;
    }

    public void setOldActualStudentNumber(String oldActualStudentNumber) {
        this.oldActualStudentNumber = oldActualStudentNumber;
    }

    public String getPresentWorkNumber() {
        return presentWorkNumber;
    }

    public void setPresentWorkNumber(String presentWorkNumber) {
        this.presentWorkNumber = presentWorkNumber;
    }

    public String getSubmitPresentWorkNumber() {
        return submitPresentWorkNumber;
    }

    public void setSubmitPresentWorkNumber(String submitPresentWorkNumber) {
        this.submitPresentWorkNumber = submitPresentWorkNumber;
    }

    public String getEvaluateWork() {
        return evaluateWork;
    }

    /**
     * Like the other setters, this only changes the field; a parcel written earlier keeps the old
     * text.
     */
    public void setEvaluateWork(String evaluateWork) {
        this.evaluateWork = evaluateWork;
    }
}
