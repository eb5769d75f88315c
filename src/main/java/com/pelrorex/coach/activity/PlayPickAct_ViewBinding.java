/*
 * Connects PlayPickAct's layout views to its fields and routes taps on iv_play to onViewClicked.
 * unbind nulls those fields and removes the click listener, and it can run only once.
 */
package com.pelrorex.coach.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrorex.coach.R;

/**
 * Binds PlayPickAct's views and the play click; unbind releases them.
 */
public class PlayPickAct_ViewBinding implements Unbinder {
    private PlayPickAct target;

    private View ivPlayView;

    @UiThread
    public PlayPickAct_ViewBinding(PlayPickAct target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must be
        // set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlayPickAct_ViewBinding(final PlayPickAct target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or its view has another type, so a
        // layout missing any of these ids fails at bind time.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
        target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
        // The iv_play view is kept here so unbind can still detach its listener after the target
        // field has been nulled.
        ivPlayView = view;
        // DebouncingOnClickListener ignores taps that come too close after one another, so a quick
        // double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PlayPickAct target = this.target;
        // target is cleared by the first unbind, so a second call throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvTitle = null;
        target.videoView = null;
        target.ivCover = null;
        target.ivPlay = null;

        ivPlayView.setOnClickListener(null);
        ivPlayView = null;
    }
}
