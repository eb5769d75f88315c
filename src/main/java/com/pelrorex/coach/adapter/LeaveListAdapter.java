/*
 * Shows leave requests, one row per record with the requester's name, avatar, class, reason, times
 * and teacher. The audit status decides which of three sections is visible, and the approved and
 * rejected sections show the handling time. The rejected section also shows the rejection reason.
 */
package com.pelrorex.coach.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.coach.R;
import com.pelrorex.coach.bean.LeaveListInfo;
import com.pelrorex.coach.util.GlideUtil;

import java.util.List;

public class LeaveListAdapter extends BaseQuickAdapter<LeaveListInfo.RecordsBean,BaseViewHolder> {
    public LeaveListAdapter(List<LeaveListInfo.RecordsBean> data) {
        super(R.layout.item_ask_for_leave,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaveListInfo.RecordsBean item) {
        helper.setText(R.id.tv_name,item.getLeavePersonName())
                .setText(R.id.tv_class_name,item.getClassName())
                .setText(R.id.tv_time,item.getLeaveTime())
                .setText(R.id.tv_reason,item.getLeaveReason())
                .setText(R.id.tv_submit_time,item.getCreateTime())
                .setText(R.id.tv_teacher_name,item.getTeacherName());
        
        // The three layouts stand for pending, approved and rejected. Each case of the switch
        // below makes exactly one of them visible.
        LinearLayout layout_sure = helper.getView(R.id.layout_sure);
        LinearLayout layout_not_processed = helper.getView(R.id.layout_not_processed);
        LinearLayout layout_turn_down = helper.getView(R.id.layout_turn_down);
        
        ImageView img = helper.getView(R.id.iv_cover);
        TextView tv_sure_time = helper.getView(R.id.tv_sure_time);
        TextView tv_turn_down_time = helper.getView(R.id.tv_turn_down_time);
        TextView tv_turn_down_reason = helper.getView(R.id.tv_turn_down_reason);

        GlideUtil.loadRoundCircleImage(getContext(),item.getLeavePersonHead(),img,10f);

        // getAuditStatus must be non-null for the string switch. A value other than "0", "1" or
        // "2" changes no visibility, so the row keeps the sections the view already showed.
        switch (item.getAuditStatus()) {
            case "0":
                layout_not_processed.setVisibility(View.VISIBLE);
                layout_sure.setVisibility(View.GONE);
                layout_turn_down.setVisibility(View.GONE);
                break;
            case "1":
                layout_not_processed.setVisibility(View.GONE);
                layout_sure.setVisibility(View.VISIBLE);
                layout_turn_down.setVisibility(View.GONE);
                // The same getServiceTime value is used as the approval time here and as the
                // rejection time in the "2" case.
                tv_sure_time.setText(item.getServiceTime());
                break;
            case "2":
                layout_not_processed.setVisibility(View.GONE);
                layout_sure.setVisibility(View.GONE);
                layout_turn_down.setVisibility(View.VISIBLE);
                tv_turn_down_time.setText(item.getServiceTime());
                tv_turn_down_reason.setText(item.getRejectionReason());
                break;
        }
    }
}
