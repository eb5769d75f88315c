package com.pelrorex.coach.event;

/**
 *  Description :教练端-底部选择弹窗返回事件
 */
public class ReturnBottomChooseEvent {

    private int type;//弹窗类别
    private int position;//选中下标
    private String id;
    private String name;

    public ReturnBottomChooseEvent(int type, int position, String id, String name) {
        this.type = type;
        this.position = position;
        this.id = id;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
