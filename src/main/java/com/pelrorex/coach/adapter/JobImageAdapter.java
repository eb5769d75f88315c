/*
 * Shows a list of image sources in the item_image_job layout. Loading of each image into the
 * iv_cover view is handed to GlideUtil.
 */
package com.pelrorex.coach.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.coach.R;
import com.pelrorex.coach.util.GlideUtil;

import java.util.List;

public class JobImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public JobImageAdapter(List<String> data) {
        super(R.layout.item_image_job, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView ivCover = helper.getView(R.id.iv_cover);
        // Passes the adapter's context, the string as the image source, the target view and 10.0F
        // as the last argument to GlideUtil.loadRoundCircleImage.
        GlideUtil.loadRoundCircleImage(getContext(), item, ivCover, 10.0F);
    }
}
