/*
 * Binds each student points record to a list row, showing the student's name, current score and a
 * rounded avatar in the item_points_rewards_and_punishments layout.
 */
package com.pelrorex.coach.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.coach.R;
import com.pelrorex.coach.bean.StudentIntegralInfo;
import com.pelrorex.coach.util.GlideUtil;

import java.util.List;

public class PointsRewardsAndPunishAdapter extends BaseQuickAdapter<StudentIntegralInfo.RecordsBean, BaseViewHolder> {


	public PointsRewardsAndPunishAdapter(List<StudentIntegralInfo.RecordsBean> data) {
		super(R.layout.item_points_rewards_and_punishments, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, StudentIntegralInfo.RecordsBean item) {

		helper.setText(R.id.tv_name, item.getStudentName());
		// Concatenating with an empty string turns the score into a String, whatever type the
		// getter returns, before it reaches setText.
		helper.setText(R.id.tv_integral, item.getExistingScore() + "");
		ImageView ivCover = helper.getView(R.id.iv_cover);
		// The avatar URL is handed to GlideUtil with the same argument 10 that the other adapters
		// here pass for rounded covers.
		GlideUtil.loadRoundCircleImage(getContext(), item.getStudentHead(), ivCover, 10);
	}
}
