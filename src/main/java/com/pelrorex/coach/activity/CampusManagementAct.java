/*
 * Lists the campuses under the signed-in user's base id and lets each one be acted on through a
 * popup. initView reads the stored login record and keeps its base id. Every load goes through
 * getVenueList, which replaces campusListInfoList and switches between the content, empty and
 * failure views. Loads start from initData, pull-to-refresh, the retry view, a RefreshCampusEvent
 * and the dismissal of the item popup, so a change made in the popup or in AddCampusAct is
 * followed by a full reload.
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
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pelrorex.coach.R;
import com.pelrorex.coach.adapter.CampusListAdapter;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.bean.CampusListInfo;
import com.pelrorex.coach.bean.UserInfo;
import com.pelrorex.coach.contants.MKParameter;
import com.pelrorex.coach.event.RefreshCampusEvent;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.MkUtils;
import com.pelrorex.coach.util.StringUtils;
import com.pelrorex.coach.view.PopupCampus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 校区管理
 */
public class CampusManagementAct extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_add_campus)
    TextView tvAddCampus;

    private CampusListAdapter mAdapter;
    /**
     * Backs the adapter; it is refilled in place and the adapter notified.
     */
    private List<CampusListInfo> campusListInfoList = new ArrayList<>();
    /**
     * Login record decoded in initView; only its base id is used here.
     */
    private UserInfo.LoginResultVoBean loginResultVoBean;
    /**
     * Sent with every venue list request.
     */
    private String baseId;
    private PopupCampus popupCampus;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, CampusManagementAct.class));
    }

    @Override
    protected int bindLayout() {
        return R.layout.act_campus_management;
    }

    @Override
    protected void onNetReload(View v) {
        showLoading();
        // Shows loading, then asks for the venue list again.
        getVenueList();
    }

    @Override
    protected void initToolBar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        tvTitle.setText("校区管理");
    }

    @Override
    protected void initView() {
        // RefreshCampusEvent is posted by AddCampusAct after a campus is added or edited.
        isUseEventBus(true);
        setLoadSir(refreshLayout);
        loginResultVoBean = MkUtils.decodeLoginParcelable(MKParameter.LOGIN);
        // The base id is read once when the view is set up and reused for every reload.
        baseId = loginResultVoBean.getBaseId();
    }

    @Override
    protected void initData() {
        // The venue list arrives in one response, so only pull-to-refresh is offered.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getVenueList();
            }
        });
        mAdapter = new CampusListAdapter(campusListInfoList);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes the same list the adapter shows, so it picks the tapped
                // campus.
                CampusListInfo campusListInfo = campusListInfoList.get(position);
                // The popup takes the current status (0 = not enabled) and offers the opposite
                // action, plus editing.
                popupCampus = new PopupCampus(mContext, StringUtils.toInt(campusListInfo.getVenueStatus()), campusListInfo.getVenueId());
                // The popup changes the status on the server and closes; reloading on close shows
                // the new status.
                popupCampus.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        getVenueList();
                    }
                });
                // Each tap builds a fresh popup for that campus and stores it in popupCampus,
                // replacing the previous one.
                popupCampus.showPopupWindow();
            }
        });
        getVenueList();
    }

    /**
     * 获取校区列表
     */
    private void getVenueList() {
        HttpManager.getInstance().getVenueList(baseId, new HttpEngine.HttpResponseResultCallback<HttpResponse.getVenueListResponse>() {
            @Override
            public void onResponse(boolean success, String msg, HttpResponse.getVenueListResponse response) {
                // Cleared before the success check, so a failure leaves an empty list behind the
                // failure view.
                campusListInfoList.clear();
                if (success) {
                    // A null data list and an empty one both lead to the empty view.
                    if (response.data != null && response.data.size() > 0) {
                        campusListInfoList.addAll(response.data);
                        showContent();
                    } else {
                        showEmpty();
                    }
                } else {
                    showFailure(msg);
                    ToastUtils.show(msg);
                }
                // Runs for every outcome, so the adapter always matches the list.
                mAdapter.notifyDataSetChanged();
                // The response can arrive after unbind has cleared the view.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * Delivered on the main thread; it reloads so an added or edited campus shows in the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCampusEvent(RefreshCampusEvent event) {
        getVenueList();
    }

    /**
     * 添加校区
     */
    @OnClick(R.id.tv_add_campus)
    public void onViewClicked() {
        // Opens AddCampusAct with 1 as its second argument.
        AddCampusAct.startActivity(mContext, 1);
    }
}
