/*
 * Binds ServiceAndHelpAct's title, toolbar and contact layout by id and routes five clickable
 * views to its onViewClicked method. Each clickable view is kept in a field so unbind can remove
 * its listener and release it. unbind also clears the activity's bound fields. It works once only:
 * a second call throws IllegalStateException.
 */
package com.pelrorex.coach.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrorex.coach.R;

public class ServiceAndHelpAct_ViewBinding implements Unbinder {
    private ServiceAndHelpAct target;

    /**
     * Each field holds the view from the lookup just before its assignment, kept only so unbind
     * can remove its listener.
     */
    private View view7f0901e8;
    private View view7f09043c;
    private View view7f090462;
    private View view7f09042b;
    private View view7f0904dc;

    /**
     * The activity window's decor view is the search root, so every id is looked up across the
     * whole window.
     */
    public ServiceAndHelpAct_ViewBinding(ServiceAndHelpAct target) {
        this(target, target.getWindow().getDecorView());
    }

    public ServiceAndHelpAct_ViewBinding(final ServiceAndHelpAct target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // layout_contact_us is both stored in layoutContactUs and wired to onViewClicked, so one
        // lookup serves both the field and the click.
        view = Utils.findRequiredView(source, R.id.layout_contact_us, "field 'layoutContactUs' and method 'onViewClicked'");
        target.layoutContactUs = Utils.castView(view, R.id.layout_contact_us, "field 'layoutContactUs'", LinearLayout.class);
        view7f0901e8 = view;
        // The debouncing listener ignores a repeat click before it resets, so one tap starts at
        // most one activity or one permission request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_help_manual, "method 'onViewClicked'");
        view7f09043c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_new_guide, "method 'onViewClicked'");
        view7f090462 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_video_explanation, "method 'onViewClicked'");
        view7f0904dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onViewClicked'");
        view7f09042b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ServiceAndHelpAct target = this.target;
        // target is cleared before anything else, so a repeated call fails here instead of
        // reaching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.toolbar = null;
        target.layoutContactUs = null;

        // Removing the listeners stops these views from keeping references back to the activity
        // after unbind.
        view7f0901e8.setOnClickListener(null);
        view7f0901e8 = null;
        view7f09043c.setOnClickListener(null);
        view7f09043c = null;
        view7f090462.setOnClickListener(null);
        view7f090462 = null;
        view7f0904dc.setOnClickListener(null);
        view7f0904dc = null;
        view7f09042b.setOnClickListener(null);
        view7f09042b = null;
    }
}
