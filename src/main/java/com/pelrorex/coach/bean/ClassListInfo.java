/*
 * Represents one class in a selectable list: id, name, image, teacher id and name, plus an
 * isSelect flag holding the current selection. The Parcel constructor and writeToParcel move the
 * five strings and then the flag, in the same order.
 */
package com.pelrorex.coach.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ClassListInfo implements Parcelable {

    private String classId;
    private String className;
    private String classImage;
    private String beginTeacherId;
    private String beginTeacherName;
    /**
     * Selection state. It defaults to false for a new object and is carried across a Parcel as a
     * single byte.
     */
    private boolean isSelect;

    protected ClassListInfo(Parcel in) {
        classId = in.readString();
        className = in.readString();
        classImage = in.readString();
        beginTeacherId = in.readString();
        beginTeacherName = in.readString();
        // Any non-zero byte reads as true. writeToParcel writes only 1 for true and 0 for false,
        // so a round trip keeps the value.
        isSelect = in.readByte() != 0;
    }

    public static final Creator<ClassListInfo> CREATOR = new Creator<ClassListInfo>() {
        @Override
        public ClassListInfo createFromParcel(Parcel in) {
            return new ClassListInfo(in);
        }

        @Override
        public ClassListInfo[] newArray(int size) {
            return new ClassListInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(classId);
        parcel.writeString(className);
        parcel.writeString(classImage);
        parcel.writeString(beginTeacherId);
        parcel.writeString(beginTeacherName);
        parcel.writeByte((byte) (isSelect ? 1 : 0));
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassImage() {
        return classImage;
    }

    public void setClassImage(String classImage) {
        this.classImage = classImage;
    }

    public String getBeginTeacherId() {
        return beginTeacherId;
    }

    public void setBeginTeacherId(String beginTeacherId) {
        this.beginTeacherId = beginTeacherId;
    }

    public String getBeginTeacherName() {
        return beginTeacherName;
    }

    public void setBeginTeacherName(String beginTeacherName) {
        this.beginTeacherName = beginTeacherName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * The setter is named setSelect and the getter isSelect, following the JavaBean boolean
     * naming.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }
}
