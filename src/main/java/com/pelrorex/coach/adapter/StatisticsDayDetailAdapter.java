/*
 * Lists per-student records for one class day: name, phone, total, remaining and used hours, fee,
 * avatar, and a check-in status badge whose text, background and text color all come from the
 * checkStatus code.
 */
package com.pelrorex.coach.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.coach.R;
import com.pelrorex.coach.bean.ClassStatisticsDayDetailInfo;
import com.pelrorex.coach.util.GlideUtil;
import com.pelrorex.coach.util.StringUtils;

import java.util.List;

public class StatisticsDayDetailAdapter extends BaseQuickAdapter<ClassStatisticsDayDetailInfo, BaseViewHolder> {

	public StatisticsDayDetailAdapter(List<ClassStatisticsDayDetailInfo> data) {
		super(R.layout.item_statistics_detail, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, ClassStatisticsDayDetailInfo item) {
		// Only the contract hour goes through StringUtils.toInt before display; the surplus hour,
		// class hour and fee are concatenated exactly as returned.
		helper.setText(R.id.tv_title, item.getStudentName()).setText(R.id.tv_phone, item.getStudentPhone()).setText(
				R.id.tv_total_num, "总课时：" + StringUtils.toInt(item.getContractHour())).setText(R.id.tv_surplus_num,
				"剩余课时：" + item.getSurplusHour()).setText(R.id.tv_time_num, "消耗课时：" + item.getClassHour()).setText(
				R.id.tv_money, "消耗费用：" + item.getClassFee());
		ImageView ivCover = helper.getView(R.id.iv_cover);
		GlideUtil.loadImage(getContext(), item.getStudentHead(), ivCover);
		// Each status case sets text, background and text color together, so a matched code never
		// mixes styles from two statuses; a code outside "1" to "4" leaves all three as the
		// recycled view had them, and a null code throws from the string switch.
		TextView tvStatus = helper.getView(R.id.tv_status);

		// 1-未打卡，2-打卡成功，3-请假，4-迟到
		switch (item.getCheckStatus()) {
			case "1":
				tvStatus.setText("未打卡");
				tvStatus.setBackgroundResource(R.drawable.shape_round_easy_orange_four);
				tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.default_font_orange));
				break;
			case "2":
				tvStatus.setText("打卡成功");
				tvStatus.setBackgroundResource(R.drawable.shape_round_easy_green_four);
				tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.default_font_green));
				break;
			case "3":
				tvStatus.setText("打卡请假");
				tvStatus.setBackgroundResource(R.drawable.shape_round_easy_blue_four);
				tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.default_font_blue));
				break;
			case "4":
				tvStatus.setText("打卡迟到");
				tvStatus.setBackgroundResource(R.drawable.shape_round_easy_red_four);
				tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.default_font_red));
				break;
		}

	}
}
