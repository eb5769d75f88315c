package com.pelrorex.coach.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One review or points label. codeScore is text; status "0" marks a reward label (shown with "+"),
 * other values a penalty. type "1" and "3" add points, other values subtract them.
 */
public class LabelInfo implements Parcelable {

    private String codeId;
    private String codeName;
    private String codeScore;
    private String status;
    private String type;

    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    protected LabelInfo(Parcel in) {
        codeId = in.readString();
        codeName = in.readString();
        codeScore = in.readString();
        status = in.readString();
        type = in.readString();
    }

    public static final Creator<LabelInfo> CREATOR = new Creator<LabelInfo>() {
        @Override
        public LabelInfo createFromParcel(Parcel in) {
            return new LabelInfo(in);
        }

        @Override
        public LabelInfo[] newArray(int size) {
            return new LabelInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(codeId);
        dest.writeString(codeName);
        dest.writeString(codeScore);
        dest.writeString(status);
        dest.writeString(type);
    }

    public String getCodeId() {
        return codeId;
    }

    public String getCodeName() {
        return codeName;
    }

    public String getCodeScore() {
        return codeScore;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }
}
