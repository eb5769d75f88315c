/*
 * Binds RewardPointsAct's views by id into its fields and wires four clickable views to its
 * onViewClicked method. The constructor does all lookups and listener setup. The four stored view
 * references exist so unbind can detach those listeners later. unbind may run once: it clears the
 * activity's view fields and the stored views, and a second call throws.
 */
package com.pelrorex.coach.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrorex.coach.R;

public class RewardPointsAct_ViewBinding implements Unbinder {
    private RewardPointsAct target;

    /**
     * Each field holds the view found in the lookup just before its assignment, kept only so
     * unbind can remove its listener.
     */
    private View view7f0904ad;
    private View view7f090471;
    private View view7f090418;
    private View view7f0904ba;

    /**
     * The activity window's decor view is the search root, so every id is looked up across the
     * whole window.
     */
    public RewardPointsAct_ViewBinding(RewardPointsAct target) {
        this(target, target.getWindow().getDecorView());
    }

    public RewardPointsAct_ViewBinding(final RewardPointsAct target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with a message naming the field if the id is missing or the
        // view has a different type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.recyclerviewDaily = Utils.findRequiredViewAsType(source, R.id.recyclerview_daily, "field 'recyclerviewDaily'", RecyclerView.class);
        target.recyclerviewSpecial = Utils.findRequiredViewAsType(source, R.id.recyclerview_special, "field 'recyclerviewSpecial'", RecyclerView.class);
        // tv_sure is both stored in tvSure and wired to onViewClicked, so one lookup serves both
        // the field and the click.
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        view7f0904ba = view;
        // The debouncing listener drops a repeat click that arrives before it resets, so a double
        // tap does not run onViewClicked twice. doClick passes the view on so the switch can read
        // its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerviewPenalty = Utils.findRequiredViewAsType(source, R.id.recyclerview_penalty, "field 'recyclerviewPenalty'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_daily_manage, "method 'onViewClicked'");
        view7f090418 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_special_manage, "method 'onViewClicked'");
        view7f0904ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_penalty_manage, "method 'onViewClicked'");
        view7f090471 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RewardPointsAct target = this.target;
        // target is cleared before anything else, so a repeated call fails here instead of
        // reaching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.toolbar = null;
        target.scrollView = null;
        target.recyclerviewDaily = null;
        target.recyclerviewSpecial = null;
        target.tvSure = null;
        target.recyclerviewPenalty = null;

        // Removing the listeners stops these views from keeping references back to the activity
        // after unbind.
        view7f0904ba.setOnClickListener(null);
        view7f0904ba = null;
        view7f090418.setOnClickListener(null);
        view7f090418 = null;
        view7f0904ad.setOnClickListener(null);
        view7f0904ad = null;
        view7f090471.setOnClickListener(null);
        view7f090471 = null;
    }
}
