/*
 * Ties MainAct to its layout. The constructor finds each of the three tab TextViews, stores it in
 * MainAct's field, and routes its clicks to MainAct.onViewClicked. unbind undoes those same
 * bindings. The one-argument constructor searches the window's decor view, so it only works once
 * the activity's content view is set.
 */
package com.pelrorex.coach;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds MainAct's three tab views and their clicks; unbind releases them.
 */
public class MainAct_ViewBinding implements Unbinder {
    private MainAct target;

    /**
     * Kept only so unbind can remove the listener set on this view.
     */
    private View tvHomeView;

    private View tvReportView;

    private View tvMineView;

    @UiThread
    public MainAct_ViewBinding(MainAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainAct_ViewBinding(final MainAct target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException, quoting this description, if the layout has no view with
        // this id.
        view = Utils.findRequiredView(source, R.id.tv_home, "field 'tvHome' and method 'onViewClicked'");
        target.tvHome = Utils.castView(view, R.id.tv_home, "field 'tvHome'", TextView.class);
        tvHomeView = view;
        // The debouncing listener drops a click that arrives in the same main-loop pass as one
        // already handled, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_report, "field 'tvReport' and method 'onViewClicked'");
        target.tvReport = Utils.castView(view, R.id.tv_report, "field 'tvReport'", TextView.class);
        tvReportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mine, "field 'tvMine' and method 'onViewClicked'");
        target.tvMine = Utils.castView(view, R.id.tv_mine, "field 'tvMine'", TextView.class);
        tvMineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MainAct target = this.target;
        // A second unbind fails here instead of reaching the references below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, MainAct's tab fields are null, so setTabSelected must not run once the
        // binding is released.
        target.tvHome = null;
        target.tvReport = null;
        target.tvMine = null;

        tvHomeView.setOnClickListener(null);
        tvHomeView = null;
        tvReportView.setOnClickListener(null);
        tvReportView = null;
        tvMineView.setOnClickListener(null);
        tvMineView = null;
    }
}
