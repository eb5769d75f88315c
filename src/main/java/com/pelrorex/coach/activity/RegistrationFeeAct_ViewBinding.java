/*
 * Connects the activity's annotated fields to views in its layout and routes clicks on the four
 * clickable views to onViewClicked. The constructor looks up each view and fails if a required id
 * is missing or has the wrong type. It keeps the clickable views so unbind can later detach their
 * listeners and clear every field it set.
 */
package com.pelrorex.coach.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lihang.ShadowLayout;
import com.pelrorex.coach.R;

public class RegistrationFeeAct_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a second unbind call is detected.
   */
  private RegistrationFeeAct target;

  /**
   * Kept only so unbind can remove the click listener it installed.
   */
  private View layoutChooseStudentView;

  private View layoutChooseCampusView;

  private View layoutPaymentMethodView;

  private View tvSureView;

  public RegistrationFeeAct_ViewBinding(RegistrationFeeAct target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public RegistrationFeeAct_ViewBinding(final RegistrationFeeAct target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvChooseStudent = Utils.findRequiredViewAsType(source, R.id.tv_choose_student, "field 'tvChooseStudent'", TextView.class);
    target.tvCampusName = Utils.findRequiredViewAsType(source, R.id.tv_campus_name, "field 'tvCampusName'", TextView.class);
    target.etChargeItems = Utils.findRequiredViewAsType(source, R.id.et_charge_items, "field 'etChargeItems'", EditText.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    target.tvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tv_payment_method, "field 'tvPaymentMethod'", TextView.class);
    View view;
    // The campus layout is both a bound field and a click target, so it is found as a plain View,
    // cast separately for the field, and also given a listener.
    view = Utils.findRequiredView(source, R.id.layout_choose_campus, "field 'layoutChooseCampus' and method 'onViewClicked'");
    target.layoutChooseCampus = Utils.castView(view, R.id.layout_choose_campus, "field 'layoutChooseCampus'", ShadowLayout.class);
    layoutChooseCampusView = view;
    // Each tap goes through a debouncing listener before reaching onViewClicked, which tells the
    // four views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRemarkMessage = Utils.findRequiredViewAsType(source, R.id.et_remark_message, "field 'etRemarkMessage'", EditText.class);
    target.tvRemarkCount = Utils.findRequiredViewAsType(source, R.id.tv_remark_count, "field 'tvRemarkCount'", TextView.class);
    // The student, payment and confirm views are click-only, so no activity field is assigned for
    // them.
    view = Utils.findRequiredView(source, R.id.layout_choose_student, "method 'onViewClicked'");
    layoutChooseStudentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_payment_method, "method 'onViewClicked'");
    layoutPaymentMethodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegistrationFeeAct target = this.target;
    // Bindings can be cleared only once; a second call throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.tvChooseStudent = null;
    target.tvCampusName = null;
    target.etChargeItems = null;
    target.etAmount = null;
    target.tvPaymentMethod = null;
    target.layoutChooseCampus = null;
    target.etRemarkMessage = null;
    target.tvRemarkCount = null;

    // Listeners are detached before the references are dropped, so the views no longer call into
    // the activity after unbinding.
    layoutChooseCampusView.setOnClickListener(null);
    layoutChooseCampusView = null;
    layoutChooseStudentView.setOnClickListener(null);
    layoutChooseStudentView = null;
    layoutPaymentMethodView.setOnClickListener(null);
    layoutPaymentMethodView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
