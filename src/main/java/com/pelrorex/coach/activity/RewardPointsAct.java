/*
 * Shows three groups of selectable labels (daily reward, special reward, penalty) and turns the
 * chosen ones into a single points award for one student. Two requests keyed by the logged-in
 * user's id fill the groups. Each adapter keeps its own selections in a SparseArray. A LabelEvent
 * of type 1 sums those selections into entryPoints, codeIds and addLabels. The confirm button
 * checks limits and shows a dialog listing addLabels; confirming sends the award, then finishes
 * and posts RefreshListEvent. initView must build the adapters before initData starts the
 * requests, because both callbacks notify those adapters.
 */
package com.pelrorex.coach.activity;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.hjq.toast.ToastUtils;
import com.pelrorex.coach.R;
import com.pelrorex.coach.adapter.FlowLayoutSelectAdapter;
import com.pelrorex.coach.adapter.PointsDialogAdapter;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.bean.LabelInfo;
import com.pelrorex.coach.bean.RewardPointsInfo;
import com.pelrorex.coach.bean.UserInfo;
import com.pelrorex.coach.contants.MKParameter;
import com.pelrorex.coach.event.LabelEvent;
import com.pelrorex.coach.event.RefreshLabelEvent;
import com.pelrorex.coach.event.RefreshListEvent;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.MkUtils;
import com.pelrorex.coach.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 奖惩积分
 */
