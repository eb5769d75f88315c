/*
 * Hosts three report pages (education, trainee and finance) in a ViewPager with a sliding tab
 * strip titled from mTitles. initView reads the stored login result and its role type. initData
 * builds the page list and connects the adapter and the tabs.
 */
package com.pelrorex.coach.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelrorex.coach.R;
import com.pelrorex.coach.adapter.CommPagerAdapter;
import com.pelrorex.coach.base.BaseLazyFragment;
import com.pelrorex.coach.bean.UserInfo;
import com.pelrorex.coach.contants.MKParameter;
import com.pelrorex.coach.util.MkUtils;

import java.util.ArrayList;

public class ReportFragment extends BaseLazyFragment {

    @BindView(R.id.slide_tab)
    SlidingTabLayout slideTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private CommPagerAdapter mAdapter;
    private String[] mTitles = {"教务", "学员", "财务"};
    private String[] mCoachTitles = {"学员"};
    private String roleType;
    private UserInfo.LoginResultVoBean loginResultVoBean;

    @Override
    protected int onCreateFragmentView() {
        return R.layout.frag_report;
    }

    @Override
    protected void onNetReload(View v) {
    }


    @Override
    protected void initView() {
        super.initView();

        // Reads the login result stored under MKParameter.LOGIN; roleType is taken from it
        // directly, so that value must be present.
        loginResultVoBean = MkUtils.decodeLoginParcelable(MKParameter.LOGIN);
        roleType = loginResultVoBean.getRoleType();
    }

    @Override
    protected void initData() {
        super.initData();

        // Clearing first keeps the list at three pages if initData runs again.
        fragmentList.clear();
        fragmentList.add(EducationReportFragment.newInstance());
        fragmentList.add(TraineeReportFragment.newInstance());
        fragmentList.add(FinanceReportFragment.newInstance());
        mAdapter = new CommPagerAdapter(getChildFragmentManager(), fragmentList, mTitles);
        // With three pages, a limit of 2 keeps all of them alive: from page 0, pages 1 and 2 are
        // both within two steps.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(mAdapter);
        // Titles match pages by index, so mTitles must list them in the same order as
        // fragmentList.
        slideTab.setViewPager(viewPager, mTitles);
    }

}
