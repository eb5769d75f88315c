/*
 * Carries a chosen bank card record and its list index as one event object; the constructor sets
 * both and the setters can replace either later.
 */
package com.pelrorex.coach.event;

import com.pelrorex.coach.bean.BankCardInfo;

/**
 *  Description :教练端-选择银行卡事件
 */
public class ChooseCardEvent {

    private BankCardInfo.RecordsBean recordsBean;//银行卡
    /**
     * Index in the list the card was picked from; nothing here checks its range.
     */
    private int position;//银行卡下标

    public ChooseCardEvent(BankCardInfo.RecordsBean recordsBean, int position) {
        this.recordsBean = recordsBean;
        this.position = position;
    }

    public BankCardInfo.RecordsBean getRecordsBean() {
        return recordsBean;
    }

    public void setRecordsBean(BankCardInfo.RecordsBean recordsBean) {
        this.recordsBean = recordsBean;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
