/*
 * Holds one coach entry with an id, a name and a photo value, all strings. It is made Parcelable
 * by writing and reading the three strings in one order: coachInfoId, coachName, coachPhoto.
 */
package com.pelrorex.coach.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CoachListInfo implements Parcelable {

    /**
     * coachInfoId :
     * coachName :
     * coachPhoto :
     */

    private String coachInfoId;
    private String coachName;
    private String coachPhoto;

    /**
     * This is the only declared constructor, and its reads must match writeToParcel. Swapping two
     * reads would, for example, put the name into coachPhoto.
     */
    protected CoachListInfo(Parcel in) {
        coachInfoId = in.readString();
        coachName = in.readString();
        coachPhoto = in.readString();
    }

    public static final Creator<CoachListInfo> CREATOR = new Creator<CoachListInfo>() {
        @Override
        public CoachListInfo createFromParcel(Parcel in) {
            return new CoachListInfo(in);
        }

        @Override
        public CoachListInfo[] newArray(int size) {
            return new CoachListInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(coachInfoId);
        dest.writeString(coachName);
        dest.writeString(coachPhoto);
    }

    public String getCoachInfoId() {
        return coachInfoId;
    }

    public void setCoachInfoId(String coachInfoId) {
        this.coachInfoId = coachInfoId;
    }

    public String getCoachName() {
        return coachName;
    }

    public void setCoachName(String coachName) {
        this.coachName = coachName;
    }

    public String getCoachPhoto() {
        return coachPhoto;
    }

    public void setCoachPhoto(String coachPhoto) {
        this.coachPhoto = coachPhoto;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
