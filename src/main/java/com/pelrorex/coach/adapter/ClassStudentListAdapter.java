/*
 * Binds class student records to rows showing the name, remaining hours, remaining days and a head
 * image passed to GlideUtil.loadRoundCircleImage with 10.
 */
package com.pelrorex.coach.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.coach.R;
import com.pelrorex.coach.bean.ClassStudentListInfo;
import com.pelrorex.coach.util.GlideUtil;

import java.util.List;

/**
 * @描述 班级学员列表
 */

public class ClassStudentListAdapter extends BaseQuickAdapter<ClassStudentListInfo.RecordsBean, BaseViewHolder> {
    public ClassStudentListAdapter(List<ClassStudentListInfo.RecordsBean> list) {
        super(R.layout.item_class_student_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassStudentListInfo.RecordsBean item) {
        // Concatenating with an empty string converts whatever the hour and day getters return
        // into text for setText, so 5 becomes "5" and null becomes "null".
        helper.setText(R.id.tv_name, item.getStudentName())
                .setText(R.id.tv_remaining_hour_num, item.getSurplusHour() + "")
                .setText(R.id.iv_remaining_day_num, item.getRemainingDays() + "");
        ImageView image = helper.getView(R.id.iv_cover);
        GlideUtil.loadRoundCircleImage(getContext(), item.getStudentHead(), image, 10);

    }
}
