/*
 * Holds one page of shop listings as text fields plus a list of shop records, and lets the whole
 * page be flattened into an Android Parcel and rebuilt from one. The outer constructor and
 * writeToParcel handle the three paging strings, then hand the list to RecordsBean, whose own
 * constructor and writeToParcel handle each record's thirty-five strings. At both levels reads
 * must follow writes in the same order, because a Parcel carries values by position, not by name.
 * The getters and setters only store and return values, with no parsing or checks.
 */
package com.pelrorex.coach.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Implements Parcelable so an instance, records included, can be put into a Bundle or Intent
 * extras and come back as a new object on the other side.
 */
public class ShopListInfo implements Parcelable {
    /**
     * Paging values are kept as text exactly as set; nothing here parses them, so "10", "" and
     * null are all stored and parcelled unchanged.
     */
    private String total;
    private String pageIndex;
    private String pageSize;
    /**
     * Held by reference: getRecords hands back this same list and setRecords keeps the caller's
     * list, so edits made through either are seen by the other.
     */
    private List<RecordsBean> records;

    /**
     * Parcel values carry no names, so this reads in exactly the order writeToParcel writes;
     * swapping two reads would, for example, put the pageSize text into pageIndex with no error.
     * The class declares no other constructor, so Java supplies no no-argument one.
     */
    protected ShopListInfo(Parcel in) {
        total = in.readString();
        pageIndex = in.readString();
        pageSize = in.readString();
        // createTypedArrayList rebuilds each element through RecordsBean.CREATOR into a new
        // ArrayList; a list written as null comes back null, and an empty list comes back empty.
        records = in.createTypedArrayList(RecordsBean.CREATOR);
    }

    /**
     * flags is not consulted, so the output is the same for any flag value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(total);
        dest.writeString(pageIndex);
        dest.writeString(pageSize);
        // writeTypedList writes the element count and then each record's own writeToParcel output;
        // it sits at the same position as createTypedArrayList in the constructor so the count is
        // read where it was written.
        dest.writeTypedList(records);
    }

    /**
     * Zero declares that the flattened form holds no file descriptors, which fits an object made
     * only of strings and nested records.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework finds this field by its name when unparcelling, so it must stay a public
     * static field named CREATOR.
     */
    public static final Creator<ShopListInfo> CREATOR = new Creator<ShopListInfo>() {
        @Override
        public ShopListInfo createFromParcel(Parcel in) {
            return new ShopListInfo(in);
        }

        @Override
        public ShopListInfo[] newArray(int size) {
            // Returns an array of nulls of the given length, which the framework fills when
            // reading arrays of this type.
            return new ShopListInfo[size];
        }
    };

    public String getTotal() {
        return total;
    }

    /**
     * Setters store values without checks, so the next writeToParcel sends exactly what was set,
     * null included.
     */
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

    /**
     * Replacing the list does not alter a parcel already written, since writeTypedList copied each
     * record's strings into the parcel at write time.
     */
    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One shop record of thirty-five strings; being Parcelable itself lets the outer class write
     * and read a list of these with writeTypedList and createTypedArrayList.
     */
    public static class RecordsBean implements Parcelable {
        private String shopId;
        private String venueId;
        private String shopName;
        private String shopSubject;
        private String shopType;
        /**
         * Prices are strings like every other field, so a discount of "99.00" stays text; compared
         * as strings "100" sorts before "99", so callers parse before comparing or doing
         * arithmetic.
         */
        private String shopDiscountPrice;
        private String shopOriginalPrice;
        private String shopLectureStarttime;
        private String shopLectureEndttime;
        private String curriculumTime;
        private String shopIntroduce;
        private String issuerId;
        private String venueName;
        private String shopOnline;
        private String shopDelflag;
        private String boxingSort;
        private String updateUserId;
        private String basicOrderNum;
        private String createTime;
        private String version;
        private String updateTime;
        private String businessId;
        private String classPattern;
        private String chargeType;
        private String classCampus;
        private String shopMainGraph;
        private String businessVideoType;
        private String businessDetailDrawing;
        private String exchangeFrequency;
        private String shopStock;
        private String integratedWorth;
        private String shopDuration;
        private String shopSign;
        private String isTrialClass;
        private String classNumber;

