package com.pelrorex.coach.event;

/**
 *  Description :教练端-刷新银行卡列表事件
 */
public class RefreshBankCardEvent {
}
