/*
 * A plain mutable holder. The constructor fills all ten fields and each setter replaces exactly
 * one of them. Nothing here checks, parses or derives a value, so every field holds exactly what
 * the caller last passed.
 */
package com.pelrorex.coach.bean;

/**
 * One time-slot row of the course scheduling screen: the weekday position in the picker, the
 * weekday name and date, the shown "start-end" text, the start and end times as text and as hour
 * and minute numbers.
 */
public class AddContactInfo {

    private int position;
    private String contactWeekly;
    private String dayTime;
    private String contactTime;
    private String startTime;
    private String endTime;
    /**
     * The hour and minute numbers sit beside the startTime and endTime text, and nothing here
     * derives one form from the other. A caller that changes one form must also set the other, or
     * the two will disagree.
     */
    private int startHour;
    private int startMinute;
    private int endHour;
    private int endMinute;

    /**
     * The weekly argument is stored as contactWeekly. No argument is checked: null or empty text,
     * and any int, even one outside the clock's range, are kept as given.
     */
    public AddContactInfo(int position, String weekly, String dayTime, String contactTime, String startTime,
                          String endTime, int startHour, int startMinute, int endHour, int endMinute) {
        this.position = position;
        this.contactWeekly = weekly;
        this.dayTime = dayTime;
        this.contactTime = contactTime;
        this.startTime = startTime;
        this.endTime = endTime;
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Changing position alters only this index; contactWeekly and dayTime keep their old values.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public String getContactWeekly() {
        return contactWeekly;
    }

    public void setContactWeekly(String contactWeekly) {
        this.contactWeekly = contactWeekly;
    }

    public String getDayTime() {
        return dayTime;
    }

    public void setDayTime(String dayTime) {
        this.dayTime = dayTime;
    }

    public String getContactTime() {
        return contactTime;
    }

    /**
     * contactTime is the shown "start-end" text, and setting it leaves startTime, endTime and the
     * four numbers untouched.
     */
    public void setContactTime(String contactTime) {
        this.contactTime = contactTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getStartHour() {
        return startHour;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public int getStartMinute() {
        return startMinute;
    }

    public void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
    }

    public int getEndHour() {
        return endHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public int getEndMinute() {
        return endMinute;
    }

    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
    }
}
