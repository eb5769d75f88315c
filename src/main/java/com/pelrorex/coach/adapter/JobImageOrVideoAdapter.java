/*
 * Shows a list of image URL strings, one row per string in the item_image_and_video layout, with
 * each string loaded into the row's iv_cover view through GlideUtil.
 */
package com.pelrorex.coach.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.coach.R;
import com.pelrorex.coach.util.GlideUtil;

import java.util.List;

public class JobImageOrVideoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public JobImageOrVideoAdapter(List<String> data) {
        super(R.layout.item_image_and_video, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String information) {
        ImageView img = helper.getView(R.id.iv_cover);
        GlideUtil.loadRoundCircleImage(getContext(), information, img, 10f);
    }
}
