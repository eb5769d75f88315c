/*
 * Holds one page of RecordsBean card entries plus paging strings, and can travel through an
 * Android Parcel. Only total, pageIndex and pageSize make up the parcel form, read and written in
 * that order. The records list is set and read solely through its accessors. Each RecordsBean is a
 * plain holder of eleven strings, filled through setters.
 */
package com.pelrorex.coach.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BankCardInfo implements Parcelable {

    /**
     * Paging values stay strings as set; parsing and range checks are left to callers.
     */
    private String total;
    private String pageIndex;
    private String pageSize;
    /**
     * Not written to or read from a Parcel, so after unparceling it is null until setRecords runs.
     */
    private List<RecordsBean> records;

    /**
     * This is the only constructor. Its read order must match writeToParcel, otherwise total,
     * pageIndex and pageSize silently trade values.
     */
    protected BankCardInfo(Parcel in) {
        total = in.readString();
        pageIndex = in.readString();
        pageSize = in.readString();
    }

    /**
     * Found by name when Android unparcels this type; newArray returns null-filled arrays.
     */
    public static final Creator<BankCardInfo> CREATOR = new Creator<BankCardInfo>() {
        @Override
        public BankCardInfo createFromParcel(Parcel in) {
            return new BankCardInfo(in);
        }

        @Override
        public BankCardInfo[] newArray(int size) {
            return new BankCardInfo[size];
        }
    };

    /**
     * Returns zero because only strings are written and no file descriptors are involved.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the three paging strings; null ones survive the round trip as null. Keep any addition
     * in step with the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(total);
        dest.writeString(pageIndex);
        dest.writeString(pageSize);
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One entry of records, with only the implicit no-arg constructor. It is not Parcelable
     * itself.
     */
    public static class RecordsBean {
        private String bankcardId;
        private String cardHolderId;
        private String cardHolderName;
        private String cardHolderIdCard;
        private String mobile;
        private String bankcardName;
        private String bankcardAccount;
        private String bankcardNo;
        private String createTime;
        /**
         * bankcardDefault and bankcardType are free strings; this class gives them no meaning and
         * no allowed set of values.
         */
        private String bankcardDefault;
        private String bankcardType;

        public String getBankcardId() {
            return bankcardId;
        }

        public void setBankcardId(String bankcardId) {
            this.bankcardId = bankcardId;
        }

        public String getCardHolderId() {
            return cardHolderId;
        }

        public void setCardHolderId(String cardHolderId) {
            this.cardHolderId = cardHolderId;
        }

        public String getCardHolderName() {
            return cardHolderName;
        }

        public void setCardHolderName(String cardHolderName) {
            this.cardHolderName = cardHolderName;
        }

        public String getCardHolderIdCard() {
            return cardHolderIdCard;
        }

        public void setCardHolderIdCard(String cardHolderIdCard) {
            this.cardHolderIdCard = cardHolderIdCard;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getBankcardName() {
            return bankcardName;
        }

        public void setBankcardName(String bankcardName) {
            this.bankcardName = bankcardName;
        }

        public String getBankcardAccount() {
            return bankcardAccount;
        }

        public void setBankcardAccount(String bankcardAccount) {
            this.bankcardAccount = bankcardAccount;
        }

        public String getBankcardNo() {
            return bankcardNo;
        }

        public void setBankcardNo(String bankcardNo) {
            this.bankcardNo = bankcardNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getBankcardDefault() {
            return bankcardDefault;
        }

        public void setBankcardDefault(String bankcardDefault) {
            this.bankcardDefault = bankcardDefault;
        }

        public String getBankcardType() {
            return bankcardType;
        }

        public void setBankcardType(String bankcardType) {
            this.bankcardType = bankcardType;
        }
    }
}
