/*
 * A read-only holder with no constructor and no setters, so its private fields can only be filled
 * by reflection. A field that is never filled stays null, and its getter then returns null.
 */
package com.pelrorex.coach.bean;

/**
 * A student's health (physical test) report. All values are text as the server sends them;
 * studentSex is "0" male, "1" female; grade is a code "1" to "12".
 */
public class PhysicalDetailInfo {

    private String studentWeight;
    private String studentHeight;
    private String fiftyMeters;
    private String fourHundredMeters;
    private String ropeSkipping;
    private String seatBodyFront;
    private String sitUp;
    private String vitalCapacity;
    /**
     * These measurements are text, not numbers. A caller that computes with them must parse them
     * and handle empty or non-numeric values itself.
     */
    private String standingBroadJump;
    /**
     * studentSex and grade are codes, not display text. Turning "0"/"1" and "1" to "12" into
     * labels is left to the caller.
     */
    private String studentSex;
    private String studentAge;
    private String grade;
    private String operator;

    public String getStudentWeight() {
        return studentWeight;
    }

    public String getStudentHeight() {
        return studentHeight;
    }

    public String getFiftyMeters() {
        return fiftyMeters;
    }

    public String getFourHundredMeters() {
        return fourHundredMeters;
    }

    public String getRopeSkipping() {
        return ropeSkipping;
    }

    public String getSeatBodyFront() {
        return seatBodyFront;
    }

    public String getSitUp() {
        return sitUp;
    }

    public String getVitalCapacity() {
        return vitalCapacity;
    }

    public String getStandingBroadJump() {
        return standingBroadJump;
    }

    public String getStudentSex() {
        return studentSex;
    }

    public String getStudentAge() {
        return studentAge;
    }

    public String getGrade() {
        return grade;
    }

    public String getOperator() {
        return operator;
    }
}
