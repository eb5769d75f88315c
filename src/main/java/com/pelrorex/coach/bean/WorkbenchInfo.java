/*
 * Wraps a ResListBean that groups five lists of FeaturesInfo, with a getter and setter for each
 * list. The outer class implements Parcelable but writes and reads nothing, so parcelling it
 * carries no data. The lists are reachable only through the object held in memory.
 */
package com.pelrorex.coach.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class WorkbenchInfo implements Parcelable {

    private ResListBean resList;

    // resList is not carried through the parcel
    protected WorkbenchInfo(Parcel in) {
    }

    /**
     * Writes zero bytes. The Parcel constructor reads zero bytes to match, so any data written
     * after this object in the same parcel is still read from the right position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors.
        return 0;
    }

    public static final Creator<WorkbenchInfo> CREATOR = new Creator<WorkbenchInfo>() {
        @Override
        public WorkbenchInfo createFromParcel(Parcel in) {
            return new WorkbenchInfo(in);
        }

        @Override
        public WorkbenchInfo[] newArray(int size) {
            return new WorkbenchInfo[size];
        }
    };

    public ResListBean getResList() {
        return resList;
    }

    public void setResList(ResListBean resList) {
        this.resList = resList;
    }

    /**
     * Plain holder, not Parcelable. The setters store the given list references, so if a caller
     * later changes a list it passed in, the getter returns the changed list.
     */
    public static class ResListBean {
        private List<FeaturesInfo> commonlyUsedList;
        private List<FeaturesInfo> participantsList;
        private List<FeaturesInfo> educationalList;
        private List<FeaturesInfo> advancedList;
        private List<FeaturesInfo> homeSchoolList;

        public List<FeaturesInfo> getCommonlyUsedList() {
            return commonlyUsedList;
        }

        public void setCommonlyUsedList(List<FeaturesInfo> commonlyUsedList) {
            this.commonlyUsedList = commonlyUsedList;
        }

        public List<FeaturesInfo> getParticipantsList() {
            return participantsList;
        }

        public void setParticipantsList(List<FeaturesInfo> participantsList) {
            this.participantsList = participantsList;
        }

        public List<FeaturesInfo> getEducationalList() {
            return educationalList;
        }

        public void setEducationalList(List<FeaturesInfo> educationalList) {
            this.educationalList = educationalList;
        }

        public List<FeaturesInfo> getAdvancedList() {
            return advancedList;
        }

        public void setAdvancedList(List<FeaturesInfo> advancedList) {
            this.advancedList = advancedList;
        }

        public List<FeaturesInfo> getHomeSchoolList() {
            return homeSchoolList;
        }

        public void setHomeSchoolList(List<FeaturesInfo> homeSchoolList) {
            this.homeSchoolList = homeSchoolList;
        }

    }
}
