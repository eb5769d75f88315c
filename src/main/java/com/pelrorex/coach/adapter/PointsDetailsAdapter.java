/*
 * Shows point changes, one row per record with the student, the source of the change, the time and
 * a signed score.
 */
package com.pelrorex.coach.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.coach.R;
import com.pelrorex.coach.bean.PointsDetailsInfo;

import java.util.List;

/**
 * 积分
 */
public class PointsDetailsAdapter extends BaseQuickAdapter<PointsDetailsInfo.RecordsBean, BaseViewHolder> {
    public PointsDetailsAdapter(List<PointsDetailsInfo.RecordsBean> data) {
        super(R.layout.item_points_details, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointsDetailsInfo.RecordsBean item) {
        // Student and source are joined with "-". For example, a student and source "签到" become
        // "student-签到".
        helper.setText(R.id.tv_student, item.getStudentName() + "-" + item.getScoreSource())
                .setText(R.id.tv_time, item.getCreateTime());
        TextView tv_score = helper.getView(R.id.tv_score);
        // getScoreState must be non-null. "0" adds a plus sign and any other value adds a minus,
        // so a change of 10 shows as "+10" or "-10".
        if (item.getScoreState().equals("0")) {
            tv_score.setText("+" + item.getChangeScore());
        } else {
            tv_score.setText("-" + item.getChangeScore());
        }

    }
}
