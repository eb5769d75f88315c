/*
 * Finds the views of a ClassStudentListAct under a given root, stores them in the activity's
 * fields, and sends clicks on tv_right to the activity's onViewClicked. unbind later clears those
 * fields and the click listener so the binding stops referring to the activity's views.
 */
package com.pelrorex.coach.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrorex.coach.R;

public class ClassStudentListAct_ViewBinding implements Unbinder {
    private ClassStudentListAct target;

    private View view7f090498;

    public ClassStudentListAct_ViewBinding(ClassStudentListAct target) {
        // With no root given, the window's decor view is searched, so the activity's content must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ClassStudentListAct_ViewBinding(final ClassStudentListAct target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
        view7f090498 = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a rapid double
        // tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ClassStudentListAct target = this.target;
        // A second unbind call throws here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.toolbar = null;
        target.etSearch = null;
        target.recyclerview = null;
        target.refreshLayout = null;
        view7f090498.setOnClickListener(null);
        view7f090498 = null;
    }
}
