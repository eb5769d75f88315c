package com.pelrorex.coach.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.pelrorex.coach.R;

/**
 * Binds FinanceReportFragment's period tabs and its four figure lists; unbind clears them.
 */
public class FinanceReportFragment_ViewBinding implements Unbinder {
  private FinanceReportFragment target;

  public FinanceReportFragment_ViewBinding(FinanceReportFragment target, View source) {
    this.target = target;

    target.segmentTab = Utils.findRequiredViewAsType(source, R.id.segment_tab, "field 'segmentTab'", SegmentTabLayout.class);
    target.recyclerviewFinanceIncome = Utils.findRequiredViewAsType(source, R.id.recyclerview_finance_income, "field 'recyclerviewFinanceIncome'", RecyclerView.class);
    target.recyclerviewMakeOrder = Utils.findRequiredViewAsType(source, R.id.recyclerview_make_order, "field 'recyclerviewMakeOrder'", RecyclerView.class);
    target.recyclerviewOrderMoney = Utils.findRequiredViewAsType(source, R.id.recyclerview_order_money, "field 'recyclerviewOrderMoney'", RecyclerView.class);
    target.recyclerviewOrderTotal = Utils.findRequiredViewAsType(source, R.id.recyclerview_order_total, "field 'recyclerviewOrderTotal'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FinanceReportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.segmentTab = null;
    target.recyclerviewFinanceIncome = null;
    target.recyclerviewMakeOrder = null;
    target.recyclerviewOrderMoney = null;
    target.recyclerviewOrderTotal = null;
  }
}
