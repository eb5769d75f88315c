/*
 * Binds class records to rows showing the class name, the teacher name and a cover image passed to
 * GlideUtil.loadRoundCircleImage with 10.
 */
package com.pelrorex.coach.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.coach.R;
import com.pelrorex.coach.bean.ClassPageListInfo;
import com.pelrorex.coach.util.GlideUtil;

import java.util.List;

/**
 * @描述 班级列表
 */

public class ClassPageListAdapter extends BaseQuickAdapter<ClassPageListInfo.RecordsBean, BaseViewHolder> {
    public ClassPageListAdapter(List<ClassPageListInfo.RecordsBean> list) {
        super(R.layout.item_class, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassPageListInfo.RecordsBean item) {
        // Appending an empty string turns the teacher name into a String, so a null value shows as
        // the text "null".
        helper.setText(R.id.tv_name, item.getClassName())
                .setText(R.id.tv_teacher_name, item.getBeginTeacherName()+"");
        ImageView image = helper.getView(R.id.iv_cover);
        GlideUtil.loadRoundCircleImage(getContext(), item.getClassImage(), image, 10);

    }
}
