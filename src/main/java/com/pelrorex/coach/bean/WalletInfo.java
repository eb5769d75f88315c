/*
 * Holds six wallet values, all as strings, and parcels them so a wallet can be passed between
 * Android components. An instance can be built directly from all six values, or rebuilt from a
 * Parcel through CREATOR, which reads them in the order writeToParcel wrote them.
 */
package com.pelrorex.coach.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WalletInfo implements Parcelable {

    private String walletId;    //钱包编号
    private String ownerId;     //用户编号
    /**
     * The amounts are strings, so this class does no parsing, rounding or range checks on them.
     */
    private String remainingSum;//钱包余额
    private String accruingAmounts; //累计金额
    private String accountFrozen;
    private String earnestMoney;    //保证金

    /**
     * Takes the values in field order and stores them as given, nulls included.
     */
    public WalletInfo(String walletId, String ownerId, String remainingSum, String accruingAmounts, String accountFrozen, String earnestMoney) {
        this.walletId = walletId;
        this.ownerId = ownerId;
        this.remainingSum = remainingSum;
        this.accruingAmounts = accruingAmounts;
        this.accountFrozen = accountFrozen;
        this.earnestMoney = earnestMoney;
    }

    /**
     * The order must match writeToParcel: walletId, ownerId, remainingSum, accruingAmounts,
     * accountFrozen, earnestMoney. A mismatch would swap values such as remainingSum and
     * earnestMoney with no error raised.
     */
    protected WalletInfo(Parcel in) {
        walletId = in.readString();
        ownerId = in.readString();
        remainingSum = in.readString();
        accruingAmounts = in.readString();
        accountFrozen = in.readString();
        earnestMoney = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(walletId);
        dest.writeString(ownerId);
        dest.writeString(remainingSum);
        dest.writeString(accruingAmounts);
        dest.writeString(accountFrozen);
        dest.writeString(earnestMoney);
    }

    @Override
    public int describeContents() {
        // Zero means the written data holds no file descriptors.
        return 0;
    }

    public static final Creator<WalletInfo> CREATOR = new Creator<WalletInfo>() {
        @Override
        public WalletInfo createFromParcel(Parcel in) {
            return new WalletInfo(in);
        }

        @Override
        public WalletInfo[] newArray(int size) {
            // Returns a new array of the given size, with every slot null.
            return new WalletInfo[size];
        }
    };

    public String getWalletId() {
        return walletId;
    }

    public void setWalletId(String walletId) {
        this.walletId = walletId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getRemainingSum() {
        return remainingSum;
    }

    public void setRemainingSum(String remainingSum) {
        this.remainingSum = remainingSum;
    }

    public String getAccruingAmounts() {
        return accruingAmounts;
    }

    public void setAccruingAmounts(String accruingAmounts) {
        this.accruingAmounts = accruingAmounts;
    }

    public String getAccountFrozen() {
        return accountFrozen;
    }

    public void setAccountFrozen(String accountFrozen) {
        this.accountFrozen = accountFrozen;
    }

    public String getEarnestMoney() {
        return earnestMoney;
    }

    public void setEarnestMoney(String earnestMoney) {
        this.earnestMoney = earnestMoney;
    }
}
