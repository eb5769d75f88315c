/*
 * Binds product records to item_product rows: name, original price struck through, discount price,
 * a rounded main image and an online-state badge whose text and background follow the shopOnline
 * flag.
 */
package com.pelrorex.coach.adapter;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.coach.R;
import com.pelrorex.coach.bean.ShopListInfo;
import com.pelrorex.coach.util.GlideUtil;

import java.util.List;

public class ShopListAdapter extends BaseQuickAdapter<ShopListInfo.RecordsBean, BaseViewHolder> {

	public ShopListAdapter(List<ShopListInfo.RecordsBean> data) {
		super(R.layout.item_product, data);
	}

	@SuppressLint("SetTextI18n")
	@Override
	protected void convert(BaseViewHolder helper, ShopListInfo.RecordsBean item) {
		helper.setText(R.id.tv_product_name, item.getShopName())
				.setText(R.id.tv_original_price,item.getShopOriginalPrice()+"元")
				.setText(R.id.tv_discount_price,item.getShopDiscountPrice()+"");
		TextView tvOriginalPrice = helper.getView(R.id.tv_original_price);
		TextView tvOnlineType = helper.getView(R.id.tv_online_type);
		// The strike-through flag is OR-ed into the existing paint flags, so the others survive,
		// and setting it again on a rebind changes nothing.
		tvOriginalPrice.getPaint().setFlags(tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

		ImageView ivCover = helper.getView(R.id.iv_cover);
		GlideUtil.loadRoundCircleImage(getContext(), item.getShopMainGraph(), ivCover, 10);
		// Only the exact string "0" takes the first branch; any other value, "1" included, takes
		// the else branch, and a null value throws because equals is called on it.
		if (item.getShopOnline().equals("0")) {//0下线，1上线
			tvOnlineType.setText("下线");
			tvOnlineType.setBackgroundResource(R.drawable.shape_round_product_green);
		} else {
			tvOnlineType.setText("上线");
			tvOnlineType.setBackgroundResource(R.drawable.shape_round_product_gray);
		}
	}
}
