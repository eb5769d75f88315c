/*
 * Connects ChoosePostStudentAct's annotated fields and click handler to views in its layout. The
 * constructor looks up each required view by id, checks its type, and stores it in the activity's
 * fields. Four views also get click listeners that forward to onViewClicked. unbind clears those
 * fields, detaches the listeners and drops the activity reference; it may run once only.
 */
package com.pelrorex.coach.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrorex.coach.R;

public class ChoosePostStudentAct_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null marks the bindings as cleared.
     */
    private ChoosePostStudentAct target;

    /**
     * The four view fields keep the clickable views so unbind can detach their listeners.
     */
    private View view7f090180;
    private View view7f0903d6;
    private View view7f09020c;
    private View view7f0904ba;

    public ChoosePostStudentAct_ViewBinding(ChoosePostStudentAct target) {
        // Binds against the window's decor view, so the content view must already be set or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public ChoosePostStudentAct_ViewBinding(final ChoosePostStudentAct target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.imgChoose = Utils.findRequiredViewAsType(source, R.id.img_choose, "field 'imgChoose'", ImageView.class);
        target.tvChooseNum = Utils.findRequiredViewAsType(source, R.id.tv_choose_num, "field 'tvChooseNum'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        // This view is both a field and a click target, so it is found as a plain View, then cast
        // for the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.iv_cancel_search, "field 'ivCancelSearch' and method 'onViewClicked'");
        target.ivCancelSearch = Utils.castView(view, R.id.iv_cancel_search, "field 'ivCancelSearch'", ImageView.class);
        view7f090180 = view;
        // All four clickable views route to onViewClicked, which switches on the view id. A click
        // that follows another too quickly is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining three views only have click handlers and fill no activity field.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        view7f0903d6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_select_all, "method 'onViewClicked'");
        view7f09020c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        view7f0904ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChoosePostStudentAct target = this.target;
        // A second call throws instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.toolbar = null;
        target.etSearch = null;
        target.imgChoose = null;
        target.tvChooseNum = null;
        target.recyclerview = null;
        target.ivCancelSearch = null;

        // Removing the listeners also drops their references to the activity.
        view7f090180.setOnClickListener(null);
        view7f090180 = null;
        view7f0903d6.setOnClickListener(null);
        view7f0903d6 = null;
        view7f09020c.setOnClickListener(null);
        view7f09020c = null;
        view7f0904ba.setOnClickListener(null);
        view7f0904ba = null;
    }
}
