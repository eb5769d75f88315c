/*
 * Fills the activity's five view fields from a root view. tv_time is both a field and a click
 * source, so it is looked up once and then cast. unbind nulls every field, removes the click
 * listener and throws if called twice.
 */
package com.pelrorex.coach.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrorex.coach.R;

/**
 * Binds the views of EmployeeAttendanceAct by id and sends clicks on tv_time to its
 * onViewClicked.
 */
public class EmployeeAttendanceAct_ViewBinding implements Unbinder {
  private EmployeeAttendanceAct target;

  private View tvTimeView;

  @UiThread
  public EmployeeAttendanceAct_ViewBinding(EmployeeAttendanceAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmployeeAttendanceAct_ViewBinding(final EmployeeAttendanceAct target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // One lookup serves both the field and the listener; castView then checks that the view is a
    // TextView and names the field in its error if not.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    // Kept only so unbind can detach the listener.
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeeAttendanceAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.tvTime = null;
    target.recyclerview = null;
    // This null is what the activity's pending reply checks for before it touches any view.
    target.refreshLayout = null;

    // The listener captures target, so removing it stops a late click from reaching the released
    // activity.
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
  }
}
