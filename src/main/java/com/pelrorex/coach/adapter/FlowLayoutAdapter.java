/*
 * Shows each label as a read-only text chip in the item_flow_select_text layout, with the score
 * sign chosen from the label's status. Rows have no click handling or selection state.
 */
package com.pelrorex.coach.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.coach.R;
import com.pelrorex.coach.bean.LabelInfo;

import java.util.List;

public class FlowLayoutAdapter extends BaseQuickAdapter<LabelInfo, BaseViewHolder> {

    public FlowLayoutAdapter(List<LabelInfo> data) {
        super(R.layout.item_flow_select_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LabelInfo item) {
        TextView viewById = helper.getView(R.id.tv_flow);
        // A status of exactly "0" gives a plus sign and any other value a minus. For example, name
        // "A" with score 2 shows "A+2" for status "0" and "A-2" for "1". A null status throws
        // here.
        if (item.getStatus().equals("0")) {
            viewById.setText(item.getCodeName() + "+" + item.getCodeScore());
        } else {
            viewById.setText(item.getCodeName() + "-" + item.getCodeScore());
        }
    }
}
