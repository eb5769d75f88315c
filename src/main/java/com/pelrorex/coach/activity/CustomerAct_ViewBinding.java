/*
 * Looks up CustomerAct's toolbar, title and phone label under a root view. It also wires the call
 * view's click to onViewClicked, which takes no view argument here. unbind nulls those fields and
 * detaches the listener, and it throws if called a second time.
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
 * Binds CustomerAct's views and the call click; unbind releases them.
 */
public class CustomerAct_ViewBinding implements Unbinder {
    private CustomerAct target;

    /**
     * Kept only so unbind can remove its click listener.
     */
    private View tvCallView;

    @UiThread
    public CustomerAct_ViewBinding(CustomerAct target) {
        // Uses the window's decor view as the root, so the activity's content view must be set
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CustomerAct_ViewBinding(final CustomerAct target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_call, "method 'onViewClicked'");
        tvCallView = view;
        // The listener captures target, so unbind has to remove it to keep clicks from reaching a
        // released activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CustomerAct target = this.target;
        // A second call fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvTitle = null;
        target.tvPhone = null;

        tvCallView.setOnClickListener(null);
        tvCallView = null;
    }
}
