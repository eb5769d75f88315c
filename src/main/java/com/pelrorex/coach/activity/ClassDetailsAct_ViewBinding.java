/*
 * Connects a ClassDetailsAct to its layout. The constructor looks up fourteen views by id and
 * stores them in the activity's fields. It also attaches a debounced click listener to the
 * lesson-management layout and to the student-management layout, and both forward to the
 * activity's onViewClicked. The binding keeps the activity and those two layouts so that unbind
 * can null the fields and detach the listeners. After unbind the activity's view fields are null,
 * and a second unbind throws.
 */
package com.pelrorex.coach.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrorex.coach.R;

/**
 * Binds ClassDetailsAct's views and its click handler. unbind() clears every field and listener
 * set in the constructor.
 */
public class ClassDetailsAct_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run. The check in unbind uses this to detect a repeat call.
   */
  private ClassDetailsAct target;

  /**
   * Kept only so unbind can remove its listener. The activity has no field for this view.
   */
  private View viewLayoutLessonManagement;

  private View viewLayoutStudentManagement;

  public ClassDetailsAct_ViewBinding(ClassDetailsAct target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ClassDetailsAct_ViewBinding(final ClassDetailsAct target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is not found or the view has another type. The
    // quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvClassTitle = Utils.findRequiredViewAsType(source, R.id.tv_class_title, "field 'tvClassTitle'", TextView.class);
    target.tvCoachName = Utils.findRequiredViewAsType(source, R.id.tv_coach_name, "field 'tvCoachName'", TextView.class);
    target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
    target.tvClassroom = Utils.findRequiredViewAsType(source, R.id.tv_classroom, "field 'tvClassroom'", TextView.class);
    target.tvClassHour = Utils.findRequiredViewAsType(source, R.id.tv_class_hour, "field 'tvClassHour'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvLinedUp = Utils.findRequiredViewAsType(source, R.id.tv_lined_up, "field 'tvLinedUp'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvAlreadyOn = Utils.findRequiredViewAsType(source, R.id.tv_already_on, "field 'tvAlreadyOn'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStudentNum = Utils.findRequiredViewAsType(source, R.id.tv_student_num, "field 'tvStudentNum'", TextView.class);
    // Looked up without storing it in the activity. The description names the handler method, so a
    // missing view is reported against onViewClicked.
    view = Utils.findRequiredView(source, R.id.layout_lesson_management, "method 'onViewClicked'");
    viewLayoutLessonManagement = view;
    // The debouncing listener filters out rapid repeat clicks, so a quick double tap does not open
    // a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both layouts call the same method with the clicked view, so the activity has to tell
        // them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_student_management, "method 'onViewClicked'");
    viewLayoutStudentManagement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClassDetailsAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call fails at the check above.
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.tvClassTitle = null;
    target.tvCoachName = null;
    target.tvCourseTitle = null;
    target.tvClassroom = null;
    target.tvClassHour = null;
    target.tvRemarks = null;
    target.recyclerview = null;
    target.tvLinedUp = null;
    target.progressBar = null;
    target.tvAlreadyOn = null;
    target.tvTime = null;
    target.tvStudentNum = null;

    // Detaching the listeners matters because each anonymous listener holds the activity. Without
    // this, the views would keep it reachable after unbind.
    viewLayoutLessonManagement.setOnClickListener(null);
    viewLayoutLessonManagement = null;
    viewLayoutStudentManagement.setOnClickListener(null);
    viewLayoutStudentManagement = null;
  }
}
