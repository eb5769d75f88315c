/*
 * Holds an income summary with total expenditure, total income and a list of payment detail rows,
 * and passes it between components as a Parcelable. Only the two totals go through the parcel:
 * writeToParcel writes them and the Parcel constructor reads them in the same order, while the
 * detail list is attached through its setter. PaymentDetailsListVoBean is a plain nested holder
 * for one row and is not itself Parcelable.
 */
package com.pelrorex.coach.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class IncomeListInfo implements Parcelable {

    /**
     * Amounts are kept as strings, so any sum or comparison needs the caller to parse them first.
     */
    private String totalExpenditure;
    private String totalIncome;
    private List<PaymentDetailsListVoBean> paymentDetailsListVo;

    /**
     * Reads totalExpenditure and then totalIncome, matching writeToParcel. paymentDetailsListVo is
     * not read here, so on an instance rebuilt from a parcel getPaymentDetailsListVo returns null
     * until the setter runs.
     */
    protected IncomeListInfo(Parcel in) {
        totalExpenditure = in.readString();
        totalIncome = in.readString();
    }

    public static final Creator<IncomeListInfo> CREATOR = new Creator<IncomeListInfo>() {
        @Override
        public IncomeListInfo createFromParcel(Parcel in) {
            return new IncomeListInfo(in);
        }

        @Override
        public IncomeListInfo[] newArray(int size) {
            return new IncomeListInfo[size];
        }
    };

    public String getTotalExpenditure() {
        return totalExpenditure;
    }

    public void setTotalExpenditure(String totalExpenditure) {
        this.totalExpenditure = totalExpenditure;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }

    public List<PaymentDetailsListVoBean> getPaymentDetailsListVo() {
        return paymentDetailsListVo;
    }

    public void setPaymentDetailsListVo(List<PaymentDetailsListVoBean> paymentDetailsListVo) {
        this.paymentDetailsListVo = paymentDetailsListVo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the two totals, in the order the constructor reads them; the flags argument is
     * unused.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(totalExpenditure);
        parcel.writeString(totalIncome);
    }

    /**
     * One payment row holding type, name, cost, status and time, all as strings. It has no Parcel
     * code, so its rows travel only inside the in-memory list.
     */
    public static class PaymentDetailsListVoBean {

        private String payItemType;
        private String payItemName;
        private String projectCost;
        private String orderStatus;
        private String writeTime;

        public String getPayItemType() {
            return payItemType;
        }

        public void setPayItemType(String payItemType) {
            this.payItemType = payItemType;
        }

        public String getPayItemName() {
            return payItemName;
        }

        public void setPayItemName(String payItemName) {
            this.payItemName = payItemName;
        }

        public String getProjectCost() {
            return projectCost;
        }

        public void setProjectCost(String projectCost) {
            this.projectCost = projectCost;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getWriteTime() {
            return writeTime;
        }

        public void setWriteTime(String writeTime) {
            this.writeTime = writeTime;
        }
    }
}
