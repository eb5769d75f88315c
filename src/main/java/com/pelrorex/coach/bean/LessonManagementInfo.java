/*
 * Holds one page of scheduled class sessions: paging values (total, pageIndex, pageSize) and a
 * list of session rows in RecordsBean. Only the outer object is Parcelable. Its Parcel constructor
 * and writeToParcel carry the three paging strings in matching order. The records list is left out
 * of the parcel, so after a round trip records is null. Each RecordsBean is a plain holder whose
 * getters return exactly what the setters stored.
 */
package com.pelrorex.coach.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LessonManagementInfo implements Parcelable {

    /**
     * Paging values are kept as received text. For example, turning pageIndex "3" and pageSize
     * "20" into a row offset of 40 requires parsing both first.
     */
    private String total;
    private String pageIndex;
    private String pageSize;
    /**
     * Session rows for this page. This is null until setRecords runs, and it is null on any
     * instance created from a Parcel.
     */
    private List<RecordsBean> records;

    /**
     * Must read in the same sequence writeToParcel uses. A reordered read would silently swap
     * values, for example putting pageSize into pageIndex, with no error raised.
     */
    protected LessonManagementInfo(Parcel in) {
        total = in.readString();
        pageIndex = in.readString();
        pageSize = in.readString();
    }

    /**
     * The framework finds this field by the name CREATOR when unparceling. The array from newArray
     * starts with every element null.
     */
    public static final Creator<LessonManagementInfo> CREATOR = new Creator<LessonManagementInfo>() {
        @Override
        public LessonManagementInfo createFromParcel(Parcel in) {
            return new LessonManagementInfo(in);
        }

        @Override
        public LessonManagementInfo[] newArray(int size) {
            return new LessonManagementInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel content includes no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // total, pageIndex and pageSize are written in this order. The constructor above depends
        // on that order.
        dest.writeString(total);
        dest.writeString(pageIndex);
        dest.writeString(pageSize);
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One class session row. It is not Parcelable, so rows never cross a Parcel with the outer
     * object.
     */
    public static class RecordsBean {
        /**
         * classCourseId : 课程id
         * classId : 班级id
         * className : 班级名称
         * courserSubjectName : 所属主题
         * classBeginTime : 课程开始时间
         * classEndTime : 课程结束时间
         * venueId : 会馆id
         * classroomName : 教室名称
         * isBegin : 是否已开始
         * beginTeacherName : 执行教师名称
         * createTime : 创建时间
         * haveComment : 已评论
         * noComment : 待评论
         * clockIn : 打卡
         * vacate : 请假
         * beLate : 迟到
         * supposedNum : 应到
         */

        private String classCourseId;
        private String classId;
        private String className;
        private String arrangeCourseName;
        private String courserSubjectName;
        private String classBeginTime;
        private String classEndTime;
        private String venueId;
        private String classroomName;
        /**
         * isBegin is a String rather than a boolean. Any check on it is a text comparison done by
         * the caller.
         */
        private String isBegin;
        private String beginTeacherName;
        private String createTime;
        /**
         * The comment and attendance counts (haveComment, noComment, clockIn, vacate, beLate,
         * supposedNum) are all text. For example, supposedNum "30" and clockIn "26" give 4 only
         * after both are parsed as integers.
         */
        private String haveComment;
        private String noComment;
        private String clockIn;
        private String vacate;
        private String beLate;
        private String supposedNum;

        public String getClassCourseId() {
            return classCourseId;
        }

        public void setClassCourseId(String classCourseId) {
            this.classCourseId = classCourseId;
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

        public String getVenueId() {
            return venueId;
        }

        public void setVenueId(String venueId) {
            this.venueId = venueId;
        }

        public String getClassroomName() {
            return classroomName;
        }

        public void setClassroomName(String classroomName) {
            this.classroomName = classroomName;
        }

        public String getIsBegin() {
            return isBegin;
        }

        public void setIsBegin(String isBegin) {
            this.isBegin = isBegin;
        }

        public String getBeginTeacherName() {
            return beginTeacherName;
        }

        public void setBeginTeacherName(String beginTeacherName) {
            this.beginTeacherName = beginTeacherName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getHaveComment() {
            return haveComment;
        }

        public void setHaveComment(String haveComment) {
            this.haveComment = haveComment;
        }

        public String getNoComment() {
            return noComment;
        }

        public void setNoComment(String noComment) {
            this.noComment = noComment;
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

        public String getSupposedNum() {
            return supposedNum;
        }

        public void setSupposedNum(String supposedNum) {
            this.supposedNum = supposedNum;
        }
    }
}
