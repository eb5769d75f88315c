/*
 * Carries a report summary of nine string figures: daily ones such as dayIncome, dayOrder and
 * dayRefundAmount, beside running totals such as totalMoney and totalOrder. It moves between
 * Android components as a Parcelable. writeToParcel writes the nine strings in a fixed order, and
 * the protected constructor, reached through CREATOR, reads them back in that same order. Values
 * are held as given, so the callers do any number parsing or formatting.
 */
package com.pelrorex.coach.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ReportInfo implements Parcelable {

    /**
     * The declaration order here differs from the parcel order; only the sequence used in the
     * constructor and in writeToParcel matters for parceling.
     */
    private String dayIncome;
    private String dayStudent;
    private String totalStudent;
    private String dayOrder;
    private String dayRefundNum;
    private String totalMoney;
    private String dayRefundAmount;
    private String dayMoney;
    private String totalOrder;

    /**
     * The sequence totalMoney, totalOrder, totalStudent, dayStudent, dayMoney, dayIncome,
     * dayOrder, dayRefundAmount, dayRefundNum must match writeToParcel exactly; swapping two reads
     * would silently put, for example, the day's money into the total.
     */
    protected ReportInfo(Parcel in) {
        totalMoney = in.readString();
        totalOrder = in.readString();
        totalStudent = in.readString();
        dayStudent = in.readString();
        dayMoney = in.readString();
        dayIncome = in.readString();
        dayOrder = in.readString();
        dayRefundAmount = in.readString();
        dayRefundNum = in.readString();
    }

    public static final Creator<ReportInfo> CREATOR = new Creator<ReportInfo>() {
        @Override
        public ReportInfo createFromParcel(Parcel in) {
            return new ReportInfo(in);
        }

        @Override
        public ReportInfo[] newArray(int size) {
            return new ReportInfo[size];
        }
    };

    /**
     * writeString also accepts null, and readString returns it as null on the receiving side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(totalMoney);
        dest.writeString(totalOrder);
        dest.writeString(totalStudent);
        dest.writeString(dayStudent);
        dest.writeString(dayMoney);
        dest.writeString(dayIncome);
        dest.writeString(dayOrder);
        dest.writeString(dayRefundAmount);
        dest.writeString(dayRefundNum);
    }

    /**
     * Zero tells the platform no file descriptors are inside.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getTotalOrder() {
        return totalOrder;
    }

    public void setTotalOrder(String totalOrder) {
        this.totalOrder = totalOrder;
    }

    public String getTotalStudent() {
        return totalStudent;
    }

    public void setTotalStudent(String totalStudent) {
        this.totalStudent = totalStudent;
    }

    public String getDayStudent() {
        return dayStudent;
    }

    public void setDayStudent(String dayStudent) {
        this.dayStudent = dayStudent;
    }

    public String getDayMoney() {
        return dayMoney;
    }

    public void setDayMoney(String dayMoney) {
        this.dayMoney = dayMoney;
    }

    public String getDayIncome() {
        return dayIncome;
    }

    public void setDayIncome(String dayIncome) {
        this.dayIncome = dayIncome;
    }

    public String getDayOrder() {
        return dayOrder;
    }

    public void setDayOrder(String dayOrder) {
        this.dayOrder = dayOrder;
    }

    public String getDayRefundAmount() {
        return dayRefundAmount;
    }

    public void setDayRefundAmount(String dayRefundAmount) {
        this.dayRefundAmount = dayRefundAmount;
    }

    public String getDayRefundNum() {
        return dayRefundNum;
    }

    public void setDayRefundNum(String dayRefundNum) {
        this.dayRefundNum = dayRefundNum;
    }


}
