/*
 * Displays labels as read-only chips in the item_flow_comment_show layout, formatting each with
 * the same signed-score rule as the other label adapters and offering no selection.
 */
package com.pelrorex.coach.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.coach.R;
import com.pelrorex.coach.bean.LabelInfo;

import java.util.List;

public class FlowLayoutCommentShowAdapter extends BaseQuickAdapter<LabelInfo, BaseViewHolder> {

    public FlowLayoutCommentShowAdapter(List<LabelInfo> data) {
        super(R.layout.item_flow_comment_show, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LabelInfo item) {
        TextView viewById = helper.getView(R.id.tv_flow);
        // Status "0" prefixes the score with "+", and every other status with "-". Example: name
        // "B", score 3 and status "1" gives "B-3".
        if (item.getStatus().equals("0")) {
            viewById.setText(item.getCodeName() + "+" + item.getCodeScore());
        } else {
            viewById.setText(item.getCodeName() + "-" + item.getCodeScore());
        }
    }
}
