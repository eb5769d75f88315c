/*
 * Each required lookup throws an exception naming the member when its id is missing, so the layout
 * must define all four ids before the constructor runs. tv_done has no field in the activity and
 * is held here only for its click.
 */
package com.pelrorex.coach.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrorex.coach.R;

/**
 * Binds SuccessfulApplicationAct's toolbar, title and message and the done click; unbind releases them.
 */
public class SuccessfulApplicationAct_ViewBinding implements Unbinder {
    private SuccessfulApplicationAct target;

    /**
     * Held only so unbind can detach the click listener; the activity has no field for this view.
     */
    private View tvDoneView;

    @UiThread
    public SuccessfulApplicationAct_ViewBinding(SuccessfulApplicationAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SuccessfulApplicationAct_ViewBinding(final SuccessfulApplicationAct target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        // The done button gets a debounced listener, so a rapid double tap calls onViewClicked
        // once.
        view = Utils.findRequiredView(source, R.id.tv_done, "method 'onViewClicked'");
        tvDoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SuccessfulApplicationAct target = this.target;
        // target is nulled first, so a repeated unbind throws rather than touching views that are
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvTitle = null;
        target.tvStatus = null;

        tvDoneView.setOnClickListener(null);
        tvDoneView = null;
    }
}
