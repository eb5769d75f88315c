/*
 * Binds appointment records into item_appointment rows. Each row shows lesson times, the course
 * type with the lesson name, the expiry date, a called/total head count with a progress bar, and a
 * status badge.
 */
package com.pelrorex.coach.adapter;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.coach.R;
import com.pelrorex.coach.bean.AppointmentInfo;
import com.pelrorex.coach.util.StringUtils;

import java.util.List;

public class AppointmentAdapter extends BaseQuickAdapter<AppointmentInfo.RecordsBean, BaseViewHolder> {
    public AppointmentAdapter(@Nullable List<AppointmentInfo.RecordsBean> data) {
        super(R.layout.item_appointment, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AppointmentInfo.RecordsBean recordsBean) {
        // Course type and lesson name are joined with a full-width colon. The count reads
        // numberCalled/studentNumber人, so 3 of 10 gives 3/10人.
        helper.setText(R.id.tv_specific_time, recordsBean.getBeginLessonTime())
                .setText(R.id.tv_time, recordsBean.getLessonClassTime())
                .setText(R.id.tv_course_name, recordsBean.getCourseTypeName() + "：" + recordsBean.getBookingLessonName())
                .setText(R.id.tv_expiration_time, recordsBean.getExpirationDate())
                .setText(R.id.iv_remaining_day_num, recordsBean.getNumberCalled() + "/" + recordsBean.getStudentNumber() + "人");
        ProgressBar progressBar = helper.getView(R.id.progress_bar);
        // Both counts are strings converted by StringUtils.toInt; with 3 and 10 the bar is filled
        // to 3/10.
        progressBar.setProgress(StringUtils.toInt(recordsBean.getNumberCalled()));
        progressBar.setMax(StringUtils.toInt(recordsBean.getStudentNumber()));
        TextView tv_status = helper.getView(R.id.tv_status);
        // getIsOnline must not be null here. Only the value "2" shows 已满 with dark text on the
        // gray shape; any other value shows 未结束 in white on blue. Each branch sets text, colour
        // and background so reused rows lose the previous state.
        if (recordsBean.getIsOnline().equals("2")) {
            tv_status.setText("已满");
            tv_status.setTextColor(ContextCompat.getColor(getContext(), R.color.default_font_gray_333));
            tv_status.setBackgroundResource(R.drawable.shape_round_gray_f_five_four);
        } else {
            tv_status.setText("未结束");
            tv_status.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            tv_status.setBackgroundResource(R.drawable.shape_round_blue_four);
        }
    }
}
