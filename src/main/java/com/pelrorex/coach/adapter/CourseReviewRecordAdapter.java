/*
 * Binds each course review record to one list row, copying five of its fields as text into the
 * row's views.
 */
package com.pelrorex.coach.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.coach.R;
import com.pelrorex.coach.bean.ReviewListInfo;

import java.util.List;

public class CourseReviewRecordAdapter extends BaseQuickAdapter<ReviewListInfo.RecordsBean, BaseViewHolder> {

    public CourseReviewRecordAdapter(List<ReviewListInfo.RecordsBean> data) {
        // Every row uses the same item layout, and the given list supplies the rows in order.
        super(R.layout.item_course_review_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReviewListInfo.RecordsBean item) {
        // Each setter returns the holder, so all five texts are set in one chain, as given and
        // with no formatting.
        helper.setText(R.id.tv_student_name, item.getStudentName())
                .setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.tv_time_scope, item.getClassTime())
                .setText(R.id.tv_course_name, item.getArrangeCourseName())
                .setText(R.id.tv_class_name, item.getClassName());
    }
}
