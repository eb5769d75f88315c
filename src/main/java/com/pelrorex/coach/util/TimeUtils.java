/*
 * Formats millisecond timestamps as date strings and builds the current Monday-to-Sunday week as
 * ChooseWeeklyInfo items. All formatting goes through format.
 */
package com.pelrorex.coach.util;

import com.pelrorex.coach.bean.ChooseWeeklyInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TimeUtils {

    private static final String[] WEEK_DAYS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    private static String format(long millis, String pattern) {
        // Creates a new SimpleDateFormat on each call, in the device's default time zone with
        // Locale.CHINA, so no formatter instance is shared between threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * yyyy-MM-dd
     */
    public static String getDay(long millis) {
        return format(millis, "yyyy-MM-dd");
    }

    /**
     * yyyy-MM-dd HH:mm
     */
    public static String getMin(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm");
    }

    /**
     * yyyy-MM
     */
    public static String getMonth(long millis) {
        return format(millis, "yyyy-MM");
    }

    /**
     * 当前时间 yyyy-MM-dd HH:mm:ss
     */
    public static String currentDatetime() {
        return format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * The seven days of the current week, Monday first: the weekday name and its date
     * (yyyy-MM-dd).
     */
    public static List<ChooseWeeklyInfo> getWeekDay() {
        Calendar calendar = Calendar.getInstance();
        // Monday must be set as the first weekday before DAY_OF_WEEK is set. Otherwise, on a
        // Sunday, setting Monday moves forward to the next day instead of six days back.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        List<ChooseWeeklyInfo> list = new ArrayList<>();
        for (int i = 0; i < WEEK_DAYS.length; i++) {
            list.add(new ChooseWeeklyInfo(WEEK_DAYS[i], getDay(calendar.getTimeInMillis())));
            // Adding to DAY_OF_MONTH rolls over month and year ends; the time of day is kept, but
            // only the date is formatted.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }
}
