/*
 * Carries a summary of unread messages for one message group: a record id, a count, a time, a
 * title and the group, all as strings. It is Parcelable; the Parcel constructor and writeToParcel
 * both handle all five fields in the same order, which must stay matched because values are
 * restored by position. CREATOR rebuilds instances on the receiving side.
 */
package com.pelrorex.coach.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UnReadMsgInfo implements Parcelable {

    private String messageRecordId;
    /**
     * messageCount is text, so showing a badge or comparing with zero needs parsing and a null
     * check by the caller.
     */
    private String messageCount;
    private String messageTime;
    private String messageTitle;
    private String messageGroup;

    /**
     * Reads the five strings in the order writeToParcel writes them; messageGroup comes last in
     * both.
     */
    protected UnReadMsgInfo(Parcel in) {
        messageRecordId = in.readString();
        messageCount = in.readString();
        messageTime = in.readString();
        messageTitle = in.readString();
        messageGroup = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(messageRecordId);
        dest.writeString(messageCount);
        dest.writeString(messageTime);
        dest.writeString(messageTitle);
        dest.writeString(messageGroup);
    }

    /**
     * Restores instances by delegating to the protected constructor; newArray gives a null-filled
     * array of the requested size.
     */
    public static final Creator<UnReadMsgInfo> CREATOR = new Creator<UnReadMsgInfo>() {
        @Override
        public UnReadMsgInfo createFromParcel(Parcel in) {
            return new UnReadMsgInfo(in);
        }

        @Override
        public UnReadMsgInfo[] newArray(int size) {
            return new UnReadMsgInfo[size];
        }
    };

    public String getMessageRecordId() {
        return messageRecordId;
    }

    public void setMessageRecordId(String messageRecordId) {
        this.messageRecordId = messageRecordId;
    }

    public String getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(String messageCount) {
        this.messageCount = messageCount;
    }

    public String getMessageTime() {
        return messageTime;
    }

    public void setMessageTime(String messageTime) {
        this.messageTime = messageTime;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public String getMessageGroup() {
        return messageGroup;
    }

    public void setMessageGroup(String messageGroup) {
        this.messageGroup = messageGroup;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
