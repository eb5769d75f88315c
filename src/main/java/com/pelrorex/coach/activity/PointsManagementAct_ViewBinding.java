/*
 * Fills PointsManagementAct's view fields from its layout and sends taps on tv_right to
 * onViewClicked. Without an explicit source, views are searched in the window's decor view.
 * tvRightView keeps the tapped view so that unbind can remove the listener attached here.
 */
package com.pelrorex.coach.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrorex.coach.R;

/**
 * Binds the activity's views and the tv_right click to PointsManagementAct; unbind reverses
 * both.
 */
public class PointsManagementAct_ViewBinding implements Unbinder {
  private PointsManagementAct target;

  /**
   * The view behind target.tvRight, kept so that unbind can still reach it after the activity's
   * field is set to null.
   */
  private View tvRightView;

  public PointsManagementAct_ViewBinding(PointsManagementAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public PointsManagementAct_ViewBinding(final PointsManagementAct target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // One lookup serves both the listener and the cast field; a missing id or a view that is not a
    // TextView throws.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // Quick repeated taps are ignored by the debouncing listener, so onViewClicked does not run
    // twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PointsManagementAct target = this.target;
    // A second unbind throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.toolbar = null;
    target.recyclerview = null;
    target.refreshLayout = null;

    // Taking the listener off means a late tap cannot reach onViewClicked once the activity's view
    // fields are null.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
