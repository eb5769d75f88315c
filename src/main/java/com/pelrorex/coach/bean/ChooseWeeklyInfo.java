package com.pelrorex.coach.bean;

/**
 * One day of the weekday picker: the weekday name and its date (yyyy-MM-dd).
 */
public class ChooseWeeklyInfo {

    private String weekly;
    private String dayTime;

    public ChooseWeeklyInfo(String weekly, String dayTime) {
        this.weekly = weekly;
        this.dayTime = dayTime;
    }

    public String getWeekly() {
        return weekly;
    }

    public String getDayTime() {
        return dayTime;
    }
}
