/*
 * Fills a ranked score list in which each row shows the student name, a rank taken from its layout
 * position and the student's score text.
 */
package com.pelrorex.coach.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.coach.R;
import com.pelrorex.coach.bean.ReportStudentIntegralInfo;

import java.util.List;

public class ReportStudentIntegralAdapter extends BaseQuickAdapter<ReportStudentIntegralInfo, BaseViewHolder> {

	public ReportStudentIntegralAdapter(List<ReportStudentIntegralInfo> data) {
		super(R.layout.item_report_score, data);

	}

	@Override
	protected void convert(BaseViewHolder helper, ReportStudentIntegralInfo item) {
		// Position 0 becomes rank 1, so the ranking follows the order of the data list exactly as
		// supplied.
		helper.setText(R.id.tv_name, item.getStudentName()).setText(R.id.tv_rank, (helper.getLayoutPosition() + 1) + "")
							.setText(R.id.tv_score_num, item.getStudentSource());
	}
}
