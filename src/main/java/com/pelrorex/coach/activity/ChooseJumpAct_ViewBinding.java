/*
 * Connects ChooseJumpAct's annotated fields to views found under a root view and routes clicks on
 * the cancel, add-student and confirm views to onViewClicked. Each lookup is required and fails
 * with an exception naming the field when an id is missing. unbind clears the fields and detaches
 * the three click listeners.
 */
package com.pelrorex.coach.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrorex.coach.R;

public class ChooseJumpAct_ViewBinding implements Unbinder {
    private ChooseJumpAct target;

    /**
     * Kept so unbind can remove the click listeners from these three views.
     */
    private View tvCancelView;
    private View layoutAddStudentView;
    private View tvSureView;

    public ChooseJumpAct_ViewBinding(ChooseJumpAct target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ChooseJumpAct_ViewBinding(final ChooseJumpAct target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        // ButterKnife's debouncing listener, which ignores a further click arriving before the
        // previous one has been handled, so a fast double tap does not confirm or finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.layout_add_student, "field 'layoutAddStudent' and method 'onViewClicked'");
        target.layoutAddStudent = Utils.castView(view, R.id.layout_add_student, "field 'layoutAddStudent'", LinearLayout.class);
        layoutAddStudentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChooseJumpAct target = this.target;
        // Unbinding works only once; a second call finds target cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so any callback that reaches them later,
        // such as a request finishing, would find no views.
        target.tvTitle = null;
        target.tvCancel = null;
        target.toolbar = null;
        target.etSearch = null;
        target.recyclerview = null;
        target.layoutAddStudent = null;
        target.refreshLayout = null;
        target.tvSure = null;

        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        layoutAddStudentView.setOnClickListener(null);
        layoutAddStudentView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
    }
}
