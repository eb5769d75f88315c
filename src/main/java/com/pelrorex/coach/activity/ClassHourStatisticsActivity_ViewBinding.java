/*
 * Connects ClassHourStatisticsActivity's four view fields to the views of its layout and clears
 * them again. The one-argument constructor searches the window's decor view. unbind works only
 * once, after which the activity holds none of these views.
 */
package com.pelrorex.coach.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrorex.coach.R;

public class ClassHourStatisticsActivity_ViewBinding implements Unbinder {
    private ClassHourStatisticsActivity target;

    public ClassHourStatisticsActivity_ViewBinding(ClassHourStatisticsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ClassHourStatisticsActivity_ViewBinding(ClassHourStatisticsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the source view or the view has another
        // type, so a layout change fails here rather than later.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ClassHourStatisticsActivity target = this.target;
        // target is nulled on the first call, so a second call ends here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvTitle = null;
        target.toolbar = null;
        target.recyclerview = null;
        target.refreshLayout = null;
    }
}
