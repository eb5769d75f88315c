/*
 * Holds one page of leave requests: paging values (total, pageIndex, pageSize) plus a list of
 * request rows, each a RecordsBean of plain string fields. The outer object can pass between
 * Android components as a Parcel. The Parcel constructor reads the three paging strings in the
 * same order writeToParcel writes them. The records list is neither written nor read, so a copy
 * rebuilt from a parcel keeps the paging values and has records null.
 */
package com.pelrorex.coach.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LeaveListInfo implements Parcelable {

    /**
     * The paging values stay as text. Any arithmetic on them needs parsing first, and null or
     * non-numeric text must be handled by the caller. For example, pageIndex "2" and pageSize "10"
     * only give 20 rows shown of total "25" after Integer.parseInt on each.
     */
    private String total;
    private String pageIndex;
    private String pageSize;
    /**
     * Rows of the current page. This is null until setRecords is called, and it is also null on
     * every instance built by the Parcel constructor, because that constructor does not touch it.
     */
    private List<RecordsBean> records;

    /**
     * Reads the strings in exactly the order writeToParcel wrote them. If one side changes without
     * the other, the values shift: for example, the page index would land in total.
     */
    protected LeaveListInfo(Parcel in) {
        total = in.readString();
        pageIndex = in.readString();
        pageSize = in.readString();
    }
    /**
     * Android locates this public static field by its name CREATOR to rebuild instances from a
     * Parcel. newArray returns an array whose slots are all null.
     */
    public static final Creator<LeaveListInfo> CREATOR = new Creator<LeaveListInfo>() {
        @Override
        public LeaveListInfo createFromParcel(Parcel in) {
            return new LeaveListInfo(in);
        }

        @Override
        public LeaveListInfo[] newArray(int size) {
            return new LeaveListInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order (total, then pageIndex, then pageSize) is the contract with the Parcel
        // constructor above.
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
     * One leave request row. It does not implement Parcelable, which is one reason rows cannot
     * ride along when the outer object is parceled.
     */
    public static class RecordsBean {
        /**
         * leavePersonId : 学员id
         * leaveReceiverId : 领导id
         * leavePersonName : 请假人姓名
         * leavePersonHead : 请假人头像
         * leavePersonPhone : 请假人
         * leaveReason : 请假事由
         * className : 班级名称
         * teacherName : 专属负责老师名称
         * auditStatus : 审核状态
         * createTime : 申请时间
         * rejectionReason : 拒绝理由
         * venueId : 会馆id
         * serviceTime : 请假时间服务期之间的时间
         */

        private String leaveRecordId;
        private String leavePersonId;
        private String leaveReceiverId;
        private String leavePersonName;
        private String leavePersonHead;
        private String leavePersonPhone;
        private String leaveReason;
        private String className;
        private String teacherName;
        /**
         * Every row field, including auditStatus and the time fields, is a String with no
         * checking. Whatever text a setter receives, including null, is returned unchanged by the
         * matching getter.
         */
        private String auditStatus;
        private String leaveTime;
        private String createTime;
        private String rejectionReason;
        private String venueId;
        private String serviceTime;

        public String getLeaveRecordId() {
            return leaveRecordId;
        }

        public void setLeaveRecordId(String leaveRecordId) {
            this.leaveRecordId = leaveRecordId;
        }

        public String getLeavePersonId() {
            return leavePersonId;
        }

        public void setLeavePersonId(String leavePersonId) {
            this.leavePersonId = leavePersonId;
        }

        public String getLeaveReceiverId() {
            return leaveReceiverId;
        }

        public void setLeaveReceiverId(String leaveReceiverId) {
            this.leaveReceiverId = leaveReceiverId;
        }

        public String getLeavePersonName() {
            return leavePersonName;
        }

        public void setLeavePersonName(String leavePersonName) {
            this.leavePersonName = leavePersonName;
        }

        public String getLeavePersonHead() {
            return leavePersonHead;
        }

        public void setLeavePersonHead(String leavePersonHead) {
            this.leavePersonHead = leavePersonHead;
        }

        public String getLeavePersonPhone() {
            return leavePersonPhone;
        }

        public void setLeavePersonPhone(String leavePersonPhone) {
            this.leavePersonPhone = leavePersonPhone;
        }

        public String getLeaveReason() {
            return leaveReason;
        }

        public void setLeaveReason(String leaveReason) {
            this.leaveReason = leaveReason;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getLeaveTime() {
            return leaveTime;
        }

        public void setLeaveTime(String leaveTime) {
            this.leaveTime = leaveTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getRejectionReason() {
            return rejectionReason;
        }

        public void setRejectionReason(String rejectionReason) {
            this.rejectionReason = rejectionReason;
        }

        public String getVenueId() {
            return venueId;
        }

        public void setVenueId(String venueId) {
            this.venueId = venueId;
        }

        public String getServiceTime() {
            return serviceTime;
        }

        public void setServiceTime(String serviceTime) {
            this.serviceTime = serviceTime;
        }
    }
}