public class RewardPointsAct extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.recyclerview_daily)
    RecyclerView recyclerviewDaily;
    @BindView(R.id.recyclerview_special)
    RecyclerView recyclerviewSpecial;
    @BindView(R.id.recyclerview_penalty)
    RecyclerView recyclerviewPenalty;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    /**
     * The three adapters own the selection state; getSparseLabels on each is read both by the
     * limit checks and by labelEvent.
     */
    private FlowLayoutSelectAdapter mDailyAdapter;
    private FlowLayoutSelectAdapter mSpecialAdapter;
    private FlowLayoutSelectAdapter mPenaltyAdapter;

    /**
     * These lists are handed to the adapters by reference, so the request callbacks clear and
     * refill them in place and never replace them.
     */
    private List<LabelInfo> labelDailyList = new ArrayList<>();
    private List<LabelInfo> labelSpecialList = new ArrayList<>();
    private List<LabelInfo> labelPenaltyList = new ArrayList<>();

    private UserInfo.LoginResultVoBean loginResultVoBean;
    /**
     * Written by labelEvent as comma-joined ids with a trailing comma, for example "11,12,13,";
     * while it is empty the confirm dialog is not shown.
     */
    private String codeIds = "";
    /**
     * Net score from labelEvent: rewards minus penalties, so it can be negative;
     * entryChooseComplete sends it as is.
     */
    private int entryPoints;
    /**
     * The logged-in user's id, used as the key for both load requests; venueId and studentId go
     * only into the award request.
     */
    private String id;
    private String venueId = "";
    private String studentId = "";
    private RewardPointsInfo rewardPointsInfo;
    /**
     * Chosen labels in the order daily, special, penalty; the confirm dialog's adapter shows this
     * same list, so the dialog reflects the last type-1 LabelEvent.
     */
    private List<LabelInfo> addLabels = new ArrayList<>();


    @Override
    protected int bindLayout() {
        return R.layout.act_reward_points;
    }

    @Override
    protected void onNetReload(View v) {
        // Retry reloads both the award and the penalty entries.
        showLoading();
        getAwardEntryById();
        getPunishmentEntryById();
    }


    @Override
    protected void initToolBar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        tvTitle.setText("标签管理");
    }

    /**
     * The student id is stored under "intent_id", the key initView reads back into studentId.
     */
    public static void startActivity(Context context, String studentId) {
        Intent intent = new Intent(context, RewardPointsAct.class);
        intent.putExtra("intent_id", studentId);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        setLoadSir(scrollView);
        // The @Subscribe handlers at the bottom depend on the EventBus setting made here.
        isUseEventBus(true);
        studentId = getIntent().getStringExtra("intent_id");
        // The saved login record must exist at this point, because id and venueId are read from it
        // straight away.
        loginResultVoBean = MkUtils.decodeLoginParcelable(MKParameter.LOGIN);
        id = loginResultVoBean.getId();
        venueId = loginResultVoBean.getVenueId();

        // Each RecyclerView gets its own FlexboxLayoutManager because a layout manager can be
        // attached to only one RecyclerView at a time. ROW with WRAP places labels left to right
        // and starts a new line when one is full.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        layoutManager.setAlignItems(AlignItems.FLEX_START);

        mDailyAdapter = new FlowLayoutSelectAdapter(labelDailyList);
        mDailyAdapter.setType(1);
        recyclerviewDaily.setLayoutManager(layoutManager);
        recyclerviewDaily.setAdapter(mDailyAdapter);

        FlexboxLayoutManager layoutManager1 = new FlexboxLayoutManager(mContext);
        layoutManager1.setFlexWrap(FlexWrap.WRAP);
        layoutManager1.setFlexDirection(FlexDirection.ROW);
        layoutManager1.setJustifyContent(JustifyContent.FLEX_START);
        layoutManager1.setAlignItems(AlignItems.FLEX_START);
        mSpecialAdapter = new FlowLayoutSelectAdapter(labelSpecialList);
        mSpecialAdapter.setType(1);

        recyclerviewSpecial.setLayoutManager(layoutManager1);
        recyclerviewSpecial.setAdapter(mSpecialAdapter);

        FlexboxLayoutManager layoutManager2 = new FlexboxLayoutManager(mContext);
        layoutManager2.setFlexWrap(FlexWrap.WRAP);
        layoutManager2.setFlexDirection(FlexDirection.ROW);
        layoutManager2.setJustifyContent(JustifyContent.FLEX_START);
        layoutManager2.setAlignItems(AlignItems.FLEX_START);
        mPenaltyAdapter = new FlowLayoutSelectAdapter(labelPenaltyList);
        mPenaltyAdapter.setType(1);
        recyclerviewPenalty.setLayoutManager(layoutManager2);
        recyclerviewPenalty.setAdapter(mPenaltyAdapter);
    }


    @Override
    protected void initData() {
        // Both requests start together and finish independently; each one calls showContent on
        // success and notifies only its own adapters.
        getAwardEntryById();
        getPunishmentEntryById();
    }

    /**
     * The lists are cleared before success is checked, so a failed load leaves the daily and
     * special groups empty. The adapters are notified on both paths so the screen matches the
     * lists.
     */
    private void getAwardEntryById() {
        HttpManager.getInstance().getAwardEntryById(id, new HttpEngine.HttpResponseResultCallback<HttpResponse.getAwardEntryByIdResponse>() {
            @Override
            public void onResponse(boolean isSuccess, String errorMsg, HttpResponse.getAwardEntryByIdResponse response) {
                labelDailyList.clear();
                labelSpecialList.clear();
                if (isSuccess) {
                    // The whole response is kept; everyday entries fill the daily group and
                    // special entries the special group.
                    rewardPointsInfo = response.data;
                    labelDailyList.addAll(rewardPointsInfo.getEverydayEntry());
                    labelSpecialList.addAll(rewardPointsInfo.getSpecialEntry());
                    mDailyAdapter.notifyDataSetChanged();
                    mSpecialAdapter.notifyDataSetChanged();
                    showContent();
                } else {
                    ToastUtils.show(errorMsg);
                    mDailyAdapter.notifyDataSetChanged();
                    mSpecialAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void getPunishmentEntryById() {
        HttpManager.getInstance().getPunishmentEntryById(id, new HttpEngine.HttpResponseResultCallback<HttpResponse.getPunishmentEntryByIdResponse>() {
            @Override
            public void onResponse(boolean isSuccess, String errorMsg, HttpResponse.getPunishmentEntryByIdResponse response) {
                // The penalty list comes from its own request and is cleared first, so a failure
                // leaves this group empty without touching the reward groups.
                labelPenaltyList.clear();
                if (isSuccess) {
                    labelPenaltyList.addAll(response.data);
                    showContent();
                    mPenaltyAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show(errorMsg);
                    mPenaltyAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    /**
     * Type codes passed to LabelManageAct are 1 for daily, 2 for penalty and 3 for special, which
     * is not the order shown on screen.
     */
    @OnClick({R.id.tv_daily_manage, R.id.tv_special_manage, R.id.tv_penalty_manage, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //日常奖励管理
            case R.id.tv_daily_manage:
                LabelManageAct.startActivity(mContext, 1);
                break;
            //奖惩积分管理
            case R.id.tv_penalty_manage:
                LabelManageAct.startActivity(mContext, 2);
                break;
            //特殊奖励管理
            case R.id.tv_special_manage:
                LabelManageAct.startActivity(mContext, 3);
                break;
            case R.id.tv_sure:
                // Each group allows at most three selections. The checks run daily, special,
                // penalty, so only the first group over the limit is reported. For example, four
                // daily labels give a toast here and no dialog.
                if (mDailyAdapter.getSparseLabels().size() > 3) {
                    ToastUtils.show("日常奖励最多只能选择三项");
                    return;
                }

                if (mSpecialAdapter.getSparseLabels().size() > 3) {
                    ToastUtils.show("特殊奖励最多只能选择三项");
                    return;
                }

                if (mPenaltyAdapter.getSparseLabels().size() > 3) {
                    ToastUtils.show("日常奖惩最多只能选择三项");
                    return;
                }

                // codeIds holds whatever the last type-1 LabelEvent built; while it is empty
                // nothing counts as chosen.
                if (codeIds.length() > 0) {
                    // drop the trailing separator only once
                    if (codeIds.endsWith(",")) {
                        codeIds = codeIds.substring(0, codeIds.length() - 1);
                    }
                    showDialog();
                } else {
                    ToastUtils.show("请选择词条");
                }
                break;
        }
    }


    /**
     * autoDismiss(false) means the custom buttons must close the dialog themselves.
     * cancelable(true) still lets back or an outside tap close it without sending anything.
     */
    private void showDialog() {

        MaterialDialog dialog = new MaterialDialog.Builder(mContext)
                .customView(R.layout.dialog_points, false)
                .autoDismiss(false)
                .cancelable(true)
                .show();

        View customView = dialog.getCustomView();
        TextView tvCancel = customView.findViewById(R.id.tv_cancel);
        TextView tvTitle = customView.findViewById(R.id.tv_title);
        RecyclerView recyclerview = customView.findViewById(R.id.recyclerview);
        TextView tvSure = customView.findViewById(R.id.tv_sure);
        // The dialog lists addLabels exactly as labelEvent left it.
        PointsDialogAdapter adapter = new PointsDialogAdapter(addLabels);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recyclerview.setAdapter(adapter);
        tvTitle.setText("确认奖惩词条");
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request starts first and the dialog closes at once; the outcome is handled
                // only in entryChooseComplete's callback.
                entryChooseComplete();
                dialog.dismiss();
            }
        });
    }

    /**
     * Sends venueId, studentId and entryPoints. On success it shows a toast, finishes, then posts
     * RefreshListEvent. On failure only the error is shown, and the activity and its selection
     * stay as they were.
     */
    private void entryChooseComplete() {
        HttpManager.getInstance().entryChooseComplete(venueId, studentId, entryPoints, new HttpEngine.HttpResponseResultCallback<HttpResponse.entryChooseCompleteResponse>() {
            @Override
            public void onResponse(boolean isSuccess, String errorMsg, HttpResponse.entryChooseCompleteResponse response) {
                if (isSuccess) {
                    ToastUtils.show("奖励积分成功");
                    finish();
                    EventBus.getDefault().post(new RefreshListEvent());
                } else {
                    ToastUtils.show(errorMsg);
                }
            }
        });
    }


    /**
     * Rebuilds the selection from all three adapters on every LabelEvent. Only type 1 recomputes
     * entryPoints and codeIds. Other types just empty addLabels and keep the previous totals.
     * Penalty scores are taken off. Example: daily "5", special "3" and penalty "2" with ids 11, 12
     * and 13 give entryPoints 6 and codeIds "11,12,13,".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void labelEvent(LabelEvent event) {
        addLabels.clear();
        if (event.getType() == 1) {
            int points = 0;
            // This local shadows the field, and the field is assigned only at the end, so a
            // half-built string is never visible to onViewClicked.
            String codeIds = "";
            SparseArray<LabelInfo> dailyArray = mDailyAdapter.getSparseLabels();
            for (int i = 0; i < dailyArray.size(); i++) {
                // Entries are read by index through keyAt, so each group contributes in ascending
                // key order.
                addLabels.add(dailyArray.get(dailyArray.keyAt(i)));
                points += StringUtils.toInt(dailyArray.get(dailyArray.keyAt(i)).getCodeScore());
                codeIds += dailyArray.get(dailyArray.keyAt(i)).getCodeId() + ",";
            }

            SparseArray<LabelInfo> specialArray = mSpecialAdapter.getSparseLabels();
            for (int i = 0; i < specialArray.size(); i++) {
                addLabels.add(specialArray.get(specialArray.keyAt(i)));
                points += StringUtils.toInt(specialArray.get(specialArray.keyAt(i)).getCodeScore());
                codeIds += specialArray.get(specialArray.keyAt(i)).getCodeId() + ",";
            }

            SparseArray<LabelInfo> penaltyArray = mPenaltyAdapter.getSparseLabels();
            for (int i = 0; i < penaltyArray.size(); i++) {
                addLabels.add(penaltyArray.get(penaltyArray.keyAt(i)));
                points -= StringUtils.toInt(penaltyArray.get(penaltyArray.keyAt(i)).getCodeScore());
                codeIds += penaltyArray.get(penaltyArray.keyAt(i)).getCodeId() + ",";
            }

            // Both totals are replaced together, so entryPoints and codeIds always come from the
            // same pass.
            entryPoints = points;
            this.codeIds = codeIds;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshLabelEvent(RefreshLabelEvent event) {
        // Reloads both groups the same way initData does.
        getAwardEntryById();
        getPunishmentEntryById();
    }

}
