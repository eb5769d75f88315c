package com.pelrorex.coach.event;

/**
 *  Description :教练端-刷新请假事件
 */
public class RefreshLeaveEvent {
}
