/*
 * Fills the bottom-popup row layout with ChooseWeeklyInfo weekday text, coloring the row at
 * clickPosition blue and all others dark gray. clickPosition starts at -1, so nothing is
 * highlighted until setClickPosition stores a position and rebinds every row.
 */
package com.pelrorex.coach.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.coach.R;
import com.pelrorex.coach.bean.ChooseWeeklyInfo;

import java.util.List;

public class ChooseWeeklyBottomAdapter extends BaseQuickAdapter<ChooseWeeklyInfo, BaseViewHolder> {
    private int clickPosition = -1;

    public ChooseWeeklyBottomAdapter(List<ChooseWeeklyInfo> list) {
        super(R.layout.item_popup_bottom_choose, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseWeeklyInfo item) {
        TextView textView = helper.getView(R.id.tv_title);
        textView.setText(item.getWeekly());

        if (helper.getAdapterPosition() == clickPosition) {
            //点击选择颜色文字颜色变蓝色
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.default_font_blue));
        } else {
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.default_font_gray_333));
        }
    }

    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
        notifyDataSetChanged();
    }

    /**
     * Returns -1 while nothing has been chosen, which lets callers tell no choice apart from the
     * first row.
     */
    public int getClickPosition() {
        return clickPosition;
    }
}
