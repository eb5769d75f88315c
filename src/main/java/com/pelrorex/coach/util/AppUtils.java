/*
 * Reads the screen width, the application label and the version name from a Context. Each method
 * is a single independent lookup with no shared state.
 */
package com.pelrorex.coach.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppUtils {

    /**
     * 屏幕宽度 (px)
     */
    public static int getScreenWidth(Context context) {
        // Pixel width in the current configuration, so the value changes when the device rotates.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 应用名称 (the application label)
     */
    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * 版本名称 (versionName), "" when the package cannot be read.
     */
    public static String getVersion(Context context) {
        try {
            // Flags 0 request no extra package data, and only versionName is read.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
