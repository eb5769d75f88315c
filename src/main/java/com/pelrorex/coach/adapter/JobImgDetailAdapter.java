/*
 * Shows a list of image URL strings in item_job_detail_image rows, loading each string into the
 * row's iv_cover view through GlideUtil.
 */
package com.pelrorex.coach.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.coach.R;
import com.pelrorex.coach.util.GlideUtil;

import java.util.List;

public class JobImgDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public JobImgDetailAdapter(List<String> data) {
        super(R.layout.item_job_detail_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String information) {
        ImageView img = helper.getView(R.id.iv_cover);
        GlideUtil.loadRoundCircleImage(getContext(), information, img, 10f);
    }
}
