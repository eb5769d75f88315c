package com.pelrorex.coach.event;

/**
 *  Description :教练端-标签选择变化事件
 */
public class LabelEvent {

    private int type;//标签列表类别

    public LabelEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
