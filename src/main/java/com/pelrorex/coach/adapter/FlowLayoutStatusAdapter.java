/*
 * Shows a single-choice list of attendance-style status codes in the item_flow_normal_text layout,
 * captioning codes 1 to 4 with fixed Chinese text. clickPosition holds the one selected adapter
 * position. setClickPosition stores it and rebinds every row, so the old choice loses its selected
 * look and the new one gains it.
 */
package com.pelrorex.coach.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.coach.R;

import java.util.List;

public class FlowLayoutStatusAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {


    /**
     * -1 means nothing is selected, since no adapter position is negative.
     */
    private int clickPosition = -1;

    public FlowLayoutStatusAdapter(List<Integer> data) {
        super(R.layout.item_flow_normal_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        TextView view = helper.getView(R.id.tv_flow);
        // The Integer is unboxed for the switch, so a null item throws. A code outside 1 to 4
        // leaves the text as it was, which on a reused view is the previous item's caption.
        switch (item) {
            case 1:
                view.setText("未签到");
                break;
            case 2:
                view.setText("签到");
                break;
            case 3:
                view.setText("请假");
                break;
            case 4:
                view.setText("迟到");
                break;
            default:
        }
        // Only the row whose adapter position equals clickPosition is marked selected; every other
        // row is cleared.
        if (helper.getAdapterPosition() == clickPosition) {
            helper.itemView.setSelected(true);
        } else {
            helper.itemView.setSelected(false);
        }
    }

    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
        // A full refresh is what unselects the previously chosen row, because convert alone
        // decides each row's flag.
        notifyDataSetChanged();
    }

    public int getClickPosition() {
        return clickPosition;
    }
}
