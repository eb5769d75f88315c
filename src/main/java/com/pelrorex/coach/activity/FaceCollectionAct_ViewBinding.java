/*
 * Each view is looked up with findRequiredViewAsType, which fails on a missing id or a wrong type.
 * tv_collect has no field on the activity and is kept in tvCollectView only so unbind can detach
 * its listener. A second unbind throws because target is already null.
 */
package com.pelrorex.coach.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrorex.coach.R;

/**
 * Binds FaceCollectionAct's views and the collect click; unbind releases them.
 */
public class FaceCollectionAct_ViewBinding implements Unbinder {
    private FaceCollectionAct target;

    private View tvCollectView;

    @UiThread
    public FaceCollectionAct_ViewBinding(FaceCollectionAct target) {
        // Uses the decor view, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FaceCollectionAct_ViewBinding(final FaceCollectionAct target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivFace = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'ivFace'", ImageView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_collect, "method 'onViewClicked'");
        tvCollectView = view;
        // The handler ignores the clicked view because onViewClicked takes no argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        FaceCollectionAct target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvTitle = null;
        target.tvName = null;
        target.ivFace = null;
        target.tvStatus = null;

        tvCollectView.setOnClickListener(null);
        tvCollectView = null;
    }
}
