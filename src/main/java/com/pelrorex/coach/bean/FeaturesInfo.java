/*
 * Describes one authorised function as seven strings: function id, relation id, custom sort value,
 * call code, owning module, description and a control value. An instance can be built directly
 * through the public constructor or passed between Android components as a Parcelable. The public
 * constructor, the Parcel constructor and writeToParcel all use the same field order. The Parcel
 * constructor reads back exactly the sequence writeToParcel writes.
 */
package com.pelrorex.coach.bean;

import android.os.Parcel;
import android.os.Parcelable;

//授权功能信息
public class FeaturesInfo implements Parcelable {
    private String functionId;
    private String functionRelationId;//功能控制Id
    private String diySort;//  自定义排序
    private String functionCode;//调用编码
    private String belongModules;//所属模块
    private String describe;// 功能描述
    private String functionSort;//功能控制

    //功能信息
    public FeaturesInfo(String functionId, String functionRelationId, String diySort, String functionCode, String belongModules,
                        String describe, String functionSort) {
        // Stores each argument exactly as given, including null. Nothing is trimmed or checked.
        // Parameter order matches the parcel order, so a caller must not swap, for example,
        // diySort and functionCode, because both are plain strings and the compiler cannot catch
        // it.
        this.functionId=functionId;
        this.functionRelationId=functionRelationId;
        this.diySort=diySort;
        this.functionCode=functionCode;
        this.belongModules=belongModules;
        this.describe=describe;
        this.functionSort=functionSort;
    }


    /**
     * Reads the seven strings in the order writeToParcel writes them.
     */
    protected FeaturesInfo(Parcel in) {
        functionId = in.readString();
        functionRelationId=in.readString();
        diySort=in.readString();
        functionCode=in.readString();
        belongModules=in.readString();
        describe=in.readString();
        functionSort=in.readString();
    }

    /**
     * The platform uses createFromParcel to unparcel. newArray returns a null-filled array of the
     * given size.
     */
    public static final Creator<FeaturesInfo> CREATOR = new Creator<FeaturesInfo>() {
        @Override
        public FeaturesInfo createFromParcel(Parcel in) {
            return new FeaturesInfo(in);
        }

        @Override
        public FeaturesInfo[] newArray(int size) {
            return new FeaturesInfo[size];
        }
    };

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is functionId, functionRelationId, diySort, functionCode, belongModules,
        // describe, functionSort. The Parcel constructor mirrors it.
        dest.writeString(functionId);
        dest.writeString(functionRelationId);
        dest.writeString(diySort);
        dest.writeString(functionCode);
        dest.writeString(belongModules);
        dest.writeString(describe);
        dest.writeString(functionSort);
    }

    public String getFunctionId() {
        return functionId;
    }

    public void setFunctionId(String functionId) {
        this.functionId = functionId;
    }

    public String getFunctionRelationId() {
        return functionRelationId;
    }

    public void setFunctionRelationId(String functionRelationId) {
        this.functionRelationId = functionRelationId;
    }

    public String getDiySort() {
        return diySort;
    }

    public void setDiySort(String diySort) {
        this.diySort = diySort;
    }

    public String getFunctionCode() {
        return functionCode;
    }

    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode;
    }

    public String getBelongModules() {
        return belongModules;
    }

    public void setBelongModules(String belongModules) {
        this.belongModules = belongModules;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getFunctionSort() {
        return functionSort;
    }

    public void setFunctionSort(String functionSort) {
        this.functionSort = functionSort;
    }
}
