package com.pelrorex.coach.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reply of a registration payment, handed to the voucher screen (TollVoucherAct) through an
 * Intent: the request's values echoed back plus the voucher number, payer and venue names and the
 * payment time. modePayment is the code sent: 1 支付宝, 2 微信, 3 银行卡, 4 现金, 5 数字人民币.
 */
public class VoucherInfo implements Parcelable {

    private String orderOn;
    private String venueName;
    private String payerName;
    private String payItems;
    private String modePayment;
    private String chargeAmount;
    private String remark;
    private String payTime;

    /**
     * Reads in writeToParcel's order.
     */
    protected VoucherInfo(Parcel in) {
        orderOn = in.readString();
        venueName = in.readString();
        payerName = in.readString();
        payItems = in.readString();
        modePayment = in.readString();
        chargeAmount = in.readString();
        remark = in.readString();
        payTime = in.readString();
    }

    public static final Creator<VoucherInfo> CREATOR = new Creator<VoucherInfo>() {
        @Override
        public VoucherInfo createFromParcel(Parcel in) {
            return new VoucherInfo(in);
        }

        @Override
        public VoucherInfo[] newArray(int size) {
            return new VoucherInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderOn);
        dest.writeString(venueName);
        dest.writeString(payerName);
        dest.writeString(payItems);
        dest.writeString(modePayment);
        dest.writeString(chargeAmount);
        dest.writeString(remark);
        dest.writeString(payTime);
    }

    public String getOrderOn() {
        return orderOn;
    }

    public String getVenueName() {
        return venueName;
    }

    public String getPayerName() {
        return payerName;
    }

    public String getPayItems() {
        return payItems;
    }

    public String getModePayment() {
        return modePayment;
    }

    public String getChargeAmount() {
        return chargeAmount;
    }

    public String getRemark() {
        return remark;
    }

    public String getPayTime() {
        return payTime;
    }
}
