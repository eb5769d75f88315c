/*
 * Returns the device's model name straight from Build.MODEL.
 */
package com.pelrorex.coach.util;

import android.os.Build;

public class SystemUtils {

    /**
     * 手机型号
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }
}