        /**
         * Reads the strings in declaration order, matching writeToParcel; a new field needs one
         * readString and one writeString at matching positions, otherwise later fields shift, e.g.
         * a read added after shopId would take the value written for venueId.
         */
        protected RecordsBean(Parcel in) {
            shopId = in.readString();
            venueId = in.readString();
            shopName = in.readString();
            shopSubject = in.readString();
            shopType = in.readString();
            shopDiscountPrice = in.readString();
            shopOriginalPrice = in.readString();
            shopLectureStarttime = in.readString();
            shopLectureEndttime = in.readString();
            curriculumTime = in.readString();
            shopIntroduce = in.readString();
            issuerId = in.readString();
            venueName = in.readString();
            shopOnline = in.readString();
            shopDelflag = in.readString();
            boxingSort = in.readString();
            updateUserId = in.readString();
            basicOrderNum = in.readString();
            createTime = in.readString();
            version = in.readString();
            updateTime = in.readString();
            businessId = in.readString();
            classPattern = in.readString();
            chargeType = in.readString();
            classCampus = in.readString();
            shopMainGraph = in.readString();
            businessVideoType = in.readString();
            businessDetailDrawing = in.readString();
            exchangeFrequency = in.readString();
            shopStock = in.readString();
            integratedWorth = in.readString();
            shopDuration = in.readString();
            shopSign = in.readString();
            isTrialClass = in.readString();
            // A field that was null when written comes back null here, since writeString and
            // readString both carry null.
            classNumber = in.readString();
        }

        /**
         * Called once per record by the outer writeTypedList, so everything written here must be
         * read back by the constructor above in the same order; flags is ignored.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(shopId);
            dest.writeString(venueId);
            dest.writeString(shopName);
            dest.writeString(shopSubject);
            dest.writeString(shopType);
            dest.writeString(shopDiscountPrice);
            dest.writeString(shopOriginalPrice);
            dest.writeString(shopLectureStarttime);
            dest.writeString(shopLectureEndttime);
            dest.writeString(curriculumTime);
            dest.writeString(shopIntroduce);
            dest.writeString(issuerId);
            dest.writeString(venueName);
            dest.writeString(shopOnline);
            dest.writeString(shopDelflag);
            dest.writeString(boxingSort);
            dest.writeString(updateUserId);
            dest.writeString(basicOrderNum);
            dest.writeString(createTime);
            dest.writeString(version);
            dest.writeString(updateTime);
            dest.writeString(businessId);
            dest.writeString(classPattern);
            dest.writeString(chargeType);
            dest.writeString(classCampus);
            dest.writeString(shopMainGraph);
            dest.writeString(businessVideoType);
            dest.writeString(businessDetailDrawing);
            dest.writeString(exchangeFrequency);
            dest.writeString(shopStock);
            dest.writeString(integratedWorth);
            dest.writeString(shopDuration);
            dest.writeString(shopSign);
            dest.writeString(isTrialClass);
            dest.writeString(classNumber);
        }

        /**
         * Zero, as in the outer class: the record holds only strings, no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The outer constructor passes this CREATOR to createTypedArrayList, so every record of an
         * unparcelled ShopListInfo is built here through the Parcel constructor.
         */
        public static final Creator<RecordsBean> CREATOR = new Creator<RecordsBean>() {
            @Override
            public RecordsBean createFromParcel(Parcel in) {
                return new RecordsBean(in);
            }

            @Override
            public RecordsBean[] newArray(int size) {
                return new RecordsBean[size];
            }
        };

        /**
         * The accessors below read and write fields directly, with no conversion, trimming or
         * default values.
         */
        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getVenueId() {
            return venueId;
        }

