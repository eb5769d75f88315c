/*
 * Lists each staff member's monthly attendance summary for the venue id saved in storage, paged
 * ten rows at a time with pull-to-refresh and load-more. One request method serves refresh,
 * load-more and month changes. refreshData and loadMoreData set the shared fields state and
 * pageIndex before calling it, and the reply reads them back to decide whether to keep the old
 * rows. The adapter is built on recordsBeanList itself, so rows are changed in place and then
 * announced with notifyDataSetChanged. A tapped row is looked up in that same list.
 */
package com.pelrorex.coach.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.ToastUtils;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pelrorex.coach.R;
import com.pelrorex.coach.adapter.EmployeeAttendanceListAdapter;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.bean.EmployeeAttendanceListInfo;
import com.pelrorex.coach.contants.MKParameter;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.MkUtils;
import com.pelrorex.coach.util.StringUtils;
import com.pelrorex.coach.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 员工考勤
 * <p>
 * Each staff member's attendance for one month (the current one until another is picked); a row
 * opens that member's daily records of the month.
 */
public class EmployeeAttendanceAct extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * state tells the reply which request it answers. Any value but STATE_MORE clears the list
     * first, STATE_REFRESH also scrolls back to the top, and a failed STATE_MORE takes back its
     * page increment.
     */
    private static final int STATE_NORMAL = 0;//正常
    private static final int STATE_REFRESH = 1;//刷新中
    private static final int STATE_MORE = 2;//加载更多
    private int state = STATE_NORMAL;
    /**
     * 1-based number of the last page requested.
     */
    private int pageIndex = 1;
    private final int pageSize = 10;
    /**
     * Record count the server reported for the month, used to work out the page count; it is 0
     * until the first reply.
     */
    private int total;
    private String venueId;//场馆id
    private String attendanceMonth;//考勤月份 yyyy-MM
    private TimePickerDialog timePickerDialog;
    /**
     * Ten 365-day years in milliseconds, 315,360,000,000: the farthest back the month picker
     * reaches.
     */
    private long years = 10L * 365 * 1000 * 60 * 60 * 24L;
    private EmployeeAttendanceListAdapter mAdapter;
    /**
     * Shared with the adapter by reference; adding to or clearing this list changes what the
     * adapter shows once it is notified.
     */
    private List<EmployeeAttendanceListInfo.RecordsBean> recordsBeanList = new ArrayList<>();

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, EmployeeAttendanceAct.class);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.act_employee_attendance;
    }

    @Override
    protected void initView() {
        setLoadSir(refreshLayout);
        venueId = MkUtils.decodeString(MKParameter.VENUE_ID);
        // The current month is used at first, so the opening request needs no choice in the
        // picker.
        attendanceMonth = TimeUtils.getMonth(System.currentTimeMillis());
        tvTime.setText(attendanceMonth);
    }

    @Override
    protected void initToolBar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        tvTitle.setText("员工考勤");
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
                // Ceiling division. Example: total 23 gives 23 / 10 = 2, plus 1 for the remainder
                // 3, so 3 pages. Once pageIndex is 3, no request is sent and the footer shows that
                // there is no more data.
                int pages = total / pageSize + (total % pageSize == 0 ? 0 : 1);
                if (pageIndex < pages) {
                    loadMoreData();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
        // The picker offers only year and month, from ten years back up to the moment the dialog
        // is built, so a later month cannot be picked.
        timePickerDialog = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        attendanceMonth = TimeUtils.getMonth(millseconds);
                        tvTime.setText(attendanceMonth);
                        // A new month replaces every row, so the full-page loading view covers the
                        // list until the reply arrives.
                        showLoading();
                        refreshData();
                    }
                })
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("考勤月份")
                .setYearText("年")
                .setMonthText("月")
                .setMinMillseconds(System.currentTimeMillis() - years)
                .setMaxMillseconds(System.currentTimeMillis())
                .setCyclic(false)
                .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                .setType(Type.YEAR_MONTH)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(14)
                .build();

        mAdapter = new EmployeeAttendanceListAdapter(recordsBeanList);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes recordsBeanList, the same list the adapter draws.
                EmployeeAttendanceDetailActivity.startActivity(mContext, recordsBeanList.get(position));
            }
        });
        showLoading();
        getStaffCheckRecordMonthPageList();
    }

    /**
     * 获取员工考勤月度记录
     */
    private void getStaffCheckRecordMonthPageList() {
        // Venue, month and paging all come from the shared fields, so callers set state and
        // pageIndex before calling this.
        HttpManager.getInstance().getStaffCheckRecordMonthPageList("", venueId, attendanceMonth, pageIndex, pageSize, new HttpEngine.HttpResponseResultCallback<HttpResponse.getStaffCheckRecordMonthPageListResponse>() {
            @Override
            public void onResponse(boolean success, String msg, HttpResponse.getStaffCheckRecordMonthPageListResponse response) {
                // unbind in the view binding sets refreshLayout to null, so a reply that arrives
                // after that returns here without touching any view.
                if (refreshLayout == null) {
                    return;
                }
                // The list is cleared before the success check, so a failed refresh leaves an
                // empty list behind the failure view.
                if (state != STATE_MORE) {
                    recordsBeanList.clear();
                }
                if (success) {
                    EmployeeAttendanceListInfo listInfo = response.data;
                    if (listInfo != null && listInfo.getRecords() != null) {
                        recordsBeanList.addAll(listInfo.getRecords());
                        // total is read again from every page, so the page count follows the
                        // server's latest figure.
                        total = StringUtils.toInt(listInfo.getTotal());
                    } else {
                        // With total at 0 the page count is 0, so the next load-more ends with no
                        // more data instead of sending a request.
                        total = 0;
                    }
                    if (recordsBeanList.size() > 0) {
                        showContent();
                    } else {
                        showEmpty();
                    }
                } else {
                    showFailure(msg);
                    if (state == STATE_MORE) {
                        // Example: loadMoreData raised pageIndex from 2 to 3; on failure it goes
                        // back to 2, so the next load-more asks for page 3 again.
                        pageIndex--;
                    }
                    ToastUtils.show(msg);
                }
                mAdapter.notifyDataSetChanged();
                if (state == STATE_REFRESH) {
                    recyclerview.scrollToPosition(0);
                }
                // Both finish calls run whatever the result, so neither the refresh header nor the
                // load-more footer keeps spinning.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    private void refreshData() {
        state = STATE_REFRESH;
        // Paging restarts at 1, and because state is not STATE_MORE the reply drops the old rows.
        pageIndex = 1;
        getStaffCheckRecordMonthPageList();
    }

    private void loadMoreData() {
        state = STATE_MORE;
        // The page number is raised before the request, and the reply lowers it again if the
        // request fails.
        pageIndex += 1;
        getStaffCheckRecordMonthPageList();
    }

    @OnClick(R.id.tv_time)
    public void onViewClicked(View view) {
        // Showing a DialogFragment that is already added throws an exception, so a tap while the
        // picker is open is ignored.
        if (!timePickerDialog.isAdded()) {
            timePickerDialog.show(getSupportFragmentManager(), "month");
        }
    }

    @Override
    protected void onNetReload(View v) {
        // Works like a pull-to-refresh for the current month, but with the full-page loading view
        // shown.
        showLoading();
        refreshData();
    }
}
