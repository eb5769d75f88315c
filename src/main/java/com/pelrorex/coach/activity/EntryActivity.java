/*
 * Shows the logged-in coach's reward and penalty entries as three wrapping chip lists, with daily
 * and special rewards from one request and penalties from another. initView reads the stored login
 * record for the coach id and attaches a flexbox-laid adapter to each list. initData then fires
 * both requests, and their callbacks refill the backing lists in place and notify the adapters.
 * Tapping a section's manage link opens the label manager with a type code. A RefreshLabelEvent
 * repeats both requests so that changes made there appear here.
 */
package com.pelrorex.coach.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.hjq.toast.ToastUtils;
import com.pelrorex.coach.R;
import com.pelrorex.coach.adapter.FlowLayoutAdapter;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.bean.LabelInfo;
import com.pelrorex.coach.bean.RewardPointsInfo;
import com.pelrorex.coach.bean.UserInfo;
import com.pelrorex.coach.contants.MKParameter;
import com.pelrorex.coach.event.RefreshLabelEvent;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.MkUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EntryActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.recyclerview_daily)
    RecyclerView recyclerviewDaily;

    @BindView(R.id.recyclerview_special)
    RecyclerView recyclerviewSpecial;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.recyclerview_penalty)
    RecyclerView recyclerviewPenalty;

    /**
     * These lists are handed to the adapters at construction and later cleared and refilled in
     * place, never reassigned.
     */
    private List<LabelInfo> labelDailyList = new ArrayList<>();
    private List<LabelInfo> labelSpecialList = new ArrayList<>();
    private List<LabelInfo> labelPenaltyList = new ArrayList<>();
    private FlowLayoutAdapter mDailyAdapter;
    private FlowLayoutAdapter mSpecialAdapter;
    private FlowLayoutAdapter mPenaltyAdapter;
    /**
     * The coach id taken from the stored login record and sent with both entry requests.
     */
    private String id;
    private RewardPointsInfo rewardPointsInfo;
    private UserInfo.LoginResultVoBean loginResultVoBean;

    @Override
    protected void onNetReload(View v) {

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_entry;
    }

    @Override
    protected void initToolBar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        tvTitle.setText("奖惩词条");

    }

    public static void startActivity(Context mContext) {
        Intent intent = new Intent(mContext, EntryActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void initView() {
        setLoadSir(scrollView);
        isUseEventBus(true);
        // The stored login record must be present, because its id is read without a null check.
        loginResultVoBean = MkUtils.decodeLoginParcelable(MKParameter.LOGIN);
        id =loginResultVoBean.getId();
        // Each list gets its own layout manager because a RecyclerView layout manager cannot be
        // attached to two views. Items run left to right, wrap onto new rows and align to the
        // start.
        FlexboxLayoutManager chipSelectLm = new FlexboxLayoutManager(mContext);
        chipSelectLm.setFlexWrap(FlexWrap.WRAP);
        chipSelectLm.setFlexDirection(FlexDirection.ROW);
        chipSelectLm.setJustifyContent(JustifyContent.FLEX_START);
        chipSelectLm.setAlignItems(AlignItems.FLEX_START);
        mDailyAdapter = new FlowLayoutAdapter(labelDailyList);
        recyclerviewDaily.setLayoutManager(chipSelectLm);
        recyclerviewDaily.setAdapter(mDailyAdapter);

        FlexboxLayoutManager chipSelectLm1 = new FlexboxLayoutManager(mContext);
        chipSelectLm1.setFlexWrap(FlexWrap.WRAP);
        chipSelectLm1.setFlexDirection(FlexDirection.ROW);
        chipSelectLm1.setJustifyContent(JustifyContent.FLEX_START);
        chipSelectLm1.setAlignItems(AlignItems.FLEX_START);
        mSpecialAdapter = new FlowLayoutAdapter(labelSpecialList);
        recyclerviewSpecial.setLayoutManager(chipSelectLm1);
        recyclerviewSpecial.setAdapter(mSpecialAdapter);

        FlexboxLayoutManager chipSelectLm2 = new FlexboxLayoutManager(mContext);
        chipSelectLm2.setFlexWrap(FlexWrap.WRAP);
        chipSelectLm2.setFlexDirection(FlexDirection.ROW);
        chipSelectLm2.setJustifyContent(JustifyContent.FLEX_START);
        chipSelectLm2.setAlignItems(AlignItems.FLEX_START);
        mPenaltyAdapter = new FlowLayoutAdapter(labelPenaltyList);
        recyclerviewPenalty.setLayoutManager(chipSelectLm2);
        recyclerviewPenalty.setAdapter(mPenaltyAdapter);
    }

    @Override
    protected void initData() {
        // The two requests are independent and either may finish first; each calls showContent on
        // its own success.
        getAwardEntryById();
        getPunishmentEntryById();
    }

    /**
     * 获取 教练 常规奖励 特别奖励 词条
     */
    private void getAwardEntryById() {
        HttpManager.getInstance().getAwardEntryById(id, new HttpEngine.HttpResponseResultCallback<HttpResponse.getAwardEntryByIdResponse>() {
            @Override
            public void onResponse(boolean result, String msg, HttpResponse.getAwardEntryByIdResponse response) {
                // Both lists are emptied before the result is checked, so a failed request leaves
                // the daily and special sections blank instead of stale. The adapters are notified
                // on both branches for that reason.
                labelDailyList.clear();
                labelSpecialList.clear();
                if (result) {
                    rewardPointsInfo = response.data;
                    // response.data and both of its entry lists are used without null checks, so a
                    // successful response must carry both lists.
                    labelDailyList.addAll(rewardPointsInfo.getEverydayEntry());
                    labelSpecialList.addAll(rewardPointsInfo.getSpecialEntry());
                    mDailyAdapter.notifyDataSetChanged();
                    mSpecialAdapter.notifyDataSetChanged();
                    showContent();
                } else {
                    mDailyAdapter.notifyDataSetChanged();
                    mSpecialAdapter.notifyDataSetChanged();
                    ToastUtils.show(msg);
                }
            }
        });
    }

    /**
     * 教练 惩罚词条
     */
    private void getPunishmentEntryById() {
        HttpManager.getInstance().getPunishmentEntryById(id, new HttpEngine.HttpResponseResultCallback<HttpResponse.getPunishmentEntryByIdResponse>() {
            @Override
            public void onResponse(boolean result, String msg, HttpResponse.getPunishmentEntryByIdResponse response) {
                // As with the award lists, a failure empties the penalty section and shows the
                // server message.
                labelPenaltyList.clear();
                if (result) {
                    labelPenaltyList.addAll(response.data);
                    showContent();
                    mPenaltyAdapter.notifyDataSetChanged();
                } else {
                    mPenaltyAdapter.notifyDataSetChanged();
                    ToastUtils.show(msg);
                }
            }
        });
    }

    @OnClick({R.id.tv_daily_manage, R.id.tv_special_manage, R.id.tv_penalty_manage})
    public void onViewClicked(View view) {
        // The label manager is opened with type 1 for daily, 3 for special and 2 for penalty. The
        // numbers are passed on as they stand and do not follow the order of the buttons.
        switch (view.getId()) {
            case R.id.tv_daily_manage:
                LabelManageAct.startActivity(mContext,1);
                break;
            case R.id.tv_special_manage:
                LabelManageAct.startActivity(mContext,3);
                break;
            case R.id.tv_penalty_manage:
                LabelManageAct.startActivity(mContext,2);
                break;
        }
    }

    /**
     * Runs on the main thread and reloads all three sections whenever a RefreshLabelEvent is
     * posted. It is delivered only while the activity is subscribed to the event bus, which
     * initView asks for with isUseEventBus(true).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshLabelEvent(RefreshLabelEvent refreshLabelEvent) {
        getAwardEntryById();
        getPunishmentEntryById();
    }
}
