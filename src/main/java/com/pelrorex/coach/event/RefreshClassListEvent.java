package com.pelrorex.coach.event;

/**
 *  Description :教练端-刷新班级列表事件（按老师和课程筛选）
 */
public class RefreshClassListEvent {

    private String teacherId;
    private String courseId;

    public RefreshClassListEvent(String teacherId, String courseId) {
        this.teacherId = teacherId;
        this.courseId = courseId;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getCourseId() {
        return courseId;
    }
}
