/*
 * Feeds a banner view with images given as Integer values. Each is loaded by Glide into a
 * full-size, centre-cropped ImageView that is created in code rather than inflated from a layout.
 */
package com.pelrorex.coach.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

public class BannerAdapter extends com.youth.banner.adapter.BannerAdapter<Integer, BannerAdapter.BannerViewHolder> {
    /**
     * The context passed in is used for every Glide load, which ties those requests to its
     * lifecycle.
     */
    private Context context;

    public BannerAdapter(List<Integer> datas,Context context) {
        super(datas);
        this.context = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, Integer data, int position, int size) {
        Glide.with(context).load(data).into(holder.imageView);
    }

    /**
     * Holds only the ImageView, which is also the holder's root view.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }

}
