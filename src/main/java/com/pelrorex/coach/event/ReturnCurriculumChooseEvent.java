/*
 * Carries a time chosen in the monthly timetable as a plain string; its format is not checked when
 * it is set.
 */
package com.pelrorex.coach.event;

/**
 *  Description :教练端-月课表选择时间事件
 */
public class ReturnCurriculumChooseEvent {
    private String curriculumTime;//时间

    public ReturnCurriculumChooseEvent(String curriculumTime) {
        this.curriculumTime = curriculumTime;
    }

    public String getCurriculumTime() {
        return curriculumTime;
    }

    public void setCurriculumTime(String curriculumTime) {
        this.curriculumTime = curriculumTime;
    }
}
