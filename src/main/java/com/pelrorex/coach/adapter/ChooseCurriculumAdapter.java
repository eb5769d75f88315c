/*
 * Binds course choices whose selected state lives in each ChooseCurriculumInfo item rather than in
 * the adapter, so several rows can be marked at once. A chosen item gets blue text and a visible
 * check icon; others get gray text and an invisible icon. Since the adapter has no selection
 * setter, a change to isChoose shows only after the rows are rebound.
 */
package com.pelrorex.coach.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.coach.R;
import com.pelrorex.coach.bean.ChooseCurriculumInfo;

import java.util.List;

public class ChooseCurriculumAdapter extends BaseQuickAdapter<ChooseCurriculumInfo, BaseViewHolder> {

    public ChooseCurriculumAdapter(List<ChooseCurriculumInfo> list) {
        super(R.layout.item_popup_curriculum_choose, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseCurriculumInfo item) {
        TextView textView = helper.getView(R.id.tv_title);
        ImageView image = helper.getView(R.id.iv_choose);
        textView.setText(item.getTitle());

        // Both branches set the text color and icon together, so a recycled row never keeps the
        // look of its previous state.
        if (item.isChoose()) {
            //点击选择颜色文字颜色变蓝色
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.default_font_blue));
            image.setVisibility(View.VISIBLE);
        } else {
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.default_font_gray_333));
            image.setVisibility(View.INVISIBLE);
        }
    }
}
