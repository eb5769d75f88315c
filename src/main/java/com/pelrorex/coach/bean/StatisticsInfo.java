/*
 * Holds one page of statistics rows: three paging strings and a list of plain RecordsBean rows,
 * each a set of strings. The outer class implements Parcelable; its Parcel constructor reads
 * total, pageIndex and pageSize in the same order writeToParcel writes them, and CREATOR links the
 * two for the framework. The accessors store and return values unchanged, with no parsing or
 * checks.
 */
package com.pelrorex.coach.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StatisticsInfo implements Parcelable {
    private String total;
    private String pageIndex;
    private String pageSize;
    private List<RecordsBean> records;

    /**
     * Reads by position, not by name, so this order must match writeToParcel; swapping two reads
     * would put the pageSize text into pageIndex.
     */
    protected StatisticsInfo(Parcel in) {
        total = in.readString();
        pageIndex = in.readString();
        pageSize = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(total);
        dest.writeString(pageIndex);
        dest.writeString(pageSize);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must remain a public static field named CREATOR, since the framework looks it up by that
     * name when unparcelling.
     */
    public static final Creator<StatisticsInfo> CREATOR = new Creator<StatisticsInfo>() {
        @Override
        public StatisticsInfo createFromParcel(Parcel in) {
            return new StatisticsInfo(in);
        }

        @Override
        public StatisticsInfo[] newArray(int size) {
            return new StatisticsInfo[size];
        }
    };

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

    /**
     * Returns the list held by this object, not a copy, so changes made to it show up here.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * A plain string holder; it does not implement Parcelable, and every field is set and read
     * only through its accessors.
     */
    public static class RecordsBean {
        private String headPicture;
        private String beginTeacherId;
        private String coachName;
        private String venueName;
        private String statisticsMonth;
        private String arrangeCourseName;
        private String monthClassHour;
        private String monthClassFee;

        public String getHeadPicture() {
            return headPicture;
        }

        public void setHeadPicture(String headPicture) {
            this.headPicture = headPicture;
        }

        public String getBeginTeacherId() {
            return beginTeacherId;
        }

        public void setBeginTeacherId(String beginTeacherId) {
            this.beginTeacherId = beginTeacherId;
        }

        public String getCoachName() {
            return coachName;
        }

        public void setCoachName(String coachName) {
            this.coachName = coachName;
        }

        public String getVenueName() {
            return venueName;
        }

        public void setVenueName(String venueName) {
            this.venueName = venueName;
        }

        public String getStatisticsMonth() {
            return statisticsMonth;
        }

        public void setStatisticsMonth(String statisticsMonth) {
            this.statisticsMonth = statisticsMonth;
        }

        public String getArrangeCourseName() {
            return arrangeCourseName;
        }

        public void setArrangeCourseName(String arrangeCourseName) {
            this.arrangeCourseName = arrangeCourseName;
        }

        public String getMonthClassHour() {
            return monthClassHour;
        }

        public void setMonthClassHour(String monthClassHour) {
            this.monthClassHour = monthClassHour;
        }

        /**
         * Fee and hour values are text, so totalling across rows means parsing each one; joined as
         * strings, "1" and "2" would give "12", not 3.
         */
        public String getMonthClassFee() {
            return monthClassFee;
        }

        public void setMonthClassFee(String monthClassFee) {
            this.monthClassFee = monthClassFee;
        }
    }
}
