/*
 * Holds two lists of LabelInfo, myEntry and basicAwardDictionaryList, and passes both between
 * components as a Parcelable. Unlike the string-only beans, both lists go through the parcel using
 * LabelInfo.CREATOR, written and read in the same order.
 */
package com.pelrorex.coach.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LabelManageInfo implements Parcelable {

    private List<LabelInfo> myEntry;
    private List<LabelInfo> basicAwardDictionaryList;

    /**
     * createTypedArrayList returns a new ArrayList, or null when a null list was written, so
     * either getter can return null on a rebuilt instance.
     */
    protected LabelManageInfo(Parcel in) {
        myEntry = in.createTypedArrayList(LabelInfo.CREATOR);
        basicAwardDictionaryList = in.createTypedArrayList(LabelInfo.CREATOR);
    }

    public static final Creator<LabelManageInfo> CREATOR = new Creator<LabelManageInfo>() {
        @Override
        public LabelManageInfo createFromParcel(Parcel in) {
            return new LabelManageInfo(in);
        }

        @Override
        public LabelManageInfo[] newArray(int size) {
            return new LabelManageInfo[size];
        }
    };

    public List<LabelInfo> getMyEntry() {
        return myEntry;
    }

    public void setMyEntry(List<LabelInfo> myEntry) {
        this.myEntry = myEntry;
    }

    public List<LabelInfo> getBasicAwardDictionaryList() {
        return basicAwardDictionaryList;
    }

    public void setBasicAwardDictionaryList(List<LabelInfo> basicAwardDictionaryList) {
        this.basicAwardDictionaryList = basicAwardDictionaryList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * myEntry must be written before basicAwardDictionaryList to match the constructor's read
     * order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(myEntry);
        parcel.writeTypedList(basicAwardDictionaryList);
    }
}
