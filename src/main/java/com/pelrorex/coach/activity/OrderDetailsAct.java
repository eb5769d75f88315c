/*
 * Shows one shop order fetched from the server by the id passed to startActivity. initView reads
 * the id, initData requests the order, and the success callback stores it in orderDetailInfo and
 * calls initOrder to fill the views. initOrder switches between two layouts: order type "1" shows
 * money prices, class time and course details; any other type shows a points price and hides those
 * sections. Payment type and gift service codes are turned into display labels by two lookup
 * methods, each with a default for unknown codes.
 */
package com.pelrorex.coach.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.pelrorex.coach.R;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.bean.OrderDetailInfo;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.GlideUtil;

public class OrderDetailsAct extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_course_title)
    TextView tvCourseTitle;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_original_price)
    TextView tvOriginalPrice;
    @BindView(R.id.tv_curriculum_time)
    TextView tvCurriculumTime;
    @BindView(R.id.tv_time_num)
    TextView tvTimeNum;
    @BindView(R.id.tv_buy_num)
    TextView tvBuyNum;
    @BindView(R.id.tv_venue_name)
    TextView tvVenueName;
    @BindView(R.id.tv_code_num)
    TextView tvCodeNum;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_shop_subject)
    TextView tvShopSubject;
    @BindView(R.id.tv_class_num)
    TextView tvClassNum;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_integral_name)
    TextView tvIntegralName;
    @BindView(R.id.layout_price)
    LinearLayout layoutPrice;
    @BindView(R.id.layout_score)
    LinearLayout layoutScore;
    @BindView(R.id.layout_time)
    LinearLayout layoutTime;
    @BindView(R.id.layout_order_detail)
    LinearLayout layoutOrderDetail;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    /**
     * Order id from the launching intent; it is the only key sent to the server.
     */
    private String id;
    private OrderDetailInfo orderDetailInfo;

    public static void startActivity(Context context, String id) {
        Intent intent = new Intent(context, OrderDetailsAct.class);
        // The "intent_id" key must match the one read in initView.
        intent.putExtra("intent_id", id);
        context.startActivity(intent);
    }

    @Override
    protected void initToolBar() {
        // The toolbar shows an up arrow with no system title, and the title is set in tvTitle
        // instead.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        tvTitle.setText("订单详情");
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("intent_id");
    }

    @Override
    protected void initData() {
        getBaseShopOrder();
    }


    private void getBaseShopOrder() {
        HttpManager.getInstance().getBaseShopOrder(id, new HttpEngine.HttpResponseResultCallback<HttpResponse.getBaseShopOrderResponse>() {
            @Override
            public void onResponse(boolean isSuccess, String message, HttpResponse.getBaseShopOrderResponse response) {
                if (isSuccess) {
                    // The response is kept in a field before initOrder runs, because initOrder
                    // reads it from there.
                    orderDetailInfo = response.data;
                    initOrder();
                } else {
                    ToastUtils.show(message);
                }
            }
        });
    }

    private void initOrder() {
        // The status image is hidden only when the validity flag is exactly "0"; any other value
        // shows it.
        if (orderDetailInfo.getIsValidity().equals("0")) {
            ivStatus.setVisibility(View.GONE);
        } else {
            ivStatus.setVisibility(View.VISIBLE);
        }
        // Type "1" is the money-priced layout; every other type falls to the points layout in the
        // else branch.
        if (orderDetailInfo.getOrderType().equals("1")) {
            layoutPrice.setVisibility(View.VISIBLE);
            layoutScore.setVisibility(View.GONE);
            layoutTime.setVisibility(View.VISIBLE);
            layoutOrderDetail.setVisibility(View.VISIBLE);
            tvOrderPrice.setText(orderDetailInfo.getOrderPriceRealPay());
            tvOriginalPrice.setText(orderDetailInfo.getUnitPrice());
            // The strike-through flag is ORed in, so the paint's existing flags stay set and the
            // original price appears crossed out next to the paid price.
            tvOriginalPrice.getPaint().setFlags(tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvCurriculumTime.setText(orderDetailInfo.getCurriculumTime());
            // Units are appended to raw server values: a class time of 45 becomes "45min" and a
            // class number of 10 becomes "10节".
            tvTimeNum.setText(orderDetailInfo.getClassTime()+"min");
            tvShopSubject.setText(orderDetailInfo.getShopSubject());
            tvClassNum.setText(orderDetailInfo.getClassNumber() + "节");
            tvService.setText(chooseService(orderDetailInfo.getThrowService()));
            tvTotalPrice.setText("￥"+orderDetailInfo.getTotalPrices());
        } else {
            layoutPrice.setVisibility(View.GONE);
            layoutScore.setVisibility(View.VISIBLE);
            layoutTime.setVisibility(View.GONE);
            layoutOrderDetail.setVisibility(View.GONE);
            tvScore.setText(orderDetailInfo.getIntegratedWorth());
            // Here the total is a points amount, so "积分" is appended instead of the "￥" prefix
            // used above.
            tvTotalPrice.setText(orderDetailInfo.getTotalPrices()+"积分");
        }
        // The cover is loaded with rounded corners of radius 10.
        GlideUtil.loadRoundCircleImage(mContext, orderDetailInfo.getShopCover(), ivCover, 10f);
        tvCourseTitle.setText(orderDetailInfo.getShopName());
        // Shown as a quantity, e.g. a buy number of 2 becomes "x2".
        tvBuyNum.setText("x" + orderDetailInfo.getBuyNumber());
        tvVenueName.setText(orderDetailInfo.getVenueName());
        tvCodeNum.setText(orderDetailInfo.getVerificationCode());
        tvOrderNum.setText(orderDetailInfo.getOrderOn());
        tvOrderTime.setText(orderDetailInfo.getOrderTime());
        tvPayType.setText(chooseModePayment(orderDetailInfo.getPayType()));
        tvRemarks.setText(orderDetailInfo.getRemark());
    }


    /**
     * Maps codes "1" to "5" to payment labels. Any other code returns the "支付宝" default, the same
     * label as "1", so "3" gives "银行卡" and "9" gives "支付宝".
     */
    private String chooseModePayment(String payTypeCode) {
        String payType = "支付宝";
        switch (payTypeCode) {
            case "1":
                payType = "支付宝";
                break;
            case "2":
                payType = "微信";
                break;
            case "3":
                payType = "银行卡";
                break;
            case "4":
                payType = "现金";
                break;
            case "5":
                payType = "数字人民币";
                break;
        }
        return payType;
    }

    /**
     * Maps codes "0" to "3" to gift service labels. Unknown codes get the same "无附赠服务" label as
     * "0", so "2" gives "提供服装" and "7" gives "无附赠服务".
     */
    private String chooseService(String throwService) {
        String service = "无附赠服务";
        switch (throwService) {
            case "0":
                service = "无附赠服务";
                break;
            case "1":
                service = "提供护具";
                break;
            case "2":
                service = "提供服装";
                break;
            case "3":
                service = "馆校套装";
                break;
        }
        return service;
    }

    @Override
    protected int bindLayout() {
        return R.layout.act_order_details;
    }

    @Override
    protected void onNetReload(View v) {
    }

}
