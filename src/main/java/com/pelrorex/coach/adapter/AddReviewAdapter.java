/*
 * Shows a list of image source strings, one per item_image_and_video row. Each string is loaded
 * into iv_cover through GlideUtil.loadRoundCircleImage, with 10f as its last argument.
 */
package com.pelrorex.coach.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.coach.R;
import com.pelrorex.coach.util.GlideUtil;

import java.util.List;

public class AddReviewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public AddReviewAdapter(@Nullable List<String> data) {
        super(R.layout.item_image_and_video, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String s) {
        ImageView imageView = helper.getView(R.id.iv_cover);
       GlideUtil.loadRoundCircleImage(getContext(),s,imageView,10f);
    }
}
