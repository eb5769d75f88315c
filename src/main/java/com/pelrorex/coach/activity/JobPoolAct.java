/*
 * Shows the coach's homework templates in two swipeable tabs, 我的模板 and 公共模板. initToolBar sets up
 * the toolbar with a back arrow and a fixed title. initData builds one JobPoolFragment per tab and
 * hands the same fragment list and title array to CommPagerAdapter. It then links the ViewPager to
 * the SlidingTabLayout. Because tab i and page i are paired by index, fragmentList and mTitles
 * must have the same length and order.
 */
package com.pelrorex.coach.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelrorex.coach.R;
import com.pelrorex.coach.adapter.CommPagerAdapter;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.fragment.JobPoolFragment;

import java.util.ArrayList;

/**
 * 作业模板: two template lists. Picking a template in either one posts GetJobEvent and closes this
 * screen (JobPoolFragment does both).
 */
public class JobPoolAct extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Page i is JobPoolFragment.newInstance(i + 1): workSource "1" is the coach's own templates,
     * which can be added and deleted, "2" the shared ones.
     */
    private String[] mTitles = {"我的模板", "公共模板"};
    /**
     * Cleared before filling in initData, so running initData again rebuilds the two pages instead
     * of appending a third and fourth.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private CommPagerAdapter mAdapter;

    /**
     * Needs no extras, since the page types are fixed in initData.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, JobPoolAct.class));
    }

    @Override
    protected int bindLayout() {
        return R.layout.act_job_pool;
    }

    @Override
    protected void onNetReload(View v) {

    }

    @Override
    protected void initToolBar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        tvTitle.setText("作业模板");
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        fragmentList.clear();
        fragmentList.add(JobPoolFragment.newInstance(1));
        fragmentList.add(JobPoolFragment.newInstance(2));
        mAdapter = new CommPagerAdapter(getSupportFragmentManager(), fragmentList, mTitles);
        // A limit of 1 keeps one page on each side alive; with only two pages both stay created,
        // so switching tabs does not rebuild the other list.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(mAdapter);
        // Passing mTitles again keeps the tab labels in the same order as the adapter's pages.
        tabLayout.setViewPager(viewPager, mTitles);
    }
}
