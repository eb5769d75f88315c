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
 * period. The four figures are fetched together for a period, each by its own request, and the
 * figure tab picks which one the list shows. A failed request only shows the server message.
 */
public class FinanceReportFragment extends BaseLazyFragment {

    @BindView(R.id.segment_tab)
    SegmentTabLayout segmentTab;
    @BindView(R.id.tab_figure)
    SegmentTabLayout tabFigure;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Entry i selects report type i + 1, as on the education report.
     */
    private String[] mTitles = {"今天", "近7天", "本月"};
    /**
     * Entry i shows figureLists.get(i).
     */
    private String[] mFigureTitles = {"财务收入", "下单数", "下单金额", "订单总数"};
    private static final int FIGURE_FINANCE_INCOME = 0;
    private static final int FIGURE_MAKE_ORDER = 1;
    private static final int FIGURE_ORDER_MONEY = 2;
    private static final int FIGURE_ORDER_TOTAL = 3;
    private int reportType = 1;
    private int figure = FIGURE_FINANCE_INCOME;
    private String venueId;

    private List<List<ReportTeacherReviewInfo>> figureLists = new ArrayList<>();
    /**
     * Backs the adapter: a copy of the selected figure's rows.
     */
    private List<ReportTeacherReviewInfo> showList = new ArrayList<>();
    private ReportHomeworkAdapter mAdapter;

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
        figureLists.clear();
        for (int i = 0; i < mFigureTitles.length; i++) {
            figureLists.add(new ArrayList<ReportTeacherReviewInfo>());
        }
        mAdapter = new ReportHomeworkAdapter(showList);
        recyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recyclerview.setAdapter(mAdapter);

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
        tabFigure.setTabData(mFigureTitles);
        tabFigure.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                figure = position;
                showFigure();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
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
     * Stores a figure's rows (none when the data is null) and redraws the list if that figure is
     * the one shown.
     */
    private void setFigure(int index, List<ReportTeacherReviewInfo> data) {
        List<ReportTeacherReviewInfo> list = figureLists.get(index);
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        if (index == figure) {
            showFigure();
        }
    }

    private void showFigure() {
        showList.clear();
        showList.addAll(figureLists.get(figure));
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 财务收入
     */
    private void getFinanceIncome() {
        HttpManager.getInstance().getFinanceIncome(reportType + "", venueId, new HttpEngine.HttpResponseResultCallback<HttpResponse.getFinanceIncomeResponse>() {
            @Override
            public void onResponse(boolean success, String result, HttpResponse.getFinanceIncomeResponse httpResponse) {
                if (success) {
                    setFigure(FIGURE_FINANCE_INCOME, httpResponse.data);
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
                    setFigure(FIGURE_MAKE_ORDER, httpResponse.data);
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
                    setFigure(FIGURE_ORDER_MONEY, httpResponse.data);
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
                    setFigure(FIGURE_ORDER_TOTAL, httpResponse.data);
                } else {
                    ToastUtils.show(result);
                }
            }
        });
    }
}
