/*
 * Butter Knife binder that fills AppointmentAct's @BindView fields from a view tree. After unbind,
 * the activity's late network callbacks find null views.
 */
package com.pelrorex.coach.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrorex.coach.R;

/**
 * Binds AppointmentAct's toolbar, title, list and refresh layout; unbind clears them.
 */
public class AppointmentAct_ViewBinding implements Unbinder {
    private AppointmentAct target;

    @UiThread
    public AppointmentAct_ViewBinding(AppointmentAct target) {
        // Uses the window's decor view as the tree, so it works only after the content view has
        // been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AppointmentAct_ViewBinding(AppointmentAct target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, naming
        // the field in its message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        AppointmentAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind call hit the check above instead of nulling
        // the fields again.
        this.target = null;

        target.toolbar = null;
        target.tvTitle = null;
        target.recyclerview = null;
        target.refreshLayout = null;
    }
}
