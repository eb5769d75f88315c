/*
 * Shows one employee's attendance for one month. The header is built from the list row passed in
 * the intent, and below it is a paged list of that month's daily records, fetched by teacher,
 * venue and month. Pull-to-refresh restarts at page 1, and load-more asks for the next page until
 * the page count derived from the server total is reached. One shared callback merges every
 * response into recordsBeanList, which the adapter displays, and the state field tells that
 * callback whether to replace the list or append to it.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pelrorex.coach.R;
import com.pelrorex.coach.adapter.EmployeeAttendanceDetailAdapter;
import com.pelrorex.coach.adapter.VenueTextAdapter;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.bean.EmployeeAttendanceDetailInfo;
import com.pelrorex.coach.bean.EmployeeAttendanceListInfo;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.GlideUtil;
import com.pelrorex.coach.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 员工考勤详情
 * <p>
 * One employee's month: the summary row picked on the staff attendance list at the top, and the
 * paged daily records of that month below.
 */
public class EmployeeAttendanceDetailActivity extends BaseActivity {
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.iv_cover)
    CircleImageView ivCover;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.recyclerview_major)
    RecyclerView recyclerviewMajor;
    @BindView(R.id.tv_day_num)
    TextView tvDayNum;
    @BindView(R.id.tv_hour_num)
    TextView tvHourNum;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * The month summary this screen was opened with.
     */
    private EmployeeAttendanceListInfo.RecordsBean recordsBean;
    /**
     * 1-based page that getStaffCheckRecordDayPageList requests next; refresh resets it to 1,
     * load-more advances it, and a failed load-more steps it back.
     */
    private int pageIndex = 1;
    private final int pageSize = 10;
    /**
     * Kind of the last request started; only refreshData and loadMoreData set it, so the first
     * load runs as STATE_NORMAL and replaces the list.
     */
    private int state = STATE_NORMAL;
    private static final int STATE_NORMAL = 0;//正常
    private static final int STATE_REFRESH = 1;//刷新中
    private static final int STATE_MORE = 2;//加载更多
    /**
     * Record count the server reports for the whole month, used only to work out the number of
     * pages.
     */
    private int total;
    private EmployeeAttendanceDetailAdapter mAdapter;
    /**
     * Shared with mAdapter, so it is changed in place and followed by notifyDataSetChanged rather
     * than replaced.
     */
    private List<EmployeeAttendanceDetailInfo.RecordsBean> recordsBeanList = new ArrayList<>();
    /**
     * Specialty names shown as chips in the header; the VenueTextAdapter reads this same list.
     */
    private List<String> majorList = new ArrayList<>();

    /**
     * The summary row travels as a Parcelable under "intent_data", the key initView reads back.
     */
    public static void startActivity(Context context, EmployeeAttendanceListInfo.RecordsBean data) {
        Intent intent = new Intent(context, EmployeeAttendanceDetailActivity.class);
        intent.putExtra("intent_data", data);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_employee_attendance_detail;
    }

    @Override
    protected void initView() {
        setLoadSir(refreshLayout);
        // showHeader and every request read recordsBean, so it must be set before initData runs.
        recordsBean = getIntent().getParcelableExtra("intent_data");
    }

    @Override
    protected void initToolBar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        tvTitle.setText("考勤详情");
    }

    @Override
    protected void initData() {
        showHeader();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page count rounds up: total 25 with pageSize 10 gives 2 + 1 = 3, so pages 2
                // and 3 load and a pull on page 3 ends with no more data; total 20 gives exactly
                // 2.
                int pages = total / pageSize + (total % pageSize == 0 ? 0 : 1);
                if (pageIndex < pages) {
                    loadMoreData();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
        mAdapter = new EmployeeAttendanceDetailAdapter(recordsBeanList);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recyclerview.setAdapter(mAdapter);
        showLoading();
        // The first request runs with pageIndex 1 and state still STATE_NORMAL.
        getStaffCheckRecordDayPageList();
    }

    /**
     * The employee's month summary, shown the same way as on the list.
     */
    private void showHeader() {
        tvMonth.setText(recordsBean.getAttendanceMonth());
        tvName.setText(recordsBean.getTeacherName());
        tvDayNum.setText(recordsBean.getAttendanceDays() + "天");
        // Hours and minutes come as separate fields and are joined with their units, e.g. 7 and 30
        // become "7小时30分钟".
        tvHourNum.setText(recordsBean.getAttendanceHour() + "小时" + recordsBean.getAttendanceMinute() + "分钟");
        GlideUtil.loadImage(mContext, recordsBean.getHeadPicture(), ivCover);
        // Clearing first keeps a second call from doubling the chips.
        majorList.clear();
        // The major field is one comma-separated string, e.g. "A,B" gives two chips; an empty or
        // null value leaves no chips.
        if (!TextUtils.isEmpty(recordsBean.getMajor())) {
            majorList.addAll(Arrays.asList(recordsBean.getMajor().split(",")));
        }
        // Flexbox rows wrap, so the chips flow left to right onto as many lines as they need.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        manager.setAlignItems(AlignItems.FLEX_START);
        recyclerviewMajor.setLayoutManager(manager);
        recyclerviewMajor.setAdapter(new VenueTextAdapter(majorList));
    }

    /**
     * 获取员工考勤每日记录
     */
    private void getStaffCheckRecordDayPageList() {
        HttpManager.getInstance().getStaffCheckRecordDayPageList(recordsBean.getTeacherId(), recordsBean.getVenueId(), recordsBean.getAttendanceMonth(), pageIndex, pageSize, new HttpEngine.HttpResponseResultCallback<HttpResponse.getStaffCheckRecordDayPageListResponse>() {
            @Override
            public void onResponse(boolean success, String msg, HttpResponse.getStaffCheckRecordDayPageListResponse response) {
                // Fields bound with @BindView are set to null when the views are released, so a
                // reply that arrives after that stops here before touching any view.
                if (refreshLayout == null) {
                    return;
                }
                // Refresh and first load empty the list before success is checked, so a failed
                // refresh leaves it empty; load-more keeps the rows already shown and appends.
                if (state != STATE_MORE) {
                    recordsBeanList.clear();
                }
                if (success) {
                    EmployeeAttendanceDetailInfo detailInfo = response.data;
                    if (detailInfo != null && detailInfo.getRecords() != null) {
                        recordsBeanList.addAll(detailInfo.getRecords());
                        // total is taken only from a reply that has records; a reply without them
                        // resets total to 0, which makes the next load-more report no more data.
                        total = StringUtils.toInt(detailInfo.getTotal());
                    } else {
                        total = 0;
                    }
                    if (recordsBeanList.size() > 0) {
                        showContent();
                    } else {
                        showEmpty();
                    }
                } else {
                    showFailure(msg);
                    // Undoing the increment from loadMoreData makes the next load-more ask for the
                    // same page again.
                    if (state == STATE_MORE) {
                        pageIndex--;
                    }
                }
                // Runs on success and on failure alike, since the list may have been cleared
                // above.
                mAdapter.notifyDataSetChanged();
                // After a refresh the new first page is shown from its top.
                if (state == STATE_REFRESH) {
                    recyclerview.scrollToPosition(0);
                }
                // Both indicators are closed because the callback does not track which one started
                // the request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    private void refreshData() {
        state = STATE_REFRESH;
        pageIndex = 1;
        getStaffCheckRecordDayPageList();
    }

    private void loadMoreData() {
        state = STATE_MORE;
        // Incremented before the request; the failure branch of the callback undoes it.
        pageIndex += 1;
        getStaffCheckRecordDayPageList();
    }

    @Override
    protected void onNetReload(View v) {
        // Retries from page 1, the same way a refresh does.
        showLoading();
        refreshData();
    }
}
