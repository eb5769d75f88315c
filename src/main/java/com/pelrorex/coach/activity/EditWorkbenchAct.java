/*
 * Lets the logged-in user choose which features appear among their frequently used ones. It
 * fetches the user's current frequent features plus four category lists from the server, shows
 * each in a five-column grid, and sends an add or delete request when a tile is tapped. Every
 * successful add or delete refetches everything, which rebuilds all five grids, and posts a
 * RefreshWorkbenchEvent for other subscribers. State lives in the five list fields, which each
 * fetch replaces wholesale and the click handlers read by position. The 完成 button only closes the
 * screen, because each change is sent as it is tapped.
 */
package com.pelrorex.coach.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.ToastUtils;
import com.pelrorex.coach.R;
import com.pelrorex.coach.adapter.EditAddWorkbenchAdapter;
import com.pelrorex.coach.adapter.EditDeleteWorkbenchAdapter;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.bean.FeaturesInfo;
import com.pelrorex.coach.bean.UserInfo;
import com.pelrorex.coach.bean.WorkbenchInfo;
import com.pelrorex.coach.contants.MKParameter;
import com.pelrorex.coach.event.RefreshWorkbenchEvent;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.MkUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：编辑工作台
 */
public class EditWorkbenchAct extends BaseActivity {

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
    @BindView(R.id.recycler_school)
    RecyclerView recyclerSchool;
    @BindView(R.id.recycler_advanced)
    RecyclerView recyclerAdvanced;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Start empty so the fields are never null before the first fetch; afterwards they are
     * replaced by the server's lists, not filled in place.
     */
    private List<FeaturesInfo> commonlyUsedList = new ArrayList<>();//常用功能集合
    private List<FeaturesInfo> participantsList = new ArrayList<>();//学员管理集合
    private List<FeaturesInfo> educationalList = new ArrayList<>();//教务中心集合
    private List<FeaturesInfo> advancedList = new ArrayList<>();//增值服务 集合
    private List<FeaturesInfo> homeSchoolList = new ArrayList<>();//家校中心 集合
    /**
     * The frequent list uses a delete adapter and the four category lists use add adapters,
     * matching the request a tap on each grid sends.
     */
    private EditDeleteWorkbenchAdapter commonlyUsedAdapter;
    private EditAddWorkbenchAdapter participantsAdapter;
    private EditAddWorkbenchAdapter educationalAdapter;
    private EditAddWorkbenchAdapter advancedAdapter;
    private EditAddWorkbenchAdapter homeSchoolAdapter;
    /**
     * Sent with every add request; delete requests need only the relation id.
     */
    private String userId;
    private UserInfo.LoginResultVoBean loginResultVoBean;

    /**
     * Plain launch with no extras; everything shown comes from the stored login record and the
     * server.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, EditWorkbenchAct.class));
    }

    @Override
    protected int bindLayout() {
        return R.layout.act_edit_workbench;
    }

    @Override
    protected void onNetReload(View v) {
    }

    @Override
    protected void initToolBar() {
        // The built-in title is hidden because tvTitle carries the screen title; up navigation
        // stays enabled.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // tvRight is hidden by default in the shared title layout and becomes the 完成 button
        // handled by onViewClicked.
        tvRight.setVisibility(View.VISIBLE);
        tvTitle.setText("编辑工作台");
        tvRight.setText("完成");
        tvRight.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_light_blue));
    }

    @Override
    protected void initView() {
        loginResultVoBean = MkUtils.decodeLoginParcelable(MKParameter.LOGIN);
        // userId is read from the stored login record here and is needed by every later add
        // request.
        userId = loginResultVoBean.getId();
    }

    @Override
    protected void initData() {
        // This is only the first load; later loads are triggered by the add and delete responses.
        getFunctionDictionaryList();
    }

    /**
     * 获取用户常用功能和功能字典
     */
    private void getFunctionDictionaryList() {
        HttpManager.getInstance().getFunctionDictionaryList(new HttpEngine.HttpResponseResultCallback<HttpResponse.getFunctionDictionaryListResponse>() {
            @Override
            public void onResponse(boolean success, String msg, HttpResponse.getFunctionDictionaryListResponse result) {
                // On failure the lists and grids keep their previous contents, and only the
                // message is shown.
                if (success) {
                    WorkbenchInfo data = result.data;
                    // All five lists come from one response, so they always reflect the same
                    // server state.
                    commonlyUsedList = data.getResList().getCommonlyUsedList();
                    participantsList = data.getResList().getParticipantsList();
                    advancedList = data.getResList().getAdvancedList();
                    homeSchoolList = data.getResList().getHomeSchoolList();
                    educationalList = data.getResList().getEducationalList();
                    // Runs on every successful fetch, not only the first, so each refresh builds
                    // new adapters, layout managers and listeners for all five grids.
                    initAdapter();
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    /**
     * Each grid is five columns wide, so the nine-item frequent list fills at most two rows (5 +
     * 4).
     */
    private void initAdapter() {
        commonlyUsedAdapter = new EditDeleteWorkbenchAdapter(commonlyUsedList);
        recyclerCommonly.setLayoutManager(new GridLayoutManager(mContext, 5));
        recyclerCommonly.setItemAnimator(new DefaultItemAnimator());
        recyclerCommonly.setAdapter(commonlyUsedAdapter);
        // Tapping a frequent tile deletes it. The position indexes commonlyUsedList, which stays
        // aligned with this adapter because both are replaced together on each fetch.
        commonlyUsedAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                FeaturesInfo featuresInfo = commonlyUsedList.get(position);
                // Deletion is keyed by functionRelationId, whereas additions send the dictionary's
                // functionId.
                deleteFunctionRelation(featuresInfo.getFunctionRelationId());

            }
        });

        educationalAdapter = new EditAddWorkbenchAdapter(educationalList);
        recyclerEducational.setLayoutManager(new GridLayoutManager(mContext, 5));
        recyclerEducational.setItemAnimator(new DefaultItemAnimator());
        recyclerEducational.setAdapter(educationalAdapter);
        educationalAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Client-side cap on frequent features, checked against the last fetched list.
                // With 9 already present the tap only shows a toast; with 8 the add request is
                // sent. The same check is repeated in each category grid.
                if (commonlyUsedList.size() >= 9) {
                    ToastUtils.show("常用功能最多为9个！");
                    return;
                }
                FeaturesInfo featuresInfo = educationalList.get(position);
                // The grids change only after the server confirms the add and the refetch
                // completes, not at the moment of the tap.
                addFunctionRelation(featuresInfo.getFunctionId());
            }
        });

