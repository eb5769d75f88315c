/*
 * Shows each selected student as an avatar only, loading its default cover into the row image
 * without binding any text.
 */
package com.pelrorex.coach.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.coach.R;
import com.pelrorex.coach.database.Student;
import com.pelrorex.coach.util.GlideUtil;

import java.util.List;

public class SelectedStudentAdapter extends BaseQuickAdapter<Student, BaseViewHolder> {

	public SelectedStudentAdapter(List<Student> data) {
		super(R.layout.item_select_student, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, Student item) {
		ImageView ivCover = helper.getView(R.id.iv_cover);
		// The cover value is handed to GlideUtil unchanged, and the image is the only view this
		// row updates.
		GlideUtil.loadImage(getContext(), item.getDefaultCover(), ivCover);
	}
}
