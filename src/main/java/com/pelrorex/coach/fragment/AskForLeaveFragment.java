/*
 * Shows a paged, pull-to-refresh list of leave requests filtered by an audit status taken from the
 * fragment arguments, and lets the coach open a requester's leave history, dial them, reject or
 * approve. initView reads the status and the logged-in venue and teacher ids, then initData wires
 * the refresh layout and adapter and loads page one. getLeaveRecordPageList fills a list shared
 * with the adapter, and the state field decides whether results replace or extend it. An approval
 * or rejection posts RefreshLeaveEvent, which this fragment also receives and turns into an
 * automatic refresh.
 */
package com.pelrorex.coach.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hjq.toast.ToastUtils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pelrorex.coach.R;
import com.pelrorex.coach.activity.LeaveHistoryAct;
import com.pelrorex.coach.adapter.LeaveListAdapter;
import com.pelrorex.coach.base.BaseFragment;
import com.pelrorex.coach.bean.LeaveListInfo;
import com.pelrorex.coach.bean.UserInfo;
import com.pelrorex.coach.contants.MKParameter;
import com.pelrorex.coach.event.RefreshLeaveEvent;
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
 * Description :请假
 */
public class AskForLeaveFragment extends BaseFragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private LeaveListAdapter mAdapter;
    /**
     * Load modes: normal for the first load, refresh for pull-down and more for paging; only the
     * more mode keeps existing rows when a response arrives.
     */
    private static final int STATE_NORMAL = 0;
    private static final int STATE_REFRESH = 1;
    private static final int STATE_MORE = 2;

    /**
     * 1-based page number sent to the server; refresh resets it to 1 and load-more advances it.
     */
    private int pageIndex = 1;
    private final int pageSize = 10;
    private int state = STATE_NORMAL;


    private String venueId;//场馆id
    private String teacherId;//教练id

    /**
     * Sent both as the list filter and as the approval decision: approve and reject overwrite it
     * with 1 or 2, success resets it to 0, and failure restores the argument value.
     */
    private String auditStatus;//请假类型 0-待审批，1-已批准，2-已驳回

    private String leavePersonId;//请假人ID
    private UserInfo.LoginResultVoBean loginResultVoBean;//登录信息
    private String leaveRecordId;//请假记录id
    private String rejectionReason;//驳回原因
    private LeaveListInfo leaveListInfo;//请假记录信息
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place, so the adapter
     * keeps the same reference throughout.
     */
    private List<LeaveListInfo.RecordsBean> recordsBeanList = new ArrayList<>();
    /**
     * Total record count reported by the server, used to work out how many pages exist.
     */
    private int total;

    /**
     * Stores the type as a string under intent_type because the status is sent as a string; for
     * example, type 1 becomes "1".
     */
    public static AskForLeaveFragment newInstance(int type) {
        AskForLeaveFragment fragment = new AskForLeaveFragment();
        Bundle bundle = new Bundle();
        bundle.putString("intent_type",type+"");
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    protected int onCreateFragmentView() {
        return R.layout.frag_ask_for_leave;
    }

    @Override
    protected void onNetReload(View v) {
        // Shows the loading view and repeats the list request with the current page index and
        // state.
        showLoading();
        getLeaveRecordPageList();
    }

    @Override
    protected void initView() {
        super.initView();
        setLoadSir(refreshLayout);
        isUseEventBus(true);

        if (getArguments() != null) {
            //根据type来判断是哪一项
            auditStatus=getArguments().getString("intent_type");
        }
        // Venue and teacher ids come from the stored login record and are sent with every list
        // request.
        loginResultVoBean = MkUtils.decodeLoginParcelable(MKParameter.LOGIN);
        venueId = loginResultVoBean.getVenueId();
        teacherId = loginResultVoBean.getId();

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
                // Ceiling division: with total 25 and pageSize 10, 25/10 gives 2, plus 1 for the
                // remainder, so there are 3 pages; load-more runs only while pageIndex is below
                // that.
                int pageCount = total / pageSize + (total % pageSize == 0 ? 0 : 1);
                if (pageIndex < pageCount) {
                    loadMoreData();
                } else {
                    // On the last page the footer is marked as having no more data, and no request
                    // is sent.
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });

        mAdapter = new LeaveListAdapter(recordsBeanList);
        recyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recyclerview.setAdapter(mAdapter);

        // Registers the four child views whose clicks reach the listener below; clicks on other
        // views in the row are not routed there.
        mAdapter.addChildClickViewIds(R.id.tv_leave_history, R.id.iv_leave_phone,
                R.id.tv_turn_down, R.id.tv_sure);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes recordsBeanList directly, which lines up with the adapter
                // because both use the same list.
                LeaveListInfo.RecordsBean recordsBean = recordsBeanList.get(position);
                // Stored on every child click, so leaveApproval sends the id of the row tapped
                // most recently.
                leaveRecordId=recordsBean.getLeaveRecordId();
                if (view.getId() == R.id.tv_leave_history) {//请假历史
                    LeaveHistoryAct.startActivity(mActivity,recordsBean.getLeavePersonId());
                } else if (view.getId() == R.id.iv_leave_phone) {//电话
                    // Requests CALL_PHONE through PermissionX, showing a reason dialog when the
                    // library asks for one and a toast when the user has to enable the permission
                    // in settings.
                    PermissionX.init((FragmentActivity) mActivity)
                            .permissions(Manifest.permission.CALL_PHONE)
                            .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {

                                @Override
                                public void onExplainReason(ExplainScope scope, List<String> deniedList, boolean beforeRequest) {

                                    scope.showRequestReasonDialog(deniedList, "需要您同意以下权限才能正常使用", "确定", "取消");

                                }
                            })
                            .onForwardToSettings(new ForwardToSettingsCallback() {
                                @Override
                                public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                                    ToastUtils.show("您已拒绝权限，您需要去设置中手动开启电话权限");
                                }
                            })
                            .request(new RequestCallback() {
                                @Override
                                public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                                    if (allGranted) {
                                        // Dials only when the permission is granted, using the
                                        // phone number of the tapped row.
                                        callPhone(recordsBean.getLeavePersonPhone());

                                    } else {
                                        ToastUtils.show("你已拒绝拨打电话的权限");
                                    }
                                }
                            });
                } else if (view.getId() == R.id.tv_turn_down) {//驳回
                    // Reject sets status 2 and approve sets status 1 before leaveApproval runs,
                    // because that call sends auditStatus as the decision.
                    auditStatus="2";
                    leaveApproval();
                } else if (view.getId() == R.id.tv_sure) {//通过申请
                    auditStatus="1";
                    leaveApproval();
                }
            }
        });
        // The first load runs in STATE_NORMAL with page 1.
        getLeaveRecordPageList();
    }

    private void getLeaveRecordPageList() {
        HttpManager.getInstance().getLeaveRecordPageList(venueId, auditStatus, leavePersonId, teacherId, pageIndex, pageSize,
                new HttpEngine.HttpResponseResultCallback<HttpResponse.getLeaveRecordPageListResponse>() {
                    @Override
                    public void onResponse(boolean isSuccess, String errMsg, HttpResponse.getLeaveRecordPageListResponse response) {

                        // Any response that is not from load-more empties the list first, so
                        // normal and refresh loads replace rows instead of appending.
                        if (state != STATE_MORE) {
                            recordsBeanList.clear();
                        }
                        if (isSuccess) {
                            leaveListInfo = response.data;
                            // When records is null, no rows are added and neither the content nor
                            // the empty view is chosen, but the adapter is still notified below.
                            if (leaveListInfo.getRecords() != null) {
                                recordsBeanList.addAll(leaveListInfo.getRecords());
                                // Total is read again on every page, so the page count in
                                // onLoadMore follows the latest server value.
                                total=StringUtils.toInt(leaveListInfo.getTotal());
                                // The choice between content and empty view depends on this page's
                                // record count alone.
                                if (leaveListInfo.getRecords().size() > 0) {
                                    showContent();
                                } else {
                                    showEmpty();
                                }
                            }

                            showLeaveList();

                        } else {
                            showLeaveList();
                            // A failed first load or refresh leaves the list empty, while a failed
                            // load-more steps pageIndex back so the next attempt asks for the same
                            // page.
                            if (state != STATE_MORE) {
                                recordsBeanList.clear();
                            } else {
                                pageIndex--;
                            }
                            ToastUtils.show(errMsg);
                        }
                        // Both finish calls run on every response, so neither the header nor the
                        // footer keeps spinning.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    private void showLeaveList() {
        // All three states notify the whole data set; only refresh also scrolls back to the top.
        switch (state) {
            case STATE_NORMAL:
                //刷新数据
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
     * 加载更多数据
     */
    private void loadMoreData() {
        state = STATE_MORE;
        // Advances to the next page before the request. A failed request steps the index back.
        pageIndex = ++pageIndex;
        getLeaveRecordPageList();
    }

    /**
     * 刷新请假数据
     */
    private void refreshData() {
        state = STATE_REFRESH;
        // Resetting to 1 before the request makes a refresh start from the first page, whatever
        // page load-more had reached.
        pageIndex = 1;
        getLeaveRecordPageList();
    }
    public void callPhone(String phoneNumber){
        Intent intent=new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call
        // itself.
        intent.setData(Uri.parse("tel:"+phoneNumber));
        // 开启系统拨号器
        startActivity(intent);
    }
    private void leaveApproval() {
        // Sends the decision held in auditStatus for the row whose id was last stored, together
        // with the rejection reason field.
        HttpManager.getInstance().leaveApproval(auditStatus,leaveRecordId,rejectionReason,
                new HttpEngine.HttpResponseResultCallback<HttpResponse.leaveApprovalResponse>() {
                    @Override
                    public void onResponse(boolean isSuccess, String errMsg, HttpResponse.leaveApprovalResponse response) {

                        if (isSuccess) {
                            // On success the status goes back to 0, so the refresh triggered by
                            // the event below requests status 0 records.
                            auditStatus="0";
                            // Posted to every registered subscriber, including this fragment,
                            // whose handler below refreshes the list.
                            EventBus.getDefault().post(new RefreshLeaveEvent());
                        } else {
                            // On failure the status is restored from the arguments, so the list
                            // filter again matches the value this fragment was built with.
                            auditStatus=getArguments().getString("intent_type");
                            ToastUtils.show(errMsg);
                        }
                    }
                });
    }
    /**
     * 刷新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshLeaveEvent(RefreshLeaveEvent event) {
        // autoRefresh plays the header animation and fires the refresh listener, which resets to
        // page 1 and reloads.
        refreshLayout.autoRefresh();
    }
}
