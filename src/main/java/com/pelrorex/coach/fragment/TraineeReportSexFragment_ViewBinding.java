/*
 * Looks up the pie chart view by id for TraineeReportSexFragment and clears the field on unbind,
 * which works once only.
 */
package com.pelrorex.coach.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.pelrorex.coach.R;

public class TraineeReportSexFragment_ViewBinding implements Unbinder {
  private TraineeReportSexFragment target;

  public TraineeReportSexFragment_ViewBinding(TraineeReportSexFragment target, View source) {
    this.target = target;

    // Throws if R.id.pic_chart is missing or is not a PieChart.
    target.picChart = Utils.findRequiredViewAsType(source, R.id.pic_chart, "field 'picChart'", PieChart.class);
  }

  @Override
  public void unbind() {
    TraineeReportSexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picChart = null;
  }
}
