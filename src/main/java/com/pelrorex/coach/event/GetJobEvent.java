/*
 * Carries one chosen job-pool record as an event object; the record is stored by reference and
 * nothing here checks it for null.
 */
package com.pelrorex.coach.event;

import com.pelrorex.coach.bean.JobPoolInfo;

/**
 *  Description :教练端-选择岗位事件
 */
public class GetJobEvent {

    //岗位
    private JobPoolInfo.RecordsBean recordsBean;


    public GetJobEvent(JobPoolInfo.RecordsBean recordsBean) {
        this.recordsBean = recordsBean;
    }

    public JobPoolInfo.RecordsBean getRecordsBean() {
        return recordsBean;
    }

    public void setRecordsBean(JobPoolInfo.RecordsBean recordsBean) {
        this.recordsBean = recordsBean;
    }
}
