/*
 * Lists every student submission for one class homework and lets the coach open a submission,
 * change a reviewed grade or share the ranking. initView reads the homework id, name and image
 * from the intent and registers for events. initData wires the refresh layout, adapter and row
 * clicks, then makes the first load. getWorkListByClassWorkId is the single loader for the first
 * load, pull-to-refresh, the reload button and RefreshListEvent. Each call replaces the shared
 * jobStudentInfoList in place and picks the content, empty or failure state.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pelrorex.coach.R;
import com.pelrorex.coach.adapter.JobStudentAdapter;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.bean.JobStudentInfo;
import com.pelrorex.coach.event.RefreshListEvent;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.StringUtils;
import com.pelrorex.coach.view.PopupUpdateWorkGrade;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 作业学员管理
 * <p>
 * The students' submissions for one published homework. A row opens the submission; the grade of
 * a reviewed one can be changed; tv_right shares the homework's ranking page.
 */
public class JobStudentManagementAct extends BaseActivity {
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

    /**
     * All three come from the intent extras written by startActivity; the homework id is the key
     * for both the list request and the share dialog.
     */
    private String classWorkId;//班级作业id
    private String workName;//作业名称
    private String templateSurfacePlot;//作业示意图
    private JobStudentAdapter mAdapter;
    private List<JobStudentInfo> jobStudentInfoList = new ArrayList<>();

    /**
     * The extra keys here must match the ones read back in initView.
     */
    public static void startActivity(Context context, String classWorkId, String workName, String templateSurfacePlot) {
        Intent intent = new Intent(context, JobStudentManagementAct.class);
        intent.putExtra("intent_id", classWorkId);
        intent.putExtra("intent_name", workName);
        intent.putExtra("intent_data", templateSurfacePlot);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.act_job_student_management;
    }

    @Override
    protected void initView() {
        setLoadSir(refreshLayout);
        // Without this registration, the @Subscribe method below would not receive the
        // RefreshListEvent that the grade popup posts.
        isUseEventBus(true);
        classWorkId = getIntent().getStringExtra("intent_id");
        workName = getIntent().getStringExtra("intent_name");
        templateSurfacePlot = getIntent().getStringExtra("intent_data");
    }

    @Override
    protected void initToolBar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // With no name passed, the title falls back to a generic 作业管理.
        if (StringUtils.isEmpty(workName)) {
            tvTitle.setText("作业管理");
        } else {
            tvTitle.setText(workName);
        }
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("分享");
    }

    @Override
    protected void initData() {
        // There is no paging: each load fetches the whole list and replaces it, so only
        // pull-to-refresh is enabled.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getWorkListByClassWorkId();
            }
        });
        // The adapter keeps this exact list instance, so the loader must clear and refill it
        // rather than assign a new list, or notifyDataSetChanged would show stale rows.
        mAdapter = new JobStudentAdapter(jobStudentInfoList);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // 作业详情: the coach reviews the submission there.
                JobDetailAct.startActivity(mContext, jobStudentInfoList.get(position).getStudentWorkId());
            }
        });
        // Child clicks reach the listener only for ids registered here, so the grade label has to
        // be listed first.
        mAdapter.addChildClickViewIds(R.id.tv_work_grade);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_work_grade) {
                    // 修改评分: the popup shows itself and posts RefreshListEvent when saved.
                    new PopupUpdateWorkGrade(mContext, jobStudentInfoList.get(position).getStudentWorkId());
                }
            }
        });
        showLoading();
        getWorkListByClassWorkId();
    }

    /**
     * 获取作业下全部学生作品列表
     */
    private void getWorkListByClassWorkId() {
        HttpManager.getInstance().getWorkListByClassWorkId(classWorkId, new HttpEngine.HttpResponseResultCallback<HttpResponse.getWorkListByClassWorkIdResponse>() {
            @Override
            public void onResponse(boolean success, String msg, HttpResponse.getWorkListByClassWorkIdResponse response) {
                // A null refreshLayout means the views were unbound before the response arrived,
                // so the callback stops without touching them.
                if (refreshLayout == null) {
                    return;
                }
                if (success) {
                    // Clearing first makes a refresh replace the rows; a null data field leaves
                    // the list empty, which leads to showEmpty.
                    jobStudentInfoList.clear();
                    if (response.data != null) {
                        jobStudentInfoList.addAll(response.data);
                    }
                    if (jobStudentInfoList.size() > 0) {
                        showContent();
                    } else {
                        showEmpty();
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    // On failure the list is left as it was, and only the failure state with the
                    // server message is shown.
                    showFailure(msg);
                }
                // Reached in both branches, so the pull-to-refresh spinner always stops.
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void onNetReload(View v) {
        // Retry from the failure view goes through the loading state again before refetching.
        showLoading();
        getWorkListByClassWorkId();
    }

    /**
     * 分享作业排行
     */
    @OnClick(R.id.tv_right)
    public void onViewClicked() {
        // Passes the homework name, its image, the ranking title and the homework id to the
        // inherited share dialog.
        initDialog(1, workName, templateSurfacePlot, "作业排行榜", classWorkId);
    }

    /**
     * A grade was changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshListEvent(RefreshListEvent event) {
        // Refetches the whole list rather than patching one row, so the changed grade comes
        // straight from the server.
        getWorkListByClassWorkId();
    }
}
