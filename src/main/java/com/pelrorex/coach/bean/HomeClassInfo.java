/*
 * Holds one row of the home-page class list. The row contains the class-course id, the course and
 * class names, and five attendance figures (present, absent, expected, late, clocked in), all
 * stored as strings. The type is a Parcelable whose eight fields are written and read in one fixed
 * order shared by writeToParcel and the Parcel constructor.
 */
package com.pelrorex.coach.bean;

import android.os.Parcel;
import android.os.Parcelable;

//首页课程管理（查询）列表
public class HomeClassInfo implements Parcelable {
    private String classCourseId;//上课班级课程安排id
    private String arrangeCourseName;//排课课程名称
    private String className;//上课班级名称
    /**
     * The counts are strings that are stored independently. Nothing here checks that they agree,
     * for example that attendance plus absenteeism equals supposedPeople, and any arithmetic needs
     * the caller to parse them.
     */
    private String attendance;// 实到
    private String absenteeism;//缺勤
    private String supposedPeople;//应到人数
    private String beLate;//迟到
    private String clockIn;//打卡

    /**
     * Reads the eight fields in write order: id, course name, class name, attendance, absenteeism,
     * supposedPeople, beLate, clockIn.
     */
    protected HomeClassInfo(Parcel in) {
        classCourseId=in.readString();
        arrangeCourseName=in.readString();
        className=in.readString();
        attendance=in.readString();
        absenteeism=in.readString();
        supposedPeople=in.readString();
        beLate=in.readString();
        clockIn=in.readString();
    }

    /**
     * The platform uses createFromParcel to unparcel. newArray returns a null-filled array of the
     * given size.
     */
    public static final Creator<HomeClassInfo> CREATOR = new Creator<HomeClassInfo>() {
        @Override
        public HomeClassInfo createFromParcel(Parcel in) {
            return new HomeClassInfo(in);
        }

        @Override
        public HomeClassInfo[] newArray(int size) {
            return new HomeClassInfo[size];
        }
    };

    /**
     * Zero means no file descriptors are carried.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in the same sequence as the Parcel constructor. A null field is written and
        // read back as null.
        dest.writeString(classCourseId);
        dest.writeString(arrangeCourseName);
        dest.writeString(className);
        dest.writeString(attendance);
        dest.writeString(absenteeism);
        dest.writeString(supposedPeople);
        dest.writeString(beLate);
        dest.writeString(clockIn);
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

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getAttendance() {
        return attendance;
    }

    public void setAttendance(String attendance) {
        this.attendance = attendance;
    }

    public String getAbsenteeism() {
        return absenteeism;
    }

    public void setAbsenteeism(String absenteeism) {
        this.absenteeism = absenteeism;
    }

    public String getSupposedPeople() {
        return supposedPeople;
    }

    public void setSupposedPeople(String supposedPeople) {
        this.supposedPeople = supposedPeople;
    }

    public String getBeLate() {
        return beLate;
    }

    public void setBeLate(String beLate) {
        this.beLate = beLate;
    }

    public String getClockIn() {
        return clockIn;
    }

    public void setClockIn(String clockIn) {
        this.clockIn = clockIn;
    }
}