        participantsAdapter = new EditAddWorkbenchAdapter(participantsList);
        recyclerStudent.setLayoutManager(new GridLayoutManager(mContext, 5));
        recyclerStudent.setItemAnimator(new DefaultItemAnimator());
        recyclerStudent.setAdapter(participantsAdapter);
        participantsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (commonlyUsedList.size() >= 9) {
                    ToastUtils.show("常用功能最多为9个！");
                    return;
                }
                FeaturesInfo featuresInfo = participantsList.get(position);
                addFunctionRelation(featuresInfo.getFunctionId());
            }
        });

        advancedAdapter = new EditAddWorkbenchAdapter(advancedList);
        recyclerAdvanced.setLayoutManager(new GridLayoutManager(mContext, 5));
        recyclerAdvanced.setItemAnimator(new DefaultItemAnimator());
        recyclerAdvanced.setAdapter(advancedAdapter);
        advancedAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (commonlyUsedList.size() >= 9) {
                    ToastUtils.show("常用功能最多为9个！");
                    return;
                }
                FeaturesInfo featuresInfo = advancedList.get(position);
                addFunctionRelation(featuresInfo.getFunctionId());
            }
        });

        homeSchoolAdapter = new EditAddWorkbenchAdapter(homeSchoolList);
        recyclerSchool.setLayoutManager(new GridLayoutManager(mContext, 5));
        recyclerSchool.setItemAnimator(new DefaultItemAnimator());
        recyclerSchool.setAdapter(homeSchoolAdapter);
        homeSchoolAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (commonlyUsedList.size() >= 9) {
                    ToastUtils.show("常用功能最多为9个！");
                    return;
                }
                FeaturesInfo featuresInfo = homeSchoolList.get(position);
                addFunctionRelation(featuresInfo.getFunctionId());
            }
        });
    }


    /**
     * 添加教师和管理常用功能关联
     */
    private void addFunctionRelation(String functionId) {
        // On success this refetches, so the frequent grid shows the new item with the relation id
        // that a later delete reads.
        HttpManager.getInstance().addFunctionRelation(functionId, userId, new HttpEngine.HttpResponseResultCallback<HttpResponse.addFunctionRelationResponse>() {
            @Override
            public void onResponse(boolean success, String msg, HttpResponse.addFunctionRelationResponse result) {
                if (success) {
                    getFunctionDictionaryList();
                    EventBus.getDefault().post(new RefreshWorkbenchEvent());//刷新首页工作台常用功能
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    /**
     * 删除教师和管理常用功能关联
     */
    private void deleteFunctionRelation(String functionRelationId) {
        // Removes the item by relation id only; success triggers the same refetch and event as an
        // add.
        HttpManager.getInstance().deleteFunctionRelation(functionRelationId, new HttpEngine.HttpResponseResultCallback<HttpResponse.deleteFunctionRelationResponse>() {
            @Override
            public void onResponse(boolean success, String msg, HttpResponse.deleteFunctionRelationResponse result) {
                if (success) {
                    getFunctionDictionaryList();
                    EventBus.getDefault().post(new RefreshWorkbenchEvent());//刷新首页工作台常用功能
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    /**
     * Only closes the screen; every change was already sent to the server when its tile was
     * tapped, so nothing is saved here.
     */
    @OnClick(R.id.tv_right)
    public void onViewClicked() {
        finish();
    }
}
