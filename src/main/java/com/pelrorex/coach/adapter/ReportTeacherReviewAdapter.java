/*
 * Renders teacher review rows in the item_teacher_review layout, binding them the same way as the
 * homework report: title, rank, percentage label and a progress bar.
 */
package com.pelrorex.coach.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.coach.R;
import com.pelrorex.coach.bean.ReportTeacherReviewInfo;
import com.pelrorex.coach.util.StringUtils;

import java.util.List;

public class ReportTeacherReviewAdapter extends BaseQuickAdapter<ReportTeacherReviewInfo, BaseViewHolder> {

	public ReportTeacherReviewAdapter(List<ReportTeacherReviewInfo> data) {
		super(R.layout.item_teacher_review, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, ReportTeacherReviewInfo item) {
		// The rank is the layout position plus one and does not come from the item, so reordering
		// the list changes every rank shown.
		helper.setText(R.id.tv_title, item.getNameInfo()).setText(R.id.tv_ranking, (helper.getLayoutPosition() + 1) + "").setText(R.id.tv_percentage, item.getProportion() + "%");
		ProgressBar progressBar = helper.getView(R.id.progress_bar);
		int max = StringUtils.toInt(item.getAllNumber());
		// Max must be set before progress because ProgressBar clamps progress to the max in force;
		// all "8" and finish "6" show three quarters.
		progressBar.setMax(max);
		int numerator = StringUtils.toInt(item.getFinishNumber());
		progressBar.setProgress(numerator);
	}
}
