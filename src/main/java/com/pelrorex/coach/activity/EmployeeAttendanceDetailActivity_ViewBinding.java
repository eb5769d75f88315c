/*
 * Wires the attendance-detail activity's view fields to views found by id in its layout, and
 * clears them again on unbind. The one-argument constructor searches the activity window's decor
 * view, and the two-argument one searches any root it is given. Every lookup fails at bind time if
 * the id is absent or the view is of another type. unbind may run once, because a second call
 * finds target already null and throws.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class EmployeeAttendanceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set only between binding and unbind; a null value afterwards marks the bindings as cleared.
   */
  private EmployeeAttendanceDetailActivity target;

  public EmployeeAttendanceDetailActivity_ViewBinding(EmployeeAttendanceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EmployeeAttendanceDetailActivity_ViewBinding(EmployeeAttendanceDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field description when the id is missing or
    // the view cannot be cast, so a layout change shows up at bind time instead of as a null field
    // later.
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.recyclerviewMajor = Utils.findRequiredViewAsType(source, R.id.recyclerview_major, "field 'recyclerviewMajor'", RecyclerView.class);
    target.tvDayNum = Utils.findRequiredViewAsType(source, R.id.tv_day_num, "field 'tvDayNum'", TextView.class);
    target.tvHourNum = Utils.findRequiredViewAsType(source, R.id.tv_hour_num, "field 'tvHourNum'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", com.scwang.smart.refresh.layout.SmartRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    EmployeeAttendanceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so a repeated unbind hits the check above.
    this.target = null;

    // Nulling the fields drops the activity's references to its views once binding is undone.
    target.tvMonth = null;
    target.ivCover = null;
    target.tvName = null;
    target.recyclerviewMajor = null;
    target.tvDayNum = null;
    target.tvHourNum = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvTitle = null;
    target.toolbar = null;
  }
}
