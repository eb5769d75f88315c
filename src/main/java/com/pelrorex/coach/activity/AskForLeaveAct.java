/*
 * Sets up a tabbed screen. initData creates one AskForLeaveFragment per title, passing indices 0,
 * 1 and 2, and gives the fragments and titles to CommPagerAdapter. It then links the
 * SlidingTabLayout to the ViewPager so tabs and pages move together.
 */
package com.pelrorex.coach.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelrorex.coach.R;
import com.pelrorex.coach.adapter.CommPagerAdapter;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.fragment.AskForLeaveFragment;

import java.util.ArrayList;

/**
 * 请假审核
 * <p>
 * Three tabs of leave requests by audit status: 0 待审核, 1 已通过, 2 已驳回.
 */
public class AskForLeaveAct extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private final String[] mTitles = new String[]{"待审核", "已通过", "已驳回"};
    private ArrayList<AskForLeaveFragment> fragmentList = new ArrayList<>();
    private CommPagerAdapter mAdapter;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, AskForLeaveAct.class);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.act_ask_for_leave;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initToolBar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        tvTitle.setText("请假审核");
    }

    @Override
    protected void initData() {
        // Clearing first keeps the list at three fragments if initData runs again.
        fragmentList.clear();
        // Fragments are added in the same order as mTitles, so fragment i sits under title i.
        fragmentList.add(AskForLeaveFragment.newInstance(0));
        fragmentList.add(AskForLeaveFragment.newInstance(1));
        fragmentList.add(AskForLeaveFragment.newInstance(2));
        mAdapter = new CommPagerAdapter(getSupportFragmentManager(), fragmentList, mTitles);
        // A limit of 2 with three pages keeps every fragment alive, so switching tabs does not
        // recreate any of them.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(mAdapter);
        // The titles given here label the tabs by pager position.
        tabLayout.setViewPager(viewPager, mTitles);
    }

    /**
     * Left empty: the activity sends no request of its own to retry.
     */
    @Override
    protected void onNetReload(View v) {
    }
}
