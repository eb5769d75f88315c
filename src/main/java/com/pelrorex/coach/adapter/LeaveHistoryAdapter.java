/*
 * Shows leave request history, one row per record with leave time, class name, and an audit status
 * rendered as colored text.
 */
package com.pelrorex.coach.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.coach.R;
import com.pelrorex.coach.bean.LeaveListInfo;

import java.util.List;

/** 请假历史
 */
public class LeaveHistoryAdapter extends BaseQuickAdapter<LeaveListInfo.RecordsBean,BaseViewHolder> {

    public LeaveHistoryAdapter(List<LeaveListInfo.RecordsBean> data) {
        super(R.layout.item_leave_history,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaveListInfo.RecordsBean item) {
        helper.setText(R.id.tv_time,item.getLeaveTime())
                .setText(R.id.tv_class,item.getClassName());
        TextView tv_status = helper.getView(R.id.tv_status);
        // getAuditStatus must be non-null for the string switch. "0" and "1" use green text and
        // "2" uses red. Any other value leaves tv_status with whatever text and color the view
        // already had.
        switch (item.getAuditStatus()) {
            case "0":
                tv_status.setText("未处理");
                tv_status.setTextColor(ContextCompat.getColor(getContext(),R.color.default_font_green));
                break;
            case "1":
                tv_status.setText("已同意请假申请");
                tv_status.setTextColor(ContextCompat.getColor(getContext(),R.color.default_font_green));
                break;
            case "2":
                tv_status.setText("已驳回请假申请");
                tv_status.setTextColor(ContextCompat.getColor(getContext(),R.color.default_font_red));
                break;
        }
    }
}
