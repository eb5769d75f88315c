/*
 * Shows a day's class-hour statistics records one page at a time, for the venue, teacher and query
 * time passed in by startActivity, and opens a record's detail screen when it is tapped. initView
 * reads the three intent extras and wires pull-to-refresh and load-more, and initData builds the
 * adapter over recordsBeanList and sends the first request. Every request goes through
 * getClassStatisticsDayList. Before each one, refreshData or loadMoreData sets state and
 * pageIndex, and its callback uses state to decide whether to merge or replace the rows in
 * recordsBeanList. The total from the last successful response decides whether load-more may fetch
 * another page.
 */
package com.pelrorex.coach.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pelrorex.coach.R;
import com.pelrorex.coach.adapter.StatisticsDayAdapter;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.bean.ClassStatisticsDayInfo;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ClassHourStatisticsDayActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private StatisticsDayAdapter mAdapter;

    /**
     * pageSize is sent with every request and also used to turn total into a page count in the
     * load-more check.
     */
    private final int pageSize = 10;
    private int pageIndex = 1;
    /**
     * total stays 0 until a successful response with non-null records arrives, so a load-more
     * before then computes 0 pages and reports no more data.
     */
    private int total;
    private String queryTime;
    private String venueId;
    private String beginTeacherId; //  老师id
    private static final int STATE_NORMAL = 0;
    private static final int STATE_REFRESH = 1;
    private static final int STATE_MORE = 2;
    /**
     * Only refreshData and loadMoreData change state, and nothing here sets it back to
     * STATE_NORMAL, so the callback handles each response according to the last user action.
     */
    private int state = STATE_NORMAL;
    /**
     * This list is handed to the adapter and indexed by click position, so it is changed in place
     * and never reassigned.
     */
    private List<ClassStatisticsDayInfo.RecordsBean> recordsBeanList = new ArrayList<>();
    private ClassStatisticsDayInfo statisticsInfo;

    @Override
    protected int bindLayout() {
        return R.layout.activity_class_hour_statistics_day;
    }

    @Override
    protected void onNetReload(View v) {
        showLoading();
        getClassStatisticsDayList();
    }

    @Override
    protected void initToolBar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        tvTitle.setText("课时统计");
    }

    /**
     * The three extra keys written here must match the ones initView reads: queryTime goes under
     * intent_data and the teacher id under intent_another_id.
     */
    public static void startActivity(Context context, String venueId, String queryTime,String beginTeacherId) {
        Intent intent = new Intent(context, ClassHourStatisticsDayActivity.class);
        intent.putExtra("intent_id", venueId);
        intent.putExtra("intent_another_id", beginTeacherId);
        intent.putExtra("intent_data", queryTime);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        setLoadSir(refreshLayout);
        venueId = getIntent().getStringExtra("intent_id");
        beginTeacherId = getIntent().getStringExtra("intent_another_id");
        queryTime = getIntent().getStringExtra("intent_data");

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // This is ceiling division. A total of 23 gives 2 + 1 = 3 pages and a total of 20
                // gives 2 pages, so once pageIndex reaches 3 (or 2) no further page is requested.
                int totalPage = (total / pageSize) + (total % pageSize == 0 ? 0 : 1);
                if (pageIndex < totalPage) {
                    loadMoreData();
                } else {
                    //  已没有更多数据可以加载
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    @Override
    protected void initData() {
        mAdapter=new StatisticsDayAdapter(recordsBeanList);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recyclerview.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // The click position indexes recordsBeanList directly, so the list must stay in
                // the same order the adapter shows.
                ClassStatisticsDayInfo.RecordsBean recordsBean = recordsBeanList.get(i);
                ClassStatisticsDayDetailActivity.startActivity(mContext, recordsBean);
            }
        });

        getClassStatisticsDayList();
    }

    private void getClassStatisticsDayList() {
        HttpManager.getInstance().getClassStatisticsDayList(queryTime,beginTeacherId,venueId, pageIndex, pageSize, new HttpEngine.HttpResponseResultCallback<HttpResponse.getClassStatisticsDayListResponse>() {
            @Override
            public void onResponse(boolean success, String resultMsg, HttpResponse.getClassStatisticsDayListResponse data) {
                // Except on load-more, old rows are dropped before the outcome is checked, so a
                // refresh that fails leaves the list empty.
                if (state != STATE_MORE) {
                    recordsBeanList.clear();
                }
                if (success) {
                    statisticsInfo = data.data;
                    // When records is null, total is not updated and neither showContent nor
                    // showEmpty is called.
                    if (statisticsInfo.getRecords() != null) {
                        recordsBeanList.addAll(statisticsInfo.getRecords());
                        total = StringUtils.toInt(statisticsInfo.getTotal());
                        if (statisticsInfo.getRecords().size() > 0) {
                            showContent();
                        } else {
                            showEmpty();
                        }
                    }
                    showClassStatisticsList();
                } else {
                    showClassStatisticsList();
                    if (state != STATE_MORE) {
                        recordsBeanList.clear();
                    } else {
                        // Stepping back here means the next load-more asks for the same page
                        // again.
                        pageIndex--;
                    }
                    ToastUtils.show(resultMsg);
                }
                // unbind in the view binding sets refreshLayout to null, so a response arriving
                // after that skips these calls. Both finish calls run because either kind of load
                // may be pending.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    private void showClassStatisticsList() {
        // Only a refresh scrolls back to the top; appended pages and the first load keep the
        // current scroll position.
        switch (state) {
            case STATE_REFRESH:
                mAdapter.notifyDataSetChanged();
                recyclerview.scrollToPosition(0);
                break;
            case STATE_MORE:
            case STATE_NORMAL:
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    private void loadMoreData() {
        state = STATE_MORE;
        // pageIndex advances before the request and is rolled back if the request fails.
        pageIndex = ++pageIndex;
        getClassStatisticsDayList();
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        state = STATE_REFRESH;
        // Going back to page 1 with a state other than STATE_MORE also makes the callback clear
        // the list before adding the new rows.
        pageIndex = 1;
        getClassStatisticsDayList();
    }
}
