/*
 * Lets the user pick up to three label chips, with picks stored in mLabels keyed by layout
 * position. Each accepted toggle posts a LabelEvent carrying the type set through setType. convert
 * redraws each row's selected state from the map and formats its signed score. There is no clear
 * method, so picks change only through clicks or through the live map returned by getSparseLabels.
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
import com.pelrorex.coach.event.LabelEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FlowLayoutSelectAdapter extends BaseQuickAdapter<LabelInfo, BaseViewHolder> {

    /**
     * Position-to-label map of current picks; clicks keep its size at three or below.
     */
    SparseArray<LabelInfo> mLabels = new SparseArray<>();
    private int type;


    public FlowLayoutSelectAdapter(List<LabelInfo> data) {
        super(R.layout.item_flow_select_text, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LabelInfo labelInfo) {
        TextView view = baseViewHolder.getView(R.id.tv_flow);
        if (labelInfo.getStatus().equals("0")) {
            view.setText(labelInfo.getCodeName() + "+" + labelInfo.getCodeScore());
        } else {
            view.setText(labelInfo.getCodeName() + "-" + labelInfo.getCodeScore());
        }
        // Re-derives the selected flag on each bind, because view holders are reused across
        // positions.
        if (mLabels.get(baseViewHolder.getLayoutPosition()) != null) {
            baseViewHolder.itemView.setSelected(true);
        } else {
            baseViewHolder.itemView.setSelected(false);
        }
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removal is tested before the cap, so deselecting works even at the limit.
                if (mLabels.get(baseViewHolder.getLayoutPosition()) != null) {
                    mLabels.delete(baseViewHolder.getLayoutPosition());
                    baseViewHolder.itemView.setSelected(false);
                } else {
                    // At three stored picks, a new pick shows a toast and returns before the post.
                    // A rejected tap therefore sends no LabelEvent.
                    if (mLabels.size() >= 3){
                        ToastUtils.show("每项最多能选择三项");
                        return;
                    }
                    mLabels.put(baseViewHolder.getLayoutPosition(), labelInfo);
                    baseViewHolder.itemView.setSelected(true);
                }
                // Reached after a successful select or deselect, tagged with the type current at
                // click time.
                EventBus.getDefault().post(new LabelEvent(type));
            }
        });
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Callers receive the adapter's own map, not a copy.
     */
    public SparseArray<LabelInfo> getSparseLabels() {
        return mLabels;
    }
}
