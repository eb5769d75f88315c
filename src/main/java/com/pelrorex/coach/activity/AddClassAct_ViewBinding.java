/*
 * Binds an AddClassAct to its views. The constructor looks up eight views by id and stores them in
 * the activity's fields. It also attaches listeners to five clickable views, and every listener
 * forwards to the activity's single onViewClicked. The clickable views are kept in this object's
 * own fields so that unbind can detach their listeners later. unbind may run only once after
 * construction, and a second call throws.
 */
package com.pelrorex.coach.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrorex.coach.R;

public class AddClassAct_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private AddClassAct target;

  private View viewLayoutCover;

  private View viewLayoutCourse;

  private View viewLayoutClassTeacher;

  private View viewLayoutTeachingAssistant;

  private View viewTvSure;

  /**
   * Uses the window's decor view as the root, so each lookup searches the whole activity window.
   */
  public AddClassAct_ViewBinding(AddClassAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddClassAct_ViewBinding(final AddClassAct target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is absent or the view has a different type, and the
    // quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etClassTitle = Utils.findRequiredViewAsType(source, R.id.et_class_title, "field 'etClassTitle'", EditText.class);
    target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
    target.tvClassTeacher = Utils.findRequiredViewAsType(source, R.id.tv_class_teacher, "field 'tvClassTeacher'", TextView.class);
    target.tvTeachingAssistant = Utils.findRequiredViewAsType(source, R.id.tv_teaching_assistant, "field 'tvTeachingAssistant'", TextView.class);
    target.etPrincipalPhone = Utils.findRequiredViewAsType(source, R.id.et_principal_phone, "field 'etPrincipalPhone'", EditText.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_cover, "method 'onViewClicked'");
    viewLayoutCover = view;
    // A debouncing listener drops a rapid repeat click, so one tap cannot fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All five views call the same method, so the activity tells them apart by the clicked
        // view's id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_course, "method 'onViewClicked'");
    viewLayoutCourse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_class_teacher, "method 'onViewClicked'");
    viewLayoutClassTeacher = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_teaching_assistant, "method 'onViewClicked'");
    viewLayoutTeachingAssistant = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    viewTvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddClassAct target = this.target;
    // Reading target into a local first lets the fields be cleared after this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after the bindings are cleared.
    target.tvTitle = null;
    target.toolbar = null;
    target.etClassTitle = null;
    target.tvCourseTitle = null;
    target.tvClassTeacher = null;
    target.tvTeachingAssistant = null;
    target.etPrincipalPhone = null;
    target.ivCover = null;

    // Each anonymous listener captures target, so it is removed before the view reference is
    // dropped.
    viewLayoutCover.setOnClickListener(null);
    viewLayoutCover = null;
    viewLayoutCourse.setOnClickListener(null);
    viewLayoutCourse = null;
    viewLayoutClassTeacher.setOnClickListener(null);
    viewLayoutClassTeacher = null;
    viewLayoutTeachingAssistant.setOnClickListener(null);
    viewLayoutTeachingAssistant = null;
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
  }
}
