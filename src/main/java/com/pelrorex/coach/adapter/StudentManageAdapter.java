/*
 * Binds student management records to rows showing the name, remaining hours, remaining days and a
 * rounded avatar.
 */
package com.pelrorex.coach.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.coach.R;
import com.pelrorex.coach.bean.StudentManageInfo;
import com.pelrorex.coach.util.GlideUtil;

import java.util.List;

public class StudentManageAdapter extends BaseQuickAdapter<StudentManageInfo.RecordsBean, BaseViewHolder> {

	public StudentManageAdapter(List<StudentManageInfo.RecordsBean> data) {
		super(R.layout.item_student, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, StudentManageInfo.RecordsBean item) {
		// Both counts are joined to an empty string so setText receives text; if a getter returns
		// a null object, the row shows "null".
		helper.setText(R.id.tv_name, item.getStudentName()).setText(R.id.tv_remaining_hour_num, item.getSurplusHour() + "").setText(
				R.id.iv_remaining_day_num, item.getRemainingDays() + "");
		ImageView ivCover = helper.getView(R.id.iv_cover);
		GlideUtil.loadRoundCircleImage(getContext(), item.getStudentHead(), ivCover, 10);

	}
}
