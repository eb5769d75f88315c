/*
 * The outer class only wraps loginResultVo and is not itself Parcelable; only the inner bean goes
 * into a Parcel. LoginResultVoBean writes its twelve strings in a fixed order, and its Parcel
 * constructor reads them back in that same order. Adding, removing or reordering a field means
 * changing both lists together. Otherwise every field after the change is read into the wrong
 * slot.
 */
package com.pelrorex.coach.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Login reply of the coach app. The signed-in user is in loginResultVo, which is stored in MMKV as
 * a Parcelable and read back on every screen.
 */
public class UserInfo {

    /**
     * Null if it was never filled, so callers must check it before reading the bean's fields.
     */
    private LoginResultVoBean loginResultVo;

    public LoginResultVoBean getLoginResultVo() {
        return loginResultVo;
    }

    /**
     * The signed-in coach: ids, token, role type ("1" and others, as text), venue, class and
     * profile fields.
     */
    public static class LoginResultVoBean implements Parcelable {
        private String id;
        private String token;
        private String roleType;
        private String venueId;
        private String venueName;
        private String baseId;
        private String classId;
        private String className;
        private String username;
        private String nickname;
        private String phone;
        private String headPicture;

        /**
         * Reads fields in exactly the order writeToParcel writes them.
         */
        protected LoginResultVoBean(Parcel in) {
            // Twelve reads matching the twelve writes, one for one.
            id = in.readString();
            token = in.readString();
            roleType = in.readString();
            venueId = in.readString();
            venueName = in.readString();
            baseId = in.readString();
            classId = in.readString();
            className = in.readString();
            username = in.readString();
            nickname = in.readString();
            phone = in.readString();
            headPicture = in.readString();
        }

        /**
         * Android rebuilds the bean through this static field, so it must stay public, static,
         * final and named CREATOR.
         */
        public static final Creator<LoginResultVoBean> CREATOR = new Creator<LoginResultVoBean>() {
            @Override
            public LoginResultVoBean createFromParcel(Parcel in) {
                return new LoginResultVoBean(in);
            }

            @Override
            public LoginResultVoBean[] newArray(int size) {
                // newArray only allocates an array of the given size whose slots are all null.
                return new LoginResultVoBean[size];
            }
        };

        @Override
        public int describeContents() {
            // 0 means the parcel carries no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeString accepts null, so a null field comes back as null after the round trip.
            dest.writeString(id);
            dest.writeString(token);
            dest.writeString(roleType);
            dest.writeString(venueId);
            dest.writeString(venueName);
            dest.writeString(baseId);
            dest.writeString(classId);
            dest.writeString(className);
            dest.writeString(username);
            dest.writeString(nickname);
            dest.writeString(phone);
            dest.writeString(headPicture);
        }

        public String getId() {
            return id;
        }

        public String getToken() {
            return token;
        }

        public String getRoleType() {
            return roleType;
        }

        public String getVenueId() {
            return venueId;
        }

        public String getVenueName() {
            return venueName;
        }

        public String getBaseId() {
            return baseId;
        }

        public String getClassId() {
            return classId;
        }

        public String getClassName() {
            return className;
        }

        public String getUsername() {
            return username;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhone() {
            return phone;
        }

        public String getHeadPicture() {
            return headPicture;
        }

        /**
         * headPicture is the only field with a setter. A parcel written before the call keeps the
         * old value.
         */
        public void setHeadPicture(String headPicture) {
            this.headPicture = headPicture;
        }
    }
}
