package com.pelrorex.coach.event;

/**
 *  Description :教练端-刷新校区列表事件
 */
public class RefreshCampusEvent {
}
