/*
 * Shows class sessions, one row per record with begin time, course, class, coach, classroom and
 * attendance counts. A status badge reads unfinished or finished from the session's begin flag,
 * and a remark line shows the count of sessions not yet reviewed.
 */
package com.pelrorex.coach.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.coach.R;
import com.pelrorex.coach.bean.LessonManagementInfo;
import com.pelrorex.coach.util.StringUtils;

import java.util.List;

public class LessonManagementAdapter extends BaseQuickAdapter<LessonManagementInfo.RecordsBean, BaseViewHolder> {
    public LessonManagementAdapter(List<LessonManagementInfo.RecordsBean> data) {
        super(R.layout.item_lesson_management, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LessonManagementInfo.RecordsBean item) {
        // The attended count is derived as clock-ins plus late arrivals, each converted through
        // StringUtils.toInt. For example, clockIn "18" and beLate "2" show 20. The leave, late and
        // expected counts are shown as they come.
        holder.setText(R.id.tv_time, item.getClassBeginTime())
                .setText(R.id.tv_course_title, "课程：" + item.getCourserSubjectName())
                .setText(R.id.tv_class_title, "班级：" + item.getClassName())
                .setText(R.id.tv_coach_title, "教练：" + item.getBeginTeacherName())
                .setText(R.id.tv_classroom_title, "教室：" + item.getClassroomName())
                .setText(R.id.tv_real_num, "" + (StringUtils.toInt(item.getClockIn()) + StringUtils.toInt(item.getBeLate())))
                .setText(R.id.tv_leave_num, "" + item.getVacate())
                .setText(R.id.tv_late_num, "" + item.getBeLate())
                .setText(R.id.tv_should_num, "" + item.getSupposedNum());
        TextView tv_remarks = holder.getView(R.id.tv_remarks);
        TextView status = holder.getView(R.id.tv_class_status);
        // getIsBegin must be non-null. "1" shows the gray unfinished badge, and any other value
        // shows the green finished badge.
        if (item.getIsBegin().equals("1")) {
            status.setText("未结课");
            status.setBackgroundResource(R.drawable.shape_round_gray_ccc_four);
        } else {
            status.setText("已结课");
            status.setBackgroundResource(R.drawable.shape_round_green_four);
        }
        tv_remarks.setText("未课评:" + item.getNoComment());
    }
}
