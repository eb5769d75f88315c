/*
 * Carries the home-page message summary as a Parcelable. It holds a total count and, for each of
 * four message kinds (system, leave, work and check), the latest content and its time, all as
 * strings. writeToParcel and the Parcel constructor handle the nine fields in one order: the total
 * first, then each kind's content followed by its time. The getters and setters sit between
 * CREATOR and the Parcelable methods, but their place in the class has no effect on the parcel
 * layout; only the sequence of write and read calls matters.
 */
package com.pelrorex.coach.bean;

import android.os.Parcel;
import android.os.Parcelable;

//首页——消息推送（查询）
public class HomeMsgInfo implements Parcelable {
    /**
     * The total is a separate string supplied as is; it is not computed from the four message
     * kinds.
     */
    private String totalMessages;//消息总数
    private String systemMessages;//系统消息内容
    private String systemMessagesTime;//系统消息时间
    private String leaveMessage;//请假消息内容
    private String leaveMessageTime;//请假消息时间
    private String workMessage;//工作消息内容
    private String workMessageTime;//工作消息时间
    private String checkMessage;//审核消息内容
    private String checkMessageTime;//审核消息时间

    /**
     * Reads nine strings: the total, then content and time for system, leave, work and check, in
     * that order. This must match writeToParcel exactly.
     */
    protected HomeMsgInfo(Parcel in) {
        totalMessages=in.readString();
        systemMessages=in.readString();
        systemMessagesTime=in.readString();
        leaveMessage=in.readString();
        leaveMessageTime=in.readString();
        workMessage=in.readString();
        workMessageTime=in.readString();
        checkMessage=in.readString();
        checkMessageTime=in.readString();
    }

    /**
     * The platform uses createFromParcel to unparcel. newArray returns a null-filled array of the
     * given size.
     */
    public static final Creator<HomeMsgInfo> CREATOR = new Creator<HomeMsgInfo>() {
        @Override
        public HomeMsgInfo createFromParcel(Parcel in) {
            return new HomeMsgInfo(in);
        }

        @Override
        public HomeMsgInfo[] newArray(int size) {
            return new HomeMsgInfo[size];
        }
    };

    public String getTotalMessages() {
        return totalMessages;
    }

    public void setTotalMessages(String totalMessages) {
        this.totalMessages = totalMessages;
    }

    public String getSystemMessages() {
        return systemMessages;
    }

    public void setSystemMessages(String systemMessages) {
        this.systemMessages = systemMessages;
    }

    public String getSystemMessagesTime() {
        return systemMessagesTime;
    }

    public void setSystemMessagesTime(String systemMessagesTime) {
        this.systemMessagesTime = systemMessagesTime;
    }

    public String getLeaveMessage() {
        return leaveMessage;
    }

    public void setLeaveMessage(String leaveMessage) {
        this.leaveMessage = leaveMessage;
    }

    public String getLeaveMessageTime() {
        return leaveMessageTime;
    }

    public void setLeaveMessageTime(String leaveMessageTime) {
        this.leaveMessageTime = leaveMessageTime;
    }

    public String getWorkMessage() {
        return workMessage;
    }

    public void setWorkMessage(String workMessage) {
        this.workMessage = workMessage;
    }

    public String getWorkMessageTime() {
        return workMessageTime;
    }

    public void setWorkMessageTime(String workMessageTime) {
        this.workMessageTime = workMessageTime;
    }

    public String getCheckMessage() {
        return checkMessage;
    }

    public void setCheckMessage(String checkMessage) {
        this.checkMessage = checkMessage;
    }

    public String getCheckMessageTime() {
        return checkMessageTime;
    }

    public void setCheckMessageTime(String checkMessageTime) {
        this.checkMessageTime = checkMessageTime;
    }

    /**
     * Zero means the parcel carries only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each content value is written directly before its time value. If the two were swapped
        // for one kind, the reader would put the time into the content field and the content into
        // the time field.
        dest.writeString(totalMessages);
        dest.writeString(systemMessages);
        dest.writeString(systemMessagesTime);
        dest.writeString(leaveMessage);
        dest.writeString(leaveMessageTime);
        dest.writeString(workMessage);
        dest.writeString(workMessageTime);
        dest.writeString(checkMessage);
        dest.writeString(checkMessageTime);
    }
}
