/*
 * Binds one day of an employee's attendance to a row: the date followed by the weeks value in
 * parentheses, the total working time, and the clock and leave hours.
 */
package com.pelrorex.coach.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.coach.R;
import com.pelrorex.coach.bean.EmployeeAttendanceDetailInfo;

import java.util.List;

public class EmployeeAttendanceDetailAdapter extends BaseQuickAdapter<EmployeeAttendanceDetailInfo.RecordsBean, BaseViewHolder> {


    public EmployeeAttendanceDetailAdapter(List<EmployeeAttendanceDetailInfo.RecordsBean> data) {
        super(R.layout.item_employee_attendance_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EmployeeAttendanceDetailInfo.RecordsBean item) {
        // Hours and minutes are joined into one string, so hour 7 and minute 30 give 总工时：7小时30分钟;
        // a null value from a getter would print as the text null.
        helper.setText(R.id.tv_daily, item.getAttendanceDate() + "(" + item.getWeeks() + ")")
                .setText(R.id.tv_duration, "总工时：" + item.getAttendanceHour() + "小时" + item.getAttendanceMinute() + "分钟")
                .setText(R.id.tv_attend_class_time, item.getClockHour())
                .setText(R.id.tv_finish_class_time, item.getLeaveHour());

    }

}
