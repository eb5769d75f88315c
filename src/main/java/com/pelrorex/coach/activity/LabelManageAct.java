/*
 * Manages a coach's labels of one type. It loads the user's common labels and the full label list
 * for that type, lets the user pick labels in either list, and adds or removes the picked ones
 * through the server. The two flexbox adapters report selection changes through LabelEvent, and
 * labelEvent turns the current selection into comma-terminated id strings and a count.
 * onViewClicked checks these before calling addUserEntry or deleteUserEntry, and a successful call
 * reloads both lists, resets all selection state and posts a RefreshLabelEvent.
 */
package com.pelrorex.coach.activity;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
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
import com.pelrorex.coach.adapter.FlowLayoutNormalAdapter;
import com.pelrorex.coach.adapter.FlowLayoutPersonalAdapter;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.bean.LabelInfo;
import com.pelrorex.coach.bean.LabelManageInfo;
import com.pelrorex.coach.bean.UserInfo;
import com.pelrorex.coach.contants.MKParameter;
import com.pelrorex.coach.event.LabelEvent;
import com.pelrorex.coach.event.RefreshLabelEvent;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.MkUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * 日常奖励，日常惩罚，特殊奖励，标签管理
 *
 */

public class LabelManageAct extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerview_personal)
    RecyclerView recyclerviewPersonal;
    @BindView(R.id.recyclerview_all)
    RecyclerView recyclerviewAll;
    @BindView(R.id.layout_content)
    LinearLayout layoutContent;
    @BindView(R.id.tv_is_reward_remove)
    TextView tvIsRewardRemove;
    @BindView(R.id.tv_is_reward_add)
    TextView tvIsRewardAdd;
    @BindView(R.id.tv_delete_manage)
    TextView tvDeleteManage;
    @BindView(R.id.tv_add_manage)
    TextView tvAddManage;
    /**
     * 标签类型  1=日常奖励，2=日常惩罚，3=特殊奖励
     */
    private int type;
    /**
     * 日常奖励/日常惩罚 0奖励 1惩罚
     */
    private int status;
    /**
     * Number of labels currently picked in the full list, set by labelEvent and checked against
     * the 8-label limit in onViewClicked.
     */
    private int clickNum;
    private String venueId;
    private String userId;
    private String keyword;
    private FlowLayoutPersonalAdapter mPersonalAdapter;
    private FlowLayoutNormalAdapter mAllAdapter;
    private UserInfo.LoginResultVoBean loginResultVoBean;
    private LabelManageInfo labelManageInfo;
    private List<LabelInfo> labelPersonalList = new ArrayList<>();
    private List<LabelInfo> labelAllList = new ArrayList<>();
    /**
     * Code ids picked in the full list, each followed by a comma, e.g. "12,"; an empty string
     * means nothing is picked.
     */
    private String addIds = "";
    /**
     * Same format, for labels picked in the common list; deleteUserEntry sends it.
     */
    private String deleteIds = "";

    @Override
    protected void onNetReload(View v) {

    }

    @Override
    protected void initToolBar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);//不显示标题栏
        }
        // Relies on type already having been read from the intent in initView; with type still 0
        // no branch matches, the captions stay unset and status stays 0. status is sent with type
        // by getEntryManagement: 0 for types 1 and 3, 1 for type 2.
        if (type == 1) {
            tvTitle.setText("日常奖励");
            tvIsRewardRemove.setText("常用日常奖励");
            tvIsRewardAdd.setText("所有日常奖励");
            status = 0;
        } else if (type == 3) {
            tvTitle.setText("特殊奖励");
            tvIsRewardRemove.setText("常用特殊奖励");
            tvIsRewardAdd.setText("所有特殊奖励");
            status = 0;
        } else if (type == 2) {
            tvTitle.setText("日常惩罚");
            tvIsRewardRemove.setText("常用日常惩罚");
            tvIsRewardAdd.setText("所有日常惩罚");
            status = 1;
        }
    }

    /**
     * The type goes under the key that initView reads back; initToolBar handles 1, 2 and 3, and
     * initView falls back to 1 when the extra is absent.
     */
    public static void startActivity(Context context, int type) {
        Intent intent = new Intent(context, LabelManageAct.class);
        intent.putExtra("intent_type", type); // 日常奖励，日常惩罚，特殊奖励
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.act_label_manage;
    }

    @Override
    protected void initView() {
        setLoadSir(layoutContent);
        isUseEventBus(true);
        // type must be set here before initToolBar and getEntryManagement read it.
        type = getIntent().getIntExtra("intent_type", 1);
        loginResultVoBean = MkUtils.decodeLoginParcelable(MKParameter.LOGIN);
        venueId = loginResultVoBean.getVenueId();
        userId = loginResultVoBean.getId();
    }

    @Override
    protected void initData() {
        //个人标签
        FlexboxLayoutManager layoutManagerPersonal = new FlexboxLayoutManager(mContext);
        layoutManagerPersonal.setFlexWrap(FlexWrap.WRAP);//是否换行 NOWRAP不换行 WRAP换行
        layoutManagerPersonal.setFlexDirection(FlexDirection.ROW);//横向 ROW正序 ROW_REVERSE反序
        layoutManagerPersonal.setJustifyContent(JustifyContent.FLEX_START);//居左
        layoutManagerPersonal.setAlignItems(AlignItems.FLEX_START);//左对齐 顶对齐
        mPersonalAdapter = new FlowLayoutPersonalAdapter(labelPersonalList);
        // The value given to each adapter is the LabelEvent type that labelEvent uses to tell the
        // lists apart: 3 for this common list, 4 for the full list.
        mPersonalAdapter.setType(3);
        recyclerviewPersonal.setLayoutManager(layoutManagerPersonal);
        recyclerviewPersonal.setAdapter(mPersonalAdapter);
        //所有标签
        FlexboxLayoutManager layoutManagerNormal = new FlexboxLayoutManager(mContext);
        layoutManagerNormal.setFlexWrap(FlexWrap.WRAP);//是否换行 NOWRAP不换行 WRAP换行
        layoutManagerNormal.setFlexDirection(FlexDirection.ROW);//横向 ROW正序 ROW_REVERSE反序
        layoutManagerNormal.setJustifyContent(JustifyContent.FLEX_START);//居左
        layoutManagerNormal.setAlignItems(AlignItems.FLEX_START);//左对齐 顶对齐
        mAllAdapter = new FlowLayoutNormalAdapter(labelAllList);
        mAllAdapter.setType(4);
        recyclerviewAll.setLayoutManager(layoutManagerNormal);
        recyclerviewAll.setAdapter(mAllAdapter);
        //获取数据
        getEntryManagement();
    }

    private void getEntryManagement() {
        HttpManager.getInstance().getEntryManagement(userId, status, type, new HttpEngine.HttpResponseResultCallback<HttpResponse.getEntryManagementResponse>() {
            @Override
            public void onResponse(boolean isSuccess, String message, HttpResponse.getEntryManagementResponse bean) {
                // Both lists are cleared before the result is checked, so a failed request leaves
                // both lists empty on screen with the server message toasted, and showContent is
                // reached only on success.
                labelPersonalList.clear();
                labelAllList.clear();
                if (isSuccess) {
                    labelManageInfo = bean.data;
                    labelPersonalList.addAll(labelManageInfo.getMyEntry());
                    labelAllList.addAll(labelManageInfo.getBasicAwardDictionaryList());
                    mPersonalAdapter.notifyDataSetChanged();
                    mAllAdapter.notifyDataSetChanged();
                    showContent();
                } else {
                    mPersonalAdapter.notifyDataSetChanged();
                    mAllAdapter.notifyDataSetChanged();
                    ToastUtils.show(message);
                }
            }
        });
    }

    @OnClick({R.id.tv_add_manage, R.id.tv_delete_manage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_manage:
                // addIds is empty when nothing is picked, and addUserEntry's substring needs at
                // least one character.
                if (addIds.isEmpty()) {
                    ToastUtils.show("请先选择要添加的标签");
                    return;
                }
                // The limit counts existing common labels plus newly picked ones: with 6 common
                // labels, picking 2 gives 8 and passes, while picking 3 gives 9 and is refused.
                // Labels picked for deletion do not lower the count.
                if (clickNum + labelPersonalList.size() > 8) {
                    ToastUtils.show("常用个人标签最多8个");
                    return;
                }
                addUserEntry();
                break;
            case R.id.tv_delete_manage:
                // Guards deleteUserEntry, where substring(0, -1) on an empty string would throw.
                if (deleteIds.isEmpty()) {
                    ToastUtils.show("请先选择要删除的标签");
                    return;
                }
                deleteUserEntry();
                break;
        }
    }

    /**
     * On success, reloads both lists and resets the count, both id strings and both adapters'
     * selections, then posts RefreshLabelEvent. On failure only the message is shown, so the
     * selection stays for another try.
     */
    private void addUserEntry() {
        // Drops the trailing comma, e.g. "5,9," becomes "5,9"; addIds keeps it for a second try.
        HttpManager.getInstance().addUserEntry(userId, addIds.substring(0, addIds.length() - 1), new HttpEngine.HttpResponseResultCallback<HttpResponse.addUserEntryResponse>() {
            @Override
            public void onResponse(boolean isSuccess, String message, HttpResponse.addUserEntryResponse bean) {
                if (isSuccess) {
                    getEntryManagement();
                    clickNum = 0;
                    addIds = "";
                    deleteIds = "";
                    mPersonalAdapter.setLabelClear();
                    mAllAdapter.setLabelClear();
                    EventBus.getDefault().post(new RefreshLabelEvent());
                } else {
                    ToastUtils.show(message);
                }
            }
        });

    }

    private void deleteUserEntry() {
        // Strips the trailing comma, e.g. "12,30," is sent as "12,30".
        HttpManager.getInstance().deleteUserEntry(userId, deleteIds.substring(0, deleteIds.length() - 1), new HttpEngine.HttpResponseResultCallback<HttpResponse.deleteUserEntryResponse>() {
            @Override
            public void onResponse(boolean isSuccess, String message, HttpResponse.deleteUserEntryResponse bean) {
                // Resets the same state as addUserEntry, so ids picked before this call are not
                // sent again.
                if (isSuccess) {
                    getEntryManagement();
                    clickNum = 0;
                    addIds = "";
                    deleteIds = "";
                    mPersonalAdapter.setLabelClear();
                    mAllAdapter.setLabelClear();
                    EventBus.getDefault().post(new RefreshLabelEvent());
                } else {
                    ToastUtils.show(message);
                }
            }
        });
    }

    /**
     * 标签
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void labelEvent(LabelEvent labelEvent) {
        // The id string is rebuilt from the adapter's whole selection on every event rather than
        // edited, so deselecting a label drops it. SparseArray keys are walked in ascending order.
        if (labelEvent.getType() == 3) {
            SparseArray<LabelInfo> sparseLabels = mPersonalAdapter.getSparseLabels();//存储哪些标签被选中了
            String ids = "";
            for (int i = 0; i < sparseLabels.size(); i++) {
                ids += sparseLabels.get(sparseLabels.keyAt(i)).getCodeId() + ",";
            }
            deleteIds = ids;
        } else if (labelEvent.getType() == 4) {
            SparseArray<LabelInfo> sparseLabels = mAllAdapter.getSparseLabels();
            // Only the full list's selection feeds the count used by the 8-label limit.
            clickNum = sparseLabels.size();
            String ids = "";
            for (int i = 0; i < sparseLabels.size(); i++) {
                ids += sparseLabels.get(sparseLabels.keyAt(i)).getCodeId() + ",";
            }
            addIds = ids;
        }
    }
}
