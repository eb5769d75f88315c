package com.pelrorex.coach.bean;

/**
 * One row of a picker popup: an id and the title shown for it.
 */
public class ChooseInfo {

    private String id;
    private String title;

    public ChooseInfo(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
