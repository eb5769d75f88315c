/*
 * Holds the details of one class: leader, course and subject names, class name, hour, remark,
 * start time, two count strings, and a list of student entries. Nine string fields cross a Parcel
 * through the protected constructor and writeToParcel, in matching order, while the student list
 * stays outside the parcel. The only constructor shown takes a Parcel, and CREATOR uses it to
 * rebuild instances.
 */
package com.pelrorex.coach.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ClassDetailInfo implements Parcelable {

    private String classLeaderName;
    private String arrangeCourseName;
    private String className;
    private String classHour;
    private String classRemark;
    private String classBeginTime;
    /**
     * totalNum and usedNum are kept as strings, so any arithmetic on them needs parsing by the
     * caller first.
     */
    private String totalNum;
    private String usedNum;
    private String courseSubjectName;
    /**
     * Never written to or read from the Parcel, so an instance rebuilt through CREATOR has this
     * list left null.
     */
    private List<ClassStudentVoBean> classStudentVo;

    /**
     * courseSubjectName is read third, right after arrangeCourseName. This matches writeToParcel
     * even though the field is declared later, and both methods must keep this sequence.
     */
    protected ClassDetailInfo(Parcel in) {
        classLeaderName = in.readString();
        arrangeCourseName = in.readString();
        courseSubjectName = in.readString();
        className = in.readString();
        classHour = in.readString();
        classRemark = in.readString();
        classBeginTime = in.readString();
        totalNum = in.readString();
        usedNum = in.readString();
    }

    public static final Creator<ClassDetailInfo> CREATOR = new Creator<ClassDetailInfo>() {
        @Override
        public ClassDetailInfo createFromParcel(Parcel in) {
            return new ClassDetailInfo(in);
        }

        @Override
        public ClassDetailInfo[] newArray(int size) {
            return new ClassDetailInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nine strings in the same sequence the constructor reads them. The flags argument i is
     * not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(classLeaderName);
        parcel.writeString(arrangeCourseName);
        parcel.writeString(courseSubjectName);
        parcel.writeString(className);
        parcel.writeString(classHour);
        parcel.writeString(classRemark);
        parcel.writeString(classBeginTime);
        parcel.writeString(totalNum);
        parcel.writeString(usedNum);
    }

    public String getClassLeaderName() {
        return classLeaderName;
    }

    public void setClassLeaderName(String classLeaderName) {
        this.classLeaderName = classLeaderName;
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

    public String getClassHour() {
        return classHour;
    }

    public void setClassHour(String classHour) {
        this.classHour = classHour;
    }

    public String getClassRemark() {
        return classRemark;
    }

    public void setClassRemark(String classRemark) {
        this.classRemark = classRemark;
    }

    public String getClassBeginTime() {
        return classBeginTime;
    }

    public void setClassBeginTime(String classBeginTime) {
        this.classBeginTime = classBeginTime;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public String getUsedNum() {
        return usedNum;
    }

    public void setUsedNum(String usedNum) {
        this.usedNum = usedNum;
    }

    /**
     * Returns the stored list reference itself, so changes the caller makes to that list show up
     * in this object.
     */
    public List<ClassStudentVoBean> getClassStudentVo() {
        return classStudentVo;
    }

    public void setClassStudentVo(List<ClassStudentVoBean> classStudentVo) {
        this.classStudentVo = classStudentVo;
    }

    public String getCourseSubjectName() {
        return courseSubjectName;
    }

    public void setCourseSubjectName(String courseSubjectName) {
        this.courseSubjectName = courseSubjectName;
    }

    /**
     * One student in the class. It does not implement Parcelable, so these entries cannot be
     * written into a Parcel as declared.
     */
    public static class ClassStudentVoBean {

        private String studentId;
        private String studentName;
        private String classId;
        private String className;
        private String studentHead;
        private String studentSex;
        private String nationality;
        private String venueId;
        private String studentPhone;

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

        public String getStudentSex() {
            return studentSex;
        }

        public void setStudentSex(String studentSex) {
            this.studentSex = studentSex;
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
    }
}
