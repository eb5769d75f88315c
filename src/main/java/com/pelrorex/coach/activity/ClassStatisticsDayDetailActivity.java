/*
 * Shows one lesson from the day statistics. The lesson's record arrives as a Parcelable intent
 * extra, and initView reads it. initData first writes the record's fields into the header texts,
 * and only then asks the server for the per-student details keyed by the record's class-course id.
 * The callback replaces the contents of detailInfoList, the list the adapter was built on, and
 * then notifies the adapter. A reload from the network error view repeats only that request; the
 * header is not rebuilt.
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

import com.hjq.toast.ToastUtils;
import com.pelrorex.coach.R;
import com.pelrorex.coach.adapter.StatisticsDayDetailAdapter;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.bean.ClassStatisticsDayDetailInfo;
import com.pelrorex.coach.bean.ClassStatisticsDayInfo;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 课时详情: one lesson of the day statistics (passed in as its record) and, per student, the hours
 * and fee it consumed and the check-in status.
 */
public class ClassStatisticsDayDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_daily)
    TextView tvDaily;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.tv_class_time)
    TextView tvClassTime;
    @BindView(R.id.tv_time_num)
    TextView tvTimeNum;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_people_num)
    TextView tvPeopleNum;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Set once in initView from the intent. initData and every request read it, so a start without
     * the extra fails at its first use.
     */
    private ClassStatisticsDayInfo.RecordsBean recordsBean;
    private StatisticsDayDetailAdapter mAdapter;
    /**
     * Backs the adapter directly. It is only ever cleared and refilled in place, never replaced,
     * so the adapter always sees the current rows.
     */
    private List<ClassStatisticsDayDetailInfo> detailInfoList = new ArrayList<>();

    public static void startActivity(Context context, ClassStatisticsDayInfo.RecordsBean recordsBean) {
        Intent intent = new Intent(context, ClassStatisticsDayDetailActivity.class);
        // The key must match the one read in initView. The record must be Parcelable for putExtra
        // to accept it.
        intent.putExtra("intent_data", recordsBean);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_class_statistics_day_detail;
    }

    @Override
    protected void onNetReload(View v) {
        // Unlike the other screens, this does not call showLoading before retrying.
        getClassStatisticsDayDetail();
    }

    @Override
    protected void initToolBar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        tvTitle.setText("课时详情");
    }

    @Override
    protected void initView() {
        // initData reads fields of this record, so this must run before initData.
        recordsBean = getIntent().getParcelableExtra("intent_data");
    }

    @Override
    protected void initData() {
        // The day is shown without a label. The other lines below get a fixed Chinese prefix
        // joined to the raw value.
        tvDaily.setText(recordsBean.getStatisticsDay());
        tvClassName.setText("班级名称：" + recordsBean.getClassName());
        tvCourseName.setText("课程科目：" + recordsBean.getArrangeCourseName());
        tvTeacherName.setText("上课老师：" + recordsBean.getCoachName());
        // Begin and end times are shown as "begin - end". For example, 09:00 and 10:30 become
        // "上课时间：09:00 - 10:30".
        tvClassTime.setText("上课时间：" + recordsBean.getClassBeginTime() + " - " + recordsBean.getClassDownTime());
        tvTimeNum.setText("消耗课时：" + recordsBean.getDayClassHour());
        tvMoney.setText("消耗费用：" + recordsBean.getDayClassFee());
        tvPeopleNum.setText("考勤人数：" + recordsBean.getPeopleNum());

        // The adapter is created before the request is sent, so the callback can always notify it.
        mAdapter = new StatisticsDayDetailAdapter(detailInfoList);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recyclerview.setAdapter(mAdapter);
        getClassStatisticsDayDetail();
    }

    /**
     * 获取课时统计详情
     */
    private void getClassStatisticsDayDetail() {
        // Only the class-course id is sent. The header above comes entirely from the passed
        // record, not from this response.
        HttpManager.getInstance().getClassStatisticsDayDetail(recordsBean.getClassCourseId(), new HttpEngine.HttpResponseResultCallback<HttpResponse.getClassStatisticsDayDetailResponse>() {
            @Override
            public void onResponse(boolean isSuccess, String message, HttpResponse.getClassStatisticsDayDetailResponse response) {
                // Cleared before the success check, so a failed request leaves an empty list
                // instead of stale rows.
                detailInfoList.clear();
                if (isSuccess) {
                    // A successful response with null data also ends as an empty list.
                    if (response.data != null) {
                        detailInfoList.addAll(response.data);
                    }
                } else {
                    ToastUtils.show(message);
                }
                // Runs on both success and failure, so the list always matches detailInfoList.
                mAdapter.notifyDataSetChanged();
            }
        });
    }
}
