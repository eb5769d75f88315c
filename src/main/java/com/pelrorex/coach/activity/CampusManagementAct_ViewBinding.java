/*
 * Butter Knife binder for CampusManagementAct. The constructor fills five view fields from the
 * given tree and gives one of them the click handler; unbind reverses both steps.
 */
package com.pelrorex.coach.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrorex.coach.R;

/**
 * Binds CampusManagementAct's views and the add-campus click; unbind releases them.
 */
public class CampusManagementAct_ViewBinding implements Unbinder {
    private CampusManagementAct target;

    /**
     * Kept apart from target.tvAddCampus so unbind can still reach the view after that field is
     * nulled.
     */
    private View tvAddCampusView;

    @UiThread
    public CampusManagementAct_ViewBinding(CampusManagementAct target) {
        // Defaults the tree to the window's decor view, which must already hold the content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CampusManagementAct_ViewBinding(final CampusManagementAct target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // One lookup serves both the tvAddCampus field and the click binding.
        view = Utils.findRequiredView(source, R.id.tv_add_campus, "field 'tvAddCampus' and method 'onViewClicked'");
        // castView checks that the found view is a TextView and throws otherwise.
        target.tvAddCampus = Utils.castView(view, R.id.tv_add_campus, "field 'tvAddCampus'", TextView.class);
        tvAddCampusView = view;
        // The debouncing listener drops a click that follows too closely on a previous one, which
        // helps keep a double tap from starting AddCampusAct twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CampusManagementAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvTitle = null;
        target.recyclerview = null;
        target.refreshLayout = null;
        target.tvAddCampus = null;

        // The fields are already cleared here, so the listener is removed through the saved view
        // because tvAddCampus is null.
        tvAddCampusView.setOnClickListener(null);
        tvAddCampusView = null;
    }
}
