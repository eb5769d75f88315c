/*
 * Renders completion rows as a ranked list, each with a title, a rank taken from the row position,
 * a percentage label and a progress bar sized from the item's counts.
 */
package com.pelrorex.coach.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.coach.R;
import com.pelrorex.coach.bean.ReportTeacherReviewInfo;
import com.pelrorex.coach.util.StringUtils;

import java.util.List;

public class ReportHomeworkAdapter extends BaseQuickAdapter<ReportTeacherReviewInfo, BaseViewHolder> {

	public ReportHomeworkAdapter(List<ReportTeacherReviewInfo> data) {
		super(R.layout.item_homework_completed, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, ReportTeacherReviewInfo item) {
		// Rank is the layout position plus one, so the first row shows 1; the percentage text
		// comes straight from getProportion and is not derived from the bar values.
		helper.setText(R.id.tv_title, item.getNameInfo()).setText(R.id.tv_ranking, (helper.getLayoutPosition() + 1) + "").setText(R.id.tv_percentage, item.getProportion() + "%");
		ProgressBar progressBar = helper.getView(R.id.progress_bar);
		int max = StringUtils.toInt(item.getAllNumber());
		// Max is set before progress because ProgressBar clamps progress to the current max; with
		// all "20" and finish "5" the bar is a quarter full.
		progressBar.setMax(max);
		int numerator = StringUtils.toInt(item.getFinishNumber());
		progressBar.setProgress(numerator);
	}
}
