/*
 * Binds ChooseInfo titles into a single-choice popup list and shows the check icon only on the row
 * whose adapter position equals clickPosition. Callers change the choice with setClickPosition,
 * which rebinds every row so the old mark disappears.
 */
package com.pelrorex.coach.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.coach.R;
import com.pelrorex.coach.bean.ChooseInfo;

import java.util.List;

public class ChooseAdapter extends BaseQuickAdapter<ChooseInfo, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is marked before any choice is made.
     */
    private int clickPosition = 0;

    public ChooseAdapter(List<ChooseInfo> list) {
        super(R.layout.item_popup_normal_choose, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseInfo item) {
        helper.setText(R.id.tv_title, item.getTitle());
        ImageView ivChoose = helper.getView(R.id.iv_choose);
        if (helper.getAdapterPosition() == clickPosition) {
            ivChoose.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so rows line up whether checked
            // or not.
            ivChoose.setVisibility(View.INVISIBLE);
        }
    }

    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
        notifyDataSetChanged();
    }

    public int getClickPosition() {
        return clickPosition;
    }
}
