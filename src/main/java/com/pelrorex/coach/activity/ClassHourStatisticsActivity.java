/*
 * Lists class-hour statistics page by page, with pull-to-refresh and load-more. initView reads the
 * venue from the stored login and wires the refresh gestures, and initData builds the list and
 * sends the first request. Every request goes through getClassStatisticsList. Its callback reads
 * the shared fields state, pageIndex and total to decide whether to replace or append rows,
 * whether to roll back the page number, and which page state to show.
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
import com.pelrorex.coach.adapter.StatisticsAdapter;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.bean.StatisticsInfo;
import com.pelrorex.coach.bean.UserInfo;
import com.pelrorex.coach.contants.MKParameter;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.MkUtils;
import com.pelrorex.coach.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 课时统计: class hours per coach and month in the logged-in coach's venue, paged 10 at a time. A
 * row opens that coach's lessons of that month (ClassHourStatisticsDayActivity).
 */
public class ClassHourStatisticsActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private StatisticsAdapter mAdapter;

    /**
     * Sent with each request and used to turn total into a page count.
     */
    private final int pageSize = 10;
    private int pageIndex = 1;
    /**
     * Record count the server reports across all pages; only the load-more check reads it.
     */
    private int total;
    private String venueId;
    private static final int STATE_NORMAL = 0;
    private static final int STATE_REFRESH = 1;
    private static final int STATE_MORE = 2;
    /**
     * Tells the shared callback what kind of request is in flight. STATE_MORE appends rows, the
     * other states replace them, and STATE_REFRESH also scrolls to the top. Nothing resets it
     * after a request finishes.
     */
    private int state = STATE_NORMAL;
    /**
     * Rows on screen; handed to the adapter in initData and indexed by row clicks.
     */
    private List<StatisticsInfo.RecordsBean> recordsBeanList = new ArrayList<>();
    private StatisticsInfo statisticsInfo;

    @Override
    protected int bindLayout() {
        return R.layout.activity_class_hour_statistics;
    }

    @Override
    protected void onNetReload(View v) {
        // Reached from the error page's retry; repeats the request with the current pageIndex and
        // state.
        showLoading();
        getClassStatisticsList();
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

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ClassHourStatisticsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Wraps the refresh layout so that showLoading, showContent, showEmpty and showFailure
        // swap what it displays.
        setLoadSir(refreshLayout);
        UserInfo.LoginResultVoBean loginResultVoBean = MkUtils.decodeLoginParcelable(MKParameter.LOGIN);
        // venueId goes into every request and into the day screen opened from a row.
        venueId = loginResultVoBean.getVenueId();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Ceiling of total / pageSize. For total 23 it is 2 + 1 = 3, so more pages load
                // while pageIndex is 1 or 2. For total 20 it is exactly 2.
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
        mAdapter = new StatisticsAdapter(recordsBeanList);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recyclerview.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // i is looked up in recordsBeanList, the list given to the adapter, so it names
                // the tapped row.
                StatisticsInfo.RecordsBean recordsBean = recordsBeanList.get(i);
                ClassHourStatisticsDayActivity.startActivity(mContext, venueId, recordsBean.getStatisticsMonth(), recordsBean.getBeginTeacherId());
            }
        });

        // First load, with state STATE_NORMAL and pageIndex 1.
        getClassStatisticsList();
    }

    private void getClassStatisticsList() {
        HttpManager.getInstance().getClassStatisticsList("", "", venueId, pageIndex, pageSize, new HttpEngine.HttpResponseResultCallback<HttpResponse.getClassStatisticsListResponse>() {
            @Override
            public void onResponse(boolean success, String resultMsg, HttpResponse.getClassStatisticsListResponse data) {
                // Only a load-more keeps the rows already shown; with any other state the list is
                // emptied before the reply is applied.
                if (state != STATE_MORE) {
                    recordsBeanList.clear();
                }
                if (success) {
                    statisticsInfo = data.data;
                    // When records is null, the list stays as it is, total keeps its old value and
                    // no page state is chosen.
                    if (statisticsInfo.getRecords() != null) {
                        recordsBeanList.addAll(statisticsInfo.getRecords());
                        total = StringUtils.toInt(statisticsInfo.getTotal());
                        // The page state follows the number of records in the page just received.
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
                        // A failed load-more undoes the increment from loadMoreData, so the same
                        // page is requested next time.
                        pageIndex--;
                    }
                    ToastUtils.show(resultMsg);
                }
                // Both indicators are ended whatever the outcome, so neither keeps spinning. The
                // null check covers a reply that arrives after the views are unbound.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    private void showClassStatisticsList() {
        // Every state redraws the whole list; only a refresh also jumps back to the first row.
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
        // pageIndex advances before the request and is rolled back in the callback if the request fails.
        pageIndex = ++pageIndex;
        getClassStatisticsList();
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        state = STATE_REFRESH;
        // A refresh always restarts at page 1, so the next load-more asks for page 2.
        pageIndex = 1;
        getClassStatisticsList();
    }
}
