/*
 * Shows a paged list of after-class review records with pull-to-refresh and load-more, and opens
 * StudentClassReviewAct for a tapped record. initData wires the refresh layout and adapter, then
 * requests page 1. All requests go through getReviewAfterClassPageList, whose callback merges the
 * page into recordsBeanList according to state and stops both refresh animations. refreshData and
 * loadMoreData only set state and pageIndex before requesting, and state keeps its value until one
 * of them runs again.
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
import com.pelrorex.coach.adapter.CourseReviewRecordAdapter;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.bean.ReviewListInfo;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 课评记录
 */

public class CourseReviewRecordAct extends BaseActivity {

    /**
     * 当前页码-默认第一页
     */
    private int pageIndex = 1;

    /**
     * 分页大小
     */
    private final int pageSize = 10;

    /**
     * 总条数
     */
    private int total;

    /**
     * 默认加载
     */
    private static final int STATE_NORMAL = 0;

    /**
     * 刷新
     */
    private static final int STATE_REFRESH = 1;

    /**
     * 加载更多
     */
    private static final int STATE_MORE = 2;

    /**
     * 加载状态
     */
    private int state = STATE_NORMAL;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Backing list shared with the adapter; row positions from the click listener index straight
     * into it.
     */
    private List<ReviewListInfo.RecordsBean> recordsBeanList = new ArrayList<>();

    private CourseReviewRecordAdapter mAdapter;

    private ReviewListInfo reviewListInfo;

    @Override
    protected int bindLayout() {
        return R.layout.act_course_review_record;
    }

    /**
     * Retry entry point: shows the loading state and requests the current pageIndex again with the
     * current state.
     */
    @Override
    protected void onNetReload(View v) {
        showLoading();
        getReviewAfterClassPageList();
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, CourseReviewRecordAct.class);
        context.startActivity(intent);
    }

    @Override
    protected void initToolBar() {
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        tvTitle.setText("课评记录");
    }

    @Override
    protected void initView() {
        setLoadSir(refreshLayout);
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
                // 有更多数据
                int page = (total / pageSize) + (total % pageSize == 0 ? 0 : 1);
                // The page count is total over pageSize, rounded up. With total 10 there is
                // exactly one page, so a load-more pull on page 1 just marks the footer as having
                // no more data.
                if (pageIndex < page) {
                    loadMoreData();
                } else { // 全部加载完毕
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

        });


        mAdapter = new CourseReviewRecordAdapter(recordsBeanList);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recyclerview.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opens the detail screen with the tapped record's review id. position indexes
                // recordsBeanList because the adapter was built on that list.
                ReviewListInfo.RecordsBean recordsBean = recordsBeanList.get(position);
                StudentClassReviewAct.startActivity(mContext, recordsBean.getReviewAfterClassId());
            }
        });
        getReviewAfterClassPageList();
    }

    /**
     * 获取分页课后评论列表
     */
    private void getReviewAfterClassPageList() {
        // Requests page pageIndex of pageSize records; no user id is passed from here.
        HttpManager.getInstance().getReviewAfterClassPageList(pageIndex, pageSize, new HttpEngine.HttpResponseResultCallback<HttpResponse.getReviewAfterClassPageListResponse>() {
            @Override
            public void onResponse(boolean isSuccess, String message, HttpResponse.getReviewAfterClassPageListResponse response) {
                // The list is cleared before success is checked. A failed normal or refresh load
                // therefore leaves the list empty, while a load-more keeps the earlier pages.
                if (state != STATE_MORE) {
                    recordsBeanList.clear();
                }
                if (isSuccess) {
                    reviewListInfo = response.data;
                    if (reviewListInfo.getRecords() != null) {
                        recordsBeanList.addAll(reviewListInfo.getRecords());
                        // total is refreshed from every successful page and drives the page count
                        // in the load-more listener.
                        total = StringUtils.toInt(reviewListInfo.getTotal());
                        // Content versus empty is decided from this page's records alone, not from
                        // the accumulated list.
                        if (reviewListInfo.getRecords().size() > 0) {
                            showContent();
                        } else {
                            showEmpty();
                        }
                    }
                    showReviewList();
                } else {
                    // The adapter is notified before the list handling below. For non-load-more
                    // states the list was already cleared above. A failed load-more steps
                    // pageIndex back so the same page is asked for next time.
                    showReviewList();
                    if (state != STATE_MORE) {
                        recordsBeanList.clear();
                    } else {
                        pageIndex--;
                    }
                    ToastUtils.show(message);
                }
                // Both animations are stopped whatever the outcome, since one callback serves both
                // pull-to-refresh and load-more.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Every state notifies the whole data set. After a refresh the list is also scrolled to the
     * first row, because the page replaced earlier rows.
     */
    private void showReviewList() {
        switch (state) {
            case STATE_NORMAL:
                mAdapter.notifyDataSetChanged();
                break;
            case STATE_REFRESH:
                mAdapter.notifyDataSetChanged();
                recyclerview.scrollToPosition(0);
                break;
            case STATE_MORE:
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * 加载更多数据（分页）
     */
    private void loadMoreData() {
        state = STATE_MORE;
        // Moves to the next page before requesting it. For example, page 2 becomes 3, and it goes
        // back to 2 if the request fails.
        pageIndex = ++pageIndex;
        getReviewAfterClassPageList();
    }

    /**
     * 刷新
     */
    private void refreshData() {
        // Restarts at page 1. Leaving STATE_MORE makes the callback clear the list rather than
        // append to it.
        state = STATE_REFRESH;
        pageIndex = 1;
        getReviewAfterClassPageList();
    }

}
