/*
 * Shows the coach's bank cards in a list backed by recordsBeanList. getBaseBankcardPageList is the
 * only loader. It runs on the first load, on pull-to-refresh, on a retry from the load-state view
 * and when the event arrives. Each response replaces the whole list, then sets the content, empty
 * or failure view and stops the refresh indicator.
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

import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pelrorex.coach.R;
import com.pelrorex.coach.adapter.BankCardListAdapter;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.bean.BankCardInfo;
import com.pelrorex.coach.event.RefreshBankCardEvent;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的银行卡: the signed-in coach's bank cards; adding one opens AddBankCardNumberAct, whose
 * RefreshBankCardEvent reloads the list.
 */
public class BankCardListAct extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private BankCardListAdapter mAdapter;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place.
     */
    private List<BankCardInfo.RecordsBean> recordsBeanList = new ArrayList<>();

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, BankCardListAct.class));
    }

    @Override
    protected int bindLayout() {
        return R.layout.act_bank_card_list;
    }

    @Override
    protected void onNetReload(View v) {
        // Shows the loading state, then requests the full list again.
        showLoading();
        getBaseBankcardPageList();
    }

    @Override
    protected void initToolBar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        tvTitle.setText("我的银行卡");
    }

    @Override
    protected void initView() {
        // Needed for refreshBankCardEvent, posted when a card has been added.
        isUseEventBus(true);
        setLoadSir(refreshLayout);
    }

    @Override
    protected void initData() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads the whole list; no load-more listener is set, so no
                // further pages are requested.
                getBaseBankcardPageList();
            }
        });
        mAdapter = new BankCardListAdapter(recordsBeanList);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recyclerview.setAdapter(mAdapter);
        // First load, sent once the adapter is attached.
        getBaseBankcardPageList();
    }

    /**
     * 获取银行卡列表
     */
    private void getBaseBankcardPageList() {
        HttpManager.getInstance().getBaseBankcardPageList(new HttpEngine.HttpResponseResultCallback<HttpResponse.getBaseBankcardPageListResponse>() {
            @Override
            public void onResponse(boolean isSuccess, String message, HttpResponse.getBaseBankcardPageListResponse response) {
                // A response that arrives after unbind has cleared the views is dropped before
                // anything changes, so the list and view state stay as they were.
                if (refreshLayout == null) {
                    return;
                }
                // Cleared before the success check, so a failed request leaves the list empty
                // instead of showing old cards.
                recordsBeanList.clear();
                if (isSuccess) {
                    // Records may be null; the list then stays empty and the empty view is shown.
                    if (response.data.getRecords() != null) {
                        recordsBeanList.addAll(response.data.getRecords());
                    }
                    if (recordsBeanList.size() > 0) {
                        showContent();
                    } else {
                        showEmpty();
                    }
                } else {
                    showFailure(message);
                    ToastUtils.show(message);
                }
                // Notifies after both branches, so the adapter matches the list whether it was
                // refilled or emptied.
                mAdapter.notifyDataSetChanged();
                // Stops the pull indicator whether the request succeeded or not.
                refreshLayout.finishRefresh();
            }
        });
    }

    @OnClick(R.id.tv_add_bank_card)
    public void onViewClicked() {
        AddBankCardNumberAct.startActivity(mContext);
    }

    /**
     * Delivered on the main thread whatever thread posted it; it reloads the list so it reflects
     * the added card.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshBankCardEvent(RefreshBankCardEvent event) {
        getBaseBankcardPageList();
    }
}
