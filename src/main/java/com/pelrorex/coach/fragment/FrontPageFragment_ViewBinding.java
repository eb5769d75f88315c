/*
 * Binds the front-page fragment's views from its inflated layout into the fragment's fields and
 * routes clicks on eight views to its single onViewClicked(View) handler. The constructor must run
 * against a view tree that holds every listed id, because each lookup is a required one. unbind
 * later reverses everything: it nulls the fragment fields, detaches the eight click listeners and
 * drops this object's reference to the fragment. The eight View fields exist so unbind can still
 * reach the clicked views, including those the fragment keeps no field for.
 */
package com.pelrorex.coach.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrorex.coach.R;

public class FrontPageFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null value marks the binding as already
   * released, and unbind uses that to refuse a second call.
   */
  private FrontPageFragment target;

  /**
   * Kept only for unbind: each of these eight View fields holds a clickable view so its listener
   * can be removed later. Just the first two are also stored on the fragment, as tvFrontChoose and
   * tvHomePrompt.
   */
  private View view7f090432;

  private View view7f09043d;

  private View view7f090171;

  private View view7f090455;

  private View view7f0901eb;

  private View view7f0901e7;

  private View view7f0901c4;

  private View view7f090211;

  /**
   * Looks every view up under source and assigns it to the fragment. A missing id, or a view of
   * the wrong class, makes the library's Utils throw an IllegalStateException that quotes the
   * description string, so the layout and the fields must stay in step.
   */
  public FrontPageFragment_ViewBinding(FrontPageFragment target, View source) {
    this.target = target;

    View view;
    // tv_front_choose is both a field and a click target, so it is looked up once, cast to
    // TextView for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_front_choose, "field 'tvFrontChoose' and method 'onViewClicked'");
    target.tvFrontChoose = Utils.castView(view, R.id.tv_front_choose, "field 'tvFrontChoose'", TextView.class);
    view7f090432 = view;
    // All eight listeners forward to the same onViewClicked(View), which receives the clicked view
    // and so must tell the targets apart by id. The debouncing base class drops a further click
    // that arrives before it re-enables itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_prompt, "field 'tvHomePrompt' and method 'onViewClicked'");
    target.tvHomePrompt = Utils.castView(view, R.id.tv_home_prompt, "field 'tvHomePrompt'", TextView.class);
    view7f09043d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views: these get a field on the fragment but no listener, so unbind only nulls
    // them.
    target.tvShouldNum = Utils.findRequiredViewAsType(source, R.id.tv_should_num, "field 'tvShouldNum'", TextView.class);
    target.tvActualNum = Utils.findRequiredViewAsType(source, R.id.tv_actual_num, "field 'tvActualNum'", TextView.class);
    target.tvBeLateNum = Utils.findRequiredViewAsType(source, R.id.tv_be_late_num, "field 'tvBeLateNum'", TextView.class);
    target.tvAbsentNum = Utils.findRequiredViewAsType(source, R.id.tv_absent_num, "field 'tvAbsentNum'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvClassOrVenue = Utils.findRequiredViewAsType(source, R.id.tv_class_or_venue, "field 'tvClassOrVenue'", TextView.class);
    target.recyclerBasicSkills = Utils.findRequiredViewAsType(source, R.id.recycler_basic_skills, "field 'recyclerBasicSkills'", RecyclerView.class);
    target.tvHandlingMattersNum = Utils.findRequiredViewAsType(source, R.id.tv_handling_matters_num, "field 'tvHandlingMattersNum'", TextView.class);
    target.tvCourseInformationTime = Utils.findRequiredViewAsType(source, R.id.tv_course_information_time, "field 'tvCourseInformationTime'", TextView.class);
    target.tvCommonInformationTime = Utils.findRequiredViewAsType(source, R.id.tv_common_information_time, "field 'tvCommonInformationTime'", TextView.class);
    target.tvAttendanceInformationTime = Utils.findRequiredViewAsType(source, R.id.tv_attendance_information_time, "field 'tvAttendanceInformationTime'", TextView.class);
    target.tvCourseInformation = Utils.findRequiredViewAsType(source, R.id.tv_course_information, "field 'tvCourseInformation'", TextView.class);
    target.tvCommonInformation = Utils.findRequiredViewAsType(source, R.id.tv_common_information, "field 'tvCommonInformation'", TextView.class);
    target.tvAttendanceInformation = Utils.findRequiredViewAsType(source, R.id.tv_attendance_information, "field 'tvAttendanceInformation'", TextView.class);
    target.layoutClassInfo = Utils.findRequiredViewAsType(source, R.id.layout_class_info, "field 'layoutClassInfo'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvCourseInformationMessage = Utils.findRequiredViewAsType(source, R.id.tv_course_information_message, "field 'tvCourseInformationMessage'", TextView.class);
    target.tvCommonInformationMessage = Utils.findRequiredViewAsType(source, R.id.tv_common_information_message, "field 'tvCommonInformationMessage'", TextView.class);
    target.tvAttendanceInformationMessage = Utils.findRequiredViewAsType(source, R.id.tv_attendance_information_message, "field 'tvAttendanceInformationMessage'", TextView.class);
    target.tvSystemInformationTime = Utils.findRequiredViewAsType(source, R.id.tv_system_information_time, "field 'tvSystemInformationTime'", TextView.class);
    target.tvSystemInformation = Utils.findRequiredViewAsType(source, R.id.tv_system_information, "field 'tvSystemInformation'", TextView.class);
    target.tvSystemInformationMessage = Utils.findRequiredViewAsType(source, R.id.tv_system_information_message, "field 'tvSystemInformationMessage'", TextView.class);
    // From here on the views are click targets only. The fragment has no field for them, so the
    // View fields of this class are their only reference for unbind.
    view = Utils.findRequiredView(source, R.id.img_front_scan, "method 'onViewClicked'");
    view7f090171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_matters_more, "method 'onViewClicked'");
    view7f090455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_course_information, "method 'onViewClicked'");
    view7f0901eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_common_information, "method 'onViewClicked'");
    view7f0901e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_attendance_information, "method 'onViewClicked'");
    view7f0901c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_system_information, "method 'onViewClicked'");
    view7f090211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * May run at most once per binding. Afterwards every bound field on the fragment is null, so the
   * fragment must not touch them.
   */
  @Override
  public void unbind() {
    FrontPageFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call fails on the check above even if this one stops partway.
    this.target = null;

    // Nulling the fields keeps the fragment from holding the old view tree after its view is gone.
    // Code that reads them after unbind gets null.
    target.tvFrontChoose = null;
    target.tvHomePrompt = null;
    target.tvShouldNum = null;
    target.tvActualNum = null;
    target.tvBeLateNum = null;
    target.tvAbsentNum = null;
    target.progressBar = null;
    target.tvClassOrVenue = null;
    target.recyclerBasicSkills = null;
    target.tvHandlingMattersNum = null;
    target.tvCourseInformationTime = null;
    target.tvCommonInformationTime = null;
    target.tvAttendanceInformationTime = null;
    target.tvCourseInformation = null;
    target.tvCommonInformation = null;
    target.tvAttendanceInformation = null;
    target.layoutClassInfo = null;
    target.refreshLayout = null;
    target.tvCourseInformationMessage = null;
    target.tvCommonInformationMessage = null;
    target.tvAttendanceInformationMessage = null;
    target.tvSystemInformationTime = null;
    target.tvSystemInformation = null;
    target.tvSystemInformationMessage = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // callbacks that point back at the fragment.
    view7f090432.setOnClickListener(null);
    view7f090432 = null;
    view7f09043d.setOnClickListener(null);
    view7f09043d = null;
    view7f090171.setOnClickListener(null);
    view7f090171 = null;
    view7f090455.setOnClickListener(null);
    view7f090455 = null;
    view7f0901eb.setOnClickListener(null);
    view7f0901eb = null;
    view7f0901e7.setOnClickListener(null);
    view7f0901e7 = null;
    view7f0901c4.setOnClickListener(null);
    view7f0901c4 = null;
    view7f090211.setOnClickListener(null);
    view7f090211 = null;
  }
}
