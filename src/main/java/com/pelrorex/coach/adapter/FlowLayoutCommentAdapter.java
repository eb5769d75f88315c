/*
 * Shows label chips with a signed score and lets the user toggle them, keeping at most three
 * selected. Picks live in mLabels, keyed by row layout position. convert reapplies the selected
 * look from that map on each bind, so reused views match the stored picks. Callers read the live
 * picks through getSparseLabels and reset them with setLabelClear. Unlike the other selectable
 * variants, a click here posts no event.
 */
package com.pelrorex.coach.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.pelrorex.coach.R;
import com.pelrorex.coach.bean.LabelInfo;

import java.util.List;

public class FlowLayoutCommentAdapter extends BaseQuickAdapter<LabelInfo, BaseViewHolder> {

    /**
     * Row layout position mapped to the label picked there; a non-null entry means that row is
     * selected.
     */
    SparseArray<LabelInfo> mLabels = new SparseArray<>();
    private int type;


    public FlowLayoutCommentAdapter(List<LabelInfo> data) {
        super(R.layout.item_flow_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LabelInfo labelInfo) {
        TextView view = baseViewHolder.getView(R.id.tv_flow);
        // Same sign rule as the read-only chip: status "0" gives "+", anything else "-".
        if (labelInfo.getStatus().equals("0")) {
            view.setText(labelInfo.getCodeName() + "+" + labelInfo.getCodeScore());
        } else {
            view.setText(labelInfo.getCodeName() + "-" + labelInfo.getCodeScore());
        }
        // Needed because a view holder can be rebound to another position, so its old selected
        // flag must not carry over.
        if (mLabels.get(baseViewHolder.getLayoutPosition()) != null) {
            baseViewHolder.itemView.setSelected(true);
        } else {
            baseViewHolder.itemView.setSelected(false);
        }
        // The listener is replaced on every bind. It captures this bind's labelInfo but reads the
        // layout position at click time.
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deselecting is checked first, so a selected chip can always be cleared even when
                // three are already picked.
                if (mLabels.get(baseViewHolder.getLayoutPosition()) != null) {
                    mLabels.delete(baseViewHolder.getLayoutPosition());
                    baseViewHolder.itemView.setSelected(false);
                } else {
                    // With three entries stored, a fourth pick only shows a toast and changes
                    // neither the map nor the view.
                    if (mLabels.size() >= 3){
                        ToastUtils.show("奖励最多只能选择三项");
                        return;
                    }
                    mLabels.put(baseViewHolder.getLayoutPosition(), labelInfo);
                    baseViewHolder.itemView.setSelected(true);
                }

            }
        });
    }

    /**
     * Empties the map only and does not refresh rows. Chips already on screen keep their selected
     * look until they are rebound.
     */
    public void setLabelClear() {
        mLabels.clear();
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the field itself, so later clicks and setLabelClear are visible through the returned
     * array.
     */
    public SparseArray<LabelInfo> getSparseLabels() {
        return mLabels;
    }
}
