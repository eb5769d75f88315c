package com.pelrorex.coach.bean;

/**
 * One attached file (image or video) of a review or a homework template.
 */
public class FileDataInfo {

    private String filePath;

    public String getFilePath() {
        return filePath;
    }
}
