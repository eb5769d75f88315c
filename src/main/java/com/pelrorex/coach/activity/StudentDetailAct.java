/*
 * Shows a student's details fetched by id. getStudentDetail runs on start, on pull-to-refresh and
 * on a network reload. On success it stores the response with its class-hour list, health report
 * and work condition, and then initStudent redraws the page. initStudent sets the name, the sex
 * icon, the collect marker, the avatar and the day's homework count, rebuilds the class-hour list
 * and the joined class names, and recreates two tab fragments, both built from the same
 * StudentDetailInfo. A failed request empties the class-hour list, shows the failure state and a
 * toast, and ends the refresh as failed.
 */
package com.pelrorex.coach.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.hjq.toast.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pelrorex.coach.R;
import com.pelrorex.coach.adapter.CommPagerAdapter;
import com.pelrorex.coach.adapter.StudentDetailAdapter;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.bean.StudentDetailInfo;
import com.pelrorex.coach.fragment.StudentBasicInformationFragment;
import com.pelrorex.coach.fragment.StudentPhysicalDataFragment;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.GlideUtil;
import com.pelrorex.coach.util.StringUtils;
import com.pelrorex.coach.view.WrapContentHeightViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 学员详情
 *
 */
public class StudentDetailAct extends BaseActivity {
    @BindView(R.id.iv_cover)
    CircleImageView ivCover;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_is_collect)
    ImageView ivIsCollect;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    WrapContentHeightViewPager viewPager;
    @BindView(R.id.tv_completed_num)
    TextView tvCompletedNum;
    @BindView(R.id.tv_completed_type)
    TextView tvCompletedType;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_class_names)
    TextView tvClassNames;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private CommPagerAdapter mCommPagerAdapter;

    /**
     * Tab titles in page order; their count also sets the pager's offscreen limit, and it must
     * match the two fragments added in initStudent.
     */
    private String[] mTitles = {"基础信息", "体测数据 "};

    /**
     * Reused across loads; initStudent clears it before adding fresh fragments.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    private StudentDetailInfo studentDetailInfo;
    /**
     * One list instance for the life of the activity: it is cleared and refilled on each response
     * and handed to every new StudentDetailAdapter.
     */
    private List<StudentDetailInfo.StudentClassHourListBean> studentClassHourList = new ArrayList<>();
    private StudentDetailAdapter mAdapter;
    private String id;
    private String classNames;
    private StudentDetailInfo.HealthReportVoBean healthReportVo;
    private StudentDetailInfo.WorkConditionBean workCondition;
    /**
     * Background the layout gave the collect icon, captured before any response so it can be put
     * back when the student is not marked.
     */
    private Drawable defaultCollectBackground;

    /**
     * The id goes under "intent_id", the key initView reads.
     */
    public static void startActivity(Context ctx, String id) {
        Intent intent = new Intent(ctx, StudentDetailAct.class);
        intent.putExtra("intent_id", id);
        ctx.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.act_student_detail;
    }

    @Override
    protected void onNetReload(View v) {
        // A reload after a network error shows the loading state and repeats the same request used
        // at start.
        showLoading();
        getStudentDetail();
    }

    @Override
    protected void initToolBar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true); //设置返回键可用
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        tvTitle.setText("学生详情");
    }

    @Override
    protected void initView() {
        setLoadSir(refreshLayout);
        id = getIntent().getStringExtra("intent_id");
        // Must be captured before initStudent can replace the background, otherwise the layout's
        // original would be lost.
        defaultCollectBackground = ivIsCollect.getBackground();
    }

    @Override
    protected void initData() {
        // Pull-to-refresh reuses getStudentDetail, whose callback ends the refresh in both
        // branches.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getStudentDetail();
            }
        });
        getStudentDetail();
    }

    private void getStudentDetail() {
        HttpManager.getInstance().getStudentDetail(id, new HttpEngine.HttpResponseResultCallback<HttpResponse.getStudentResponse>() {
            @Override
            public void onResponse(boolean success, String message, HttpResponse.getStudentResponse response) {
                // Cleared before the success check, so a failed request leaves the list empty
                // instead of showing the previous entries.
                studentClassHourList.clear();
                if (success) {
                    studentDetailInfo = response.data;
                    // Copied into the field's own list, the one every adapter here is given.
                    studentClassHourList.addAll(studentDetailInfo.getStudentClassHourList());
                    healthReportVo = studentDetailInfo.getHealthReportVo();
                    workCondition = studentDetailInfo.getWorkCondition();
                    initStudent();
                    // initStudent runs before showContent, and the refresh ends only after both,
                    // so the views are filled by the time they are shown.
                    showContent();
                    refreshLayout.finishRefresh();
                } else {
                    // No adapter exists before the first success; after one exists, it is notified
                    // so the now empty list is redrawn.
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                    showFailure(message);
                    ToastUtils.show(message);
                    // Passing false ends the refresh as failed.
                    refreshLayout.finishRefresh(false);
                }
            }
        });
    }

    private void initStudent() {
        if (!StringUtils.isEmpty(studentDetailInfo.getStudentName()))
            tvName.setText(studentDetailInfo.getStudentName());
        // Sex "1" puts the female icon left of the name, and any other value puts the male icon
        // there; getStudentSex must not be null, since equals is called on it.
        if (studentDetailInfo.getStudentSex().equals("1")) {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_female);
            tvName.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_male);
            tvName.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
        // The collected background is set here, and the layout's original background is restored otherwise.
        if (studentDetailInfo.getIsFace().equals("1")) {
            ivIsCollect.setBackgroundResource(R.drawable.ic_collected);
        } else {
            ivIsCollect.setBackground(defaultCollectBackground);
        }
        GlideUtil.loadImage(mContext, studentDetailInfo.getStudentHead(), ivCover);
        // Shows the day's count as completed/gross, for example (3/5).
        tvCompletedNum.setText("当日作业完成情况（" + workCondition.getCompletedWork() + "/" + workCondition.getGrossWork() + "）");
        // Compared as strings, so "3" against "5" gives the red unfinished label, while "5"
        // against "5" gives the blue finished one.
        if (workCondition.getCompletedWork().equals(workCondition.getGrossWork())) {
            tvCompletedType.setText("已完成");
            tvCompletedType.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_blue));
        } else {
            tvCompletedType.setText("未完成");
            tvCompletedType.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_red));
        }
        // A new adapter is built on every successful load, so a refresh replaces the old adapter
        // rather than updating it.
        mAdapter = new StudentDetailAdapter(studentClassHourList);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        // setType(true) is applied only when more than one class-hour entry is present.
        if (studentClassHourList.size() > 1) mAdapter.setType(true);
        recyclerview.setAdapter(mAdapter);
        // Joins class names with commas: entries "A" and "B" give "A,B,", and the trailing comma
        // is cut below, leaving "A,B".
        classNames = "";
        for (StudentDetailInfo.StudentClassHourListBean hourListBean : studentClassHourList) {
            classNames += hourListBean.getClassName() + ",";
        }
        // With no entries the string stays empty and the label is left unchanged.
        if (!StringUtils.isEmpty(classNames)) {
            classNames = classNames.substring(0, classNames.length() - 1);
            tvClassNames.setText("所在班级：" + classNames);
        }
        // Cleared first so a refresh does not append two more fragments to the ones from the last
        // load.
        mFragments.clear();
        mFragments.add(StudentBasicInformationFragment.newInstance(studentDetailInfo));
        mFragments.add(StudentPhysicalDataFragment.newInstance(studentDetailInfo));
        mCommPagerAdapter = new CommPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        // A length of 2 gives a limit of 1, so the page next to the visible one is kept alive and
        // both tabs stay loaded.
        viewPager.setOffscreenPageLimit(mTitles.length - 1);
        viewPager.setAdapter(mCommPagerAdapter);
        // The tab strip takes the same titles as the adapter, so tab and page indexes line up.
        tabLayout.setViewPager(viewPager, mTitles);
    }

    @Override
    protected void setStatusBar() {
        // After the light-status-bar call, StatusBarUtil paints the status bar white.
        setLightStatusBarForM(this, true);
        StatusBarUtil.setColor(this, Color.WHITE, 0);
    }
}
