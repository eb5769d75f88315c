/*
 * Assigns ReportAct's toolbar and title fields from the layout and nulls them in unbind. No click
 * handlers are bound.
 */
package com.pelrorex.coach.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrorex.coach.R;

/**
 * Binds ReportAct's toolbar and title; unbind clears them.
 */
public class ReportAct_ViewBinding implements Unbinder {
    private ReportAct target;

    @UiThread
    public ReportAct_ViewBinding(ReportAct target) {
        // The decor view is the lookup root, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReportAct_ViewBinding(ReportAct target, View source) {
        this.target = target;

        // Both ids are required: a missing or wrongly typed view makes the lookup throw during
        // binding.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        ReportAct target = this.target;
        // The first call clears target, so any later unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvTitle = null;
    }
}
