/*
 * Binds a student's class-hour records, showing contracted, used and remaining hours plus a class
 * name that is shown or hidden according to a flag set from outside.
 */
package com.pelrorex.coach.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.coach.R;
import com.pelrorex.coach.bean.StudentDetailInfo;

import java.util.List;

public class StudentDetailAdapter extends BaseQuickAdapter<StudentDetailInfo.StudentClassHourListBean, BaseViewHolder> {

	/**
	 * Defaults to false, so class names stay hidden until setType(true) is called.
	 */
	private boolean type = false;//type为true时显示

	public StudentDetailAdapter(List<StudentDetailInfo.StudentClassHourListBean> data) {
		super(R.layout.item_student_detail, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, StudentDetailInfo.StudentClassHourListBean item) {
		helper.setText(R.id.tv_class_hours_num, item.getContractHour() + "").setText(R.id.tv_consume_class_hours_num,
				item.getUsedHour() + "").setText(R.id.tv_remaining_class_hours_num, item.getSurplusHour() + "").setText(
				R.id.tv_class_name, item.getClassName() + "");

		TextView tvClass = helper.getView(R.id.tv_class_name);
		if (type) {
			tvClass.setVisibility(View.VISIBLE);
		} else {
			tvClass.setVisibility(View.GONE);
		}
	}

	/**
	 * Affects only rows bound afterwards; rows already on screen keep their visibility until the
	 * adapter rebinds them, for example after notifyDataSetChanged.
	 */
	public void setType(boolean type) {
		this.type = type;
	}
}
