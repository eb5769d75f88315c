/*
 * Binds the title, toolbar, list and refresh layout of CommentOnRepliesAct's layout to the
 * activity's fields, and clears them again on unbind. No click handlers are bound.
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

public class CommentOnRepliesAct_ViewBinding implements Unbinder {
  private CommentOnRepliesAct target;

  public CommentOnRepliesAct_ViewBinding(CommentOnRepliesAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required, so a layout missing one of these ids, or holding a view of another
   * class, throws while binding.
   */
  public CommentOnRepliesAct_ViewBinding(CommentOnRepliesAct target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * Nulling target first makes a second unbind throw instead of running again.
   */
  @Override
  public void unbind() {
    CommentOnRepliesAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.recyclerview = null;
    target.refreshLayout = null;
  }
}
