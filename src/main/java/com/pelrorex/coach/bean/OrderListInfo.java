/*
 * Holds one page of purchase orders: paging values (total, pageIndex, pageSize) and a list of
 * order summary rows in RecordsBean. The outer object is Parcelable. Its Parcel constructor reads
 * the three paging strings in the order writeToParcel writes them. Records are outside the parcel,
 * so an instance rebuilt from one has records null. Each row is a plain string holder whose
 * getters return what the setters stored.
 */
package com.pelrorex.coach.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderListInfo implements Parcelable {

    /**
     * Paging values are text. For example, whether another page exists, with pageIndex "1",
     * pageSize "10" and total "15", can only be worked out after parsing all three.
     */
    private String total;
    private String pageIndex;
    private String pageSize;
    /**
     * Order rows for this page. This is null until setRecords is called, and null on any instance
     * built from a Parcel.
     */
    private List<RecordsBean> records;

    /**
     * The read sequence must match writeToParcel exactly. Swapping two reads would silently
     * exchange values, for example total and pageIndex.
     */
    protected OrderListInfo(Parcel in) {
        total = in.readString();
        pageIndex = in.readString();
        pageSize = in.readString();
    }

    /**
     * The framework finds this field by the name CREATOR when unparceling. newArray gives an array
     * of nulls.
     */
    public static final Creator<OrderListInfo> CREATOR = new Creator<OrderListInfo>() {
        @Override
        public OrderListInfo createFromParcel(Parcel in) {
            return new OrderListInfo(in);
        }

        @Override
        public OrderListInfo[] newArray(int size) {
            return new OrderListInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is what the Parcel constructor relies on.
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
     * A summary row for one order. It is not Parcelable, so rows cannot travel with the outer
     * object in a Parcel.
     */
    public static class RecordsBean {
        /**
         * orderOn : 订单号
         * shopName : 商品名称
         * venueName : 会馆名称
         * shopCover : 商品封面
         * buyMemberName : 购买人姓名
         * buyMemberPhone : 购买人电话
         * orderStatus : 订单状态
         * unitPrice : 商品单价
         * orderPriceRealPay : 实付金额
         * isValidity : 是否有效期内
         * payTime : 支付时间
         * orderType : 商品状态
         * integratedWorth : 综合优惠
         */

        private String orderOn;
        private String shopName;
        private String venueName;
        private String shopCover;
        private String buyMemberName;
        private String buyMemberPhone;
        private String orderStatus;
        private String unitPrice;
        /**
         * The amounts unitPrice, orderPriceRealPay and integratedWorth are all strings. Totals
         * such as summing orderPriceRealPay over a page need each value parsed, and null or
         * non-numeric text must be handled by the caller.
         */
        private String orderPriceRealPay;
        private String isValidity;
        private String payTime;
        private String orderType;
        private String integratedWorth;

        public String getOrderOn() {
            return orderOn;
        }

        public void setOrderOn(String orderOn) {
            this.orderOn = orderOn;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getVenueName() {
            return venueName;
        }

        public void setVenueName(String venueName) {
            this.venueName = venueName;
        }

        public String getShopCover() {
            return shopCover;
        }

        public void setShopCover(String shopCover) {
            this.shopCover = shopCover;
        }

        public String getBuyMemberName() {
            return buyMemberName;
        }

        public void setBuyMemberName(String buyMemberName) {
            this.buyMemberName = buyMemberName;
        }

        public String getBuyMemberPhone() {
            return buyMemberPhone;
        }

        public void setBuyMemberPhone(String buyMemberPhone) {
            this.buyMemberPhone = buyMemberPhone;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getOrderPriceRealPay() {
            return orderPriceRealPay;
        }

        public void setOrderPriceRealPay(String orderPriceRealPay) {
            this.orderPriceRealPay = orderPriceRealPay;
        }

        public String getIsValidity() {
            return isValidity;
        }

        public void setIsValidity(String isValidity) {
            this.isValidity = isValidity;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public String getIntegratedWorth() {
            return integratedWorth;
        }

        public void setIntegratedWorth(String integratedWorth) {
            this.integratedWorth = integratedWorth;
        }
    }
}
