/*
 * Shows one report page for the venue stored under MKParameter.VENUE_ID, scoped by an integer
 * report type taken from the fragment arguments. initData reads the venue and then starts four
 * requests, each carrying the type as a string plus the venue id. Each callback stores its result
 * in its own list or field and fills its own views: a line chart of attendance counts, a homework
 * list, a teacher review list, and three summary values with trend icons. The lists are created
 * once, and their adapters are built around those same instances. A failed request only shows the
 * returned message as a toast.
 */
package com.pelrorex.coach.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.hjq.toast.ToastUtils;
import com.pelrorex.coach.R;
import com.pelrorex.coach.adapter.ReportHomeworkAdapter;
import com.pelrorex.coach.adapter.ReportTeacherReviewAdapter;
import com.pelrorex.coach.base.BaseLazyFragment;
import com.pelrorex.coach.bean.ReportStudentAttendanceInfo;
import com.pelrorex.coach.bean.ReportTeacherReviewInfo;
import com.pelrorex.coach.bean.StudentAttendanceStatisticsInfo;
import com.pelrorex.coach.contants.MKParameter;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.MkUtils;
import com.pelrorex.coach.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class EducationGradeFragment extends BaseLazyFragment {

    /**
     * Bundle key under which newInstance stores the report type and from which initView reads it
     * back.
     */
    private static final String REPORT_TYPE = "reportType";
    @BindView(R.id.line_attendance)
    LineChart lineChart;
    @BindView(R.id.tv_should_num)
    TextView tvShouldNum;
    @BindView(R.id.tv_should_num_percentage)
    TextView tvShouldNumPercentage;
    @BindView(R.id.tv_actual_num)
    TextView tvActualNum;
    @BindView(R.id.tv_actual_num_percentage)
    TextView tvActualNumPercentage;
    @BindView(R.id.tv_attendance)
    TextView tvAttendance;
    @BindView(R.id.tv_attendance_percentage)
    TextView tvAttendancePercentage;
    @BindView(R.id.recyclerview_class_attendance)
    RecyclerView recyclerviewClassAttendance;
    @BindView(R.id.recyclerview_homework_completed)
    RecyclerView recyclerviewHomeworkCompleted;
    @BindView(R.id.recyclerview_teacher_review)
    RecyclerView recyclerviewTeacherReview;
    private XAxis xAxis; //X轴
    private YAxis yAxis; //Y轴
    private Legend legend; //图例

    private LimitLine limitLine; //限制线（目标线），可在图中划出一条线
    /**
     * Report period sent to every request as a decimal string, for example 2 is sent as "2"; it
     * stays 0 when the fragment has no arguments.
     */
    private int reportType;
    /**
     * Backing list for the teacher review adapter; the adapter is built around this same instance,
     * so it is cleared and refilled rather than replaced.
     */
    private List<ReportTeacherReviewInfo> teacherReviewInfoList = new ArrayList<>();
    /**
     * Backing list for the homework adapter, filled from the student work statistics request by
     * the same clear-and-refill rule.
     */
    private List<ReportTeacherReviewInfo> coachWorkInfoList = new ArrayList<>();
    /**
     * Source for the chart: one point per element, in the order the response lists them.
     */
    private List<ReportStudentAttendanceInfo> studentAttendanceInfoList = new ArrayList<>();
    private ReportTeacherReviewAdapter reportTeacherReviewAdapter;
    private ReportHomeworkAdapter reportCoachWorkAdapter;
    /**
     * Read in initData before any request is sent, so all four requests use the same venue.
     */
    private String venueId;
    /**
     * Latest summary result; initMainEducational reads only this field, so it must be assigned
     * before that call.
     */
    private StudentAttendanceStatisticsInfo attendanceStatisticsInfo;

    /**
     * Creates the page with its type stored in the arguments Bundle, which the framework keeps
     * when it recreates the fragment, rather than in a field a plain constructor would lose.
     */
    public static EducationGradeFragment newInstance(int reportType) {
        EducationGradeFragment fragment = new EducationGradeFragment();
        Bundle args = new Bundle();
        args.putInt(REPORT_TYPE, reportType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int onCreateFragmentView() {
        return R.layout.frag_education_grade;
    }

    @Override
    protected void onNetReload(View view) {

    }

    @Override
    protected void initView() {
        super.initView();

        // Without arguments reportType keeps its default of 0; with arguments but no key, getInt
        // falls back to 0 as well.
        if (getArguments() != null) {
            reportType = getArguments().getInt(REPORT_TYPE, 0);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The venue is read first because each request below takes it as a parameter.
        venueId = MkUtils.decodeString(MKParameter.VENUE_ID);
        // No request waits on another; each callback writes only its own list or field and updates
        // only its own views.
        getStudentAttendance();
        getCoachWork();
        getStudentWorkTj();
        getCoachReportMainEducational();

    }

    /**
     * 获取教练报表老师寄语
     */
    private void getCoachWork() {
        // reportType + "" turns the int into its decimal string, e.g. 3 gives "3".
        HttpManager.getInstance().getCoachWork(reportType + "", venueId, new HttpEngine.HttpResponseResultCallback<HttpResponse.getCoachWorkResponse>() {
            @Override
            public void onResponse(boolean success, String result, HttpResponse.getCoachWorkResponse httpResponse) {
                if (success) {
                    // Clearing first means the list holds only this response's rows, never a mix
                    // with an earlier response.
                    teacherReviewInfoList.clear();
                    if (httpResponse.data != null && httpResponse.data.size() > 0) {
                        teacherReviewInfoList.addAll(httpResponse.data);
                        // The adapter is created or notified only when at least one row arrived.
                        initTeacherReviewAdapter();
                    }

                } else {
                    ToastUtils.show(result);
                }
            }
        });
    }

    /**
     * The first call builds the adapter around the shared list and wires up the RecyclerView;
     * later calls only notify, because the existing adapter already reads the refilled list.
     */
    private void initTeacherReviewAdapter() {
        if (reportTeacherReviewAdapter == null) {
            reportTeacherReviewAdapter = new ReportTeacherReviewAdapter(teacherReviewInfoList);
            recyclerviewTeacherReview.setLayoutManager(new LinearLayoutManager(mActivity));
            recyclerviewTeacherReview.setItemAnimator(new DefaultItemAnimator());
            recyclerviewTeacherReview.setAdapter(reportTeacherReviewAdapter);
        } else {
            reportTeacherReviewAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取学生作业完成情况统计
     */
    private void getStudentWorkTj() {
        // Same pattern as getCoachWork, but the rows go to coachWorkInfoList and the homework
        // list.
        HttpManager.getInstance().getStudentWorkTj(reportType + "", venueId, new HttpEngine.HttpResponseResultCallback<HttpResponse.getStudentWorkTjResponse>() {
            @Override
            public void onResponse(boolean success, String result, HttpResponse.getStudentWorkTjResponse httpResponse) {
                if (success) {
                    coachWorkInfoList.clear();
                    if (httpResponse.data != null && httpResponse.data.size() > 0) {
                        coachWorkInfoList.addAll(httpResponse.data);
                        initCoachWorkAdapter();
                    }

                } else {
                    ToastUtils.show(result);
                }
            }
        });
    }

    /**
     * Mirrors initTeacherReviewAdapter for the homework RecyclerView: build once, notify
     * afterwards.
     */
    private void initCoachWorkAdapter() {
        if (reportCoachWorkAdapter == null) {
            reportCoachWorkAdapter = new ReportHomeworkAdapter(coachWorkInfoList);
            recyclerviewHomeworkCompleted.setLayoutManager(new LinearLayoutManager(mActivity));
            recyclerviewHomeworkCompleted.setItemAnimator(new DefaultItemAnimator());
            recyclerviewHomeworkCompleted.setAdapter(reportCoachWorkAdapter);
        } else {
            reportCoachWorkAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取教学主要数据
     */
    private void getCoachReportMainEducational() {
        HttpManager.getInstance().getCoachReportMainEducational(reportType + "", venueId, new HttpEngine.HttpResponseResultCallback<HttpResponse.getCoachReportMainEducationalResponse>() {
            @Override
            public void onResponse(boolean success, String result, HttpResponse.getCoachReportMainEducationalResponse httpResponse) {
                if (success) {
                    // Assigned before the null check, so the field always holds the latest result,
                    // even a null one.
                    attendanceStatisticsInfo = httpResponse.data;
                    if (attendanceStatisticsInfo != null) {
                        initMainEducational();
                    }
                } else {
                    ToastUtils.show(result);
                }
            }
        });
    }

    /**
     * Fills three pairs of value and change text; each change text gets a trend icon on its right
     * chosen by a flag string, where "0" selects the increase icon and any other value selects the
     * reduce icon.
     */
    private void initMainEducational() {
        tvShouldNum.setText(attendanceStatisticsInfo.getShouldStudentNumber());
        tvShouldNumPercentage.setText(attendanceStatisticsInfo.getShouldPercentage());
        if (attendanceStatisticsInfo.getStudentUp().equals("0")) {
            Drawable trendIcon = ContextCompat.getDrawable(mActivity, R.drawable.ic_increase_black);
            // Only the right slot gets a drawable; the null arguments leave no icon on the other
            // sides, and the intrinsic bounds give the icon its own size.
            tvShouldNumPercentage.setCompoundDrawablesWithIntrinsicBounds(null, null, trendIcon, null);
        } else {
            Drawable trendIcon = ContextCompat.getDrawable(mActivity, R.drawable.ic_reduce_black);
            tvShouldNumPercentage.setCompoundDrawablesWithIntrinsicBounds(null, null, trendIcon, null);
        }

        tvActualNum.setText(attendanceStatisticsInfo.getActualStudentNumber());
        tvActualNumPercentage.setText(attendanceStatisticsInfo.getActualShouldPercentage());
        if (attendanceStatisticsInfo.getActualStudentUp().equals("0")) {
            Drawable trendIcon = ContextCompat.getDrawable(mActivity, R.drawable.ic_increase_black);
            tvActualNumPercentage.setCompoundDrawablesWithIntrinsicBounds(null, null, trendIcon, null);
        } else {
            Drawable trendIcon = ContextCompat.getDrawable(mActivity, R.drawable.ic_reduce_black);
            tvActualNumPercentage.setCompoundDrawablesWithIntrinsicBounds(null, null, trendIcon, null);
        }

        tvAttendance.setText(attendanceStatisticsInfo.getAttendancePercent());
        tvAttendancePercentage.setText(attendanceStatisticsInfo.getAttendanceAndPercent());
        if (attendanceStatisticsInfo.getAttendanceUpOrDown().equals("0")) {
            Drawable trendIcon = ContextCompat.getDrawable(mActivity, R.drawable.ic_increase_black);
            tvAttendancePercentage.setCompoundDrawablesWithIntrinsicBounds(null, null, trendIcon, null);
        } else {
            Drawable trendIcon = ContextCompat.getDrawable(mActivity, R.drawable.ic_reduce_black);
            tvAttendancePercentage.setCompoundDrawablesWithIntrinsicBounds(null, null, trendIcon, null);
        }
    }

    /**
     * 获取课程学生出勤统计
     */
    private void getStudentAttendance() {
        // Sends the same type and venue pair as the other requests; its rows drive the line chart.
        HttpManager.getInstance().getStudentAttendance(reportType + "", venueId, new HttpEngine.HttpResponseResultCallback<HttpResponse.getStudentAttendanceResponse>() {
            @Override
            public void onResponse(boolean success, String result, HttpResponse.getStudentAttendanceResponse httpResponse) {
                if (success) {
                    studentAttendanceInfoList.clear();
                    if (httpResponse.data != null && httpResponse.data.size() > 0) {
                        studentAttendanceInfoList.addAll(httpResponse.data);
                        // The chart is configured and given data only once at least one row
                        // exists.
                        initChart();
                    }

                } else {
                    ToastUtils.show(result);
                }
            }
        });
    }

    /**
     * Sets up the chart, axes and legend, then builds the data in showLineChart and only
     * afterwards applies the fill drawable, because setChartFillDrawable does nothing while the
     * chart has no data set.
     */
    public void initChart() {
        lineChart.setDrawGridBackground(false);
        lineChart.setBackgroundColor(Color.WHITE);
        lineChart.setDrawBorders(false); //不显示边框

        lineChart.setDragEnabled(false);// 不可移动
        lineChart.setTouchEnabled(true);//设置是否可以触摸，如为false，则不能拖动，缩放等
        lineChart.animateY(2500);
        lineChart.animateX(1500);

        // Only the left Y axis is shown; the right one is turned off.
        lineChart.getAxisRight().setEnabled(false);
        lineChart.setNoDataText("暂无数据");

        xAxis = lineChart.getXAxis();
        yAxis = lineChart.getAxisLeft();
        //X坐标轴显示在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // X starts at 0 because each entry uses its list index as its x value.
        xAxis.setAxisMinimum(0f);
        xAxis.setDrawGridLines(false);

        // A granularity of 1 keeps labels on whole numbers, so each label lines up with one index
        // in xLabels instead of falling between points.
        xAxis.setGranularity(1f);
        // With force set to false, 4 is a target count, and the axis may show a different number
        // of labels.
        xAxis.setLabelCount(4, false);//设置抽取个数


        // Y starts at 0 so counts are drawn against a zero baseline rather than against the
        // smallest value.
        yAxis.setAxisMinimum(0f);

        yAxis.setDrawGridLines(true);
        yAxis.enableGridDashedLine(10f, 10f, 0f);//虚线

        //设置显示类型，LINE CIRCLE SQUARE EMPTY 等等 多种方式，查看LegendForm 即可
        legend = lineChart.getLegend();
        legend.setForm(Legend.LegendForm.LINE);
        legend.setTextSize(12f);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);

        // A disabled Description hides the chart's default description text.
        Description description = new Description();
        description.setEnabled(false);
        lineChart.setDescription(description);
        showLineChart();
        setChartFillDrawable(ContextCompat.getDrawable(mActivity, R.drawable.fade_blue));
    }

    /**
     * 展示曲线
     */
    public void showLineChart() {
        // Labels and entries share one index: entry i has x = i and y = the student count of
        // element i, and IndexAxisValueFormatter shows xLabels[i] at x = i. For counts that parse
        // to 5, 8 and 6, the points are (0,5), (1,8) and (2,6).
        String[] xLabels = new String[studentAttendanceInfoList.size()];
        List<Entry> dataA = new ArrayList<>();

        for (int i = 0; i < studentAttendanceInfoList.size(); i++) {
            dataA.add(new Entry(i, StringUtils.toInt(studentAttendanceInfoList.get(i).getStudentNumber())));
            xLabels[i] = studentAttendanceInfoList.get(i).getTime();
        }
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xLabels));
        LineDataSet lineDataSetA = new LineDataSet(dataA, "出勤人数");
        // Point labels drop the fraction by cutting at the decimal point: 8f becomes "8.0" and
        // then "8".
        lineDataSetA.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String result = value + "";
                if (result.length() == 0) {
                    return result;
                } else {
                    return result.substring(0, result.indexOf("."));
                }
            }
        });
        lineDataSetA.setColor(Color.parseColor("#FF6FA9E1"));
        lineDataSetA.setCircleColor(Color.parseColor("#FF6FA9E1"));
        lineDataSetA.setLineWidth(1f);
        lineDataSetA.setCircleRadius(3f);
        lineDataSetA.setDrawCircleHole(true);
        lineDataSetA.setValueTextSize(10f);
        // Filling is switched on here; its drawable is set later by setChartFillDrawable.
        lineDataSetA.setDrawFilled(true);
        lineDataSetA.setFormLineWidth(1f);
        lineDataSetA.setFormSize(15.f);
        lineDataSetA.setMode(LineDataSet.Mode.CUBIC_BEZIER); //关键代码，实现圆滑曲线


        LineData data = new LineData(lineDataSetA);
        // setData replaces any earlier data, so a later response redraws the chart from the new
        // list only.
        lineChart.setData(data);
    }

    public void setChartFillDrawable(Drawable drawable) {
        // Without data or a data set there is nothing to fill, so the drawable is ignored.
        if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {
            // Index 0 is the single attendance set built in showLineChart; the cast holds because
            // that set was created as a LineDataSet.
            LineDataSet lineDataSet = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            lineDataSet.setDrawFilled(true);
            lineDataSet.setFillDrawable(drawable);//设置渐变区域背景
            // invalidate asks for a redraw so the new fill shows at once.
            lineChart.invalidate();
        }
    }
}
