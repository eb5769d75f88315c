/*
 * Writes nineteen views of PhysicalDataAct into its fields: toolbar, title, student and teacher
 * labels, the measurement inputs, time, gender, age, grade and class name. It also attaches one
 * debounced click listener to each of seven ids. All seven listeners forward the clicked view to
 * onViewClicked(View), so that method has to branch on the view's id. None of the seven clickable
 * views is stored on the activity. unbind nulls the nineteen fields and detaches and drops every
 * listener.
 */
package com.pelrorex.coach.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrorex.coach.R;

/**
 * Binds PhysicalDataAct's views and its click handler. unbind() clears every field and listener
 * set in the constructor.
 */
public class PhysicalDataAct_ViewBinding implements Unbinder {
  private PhysicalDataAct target;

  /**
   * One reference per clickable id, kept only so unbind can detach each listener; the activity
   * itself holds none of these seven views.
   */
  private View viewTvSure;

  private View viewLayoutChooseStudent;

  private View viewLayoutChooseTeacher;

  private View viewTvAddNew;

  private View viewLayoutChooseGender;

  private View viewLayoutChooseAge;

  private View viewLayoutChooseGrade;

  /**
   * Searches the window's decor view, so the activity's content view must be set before this runs.
   */
  public PhysicalDataAct_ViewBinding(PhysicalDataAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhysicalDataAct_ViewBinding(final PhysicalDataAct target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or the view is not of the requested
    // class, so a layout change that drops or retypes one of these views fails when binding.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tv_student_name, "field 'tvStudentName'", TextView.class);
    target.tvTeacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tvTeacher'", TextView.class);
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", EditText.class);
    target.etHeight = Utils.findRequiredViewAsType(source, R.id.et_height, "field 'etHeight'", EditText.class);
    target.et50mRunResults = Utils.findRequiredViewAsType(source, R.id.et_50m_run_results, "field 'et50mRunResults'", EditText.class);
    target.et400mRunResults = Utils.findRequiredViewAsType(source, R.id.et_400m_run_results, "field 'et400mRunResults'", EditText.class);
    target.etSkipping = Utils.findRequiredViewAsType(source, R.id.et_skipping, "field 'etSkipping'", EditText.class);
    target.etSittingForwardBend = Utils.findRequiredViewAsType(source, R.id.et_sitting_forward_bend, "field 'etSittingForwardBend'", EditText.class);
    target.etSitUps = Utils.findRequiredViewAsType(source, R.id.et_sit_ups, "field 'etSitUps'", EditText.class);
    target.etLungCapacity = Utils.findRequiredViewAsType(source, R.id.et_lung_capacity, "field 'etLungCapacity'", EditText.class);
    target.etStandingLongJump = Utils.findRequiredViewAsType(source, R.id.et_standing_long_jump, "field 'etStandingLongJump'", EditText.class);
    // layout_add_new is bound here only as a field, while the separate tv_add_new below is the
    // view that receives clicks.
    target.layoutAddNew = Utils.findRequiredViewAsType(source, R.id.layout_add_new, "field 'layoutAddNew'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    // The age input is an EditText field, and the layout_choose_age row around it is registered as
    // a click source further down.
    target.etAge = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'etAge'", EditText.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    // This view is bound for its click only, which the description string reflects; it also
    // appears in the error thrown if tv_sure is missing.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    viewTvSure = view;
    // p0 is the clicked view, and passing it through is what lets one onViewClicked method serve
    // all seven ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_choose_student, "method 'onViewClicked'");
    viewLayoutChooseStudent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_choose_teacher, "method 'onViewClicked'");
    viewLayoutChooseTeacher = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_new, "method 'onViewClicked'");
    viewTvAddNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_choose_gender, "method 'onViewClicked'");
    viewLayoutChooseGender = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_choose_age, "method 'onViewClicked'");
    viewLayoutChooseAge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_choose_grade, "method 'onViewClicked'");
    viewLayoutChooseGrade = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhysicalDataAct target = this.target;
    // target is nulled right after this check, so calling unbind twice throws rather than clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity release its views; it must not use them after
    // unbinding.
    target.toolbar = null;
    target.tvTitle = null;
    target.tvStudentName = null;
    target.tvTeacher = null;
    target.etWeight = null;
    target.etHeight = null;
    target.et50mRunResults = null;
    target.et400mRunResults = null;
    target.etSkipping = null;
    target.etSittingForwardBend = null;
    target.etSitUps = null;
    target.etLungCapacity = null;
    target.etStandingLongJump = null;
    target.layoutAddNew = null;
    target.tvTime = null;
    target.tvGender = null;
    target.etAge = null;
    target.tvGrade = null;
    target.tvClassName = null;

    // Each listener captures target, so every one is detached before its reference is dropped; the
    // seven pairs match the seven registrations in the constructor.
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
    viewLayoutChooseStudent.setOnClickListener(null);
    viewLayoutChooseStudent = null;
    viewLayoutChooseTeacher.setOnClickListener(null);
    viewLayoutChooseTeacher = null;
    viewTvAddNew.setOnClickListener(null);
    viewTvAddNew = null;
    viewLayoutChooseGender.setOnClickListener(null);
    viewLayoutChooseGender = null;
    viewLayoutChooseAge.setOnClickListener(null);
    viewLayoutChooseAge = null;
    viewLayoutChooseGrade.setOnClickListener(null);
    viewLayoutChooseGrade = null;
  }
}
