/*
 * Binds PendingAct's views from a root view and sends tv_read clicks to the activity's
 * onViewClicked through a debouncing listener. It keeps the tv_read view so unbind() can detach
 * its listener after clearing all five bound fields. A second unbind() throws.
 */
package com.pelrorex.coach.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrorex.coach.R;
import com.pelrorex.coach.view.SlideRecyclerView;

public class PendingAct_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind(), which is how a repeated unbind is detected.
     */
    private PendingAct target;

    /**
     * Kept only so unbind() can remove the click listener.
     */
    private View tvReadView;

    /**
     * Uses the window's decor view as the root, so every bound id must be in the activity's
     * content.
     */
    @UiThread
    public PendingAct_ViewBinding(PendingAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PendingAct_ViewBinding(final PendingAct target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, so a
        // layout change fails at binding rather than later.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view;
        // tv_read is both stored in a field and wired for clicks, which the combined description
        // reflects in error messages.
        view = Utils.findRequiredView(source, R.id.tv_read, "field 'tvRead' and method 'onViewClicked'");
        target.tvRead = Utils.castView(view, R.id.tv_read, "field 'tvRead'", TextView.class);
        tvReadView = view;
        // Debouncing drops a quick second tap, so one press sends one mark-all request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", SlideRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    /**
     * Clears the fields that PendingAct's callbacks null-check; a repeated call throws
     * IllegalStateException.
     */
    @Override
    public void unbind() {
        PendingAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvRead = null;
        target.toolbar = null;
        target.recyclerview = null;
        target.refreshLayout = null;

        tvReadView.setOnClickListener(null);
        tvReadView = null;
    }
}
