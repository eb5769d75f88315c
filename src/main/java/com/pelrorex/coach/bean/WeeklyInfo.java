/*
 * Holds a class begin time and end time as two strings. It is Parcelable so it can be passed
 * between Android components, and it has a readable toString.
 */
package com.pelrorex.coach.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WeeklyInfo implements Parcelable {

    private String classBeginTime;
    private String classEndTime;

    /**
     * Stores both values as given, with no check that begin comes before end or that either is
     * non-null.
     */
    public WeeklyInfo(String classBeginTime, String classEndTime) {
        this.classBeginTime = classBeginTime;
        this.classEndTime = classEndTime;
    }

    /**
     * Reads begin and then end, matching the order in writeToParcel.
     */
    protected WeeklyInfo(Parcel in) {
        classBeginTime = in.readString();
        classEndTime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(classBeginTime);
        dest.writeString(classEndTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WeeklyInfo> CREATOR = new Creator<WeeklyInfo>() {
        @Override
        public WeeklyInfo createFromParcel(Parcel in) {
            return new WeeklyInfo(in);
        }

        @Override
        public WeeklyInfo[] newArray(int size) {
            return new WeeklyInfo[size];
        }
    };

    public String getClassBeginTime() {
        return classBeginTime;
    }

    public void setClassBeginTime(String classBeginTime) {
        this.classBeginTime = classBeginTime;
    }

    public String getClassEndTime() {
        return classEndTime;
    }

    public void setClassEndTime(String classEndTime) {
        this.classEndTime = classEndTime;
    }

    @Override
    public String toString() {
        // For begin "8" and end "9" this yields WeeklyInfo{classBeginTime='8', classEndTime='9'}.
        // A null field prints as 'null' inside the quotes.
        return "WeeklyInfo{" +
                "classBeginTime='" + classBeginTime + '\'' +
                ", classEndTime='" + classEndTime + '\'' +
                '}';
    }
}
