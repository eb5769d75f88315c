/*
 * Draws a bar chart of how many students there are at each age. initData sets up the chart around
 * a shared, empty entry list and then requests the age figures. The response callback refills that
 * list and tells the chart to redraw.
 */
package com.pelrorex.coach.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.hjq.toast.ToastUtils;
import com.pelrorex.coach.R;
import com.pelrorex.coach.base.BaseLazyFragment;
import com.pelrorex.coach.bean.ReportStudentAgeInfo;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

//学员统计
public class TraineeReportAgeFragment extends BaseLazyFragment {

    @BindView(R.id.bar_chart)
    BarChart barChart;

    /**
     * Shared between the chart's data set and the response callback; the data set keeps this same
     * list, so changes here reach the chart once it is notified.
     */
    List<BarEntry> list = new ArrayList<>();

    /**
     * The arguments bundle is empty; it only gives the fragment a non-null arguments object.
     */
    public static TraineeReportAgeFragment newInstance() {
        TraineeReportAgeFragment fragment = new TraineeReportAgeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int onCreateFragmentView() {
        return R.layout.fragment_trainee_report_age;
    }

    @Override
    protected void onNetReload(View v) {
    }


    @Override
    protected void initData() {
        super.initData();

        // Each entry is an (age, number of students) pair; getStudentAge fills the list.
        // The label string is what the chart legend shows for this data set.
        BarDataSet barDataSet = new BarDataSet(list, "人数");
        BarData barData = new BarData(barDataSet);
        barChart.setData(barData);
        // Hides the description text, puts the x-axis labels below the bars and drops the
        // right-hand y-axis, leaving one value axis on the left.
        barChart.getDescription().setEnabled(false);
        barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        barChart.getAxisRight().setEnabled(false);
        // Requested after setData, so the callback has chart data to update.
        getStudentAge();


    }

    private void getStudentAge () {
        HttpManager.getInstance().getStudentAge(new HttpEngine.HttpResponseResultCallback<HttpResponse.getStudentAgeResponse>() {
            @Override
            public void onResponse(boolean isOk, String msg, HttpResponse.getStudentAgeResponse data) {
                // On failure the server message is shown as a toast.
                if (!isOk) {
                    ToastUtils.show(msg);
                    return;
                }
                // Clearing first stops a repeated response from adding a second set of bars.
                list.clear();
                for (ReportStudentAgeInfo info : data.data) {
                    // Age becomes the x value and student count the bar height, both converted
                    // with StringUtils.toInt: an entry with age "8" and number "12" draws a bar 12
                    // high at x 8.
                    list.add(new BarEntry(StringUtils.toInt(info.getStudentAge()), StringUtils.toInt(info.getStudentNumber())));
                }
                // Recomputes the data set's range, then the chart's axes, then redraws; without
                // the first two steps the axes would keep the empty list's bounds.
                barChart.getData().notifyDataChanged();
                barChart.notifyDataSetChanged();
                barChart.invalidate();
            }
        });

    }
}
