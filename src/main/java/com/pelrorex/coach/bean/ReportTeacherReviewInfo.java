/*
 * Holds one row of review statistics as strings (a nameInfo label, a proportion, a finished count
 * and an overall count) and parcels it for passing between Android components.
 */
package com.pelrorex.coach.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ReportTeacherReviewInfo implements Parcelable {

    private String nameInfo;
    /**
     * proportion is stored as received; nothing here derives it from finishNumber and allNumber,
     * so values set separately are not kept consistent.
     */
    private String proportion;
    private String finishNumber;
    private String allNumber;

    /**
     * Reads nameInfo, proportion, finishNumber and allNumber in writeToParcel's order; the two
     * counts are adjacent strings, so swapping them would raise no error.
     */
    protected ReportTeacherReviewInfo(Parcel in) {
        nameInfo = in.readString();
        proportion = in.readString();
        finishNumber = in.readString();
        allNumber = in.readString();
    }

    /**
     * The platform finds this field by name during unparceling; newArray only allocates.
     */
    public static final Creator<ReportTeacherReviewInfo> CREATOR = new Creator<ReportTeacherReviewInfo>() {
        @Override
        public ReportTeacherReviewInfo createFromParcel(Parcel in) {
            return new ReportTeacherReviewInfo(in);
        }

        @Override
        public ReportTeacherReviewInfo[] newArray(int size) {
            return new ReportTeacherReviewInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nameInfo);
        dest.writeString(proportion);
        dest.writeString(finishNumber);
        dest.writeString(allNumber);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getNameInfo() {
        return nameInfo;
    }

    public void setNameInfo(String nameInfo) {
        this.nameInfo = nameInfo;
    }

    public String getProportion() {
        return proportion;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }

    public String getFinishNumber() {
        return finishNumber;
    }

    public void setFinishNumber(String finishNumber) {
        this.finishNumber = finishNumber;
    }

    public String getAllNumber() {
        return allNumber;
    }

    public void setAllNumber(String allNumber) {
        this.allNumber = allNumber;
    }


}
