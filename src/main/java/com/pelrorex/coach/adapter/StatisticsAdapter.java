/*
 * Shows monthly class-hour statistics per coach: name, month, hours consumed, course name, fee and
 * a rounded head picture.
 */
package com.pelrorex.coach.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.coach.R;
import com.pelrorex.coach.bean.StatisticsInfo;
import com.pelrorex.coach.util.GlideUtil;

import java.util.List;

public class StatisticsAdapter extends BaseQuickAdapter<StatisticsInfo.RecordsBean, BaseViewHolder> {

	public StatisticsAdapter(List<StatisticsInfo.RecordsBean> data) {
		super(R.layout.item_hour_statistics, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, StatisticsInfo.RecordsBean item) {
		// Each value is passed to setText as the getter returns it, with no unit, label or
		// formatting added.
		helper.setText(R.id.tv_title, item.getCoachName()).setText(R.id.tv_month, item.getStatisticsMonth())
				.setText(R.id.tv_consume_class_hours, item.getMonthClassHour())
				.setText(R.id.tv_status, item.getArrangeCourseName())
				.setText(R.id.tv_consumption_cost, item.getMonthClassFee());

		ImageView ivCover = helper.getView(R.id.iv_cover);
		// The head picture is loaded through GlideUtil with the same argument 10 used for the
		// other rounded covers.
		GlideUtil.loadRoundCircleImage(getContext(), item.getHeadPicture(), ivCover, 10);
	}


}
