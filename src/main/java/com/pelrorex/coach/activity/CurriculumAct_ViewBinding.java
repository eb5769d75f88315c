/*
 * Fills CurriculumAct's four view fields from a root view and sends clicks on the previous-day and
 * next-day views to its onViewClicked. The clicked view is passed along so the activity can switch
 * on its id. Both click views are kept in fields only so unbind can detach their listeners, and a
 * second unbind throws.
 */
package com.pelrorex.coach.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrorex.coach.R;

/**
 * Binds CurriculumAct's views and its day buttons. unbind() clears every field and listener set
 * in the constructor.
 */
public class CurriculumAct_ViewBinding implements Unbinder {
  private CurriculumAct target;

  /**
   * Held only for unbind; this view is never written into the activity.
   */
  private View viewTvPreviousDay;

  private View viewTvNextDay;

  public CurriculumAct_ViewBinding(CurriculumAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public CurriculumAct_ViewBinding(final CurriculumAct target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_previous_day, "method 'onViewClicked'");
    viewTvPreviousDay = view;
    // DebouncingOnClickListener drops a second click posted in the same frame, so a fast double
    // tap moves the day only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_day, "method 'onViewClicked'");
    viewTvNextDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CurriculumAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.recyclerview = null;

    // The listeners capture target, so removing them keeps the views from reaching the activity
    // after unbind.
    viewTvPreviousDay.setOnClickListener(null);
    viewTvPreviousDay = null;
    viewTvNextDay.setOnClickListener(null);
    viewTvNextDay = null;
  }
}
