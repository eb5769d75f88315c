/*
 * Connects StudentClassReviewAct to its layout for ButterKnife. The constructor looks up each
 * annotated view by id, casts it to the field's type and stores it on the activity. It also hooks
 * the click on layout_video to onViewClicked. unbind reverses this: it nulls every view field,
 * detaches the click listener and clears the target, after which a second unbind call throws.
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
import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class StudentClassReviewAct_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is set in the constructor and cleared by unbind, which uses null here
   * to detect a repeated call.
   */
  private StudentClassReviewAct target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View layoutVideoClick;

  public StudentClassReviewAct_ViewBinding(StudentClassReviewAct target) {
    // Binds against the window's decor view, so every id is searched in the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  public StudentClassReviewAct_ViewBinding(final StudentClassReviewAct target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has another type, so a layout change that drops or retypes a view fails here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivTeacherHead = Utils.findRequiredViewAsType(source, R.id.iv_teacher_head, "field 'ivTeacherHead'", CircleImageView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvClassroom = Utils.findRequiredViewAsType(source, R.id.tv_classroom, "field 'tvClassroom'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTimeScope = Utils.findRequiredViewAsType(source, R.id.tv_time_scope, "field 'tvTimeScope'", TextView.class);
    target.ivStudentHead = Utils.findRequiredViewAsType(source, R.id.iv_student_head, "field 'ivStudentHead'", CircleImageView.class);
    target.tvStudent = Utils.findRequiredViewAsType(source, R.id.tv_student, "field 'tvStudent'", TextView.class);
    target.rbStudent = Utils.findRequiredViewAsType(source, R.id.rb_student, "field 'rbStudent'", ScaleRatingBar.class);
    target.tvStudentMessage = Utils.findRequiredViewAsType(source, R.id.tv_student_message, "field 'tvStudentMessage'", TextView.class);
    target.ivTeacherHeadSmall = Utils.findRequiredViewAsType(source, R.id.iv_teacher_head_small, "field 'ivTeacherHeadSmall'", CircleImageView.class);
    target.tvTeacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tvTeacher'", TextView.class);
    target.rbTeacher = Utils.findRequiredViewAsType(source, R.id.rb_teacher, "field 'rbTeacher'", ScaleRatingBar.class);
    target.tvTeacherMessage = Utils.findRequiredViewAsType(source, R.id.tv_teacher_message, "field 'tvTeacherMessage'", TextView.class);
    target.layoutStudent = Utils.findRequiredViewAsType(source, R.id.layout_student, "field 'layoutStudent'", LinearLayout.class);
    target.recyclerviewImg = Utils.findRequiredViewAsType(source, R.id.recyclerview_img, "field 'recyclerviewImg'", RecyclerView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.ivPlayVideo = Utils.findRequiredViewAsType(source, R.id.iv_play_video, "field 'ivPlayVideo'", ImageView.class);
    // layout_video is looked up once as a plain View, so the same instance both fills the field
    // and receives the click listener.
    View view = Utils.findRequiredView(source, R.id.layout_video, "field 'layoutVideo' and method 'onViewClicked'");
    target.layoutVideo = Utils.castView(view, R.id.layout_video, "field 'layoutVideo'", RelativeLayout.class);
    layoutVideoClick = view;
    // ButterKnife's debouncing listener discards clicks that arrive while an earlier one is still
    // pending, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so the nulling below still has the
    // activity to work on.
    StudentClassReviewAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first means any later unbind hits the exception above.
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.ivTeacherHead = null;
    target.tvTeacherName = null;
    target.tvCourseName = null;
    target.tvClassName = null;
    target.tvClassroom = null;
    target.tvTime = null;
    target.tvTimeScope = null;
    target.ivStudentHead = null;
    target.tvStudent = null;
    target.rbStudent = null;
    target.tvStudentMessage = null;
    target.ivTeacherHeadSmall = null;
    target.tvTeacher = null;
    target.rbTeacher = null;
    target.tvTeacherMessage = null;
    target.layoutStudent = null;
    target.recyclerviewImg = null;
    target.ivVideo = null;
    target.ivPlayVideo = null;
    target.layoutVideo = null;

    // Removing the listener drops the activity reference that the anonymous listener holds through
    // target.
    layoutVideoClick.setOnClickListener(null);
    layoutVideoClick = null;
  }
}
