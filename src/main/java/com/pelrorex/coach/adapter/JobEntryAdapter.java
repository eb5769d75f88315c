/*
 * Displays plain strings as read-only chips in the item_flow_comment_show layout, putting each
 * string unchanged into the tv_flow text view.
 */
package com.pelrorex.coach.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.coach.R;

import java.util.List;

public class JobEntryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public JobEntryAdapter(List<String> data) {
        super(R.layout.item_flow_comment_show, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView viewById = helper.getView(R.id.tv_flow);
        // The string is used as is, so its formatting has to be done before it reaches the list.
        viewById.setText(item);
    }
}
