/*
 * Holds one scheduled class session as seven strings: course id, begin and end time, class name,
 * classroom name, arranged course name and subject name. It moves between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel must handle the fields in the same order,
 * because a Parcel stores values by position, not by name. The only constructor takes a Parcel, so
 * in the code shown an instance comes from CREATOR and is then read or changed through its getters
 * and setters.
 */
package com.pelrorex.coach.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 课程管理信息
 */
public class CurriculumInfo implements Parcelable {
    private String classCourseId;
    private String classBeginTime;
    private String classEndTime;
    private String className;
    private String classroomName;//教室名称
    private String arrangeCourseName;
    private String courserSubjectName;

    /**
     * Reads the seven strings in exactly the order writeToParcel writes them. Swapping two reads
     * would not fail; it would quietly put, for example, the end time into classBeginTime. A field
     * written as null comes back as null.
     */
    protected CurriculumInfo(Parcel in) {
        classCourseId = in.readString();
        classBeginTime=in.readString();
        classEndTime=in.readString();
        className=in.readString();
        classroomName=in.readString();
        arrangeCourseName=in.readString();
        courserSubjectName=in.readString();
    }

    /**
     * The platform calls createFromParcel to rebuild an instance. newArray returns an array of the
     * requested size with every slot null, which typed array reads then fill.
     */
    public static final Creator<CurriculumInfo> CREATOR = new Creator<CurriculumInfo>() {
        @Override
        public CurriculumInfo createFromParcel(Parcel in) {
            return new CurriculumInfo(in);
        }

        @Override
        public CurriculumInfo[] newArray(int size) {
            return new CurriculumInfo[size];
        }
    };

    /**
     * Zero means the parcel holds no file descriptors, only strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is id, begin, end, class, classroom, arranged course, subject; the Parcel
        // constructor reads in this same order.
        dest.writeString(classCourseId);
        dest.writeString(classBeginTime);
        dest.writeString(classEndTime);
        dest.writeString(className);
        dest.writeString(classroomName);
        dest.writeString(arrangeCourseName);
        dest.writeString(courserSubjectName);
    }

    public String getClassCourseId() {
        return classCourseId;
    }

    public void setClassCourseId(String classCourseId) {
        this.classCourseId = classCourseId;
    }

    public String getClassBeginTime() {
        return classBeginTime;
    }

    public void setClassBeginTime(String classBeginTime) {
        this.classBeginTime = classBeginTime;
    }

    public String getClassEndTime() {
        return classEndTime;
    }

    public void setClassEndTime(String classEndTime) {
        this.classEndTime = classEndTime;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassroomName() {
        return classroomName;
    }

    public void setClassroomName(String classroomName) {
        this.classroomName = classroomName;
    }

    public String getArrangeCourseName() {
        return arrangeCourseName;
    }

    public void setArrangeCourseName(String arrangeCourseName) {
        this.arrangeCourseName = arrangeCourseName;
    }

    public String getCourserSubjectName() {
        return courserSubjectName;
    }

    public void setCourserSubjectName(String courserSubjectName) {
        this.courserSubjectName = courserSubjectName;
    }
}
