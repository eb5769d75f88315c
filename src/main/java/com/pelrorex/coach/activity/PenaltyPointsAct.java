/*
 * Shows the penalty entries available to the logged-in coach and lets them pick some for one
 * student. The chosen entries are submitted as a single negative point total. The list comes from
 * getPunishmentEntryById into labelList, which the flexbox adapter displays. Each type-2
 * LabelEvent rebuilds addLabels, codeIds and entryPoints from the adapter's current selection. The
 * sure button then opens a confirm dialog over addLabels, and confirming calls
 * entryChooseComplete. A successful submit closes the screen and posts RefreshListEvent; a
 * RefreshLabelEvent reloads the entry list.
 */
package com.pelrorex.coach.activity;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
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
 * 类描述: 惩罚积分
 */
public class PenaltyPointsAct extends BaseActivity {
    /**
     * These views are set by PenaltyPointsAct_ViewBinding and are set back to null by its
     * unbind().
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_content)
    LinearLayout layoutContent;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    /**
     * Displays labelList, and its getSparseLabels() is the only source labelEvent reads the
     * current selection from.
     */
    private FlowLayoutSelectAdapter mAdapter;
    /**
     * Shared by reference with mAdapter, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<LabelInfo> labelList = new ArrayList<>();
    /**
     * The currently selected entries, rebuilt on each type-2 LabelEvent and handed to the confirm
     * dialog's adapter.
     */
    private List<LabelInfo> addLabels = new ArrayList<LabelInfo>();
    /**
     * Comma-joined code ids of the selection, ending in a comma until the sure button trims it,
     * e.g. "12,15,". An empty string means nothing is selected and blocks the dialog.
     */
    private String codeIds = "";
    /**
     * Read once in initView; id (the logged-in user's id) keys the entry fetch and venueId goes
     * into the submit.
     */
    private UserInfo.LoginResultVoBean loginResultVoBean;
    private String id;
    private String venueId;
    /**
     * Negated sum of the selected entries' scores, e.g. scores 3 and 5 give -8; this is the value
     * submitted.
     */
    private int entryPoints;

    /**
     * Comes from the "intent_id" extra written by startActivity and names the student being
     * penalised.
     */
    private String studentId;

    @Override
    protected int bindLayout() {
        return R.layout.act_penalty_points;
    }

    /**
     * Retry from the load-state view: shows loading again and repeats the entry fetch.
     */
    @Override
    protected void onNetReload(View v) {
        showLoading();
        getPunishmentEntryById();
    }

