/*
 * Connects a DismissalTimeAct's layout to its fields and click handling. The constructor looks up
 * each view by id under a root view, stores typed references on the activity, and wires nine
 * clickable views to the activity's onViewClicked through debouncing listeners. Each clickable
 * view is also kept in a private field here, because unbind needs it to remove the listener. Four
 * of those views (teacher, start time, end time, confirm) have no field on the activity at all.
 * unbind may run only once after construction; it nulls the activity's view fields and detaches
 * every listener.
 */
package com.pelrorex.coach.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lihang.ShadowLayout;
import com.pelrorex.coach.R;

public class DismissalTimeAct_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private DismissalTimeAct target;

  /**
   * Holds the view behind each click listener so unbind can detach it; these fields stay non-null
   * from construction until unbind.
   */
  private View layoutByStudentClick;

  private View layoutByClassClick;

  private View layoutClassClick;

  private View layoutChooseCourseClick;

  private View layoutStudentClick;

  private View layoutChooseTeacherClick;

  private View layoutChooseStartTimeClick;

  private View layoutChooseEndTimeClick;

  private View tvSureClick;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set.
   * Otherwise the first required lookup throws an exception naming the missing field.
   */
  public DismissalTimeAct_ViewBinding(DismissalTimeAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public DismissalTimeAct_ViewBinding(final DismissalTimeAct target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a listener: it is found once as a plain
    // View, then cast to the field's type and also stored as the click source.
    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text is what the exception message reports.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivChooseStudent = Utils.findRequiredViewAsType(source, R.id.iv_choose_student, "field 'ivChooseStudent'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_by_student, "field 'layoutByStudent' and method 'onViewClicked'");
    // castView checks the type after the lookup, so a layout_by_student that is not a LinearLayout
    // fails here with this field named.
    target.layoutByStudent = Utils.castView(view, R.id.layout_by_student, "field 'layoutByStudent'", LinearLayout.class);
    layoutByStudentClick = view;
    // DebouncingOnClickListener drops further clicks that arrive before the current one has been
    // handled, so a double tap reaches onViewClicked once. Every listener passes the clicked view,
    // which is the only thing that tells the nine sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivChooseClass = Utils.findRequiredViewAsType(source, R.id.iv_choose_class, "field 'ivChooseClass'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_by_class, "field 'layoutByClass' and method 'onViewClicked'");
    target.layoutByClass = Utils.castView(view, R.id.layout_by_class, "field 'layoutByClass'", LinearLayout.class);
    layoutByClassClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChooseClass = Utils.findRequiredViewAsType(source, R.id.tv_choose_class, "field 'tvChooseClass'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_class, "field 'layoutClass' and method 'onViewClicked'");
    // layoutClass, layoutChooseCourse and layoutStudent must be ShadowLayout, unlike the two
    // LinearLayout toggles above; a change to either kind in the layout has to be matched here.
    target.layoutClass = Utils.castView(view, R.id.layout_class, "field 'layoutClass'", ShadowLayout.class);
    layoutClassClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChooseCourse = Utils.findRequiredViewAsType(source, R.id.tv_choose_course, "field 'tvChooseCourse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_choose_course, "field 'layoutChooseCourse' and method 'onViewClicked'");
    target.layoutChooseCourse = Utils.castView(view, R.id.layout_choose_course, "field 'layoutChooseCourse'", ShadowLayout.class);
    layoutChooseCourseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStudents = Utils.findRequiredViewAsType(source, R.id.tv_students, "field 'tvStudents'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_student, "field 'layoutStudent' and method 'onViewClicked'");
    target.layoutStudent = Utils.castView(view, R.id.layout_student, "field 'layoutStudent'", ShadowLayout.class);
    layoutStudentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etHourNum = Utils.findRequiredViewAsType(source, R.id.et_hour_num, "field 'etHourNum'", EditText.class);
    target.tvTeacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tvTeacher'", TextView.class);
    target.etProblemsAndNeeds = Utils.findRequiredViewAsType(source, R.id.et_problems_and_needs, "field 'etProblemsAndNeeds'", EditText.class);
    target.tvEditStatus = Utils.findRequiredViewAsType(source, R.id.tv_editStatus, "field 'tvEditStatus'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvByStudent = Utils.findRequiredViewAsType(source, R.id.tv_by_student, "field 'tvByStudent'", TextView.class);
    target.tvByClass = Utils.findRequiredViewAsType(source, R.id.tv_by_class, "field 'tvByClass'", TextView.class);
    // From here on, views are bound only for clicks; the activity holds no reference to them, so
    // the matching ...Click field is their only reference in this class.
    view = Utils.findRequiredView(source, R.id.layout_choose_teacher, "method 'onViewClicked'");
    layoutChooseTeacherClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_choose_start_time, "method 'onViewClicked'");
    layoutChooseStartTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_choose_end_time, "method 'onViewClicked'");
    layoutChooseEndTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    tvSureClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DismissalTimeAct target = this.target;
    // The first call nulled target, so any later call fails here instead of touching already
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these lets the views be collected even if the activity object outlives its window.
    target.tvTitle = null;
    target.toolbar = null;
    target.ivChooseStudent = null;
    target.layoutByStudent = null;
    target.ivChooseClass = null;
    target.layoutByClass = null;
    target.tvChooseClass = null;
    target.layoutClass = null;
    target.tvChooseCourse = null;
    target.layoutChooseCourse = null;
    target.tvStudents = null;
    target.layoutStudent = null;
    target.etHourNum = null;
    target.tvTeacher = null;
    target.etProblemsAndNeeds = null;
    target.tvEditStatus = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvByStudent = null;
    target.tvByClass = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the activity. None of these fields is null here, because the constructor either set all nine
    // or threw.
    layoutByStudentClick.setOnClickListener(null);
    layoutByStudentClick = null;
    layoutByClassClick.setOnClickListener(null);
    layoutByClassClick = null;
    layoutClassClick.setOnClickListener(null);
    layoutClassClick = null;
    layoutChooseCourseClick.setOnClickListener(null);
    layoutChooseCourseClick = null;
    layoutStudentClick.setOnClickListener(null);
    layoutStudentClick = null;
    layoutChooseTeacherClick.setOnClickListener(null);
    layoutChooseTeacherClick = null;
    layoutChooseStartTimeClick.setOnClickListener(null);
    layoutChooseStartTimeClick = null;
    layoutChooseEndTimeClick.setOnClickListener(null);
    layoutChooseEndTimeClick = null;
    tvSureClick.setOnClickListener(null);
    tvSureClick = null;
  }
}
