package com.pelrorex.coach.event;

/**
 *  Description :教练端-更新头像事件
 */
public class SetHeadImageEvent {

    private String headUrl;//头像地址

    public SetHeadImageEvent(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getHeadUrl() {
        return headUrl;
    }
}
