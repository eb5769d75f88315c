package com.pelrorex.coach.event;

/**
 *  Description :教练端-刷新钱包事件
 */
public class RefreshWalletEvent {
}
