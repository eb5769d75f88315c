/*
 * Shows a workbench of five grids of feature entries, loaded from the server in one request and
 * opened by function code when tapped. initData starts the fetch. On success the five lists in the
 * response replace the fields, and initAdapter rebuilds every grid from them; a failure only shows
 * the error message as a toast. The toolbar's right-hand text opens the editing screen. A
 * RefreshWorkbenchEvent delivered on the main thread repeats the fetch, so edits made elsewhere
 * reach this screen without reopening it.
 */
package com.pelrorex.coach.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.pelrorex.coach.R;
import com.pelrorex.coach.adapter.WorkbenchAdapter;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.bean.FeaturesInfo;
import com.pelrorex.coach.bean.WorkbenchInfo;
import com.pelrorex.coach.event.RefreshWorkbenchEvent;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.JumpActUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @des 工作台
 */
public class WorkbenchAct extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title_layout)
    LinearLayout titleLayout;
    @BindView(R.id.recycler_commonly)
    RecyclerView recyclerCommonly;
    @BindView(R.id.recycler_student)
    RecyclerView recyclerStudent;
    @BindView(R.id.recycler_educational)
    RecyclerView recyclerEducational;
    @BindView(R.id.recycler_advanced)
    RecyclerView recyclerAdvanced;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.recycler_school)
    RecyclerView recyclerSchool;
    /**
     * One adapter per grid. Each is replaced with a new instance on every successful fetch rather
     * than updated in place.
     */
    private WorkbenchAdapter commonlyUsedAdapter;
    private WorkbenchAdapter educationalAdapter;
    private WorkbenchAdapter participantsAdapter;
    private WorkbenchAdapter advancedAdapter;
    private WorkbenchAdapter homeSchoolAdapter;
    /**
     * These start empty so the fields are non-null before the first response. A successful
     * response swaps in the lists it carries, and each adapter and click handler then works from
     * those lists.
     */
    private List<FeaturesInfo> commonlyUsedList = new ArrayList<>();
    private List<FeaturesInfo> participantsList = new ArrayList<>();
    private List<FeaturesInfo> educationalList = new ArrayList<>();
    private List<FeaturesInfo> advancedList = new ArrayList<>();
    private List<FeaturesInfo> homeSchoolList = new ArrayList<>();

    @Override
    protected void initToolBar() {
        // The toolbar becomes the action bar so the up arrow can be shown. Its built-in title is
        // hidden because tvTitle carries the title text.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // The right-hand text is shown and labelled 编辑; tapping it runs onViewClicked.
        tvRight.setVisibility(View.VISIBLE);
        tvTitle.setText("工作台");
        tvRight.setText("编辑");
    }

    /**
     * Static entry point. The Intent carries no extras, so the screen needs nothing from its
     * caller and loads everything itself.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, WorkbenchAct.class);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.act_workbench;
    }

    @Override
    protected void initView() {
        // Passes true to the base class's isUseEventBus. The @Subscribe handler
        // refreshWorkbenchEvent depends on this screen taking part in the event bus.
        isUseEventBus(true);
    }

    @Override
    protected void initData() {
        getFunctionDictionaryList();

    }

    private void getFunctionDictionaryList() {
        // The request is asynchronous. The callback reports success as a flag plus an error
        // message instead of throwing, and the data is read only in the success branch.
        HttpManager.getInstance().getFunctionDictionaryList(new HttpEngine.HttpResponseResultCallback<HttpResponse.getFunctionDictionaryListResponse>() {
            @Override
            public void onResponse(boolean isSuccess, String errorMsg, HttpResponse.getFunctionDictionaryListResponse result) {
                if (isSuccess) {
                    // All five grids come from one response object, so they are refreshed
                    // together. A successful response is expected to carry data and its resList.
                    WorkbenchInfo data = result.data;
                    commonlyUsedList = data.getResList().getCommonlyUsedList();
                    participantsList = data.getResList().getParticipantsList();
                    advancedList = data.getResList().getAdvancedList();
                    homeSchoolList = data.getResList().getHomeSchoolList();
                    educationalList = data.getResList().getEducationalList();
                    initAdapter();
                } else {
                    // On failure the earlier lists and adapters stay as they were, so the grids
                    // keep their last content.
                    ToastUtils.show(errorMsg);
                }
            }
        });
    }

    private void initAdapter() {
        // Each grid repeats the same setup: a five-column GridLayoutManager, the default item
        // animator, its adapter and a click handler. For example, 12 entries lay out as rows of 5,
        // 5 and 2.
        commonlyUsedAdapter = new WorkbenchAdapter(commonlyUsedList);
        recyclerCommonly.setLayoutManager(new GridLayoutManager(mContext, 5));
        recyclerCommonly.setItemAnimator(new DefaultItemAnimator());
        recyclerCommonly.setAdapter(commonlyUsedAdapter);
        commonlyUsedAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position is looked up in the field list that was handed to this adapter. Its
                // function code is passed to JumpActUtil, which chooses the screen to open.
                FeaturesInfo featuresInfo = commonlyUsedList.get(position);
                JumpActUtil.jump(mContext,featuresInfo.getFunctionCode());
            }
        });

        educationalAdapter = new WorkbenchAdapter(educationalList);
        recyclerEducational.setLayoutManager(new GridLayoutManager(mContext, 5));
        recyclerEducational.setItemAnimator(new DefaultItemAnimator());
        recyclerEducational.setAdapter(educationalAdapter);
        educationalAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                FeaturesInfo featuresInfo = educationalList.get(position);
                JumpActUtil.jump(mContext,featuresInfo.getFunctionCode());
            }
        });

        participantsAdapter = new WorkbenchAdapter(participantsList);
        recyclerStudent.setLayoutManager(new GridLayoutManager(mContext, 5));
        recyclerStudent.setItemAnimator(new DefaultItemAnimator());
        recyclerStudent.setAdapter(participantsAdapter);
        participantsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                FeaturesInfo featuresInfo = participantsList.get(position);
                JumpActUtil.jump(mContext,featuresInfo.getFunctionCode());
            }
        });

        advancedAdapter = new WorkbenchAdapter(advancedList);
        recyclerAdvanced.setLayoutManager(new GridLayoutManager(mContext, 5));
        recyclerAdvanced.setItemAnimator(new DefaultItemAnimator());
        recyclerAdvanced.setAdapter(advancedAdapter);
        advancedAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                FeaturesInfo featuresInfo = advancedList.get(position);
                JumpActUtil.jump(mContext,featuresInfo.getFunctionCode());

            }
        });

        homeSchoolAdapter = new WorkbenchAdapter(homeSchoolList);
        recyclerSchool.setLayoutManager(new GridLayoutManager(mContext, 5));
        recyclerSchool.setItemAnimator(new DefaultItemAnimator());
        recyclerSchool.setAdapter(homeSchoolAdapter);
        homeSchoolAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                FeaturesInfo featuresInfo = homeSchoolList.get(position);
                JumpActUtil.jump(mContext,featuresInfo.getFunctionCode());

            }
        });
    }

    @Override
    protected void setStatusBar() {
        // Applies the base class's light status bar setting. StatusBarUtil then colours the bar
        // -1, which as an ARGB int is 0xFFFFFFFF (opaque white), with alpha 0 so no translucent
        // layer is drawn over it.
        setLightStatusBarForM(this, true);
        StatusBarUtil.setColor(this, -1, 0);
    }

    @Override
    protected void onNetReload(View v) {
    }


    /**
     * Bound to tv_right through the view binding, which wraps this call in a debouncing click
     * listener.
     */
    @OnClick(R.id.tv_right)
    public void onViewClicked() {
        EditWorkbenchAct.startActivity(mContext);
    }

    /**
     * Runs on the main thread, so the fetch and the grid rebuild it triggers start from the UI
     * thread. Any RefreshWorkbenchEvent received while this screen is registered reloads all five
     * grids.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshWorkbenchEvent(RefreshWorkbenchEvent event) {
        getFunctionDictionaryList();
    }
}
