/*
 * Holds one configuration parameter as five strings: a business code and name, a description, a
 * config id and the value. It carries them through an Android Parcel. The constructor and
 * writeToParcel use the same five-string order, and CREATOR, declared first, rebuilds instances
 * through that constructor.
 */
package com.pelrorex.coach.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ConfigInfo implements Parcelable {

    /**
     * Declaring this static field above the instance fields makes no difference. It only refers to
     * the constructor, which runs later when a Parcel is read.
     */
    public static final Creator<ConfigInfo> CREATOR = new Creator<ConfigInfo>() {
        @Override
        public ConfigInfo createFromParcel(Parcel in) {
            return new ConfigInfo(in);
        }

        @Override
        public ConfigInfo[] newArray(int size) {
            return new ConfigInfo[size];
        }
    };

    /**
     * businessCode :
     * businessName :
     * description :
     * parameterConfigId :
     * parameterVal :
     */

    private String businessCode;
    private String businessName;
    private String description;
    private String parameterConfigId;
    /**
     * The value is kept as text; callers convert it to whatever type the parameter needs.
     */
    private String parameterVal;

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getParameterConfigId() {
        return parameterConfigId;
    }

    public void setParameterConfigId(String parameterConfigId) {
        this.parameterConfigId = parameterConfigId;
    }

    public String getParameterVal() {
        return parameterVal;
    }

    public void setParameterVal(String parameterVal) {
        this.parameterVal = parameterVal;
    }

    /**
     * Reads businessCode through parameterVal in writeToParcel's order, so both methods must
     * change together.
     */
    protected ConfigInfo(Parcel in) {
        businessCode = in.readString();
        businessName = in.readString();
        description = in.readString();
        parameterConfigId = in.readString();
        parameterVal = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(businessCode);
        dest.writeString(businessName);
        dest.writeString(description);
        dest.writeString(parameterConfigId);
        dest.writeString(parameterVal);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
