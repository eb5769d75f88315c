/*
 * Holds two strings, campus types and campus names, as one event object; the constructor sets both
 * and each has its own getter and setter.
 */
package com.pelrorex.coach.event;

//创建校区类型事件
public class GetCampusTypeEvent {

    private String campusTypes;//校区类型
    private String campusNames;//校区名称

    public GetCampusTypeEvent(String campusTypes, String campusNames) {
        this.campusTypes = campusTypes;
        this.campusNames = campusNames;
    }

    public String getCampusTypes() {
        return campusTypes;
    }

    public void setCampusTypes(String campusTypes) {
        this.campusTypes = campusTypes;
    }

    public String getCampusNames() {
        return campusNames;
    }

    public void setCampusNames(String campusNames) {
        this.campusNames = campusNames;
    }
}
