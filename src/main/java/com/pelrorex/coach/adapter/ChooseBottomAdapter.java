/*
 * Shows ChooseInfo titles in a bottom popup list and marks the chosen row by turning its text blue
 * instead of dark gray. No row is marked until setClickPosition is called, because clickPosition
 * starts at -1, which no adapter position matches.
 */
package com.pelrorex.coach.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.coach.R;
import com.pelrorex.coach.bean.ChooseInfo;

import java.util.List;

public class ChooseBottomAdapter extends BaseQuickAdapter<ChooseInfo, BaseViewHolder> {
    private int clickPosition = -1;

    public ChooseBottomAdapter(List<ChooseInfo> list) {
        super(R.layout.item_popup_bottom_choose, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseInfo item) {
        TextView textView = helper.getView(R.id.tv_title);
        textView.setText(item.getTitle());

        if (helper.getAdapterPosition() == clickPosition) {
            //点击选择颜色文字颜色变蓝色
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.default_font_blue));
        } else {
            // Unchosen rows must get the gray color every time, since a recycled view may still
            // carry blue from an earlier bind.
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.default_font_gray_333));
        }
    }

    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
        // Rebinds all rows so the old choice loses its blue and the new one gains it.
        notifyDataSetChanged();
    }

    public int getClickPosition() {
        return clickPosition;
    }
}
