/*
 * Shows a paged server list of job records for one venue and publisher, with pull-to-refresh,
 * load-more, per-row delete and pick-a-row. initView reads the work source from the fragment
 * arguments, along with the stored login and venue id. initData relies on those values to build
 * the adapter and fetch page 1. pageIndex, state and total are shared by the refresh, load-more
 * and response paths. Refresh and load-more set state and page before calling
 * getStudentWorkPageList, whose callback then replaces or extends recordsBeanList and notifies the
 * adapter.
 */
package com.pelrorex.coach.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.pelrorex.coach.activity.AddJobAct;
import com.pelrorex.coach.adapter.JobPoolAdapter;
import com.pelrorex.coach.base.BaseFragment;
import com.pelrorex.coach.bean.JobPoolInfo;
import com.pelrorex.coach.bean.UserInfo;
import com.pelrorex.coach.contants.MKParameter;
import com.pelrorex.coach.event.GetJobEvent;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.MkUtils;
import com.pelrorex.coach.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 岗位接单
 */
public class JobPoolFragment extends BaseFragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_add_job)
    TextView tvAddJob;
    private JobPoolAdapter mAdapter;
    /**
     * Total record count from the last successful response with records; load-more uses it to find
     * the last page. It starts at 0, so before any such response the page count is 0 and load-more
     * reports no more data.
     */
    private int total;
    /**
     * The 1-based page to request. Refresh resets it to 1, load-more advances it before the call,
     * and a failed load-more steps it back.
     */
    private int pageIndex = 1;
    private final int pageSize = 10;
    /**
     * Tells the response handler what started the request: STATE_MORE appends to the list, any
     * other state replaces it. STATE_REFRESH also scrolls back to the top.
     */
    private int state = STATE_NORMAL;
    private static final int STATE_NORMAL = 0;
    private static final int STATE_REFRESH = 1;
    private static final int STATE_MORE = 2;
    private UserInfo.LoginResultVoBean loginResultVoBean;
    private String venueId;
    private String publisherId;
    /**
     * Argument string from newInstance. "1" shows the add-job button, and the value is also given
     * to the adapter and sent as the first request parameter.
     */
    private String workSource;

    /**
     * Backing data for the adapter, and the list that row clicks and deletes index into.
     */
    private List<JobPoolInfo.RecordsBean> recordsBeanList = new ArrayList<>();
    private JobPoolInfo jobPoolInfo;


    /**
     * Stores type as a string under intent_type, e.g. 1 becomes "1", which initView compares with
     * equals.
     */
    public static JobPoolFragment newInstance(int type) {
        JobPoolFragment f = new JobPoolFragment();
        Bundle b = new Bundle();
        b.putString("intent_type", type + "");
        f.setArguments(b);
        return f;
    }

    @Override
    protected void onNetReload(View v) {
        // Retries the list request after a network error view. pageIndex and state are left as
        // they were.
        showLoading();
        getStudentWorkPageList();
    }

    @Override
    protected void initView() {
        super.initView();
        setLoadSir(refreshLayout);
        // Only a fragment made through newInstance carries intent_type; any value other than "1"
        // hides the add-job button.
        if (getArguments() != null) {
            workSource = getArguments().getString("intent_type");
            if (workSource.equals("1")) {
                tvAddJob.setVisibility(View.VISIBLE);
            } else {
                tvAddJob.setVisibility(View.GONE);
            }
        }
        loginResultVoBean = MkUtils.decodeLoginParcelable(MKParameter.LOGIN);
        venueId = MkUtils.decodeString(MKParameter.VENUE_ID);
        // The logged-in user's id, sent as publisherId with every list request.
        publisherId = loginResultVoBean.getId();

    }

    @Override
    protected void initData() {
        super.initData();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Ceiling of total / pageSize: total 23 gives 2 + 1 = 3 pages, while total 20
                // gives exactly 2. While pageIndex is below that, another page exists.
                int mMaxPage = total / pageSize + ((total % pageSize == 0) ? 0 : 1);
                if (pageIndex < mMaxPage) {
                    loadMoreData();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
        mAdapter = new JobPoolAdapter(recordsBeanList, workSource);
        recyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes recordsBeanList directly, so the list and the adapter rows must
                // stay in the same order.
                JobPoolInfo.RecordsBean recordsBean = recordsBeanList.get(position);
                EventBus.getDefault().post(new GetJobEvent(recordsBean));
                // The event carries the picked record to any GetJobEvent subscriber; the host
                // activity is then finished, so a pick closes this screen.
                JobPoolFragment.this.getActivity().finish();
            }
        });
        // Child clicks are delivered only for ids registered here, and the switch below handles
        // just tv_delete.
        mAdapter.addChildClickViewIds(R.id.tv_delete);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                JobPoolInfo.RecordsBean recordsBean = recordsBeanList.get(position);
                switch (view.getId()) {
                    case R.id.tv_delete:
                        // The position is passed along, but deleteWork picks the row to remove by
                        // matching workId.
                        deleteWork(recordsBean.getWorkId(),position);
                        break;
                }
            }
        });
        getStudentWorkPageList();
    }


    /**
     * Requests page pageIndex of pageSize records; the callback uses state to decide whether to
     * replace or append.
     */
    private void getStudentWorkPageList() {
        HttpManager.getInstance().getBWorkListVoPageList(workSource, venueId, pageIndex, pageSize, publisherId, new HttpEngine.HttpResponseResultCallback<HttpResponse.getBWorkListVoPageListResponse>() {
            @Override
            public void onResponse(boolean isSuccess, String errorMessage, HttpResponse.getBWorkListVoPageListResponse response) {
                if (isSuccess) {
                    jobPoolInfo = response.data;
                    // The list is cleared only after a success, so a failed refresh leaves the old
                    // rows on screen.
                    if (state != STATE_MORE) {
                        recordsBeanList.clear();
                    }
                    if (isSuccess) {
                        // An empty records list shows the empty view; a null one adds nothing,
                        // leaves total and the content or empty view unchanged, but still redraws.
                        if (jobPoolInfo.getRecords() != null) {
                            recordsBeanList.addAll(jobPoolInfo.getRecords());
                            total = StringUtils.toInt(jobPoolInfo.getTotal());
                            if (jobPoolInfo.getRecords().size() > 0) {
                                showContent();
                            } else {
                                showEmpty();
                            }
                        }
                        showStudentWorkList();
                    } else {
                        showStudentWorkList();
                        if (state != STATE_MORE) {
                            recordsBeanList.clear();
                        }
                        ToastUtils.show(errorMessage);
                    }
                    // Both finish calls run whichever action started the request, so the refresh
                    // or load-more spinner stops either way.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                } else {
                    // Undoes the page advance made by loadMoreData, so the next load-more asks for
                    // the same page again.
                    if (state == STATE_MORE) {
                        pageIndex--;
                    }
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    ToastUtils.show(errorMessage);
                }

            }
        });
    }

    /**
     * Every state redraws the whole list. Only a refresh also jumps to the first row, since its
     * data replaced the old rows.
     */
    private void showStudentWorkList() {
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
     * The page is advanced before the request; a failure is undone in the callback.
     */
    private void loadMoreData() {
        state = STATE_MORE;
        pageIndex++;
        getStudentWorkPageList();
    }

    /**
     * Back to page 1; the success callback clears the list before adding the new records.
     */
    private void refreshData() {
        state = STATE_REFRESH;
        pageIndex = 1;
        getStudentWorkPageList();
    }

    private void deleteWork(String workId,int position) {
        HttpManager.getInstance().deleteWork(workId, new HttpEngine.HttpResponseResultCallback<HttpResponse.saveWorkResponse>() {
            @Override
            public void onResponse(boolean isSuccess, String errorMessage, HttpResponse.saveWorkResponse response) {
                if (isSuccess) {
                    ToastUtils.show("删除成功！");
                    // The row with this workId is removed locally instead of reloading the page
                    // from the server.
                    for (int i = 0; i < recordsBeanList.size(); i++) {
                        // The clicked position is not used here, so if the list changed while the
                        // request was pending, the matching row is still the one removed. break
                        // ends the scan at the first match, so only one row goes.
                        if (workId.equals(recordsBeanList.get(i).getWorkId())) {
                            recordsBeanList.remove(i);
                            break;
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show(errorMessage);
                }
            }
        });
    }


    @Override
    protected int onCreateFragmentView() {
        return R.layout.frag_job_pool;
    }


    /**
     * Opens the add-job screen; its button is only visible when workSource is "1".
     */
    @OnClick(R.id.tv_add_job)
    public void onViewClicked() {
        AddJobAct.startActivity(mActivity);
    }
}
