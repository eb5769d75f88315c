package com.pelrorex.coach.event;

/**
 *  Description :教练端-刷新课程管理事件
 */
public class RefreshLessonManagementEvent {
}
