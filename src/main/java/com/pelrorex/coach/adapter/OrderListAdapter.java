/*
 * Shows orders, one row per record with venue, shop, cover image, unit price, amount paid and
 * points value. The row also shows a redemption status line from the validity flag. The order type
 * decides whether the points section or the money section is visible.
 */
package com.pelrorex.coach.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.coach.R;
import com.pelrorex.coach.bean.OrderListInfo;
import com.pelrorex.coach.util.GlideUtil;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderListInfo.RecordsBean, BaseViewHolder> {
    public OrderListAdapter(List<OrderListInfo.RecordsBean> data) {
        super(R.layout.item_order_management, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListInfo.RecordsBean item) {
        // Unit price and amount paid go to setText as returned. The points value is joined with ""
        // so it is shown as text.
        helper.setText(R.id.tv_venue_name, item.getVenueName())
                .setText(R.id.tv_shop_name, item.getShopName())
                .setText(R.id.tv_unit_price, item.getUnitPrice())
                .setText(R.id.tv_real_pay, item.getOrderPriceRealPay())
                .setText(R.id.tv_integral, "" + item.getIntegratedWorth());
        TextView tv_choose_order_status = helper.getView(R.id.tv_choose_order_status);
        LinearLayout layout_integral = helper.getView(R.id.layout_integral);
        LinearLayout layout_money = helper.getView(R.id.layout_money);
        ImageView img = helper.getView(R.id.iv_cover);
        GlideUtil.loadRoundCircleImage(getContext(), item.getShopCover(), img, 10f);
        // getIsValidity must be non-null. Only "1" reads as redeemed by the user, and any other
        // value, including an empty string, reads as not redeemed.
        if (item.getIsValidity().equals("1")) {
            tv_choose_order_status.setText("用户已核销");
        } else {
            tv_choose_order_status.setText("用户未核销");
        }



        // orderType "2" (points order) shows the points layout and any other value shows the money
        // layout. Both price and points texts are filled regardless.
        if (item.getOrderType().equals("2")) {
            layout_integral.setVisibility(View.VISIBLE);
            layout_money.setVisibility(View.GONE);
        } else {
            layout_integral.setVisibility(View.GONE);
            layout_money.setVisibility(View.VISIBLE);
        }
    }
}
