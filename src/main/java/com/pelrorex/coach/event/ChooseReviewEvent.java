/*
 * Wraps a SparseArray of LabelInfo entries keyed by int, so a set of chosen review labels travels
 * as one event; the array reference is stored as passed, not copied.
 */
package com.pelrorex.coach.event;

import android.util.SparseArray;

import com.pelrorex.coach.bean.LabelInfo;

/**
 *  Description :教练端-选择评价标签
 */
public class ChooseReviewEvent {
    private SparseArray<LabelInfo> labelEventList;//标签事件集合

    public ChooseReviewEvent(SparseArray<LabelInfo> labelEventList) {
        this.labelEventList = labelEventList;
    }

    public SparseArray<LabelInfo> getLabelEventList() {
        return labelEventList;
    }

    public void setLabelEventList(SparseArray<LabelInfo> labelEventList) {
        this.labelEventList = labelEventList;
    }
}
