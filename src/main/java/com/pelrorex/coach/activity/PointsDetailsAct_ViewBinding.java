/*
 * Assigns PointsDetailsAct's title, toolbar, list and refresh layout fields from the layout and
 * clears them in unbind. No click handlers are bound.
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

/**
 * Binds the activity's views to PointsDetailsAct; unbind clears them.
 */
public class PointsDetailsAct_ViewBinding implements Unbinder {
  private PointsDetailsAct target;

  /**
   * Uses the window's decor view as root, so the layout must already be set when this runs.
   */
  public PointsDetailsAct_ViewBinding(PointsDetailsAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public PointsDetailsAct_ViewBinding(PointsDetailsAct target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has a different type, so the layout must
    // contain all four.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PointsDetailsAct target = this.target;
    // The first unbind clears target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling refreshLayout is what makes PointsDetailsAct's response callback return early once
    // the views are unbound.
    target.tvTitle = null;
    target.toolbar = null;
    target.recyclerview = null;
    target.refreshLayout = null;
  }
}
