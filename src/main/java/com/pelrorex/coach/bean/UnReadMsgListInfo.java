/*
 * Holds a total message count as a String plus nine UnReadMsgInfo entries, one for each coach or
 * user message group, and moves them across Android Parcel boundaries. writeToParcel and the
 * Parcel constructor, which is reached through CREATOR, must handle the fields in the same order.
 * The getters and setters only read and replace fields.
 */
package com.pelrorex.coach.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UnReadMsgListInfo implements Parcelable {

    /**
     * Kept as a String, so nothing here checks that it is numeric or that it matches the entries
     * below.
     */
    private String totalMessages;
    private UnReadMsgInfo coachSystem;
    private UnReadMsgInfo coachLeave;
    private UnReadMsgInfo coachWork;
    private UnReadMsgInfo coachCheck;
    private UnReadMsgInfo userSystem;
    private UnReadMsgInfo userVideo;
    private UnReadMsgInfo userOrder;
    private UnReadMsgInfo userNotice;
    private UnReadMsgInfo userWork;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Moving or adding a field on
     * one side but not the other shifts every later read onto the wrong field.
     */
    protected UnReadMsgListInfo(Parcel in) {
        totalMessages = in.readString();
        // UnReadMsgInfo's own class loader is passed so the nested Parcelable type can be resolved
        // when unparcelled. A null written by writeParcelable comes back as null here.
        coachSystem = in.readParcelable(UnReadMsgInfo.class.getClassLoader());
        coachLeave = in.readParcelable(UnReadMsgInfo.class.getClassLoader());
        coachWork = in.readParcelable(UnReadMsgInfo.class.getClassLoader());
        coachCheck = in.readParcelable(UnReadMsgInfo.class.getClassLoader());
        userSystem = in.readParcelable(UnReadMsgInfo.class.getClassLoader());
        userVideo = in.readParcelable(UnReadMsgInfo.class.getClassLoader());
        userOrder = in.readParcelable(UnReadMsgInfo.class.getClassLoader());
        userNotice = in.readParcelable(UnReadMsgInfo.class.getClassLoader());
        userWork = in.readParcelable(UnReadMsgInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(totalMessages);
        // writeParcelable records the nested type's class name before its data, which lets the
        // matching readParcelable rebuild it. The flags are passed through unchanged.
        dest.writeParcelable(coachSystem, flags);
        dest.writeParcelable(coachLeave, flags);
        dest.writeParcelable(coachWork, flags);
        dest.writeParcelable(coachCheck, flags);
        dest.writeParcelable(userSystem, flags);
        dest.writeParcelable(userVideo, flags);
        dest.writeParcelable(userOrder, flags);
        dest.writeParcelable(userNotice, flags);
        dest.writeParcelable(userWork, flags);
    }

    @Override
    public int describeContents() {
        // Zero says the written data holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this public static final field by the name CREATOR when unparcelling, so
     * its name and modifiers must stay as they are.
     */
    public static final Creator<UnReadMsgListInfo> CREATOR = new Creator<UnReadMsgListInfo>() {
        @Override
        public UnReadMsgListInfo createFromParcel(Parcel in) {
            return new UnReadMsgListInfo(in);
        }

        @Override
        public UnReadMsgListInfo[] newArray(int size) {
            // Only allocates the array, and every slot starts null.
            return new UnReadMsgListInfo[size];
        }
    };

    public String getTotalMessages() {
        return totalMessages;
    }

    public void setTotalMessages(String totalMessages) {
        this.totalMessages = totalMessages;
    }

    public UnReadMsgInfo getCoachSystem() {
        return coachSystem;
    }

    public void setCoachSystem(UnReadMsgInfo coachSystem) {
        this.coachSystem = coachSystem;
    }

    public UnReadMsgInfo getCoachLeave() {
        return coachLeave;
    }

    public void setCoachLeave(UnReadMsgInfo coachLeave) {
        this.coachLeave = coachLeave;
    }

    public UnReadMsgInfo getCoachWork() {
        return coachWork;
    }

    public void setCoachWork(UnReadMsgInfo coachWork) {
        this.coachWork = coachWork;
    }

    public UnReadMsgInfo getCoachCheck() {
        return coachCheck;
    }

    public void setCoachCheck(UnReadMsgInfo coachCheck) {
        this.coachCheck = coachCheck;
    }

    public UnReadMsgInfo getUserSystem() {
        return userSystem;
    }

    public void setUserSystem(UnReadMsgInfo userSystem) {
        this.userSystem = userSystem;
    }

    public UnReadMsgInfo getUserVideo() {
        return userVideo;
    }

    public void setUserVideo(UnReadMsgInfo userVideo) {
        this.userVideo = userVideo;
    }

    public UnReadMsgInfo getUserOrder() {
        return userOrder;
    }

    public void setUserOrder(UnReadMsgInfo userOrder) {
        this.userOrder = userOrder;
    }

    public UnReadMsgInfo getUserNotice() {
        return userNotice;
    }

    public void setUserNotice(UnReadMsgInfo userNotice) {
        this.userNotice = userNotice;
    }

    public UnReadMsgInfo getUserWork() {
        return userWork;
    }

    public void setUserWork(UnReadMsgInfo userWork) {
        this.userWork = userWork;
    }

}
