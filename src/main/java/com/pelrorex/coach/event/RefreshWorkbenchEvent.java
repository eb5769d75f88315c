package com.pelrorex.coach.event;

/**
 *  Description :教练端-刷新工作台事件
 */
public class RefreshWorkbenchEvent {
}
