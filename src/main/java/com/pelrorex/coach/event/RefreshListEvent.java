package com.pelrorex.coach.event;

/**
 *  Description :教练端-刷新列表事件
 */
public class RefreshListEvent {
}
