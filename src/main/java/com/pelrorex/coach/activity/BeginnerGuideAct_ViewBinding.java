/*
 * Butter Knife binder for BeginnerGuideAct. It has no click bindings, so unbind only has view
 * fields to clear.
 */
package com.pelrorex.coach.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrorex.coach.R;
import com.youth.banner.Banner;

/**
 * Binds BeginnerGuideAct's toolbar, title and banner; unbind clears them.
 */
public class BeginnerGuideAct_ViewBinding implements Unbinder {
    private BeginnerGuideAct target;

    @UiThread
    public BeginnerGuideAct_ViewBinding(BeginnerGuideAct target) {
        // Uses the window's decor view as the tree, which must already hold the content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BeginnerGuideAct_ViewBinding(BeginnerGuideAct target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Throws if no view with this id exists or the view is not a Banner.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    }

    @Override
    public void unbind() {
        BeginnerGuideAct target = this.target;
        // A second unbind fails here because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvTitle = null;
        target.banner = null;
    }
}
