/*
 * Offers unlimited multi-select over label chips drawn with the item_flow_select_text layout.
 * Picked labels are recorded in mLabels by layout position. Each tap posts a LabelEvent tagged
 * with this adapter's type, so listeners can reread the selection through getSparseLabels. Every
 * bind redraws the selected state from the map.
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

public class FlowLayoutPersonalAdapter extends BaseQuickAdapter<LabelInfo, BaseViewHolder> {

    /**
     * A non-null value at a position means that chip is selected; positions are those seen at
     * click time.
     */
    SparseArray<LabelInfo> mLabels = new SparseArray<>();
    private int type;


    public FlowLayoutPersonalAdapter(List<LabelInfo> data) {
        super(R.layout.item_flow_select_text, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LabelInfo labelInfo) {
        TextView view = baseViewHolder.getView(R.id.tv_flow);
        // Example: name "C", score 1 and status "0" gives "C+1"; any non-"0" status gives "C-1".
        if (labelInfo.getStatus().equals("0")) {
            view.setText(labelInfo.getCodeName() + "+" + labelInfo.getCodeScore());
        } else {
            view.setText(labelInfo.getCodeName() + "-" + labelInfo.getCodeScore());
        }
        // Keeps a recycled view from showing the selection of the position it held before.
        if (mLabels.get(baseViewHolder.getLayoutPosition()) != null) {
            baseViewHolder.itemView.setSelected(true);
        } else {
            baseViewHolder.itemView.setSelected(false);
        }
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap on a selected chip removes its entry, so each tap flips the state.
                if (mLabels.get(baseViewHolder.getLayoutPosition()) != null) {
                    mLabels.delete(baseViewHolder.getLayoutPosition());
                    baseViewHolder.itemView.setSelected(false);
                } else {
                    mLabels.put(baseViewHolder.getLayoutPosition(), labelInfo);
                    baseViewHolder.itemView.setSelected(true);
                }
                // Fired for every toggle in either direction, using the type current at the moment
                // of the click.
                EventBus.getDefault().post(new LabelEvent(type));
            }
        });
    }

    /**
     * Only the map is emptied: no rebind happens and no LabelEvent is posted.
     */
    public void setLabelClear() {
        mLabels.clear();
    }

    public void setType(int type) {
        this.type = type;
    }

    public SparseArray<LabelInfo> getSparseLabels() {
        return mLabels;
    }
}
