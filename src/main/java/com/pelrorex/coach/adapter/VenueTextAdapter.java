/*
 * Shows a plain list of strings, putting each one into the single text view of the
 * item_employee_text layout.
 */
package com.pelrorex.coach.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.coach.R;

import java.util.List;

public class VenueTextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

	public VenueTextAdapter(List<String> data) {
		super(R.layout.item_employee_text, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, String item) {
		helper.setText(R.id.tv_major, item);
	}
}
