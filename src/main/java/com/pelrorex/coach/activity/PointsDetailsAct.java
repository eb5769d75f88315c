/*
 * Lists the venue's points records in pages of ten, with pull-to-refresh and load-more. The
 * refresh, load-more and reload handlers share pageIndex, total and state with the response
 * callback. Each handler sets state and pageIndex before calling getScoreRecordPageList. The
 * callback then uses state to decide whether to replace or extend recordsBeanList, which the
 * adapter shows directly. A failed load-more rolls pageIndex back; a failed first load or refresh
 * shows the failure view, whose reload starts over from page one.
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
import com.pelrorex.coach.adapter.PointsDetailsAdapter;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.bean.PointsDetailsInfo;
import com.pelrorex.coach.contants.MKParameter;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.MkUtils;
import com.pelrorex.coach.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分明细
 * <p>
 * The venue's points records, newest first: who, why, and the points added or taken.
 */
public class PointsDetailsAct extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private PointsDetailsAdapter mAdapter;
    /**
     * The adapter is built on this same list instance, so the list is only cleared and filled in
     * place and never reassigned.
     */
    private List<PointsDetailsInfo.RecordsBean> recordsBeanList = new ArrayList<>();
    private String venueId;
    /**
     * Record count from the last successful response; load-more uses it to work out the last page.
     */
    private int total;
    private int pageIndex = 1;
    private final int pageSize = 10;
    /**
     * Stays STATE_NORMAL until the first refresh or load-more. NORMAL and REFRESH both make the
     * callback clear the list, and only MORE appends.
     */
    private int state = STATE_NORMAL;
    private static final int STATE_NORMAL = 0;
    private static final int STATE_REFRESH = 1;
    private static final int STATE_MORE = 2;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, PointsDetailsAct.class);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.act_points_details;
    }

    @Override
    protected void initView() {
        setLoadSir(refreshLayout);
        venueId = MkUtils.decodeString(MKParameter.VENUE_ID);
    }

    @Override
    protected void initToolBar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        tvTitle.setText("积分明细");
    }

    @Override
    protected void initData() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                state = STATE_REFRESH;
                pageIndex = 1;
                getScoreRecordPageList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Ceiling of total / pageSize. For example, total 23 gives 2 + 1 = 3 pages, total
                // 20 gives exactly 2, and total 0 gives 0, so nothing past the first page is
                // fetched.
                int mMaxPage = total / pageSize + ((total % pageSize == 0) ? 0 : 1);
                if (pageIndex < mMaxPage) {
                    state = STATE_MORE;
                    pageIndex++;
                    getScoreRecordPageList();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
        mAdapter = new PointsDetailsAdapter(recordsBeanList);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recyclerview.setAdapter(mAdapter);
        // The loading view stays up until the first response picks content, empty or failure.
        showLoading();
        getScoreRecordPageList();
    }

    /**
     * 获取积分记录分页列表
     */
    private void getScoreRecordPageList() {
        HttpManager.getInstance().getScoreRecordPageList(venueId, "", pageIndex, pageSize, new HttpEngine.HttpResponseResultCallback<HttpResponse.getScoreRecordPageListResponse>() {
            @Override
            public void onResponse(boolean success, String msg, HttpResponse.getScoreRecordPageListResponse response) {
                // refreshLayout is null once the binding's unbind has run, so a response arriving
                // after that is dropped instead of touching cleared views.
                if (refreshLayout == null) {
                    return;
                }
                if (success) {
                    if (state != STATE_MORE) {
                        recordsBeanList.clear();
                    }
                    // total is taken from every successful page, so a changed server count also
                    // moves the last page.
                    total = StringUtils.toInt(response.data.getTotal());
                    if (response.data.getRecords() != null) {
                        recordsBeanList.addAll(response.data.getRecords());
                    }
                    // Tests the whole list rather than this page, so an empty extra page still
                    // keeps the content view.
                    if (recordsBeanList.size() > 0) {
                        showContent();
                    } else {
                        showEmpty();
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    if (state == STATE_MORE) {
                        // Undoes the increment from onLoadMore so the next load-more asks for the
                        // same page again; rows already shown stay in place.
                        pageIndex--;
                    } else {
                        showFailure(msg);
                    }
                    ToastUtils.show(msg);
                }
                // Both finish calls run on every path, so neither the refresh header nor the
                // load-more footer is left spinning.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    protected void onNetReload(View v) {
        showLoading();
        // Reload counts as a refresh from page one, so the callback clears whatever rows were
        // there.
        state = STATE_REFRESH;
        pageIndex = 1;
        getScoreRecordPageList();
    }
}
