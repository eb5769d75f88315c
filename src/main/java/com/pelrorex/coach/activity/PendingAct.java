/*
 * Shows a paged message list for one message group chosen by the "intent_type" extra, queried with
 * the logged-in teacher and venue. Pull-to-refresh resets to page 1 and load-more advances a page
 * while pages remain. The shared state field tells the response callback whether to replace or
 * append records and whether to scroll to the top. Tapping an item marks it read and opens a
 * screen by its message type, and the read button marks the whole group. Both successful read
 * paths trigger a refresh. Deleting removes the matching record locally without a reload.
 */
package com.pelrorex.coach.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pelrorex.coach.R;
import com.pelrorex.coach.adapter.PendingAdapter;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.bean.MessageListInfo;
import com.pelrorex.coach.bean.UserInfo;
import com.pelrorex.coach.contants.MKParameter;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.MkUtils;
import com.pelrorex.coach.util.StringUtils;
import com.pelrorex.coach.view.SlideRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述: 待处理事项
 */
public class PendingAct extends BaseActivity {
    /**
     * These views are set by PendingAct_ViewBinding and set back to null by its unbind().
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerview)
    SlideRecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_read)
    TextView tvRead;
    private UserInfo.LoginResultVoBean loginResultVoBean;
    private String teacherId;
    private String venueId;
    private int messageGroup;
    private PendingAdapter mAdapter;
    /**
     * One-based page number sent with each list request; load-more increments it and a failed
     * load-more decrements it back.
     */
    private int pageIndex = 1;
    private final int pageSize = 10;
    /**
     * Records which kind of request was last started. The callback uses it to decide between
     * clearing and appending, and showMessageList uses it to decide whether to scroll to the top.
     */
    private int state = STATE_NORMAL;
    private static final int STATE_NORMAL = 0;//正常
    private static final int STATE_REFRESH = 1;//刷新中···
    private static final int STATE_MORE = 2;//加载更多
    /**
     * Server-reported record count, used to compute how many pages exist.
     */
    private int total;
    private List<MessageListInfo.RecordsBean> recordsBeanList = new ArrayList<>();
    private MessageListInfo messageListInfo;
    /**
     * messageRecordIds and readType are set immediately before each batchRead call, which reads
     * them.
     */
    private String messageRecordIds;
    private String readType;

    @Override
    protected int bindLayout() {
        return R.layout.act_pending;
    }

    /**
     * Retry from the load-state view, reusing the current pageIndex and state.
     */
    @Override
    protected void onNetReload(View v) {
        showLoading();
        getMessageRecordPageList();
    }

