/*
 * Describes one venue in thirteen fields, twelve strings plus a list of VenueFacilityBean file
 * entries, and can travel through an Android Parcel. The parcel form covers the twelve strings
 * only. The Parcel constructor reads them and writeToParcel writes them in the same fixed order,
 * from venueId through venueTypeName. The accessors are plain getters and setters whose order
 * differs from the field order, which has no effect. VenueFacilityBean separately holds one file's
 * id, name, path, size, videoId and imgId.
 */
package com.pelrorex.coach.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CampusDetailInfo implements Parcelable {

    /**
     * Every value is a string, including the ids, venuePhone and venueSurfacePlot. No parsing or
     * validation happens in this class.
     */
    private String venueId;
    private String venueName;
    private String venueDetailedAddress;
    private String venueIntroduce;
    private String remark;
    private String provincesName;
    private String venueTypeId;
    private String venuePrincipalUser;
    private String venuePhone;
    private String venueSurfacePlot;
    private String businessId;
    private String venueTypeName;
    /**
     * Outside the parcel form, so an instance rebuilt through CREATOR holds null here until
     * setVenueFacility runs.
     */
    private List<VenueFacilityBean> venueFacility;

    /**
     * This is the only constructor. Its reads must mirror writeToParcel one to one. For example,
     * provincesName is sixth in both, and moving it in one method alone would put it and up to six
     * later fields into the wrong slots.
     */
    protected CampusDetailInfo(Parcel in) {
        venueId = in.readString();
        venueName = in.readString();
        venueDetailedAddress = in.readString();
        venueIntroduce = in.readString();
        remark = in.readString();
        provincesName = in.readString();
        venueTypeId = in.readString();
        venuePrincipalUser = in.readString();
        venuePhone = in.readString();
        venueSurfacePlot = in.readString();
        businessId = in.readString();
        venueTypeName = in.readString();
    }

    /**
     * Android's Parcelable mechanism finds this field by name. newArray returns an array of the
     * requested size holding nulls.
     */
    public static final Creator<CampusDetailInfo> CREATOR = new Creator<CampusDetailInfo>() {
        @Override
        public CampusDetailInfo createFromParcel(Parcel in) {
            return new CampusDetailInfo(in);
        }

        @Override
        public CampusDetailInfo[] newArray(int size) {
            return new CampusDetailInfo[size];
        }
    };

    /**
     * Zero, because the parcel form contains strings only and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the twelve strings in the constructor's read order; null values come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(venueId);
        dest.writeString(venueName);
        dest.writeString(venueDetailedAddress);
        dest.writeString(venueIntroduce);
        dest.writeString(remark);
        dest.writeString(provincesName);
        dest.writeString(venueTypeId);
        dest.writeString(venuePrincipalUser);
        dest.writeString(venuePhone);
        dest.writeString(venueSurfacePlot);
        dest.writeString(businessId);
        dest.writeString(venueTypeName);
    }

    public String getVenueId() {
        return venueId;
    }

    public void setVenueId(String venueId) {
        this.venueId = venueId;
    }

    public String getVenueName() {
        return venueName;
    }

    public void setVenueName(String venueName) {
        this.venueName = venueName;
    }

    public String getVenueDetailedAddress() {
        return venueDetailedAddress;
    }

    public void setVenueDetailedAddress(String venueDetailedAddress) {
        this.venueDetailedAddress = venueDetailedAddress;
    }

    public String getVenueIntroduce() {
        return venueIntroduce;
    }

    public void setVenueIntroduce(String venueIntroduce) {
        this.venueIntroduce = venueIntroduce;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getVenueTypeId() {
        return venueTypeId;
    }

    public void setVenueTypeId(String venueTypeId) {
        this.venueTypeId = venueTypeId;
    }

    public String getVenuePrincipalUser() {
        return venuePrincipalUser;
    }

    public void setVenuePrincipalUser(String venuePrincipalUser) {
        this.venuePrincipalUser = venuePrincipalUser;
    }

    public String getVenuePhone() {
        return venuePhone;
    }

    public void setVenuePhone(String venuePhone) {
        this.venuePhone = venuePhone;
    }

    public String getVenueSurfacePlot() {
        return venueSurfacePlot;
    }

    public void setVenueSurfacePlot(String venueSurfacePlot) {
        this.venueSurfacePlot = venueSurfacePlot;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public List<VenueFacilityBean> getVenueFacility() {
        return venueFacility;
    }

    public void setVenueFacility(List<VenueFacilityBean> venueFacility) {
        this.venueFacility = venueFacility;
    }

    public String getProvincesName() {
        return provincesName;
    }

    public void setProvincesName(String provincesName) {
        this.provincesName = provincesName;
    }

    public String getVenueTypeName() {
        return venueTypeName;
    }

    public void setVenueTypeName(String venueTypeName) {
        this.venueTypeName = venueTypeName;
    }

    /**
     * One entry of venueFacility. It has the implicit no-arg constructor, is filled through
     * setters and is not Parcelable. fileSize is a string, so any size arithmetic must parse it
     * first.
     */
    public static class VenueFacilityBean {
        private String fileId;
        private String fileName;
        private String filePath;
        private String fileSize;
        private String videoId;
        private String imgId;

        public String getFileId() {
            return fileId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getFileSize() {
            return fileSize;
        }

        public void setFileSize(String fileSize) {
            this.fileSize = fileSize;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public String getImgId() {
            return imgId;
        }

        public void setImgId(String imgId) {
            this.imgId = imgId;
        }
    }
}
