/*
 * Shows a searchable, pull-to-refresh list of course records for the logged-in user's venue, in
 * one of two modes chosen by the launching intent. initView reads the mode and the venue and
 * teacher ids from the stored login, and sets the title. initData installs the refresh listener
 * and makes the first request. Each request, whether from first load, a search, a pull or a retry,
 * goes through getTodayCourseList. That method refills the shared attendanceInfoList and rebuilds
 * the adapter, whose punch-in button opens the clock-in screen for the tapped row.
 */
package com.pelrorex.coach.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pelrorex.coach.R;
import com.pelrorex.coach.adapter.AttendanceStatisticsAdapter;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.bean.AttendanceInfo;
import com.pelrorex.coach.bean.UserInfo;
import com.pelrorex.coach.contants.MKParameter;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.MkUtils;

import java.util.ArrayList;
import java.util.List;

public class AttendanceStatisticsAct extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_venue_name)
    TextView tvVenueName;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Holds the raw intent value only until initView maps it: 0 becomes 2, and any other value
     * becomes 1. The mapped value is sent to the server as a string and passed to the adapter.
     */
    private int type;
    private UserInfo.LoginResultVoBean loginResultVoBean;
    /**
     * keyword stays null until the first search action, so the initial request passes null rather
     * than an empty string.
     */
    private String keyword, venueId, venueName, beginTeacherId;
    private List<AttendanceInfo> attendanceInfoList = new ArrayList<>();
    private AttendanceStatisticsAdapter mAdapter;

    @Override
    protected int bindLayout() {
        return R.layout.act_attendance_statistics;
    }

    /**
     * Retry from the load-state failure view shows the loading state, then repeats the same
     * request with the current keyword.
     */
    @Override
    protected void onNetReload(View v) {
        showLoading();
        getTodayCourseList();
    }

    /**
     * type 0 opens the "today's courses" mode. Any other value opens the attendance statistics
     * mode.
     */
    public static void startActivity(Context context, int type) {
        Intent intent = new Intent(context, AttendanceStatisticsAct.class);
        intent.putExtra("intent_type", type);
        context.startActivity(intent);
    }

    @Override
    protected void initToolBar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    protected void initView() {
        // Must run before any showLoading/showContent/showEmpty/showFailure call, since those
        // states are shown over refreshLayout.
        setLoadSir(refreshLayout);
        type = getIntent().getIntExtra("intent_type", 0);
        // Assumes a login record is stored, because its getters are called with no null check.
        loginResultVoBean = MkUtils.decodeLoginParcelable(MKParameter.LOGIN);
        venueId = loginResultVoBean.getVenueId();
        beginTeacherId = loginResultVoBean.getId();
        venueName = loginResultVoBean.getVenueName();
        tvVenueName.setText(venueName);
        // For example, startActivity(ctx, 0) gives type 2 and the "today's courses" title, while
        // startActivity(ctx, 5) gives type 1 and the "attendance statistics" title.
        if (type == 0) {
            type = 2;
            tvTitle.setText("今日课程");
        } else {
            type = 1;
            tvTitle.setText("考勤统计");
        }

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = etSearch.getText().toString().trim();
                    // A blank search is normalised to "" so that clearing the box fetches the
                    // unfiltered list again.
                    if (TextUtils.isEmpty(keyword)) {
                        keyword = "";
                    }
                    KeyboardUtils.hideSoftInput(etSearch);
                    // autoRefresh runs the refresh animation and fires onRefresh, which performs
                    // the actual request, so the search needs no separate network call.
                    refreshLayout.autoRefresh();
                }
                // Returning false leaves the editor's default action handling in place.
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getTodayCourseList();
            }
        });
        // The first load is requested directly instead of through autoRefresh, so no pull
        // animation appears on entry.
        getTodayCourseList();
    }

    private void getTodayCourseList() {
        HttpManager.getInstance()
                .getTodayCourseList(venueId, type + "", keyword, beginTeacherId,
                        new HttpEngine.HttpResponseResultCallback<HttpResponse.getTodayCourseListResponse>() {
                            @Override
                            public void onResponse(boolean isSuccess, String resultMessage, HttpResponse.getTodayCourseListResponse response) {
                                // Old rows are cleared and the adapter notified before checking
                                // success, so a failed or empty response never leaves stale rows
                                // on screen.
                                attendanceInfoList.clear();
                                if (mAdapter != null) {
                                    mAdapter.notifyDataSetChanged();
                                }
                                if (isSuccess) {
                                    // response.data is used without a null check whenever
                                    // isSuccess is true.
                                    if (response.data.size() > 0) {
                                        showContent();
                                        attendanceInfoList.addAll(response.data);
                                        // A new adapter is created on every non-empty response. It
                                        // shares attendanceInfoList, so rows and click positions
                                        // stay in step.
                                        initAdapter();
                                    } else {
                                        showEmpty();
                                    }
                                    refreshLayout.finishRefresh();
                                } else {
                                    ToastUtils.show(resultMessage);
                                    showFailure(resultMessage);
                                    // finishRefresh(false) ends the pull animation in its failed
                                    // state, while the success branch ends it normally.
                                    refreshLayout.finishRefresh(false);
                                }
                            }
                        });
    }

    private void initAdapter() {
        mAdapter = new AttendanceStatisticsAdapter(attendanceInfoList);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        // The adapter receives the mapped type (1 or 2), not the raw intent value.
        mAdapter.setType(type);
        recyclerview.setAdapter(mAdapter);
        mAdapter.addChildClickViewIds(R.id.tv_punch_in_class);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes attendanceInfoList directly, because that list is the adapter's
                // data source.
                AttendanceInfo info = attendanceInfoList.get(position);
                if (view.getId() == R.id.tv_punch_in_class) {//打卡上课
                    ClassroomClockInAct.startActivity(mContext, info.getClassCourseId());
                }
            }
        });
    }
}
