/*
 * Maps a tab position to a newly built fragment: 0 gives the front page, 1 the education report
 * and 2 the mine page.
 */
package com.pelrorex.coach.factory;

import androidx.fragment.app.Fragment;

import com.pelrorex.coach.fragment.EducationReportFragment;
import com.pelrorex.coach.fragment.FrontPageFragment;
import com.pelrorex.coach.fragment.MineFragment;

import java.util.HashMap;

public class MainFragmentFactory {

    public static String TAG = "MainFragmentFactory";
    private static final int FRONT_PAGE = 0;//首页
    private static final int REPORT = 1;//报告
    private static final int MINE = 2;//我的
    private static HashMap<Integer, Fragment> mMap = new HashMap<>();


    public static Fragment getFragment(int position) {

        Fragment fragment = null;
        // A position outside 0 to 2 matches no case, so the method returns null and callers must
        // pass a valid tab index.
        switch (position) {

            case FRONT_PAGE:
                fragment = new FrontPageFragment();
                break;
            case REPORT://数据报告

                fragment = new EducationReportFragment();
                break;
            case MINE:
                fragment = new MineFragment();
                break;

        }

        return fragment;
    }
}
