/*
 * Binds per-class attendance records into item_class_attendance rows. A type set from outside
 * decides whether a punch-in label is shown or hidden.
 */
package com.pelrorex.coach.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.coach.R;
import com.pelrorex.coach.bean.AttendanceInfo;
import com.pelrorex.coach.util.StringUtils;

import java.util.List;

public class AttendanceStatisticsAdapter extends BaseQuickAdapter<AttendanceInfo, BaseViewHolder> {
    /**
     * Defaults to 0, so the punch-in label stays hidden until setType(2) is called.
     */
    private int type;

    public AttendanceStatisticsAdapter(@Nullable List<AttendanceInfo> data) {
        super(R.layout.item_class_attendance, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AttendanceInfo attendanceInfo) {
        // The expected count is clock-in plus late plus not-clocked-in, with leave left out. For
        // example, 20, 2 and 3 with 1 on leave shows 25.
        helper.setText(R.id.tv_venue_name, attendanceInfo.getVenueName())
                .setText(R.id.tv_class_name, attendanceInfo.getClassName())
                .setText(R.id.tv_course_name, attendanceInfo.getArrangeCourseName())
                .setText(R.id.tv_time, attendanceInfo.getSchoolTime())
                .setText(R.id.tv_real_num, attendanceInfo.getClockIn() + "")
                .setText(R.id.tv_leave_num, attendanceInfo.getVacate() + "")
                .setText(R.id.tv_late_num, attendanceInfo.getBeLate() + "")
                .setText(R.id.tv_should_num, (StringUtils.toInt(attendanceInfo.getClockIn()) + StringUtils.toInt(attendanceInfo.getBeLate()) + StringUtils.toInt(attendanceInfo.getNotClockIn())) + "");
        TextView tvPunchInClass = helper.getView(R.id.tv_punch_in_class);
        if (type == 2) {
            tvPunchInClass.setVisibility(View.VISIBLE);
        } else {
            tvPunchInClass.setVisibility(View.GONE);
        }
    }

    /**
     * Only affects rows bound afterwards. It does not notify the adapter, so visible rows change
     * only when they are rebound.
     */
    public void setType(int type) {
        this.type = type;
    }
}
