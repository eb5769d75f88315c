/*
 * Shows a trainee report screen: two header counts, a tabbed pager with sex and age breakdown
 * pages, and a list of student scores. initData builds the pager and tabs, then starts two
 * independent requests. The analyse response fills the count fields through initStudentAnalyse.
 * The score response copies its rows into studentIntegralInfoList and then wires the RecyclerView
 * through initStudentIntegral. Either request failing shows the server message as a toast, and the
 * two responses may arrive in either order.
 */
package com.pelrorex.coach.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.hjq.toast.ToastUtils;
import com.pelrorex.coach.R;
import com.pelrorex.coach.adapter.CommPagerAdapter;
import com.pelrorex.coach.adapter.ReportStudentIntegralAdapter;
import com.pelrorex.coach.base.BaseLazyFragment;
import com.pelrorex.coach.bean.ReportStudentAnalyseBean;
import com.pelrorex.coach.bean.ReportStudentIntegralInfo;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.view.WrapContentHeightViewPager;

import java.util.ArrayList;
import java.util.List;

public class TraineeReportFragment extends BaseLazyFragment{
    @BindView(R.id.tv_student_num)
    TextView tvStudentNum;
    @BindView(R.id.tv_add_student)
    TextView tvAddStudent;
    @BindView(R.id.slide_tab)
    SlidingTabLayout slideTab;
    @BindView(R.id.view_pager)
    WrapContentHeightViewPager viewPager;
    @BindView(R.id.recyclerview_score)
    RecyclerView recyclerviewScore;

    private CommPagerAdapter mAdapter;
    /**
     * Pages and mTitles are matched by index, so the order in which initData adds the child
     * fragments must match the order of the titles.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String[] mTitles = {"性别", "年龄"};

    /**
     * Stays null until a successful analyse response arrives, and only initStudentAnalyse reads
     * it.
     */
    private ReportStudentAnalyseBean studentAnalyseBean;

    private ReportStudentIntegralAdapter reportStudentIntegralAdapter;
    /**
     * The adapter receives this same list object, so the adapter's rows are whatever this list
     * holds.
     */
    private List<ReportStudentIntegralInfo> studentIntegralInfoList = new ArrayList<>();

    /**
     * Attaches an empty arguments Bundle, so the fragment reads no startup parameters.
     */
    public static TraineeReportFragment newInstance() {
        TraineeReportFragment fragment = new TraineeReportFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initData() {
        super.initData();

        // Clearing first keeps the page list at exactly two entries if initData runs more than
        // once.
        mFragments.clear();
        mFragments.add(TraineeReportSexFragment.newInstance());
        mFragments.add(TraineeReportAgeFragment.newInstance());

        mAdapter = new CommPagerAdapter(getChildFragmentManager(), mFragments, mTitles);
        // A limit of 2 with two pages keeps both child fragments alive while the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(mAdapter);
        slideTab.setViewPager(viewPager, mTitles);

        // The two requests do not depend on each other, and their callbacks touch different views.
        getStudentAnalyse();
        getStudentIntegral();
    }

    @Override
    protected int onCreateFragmentView() {
        return R.layout.frag_trainee_report;
    }

    @Override
    protected void onNetReload(View v) {

    }

    private void getStudentAnalyse() {
        HttpManager.getInstance().getStudentAnalyse(new HttpEngine.HttpResponseResultCallback<HttpResponse.getStudentAnalyseResponse>() {
            @Override
            public void onResponse(boolean success, String msg, HttpResponse.getStudentAnalyseResponse response) {
                if (success) {
                    studentAnalyseBean = response.data;
                    initStudentAnalyse();

                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    private void initStudentAnalyse() {
        // Writes the in-school count and the this-month new-student count straight from the bean's
        // getters.
        tvStudentNum.setText(studentAnalyseBean.getInSchoolStudent());
        tvAddStudent.setText(studentAnalyseBean.getMonthAddStudent());
    }

    private void getStudentIntegral() {
        HttpManager.getInstance().getStudentIntegral(new HttpEngine.HttpResponseResultCallback<HttpResponse.getStudentIntegralResponse>() {
            @Override
            public void onResponse(boolean success, String msg, HttpResponse.getStudentIntegralResponse response) {
                if (success) {
                    // A successful but empty response only clears the list, so the RecyclerView is
                    // set up only when rows actually arrive.
                    studentIntegralInfoList.clear();
                    if (response.data != null && response.data.size() > 0) {
                        studentIntegralInfoList.addAll(response.data);
                        initStudentIntegral();
                    }
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    private void initStudentIntegral() {
        // Each non-empty response builds a new adapter and layout manager over the refilled shared
        // list.
        reportStudentIntegralAdapter = new ReportStudentIntegralAdapter(studentIntegralInfoList);
        recyclerviewScore.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerviewScore.setItemAnimator(new DefaultItemAnimator());
        recyclerviewScore.setAdapter(reportStudentIntegralAdapter);
    }

}
