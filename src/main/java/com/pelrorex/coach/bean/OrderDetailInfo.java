/*
 * Carries the full detail of one purchase order as 26 string fields: identifiers, product and
 * venue text, buyer contact, prices, payment, validity, verification code and service-period
 * values. It implements Parcelable so it can be handed between Android components. The Parcel
 * constructor and writeToParcel handle all 26 fields, one readString or writeString each, in the
 * same order, so a round trip returns every value, including nulls. The remaining methods are
 * plain getters and setters with no checking or conversion.
 */
package com.pelrorex.coach.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderDetailInfo implements Parcelable {

    /**
     * id : 订单id
     * orderOn : 订单号
     * shopName : 商品名称
     * venueName : 会馆名称
     * shopCover : 商品封面
     * buyMemberName : 购买人姓名
     * buyMemberPhone : 购买人电话
     * orderStatus : 订单状态
     * unitPrice : 商品单价
     * buyNumber : 购买数量
     * orderPriceRealPay : 实付金额
     * payType : 支付方式
     * orderTime : 下单时间
     * isValidity : 是否有效期内
     * verificationCode : 核销码
     * remark : 备注
     * integratedWorth :综合优惠
     * shopSubject : 身份
     * shopTypeName : 商品类型
     * curriculumTime : 级别
     * totalPrices : 总价格
     * throwService : 剩余服务期
     * classPattern : 服务期
     * orderType : 商品状态
     * classNumber : 课次
     * classTime : 时间
     */

    private String id;
    /**
     * Every field is a String, so prices, quantities and flags such as isValidity arrive and leave
     * as raw text. Arithmetic needs parsing first. For example, multiplying unitPrice "19.90" by
     * buyNumber "2" gives 39.8 only after converting both to numbers.
     */
    private String orderOn;
    private String shopName;
    private String venueName;
    private String shopCover;
    private String buyMemberName;
    private String buyMemberPhone;
    private String orderStatus;
    private String unitPrice;
    private String buyNumber;
    private String orderPriceRealPay;
    private String payType;
    private String orderTime;
    private String isValidity;
    private String verificationCode;
    private String remark;
    private String integratedWorth;
    private String shopSubject;
    private String shopTypeName;
    private String curriculumTime;
    private String totalPrices;
    private String throwService;
    private String classPattern;
    private String orderType;
    private String classNumber;
    private String classTime;

    /**
     * Reads the 26 fields in the exact order writeToParcel writes them, from id through classTime.
     * If a field were added to writeToParcel after orderStatus but not here, unitPrice would
     * receive that field's value and every later field would shift by one.
     */
    protected OrderDetailInfo(Parcel in) {
        id = in.readString();
        orderOn = in.readString();
        shopName = in.readString();
        venueName = in.readString();
        shopCover = in.readString();
        buyMemberName = in.readString();
        buyMemberPhone = in.readString();
        orderStatus = in.readString();
        unitPrice = in.readString();
        buyNumber = in.readString();
        orderPriceRealPay = in.readString();
        payType = in.readString();
        orderTime = in.readString();
        isValidity = in.readString();
        verificationCode = in.readString();
        remark = in.readString();
        integratedWorth = in.readString();
        shopSubject = in.readString();
        shopTypeName = in.readString();
        curriculumTime = in.readString();
        totalPrices = in.readString();
        throwService = in.readString();
        classPattern = in.readString();
        orderType = in.readString();
        classNumber = in.readString();
        classTime = in.readString();
    }
    /**
     * Android looks up this public static CREATOR field by name when rebuilding objects from a
     * Parcel. newArray returns an array filled with nulls.
     */
    public static final Creator<OrderDetailInfo> CREATOR = new Creator<OrderDetailInfo>() {
        @Override
        public OrderDetailInfo createFromParcel(Parcel in) {
            return new OrderDetailInfo(in);
        }

        @Override
        public OrderDetailInfo[] newArray(int size) {
            return new OrderDetailInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero states that no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract with the Parcel constructor. Any field added,
        // removed or moved must be changed in both places at the same position.
        dest.writeString(id);
        dest.writeString(orderOn);
        dest.writeString(shopName);
        dest.writeString(venueName);
        dest.writeString(shopCover);
        dest.writeString(buyMemberName);
        dest.writeString(buyMemberPhone);
        dest.writeString(orderStatus);
        dest.writeString(unitPrice);
        dest.writeString(buyNumber);
        dest.writeString(orderPriceRealPay);
        dest.writeString(payType);
        dest.writeString(orderTime);
        dest.writeString(isValidity);
        // verificationCode is written like every other field, so it travels in plain text inside
        // the parcel.
        dest.writeString(verificationCode);
        dest.writeString(remark);
        dest.writeString(integratedWorth);
        dest.writeString(shopSubject);
        dest.writeString(shopTypeName);
        dest.writeString(curriculumTime);
        dest.writeString(totalPrices);
        dest.writeString(throwService);
        dest.writeString(classPattern);
        dest.writeString(orderType);
        dest.writeString(classNumber);
        // classTime is the last value written, matching the last readString in the constructor.
        dest.writeString(classTime);
    }

    /**
     * The getters and setters below store and return the exact reference given, with no trimming,
     * defaulting or null checks.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getBuyNumber() {
        return buyNumber;
    }

    public void setBuyNumber(String buyNumber) {
        this.buyNumber = buyNumber;
    }

    public String getOrderPriceRealPay() {
        return orderPriceRealPay;
    }

    public void setOrderPriceRealPay(String orderPriceRealPay) {
        this.orderPriceRealPay = orderPriceRealPay;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getIsValidity() {
        return isValidity;
    }

    public void setIsValidity(String isValidity) {
        this.isValidity = isValidity;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getIntegratedWorth() {
        return integratedWorth;
    }

    public void setIntegratedWorth(String integratedWorth) {
        this.integratedWorth = integratedWorth;
    }

    public String getShopSubject() {
        return shopSubject;
    }

    public void setShopSubject(String shopSubject) {
        this.shopSubject = shopSubject;
    }

    public String getShopTypeName() {
        return shopTypeName;
    }

    public void setShopTypeName(String shopTypeName) {
        this.shopTypeName = shopTypeName;
    }

    public String getCurriculumTime() {
        return curriculumTime;
    }

    public void setCurriculumTime(String curriculumTime) {
        this.curriculumTime = curriculumTime;
    }

    public String getTotalPrices() {
        return totalPrices;
    }

    public void setTotalPrices(String totalPrices) {
        this.totalPrices = totalPrices;
    }

    public String getThrowService() {
        return throwService;
    }

    public void setThrowService(String throwService) {
        this.throwService = throwService;
    }

    public String getClassPattern() {
        return classPattern;
    }

    public void setClassPattern(String classPattern) {
        this.classPattern = classPattern;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getClassNumber() {
        return classNumber;
    }

    public void setClassNumber(String classNumber) {
        this.classNumber = classNumber;
    }

    public String getClassTime() {
        return classTime;
    }

    public void setClassTime(String classTime) {
        this.classTime = classTime;
    }
}
