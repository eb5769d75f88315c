/*
 * Looks up JobPoolAct's toolbar, title, tab strip and pager by id and writes them into its
 * @BindView fields. findRequiredViewAsType throws if an id is absent or the view has another type.
 * unbind nulls the four fields so the activity no longer refers to its views. The one-argument
 * constructor searches the window's decor view, so the layout must already be set.
 */
package com.pelrorex.coach.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelrorex.coach.R;

/**
 * Binds JobPoolAct's toolbar, title, tabs and pager; unbind clears them.
 */
public class JobPoolAct_ViewBinding implements Unbinder {
    private JobPoolAct target;

    @UiThread
    public JobPoolAct_ViewBinding(JobPoolAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JobPoolAct_ViewBinding(JobPoolAct target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        JobPoolAct target = this.target;
        // The target is nulled right after this check, so any second unbind throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvTitle = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
