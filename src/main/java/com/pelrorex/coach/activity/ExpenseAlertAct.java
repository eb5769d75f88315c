/*
 * Lists student contracts near their warning limits for the stored venue, lets the user pick rows
 * or select all, and sends a reminder for the picked contracts. Each call to
 * getStudentContractPageList sends the venue id, the search keyword and the filter values from the
 * bottom popup, then builds a new adapter, which resets the selection. Row taps, the select-all
 * toggle and each rebuild call getChooseData. That method recounts the selected rows and rebuilds
 * the comma-separated contractIds that the confirm button sends. A successful send closes the
 * screen.
 */
package com.pelrorex.coach.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pelrorex.coach.R;
import com.pelrorex.coach.adapter.ExpenseAlertAdapter;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.bean.ExpenseAlertInfo;
import com.pelrorex.coach.contants.MKParameter;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.MkUtils;
import com.pelrorex.coach.util.StringUtils;
import com.pelrorex.coach.view.PopupExpenseAlertBottomChoose;

import java.util.ArrayList;
import java.util.List;

/**
 * 费用预警
 */

public class ExpenseAlertAct extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.img_choose)
    ImageView imgChoose;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.layout_choose)
    LinearLayout layoutChoose;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.layout_search)
    LinearLayout layoutSearch;
    @BindView(R.id.tv_school)
    TextView tvSchool;

    /**
     * Recreated on each successful load and null until the first one.
     */
    private ExpenseAlertAdapter mAdapter;
    private String venueId;
    private ExpenseAlertInfo expenseAlertInfo;
    /**
     * Filter values sent with every list request. They start at 0 and are changed only by the
     * popup's dispatch callback.
     */
    private int isRemind = 0;
    private List<ExpenseAlertInfo.RecordsBean> recordsBeanList = new ArrayList<>();
    private PopupExpenseAlertBottomChoose popupExpenseAlertBottomChoose;
    /**
     * Mirrors the select-all icon and is read back from the adapter after each row tap.
     */
    private boolean chooseAll = false;
    /**
     * The comma-joined contract ids of the selected rows, rebuilt by getChooseData. It is empty
     * when nothing is selected, and then the send is refused.
     */
    private String contractIds;
    private int warningClassHour = 0;
    private int warningSurplusDays = 0;
    /**
     * Null until a search is submitted, then the trimmed text or an empty string; it is sent with
     * every list request.
     */
    private String keyWord;

    @Override
    protected void onNetReload(View v) {
        // The error-page retry shows the loading state and repeats the list request with the
        // current filters.
        showLoading();
        getStudentContractPageList();
    }

    @Override
    protected int bindLayout() {
        return R.layout.act_expense_alert;
    }

    @Override
    protected void initToolBar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        tvTitle.setText("费用预警");
    }

    public static void startActivity(Context mContext) {
        Intent intent = new Intent(mContext, ExpenseAlertAct.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void initView() {
        setLoadSir(refreshLayout);
        // Venue id read from storage; every list request is scoped to it.
        venueId = MkUtils.decodeString(MKParameter.VENUE_ID);
    }

    @Override
    protected void initData() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets the select-all icon. The adapter and the selection are rebuilt when the
                // list arrives.
                imgChoose.setBackgroundResource(R.drawable.ic_choose_unselected);
                getStudentContractPageList();
                // Recounts from the adapter still on screen; initAdapter recounts again once the
                // reload arrives.
                getChooseData();
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. autoRefresh triggers onRefresh
                // above, which makes the request. Returning false leaves the event to default
                // handling as well.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyWord = etSearch.getText().toString().trim();
                    if (TextUtils.isEmpty(keyWord)) {
                        keyWord = "";
                    }
                    KeyboardUtils.hideSoftInput(etSearch);
                    refreshLayout.autoRefresh();
                }
                return false;
            }
        });
        //筛选
        PopupExpenseAlertBottomChoose.universalChooseListener(new PopupExpenseAlertBottomChoose.ChooseListener() {
            @Override
            public void dispatch(int warningClassHour1, int warningSurplusDays1, int isRemind1) {
                isRemind = isRemind1;
                warningClassHour = warningClassHour1;
                warningSurplusDays = warningSurplusDays1;
                getStudentContractPageList();
            }
        });
        // The first load uses the default filters and a null keyword.
        getStudentContractPageList();
    }

    private void getStudentContractPageList() {
        HttpManager.getInstance().getStudentContractPageList(venueId, keyWord, isRemind, warningClassHour, warningSurplusDays,
                new HttpEngine.HttpResponseResultCallback<HttpResponse.getStudentContractPageListResponse>() {
                    @Override
                    public void onResponse(boolean result, String msg, HttpResponse.getStudentContractPageListResponse response) {
                        if (result) {
                            expenseAlertInfo = response.data;
                            recordsBeanList = expenseAlertInfo.getRecords();
                            // Every response builds a fresh adapter, so checks from the previous
                            // list are not carried over, and an empty page leaves nothing to select.
                            initAdapter();
                            // The record count chooses the page shown; zero records shows the
                            // empty page even though a new adapter was set.
                            if (expenseAlertInfo.getRecords().size() > 0) {
                                showContent();
                            } else {
                                showEmpty();
                            }
                        } else {
                            ToastUtils.show(msg);
                        }
                        // Runs on both branches so any pull-to-refresh or autoRefresh spinner
                        // stops, including after loads started by the filter popup or the retry.
                        refreshLayout.finishRefresh();
                    }
                });
    }

    private void initAdapter() {
        mAdapter = new ExpenseAlertAdapter(recordsBeanList);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recyclerview.setAdapter(mAdapter);
        // The new list starts with nothing selected, and the select-all flag and icon are set to
        // match. The recount then brings the total and contractIds down to zero.
        mAdapter.setAllDataClickType(false);
        chooseAll = false;
        imgChoose.setBackgroundResource(R.drawable.ic_choose_unselected);
        getChooseData();
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The adapter updates the tapped row's selection. The select-all flag and icon are
                // then read back from getAllDataChoiceType instead of being tracked here.
                mAdapter.click(position);
                chooseAll = mAdapter.getAllDataChoiceType();
                if (chooseAll) {
                    imgChoose.setBackgroundResource(R.drawable.ic_choose_selected);
                } else {
                    imgChoose.setBackgroundResource(R.drawable.ic_choose_unselected);
                }
                getChooseData();
            }
        });
    }

    @OnClick({R.id.iv_search, R.id.layout_select_all, R.id.tv_filter, R.id.tv_sure,R.id.tv_search_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                layoutChoose.setVisibility(View.GONE);
                layoutSearch.setVisibility(View.VISIBLE);
                break;
            case R.id.layout_select_all:
                // Toggles from the screen's own flag, not the adapter's, then pushes the result
                // into the adapter.
                chooseAll = !chooseAll;
                if (chooseAll) {
                    imgChoose.setBackgroundResource(R.drawable.ic_choose_selected);
                } else {
                    imgChoose.setBackgroundResource(R.drawable.ic_choose_unselected);
                }
                // the adapter exists only after a non-empty list was loaded
                if (mAdapter != null) {
                    mAdapter.setAllDataClickType(chooseAll);
                }
                getChooseData();
                break;
            case R.id.tv_filter:
                // The popup is created on first use and reused afterwards.
                if (popupExpenseAlertBottomChoose == null) {
                    popupExpenseAlertBottomChoose = new PopupExpenseAlertBottomChoose(mContext);
                }
                popupExpenseAlertBottomChoose.showPopupWindow();
                break;
            case R.id.tv_sure:
                // getChooseData leaves contractIds empty when no row is selected, so the send is
                // refused with a toast.
                if (StringUtils.isEmpty(contractIds)) {
                    ToastUtils.show("请先选择要发送通知的学生！");
                    return;
                }
                putEarlyWarningRemind();
                break;
            case R.id.tv_search_cancel:
                layoutChoose.setVisibility(View.VISIBLE);
                layoutSearch.setVisibility(View.GONE);
                // Cancelling clears the keyword but does not reload, so the search results stay
                // until the next refresh.
                keyWord = "";
                etSearch.setText("");
                break;
        }
    }

    private void getChooseData() {
        // Before the first successful load there is no adapter, so the count is zero and
        // contractIds is empty.
        List<ExpenseAlertInfo.RecordsBean> clickData = mAdapter == null
                ? new ArrayList<ExpenseAlertInfo.RecordsBean>() : mAdapter.getClickData();
        int size = clickData.size();
        StringBuilder sb = new StringBuilder();
        tvTotalNum.setText(size + "");
        if (size > 0) {
            //使用循环将id进行拼装
            for (int i = 0; i < size; i++) {
                sb.append(clickData.get(i).getContractId()).append(",");
            }
            // Each id is followed by a comma and the final comma is cut off; ids 11 and 12 give
            // "11,12," and then "11,12", while a single id 7 gives "7".
            contractIds = sb.toString().substring(0, sb.toString().length() - 1);
        } else {
            contractIds = "";
        }
    }

    /**
     * 学员看到剩余课时不足信息后，向相关的学员发送课时不足通知
     */
    private void putEarlyWarningRemind() {
        HttpManager.getInstance().putEarlyWarningRemind(contractIds, new HttpEngine.HttpResponseResultCallback<HttpResponse.putEarlyWarningRemindResponse>() {
            @Override
            public void onResponse(boolean result, String msg, HttpResponse.putEarlyWarningRemindResponse response) {
                if (result) {
                    ToastUtils.show("发送成功!");
                    // The screen closes only on success; on failure the message is shown and the
                    // selection stays for another try.
                    finish();
                } else {
                    ToastUtils.show(msg);
                }
                // Stops any refresh spinner after the send, whatever its result.
                refreshLayout.finishRefresh();
            }
        });
    }
}
