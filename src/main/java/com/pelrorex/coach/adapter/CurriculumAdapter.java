/*
 * Shows each class schedule entry as a row with its class name, subject name and begin time.
 */
package com.pelrorex.coach.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.coach.R;
import com.pelrorex.coach.bean.CurriculumInfo;

public class CurriculumAdapter extends BaseQuickAdapter<CurriculumInfo, BaseViewHolder> {


    public CurriculumAdapter() {
        // Unlike the adapters here that take a list, this one starts with no rows, so data has to
        // be supplied later through the base adapter.
        super(R.layout.item_curriculum);
    }

    @Override
    protected void convert(BaseViewHolder helper, CurriculumInfo item) {
        helper.setText(R.id.tv_class_name, item.getClassName())
                .setText(R.id.tv_course_name, item.getCourserSubjectName())
                .setText(R.id.tv_begin_time, item.getClassBeginTime());
    }

}
