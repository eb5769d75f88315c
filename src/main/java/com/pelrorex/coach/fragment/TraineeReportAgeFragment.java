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
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;

import java.util.ArrayList;
import java.util.List;

//学员统计
public class TraineeReportAgeFragment extends BaseLazyFragment {

    @BindView(R.id.bar_chart)
    BarChart barChart;

    List<BarEntry> list = new ArrayList<>();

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

        // Each entry is an (x position, bar height) pair. x runs from 1 to 4, so the bars sit one
        // unit apart from left to right.
        list.add(new BarEntry(1f, 3));
        list.add(new BarEntry(2f, 8));
        list.add(new BarEntry(3f, 6));
        list.add(new BarEntry(4f, 9));

        // The label string is what the chart legend shows for this data set.
        BarDataSet barDataSet = new BarDataSet(list, "语文");
        BarData barData = new BarData(barDataSet);
        barChart.setData(barData);
        // With the description and right-hand Y axis turned off, only the left axis and a bottom X
        // axis remain.
        barChart.getDescription().setEnabled(false);
        barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        barChart.getAxisRight().setEnabled(false);



    }

    private void getStudentAge () {
        HttpManager.getInstance().getStudentAge(new HttpEngine.HttpResponseResultCallback<HttpResponse.getStudentAgeResponse>() {
            @Override
            public void onResponse(boolean isOk, String msg, HttpResponse.getStudentAgeResponse data) {
                // On failure the server message is shown as a toast. Nothing else happens with the
                // response.
                if (!isOk) {
                    ToastUtils.show(msg);
                    return;
                }
            }
        });

    }
}
