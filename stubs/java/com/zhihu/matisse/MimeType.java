// Stand-in for the Matisse library (com.zhihu.matisse): the media types a selection may contain.
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    JPEG("image/jpeg"), PNG("image/png"), GIF("image/gif"), BMP("image/bmp"), WEBP("image/webp"),
    MPEG("video/mpeg"), MP4("video/mp4"), THREEGPP("video/3gpp"), WEBM("video/webm");

    private final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }

    /**
     * Matisse's own ofVideo also covers QuickTime, AVI and other video types.
     */
    public static Set<MimeType> ofVideo() {
        return EnumSet.of(MPEG, MP4, THREEGPP, WEBM);
    }

    @Override
    public String toString() {
        return mimeTypeName;
    }
}
