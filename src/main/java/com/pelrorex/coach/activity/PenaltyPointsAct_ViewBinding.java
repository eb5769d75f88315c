/*
 * Binds PenaltyPointsAct's views from a root view and routes clicks on both tv_sure and tv_manage
 * to the activity's onViewClicked through debouncing listeners. It keeps those two views so
 * unbind() can detach their listeners and clear every bound field. Calling unbind() a second time
 * throws.
 */
package com.pelrorex.coach.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrorex.coach.R;

public class PenaltyPointsAct_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind(), which is how a second unbind is detected.
     */
    private PenaltyPointsAct target;

    /**
     * Kept only so unbind() can remove the click listeners it set.
     */
    private View tvSureView;
    private View manageView;

    /**
     * Uses the window's decor view as the root, so every id must exist in the activity's content.
     */
    @UiThread
    public PenaltyPointsAct_ViewBinding(PenaltyPointsAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PenaltyPointsAct_ViewBinding(final PenaltyPointsAct target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type, so
        // a layout change that drops one fails at binding time.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        View view;
        // tv_sure is both stored in a field and wired for clicks, hence the combined description
        // used in error messages.
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSureView = view;
        // The debouncing listener swallows a second click arriving in the same burst, which stops
        // a double tap from opening two confirm dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_manage gets no field, only a click listener that shares onViewClicked with tv_sure.
        view = Utils.findRequiredView(source, R.id.tv_manage, "method 'onViewClicked'");
        manageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulls the activity's fields and detaches both listeners; a repeated call throws
     * IllegalStateException instead of clearing twice.
     */
    @Override
    public void unbind() {
        PenaltyPointsAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.toolbar = null;
        target.layoutContent = null;
        target.recyclerview = null;
        target.tvSure = null;

        tvSureView.setOnClickListener(null);
        tvSureView = null;
        manageView.setOnClickListener(null);
        manageView = null;
    }
}