    @Override
    protected void initToolBar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);//显示返回键
            getSupportActionBar().setDisplayShowTitleEnabled(false);//不显示标题
        }
        tvTitle.setText("惩罚积分");
    }

    /**
     * The id passed here is stored under "intent_id" and read back as studentId in initView.
     */
    public static void startActivity(Context context, String id) {
        Intent intent = new Intent(context, PenaltyPointsAct.class);
        intent.putExtra("intent_id", id);
        context.startActivity(intent);
    }


    @Override
    protected void initView() {
        isUseEventBus(true);
        setLoadSir(layoutContent);

        studentId=getIntent().getStringExtra("intent_id");

        // Requires a stored login: a null bean here would throw at getId().
        loginResultVoBean = MkUtils.decodeLoginParcelable(MKParameter.LOGIN);
        id = loginResultVoBean.getId();
        venueId  =loginResultVoBean.getVenueId();
        // Lays the entry tags out left to right, wrapping onto new rows and aligned to the
        // top-left.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        flexboxLayoutManager.setAlignItems(AlignItems.FLEX_START);
        mAdapter = new FlowLayoutSelectAdapter(labelList);
        // Type 2 matches the value labelEvent filters on and the one passed to LabelManageAct.
        mAdapter.setType(2);
        recyclerview.setLayoutManager(flexboxLayoutManager);
        recyclerview.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        getPunishmentEntryById();
    }

    /**
     * 获取惩罚词条列表
     */
    private void getPunishmentEntryById() {
        HttpManager.getInstance().getPunishmentEntryById(id, new HttpEngine.HttpResponseResultCallback<HttpResponse.getPunishmentEntryByIdResponse>() {
            @Override
            public void onResponse(boolean state, String message, HttpResponse.getPunishmentEntryByIdResponse response) {
                labelList.clear();
                if (state) {
                    labelList.addAll(response.data);
                    showContent();
                    mAdapter.notifyDataSetChanged();
                } else {
                    mAdapter.notifyDataSetChanged();
                    ToastUtils.show(message);
                }
            }
        });
    }

    /**
     * The manage button opens LabelManageAct with type 2. The sure button needs a non-empty
     * codeIds, drops one trailing comma (e.g. "12,15," becomes "12,15") and shows the confirm
     * dialog.
     */
    @OnClick({R.id.tv_manage, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_manage:
                LabelManageAct.startActivity(mContext,2);
                break;
            case R.id.tv_sure:
                if (codeIds.length() > 0) {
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
     * autoDismiss(false) means the buttons must close the dialog themselves, while
     * cancelable(true) still lets back or an outside tap close it. The list shows addLabels as it
     * stands when the dialog opens.
     */
    private void showDialog() {
        MaterialDialog dialog = new MaterialDialog.Builder(mContext)
                .customView(R.layout.dialog_points, false)
                .autoDismiss(false)
                .cancelable(true)
                .show();

        View v = dialog.getCustomView();
        TextView tvCancel = v.findViewById(R.id.tv_cancel);
        TextView tvTitle = v.findViewById(R.id.tv_title);
        RecyclerView recyclerview = v.findViewById(R.id.recyclerview);
        TextView tvSure = v.findViewById(R.id.tv_sure);

        PointsDialogAdapter adapter = new PointsDialogAdapter(addLabels);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recyclerview.setAdapter(adapter);
        tvTitle.setText("确认惩罚");

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is only started here; its outcome is handled in
                // entryChooseComplete's callback after the dialog is gone.
                entryChooseComplete();
                dialog.dismiss();
            }
        });
    }

    /**
     * 计分词条选择完成
     */
    private void entryChooseComplete() {
        HttpManager.getInstance().entryChooseComplete(venueId,studentId, entryPoints, new HttpEngine.HttpResponseResultCallback<HttpResponse.entryChooseCompleteResponse>() {

            @Override
            public void onResponse(boolean state, String message, HttpResponse.entryChooseCompleteResponse response) {
                if (state) {
                    ToastUtils.show("惩罚积分成功");
                    finish();
                    EventBus.getDefault().post(new RefreshListEvent());
                } else {
                    ToastUtils.show(message);
                }
            }
        });
    }

    /**
     * addLabels is cleared before the type check, so an event of another type empties it but keeps
     * the old codeIds and entryPoints. For type 2 it walks the sparse array by index. For example,
     * entries with ids a, b and scores "3", "5" give codeIds "a,b," and entryPoints -8.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void labelEvent(LabelEvent event) {
        addLabels.clear();
        if (event.getType() == 2) {
            SparseArray<LabelInfo> sparseLabels = mAdapter.getSparseLabels();
            String ids = "";
            int score = 0;
            for (int i = 0; i < sparseLabels.size(); i++) {
                addLabels.add(sparseLabels.get(sparseLabels.keyAt(i)));
                score += StringUtils.toInt(sparseLabels.get(sparseLabels.keyAt(i)).getCodeScore());
                ids = ids + sparseLabels.get(sparseLabels.keyAt(i)).getCodeId() + ",";
            }
            entryPoints = -score;
            codeIds = ids;
        }
    }

    /**
     * Refetches the entry list, keeping labelList and the adapter in step with changes posted as
     * RefreshLabelEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshLabelEvent(RefreshLabelEvent event) {
        getPunishmentEntryById();
    }

}
