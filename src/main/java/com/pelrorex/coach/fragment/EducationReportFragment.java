/*
 * Hosts three report pages in a ViewPager with a sliding tab strip. Each page is an
 * EducationGradeFragment created with type 1, 2 or 3 and matched by position to the titles today,
 * last 7 days and this month. The pages are added through the child fragment manager, so their
 * lifecycle follows this fragment.
 */
package com.pelrorex.coach.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelrorex.coach.R;
import com.pelrorex.coach.adapter.CommPagerAdapter;
import com.pelrorex.coach.base.BaseLazyFragment;

import java.util.ArrayList;

public class EducationReportFragment extends BaseLazyFragment {

    /**
     * Order must match the report types added in initData: index 0 goes with type 1, index 1 with
     * type 2 and index 2 with type 3.
     */
    private String[] mTitles = {"今天", "近7天", "本月"};
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private CommPagerAdapter mAdapter;
    @BindView(R.id.slide_tab)
    SlidingTabLayout slideTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    public static EducationReportFragment newInstance() {
        EducationReportFragment fragment = new EducationReportFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int onCreateFragmentView() {
        return R.layout.frag_education_report;
    }

    @Override
    protected void onNetReload(View v) {

    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initData() {
        super.initData();
        // Cleared first so that running initData again does not add a second set of pages.
        fragmentList.clear();
        fragmentList.add(EducationGradeFragment.newInstance(1));
        fragmentList.add(EducationGradeFragment.newInstance(2));
        fragmentList.add(EducationGradeFragment.newInstance(3));
        mAdapter = new CommPagerAdapter(getChildFragmentManager(), fragmentList,  mTitles);
        // With three pages, a limit of 2 keeps both other pages in memory from any position, so no
        // page is destroyed while switching tabs.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(mAdapter);
        slideTab.setViewPager(viewPager, mTitles);
    }
}
