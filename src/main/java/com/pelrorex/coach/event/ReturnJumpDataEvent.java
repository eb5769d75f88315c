/*
 * Carries data handed back after a page jump: an int type, a list position, a default id and
 * title, and an int flag for whether scheduling is done. The constructor sets all five fields, and
 * each field has a getter and a setter that store values without any checks.
 */
package com.pelrorex.coach.event;

/**
 *  Description :教练端-跳转回传数据事件
 */
public class ReturnJumpDataEvent {

    private int type;//类型
    private int position;//下标
    private String defaultId;//默认Id
    private String defaultTitle;//默认标题

    /**
     * Held as an int rather than a boolean; the values it may take are not defined here.
     */
    private int isInClass;//是否已排班


    public ReturnJumpDataEvent(int type, int position, String defaultId, String defaultTitle, int isInClass) {
        this.type = type;
        this.position = position;
        this.defaultId = defaultId;
        this.defaultTitle = defaultTitle;
        this.isInClass = isInClass;
    }

    public int getIsInClass() {
        return isInClass;
    }

    public void setIsInClass(int isInClass) {
        this.isInClass = isInClass;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getDefaultId() {
        return defaultId;
    }

    public void setDefaultId(String defaultId) {
        this.defaultId = defaultId;
    }

    public String getDefaultTitle() {
        return defaultTitle;
    }

    public void setDefaultTitle(String defaultTitle) {
        this.defaultTitle = defaultTitle;
    }
}
