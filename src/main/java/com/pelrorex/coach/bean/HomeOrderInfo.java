/*
 * Holds four order figures for a home screen as strings and carries them between Android
 * components as a Parcelable. writeToParcel writes orderNumber, studentTotal, newStudentNumber and
 * todayPayment in that order, and the Parcel constructor reads them back in the same order, so the
 * two sequences must change together.
 */
package com.pelrorex.coach.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HomeOrderInfo implements Parcelable {

    private String orderNumber;
    private String studentTotal;
    private String newStudentNumber;
    private String todayPayment;

    /**
     * The only constructor shown. It reads the four strings positionally, because Parcel stores no
     * field names; swapping two reads would silently put one value into the other field.
     */
    protected HomeOrderInfo(Parcel in) {
        orderNumber = in.readString();
        studentTotal = in.readString();
        newStudentNumber = in.readString();
        todayPayment = in.readString();
    }

    /**
     * Platform code calls createFromParcel to rebuild an instance and newArray to size typed
     * arrays; both only delegate.
     */
    public static final Creator<HomeOrderInfo> CREATOR = new Creator<HomeOrderInfo>() {
        @Override
        public HomeOrderInfo createFromParcel(Parcel in) {
            return new HomeOrderInfo(in);
        }

        @Override
        public HomeOrderInfo[] newArray(int size) {
            return new HomeOrderInfo[size];
        }
    };

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getStudentTotal() {
        return studentTotal;
    }

    public void setStudentTotal(String studentTotal) {
        this.studentTotal = studentTotal;
    }

    public String getNewStudentNumber() {
        return newStudentNumber;
    }

    public void setNewStudentNumber(String newStudentNumber) {
        this.newStudentNumber = newStudentNumber;
    }

    public String getTodayPayment() {
        return todayPayment;
    }

    public void setTodayPayment(String todayPayment) {
        this.todayPayment = todayPayment;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is unused; writeString accepts null, so an unset field comes back as
     * null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(orderNumber);
        parcel.writeString(studentTotal);
        parcel.writeString(newStudentNumber);
        parcel.writeString(todayPayment);
    }
}
