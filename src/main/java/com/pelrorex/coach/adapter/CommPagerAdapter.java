/*
 * Serves a fixed list of fragments to a ViewPager through FragmentPagerAdapter, with tab titles
 * read from a parallel array at the same position. setPageTitle replaces one title in place and
 * refreshes the adapter, ignoring positions outside the array.
 */
package com.pelrorex.coach.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class CommPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<? extends Fragment> items;
    private int mChildCount = 0;
    private String[] mTitles;

    public CommPagerAdapter(FragmentManager fm, ArrayList<? extends Fragment> items, String[] titles) {
        super(fm);
        this.items = items;
        this.mTitles = titles;
    }

    @Override
    public int getCount() {
        // Both branches give items.size(), so an empty list yields 0.
        return items.size() == 0 ? 0 : items.size();
    }

    @Override
    public Fragment getItem(int position) {
        return items.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The titles array needs at least as many entries as items, because the same position
        // indexes both.
        return mTitles[position];
    }

    /**
     * 设置选项卡名称
     *
     * @param position 当前选项卡位置
     * @param title    显示文字
     */
    public void setPageTitle(int position, String title) {
        if (position >= 0 && position < mTitles.length) {
            mTitles[position] = title;
            notifyDataSetChanged();
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // Records the current count before the superclass refresh runs.
        mChildCount = getCount();
        super.notifyDataSetChanged();
    }
}
