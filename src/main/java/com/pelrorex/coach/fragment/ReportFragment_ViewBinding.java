/*
 * Looks up the tab strip and the pager in ReportFragment's layout and assigns them to its fields;
 * unbind clears them and throws if called a second time.
 */
package com.pelrorex.coach.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelrorex.coach.R;

public class ReportFragment_ViewBinding implements Unbinder {
    private ReportFragment target;

    public ReportFragment_ViewBinding(ReportFragment target, View source) {
        this.target = target;

        // A missing id or a view of another type throws here, with the quoted field name in the
        // message.
        target.slideTab = Utils.findRequiredViewAsType(source, R.id.slide_tab, "field 'slideTab'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ReportFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.slideTab = null;
        target.viewPager = null;
    }
}
