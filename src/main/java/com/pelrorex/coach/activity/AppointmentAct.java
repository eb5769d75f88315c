/*
 * Keeps a paged list of the venue's booked lessons in step with the server through one request
 * method, getBaseBookingLessonPageList. initView reads the venue id from MkUtils storage, and
 * initData wires the pull and load-more listeners, attaches the adapter to recordsBeanList and
 * sends the first request. Refresh and load-more first set the shared state and pageIndex fields
 * and then call the request. Its callback reads state to choose between replacing and appending,
 * records total for the next page-count check, and closes both refresh indicators.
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

import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pelrorex.coach.R;
import com.pelrorex.coach.adapter.AppointmentAdapter;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.bean.AppointmentInfo;
import com.pelrorex.coach.contants.MKParameter;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.MkUtils;
import com.pelrorex.coach.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 约课: the venue's booked lessons, 10 a page. Pull to refresh reloads page 1 and load more
 * appends the next page.
 */
public class AppointmentAct extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private AppointmentAdapter mAdapter;
    private String venueId;
    /**
     * The 1-based page number sent with each request; it names the last page that has been asked
     * for.
     */
    private int pageIndex = 1;
    private final int pageSize = 10;
    /**
     * Record count from the last response that carried records, parsed from a string. It stays 0
     * until then, so load-more computes 0 pages and reports no more data.
     */
    private int total;
    /**
     * The kind of request in flight: STATE_NORMAL for the first load, STATE_REFRESH after
     * pull-to-refresh, STATE_MORE after load-more.
     */
    private int state = STATE_NORMAL;
    private static final int STATE_NORMAL = 0;
    private static final int STATE_REFRESH = 1;
    private static final int STATE_MORE = 2;
    /**
     * Shared with the adapter, so the callback edits it in place and then notifies.
     */
    private List<AppointmentInfo.RecordsBean> recordsBeanList = new ArrayList<>();
    private AppointmentInfo appointmentInfo;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, AppointmentAct.class));
    }

    @Override
    protected int bindLayout() {
        return R.layout.act_appointment;
    }

    @Override
    protected void onNetReload(View v) {
        // Shows the loading state, then repeats the request with the current pageIndex and state.
        showLoading();
        getBaseBookingLessonPageList();
    }

    @Override
    protected void initToolBar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        tvTitle.setText("约课");
    }

    @Override
    protected void initView() {
        setLoadSir(refreshLayout);
        // The venue id stored under VENUE_ID; it is sent with every page request.
        venueId = MkUtils.decodeString(MKParameter.VENUE_ID);
    }

    @Override
    protected void initData() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Page count rounded up: 23 records at 10 a page give 3 pages.
                int pages = total / pageSize + (total % pageSize == 0 ? 0 : 1);
                // With total 10 there is exactly one page, so a load-more right after the first
                // load ends at once with no more data.
                if (pageIndex < pages) {
                    loadMoreData();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
        mAdapter = new AppointmentAdapter(recordsBeanList);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recyclerview.setAdapter(mAdapter);
        // The first load runs with state STATE_NORMAL and pageIndex 1, so its result replaces the
        // empty list.
        getBaseBookingLessonPageList();
    }

    /**
     * 获取约课列表
     */
    private void getBaseBookingLessonPageList() {
        HttpManager.getInstance().getBaseBookingLessonPageList(venueId, pageIndex, pageSize, new HttpEngine.HttpResponseResultCallback<HttpResponse.getBaseBookingLessonPageListResponse>() {
            @Override
            public void onResponse(boolean isSuccess, String message, HttpResponse.getBaseBookingLessonPageListResponse response) {
                // Only load-more appends; the first load and a refresh replace the list.
                if (state != STATE_MORE) {
                    recordsBeanList.clear();
                }
                if (isSuccess) {
                    appointmentInfo = response.data;
                    if (appointmentInfo.getRecords() != null) {
                        recordsBeanList.addAll(appointmentInfo.getRecords());
                        // total is only updated when the response carries records; a response
                        // without records keeps the old value.
                        total = StringUtils.toInt(appointmentInfo.getTotal());
                    }
                    // The check is on the whole list, so an empty extra page after load-more still
                    // shows the earlier records as content.
                    if (recordsBeanList.size() > 0) {
                        showContent();
                    } else {
                        showEmpty();
                    }
                } else {
                    // On a failed first load or refresh the list has already been cleared above,
                    // so the adapter is redrawn empty behind the failure view.
                    showFailure(message);
                    if (state == STATE_MORE) {
                        // Undoes the increment made by loadMoreData, so the next load-more asks
                        // for the same page again. From page 2, a failed request for page 3 leaves
                        // pageIndex at 2.
                        pageIndex--;
                    }
                    ToastUtils.show(message);
                }
                // Runs on success and failure alike, so the adapter always reflects the cleared or
                // extended list.
                showAppointmentList();
                // The response can arrive after unbind has cleared the view.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    private void showAppointmentList() {
        mAdapter.notifyDataSetChanged();
        // Only a refresh scrolls back to the top.
        if (state == STATE_REFRESH && recyclerview != null) {
            recyclerview.scrollToPosition(0);
        }
    }

    private void loadMoreData() {
        // state must be set before the request is sent, because the callback reads it to decide
        // whether to append.
        state = STATE_MORE;
        pageIndex += 1;
        getBaseBookingLessonPageList();
    }

    private void refreshData() {
        state = STATE_REFRESH;
        // Resetting to page 1 makes the refreshed list start again from the first page, and the
        // callback then replaces the old records.
        pageIndex = 1;
        getBaseBookingLessonPageList();
    }
}
