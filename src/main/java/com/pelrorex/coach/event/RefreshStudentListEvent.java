package com.pelrorex.coach.event;

/**
 *  Description :教练端-刷新学生列表事件（按班级和课程筛选）
 */
public class RefreshStudentListEvent {

    private String classId;
    private String courseId;

    public RefreshStudentListEvent(String classId, String courseId) {
        this.classId = classId;
        this.courseId = courseId;
    }

    public String getClassId() {
        return classId;
    }

    public String getCourseId() {
        return courseId;
    }
}
