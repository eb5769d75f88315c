package com.pelrorex.coach.bean;

/**
 * Reply of an image upload: the stored file's id, its image URL and its download URL.
 */
public class ImageInfo {

    private String fileId;
    private String imageUrl;
    private String downloadUrl;

    public String getFileId() {
        return fileId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
