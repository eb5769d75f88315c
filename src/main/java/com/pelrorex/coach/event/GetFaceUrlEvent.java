/*
 * Pairs an avatar URL with its file id as one event object.
 */
package com.pelrorex.coach.event;

/**
 *  Description :获取头像事件_教练端
 */
public class GetFaceUrlEvent {

    /**
     * Both fields are public, so callers can read or change them directly as well as through the
     * getters and setters.
     */
    public String faceUrl;
    public String faceUrlFileId;

    public GetFaceUrlEvent(String faceUrl, String faceUrlFileId) {
        this.faceUrl = faceUrl;
        this.faceUrlFileId = faceUrlFileId;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getFaceUrlFileId() {
        return faceUrlFileId;
    }

    public void setFaceUrlFileId(String faceUrlFileId) {
        this.faceUrlFileId = faceUrlFileId;
    }
}
