/*
 * Connects WorkbenchAct's annotated fields to views found under a given root, and wires the
 * tv_right click to onViewClicked; unbind undoes both. The one-argument constructor uses the
 * activity window's decor view as the root, so it must run after the content view is set. Each
 * lookup throws if its id is missing or the view has the wrong type.
 */
package com.pelrorex.coach.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrorex.coach.R;

public class WorkbenchAct_ViewBinding implements Unbinder {
  private WorkbenchAct target;

  /**
   * Keeps the tv_right view so unbind can remove the click listener set on it.
   */
  private View view7f090498;

  public WorkbenchAct_ViewBinding(WorkbenchAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkbenchAct_ViewBinding(final WorkbenchAct target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);
    target.recyclerCommonly = Utils.findRequiredViewAsType(source, R.id.recycler_commonly, "field 'recyclerCommonly'", RecyclerView.class);
    target.recyclerStudent = Utils.findRequiredViewAsType(source, R.id.recycler_student, "field 'recyclerStudent'", RecyclerView.class);
    target.recyclerEducational = Utils.findRequiredViewAsType(source, R.id.recycler_educational, "field 'recyclerEducational'", RecyclerView.class);
    target.recyclerSchool = Utils.findRequiredViewAsType(source, R.id.recycler_school, "field 'recyclerSchool'", RecyclerView.class);
    target.recyclerAdvanced = Utils.findRequiredViewAsType(source, R.id.recycler_advanced, "field 'recyclerAdvanced'", RecyclerView.class);
    // tv_right is looked up once and used for both the field and the listener. The debouncing
    // listener drops rapid repeated taps.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view7f090498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WorkbenchAct target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.titleLayout = null;
    target.recyclerCommonly = null;
    target.recyclerStudent = null;
    target.recyclerEducational = null;
    target.recyclerSchool = null;
    target.recyclerAdvanced = null;
    target.tvRight = null;

    // Removing the listener drops its reference to the activity, so the view no longer calls into
    // it.
    view7f090498.setOnClickListener(null);
    view7f090498 = null;
  }
}
