/*
 * Models a class session's check-in data: one course summary with names, times and
 * attendance-related strings, plus a list of per-student check-in entries. The nested course
 * summary bean writes and reads its twelve strings in one fixed order shared by its Parcel
 * constructor and writeToParcel. The student entry type is a plain holder with getters and setters
 * and does not implement Parcelable. Callers reach both parts through the outer getters and
 * setters.
 */
package com.pelrorex.coach.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ClockInInfo implements Parcelable {

    /**
     * classCourseInfo : {"classCourseId":"","schoolTime":"","arrangeCourseName":"","classBeginTime":"","isBegin":"","className":"","beginTeacherName":"","classroomName":"","notClockIn":"","clockIn":"","vacate":"","beLate":""}
     * classStudentList : [{"studentId":"","checkStatus":"","contractWay":"","studentName":"","studentHead":"","usedHour":"","surplusHour":"","surplusDay":"","reviewAfterClassId":""}]
     */

    private ClassCourseInfoBean classCourseInfo;
    /**
     * Holds ClassStudentListBean values, a type with no Parcel support of its own.
     */
    private List<ClassStudentListBean> classStudentList;

    protected ClockInInfo(Parcel in) {
    }

    /**
     * Android finds this field by name to rebuild instances; it delegates to the Parcel
     * constructor.
     */
    public static final Creator<ClockInInfo> CREATOR = new Creator<ClockInInfo>() {
        @Override
        public ClockInInfo createFromParcel(Parcel in) {
            return new ClockInInfo(in);
        }

        @Override
        public ClockInInfo[] newArray(int size) {
            return new ClockInInfo[size];
        }
    };

    public ClassCourseInfoBean getClassCourseInfo() {
        return classCourseInfo;
    }

    public void setClassCourseInfo(ClassCourseInfoBean classCourseInfo) {
        this.classCourseInfo = classCourseInfo;
    }

    public List<ClassStudentListBean> getClassStudentList() {
        return classStudentList;
    }

    public void setClassStudentList(List<ClassStudentListBean> classStudentList) {
        this.classStudentList = classStudentList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Session summary with twelve string fields, parcelled in declaration order.
     */
    public static class ClassCourseInfoBean implements Parcelable {
        /**
         * classCourseId :
         * schoolTime :
         * arrangeCourseName :
         * classBeginTime :
         * isBegin :
         * className :
         * beginTeacherName :
         * classroomName :
         * notClockIn :
         * clockIn :
         * vacate :
         * beLate :
         */

        private String classCourseId;
        private String schoolTime;
        private String arrangeCourseName;
        private String classBeginTime;
        /**
         * Kept as a string, not a boolean, so comparisons must use the exact text the data
         * carries; no parsing happens in this class.
         */
        private String isBegin;
        private String className;
        private String beginTeacherName;
        private String classroomName;
        /**
         * These four values are strings too. Nothing here checks that they relate to the length of
         * classStudentList.
         */
        private String notClockIn;
        private String clockIn;
        private String vacate;
        private String beLate;


        /**
         * Reads the twelve strings in the same order writeToParcel emits them, from classCourseId
         * to beLate. Reordering either side alone shifts every following value into the wrong
         * field.
         */
        protected ClassCourseInfoBean(Parcel in) {
            classCourseId = in.readString();
            schoolTime = in.readString();
            arrangeCourseName = in.readString();
            classBeginTime = in.readString();
            isBegin = in.readString();
            className = in.readString();
            beginTeacherName = in.readString();
            classroomName = in.readString();
            notClockIn = in.readString();
            clockIn = in.readString();
            vacate = in.readString();
            beLate = in.readString();
        }

        public static final Creator<ClassCourseInfoBean> CREATOR = new Creator<ClassCourseInfoBean>() {
            @Override
            public ClassCourseInfoBean createFromParcel(Parcel in) {
                return new ClassCourseInfoBean(in);
            }

            @Override
            public ClassCourseInfoBean[] newArray(int size) {
                return new ClassCourseInfoBean[size];
            }
        };

        public String getClassCourseId() {
            return classCourseId;
        }

        public void setClassCourseId(String classCourseId) {
            this.classCourseId = classCourseId;
        }

        public String getSchoolTime() {
            return schoolTime;
        }

        public void setSchoolTime(String schoolTime) {
            this.schoolTime = schoolTime;
        }

        public String getArrangeCourseName() {
            return arrangeCourseName;
        }

        public void setArrangeCourseName(String arrangeCourseName) {
            this.arrangeCourseName = arrangeCourseName;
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

        public String getBeginTeacherName() {
            return beginTeacherName;
        }

        public void setBeginTeacherName(String beginTeacherName) {
            this.beginTeacherName = beginTeacherName;
        }

        public String getClassroomName() {
            return classroomName;
        }

        public void setClassroomName(String classroomName) {
            this.classroomName = classroomName;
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

        @Override
        public int describeContents() {
            // There are no file descriptors among the strings, so this returns zero.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Shares its layout with the constructor above. The flags argument is unused because
            // only strings are written.
            dest.writeString(classCourseId);
            dest.writeString(schoolTime);
            dest.writeString(arrangeCourseName);
            dest.writeString(classBeginTime);
            dest.writeString(isBegin);
            dest.writeString(className);
            dest.writeString(beginTeacherName);
            dest.writeString(classroomName);
            dest.writeString(notClockIn);
            dest.writeString(clockIn);
            dest.writeString(vacate);
            dest.writeString(beLate);
        }
    }

    /**
     * Plain holder for one student's check-in row. It declares no constructor or CREATOR, so it
     * keeps Java's implicit no-argument constructor and can be created with new. Besides the keys
     * listed below, it also stores checkId and isComment.
     */
    public static class ClassStudentListBean {
        /**
         * studentId :
         * checkStatus :
         * contractWay :
         * studentName :
         * studentHead :
         * usedHour :
         * surplusHour :
         * surplusDay :
         * reviewAfterClassId :
         */

        private String studentId;
        private String checkId;
        private String checkStatus;
        private String contractWay;
        private String studentName;
        private String studentHead;
        private String usedHour;
        private String surplusHour;
        private String surplusDay;
        private String reviewAfterClassId;
        /**
         * A string, not a boolean; callers compare its text.
         */
        private String isComment;

        public String getStudentId() {
            return studentId;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }

        public String getCheckId() {
            return checkId;
        }

        public void setCheckId(String checkId) {
            this.checkId = checkId;
        }

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public String getStudentHead() {
            return studentHead;
        }

        public void setStudentHead(String studentHead) {
            this.studentHead = studentHead;
        }

        public String getUsedHour() {
            return usedHour;
        }

        public void setUsedHour(String usedHour) {
            this.usedHour = usedHour;
        }

        public String getSurplusHour() {
            return surplusHour;
        }

        public void setSurplusHour(String surplusHour) {
            this.surplusHour = surplusHour;
        }

        public String getSurplusDay() {
            return surplusDay;
        }

        public void setSurplusDay(String surplusDay) {
            this.surplusDay = surplusDay;
        }

        /**
         * The status is raw text; this class does not map it to any fixed set of values.
         */
        public String getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(String checkStatus) {
            this.checkStatus = checkStatus;
        }

        public String getIsComment() {
            return isComment;
        }

        public void setIsComment(String isComment) {
            this.isComment = isComment;
        }

        public String getReviewAfterClassId() {
            return reviewAfterClassId;
        }

        public void setReviewAfterClassId(String reviewAfterClassId) {
            this.reviewAfterClassId = reviewAfterClassId;
        }

        public String getContractWay() {
            return contractWay;
        }

        public void setContractWay(String contractWay) {
            this.contractWay = contractWay;
        }
    }
}