    /**
     * Reads messageGroup, which initView takes from the intent; if this ran first it would see 0
     * and show the group-0 title. Values outside 0 to 4 leave the title unset.
     */
    @Override
    protected void initToolBar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);//显示返回键
            getSupportActionBar().setDisplayShowTitleEnabled(false);//不显示标题
        }
        switch (messageGroup) {
            case 0:
                tvTitle.setText("待处理事项");
                break;
            case 1:
                tvTitle.setText("系统消息");
                break;
            case 2:
                tvTitle.setText("请假通知");
                break;
            case 3:
                tvTitle.setText("家校互通");
                break;
            case 4:
                tvTitle.setText("排课消息");
                break;
        }
    }

    public static void startActivity(Context context, int type) {
        Intent intent = new Intent(context, PendingAct.class);
        intent.putExtra("intent_type", type);
        context.startActivity(intent);
    }


    /**
     * Requires a stored login: a null bean would throw at getId().
     */
    @Override
    protected void initView() {
        setLoadSir(refreshLayout);
        messageGroup = getIntent().getIntExtra("intent_type", 0);

        loginResultVoBean = MkUtils.decodeLoginParcelable(MKParameter.LOGIN);
        teacherId = loginResultVoBean.getId();
        venueId = loginResultVoBean.getVenueId();
    }

    @Override
    protected void initData() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Ceiling division: total 25 with pageSize 10 gives 2 + 1 = 3 pages, so at
                // pageIndex 3 no more is loaded. A total of 0 gives 0 pages.
                int pages = total / pageSize + (total % pageSize == 0 ? 0 : 1);
                if (pageIndex < pages) {
                    loadMoreData();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
        mAdapter = new PendingAdapter(recordsBeanList);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recyclerview.setAdapter(mAdapter);
        // Registers tv_delete so its clicks reach the child-click listener rather than the
        // item-click listener.
        mAdapter.addChildClickViewIds(R.id.tv_delete);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The adapter is built on recordsBeanList, so the adapter position indexes this
                // list directly.
                MessageListInfo.RecordsBean recordsBean = recordsBeanList.get(position);
                if (view.getId() == R.id.tv_delete) {
                    deleteMessageRecord(recordsBean.getMessageRecordId(), position);
                }
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Marks the tapped record read (readType "1") and opens a screen chosen by its
                // message type; unmatched types open nothing. A null type would throw in this
                // string switch. A successful read starts a refresh while the new screen is
                // opening.
                MessageListInfo.RecordsBean recordsBean = recordsBeanList.get(position);
                messageRecordIds = recordsBean.getMessageRecordId();
                readType = "1";
                batchRead();
                switch (recordsBeanList.get(position).getMessageType()) {
                    case "YK":
                        AppointmentAct.startActivity(mContext);
                        break;
                    case "KJGL":
                        LessonManagementAct.startActivity(mContext);
                        break;
                    case "ZY":
                        JobDetailAct.startActivity(mContext,recordsBean.getMessageRelationObject());
                        break;
                    case "KHDP":
                        CommentOnRepliesAct.startActivity(mContext);
                        break;
                    case "QJ":
                        AskForLeaveAct.startActivity(mContext);
                        break;
                    case "default":
                        break;

                }
            }
        });
        getMessageRecordPageList();
    }

    /**
     * 获取消息记录列表
     */
    private void getMessageRecordPageList() {
        HttpManager.getInstance().getMessageRecordPageList(venueId, messageGroup + "", teacherId, pageIndex, pageSize, new HttpEngine.HttpResponseResultCallback<HttpResponse.getMessageRecordPageListResponse>() {
            @Override
            public void onResponse(boolean isSuccess, String message, HttpResponse.getMessageRecordPageListResponse response) {
                // A page is appended only when loading more.
                if (state != STATE_MORE) {
                    recordsBeanList.clear();
                }
                if (isSuccess) {
                    messageListInfo = response.data;
                    // With null records, the list keeps whatever the clear step left, total is not
                    // updated, and neither content nor empty view is chosen.
                    if (messageListInfo.getRecords() != null) {
                        recordsBeanList.addAll(messageListInfo.getRecords());
                        total = StringUtils.toInt(messageListInfo.getTotal());
                        if (messageListInfo.getRecords().size() > 0) {
                            showContent();
                        } else {
                            showEmpty();
                        }
                    }
                    showMessageList();
                } else {
                    // After a failed load-more the page number is rolled back (e.g. 3 to 2), so
                    // the next load-more asks for the same page again.
                    showMessageList();
                    if (state != STATE_MORE) {
                        recordsBeanList.clear();
                    } else {
                        pageIndex -= 1;
                    }
                    ToastUtils.show(message);
                }
                // Null-checked because the response may arrive after unbind() has cleared the
                // bound views.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * 显示数据
     */
    private void showMessageList() {
        switch (state) {
            case STATE_NORMAL:
                mAdapter.notifyDataSetChanged();
                break;
            case STATE_REFRESH:
                mAdapter.notifyDataSetChanged();
                recyclerview.scrollToPosition(0);
                break;
            case STATE_MORE:
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Sets the state and page before sending, so the callback knows to append.
     */
    private void loadMoreData() {
        state = STATE_MORE;
        pageIndex += 1;
        getMessageRecordPageList();
    }

    /**
     * Resets to page 1 in refresh mode so the callback replaces the list and scrolls to the top.
     */
    private void refreshData() {
        state = STATE_REFRESH;
        pageIndex = 1;
        getMessageRecordPageList();
    }

    /**
     * 消息批量已处理
     */
    private void batchRead() {
        HttpManager.getInstance().batchRead(messageGroup + "", messageRecordIds, readType, new HttpEngine.HttpResponseResultCallback<HttpResponse.batchReadResponse>() {
            @Override
            public void onResponse(boolean isSuccess, String message, HttpResponse.batchReadResponse response) {
                if (isSuccess) {
                    refreshData();
                } else {
                    ToastUtils.show(message);
                }
            }
        });
    }

    /**
     * 删除消息记录
     */
    private void deleteMessageRecord(String id, int position) {
        HttpManager.getInstance().deleteMessageRecord(id, new HttpEngine.HttpResponseResultCallback<HttpResponse.deleteMessageRecordResponse>() {
            @Override
            public void onResponse(boolean isSuccess, String message, HttpResponse.deleteMessageRecordResponse response) {
                if (isSuccess) {
                    // Removes the record with the matching id instead of reloading the
                    // page.
                    for (int i = 0; i < recordsBeanList.size(); i++) {
                        if (TextUtils.equals(id, recordsBeanList.get(i).getMessageRecordId())) {
                            recordsBeanList.remove(i);
                            break;
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    ToastUtils.show("删除成功！");
                } else {
                    ToastUtils.show(message);
                }
            }
        });
    }

    /**
     * Sends an empty id string with readType "2", unlike the per-item path's "1"; a successful
     * call refreshes the list.
     */
    @OnClick(R.id.tv_read)
    public void onViewClicked() {
        messageRecordIds = "";
        readType = "2";
        batchRead();
    }
}
