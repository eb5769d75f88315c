/*
 * Shows ChooseJumpInfo entries as a cover image with a title and a check icon, swapping the icon
 * drawable between selected and unselected by comparing each row's adapter position with
 * clickPosition. clickPosition begins at -1, so no row is selected until setClickPosition stores a
 * position and rebinds the list.
 */
package com.pelrorex.coach.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.coach.R;
import com.pelrorex.coach.bean.ChooseJumpInfo;
import com.pelrorex.coach.util.GlideUtil;

import java.util.List;

public class ChooseJumpAdapter extends BaseQuickAdapter<ChooseJumpInfo, BaseViewHolder> {
    private int clickPosition = -1;

    public ChooseJumpAdapter(List<ChooseJumpInfo> list) {
        super(R.layout.item_choose, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseJumpInfo item) {
        helper.setText(R.id.tv_title, item.getDefaultTitle());
        ImageView image = helper.getView(R.id.iv_cover);
        ImageView ivChoose = helper.getView(R.id.iv_choose);
        GlideUtil.loadImage(getContext(), item.getDefaultCover(), image);
        if (helper.getAdapterPosition() == clickPosition) {
            // Unlike the popup adapters, the icon always stays visible and only its drawable
            // changes.
            ivChoose.setImageResource(R.drawable.ic_choose_selected);
        } else {
            ivChoose.setImageResource(R.drawable.ic_choose_unselected);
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
