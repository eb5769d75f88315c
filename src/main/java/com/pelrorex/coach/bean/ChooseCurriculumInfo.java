package com.pelrorex.coach.bean;

/**
 * One row of the multi-choice course-time popup: an id, its title and whether it is chosen.
 */
public class ChooseCurriculumInfo {

    private String id;
    private String title;
    private boolean choose;

    public ChooseCurriculumInfo(String id, String title, boolean choose) {
        this.id = id;
        this.title = title;
        this.choose = choose;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
