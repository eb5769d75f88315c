package com.pelrorex.coach.database;

/**
 * A row of the local student table used by the student pickers: the student's id, name and head
 * picture, and whether the student is picked (isSelect 1) or not (0).
 */
public class Student {

    private int isSelect;
    private String defaultId;
    private String defaultTitle;
    private String defaultCover;

    public Student(int isSelect, String defaultId, String defaultTitle, String defaultCover) {
        this.isSelect = isSelect;
        this.defaultId = defaultId;
        this.defaultTitle = defaultTitle;
        this.defaultCover = defaultCover;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public String getDefaultId() {
        return defaultId;
    }

    public String getDefaultTitle() {
        return defaultTitle;
    }

    public String getDefaultCover() {
        return defaultCover;
    }
}
