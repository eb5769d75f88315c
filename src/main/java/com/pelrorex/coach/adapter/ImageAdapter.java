/*
 * Loads one image per FileDataInfo into the R.id.image view with Glide, using the file path as the
 * source. The caller picks the row layout, which must contain that view.
 */
package com.pelrorex.coach.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.coach.R;
import com.pelrorex.coach.bean.FileDataInfo;

import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<FileDataInfo, BaseViewHolder> {

    /**
     * The layout is chosen by the caller, so one adapter class can serve several image grids.
     */
    public ImageAdapter(int layoutResId, List<FileDataInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FileDataInfo item) {
        ImageView ivCover = helper.getView(R.id.image);
        // Glide loads asynchronously and ties the request to the adapter's context. A new load on
        // a reused view replaces the earlier request for that view.
        Glide.with(getContext()).load(item.getFilePath()).into(ivCover);
    }
}
