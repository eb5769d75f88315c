package com.pelrorex.coach.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.pelrorex.coach.R;

/**
 * Binds FinanceReportFragment's period and figure tabs and its list; unbind clears them.
 */
public class FinanceReportFragment_ViewBinding implements Unbinder {
  private FinanceReportFragment target;

  public FinanceReportFragment_ViewBinding(FinanceReportFragment target, View source) {
    this.target = target;

    target.segmentTab = Utils.findRequiredViewAsType(source, R.id.segment_tab, "field 'segmentTab'", SegmentTabLayout.class);
    target.tabFigure = Utils.findRequiredViewAsType(source, R.id.tab_figure, "field 'tabFigure'", SegmentTabLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FinanceReportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.segmentTab = null;
    target.tabFigure = null;
    target.recyclerview = null;
  }
}
