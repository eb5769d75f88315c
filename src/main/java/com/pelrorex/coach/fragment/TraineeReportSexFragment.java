/*
 * Draws a pie chart of trainees by sex. initData creates the chart data around the empty
 * pieEntries list and attaches it before the request starts. The response callback then refills
 * that same list and tells the data and the chart to recompute. Each slice's size comes from its
 * student count.
 */
package com.pelrorex.coach.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.hjq.toast.ToastUtils;
import com.pelrorex.coach.R;
import com.pelrorex.coach.base.BaseLazyFragment;
import com.pelrorex.coach.bean.ReportStudentSexInfo;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class TraineeReportSexFragment extends BaseLazyFragment {
    @BindView(R.id.pic_chart)
    PieChart picChart;

    /**
     * Holds the latest server rows and is cleared on every successful response, so old rows never
     * mix with new ones.
     */
    private List<ReportStudentSexInfo> studentSexInfoList = new ArrayList<>();
    /**
     * The PieDataSet is built on this list object, so the callback can change slices by editing
     * the list in place.
     */
    private List<PieEntry> pieEntries = new ArrayList<>();
    private int totalNum;
    
    public static TraineeReportSexFragment newInstance() {
        TraineeReportSexFragment fragment = new TraineeReportSexFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initData() {
        super.initData();
        // Slices are sized by their share of the total; getStudentSex fills them.
        PieDataSet pieDataSet = new PieDataSet(pieEntries, "Label");

        // The two colours are used in entry order: the first row's slice is red and the second
        // row's is blue.
        ArrayList<Integer> colorList=new ArrayList<Integer>();
        colorList.add(getResources().getColor(R.color.default_font_red));
        colorList.add(getResources().getColor(R.color.default_font_blue));
        pieDataSet.setColors(colorList);

        // setData must happen before getStudentSex, because the callback calls picChart.getData()
        // and expects it to be set.
        PieData pieData = new PieData(pieDataSet);
        pieData.setDrawValues(true);
        picChart.setData(pieData);
        picChart.invalidate();
        getStudentSex();
    }

    @Override
    protected int onCreateFragmentView() {
        return R.layout.fragment_trainee_report_sex;
    }

    @Override
    protected void onNetReload(View v) {

    }

    private void getStudentSex() {
        HttpManager.getInstance().getStudentSex(new HttpEngine.HttpResponseResultCallback<HttpResponse.getStudentSexResponse>() {
            @Override
            public void onResponse(boolean success, String msg, HttpResponse.getStudentSexResponse response) {
                if (success) {
                    studentSexInfoList.clear();
                    if (response.data != null && response.data.size() > 0) {
                        studentSexInfoList.addAll(response.data);
                    }
                    // Example: rows (sex "1", 12) and (sex "0", 8) give entries 12 labelled 女 and
                    // 8 labelled 男, so the slices take 60% and 40% of the circle; any sex value
                    // other than "1" is labelled 男.
                    pieEntries.clear();
                    for (ReportStudentSexInfo info : studentSexInfoList) {
                        pieEntries.add(new PieEntry(StringUtils.toInt(info.getStudentNumber()), "1".equals(info.getStudentSex()) ? "女" : "男"));
                    }
                    // The data set has to recalculate its sums before the chart recomputes its
                    // layout and redraws, which is why these three calls come in this order.
                    picChart.getData().notifyDataChanged();
                    picChart.notifyDataSetChanged();
                    picChart.invalidate();
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }
}
