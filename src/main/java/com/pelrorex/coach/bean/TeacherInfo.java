/*
 * Holds a coach's profile: identity and account values, contact details, face data, role and
 * free-text background, all as strings. It is Parcelable, so a profile can be passed between
 * components and rebuilt through CREATOR. The Parcel constructor and writeToParcel both handle all
 * eighteen fields, and their order must stay identical because a Parcel restores values by
 * position. Besides the Parcelable members, the class offers only plain getters and setters with
 * no checks.
 */
package com.pelrorex.coach.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The only declared constructor reads from a Parcel, so outside this package or subclasses
 * instances come from CREATOR, and nothing defaults or validates the fields.
 */
public class TeacherInfo implements Parcelable {

    /**
     * coachInfoId and userId are separate strings; nothing here ties them together, so code that
     * needs both must fill or check both.
     */
    private String coachInfoId;
    private String coachName;
    private String userName;
    private String coachPhone;
    private String coachPhoto;
    private String coachSex;
    private String nationality;
    /**
     * faceSampleUrl, isFace and faceUrlFileId are three independent strings; no method keeps them
     * in step, so setting one does not update the others.
     */
    private String faceSampleUrl;
    private String isFace;
    private String userId;
    private String roleType;
    private String major;
    private String idCard;
    private String workExperience;
    private String address;
    private String remark;
    private String coachWeChat;
    private String faceUrlFileId;

    /**
     * Reads the eighteen strings in the same order writeToParcel writes them; adding a field means
     * adding a readString and a writeString at the same position in both methods, or every later
     * field will be shifted.
     */
    protected TeacherInfo(Parcel in) {
        coachInfoId = in.readString();
        coachName = in.readString();
        userName = in.readString();
        coachPhone = in.readString();
        coachPhoto = in.readString();
        coachSex = in.readString();
        nationality = in.readString();
        faceSampleUrl = in.readString();
        isFace = in.readString();
        userId = in.readString();
        roleType = in.readString();
        major = in.readString();
        idCard = in.readString();
        workExperience = in.readString();
        address = in.readString();
        remark = in.readString();
        coachWeChat = in.readString();
        faceUrlFileId = in.readString();
    }

    /**
     * Parcel and Bundle call this to restore a profile; createFromParcel delegates to the
     * protected constructor, and newArray returns a null-filled array of the given size for
     * typed-array unparceling.
     */
    public static final Creator<TeacherInfo> CREATOR = new Creator<TeacherInfo>() {
        @Override
        public TeacherInfo createFromParcel(Parcel in) {
            return new TeacherInfo(in);
        }

        @Override
        public TeacherInfo[] newArray(int size) {
            return new TeacherInfo[size];
        }
    };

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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCoachPhone() {
        return coachPhone;
    }

    public void setCoachPhone(String coachPhone) {
        this.coachPhone = coachPhone;
    }

    public String getCoachPhoto() {
        return coachPhoto;
    }

    public void setCoachPhoto(String coachPhoto) {
        this.coachPhoto = coachPhoto;
    }

    public String getCoachSex() {
        return coachSex;
    }

    public void setCoachSex(String coachSex) {
        this.coachSex = coachSex;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getFaceSampleUrl() {
        return faceSampleUrl;
    }

    public void setFaceSampleUrl(String faceSampleUrl) {
        this.faceSampleUrl = faceSampleUrl;
    }

    public String getIsFace() {
        return isFace;
    }

    public void setIsFace(String isFace) {
        this.isFace = isFace;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getWorkExperience() {
        return workExperience;
    }

    public void setWorkExperience(String workExperience) {
        this.workExperience = workExperience;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCoachWeChat() {
        return coachWeChat;
    }

    public void setCoachWeChat(String coachWeChat) {
        this.coachWeChat = coachWeChat;
    }

    public String getFaceUrlFileId() {
        return faceUrlFileId;
    }

    public void setFaceUrlFileId(String faceUrlFileId) {
        this.faceUrlFileId = faceUrlFileId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(coachInfoId);
        dest.writeString(coachName);
        dest.writeString(userName);
        dest.writeString(coachPhone);
        dest.writeString(coachPhoto);
        dest.writeString(coachSex);
        dest.writeString(nationality);
        dest.writeString(faceSampleUrl);
        dest.writeString(isFace);
        dest.writeString(userId);
        dest.writeString(roleType);
        dest.writeString(major);
        dest.writeString(idCard);
        dest.writeString(workExperience);
        dest.writeString(address);
        dest.writeString(remark);
        dest.writeString(coachWeChat);
        dest.writeString(faceUrlFileId);
    }
}
