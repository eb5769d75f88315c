/*
 * Shows point labels in a dialog list, each with its name and a signed point amount taken from the
 * label's type.
 */
package com.pelrorex.coach.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.coach.R;
import com.pelrorex.coach.bean.LabelInfo;

import java.util.List;

/**
 * 积分对话框
 */
public class PointsDialogAdapter extends BaseQuickAdapter<LabelInfo, BaseViewHolder> {

    public PointsDialogAdapter(List<LabelInfo> data) {
        super(R.layout.item_dialog_points, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LabelInfo item) {
        helper.setText(R.id.tv_label, item.getCodeName());
        TextView points = helper.getView(R.id.tv_points);
        // getType must be non-null because equals is called on it.
        if (item.getType().equals("1") || item.getType().equals("3")) {
            //1、3 加积分，其他减积分
            points.setText("+" + item.getCodeScore() + "积分");
        } else {
            // For example, a label of type "2" with score 5 shows "-5积分".
            points.setText("-" + item.getCodeScore() + "积分");
        }
    }
}
