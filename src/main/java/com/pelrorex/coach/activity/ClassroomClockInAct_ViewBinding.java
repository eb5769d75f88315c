/*
 * Binds the views of ClassroomClockInAct's layout to its fields and routes taps on seven views to
 * the activity's single onViewClicked handler. The constructor looks each id up under the given
 * root. It stores typed views in the activity's fields and keeps the clickable views in private
 * fields. unbind later nulls the activity fields and detaches those listeners. Binding must happen
 * once the layout is in the window, since every lookup is required, and unbind may run only once.
 */
package com.pelrorex.coach.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrorex.coach.R;

public class ClassroomClockInAct_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which also marks the bindings as cleared.
   */
  private ClassroomClockInAct target;

  /**
   * Each clickable view is kept here as well as in the activity, so unbind can remove its
   * listener. This matters most for the five clickable views that have no field on the activity.
   */
  private View punchInClassView;

  private View sureView;

  private View addStudentView;

  private View selectAllView;

  private View cancelView;

  private View batchClassEvaluationView;

  private View bulkCheckInView;

  /**
   * Searches from the window's decor view, so any view in the activity's content can be found. The
   * activity's layout must already be set on the window.
   */
  public ClassroomClockInAct_ViewBinding(ClassroomClockInAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. Butter Knife's Utils throws an IllegalStateException naming the
   * quoted field or method when an id is missing or, for typed lookups, has another class. A
   * layout change that drops an id therefore fails here, at binding time.
   */
  public ClassroomClockInAct_ViewBinding(final ClassroomClockInAct target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTimeScope = Utils.findRequiredViewAsType(source, R.id.tv_time_scope, "field 'tvTimeScope'", TextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvClassroom = Utils.findRequiredViewAsType(source, R.id.tv_classroom, "field 'tvClassroom'", TextView.class);
    target.rlBasicInformation = Utils.findRequiredViewAsType(source, R.id.rl_basic_information, "field 'rlBasicInformation'", RelativeLayout.class);
    target.tvShouldNum = Utils.findRequiredViewAsType(source, R.id.tv_should_num, "field 'tvShouldNum'", TextView.class);
    // Looked up untyped first because this view has two roles. castView yields the TextView field,
    // and the raw View gets the click listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_punch_in_class, "field 'tvPunchInClass' and method 'onViewClicked'");
    target.tvPunchInClass = Utils.castView(view, R.id.tv_punch_in_class, "field 'tvPunchInClass'", TextView.class);
    punchInClassView = view;
    // DebouncingOnClickListener drops a tap that arrives while an earlier debounced tap is still
    // pending, so a fast double tap calls onViewClicked once. The clicked view is passed on
    // unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLeaveNum = Utils.findRequiredViewAsType(source, R.id.tv_leave_num, "field 'tvLeaveNum'", TextView.class);
    target.tvRealNum = Utils.findRequiredViewAsType(source, R.id.tv_real_num, "field 'tvRealNum'", TextView.class);
    target.tvBeLateNum = Utils.findRequiredViewAsType(source, R.id.tv_be_late_num, "field 'tvBeLateNum'", TextView.class);
    target.layoutBatch = Utils.findRequiredViewAsType(source, R.id.layout_batch, "field 'layoutBatch'", LinearLayout.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ivChooseAll = Utils.findRequiredViewAsType(source, R.id.iv_choose_all, "field 'ivChooseAll'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, views are bound only for their click handler. The activity has no field for
    // them, so the private field is the only reference kept.
    view = Utils.findRequiredView(source, R.id.tv_add_student, "method 'onViewClicked'");
    addStudentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_select_all, "method 'onViewClicked'");
    selectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_batch_class_evaluation, "method 'onViewClicked'");
    batchClassEvaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bulk_check_in, "method 'onViewClicked'");
    bulkCheckInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Copies target to a local and clears the field, then nulls every view field on the activity and
   * removes each click listener. After this, neither the binding nor the views' listeners refer to
   * the activity.
   */
  @Override
  public void unbind() {
    ClassroomClockInAct target = this.target;
    // A second call finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.tvCourseName = null;
    target.tvTime = null;
    target.tvTimeScope = null;
    target.tvClassName = null;
    target.tvTeacherName = null;
    target.tvClassroom = null;
    target.rlBasicInformation = null;
    target.tvShouldNum = null;
    target.tvPunchInClass = null;
    target.tvLeaveNum = null;
    target.tvRealNum = null;
    target.tvBeLateNum = null;
    target.layoutBatch = null;
    target.layoutBottom = null;
    target.recyclerview = null;
    target.ivChooseAll = null;
    target.tvSure = null;

    // Clearing the listener drops the anonymous listener, which captured target, from the view.
    punchInClassView.setOnClickListener(null);
    punchInClassView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    addStudentView.setOnClickListener(null);
    addStudentView = null;
    selectAllView.setOnClickListener(null);
    selectAllView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    batchClassEvaluationView.setOnClickListener(null);
    batchClassEvaluationView = null;
    bulkCheckInView.setOnClickListener(null);
    bulkCheckInView = null;
  }
}
