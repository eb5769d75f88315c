/*
 * Finds the order management screen's views by id, stores them in the OrderManagementAct fields
 * and routes taps on the two filter labels to its onViewClicked. unbind clears those fields and
 * removes the two click listeners. The labels are also kept in their own fields, so unbind can
 * still reach them after the activity's fields are nulled.
 */
package com.pelrorex.coach.activity;

import android.view.View;
import android.widget.LinearLayout;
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

public class OrderManagementAct_ViewBinding implements Unbinder {
  private OrderManagementAct target;

  /**
   * Kept only so that unbind can remove the listener set on this view.
   */
  private View chooseOrderTypeView;
  private View chooseOrderStatusView;

  @UiThread
  public OrderManagementAct_ViewBinding(OrderManagementAct target) {
    // Searches the whole decor view, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderManagementAct_ViewBinding(final OrderManagementAct target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // The label is looked up once with findRequiredView and then cast, because the same view
    // serves as both a field and a click source. A missing id or a wrong type throws at bind time.
    view = Utils.findRequiredView(source, R.id.tv_choose_order_type, "field 'tvChooseOrderType' and method 'onViewClicked'");
    target.tvChooseOrderType = Utils.castView(view, R.id.tv_choose_order_type, "field 'tvChooseOrderType'", TextView.class);
    chooseOrderTypeView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_order_status, "field 'tvChooseOrderStatus' and method 'onViewClicked'");
    target.tvChooseOrderStatus = Utils.castView(view, R.id.tv_choose_order_status, "field 'tvChooseOrderStatus'", TextView.class);
    chooseOrderStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.layoutChooseOrderType = Utils.findRequiredViewAsType(source, R.id.layout_choose_order_type, "field 'layoutChooseOrderType'", LinearLayout.class);
    target.layoutChooseOrderStatus = Utils.findRequiredViewAsType(source, R.id.layout_choose_order_status, "field 'layoutChooseOrderStatus'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderManagementAct target = this.target;
    // A second call to unbind fails instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.tvChooseOrderType = null;
    target.tvChooseOrderStatus = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.layoutChooseOrderType = null;
    target.layoutChooseOrderStatus = null;

    // The anonymous listeners capture target, so removing them drops their hold on the activity.
    chooseOrderTypeView.setOnClickListener(null);
    chooseOrderTypeView = null;
    chooseOrderStatusView.setOnClickListener(null);
    chooseOrderStatusView = null;
  }
}
