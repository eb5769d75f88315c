/*
 * Describes one selected student by id, thumbnail and title strings. It has a public constructor
 * for building instances directly in code, next to the protected Parcel constructor that CREATOR
 * uses. Either way, the instance can then be passed between Android components as a Parcelable.
 */
package com.pelrorex.coach.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectedStudentListInfo implements Parcelable {
    private String studentId;
    private String thumbnail;
    private String studentTitle;

    /**
     * Stores the three values as given, with no null check, so any of them may be null.
     */
    public SelectedStudentListInfo(String studentId, String thumbnail, String studentTitle) {
        this.studentId = studentId;
        this.thumbnail = thumbnail;
        this.studentTitle = studentTitle;
    }

    /**
     * Reads studentId, thumbnail and studentTitle in writeToParcel's order; all three are strings,
     * so a mismatch would mislabel the values rather than fail.
     */
    protected SelectedStudentListInfo(Parcel in) {
        studentId = in.readString();
        thumbnail = in.readString();
        studentTitle = in.readString();
    }

    public static final Creator<SelectedStudentListInfo> CREATOR = new Creator<SelectedStudentListInfo>() {
        @Override
        public SelectedStudentListInfo createFromParcel(Parcel in) {
            return new SelectedStudentListInfo(in);
        }

        @Override
        public SelectedStudentListInfo[] newArray(int size) {
            return new SelectedStudentListInfo[size];
        }
    };

    /**
     * Null fields pass through writeString and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(studentId);
        dest.writeString(thumbnail);
        dest.writeString(studentTitle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getStudentTitle() {
        return studentTitle;
    }

    public void setStudentTitle(String studentTitle) {
        this.studentTitle = studentTitle;
    }
}
