/*
 * Renders one row per class day with the date, teacher, course, hours used, start and end times
 * and attendance count, each behind a label, plus a colored badge for the check-in method given by
 * the clockWay code.
 */
package com.pelrorex.coach.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.coach.R;
import com.pelrorex.coach.bean.ClassStatisticsDayInfo;

import java.util.List;

public class StatisticsDayAdapter extends BaseQuickAdapter<ClassStatisticsDayInfo.RecordsBean, BaseViewHolder> {

	public StatisticsDayAdapter(List<ClassStatisticsDayInfo.RecordsBean> data) {
		super(R.layout.item_statistics_day, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, ClassStatisticsDayInfo.RecordsBean item) {
		helper.setText(R.id.tv_daily, item.getStatisticsDay()).setText(R.id.tv_teacher_name, "上课老师：" + item.getCoachName()).setText(R.id.tv_course_name,
				"课程科目：" + item.getArrangeCourseName()).setText(R.id.tv_time_num, "消耗课时：" + item.getDayClassHour()).setText(
				R.id.tv_start_time, "上课时间：" + item.getClassBeginTime()).setText(R.id.tv_end_time, "下课时间：" + item.getClassDownTime())
				.setText(R.id.tv_people_num, "考勤人数：" + item.getPeopleNum());
		TextView tvStatus = helper.getView(R.id.tv_status);
		// Codes "0" to "3" each set both the badge text and its background; any other code matches
		// no case and leaves the badge as the recycled view last had it, and a null code throws
		// NullPointerException from the string switch.
		switch (item.getClockWay()) {
			case "0":
				tvStatus.setText("班级打卡");
				tvStatus.setBackgroundResource(R.drawable.shape_round_orange_four);
				break;
			case "1":
				tvStatus.setText("单人打卡");
				tvStatus.setBackgroundResource(R.drawable.shape_round_blue_four);
				break;
			case "2":
				tvStatus.setText("人脸识别");
				tvStatus.setBackgroundResource(R.drawable.shape_round_green_four);
				break;
			case "3":
				tvStatus.setText("直接消课");
				tvStatus.setBackgroundResource(R.drawable.shape_round_red_four);
				break;
		}


	}


}
