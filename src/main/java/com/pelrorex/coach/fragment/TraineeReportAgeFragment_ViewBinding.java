/*
 * Looks up TraineeReportAgeFragment's bar chart by id and assigns it to the fragment, throwing if
 * the id is missing or the view is not a BarChart; unbind clears it and throws if called twice.
 */
package com.pelrorex.coach.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.pelrorex.coach.R;

public class TraineeReportAgeFragment_ViewBinding implements Unbinder {
    private TraineeReportAgeFragment target;

    public TraineeReportAgeFragment_ViewBinding(TraineeReportAgeFragment target, View source) {
        this.target = target;

        target.barChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'barChart'", BarChart.class);
    }

    @Override
    public void unbind() {
        TraineeReportAgeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.barChart = null;
    }
}
