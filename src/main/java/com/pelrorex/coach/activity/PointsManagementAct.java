/*
 * Lists the venue's students and their points in pages of ten. pageIndex, total and state drive
 * refresh and load-more: STATE_MORE appends a page, and the other states clear the list first.
 * Pull-to-refresh, the network reload and a RefreshListEvent all go through refreshData, which
 * starts again from page one. Row and penalty taps look the student up by position in
 * recordsBeanList, the same list the adapter displays.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pelrorex.coach.R;
import com.pelrorex.coach.adapter.PointsRewardsAndPunishAdapter;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.bean.StudentIntegralInfo;
import com.pelrorex.coach.contants.MKParameter;
import com.pelrorex.coach.event.RefreshListEvent;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.MkUtils;
import com.pelrorex.coach.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 积分管理
 * <p>
 * The venue's students with their points. A row rewards the student (RewardPointsAct), its
 * tv_penalty punishes (PenaltyPointsAct); tv_right opens the points records.
 */
public class PointsManagementAct extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private PointsRewardsAndPunishAdapter mAdapter;
    private List<StudentIntegralInfo.RecordsBean> recordsBeanList = new ArrayList<>();
    private String venueId;
    private int total;
    private int pageIndex = 1;
    private final int pageSize = 10;
    private int state = STATE_NORMAL;
    private static final int STATE_NORMAL = 0;
    private static final int STATE_REFRESH = 1;
    private static final int STATE_MORE = 2;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, PointsManagementAct.class);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.act_points_management;
    }

    @Override
    protected void initView() {
        setLoadSir(refreshLayout);
        isUseEventBus(true);
        venueId = MkUtils.decodeString(MKParameter.VENUE_ID);
    }

    @Override
    protected void initToolBar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        tvTitle.setText("积分管理");
        // tv_right is shown only on this screen and labelled as the link to the points records;
        // its click goes to onViewClicked.
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("积分明细");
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
                // Ceiling of total / pageSize. For example, total 11 gives 1 + 1 = 2 pages; once
                // pageIndex is 2 it is no longer below 2, so the footer reports no more data.
                int mMaxPage = total / pageSize + ((total % pageSize == 0) ? 0 : 1);
                if (pageIndex < mMaxPage) {
                    state = STATE_MORE;
                    pageIndex++;
                    getStudentScorePageList();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
        mAdapter = new PointsRewardsAndPunishAdapter(recordsBeanList);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes recordsBeanList directly, which matches the rows because the
                // adapter was built on this same list instance.
                RewardPointsAct.startActivity(mContext, recordsBeanList.get(position).getStudentId());
            }
        });
        // Registering tv_penalty sends its taps to the child-click listener below, separate from
        // the row-click listener.
        mAdapter.addChildClickViewIds(R.id.tv_penalty);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_penalty) {
                    PenaltyPointsAct.startActivity(mContext, recordsBeanList.get(position).getStudentId());
                }
            }
        });
        showLoading();
        getStudentScorePageList();
    }

    /**
     * 获取学员积分分页列表
     */
    private void getStudentScorePageList() {
        HttpManager.getInstance().getStudentScorePageList(venueId, "", pageIndex, pageSize, new HttpEngine.HttpResponseResultCallback<HttpResponse.getStudentScorePageListResponse>() {
            @Override
            public void onResponse(boolean success, String msg, HttpResponse.getStudentScorePageListResponse response) {
                // refreshLayout is null after the binding's unbind, so a late response is dropped
                // rather than touching cleared views.
                if (refreshLayout == null) {
                    return;
                }
                if (success) {
                    if (state != STATE_MORE) {
                        recordsBeanList.clear();
                    }
                    total = StringUtils.toInt(response.data.getTotal());
                    if (response.data.getRecords() != null) {
                        recordsBeanList.addAll(response.data.getRecords());
                    }
                    if (recordsBeanList.size() > 0) {
                        showContent();
                    } else {
                        showEmpty();
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    // Any failure shows the failure view. For a load-more, the page counter is
                    // also rolled back so the next attempt requests the same page.
                    showFailure(msg);
                    if (state == STATE_MORE) {
                        pageIndex--;
                    }
                    ToastUtils.show(msg);
                }
                // Both finish calls run after success and failure alike, so neither indicator is
                // left spinning.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Setting STATE_REFRESH makes the callback clear the list before it is filled with page one,
     * so rows loaded past page one are dropped.
     */
    private void refreshData() {
        state = STATE_REFRESH;
        pageIndex = 1;
        getStudentScorePageList();
    }

    @Override
    protected void onNetReload(View v) {
        // Puts the loading view back over the failure view before the refresh request goes out.
        showLoading();
        refreshData();
    }

    /**
     * 积分明细
     */
    @OnClick(R.id.tv_right)
    public void onViewClicked() {
        PointsDetailsAct.startActivity(mContext);
    }

    /**
     * Points were given or taken.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshListEvent(RefreshListEvent event) {
        // Delivered on the main thread, so reloading from page one here shows the changed points
        // without a manual pull.
        refreshData();
    }
}