        public void setVenueId(String venueId) {
            this.venueId = venueId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getShopSubject() {
            return shopSubject;
        }

        public void setShopSubject(String shopSubject) {
            this.shopSubject = shopSubject;
        }

        public String getShopType() {
            return shopType;
        }

        public void setShopType(String shopType) {
            this.shopType = shopType;
        }

        public String getShopDiscountPrice() {
            return shopDiscountPrice;
        }

        public void setShopDiscountPrice(String shopDiscountPrice) {
            this.shopDiscountPrice = shopDiscountPrice;
        }

        public String getShopOriginalPrice() {
            return shopOriginalPrice;
        }

        public void setShopOriginalPrice(String shopOriginalPrice) {
            this.shopOriginalPrice = shopOriginalPrice;
        }

        public String getShopLectureStarttime() {
            return shopLectureStarttime;
        }

        public void setShopLectureStarttime(String shopLectureStarttime) {
            this.shopLectureStarttime = shopLectureStarttime;
        }

        public String getShopLectureEndttime() {
            return shopLectureEndttime;
        }

        public void setShopLectureEndttime(String shopLectureEndttime) {
            this.shopLectureEndttime = shopLectureEndttime;
        }

        public String getCurriculumTime() {
            return curriculumTime;
        }

        public void setCurriculumTime(String curriculumTime) {
            this.curriculumTime = curriculumTime;
        }

        public String getShopIntroduce() {
            return shopIntroduce;
        }

        public void setShopIntroduce(String shopIntroduce) {
            this.shopIntroduce = shopIntroduce;
        }

        public String getIssuerId() {
            return issuerId;
        }

        public void setIssuerId(String issuerId) {
            this.issuerId = issuerId;
        }

        public String getVenueName() {
            return venueName;
        }

        public void setVenueName(String venueName) {
            this.venueName = venueName;
        }

        public String getShopOnline() {
            return shopOnline;
        }

        public void setShopOnline(String shopOnline) {
            this.shopOnline = shopOnline;
        }

        public String getShopDelflag() {
            return shopDelflag;
        }

        public void setShopDelflag(String shopDelflag) {
            this.shopDelflag = shopDelflag;
        }

        public String getBoxingSort() {
            return boxingSort;
        }

        public void setBoxingSort(String boxingSort) {
            this.boxingSort = boxingSort;
        }

        public String getUpdateUserId() {
            return updateUserId;
        }

        public void setUpdateUserId(String updateUserId) {
            this.updateUserId = updateUserId;
        }

        public String getBasicOrderNum() {
            return basicOrderNum;
        }

        public void setBasicOrderNum(String basicOrderNum) {
            this.basicOrderNum = basicOrderNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getBusinessId() {
            return businessId;
        }

        public void setBusinessId(String businessId) {
            this.businessId = businessId;
        }

        public String getClassPattern() {
            return classPattern;
        }

        public void setClassPattern(String classPattern) {
            this.classPattern = classPattern;
        }

        public String getChargeType() {
            return chargeType;
        }

        public void setChargeType(String chargeType) {
            this.chargeType = chargeType;
        }

        public String getClassCampus() {
            return classCampus;
        }

        public void setClassCampus(String classCampus) {
            this.classCampus = classCampus;
        }

        public String getShopMainGraph() {
            return shopMainGraph;
        }

        public void setShopMainGraph(String shopMainGraph) {
            this.shopMainGraph = shopMainGraph;
        }

        public String getBusinessVideoType() {
            return businessVideoType;
        }

        public void setBusinessVideoType(String businessVideoType) {
            this.businessVideoType = businessVideoType;
        }

        public String getBusinessDetailDrawing() {
            return businessDetailDrawing;
        }

        public void setBusinessDetailDrawing(String businessDetailDrawing) {
            this.businessDetailDrawing = businessDetailDrawing;
        }

        public String getExchangeFrequency() {
            return exchangeFrequency;
        }

        public void setExchangeFrequency(String exchangeFrequency) {
            this.exchangeFrequency = exchangeFrequency;
        }

        public String getShopStock() {
            return shopStock;
        }

        public void setShopStock(String shopStock) {
            this.shopStock = shopStock;
        }

        public String getIntegratedWorth() {
            return integratedWorth;
        }

        public void setIntegratedWorth(String integratedWorth) {
            this.integratedWorth = integratedWorth;
        }

        public String getShopDuration() {
            return shopDuration;
        }

        public void setShopDuration(String shopDuration) {
            this.shopDuration = shopDuration;
        }

        public String getShopSign() {
            return shopSign;
        }

        public void setShopSign(String shopSign) {
            this.shopSign = shopSign;
        }

        /**
         * Flag-like values such as isTrialClass are strings, not booleans; whatever text was set,
         * such as "1", "true" or null, is returned unchanged and callers decide its meaning.
         */
        public String getIsTrialClass() {
            return isTrialClass;
        }

        public void setIsTrialClass(String isTrialClass) {
            this.isTrialClass = isTrialClass;
        }

        public String getClassNumber() {
            return classNumber;
        }

        /**
         * Replaces the value outright; the change reaches other components only on the next
         * writeToParcel, and a parcel already written keeps the old text.
         */
        public void setClassNumber(String classNumber) {
            this.classNumber = classNumber;
        }
    }
}
