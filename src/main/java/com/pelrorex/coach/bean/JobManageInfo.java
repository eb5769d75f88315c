/*
 * Holds one page of a job list: paging figures (total, pageIndex, pageSize) and a list of records,
 * each record grouping job entries under a dateNum. The outer class is Parcelable but carries only
 * the three paging strings through the parcel, written and read in the same order; records is
 * filled through setRecords. RecordsBean and its nested GroupsListBean are plain holders with
 * getters and setters and no Parcel code, so the data forms a two-level list: records by date, and
 * groups within each.
 */
package com.pelrorex.coach.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class JobManageInfo implements Parcelable {

    /**
     * Paging values are kept as strings, so any check such as whether more pages remain needs the
     * caller to parse them first.
     */
    private String total;
    private String pageIndex;
    private String pageSize;
    /**
     * Not part of the parcel. An instance rebuilt through CREATOR has a null records list until
     * setRecords is called.
     */
    private List<RecordsBean> records;

    /**
     * Reads total, pageIndex and pageSize in the order writeToParcel writes them. Swapping two
     * reads would exchange their values with no error, since Parcel stores no names.
     */
    protected JobManageInfo(Parcel in) {
        total = in.readString();
        pageIndex = in.readString();
        pageSize = in.readString();
    }

    public static final Creator<JobManageInfo> CREATOR = new Creator<JobManageInfo>() {
        @Override
        public JobManageInfo createFromParcel(Parcel in) {
            return new JobManageInfo(in);
        }

        @Override
        public JobManageInfo[] newArray(int size) {
            return new JobManageInfo[size];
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

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(total);
        parcel.writeString(pageIndex);
        parcel.writeString(pageSize);
    }

    /**
     * One date bucket: dateNum labels the bucket and groupsList holds the entries under it. Either
     * may be null, since nothing here fills defaults.
     */
    public static class RecordsBean {

        private String dateNum;
        private List<GroupsListBean> groupsList;

        public String getDateNum() {
            return dateNum;
        }

        public void setDateNum(String dateNum) {
            this.dateNum = dateNum;
        }

        public List<GroupsListBean> getGroupsList() {
            return groupsList;
        }

        public void setGroupsList(List<GroupsListBean> groupsList) {
            this.groupsList = groupsList;
        }

        /**
         * One entry inside a date bucket, holding its ids, name, status, counts, reminder flag,
         * times and templateSurfacePlot, all as strings.
         */
        public static class GroupsListBean {

            private String classWorkId;
            private String workId;
            private String workName;
            private String finishStatus;
            /**
             * workTotal, submitted and noEvaluation are separate strings that nothing here
             * relates. A figure such as submitted out of workTotal must be parsed and computed by
             * the caller.
             */
            private String workTotal;
            private String submitted;
            private String noEvaluation;
            private String isRemind;
            private String createTime;
            private String workCompleteEndTime;
            private String templateSurfacePlot;

            public String getClassWorkId() {
                return classWorkId;
            }

            public void setClassWorkId(String classWorkId) {
                this.classWorkId = classWorkId;
            }

            public String getWorkId() {
                return workId;
            }

            public void setWorkId(String workId) {
                this.workId = workId;
            }

            public String getWorkName() {
                return workName;
            }

            public void setWorkName(String workName) {
                this.workName = workName;
            }

            public String getFinishStatus() {
                return finishStatus;
            }

            public void setFinishStatus(String finishStatus) {
                this.finishStatus = finishStatus;
            }

            public String getWorkTotal() {
                return workTotal;
            }

            public void setWorkTotal(String workTotal) {
                this.workTotal = workTotal;
            }

            public String getSubmitted() {
                return submitted;
            }

            public void setSubmitted(String submitted) {
                this.submitted = submitted;
            }

            public String getNoEvaluation() {
                return noEvaluation;
            }

            public void setNoEvaluation(String noEvaluation) {
                this.noEvaluation = noEvaluation;
            }

            public String getIsRemind() {
                return isRemind;
            }

            public void setIsRemind(String isRemind) {
                this.isRemind = isRemind;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getWorkCompleteEndTime() {
                return workCompleteEndTime;
            }

            public void setWorkCompleteEndTime(String workCompleteEndTime) {
                this.workCompleteEndTime = workCompleteEndTime;
            }

            public String getTemplateSurfacePlot() {
                return templateSurfacePlot;
            }

            public void setTemplateSurfacePlot(String templateSurfacePlot) {
                this.templateSurfacePlot = templateSurfacePlot;
            }
        }
    }
}
