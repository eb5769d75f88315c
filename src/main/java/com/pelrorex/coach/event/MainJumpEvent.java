/*
 * Carries a main-screen position index that is set once, since there is no setter.
 */
package com.pelrorex.coach.event;

/**
 *  Description :教练端-主页面跳转事件
 */
public class MainJumpEvent {
    int position ;

    public int getPosition() {
        return position;
    }

    public MainJumpEvent(int position) {
        this.position = position;
    }
}
