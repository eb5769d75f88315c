package com.pelrorex.coach.event;

/**
 *  Description :教练端-刷新班级成员列表事件
 */
public class RefreshClassStudentEvent {
}
