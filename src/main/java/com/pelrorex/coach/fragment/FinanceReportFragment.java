package com.pelrorex.coach.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.toast.ToastUtils;
import com.pelrorex.coach.R;
import com.pelrorex.coach.adapter.ReportHomeworkAdapter;
import com.pelrorex.coach.base.BaseLazyFragment;
import com.pelrorex.coach.bean.ReportTeacherReviewInfo;
import com.pelrorex.coach.contants.MKParameter;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.MkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 财务报表: income, orders placed, order amount and order total for the venue over the chosen
 * period. Each figure list comes from its own request and updates on its own success; a failed
 * request only shows the server message.
 */
public class FinanceReportFragment extends BaseLazyFragment {

    @BindView(R.id.segment_tab)
    SegmentTabLayout segmentTab;
    @BindView(R.id.recyclerview_finance_income)
    RecyclerView recyclerviewFinanceIncome;
    @BindView(R.id.recyclerview_make_order)
    RecyclerView recyclerviewMakeOrder;
    @BindView(R.id.recyclerview_order_money)
    RecyclerView recyclerviewOrderMoney;
    @BindView(R.id.recyclerview_order_total)
    RecyclerView recyclerviewOrderTotal;

    /**
     * Entry i selects report type i + 1, as on the education report.
     */
    private String[] mTitles = {"今天", "近7天", "本月"};
    private int reportType = 1;
    private String venueId;

    private List<ReportTeacherReviewInfo> financeIncomeList = new ArrayList<>();
    private List<ReportTeacherReviewInfo> makeOrderList = new ArrayList<>();
    private List<ReportTeacherReviewInfo> orderMoneyList = new ArrayList<>();
    private List<ReportTeacherReviewInfo> orderTotalList = new ArrayList<>();
    private ReportHomeworkAdapter financeIncomeAdapter;
    private ReportHomeworkAdapter makeOrderAdapter;
    private ReportHomeworkAdapter orderMoneyAdapter;
    private ReportHomeworkAdapter orderTotalAdapter;

    public static FinanceReportFragment newInstance() {
        FinanceReportFragment fragment = new FinanceReportFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int onCreateFragmentView() {
        return R.layout.frag_finance_report;
    }

    @Override
    protected void onNetReload(View v) {

    }

    @Override
    protected void initView() {
        super.initView();
        // Each list is refilled in place, so its adapter is built once here on the same list.
        financeIncomeAdapter = new ReportHomeworkAdapter(financeIncomeList);
        initRecyclerView(recyclerviewFinanceIncome, financeIncomeAdapter);
        makeOrderAdapter = new ReportHomeworkAdapter(makeOrderList);
        initRecyclerView(recyclerviewMakeOrder, makeOrderAdapter);
        orderMoneyAdapter = new ReportHomeworkAdapter(orderMoneyList);
        initRecyclerView(recyclerviewOrderMoney, orderMoneyAdapter);
        orderTotalAdapter = new ReportHomeworkAdapter(orderTotalList);
        initRecyclerView(recyclerviewOrderTotal, orderTotalAdapter);

        segmentTab.setTabData(mTitles);
        segmentTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                reportType = position + 1;
                getReportData();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void initRecyclerView(RecyclerView recyclerView, ReportHomeworkAdapter adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The lists sit in one scroll view, which does the scrolling.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        venueId = MkUtils.decodeString(MKParameter.VENUE_ID);
        getReportData();
    }

    /**
     * The four requests are independent; each sends the selected type and the venue.
     */
    private void getReportData() {
        getFinanceIncome();
        getMakeOrder();
        getOrderMoney();
        getOrderTotal();
    }

    /**
     * Replaces a section's rows with the response data (none when it is null) and redraws it.
     */
    private void showList(List<ReportTeacherReviewInfo> list, List<ReportTeacherReviewInfo> data, ReportHomeworkAdapter adapter) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 财务收入
     */
    private void getFinanceIncome() {
        HttpManager.getInstance().getFinanceIncome(reportType + "", venueId, new HttpEngine.HttpResponseResultCallback<HttpResponse.getFinanceIncomeResponse>() {
            @Override
            public void onResponse(boolean success, String result, HttpResponse.getFinanceIncomeResponse httpResponse) {
                if (success) {
                    showList(financeIncomeList, httpResponse.data, financeIncomeAdapter);
                } else {
                    ToastUtils.show(result);
                }
            }
        });
    }

    /**
     * 下单数
     */
    private void getMakeOrder() {
        HttpManager.getInstance().getMakeOrder(reportType + "", venueId, new HttpEngine.HttpResponseResultCallback<HttpResponse.getMakeOrderResponse>() {
            @Override
            public void onResponse(boolean success, String result, HttpResponse.getMakeOrderResponse httpResponse) {
                if (success) {
                    showList(makeOrderList, httpResponse.data, makeOrderAdapter);
                } else {
                    ToastUtils.show(result);
                }
            }
        });
    }

    /**
     * 下单金额
     */
    private void getOrderMoney() {
        HttpManager.getInstance().getOrderMoney(reportType + "", venueId, new HttpEngine.HttpResponseResultCallback<HttpResponse.getOrderMoneyResponse>() {
            @Override
            public void onResponse(boolean success, String result, HttpResponse.getOrderMoneyResponse httpResponse) {
                if (success) {
                    showList(orderMoneyList, httpResponse.data, orderMoneyAdapter);
                } else {
                    ToastUtils.show(result);
                }
            }
        });
    }

    /**
     * 订单总数
     */
    private void getOrderTotal() {
        HttpManager.getInstance().getOrderTotal(reportType + "", venueId, new HttpEngine.HttpResponseResultCallback<HttpResponse.getOrderTotalResponse>() {
            @Override
            public void onResponse(boolean success, String result, HttpResponse.getOrderTotalResponse httpResponse) {
                if (success) {
                    showList(orderTotalList, httpResponse.data, orderTotalAdapter);
                } else {
                    ToastUtils.show(result);
                }
            }
        });
    }
}
