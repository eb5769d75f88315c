/*
 * Carries eleven string fields, among them ids, names, times and the notClockIn, clockIn, vacate
 * and beLate values, and can travel through an Android Parcel. Every field belongs to the parcel
 * form: the Parcel constructor reads all eleven and writeToParcel writes all eleven, each in
 * declaration order. The two lists must stay aligned whenever a field is added or moved. Apart
 * from that there are only plain getters and setters with no checks.
 */
package com.pelrorex.coach.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AttendanceInfo implements Parcelable {

    /**
     * Every value is a string, including isBegin and the four clock-in related fields, so callers
     * compare or parse them themselves.
     */
    private String classCourseId;
    private String arrangeCourseName;
    private String venueName;
    private String classBeginTime;
    private String isBegin;
    private String className;
    private String notClockIn;
    private String clockIn;
    private String vacate;
    private String beLate;
    private String schoolTime;

    /**
     * This is the only constructor, so instances come from a Parcel. Reads must follow
     * writeToParcel exactly. Swapping two reads would, for example, put clockIn's value into
     * notClockIn with no error, because both are strings.
     */
    protected AttendanceInfo(Parcel in) {
        classCourseId = in.readString();
        arrangeCourseName = in.readString();
        venueName = in.readString();
        classBeginTime = in.readString();
        isBegin = in.readString();
        className = in.readString();
        notClockIn = in.readString();
        clockIn = in.readString();
        vacate = in.readString();
        beLate = in.readString();
        schoolTime = in.readString();
    }

    /**
     * The Android Parcelable mechanism looks this field up by name. newArray gives an array of the
     * given size whose slots are all null.
     */
    public static final Creator<AttendanceInfo> CREATOR = new Creator<AttendanceInfo>() {
        @Override
        public AttendanceInfo createFromParcel(Parcel in) {
            return new AttendanceInfo(in);
        }

        @Override
        public AttendanceInfo[] newArray(int size) {
            return new AttendanceInfo[size];
        }
    };

    /**
     * Zero: there are no file descriptors, as only strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all eleven fields in declaration order. A null field is written as null and read back
     * as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(classCourseId);
        dest.writeString(arrangeCourseName);
        dest.writeString(venueName);
        dest.writeString(classBeginTime);
        dest.writeString(isBegin);
        dest.writeString(className);
        dest.writeString(notClockIn);
        dest.writeString(clockIn);
        dest.writeString(vacate);
        dest.writeString(beLate);
        dest.writeString(schoolTime);
    }

    public String getClassCourseId() {
        return classCourseId;
    }

    public void setClassCourseId(String classCourseId) {
        this.classCourseId = classCourseId;
    }

    public String getArrangeCourseName() {
        return arrangeCourseName;
    }

    public void setArrangeCourseName(String arrangeCourseName) {
        this.arrangeCourseName = arrangeCourseName;
    }

    public String getVenueName() {
        return venueName;
    }

    public void setVenueName(String venueName) {
        this.venueName = venueName;
    }

    public String getClassBeginTime() {
        return classBeginTime;
    }

    public void setClassBeginTime(String classBeginTime) {
        this.classBeginTime = classBeginTime;
    }

    public String getIsBegin() {
        return isBegin;
    }

    public void setIsBegin(String isBegin) {
        this.isBegin = isBegin;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getNotClockIn() {
        return notClockIn;
    }

    public void setNotClockIn(String notClockIn) {
        this.notClockIn = notClockIn;
    }

    public String getClockIn() {
        return clockIn;
    }

    public void setClockIn(String clockIn) {
        this.clockIn = clockIn;
    }

    public String getVacate() {
        return vacate;
    }

    public void setVacate(String vacate) {
        this.vacate = vacate;
    }

    public String getBeLate() {
        return beLate;
    }

    public void setBeLate(String beLate) {
        this.beLate = beLate;
    }

    public String getSchoolTime() {
        return schoolTime;
    }

    public void setSchoolTime(String schoolTime) {
        this.schoolTime = schoolTime;
    }
}
