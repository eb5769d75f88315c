/*
 * Holds one page of points-change records: a total, a page index and a page size, all kept as
 * strings, plus a list of RecordsBean entries. It travels between Android components as a
 * Parcelable. CREATOR rebuilds it through the protected constructor, which reads the three paging
 * strings in the same order that writeToParcel writes them. The records list is reached only
 * through getRecords and setRecords.
 */
package com.pelrorex.coach.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PointsDetailsInfo implements Parcelable {

    /**
     * Paging values stay strings, so callers must parse them if they need numbers, and any of them
     * may be null.
     */
    private String total;
    private String pageIndex;
    private String pageSize;
    private List<RecordsBean> records;

    /**
     * Reads total, then pageIndex, then pageSize, which is exactly the order writeToParcel writes
     * them; changing the order on one side only would shift every value into the wrong field.
     */
    protected PointsDetailsInfo(Parcel in) {
        total = in.readString();
        pageIndex = in.readString();
        pageSize = in.readString();
    }

    /**
     * Android looks up this static field by name to unparcel the type; newArray only allocates an
     * array of nulls for the platform to fill.
     */
    public static final Creator<PointsDetailsInfo> CREATOR = new Creator<PointsDetailsInfo>() {
        @Override
        public PointsDetailsInfo createFromParcel(Parcel in) {
            return new PointsDetailsInfo(in);
        }

        @Override
        public PointsDetailsInfo[] newArray(int size) {
            return new PointsDetailsInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(total);
        dest.writeString(pageIndex);
        dest.writeString(pageSize);
    }

    /**
     * Zero tells the platform the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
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
     * One entry of the records list, with every value, including changeScore and createTime, kept
     * as an unparsed string; this nested type does not implement Parcelable itself.
     */
    public static class RecordsBean {

        private String scoreRecordId;
        private String venueId;
        private String studentName;
        private String scoreSource;
        private String changeScore;
        private String createTime;
        private String scoreState;
        private String venueName;

        public String getScoreRecordId() {
            return scoreRecordId;
        }

        public void setScoreRecordId(String scoreRecordId) {
            this.scoreRecordId = scoreRecordId;
        }

        public String getVenueId() {
            return venueId;
        }

        public void setVenueId(String venueId) {
            this.venueId = venueId;
        }

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public String getScoreSource() {
            return scoreSource;
        }

        public void setScoreSource(String scoreSource) {
            this.scoreSource = scoreSource;
        }

        public String getScoreState() {
            return scoreState;
        }

        public void setScoreState(String scoreState) {
            this.scoreState = scoreState;
        }

        public String getVenueName() {
            return venueName;
        }

        public void setVenueName(String venueName) {
            this.venueName = venueName;
        }

        /**
         * changeScore is returned exactly as stored; no sign or number format is applied here.
         */
        public String getChangeScore() {
            return changeScore;
        }

        public void setChangeScore(String changeScore) {
            this.changeScore = changeScore;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }




}
