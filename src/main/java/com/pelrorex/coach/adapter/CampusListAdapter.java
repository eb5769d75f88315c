/*
 * Binds campus records into item_campus_management rows. Each row shows the name, a cover image
 * loaded through GlideUtil with 10f, and an enabled badge.
 */
package com.pelrorex.coach.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.coach.R;
import com.pelrorex.coach.bean.CampusListInfo;
import com.pelrorex.coach.util.GlideUtil;

import java.util.List;

public class CampusListAdapter extends BaseQuickAdapter<CampusListInfo, BaseViewHolder> {
    public CampusListAdapter(@Nullable List<CampusListInfo> data) {
        super(R.layout.item_campus_management, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CampusListInfo campusListInfo) {
        helper.setText(R.id.tv_title, campusListInfo.getVenueName());
        TextView tv_type = helper.getView(R.id.tv_type);
        ImageView imageView = helper.getView(R.id.iv_cover);
      GlideUtil.loadRoundCircleImage(getContext(),campusListInfo.getVenueSurfacePlot(),imageView,10f);
        // getVenueStatus must not be null. Only "0" means not enabled; any other value, including
        // unexpected ones, shows 已启用. Both branches set text and background so reused rows do not
        // keep a stale badge.
        if (campusListInfo.getVenueStatus().equals("0")) {
            tv_type.setText("未启用");
            tv_type.setBackgroundResource(R.drawable.shape_round_not_enable_campus);
        } else {
            tv_type.setText("已启用");
            tv_type.setBackgroundResource(R.drawable.shape_round_enable_campus);
        }
    }
}
