/*
 * Connects the fragment's view fields to views found by id in the inflated layout, and releases
 * them again on unbind. The constructor looks up each bound view and assigns it to the matching
 * field on the target. findRequiredViewAsType puts the quoted field name in its error when a view
 * is missing or has another type. After unbind the fragment no longer holds any of these views,
 * and the binding can't be used again.
 */
package com.pelrorex.coach.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.pelrorex.coach.R;

public class EducationGradeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null marks the binding as already released.
   */
  private EducationGradeFragment target;

  public EducationGradeFragment_ViewBinding(EducationGradeFragment target, View source) {
    this.target = target;

    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_attendance, "field 'lineChart'", LineChart.class);
    target.tvShouldNum = Utils.findRequiredViewAsType(source, R.id.tv_should_num, "field 'tvShouldNum'", TextView.class);
    target.tvShouldNumPercentage = Utils.findRequiredViewAsType(source, R.id.tv_should_num_percentage, "field 'tvShouldNumPercentage'", TextView.class);
    target.tvActualNum = Utils.findRequiredViewAsType(source, R.id.tv_actual_num, "field 'tvActualNum'", TextView.class);
    target.tvActualNumPercentage = Utils.findRequiredViewAsType(source, R.id.tv_actual_num_percentage, "field 'tvActualNumPercentage'", TextView.class);
    target.tvAttendance = Utils.findRequiredViewAsType(source, R.id.tv_attendance, "field 'tvAttendance'", TextView.class);
    target.tvAttendancePercentage = Utils.findRequiredViewAsType(source, R.id.tv_attendance_percentage, "field 'tvAttendancePercentage'", TextView.class);
    target.recyclerviewClassAttendance = Utils.findRequiredViewAsType(source, R.id.recyclerview_class_attendance, "field 'recyclerviewClassAttendance'", RecyclerView.class);
    target.recyclerviewHomeworkCompleted = Utils.findRequiredViewAsType(source, R.id.recyclerview_homework_completed, "field 'recyclerviewHomeworkCompleted'", RecyclerView.class);
    target.recyclerviewTeacherReview = Utils.findRequiredViewAsType(source, R.id.recyclerview_teacher_review, "field 'recyclerviewTeacherReview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EducationGradeFragment target = this.target;
    // A second unbind call fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the binding no longer points to
    // the fragment.
    this.target = null;

    target.lineChart = null;
    target.tvShouldNum = null;
    target.tvShouldNumPercentage = null;
    target.tvActualNum = null;
    target.tvActualNumPercentage = null;
    target.tvAttendance = null;
    target.tvAttendancePercentage = null;
    target.recyclerviewClassAttendance = null;
    target.recyclerviewHomeworkCompleted = null;
    target.recyclerviewTeacherReview = null;
  }
}
