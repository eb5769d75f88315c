/*
 * Holds two lists of LabelInfo entries, one everyday and one special, and parcels both as typed
 * lists so the whole set can be passed between Android components.
 */
package com.pelrorex.coach.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RewardPointsInfo implements Parcelable {
    private List<LabelInfo> everydayEntry;
    private List<LabelInfo> specialEntry;

    /**
     * Rebuilds each list with LabelInfo.CREATOR, in the same order that writeToParcel wrote them;
     * a list written as null comes back as null rather than as an empty list.
     */
    protected RewardPointsInfo(Parcel in) {
        everydayEntry = in.createTypedArrayList(LabelInfo.CREATOR);
        specialEntry = in.createTypedArrayList(LabelInfo.CREATOR);
    }

    public static final Creator<RewardPointsInfo> CREATOR = new Creator<RewardPointsInfo>() {
        @Override
        public RewardPointsInfo createFromParcel(Parcel in) {
            return new RewardPointsInfo(in);
        }

        @Override
        public RewardPointsInfo[] newArray(int size) {
            return new RewardPointsInfo[size];
        }
    };

    /**
     * writeTypedList writes the list length and then each LabelInfo through that element's own
     * writeToParcel, so LabelInfo must stay Parcelable for this to work.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(everydayEntry);
        dest.writeTypedList(specialEntry);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<LabelInfo> getEverydayEntry() {
        return everydayEntry;
    }

    public void setEverydayEntry(List<LabelInfo> everydayEntry) {
        this.everydayEntry = everydayEntry;
    }

    public List<LabelInfo> getSpecialEntry() {
        return specialEntry;
    }

    public void setSpecialEntry(List<LabelInfo> specialEntry) {
        this.specialEntry = specialEntry;
    }

}
