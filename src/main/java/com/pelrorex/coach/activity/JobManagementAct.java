/*
 * Lists the homework published for the stored venue as a flat list of two row kinds: a date row
 * (item type 1) followed by the homework rows of that date (item type 2). getStudentWorkPageList
 * fetches one page by pageIndex and pageSize and flattens each day into multiJobInfoList, which
 * the adapter shares. Refresh, retry and the RefreshLessonManagementEvent handler restart at page
 * 1, while load-more appends the next page until the page count derived from total is reached.
 * Tapping a homework row opens its submissions, and tv_right opens the publishing screen.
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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pelrorex.coach.R;
import com.pelrorex.coach.adapter.JobManageMultiAdapter;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.bean.JobManageInfo;
import com.pelrorex.coach.bean.MultiJobInfo;
import com.pelrorex.coach.contants.MKParameter;
import com.pelrorex.coach.event.RefreshLessonManagementEvent;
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
 * 作业管理
 * <p>
 * The venue's published homework, a date row above the homework of that day. A homework opens
 * its students' submissions; tv_right publishes a new one.
 */
public class JobManagementAct extends BaseActivity {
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

    private JobManageMultiAdapter mAdapter;
    /**
     * Shared with mAdapter, so click positions index straight into it; it is updated in place.
     */
    private List<MultiJobInfo> multiJobInfoList = new ArrayList<>();
    /**
     * Read once in initView from stored parameters; every page request is scoped to it.
     */
    private String venueId;
    /**
     * Server total, used only to derive the page count for load-more.
     */
    private int total;
    private int pageIndex = 1;
    private final int pageSize = 10;
    /**
     * Set to STATE_MORE by load-more and to STATE_REFRESH by refreshData; the first load runs as
     * STATE_NORMAL.
     */
    private int state = STATE_NORMAL;
    private static final int STATE_NORMAL = 0;
    private static final int STATE_REFRESH = 1;
    private static final int STATE_MORE = 2;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, JobManagementAct.class);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.act_job_management;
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
        tvTitle.setText("作业管理");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("发布作业");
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
                // Rounds up: total 31 with pageSize 10 gives 3 + 1 = 4 pages, and at pageIndex 4
                // the footer reports no more data.
                int mMaxPage = total / pageSize + ((total % pageSize == 0) ? 0 : 1);
                if (pageIndex < mMaxPage) {
                    // state and pageIndex change before the request, so the callback appends the
                    // new page and a failure can step pageIndex back.
                    state = STATE_MORE;
                    pageIndex++;
                    getStudentWorkPageList();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
        mAdapter = new JobManageMultiAdapter(multiJobInfoList);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Adapter position equals list index because the adapter shows this same list in
                // order.
                MultiJobInfo info = multiJobInfoList.get(position);
                // Date rows carry no homework.
                if (info.getItemType() == 2) {
                    // Passes the homework's id, name and template image to the submissions screen.
                    JobStudentManagementAct.startActivity(mContext, info.getClassWorkId(), info.getWorkName(), info.getTemplateSurfacePlot());
                }
            }
        });
        showLoading();
        getStudentWorkPageList();
    }

    /**
     * 分页查询学生作品列表: each day becomes a date row followed by its homework rows.
     */
    private void getStudentWorkPageList() {
        HttpManager.getInstance().getStudentWorkPageList(venueId, pageIndex, pageSize, "", new HttpEngine.HttpResponseResultCallback<HttpResponse.getStudentWorkPageListResponse>() {
            @Override
            public void onResponse(boolean success, String msg, HttpResponse.getStudentWorkPageListResponse response) {
                // Views are set to null when unbound, so a reply arriving after that is dropped.
                if (refreshLayout == null) {
                    return;
                }
                if (success) {
                    // Rows are cleared only on success, so a failed refresh keeps what was already
                    // shown.
                    if (state != STATE_MORE) {
                        multiJobInfoList.clear();
                    }
                    JobManageInfo jobManageInfo = response.data;
                    total = StringUtils.toInt(jobManageInfo.getTotal());
                    if (jobManageInfo.getRecords() != null) {
                        // Example: a day with two homework gives three rows, its date row and then
                        // the two homework rows; a day with a null groupsList still gets its date
                        // row.
                        for (JobManageInfo.RecordsBean day : jobManageInfo.getRecords()) {
                            multiJobInfoList.add(new MultiJobInfo(day.getDateNum(), 1));
                            if (day.getGroupsList() != null) {
                                for (JobManageInfo.RecordsBean.GroupsListBean job : day.getGroupsList()) {
                                    multiJobInfoList.add(new MultiJobInfo(job.getClassWorkId(), job.getWorkName(), job.getWorkTotal(),
                                            job.getSubmitted(), job.getNoEvaluation(), job.getWorkCompleteEndTime(), job.getTemplateSurfacePlot(), 2));
                                }
                            }
                        }
                    }
                    // Each day adds at least its date row, so the list is empty only when no day
                    // has been loaded.
                    if (multiJobInfoList.size() > 0) {
                        showContent();
                    } else {
                        showEmpty();
                    }
                    mAdapter.notifyDataSetChanged();
                    // After a refresh the new first page is shown from its top.
                    if (state == STATE_REFRESH) {
                        recyclerview.scrollToPosition(0);
                    }
                } else {
                    showFailure(msg);
                    // Undoes the increment from onLoadMore, so the same page is asked for next
                    // time.
                    if (state == STATE_MORE) {
                        pageIndex--;
                    }
                    ToastUtils.show(msg);
                }
                // Both indicators close because the callback does not know which one started the
                // request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    private void refreshData() {
        state = STATE_REFRESH;
        pageIndex = 1;
        getStudentWorkPageList();
    }

    @Override
    protected void onNetReload(View v) {
        // Reloads from page 1 when the failure view asks for a retry.
        showLoading();
        refreshData();
    }

    /**
     * 发布作业
     */
    @OnClick(R.id.tv_right)
    public void onViewClicked() {
        PostAssignmentAct.startActivity(mContext);
    }

    /**
     * A homework was published.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshLessonManagementEvent(RefreshLessonManagementEvent event) {
        // Runs on the main thread because it refreshes the views, and restarts at page 1 so the
        // new homework appears.
        refreshData();
    }
}
