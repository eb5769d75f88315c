package com.pelrorex.coach.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.coach.R;
import com.pelrorex.coach.database.Student;
import com.pelrorex.coach.util.GlideUtil;

import java.util.List;

/**
 * Shows students as selectable rows, each with a title, a cover image and a check icon chosen from
 * the student's isSelect value.
 */
public class StudentListAdapter extends BaseQuickAdapter<Student, BaseViewHolder> {

	public StudentListAdapter(List<Student> data) {
		super(R.layout.item_choose, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, Student item) {
		helper.setText(R.id.tv_title, item.getDefaultTitle());
		ImageView ivCover = helper.getView(R.id.iv_cover);
		ImageView ivChoose = helper.getView(R.id.iv_choose);
		GlideUtil.loadImage(getContext(), item.getDefaultCover(), ivCover);
		// Only 0 means unselected; any other value, such as 1 or 2, shows the selected icon, and
		// setting the background on every bind keeps a recycled row from showing an old icon.
		if (item.getIsSelect() == 0) {
			ivChoose.setBackgroundResource(R.drawable.ic_choose_unselected);
		} else {
			ivChoose.setBackgroundResource(R.drawable.ic_choose_selected);
		}

	}
}
