package com.pelrorex.coach.util;

import android.content.Context;

import java.io.File;

public class SDCardConstants {

    /**
     * The app's own files directory on external storage (internal storage when none is mounted),
     * created if needed. Needs no storage permission.
     */
    public static String getDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
