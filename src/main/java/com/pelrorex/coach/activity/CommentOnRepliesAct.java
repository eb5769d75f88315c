/*
 * Shows the logged-in coach's review replies as a paged list with pull-to-refresh and load-more.
 * initView reads the coach id, and initData wires the refresh layout and adapter, then asks for
 * page 1. Every request goes through geyExaminesReplyList, whose callback fills recordsBeanList
 * according to state and then ends both refresh animations. refreshData and loadMoreData only set
 * state and pageIndex before calling it, and state keeps its value until one of them runs again.
 * Tapping a video cover on a row opens PlayPickAct.
 */
package com.pelrorex.coach.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pelrorex.coach.R;
import com.pelrorex.coach.adapter.CommentOnRepliesAdapter;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.bean.CommentOnRepliesInfo;
import com.pelrorex.coach.bean.UserInfo;
import com.pelrorex.coach.contants.MKParameter;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.MkUtils;
import com.pelrorex.coach.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 批阅回复列表
 */

public class CommentOnRepliesAct extends BaseActivity {

    /**
     * 当前页码-默认第一页
     */
    private int pageIndex = 1;

    /**
     * 分页大小
     */
    private final int pageSize = 10;

    /**
     * 总条数
     */
    private int total;

    /**
     * 默认加载
     */
    private static final int STATE_NORMAL = 0;

    /**
     * 刷新
     */
    private static final int STATE_REFRESH = 1;

    /**
     * 加载更多
     */
    private static final int STATE_MORE = 2;

    /**
     * 加载状态
     */
    private int state = STATE_NORMAL;

    /**
     * Id of the logged-in coach, set in initView and sent with each page request.
     */
    private String coachId;

    private UserInfo.LoginResultVoBean loginResultVoBean;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private CommentOnRepliesAdapter mAdapter;

    /**
     * Backing list handed to the adapter by reference, so the adapter shows whatever is cleared or
     * appended here once it is notified.
     */
    private List<CommentOnRepliesInfo.RecordsBean> recordsBeanList = new ArrayList<>();

    /**
     * Latest successful page response. It stays null until a request succeeds, and cover taps are
     * ignored while it is null.
     */
    private CommentOnRepliesInfo commentOnRepliesInfo;

    @Override
    protected int bindLayout() {
        return R.layout.act_comment_on_replies;
    }

    @Override
    protected void initToolBar() {
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        tvTitle.setText("批阅回复");
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, CommentOnRepliesAct.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Reads the login bean stored under MKParameter.LOGIN; its id becomes coachId for every
        // request below.
        loginResultVoBean = MkUtils.decodeLoginParcelable(MKParameter.LOGIN);
        coachId = loginResultVoBean.getId();
    }

    @Override
    protected void initData() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // 有更多数据
                int page = (total / pageSize) + (total % pageSize == 0 ? 0 : 1);
                // The page count is total divided by pageSize, rounded up. With total 25 and
                // pageSize 10 this gives 2 + 1 = 3 pages. Load-more therefore runs from pages 1
                // and 2, and on page 3 the footer is marked as having no more data.
                if (pageIndex < page) {
                    loadMoreData();
                } else { // 全部加载完毕
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

        });


        mAdapter = new CommentOnRepliesAdapter(recordsBeanList);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recyclerview.setAdapter(mAdapter);
        //设置子控件事件
        mAdapter.addChildClickViewIds(R.id.iv_video_cover);
        //设置子控件条目点击事件
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            // Only iv_video_cover is registered as a child click view above, so this fires for
            // cover taps.
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CommentOnRepliesInfo.RecordsBean recordsBean = recordsBeanList.get(position);
                int id = view.getId();
                if (id == R.id.iv_video_cover) {
                    if (commentOnRepliesInfo != null) {
                        // Only records whose getReviewType() equals the string "1" open the
                        // player. It receives the path of the first getFileList() entry and the
                        // record's cover URL.
                        if (recordsBean.getReviewType().equals("1")) {
                            List<CommentOnRepliesInfo.RecordsBean.FileListBean> fileList = recordsBean.getFileList();
                            PlayPickAct.startActivity(mContext, fileList.get(0).getFilePath(), recordsBean.getCoverURL());
                        }
                    }

                }
            }
        });

        //请求接口数据
        geyExaminesReplyList();
    }

    private void geyExaminesReplyList() {
        // Requests page pageIndex of pageSize items for coachId. The callback uses state to decide
        // whether the page replaces the list or is appended to it.
        HttpManager.getInstance().geyExaminesReplyList(coachId, pageIndex, pageSize, new HttpEngine.HttpResponseResultCallback<HttpResponse.geyExaminesReplyListResponse>() {
            @Override
            public void onResponse(boolean isSuccess, String message, HttpResponse.geyExaminesReplyListResponse response) {
                if (isSuccess) {
                    commentOnRepliesInfo = response.data;
                    // For normal and refresh loads the page replaces the list. For load-more it is
                    // appended after the pages already shown.
                    if (state != STATE_MORE) {
                        recordsBeanList.clear();
                    }
                    if (isSuccess) {
                        // When the response has no records, the list keeps what the step above
                        // left, total is not updated, and neither the content nor the empty view
                        // is chosen.
                        if (commentOnRepliesInfo.getRecords() != null) {
                            recordsBeanList.addAll(commentOnRepliesInfo.getRecords());
                            total = StringUtils.toInt(commentOnRepliesInfo.getTotal());
                            // Content versus empty is judged on the accumulated list, so an empty
                            // later page still shows content when earlier pages had rows.
                            if (recordsBeanList.size() > 0) {
                                showContent();
                            } else {
                                showEmpty();
                            }
                        }
                        showScoreRecordPageList();
                    } else {
                        showScoreRecordPageList();
                        if (state != STATE_MORE) {
                            recordsBeanList.clear();
                        }
                        ToastUtils.show(message);
                    }
                } else {
                    // A failed load-more steps pageIndex back so the next pull asks for the same
                    // page again. For example, moving from page 2 to 3 and failing returns it to
                    // 2.
                    if (state == STATE_MORE) {
                        pageIndex--;
                    }
                    ToastUtils.show(message);
                }
                // Both animations are stopped on every outcome, since one callback serves both
                // pull-to-refresh and load-more.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    protected void onNetReload(View v) {

    }

    /**
     * 按加载状态刷新列表显示
     */
    private void showScoreRecordPageList() {
        // All three states notify the whole data set. Only a refresh also scrolls back to the
        // first row, because its page replaced the list.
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
     * 加载更多数据（分页）
     */
    private void loadMoreData() {
        state = STATE_MORE;
        // Advances the page by one before requesting it; the callback rolls this back if the
        // request fails.
        pageIndex = ++pageIndex;
        geyExaminesReplyList();
    }

    /**
     * 刷新
     */
    private void refreshData() {
        // Refresh restarts from page 1. Because state is no longer STATE_MORE, the callback
        // replaces the list instead of appending to it.
        state = STATE_REFRESH;
        pageIndex = 1;
        geyExaminesReplyList();
    }
}
