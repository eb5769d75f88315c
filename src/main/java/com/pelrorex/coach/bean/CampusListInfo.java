/*
 * Holds a short venue summary of five strings and can travel through an Android Parcel. The Parcel
 * constructor and writeToParcel both handle all five in declaration order: venueId, venueName,
 * venueDetailedAddress, venueStatus, venueSurfacePlot.
 */
package com.pelrorex.coach.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CampusListInfo implements Parcelable {
    private String venueId;
    private String venueName;
    private String venueDetailedAddress;
    private String venueStatus;
    private String venueSurfacePlot;

    /**
     * This is the only constructor. Reads must stay in writeToParcel's order, since a swap would
     * move one string field's value into another without any error.
     */
    protected CampusListInfo(Parcel in) {
        venueId = in.readString();
        venueName = in.readString();
        venueDetailedAddress = in.readString();
        venueStatus = in.readString();
        venueSurfacePlot = in.readString();
    }

    /**
     * Looked up by name when unparceling; newArray returns an array whose slots are all null.
     */
    public static final Creator<CampusListInfo> CREATOR = new Creator<CampusListInfo>() {
        @Override
        public CampusListInfo createFromParcel(Parcel in) {
            return new CampusListInfo(in);
        }

        @Override
        public CampusListInfo[] newArray(int size) {
            return new CampusListInfo[size];
        }
    };

    /**
     * Zero, since no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * venueStatus is written as a plain string, so its possible values are set outside this class.
     * A null field round-trips as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(venueId);
        dest.writeString(venueName);
        dest.writeString(venueDetailedAddress);
        dest.writeString(venueStatus);
        dest.writeString(venueSurfacePlot);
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

    public String getVenueStatus() {
        return venueStatus;
    }

    public void setVenueStatus(String venueStatus) {
        this.venueStatus = venueStatus;
    }

    public String getVenueSurfacePlot() {
        return venueSurfacePlot;
    }

    public void setVenueSurfacePlot(String venueSurfacePlot) {
        this.venueSurfacePlot = venueSurfacePlot;
    }
}
