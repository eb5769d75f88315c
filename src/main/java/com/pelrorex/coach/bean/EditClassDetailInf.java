/*
 * Carries the editable details of one class. These are the ids and names of the class, its
 * arranged course, its lead teacher and its teaching assistant, plus an image, the phone of the
 * person in charge, a remark and the subject name. The type is a Parcelable, and writeToParcel and
 * the Parcel constructor handle its twelve string fields in one fixed order. When a field is added
 * or moved, both lists must change together. The only constructor takes a Parcel, so objects come
 * from CREATOR and are then read or edited through plain getters and setters.
 */
package com.pelrorex.coach.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EditClassDetailInf implements Parcelable {
    private String classId;
    private String className;
    private String classImage;
    private String arrangeCourseId;
    private String arrangeCourseName;
    /**
     * beginTeacherName and beginTeacherId are independent strings: each setter assigns only its
     * own field. Code that changes the teacher must therefore set both, or the name and id will
     * disagree.
     */
    private String beginTeacherName;
    /**
     * classTeachingAssistantName and classTeachingAssistant are also stored separately, and no
     * setter keeps them in step.
     */
    private String classTeachingAssistantName;
    private String beginTeacherId;
    private String classTeachingAssistant;
    private String personChargePhone;
    private String classRemark;
    private String courseSubjectName;

    /**
     * Reads in write order: 1 classId, 2 className, 3 classImage, 4 arrangeCourseId, 5
     * arrangeCourseName, 6 beginTeacherName, 7 classTeachingAssistantName, 8 beginTeacherId, 9
     * classTeachingAssistant, 10 personChargePhone, 11 classRemark, 12 courseSubjectName.
     * Inserting a read anywhere shifts every later value by one position.
     */
    protected EditClassDetailInf(Parcel in) {
        classId = in.readString();
        className=in.readString();
        classImage=in.readString();
        arrangeCourseId=in.readString();
        arrangeCourseName=in.readString();
        beginTeacherName=in.readString();
        classTeachingAssistantName=in.readString();
        beginTeacherId=in.readString();
        classTeachingAssistant=in.readString();
        personChargePhone=in.readString();
        classRemark=in.readString();
        courseSubjectName=in.readString();
    }

    /**
     * The platform uses createFromParcel to unparcel. newArray returns a null-filled array of the
     * given size.
     */
    public static final Creator<EditClassDetailInf> CREATOR = new Creator<EditClassDetailInf>() {
        @Override
        public EditClassDetailInf createFromParcel(Parcel in) {
            return new EditClassDetailInf(in);
        }

        @Override
        public EditClassDetailInf[] newArray(int size) {
            return new EditClassDetailInf[size];
        }
    };

    /**
     * Zero means no file descriptors are carried, only strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence must stay identical to the reads in the Parcel constructor; null values
        // are written and read back as null.
        dest.writeString(classId);
        dest.writeString(className);
        dest.writeString(classImage);
        dest.writeString(arrangeCourseId);
        dest.writeString(arrangeCourseName);
        dest.writeString(beginTeacherName);
        dest.writeString(classTeachingAssistantName);
        dest.writeString(beginTeacherId);
        dest.writeString(classTeachingAssistant);
        dest.writeString(personChargePhone);
        dest.writeString(classRemark);
        dest.writeString(courseSubjectName);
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

    public String getClassImage() {
        return classImage;
    }

    public void setClassImage(String classImage) {
        this.classImage = classImage;
    }

    public String getArrangeCourseId() {
        return arrangeCourseId;
    }

    public void setArrangeCourseId(String arrangeCourseId) {
        this.arrangeCourseId = arrangeCourseId;
    }

    public String getArrangeCourseName() {
        return arrangeCourseName;
    }

    public void setArrangeCourseName(String arrangeCourseName) {
        this.arrangeCourseName = arrangeCourseName;
    }

    public String getBeginTeacherName() {
        return beginTeacherName;
    }

    public void setBeginTeacherName(String beginTeacherName) {
        this.beginTeacherName = beginTeacherName;
    }

    public String getClassTeachingAssistantName() {
        return classTeachingAssistantName;
    }

    public void setClassTeachingAssistantName(String classTeachingAssistantName) {
        this.classTeachingAssistantName = classTeachingAssistantName;
    }

    public String getBeginTeacherId() {
        return beginTeacherId;
    }

    public void setBeginTeacherId(String beginTeacherId) {
        this.beginTeacherId = beginTeacherId;
    }

    public String getClassTeachingAssistant() {
        return classTeachingAssistant;
    }

    public void setClassTeachingAssistant(String classTeachingAssistant) {
        this.classTeachingAssistant = classTeachingAssistant;
    }

    public String getPersonChargePhone() {
        return personChargePhone;
    }

    public void setPersonChargePhone(String personChargePhone) {
        this.personChargePhone = personChargePhone;
    }

    public String getClassRemark() {
        return classRemark;
    }

    public void setClassRemark(String classRemark) {
        this.classRemark = classRemark;
    }

    public String getCourseSubjectName() {
        return courseSubjectName;
    }

    public void setCourseSubjectName(String courseSubjectName) {
        this.courseSubjectName = courseSubjectName;
    }
}
