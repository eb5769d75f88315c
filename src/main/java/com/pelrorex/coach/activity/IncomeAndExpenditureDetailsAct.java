/*
 * Lists bill entries for one month and bill type, with the totals of income and expenditure.
 * queryTime (empty until a month is picked) and typeId ("0" for all bills) are the shared filter
 * state. The month picker, the type popup, pull-to-refresh, the reload action and the first load
 * in initData all update the filter as needed and call getBillingList. Each response empties the
 * list, refills it and the totals, and switches between content, empty and failure pages.
 */
package com.pelrorex.coach.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pelrorex.coach.R;
import com.pelrorex.coach.adapter.IncomeListAdapter;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.bean.ChooseInfo;
import com.pelrorex.coach.bean.IncomeListInfo;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.TimeUtils;
import com.pelrorex.coach.view.PopupUniversalChoose;

import java.util.ArrayList;
import java.util.List;

/**
 * 收支明细
 */
public class IncomeAndExpenditureDetailsAct extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.tv_expenditure)
    TextView tvExpenditure;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    //对话框   时间选择器
    private TimePickerDialog timePickerDialog;
    /**
     * 10L makes the whole product a long: 10 × 365 × 86,400,000 ms = 315,360,000,000 ms, about ten
     * years and far past the int range. The picker allows that span on either side of now.
     */
    private long years = 10L * 365 * 1000 * 60 * 60 * 24L;
    /**
     * Empty until the user picks a month, so the first requests go out without a month.
     */
    private String queryTime = "";
    /**
     * 类型
     */
    private String typeId = "0";
    private IncomeListInfo incomeListInfo;
    private List<IncomeListInfo.PaymentDetailsListVoBean> paymentListList = new ArrayList<>();
    private IncomeListAdapter mAdapter;

    /**
     * Position i here gets id i + 1 in the type popup, after the entry with id "0" for all bills;
     * for example, the second name gets id "2".
     */
    private String[] types = new String[]{"提现", "订单收入", "线下录入"};
    private int typePosition = 0;
    private List<ChooseInfo> chooseInfoList = new ArrayList<>();
    private PopupUniversalChoose popupChooseType;


    @Override
    protected int bindLayout() {
        return R.layout.act_income_and_expenditure_details;
    }

    @Override
    protected void initToolBar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        tvTitle.setText("收支明细");
    }

    @Override
    protected void onNetReload(View v) {
        showLoading();
        getBillingList();
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, IncomeAndExpenditureDetailsAct.class));
    }

    @Override
    protected void initView() {
        setLoadSir(refreshLayout);
    }

    @Override
    protected void initData() {

        /**下拉刷新*/
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getBillingList();
            }
        });
        /**
         * 时间选择
         */
        timePickerDialog = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        queryTime = TimeUtils.getMonth(millseconds);
                        tvTime.setText(queryTime);
                        getBillingList();
                    }
                })
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("开始排课时间")
                .setYearText("年")
                .setMonthText("月")
                .setMinMillseconds(System.currentTimeMillis() - years)
                .setMaxMillseconds(System.currentTimeMillis() + years)
                .setCyclic(false)
                .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                .setType(Type.YEAR_MONTH)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(14)
                .build();

        // The listener is registered through a static call on PopupUniversalChoose. Only
        // dispatches with type 2, the value given when the popup is built below, change the
        // filter. The chosen position is kept so the popup can highlight it next time.
        PopupUniversalChoose.universalChooseListener(new PopupUniversalChoose.ChooseListener() {
            @Override
            public void dispatch(int type, int position, String id, String name) {
                //选择账单类型
                if (type == 2) {
                    typePosition = position;
                    typeId = id;
                    tvRight.setText(name);
                    getBillingList();
                }
            }
        });


        // 设置adapter
        mAdapter = new IncomeListAdapter(paymentListList);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        // getBillingList fills paymentListList in place and notifies the adapter, so the list
        // passed here is never replaced.
        recyclerview.setAdapter(mAdapter);
        //类型筛选
        initTypes();
        getBillingList();
    }


    private void initTypes() {
        chooseInfoList.clear();
        chooseInfoList.add(new ChooseInfo("0", "全部账单"));
        for (int i = 0; i < types.length; i++) {
            // i + 1 is added before the empty string is appended, so i = 0 gives "1", not "01".
            ChooseInfo chooseInfo = new ChooseInfo(i + 1 + "", types[i]);
            chooseInfoList.add(chooseInfo);
        }
    }

    private void getBillingList() {
        HttpManager.getInstance().getBillingList(queryTime, typeId,
                new HttpEngine.HttpResponseResultCallback<HttpResponse.getBillingListResponse>() {
                    @Override
                    public void onResponse(boolean isSuccess, String message, HttpResponse.getBillingListResponse response) {
                        // The list is emptied before the result is checked, so a failed request
                        // leaves no old entries on screen. finishRefresh runs on both paths, so
                        // the pull-to-refresh spinner always stops.
                        paymentListList.clear();
                        mAdapter.notifyDataSetChanged();
                        if (isSuccess) {
                            incomeListInfo = response.data;
                            // When the server sends no entry list, the totals and the page state
                            // are left as they were.
                            if (incomeListInfo.getPaymentDetailsListVo() != null) {
                                paymentListList.addAll(incomeListInfo.getPaymentDetailsListVo());
                                initAdapter();
                                //设置空页面
                                if (incomeListInfo.getPaymentDetailsListVo().size() > 0) {
                                    showContent();
                                } else {
                                    showEmpty();
                                }
                            }
                        } else {
                            showFailure(message);
                            ToastUtils.show(message);
                        }
                        refreshLayout.finishRefresh();
                    }
                });
    }

    private void initAdapter() {
        // Totals come from the same response; notifying after the list is filled keeps the rows in
        // step with it.
        tvIncome.setText(incomeListInfo.getTotalIncome());
        tvExpenditure.setText(incomeListInfo.getTotalExpenditure());
        mAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.tv_time, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                // isAdded keeps a second tap from showing the same dialog fragment while it is
                // already open.
                if (!timePickerDialog.isAdded()) {
                    timePickerDialog.show(getSupportFragmentManager(), "all");
                }
                break;
            case R.id.tv_right:
                // The popup is built once and reused; setData passes the current selection before
                // each display, so the highlighted item matches the filter.
                if (popupChooseType == null) {
                    popupChooseType = new PopupUniversalChoose(mContext, chooseInfoList,
                            2, typePosition);
                    popupChooseType.setMaxHeight(1000);
                }
                popupChooseType.setData(typePosition);
                popupChooseType.showPopupWindow(tvRight);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The popup is created on the first tap, so it is released only if it was ever opened.
        if (popupChooseType != null) {
            popupChooseType.onDestroy();
        }
    }
}
