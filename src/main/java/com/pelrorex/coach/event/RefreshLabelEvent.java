package com.pelrorex.coach.event;

/**
 *  Description :教练端-刷新标签列表事件
 */
public class RefreshLabelEvent {
}
