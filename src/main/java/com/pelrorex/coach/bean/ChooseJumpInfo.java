/*
 * Bundles an item's id, title, cover and an isInClass string into a Parcelable object so it can
 * travel through a Parcel and be rebuilt on the other side. The two public constructors fill the
 * fields directly. The Parcel constructor and writeToParcel move the same four strings in one
 * fixed order, and CREATOR depends on that order to rebuild copies.
 */
package com.pelrorex.coach.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ChooseJumpInfo implements Parcelable {

    private String defaultId;
    private String defaultTitle;
    private String defaultCover;
    private String isInClass;

    /**
     * Leaves isInClass null. writeToParcel still writes it, and the reading side gets null back.
     */
    public ChooseJumpInfo(String id, String name, String cover) {
        this.defaultId = id;
        this.defaultTitle = name;
        this.defaultCover = cover;
    }

    public ChooseJumpInfo(String id, String name, String cover, String isInClass) {
        this.defaultId = id;
        this.defaultTitle = name;
        this.defaultCover = cover;
        this.isInClass = isInClass;
    }

    /**
     * Reads the four strings in exactly the order writeToParcel writes them. Adding or moving a
     * field means changing both methods together, or values land in the wrong fields.
     */
    protected ChooseJumpInfo(Parcel in) {
        defaultId = in.readString();
        defaultTitle = in.readString();
        defaultCover = in.readString();
        isInClass = in.readString();
    }

    public static final Creator<ChooseJumpInfo> CREATOR = new Creator<ChooseJumpInfo>() {
        @Override
        public ChooseJumpInfo createFromParcel(Parcel in) {
            return new ChooseJumpInfo(in);
        }

        @Override
        public ChooseJumpInfo[] newArray(int size) {
            return new ChooseJumpInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are held, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(defaultId);
        parcel.writeString(defaultTitle);
        parcel.writeString(defaultCover);
        parcel.writeString(isInClass);
    }

    public String getDefaultId() {
        return defaultId;
    }

    public void setDefaultId(String defaultId) {
        this.defaultId = defaultId;
    }

    public String getDefaultTitle() {
        return defaultTitle;
    }

    public void setDefaultTitle(String defaultTitle) {
        this.defaultTitle = defaultTitle;
    }

    public String getDefaultCover() {
        return defaultCover;
    }

    public void setDefaultCover(String defaultCover) {
        this.defaultCover = defaultCover;
    }

    public String getIsInClass() {
        return isInClass;
    }

    public void setIsInClass(String isInClass) {
        this.isInClass = isInClass;
    }
}
