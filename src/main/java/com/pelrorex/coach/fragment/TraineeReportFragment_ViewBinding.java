/*
 * Looks up each of TraineeReportFragment's annotated views in the inflated layout and stores it in
 * the matching field, then clears those fields again on unbind.
 */
package com.pelrorex.coach.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelrorex.coach.R;
import com.pelrorex.coach.view.WrapContentHeightViewPager;

public class TraineeReportFragment_ViewBinding implements Unbinder {
  private TraineeReportFragment target;

  public TraineeReportFragment_ViewBinding(TraineeReportFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, so a
    // layout change fails here and not later.
    target.tvStudentNum = Utils.findRequiredViewAsType(source, R.id.tv_student_num, "field 'tvStudentNum'", TextView.class);
    target.tvAddStudent = Utils.findRequiredViewAsType(source, R.id.tv_add_student, "field 'tvAddStudent'", TextView.class);
    target.slideTab = Utils.findRequiredViewAsType(source, R.id.slide_tab, "field 'slideTab'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", WrapContentHeightViewPager.class);
    target.recyclerviewScore = Utils.findRequiredViewAsType(source, R.id.recyclerview_score, "field 'recyclerviewScore'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TraineeReportFragment target = this.target;
    // A second unbind throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields makes this binding usable exactly once.
    this.target = null;

    target.tvStudentNum = null;
    target.tvAddStudent = null;
    target.slideTab = null;
    target.viewPager = null;
    target.recyclerviewScore = null;
  }
}
