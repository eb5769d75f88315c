/*
 * Shows only the head images of a class's students, one per item_class_detail_img row, loaded from
 * each student's head URL through GlideUtil; no text or selection state is kept.
 */
package com.pelrorex.coach.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.coach.R;
import com.pelrorex.coach.bean.ClassDetailInfo;
import com.pelrorex.coach.util.GlideUtil;

import java.util.List;

/**
 * @描述 班级学员头像
 */

public class ClassStudentAdapter extends BaseQuickAdapter<ClassDetailInfo.ClassStudentVoBean, BaseViewHolder> {

    public ClassStudentAdapter(List<ClassDetailInfo.ClassStudentVoBean> list) {
        super(R.layout.item_class_detail_img, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassDetailInfo.ClassStudentVoBean item) {
        ImageView image = helper.getView(R.id.iv_cover);
        GlideUtil.loadImage(getContext(), item.getStudentHead(), image);
    }

}
