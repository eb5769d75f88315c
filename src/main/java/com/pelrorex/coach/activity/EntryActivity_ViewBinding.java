/*
 * Binds EntryActivity's title, toolbar, scroll view and three list fields by id. It also attaches
 * a debouncing click listener to each of the three manage links, which passes the clicked view to
 * onViewClicked; that method dispatches on the view's id. The link views are kept in fields so
 * that unbind can detach their listeners. unbind clears both the activity fields and the
 * listeners, and it throws if called twice.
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

public class EntryActivity_ViewBinding implements Unbinder {
  private EntryActivity target;

  /**
   * Kept only so unbind can remove the listener, since the activity has no field for these links.
   */
  private View dailyManageView;
  private View specialManageView;
  private View penaltyManageView;

  public EntryActivity_ViewBinding(EntryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EntryActivity_ViewBinding(final EntryActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.recyclerviewDaily = Utils.findRequiredViewAsType(source, R.id.recyclerview_daily, "field 'recyclerviewDaily'", RecyclerView.class);
    target.recyclerviewSpecial = Utils.findRequiredViewAsType(source, R.id.recyclerview_special, "field 'recyclerviewSpecial'", RecyclerView.class);
    target.recyclerviewPenalty = Utils.findRequiredViewAsType(source, R.id.recyclerview_penalty, "field 'recyclerviewPenalty'", RecyclerView.class);
    // One local is reused for the three click targets, and each value is copied into its own field
    // before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_daily_manage, "method 'onViewClicked'");
    dailyManageView = view;
    // ButterKnife's debouncing listener ignores repeat clicks that come in quick succession, so a
    // double tap opens the label manager once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view itself is passed so onViewClicked can tell the three links apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_special_manage, "method 'onViewClicked'");
    specialManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_penalty_manage, "method 'onViewClicked'");
    penaltyManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EntryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.scrollView = null;
    target.recyclerviewDaily = null;
    target.recyclerviewSpecial = null;
    target.recyclerviewPenalty = null;

    // The listeners capture the activity, so they are removed from the views before the fields are
    // dropped.
    dailyManageView.setOnClickListener(null);
    dailyManageView = null;
    specialManageView.setOnClickListener(null);
    specialManageView = null;
    penaltyManageView.setOnClickListener(null);
    penaltyManageView = null;
  }
}
