/*
 * Binds LeaveHistoryAct's title, toolbar, list and refresh layout into the activity's fields and,
 * as a butterknife Unbinder, clears them again in unbind. There are no click bindings, so unbind
 * only nulls fields.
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

public class LeaveHistoryAct_ViewBinding implements Unbinder {
  private LeaveHistoryAct target;

  public LeaveHistoryAct_ViewBinding(LeaveHistoryAct target) {
    // With no view given, lookups run against the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LeaveHistoryAct_ViewBinding(LeaveHistoryAct target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LeaveHistoryAct target = this.target;
    // Guards against a second unbind, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.recyclerview = null;
    target.refreshLayout = null;
  }
}
