/*
 * Shows a paged leave history for one person, fetched with the logged-in coach's venue and id.
 * Pull-to-refresh restarts at page 1, and pull-up asks for the next page only while pages remain.
 * Both go through getLeaveRecordPageList, whose callback reads state to decide whether to replace
 * or append the list and how to redraw it. pageIndex, total and state are shared between these
 * steps.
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

import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pelrorex.coach.R;
import com.pelrorex.coach.adapter.LeaveHistoryAdapter;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.bean.LeaveListInfo;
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
 * 请假历史
 */

public class LeaveHistoryAct extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * 1-based number of the page last requested: refreshData resets it, loadMoreData raises it,
     * and a failed load-more lowers it back.
     */
    private int pageIndex = 1;
    private final int pageSize = 10;
    private UserInfo.LoginResultVoBean loginResultVoBean;
    private String venueId;//场地id
    private String teacherId;//教练id
    private String leavePersonId;//请假人id
    /**
     * Record count reported by the server, used to work out how many pages exist.
     */
    private int total;
    private static final int STATE_NORMAL = 0;// 普通state
    private static final int STATE_REFRESH = 1;// 刷新
    private static final int STATE_MORE = 2;// 加载更多
    /**
     * Set before each request and read in its callback; nothing sets it back to STATE_NORMAL after
     * a request finishes.
     */
    private int state = STATE_NORMAL;
    private List<LeaveListInfo.RecordsBean> recordsBeanList = new ArrayList<>();
    private LeaveHistoryAdapter mAdapter;
    private LeaveListInfo leaveListInfo;

    @Override
    protected int bindLayout() {
        return R.layout.act_leave_history;
    }

    @Override
    protected void onNetReload(View v) {
        // Retries with the current pageIndex and state.
        showLoading();
        getLeaveRecordPageList();
    }

    @Override
    protected void initToolBar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);//不显示标题栏
        }
        tvTitle.setText("请假历史");
    }

    public static void startActivity(Context context, String id) {
        Intent intent = new Intent(context, LeaveHistoryAct.class);
        // Read back in initView as leavePersonId.
        intent.putExtra("intent_id", id);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        setLoadSir(refreshLayout);
        loginResultVoBean = MkUtils.decodeLoginParcelable(MKParameter.LOGIN);
        venueId = loginResultVoBean.getVenueId();
        teacherId = loginResultVoBean.getId();
        leavePersonId = getIntent().getStringExtra("intent_id");
    }

    @Override
    protected void initData() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Pages are total divided by pageSize, rounded up. Total 23 gives 2 + 1 = 3 pages,
                // so load-more runs at pageIndex 1 and 2 and reports no more data at 3; total 0
                // gives 0 pages.
                int pages = total / pageSize + (total % pageSize == 0 ? 0 : 1);
                if (pageIndex < pages) {
                    loadMoreData();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
        mAdapter = new LeaveHistoryAdapter(recordsBeanList);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));//设置垂直或水平
        recyclerview.setItemAnimator(new DefaultItemAnimator());//默认的条目动画
        recyclerview.setAdapter(mAdapter);
        getLeaveRecordPageList();
    }

    private void getLeaveRecordPageList() {
        HttpManager.getInstance().getLeaveRecordPageList(venueId, "", leavePersonId, teacherId, pageIndex, pageSize, new HttpEngine.HttpResponseResultCallback<HttpResponse.getLeaveRecordPageListResponse>() {
            @Override
            public void onResponse(boolean isSuccess, String message, HttpResponse.getLeaveRecordPageListResponse bean) {
                // A first load or refresh replaces the list and a load-more appends to it; the
                // list is cleared before success is known, so a failed refresh empties it.
                if (state != STATE_MORE) {
                    recordsBeanList.clear();
                }
                if (isSuccess) {
                    leaveListInfo = bean.data;
                    // With null records, neither the list, total nor the content/empty view
                    // changes, but the adapter is still notified.
                    if (leaveListInfo.getRecords() != null) {
                        recordsBeanList.addAll(leaveListInfo.getRecords());
                        total = StringUtils.toInt(leaveListInfo.getTotal());
                        // Checks only the records of the page just received.
                        if (leaveListInfo.getRecords().size() > 0) {
                            showContent();
                        } else {
                            showEmpty();
                        }
                    }
                    showLeaveList();
                } else {
                    showLeaveList();
                    if (state != STATE_MORE) {
                        recordsBeanList.clear();
                    } else {
                        // Undoes loadMoreData's increment so the next pull-up asks for the same
                        // page again.
                        pageIndex--;
                    }
                    ToastUtils.show(message);
                }
                // Both are called whichever gesture started the request, so any running indicator
                // stops.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    private void showLeaveList() {
        switch (state) {
            case STATE_NORMAL:
                mAdapter.notifyDataSetChanged();
                break;
            case STATE_REFRESH:
                mAdapter.notifyDataSetChanged();
                // Refresh jumps back to the top because the list was replaced from page 1.
                recyclerview.scrollToPosition(0);
                break;
            case STATE_MORE:
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    private void loadMoreData() {
        state = STATE_MORE;
        // Incremented before the request; the callback decrements it again on failure.
        pageIndex++;
        getLeaveRecordPageList();
    }

    private void refreshData() {
        state = STATE_REFRESH;
        pageIndex = 1;
        getLeaveRecordPageList();
    }

}
