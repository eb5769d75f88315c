/*
 * Lets the user toggle any number of label chips in the item_flow_normal_text layout, storing
 * picks in mLabels by layout position. Each toggle posts a LabelEvent on the default EventBus,
 * carrying the type given to setType. A subscriber can tell which group changed and then read the
 * picks through getSparseLabels. convert restores each row's selected look from the map whenever
 * it binds.
 */
package com.pelrorex.coach.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.coach.R;
import com.pelrorex.coach.bean.LabelInfo;
import com.pelrorex.coach.event.LabelEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FlowLayoutNormalAdapter extends BaseQuickAdapter<LabelInfo, BaseViewHolder> {

    /**
     * Layout position mapped to the selected label. There is no cap here, so it can hold every
     * row.
     */
    SparseArray<LabelInfo> mLabels = new SparseArray<>();
    private int type;


    public FlowLayoutNormalAdapter(List<LabelInfo> data) {
        super(R.layout.item_flow_normal_text, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LabelInfo labelInfo) {
        TextView view = baseViewHolder.getView(R.id.tv_flow);
        if (labelInfo.getStatus().equals("0")) {
            view.setText(labelInfo.getCodeName() + "+" + labelInfo.getCodeScore());
        } else {
            view.setText(labelInfo.getCodeName() + "-" + labelInfo.getCodeScore());
        }
        // Restores the selected flag from the map, because the view being bound may have shown
        // another position before.
        if (mLabels.get(baseViewHolder.getLayoutPosition()) != null) {
            baseViewHolder.itemView.setSelected(true);
        } else {
            baseViewHolder.itemView.setSelected(false);
        }
        // Set on each bind. labelInfo is this bind's item, while the map key is the position read
        // when the click happens.
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLabels.get(baseViewHolder.getLayoutPosition()) != null) {
                    mLabels.delete(baseViewHolder.getLayoutPosition());
                    baseViewHolder.itemView.setSelected(false);
                } else {
                    mLabels.put(baseViewHolder.getLayoutPosition(), labelInfo);
                    baseViewHolder.itemView.setSelected(true);
                }
                // Posted after both selecting and deselecting. type is read at click time, so
                // setType must run before the user taps, or the event carries the default 0.
                EventBus.getDefault().post(new LabelEvent(type));
            }
        });
    }

    /**
     * Clears picks without notifying the adapter, so visible rows keep their look until rebound
     * and no event is posted.
     */
    public void setLabelClear() {
        mLabels.clear();
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Hands out the live map rather than a snapshot.
     */
    public SparseArray<LabelInfo> getSparseLabels() {
        return mLabels;
    }
}
