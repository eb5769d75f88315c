/*
 * Binds LoginAct's views and click handlers from a view tree, and releases them in unbind. The
 * single-argument constructor uses the window's decor view as that tree. The check row and the
 * login text both go to onViewClicked, and the eye icon goes to showPassword. The three clickable
 * views are kept in fields so that unbind can remove their listeners.
 */
package com.pelrorex.coach.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrorex.coach.R;

public class LoginAct_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and this is what a second unbind call detects.
   */
  private LoginAct target;

  /**
   * Each of these fields keeps one clickable view so that unbind can clear its listener.
   */
  private View view7f0901d1;

  private View view7f090173;

  private View view7f090450;

  public LoginAct_ViewBinding(LoginAct target) {
    // Binds against the whole window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public LoginAct_ViewBinding(final LoginAct target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or has another type, so a layout change
    // fails here instead of leaving a null field.
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.layout_check, "field 'layoutCheck' and method 'onViewClicked'");
    target.layoutCheck = Utils.castView(view, R.id.layout_check, "field 'layoutCheck'", LinearLayout.class);
    view7f0901d1 = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after the previous one, so a
    // double tap does not fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_login_password, "field 'imgLoginPassword' and method 'showPassword'");
    target.imgLoginPassword = Utils.castView(view, R.id.img_login_password, "field 'imgLoginPassword'", ImageView.class);
    view7f090173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view7f090450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoginAct target = this.target;
    // Unbinding twice is rejected instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAccount = null;
    target.etPassword = null;
    target.layoutCheck = null;
    target.imgLoginPassword = null;
    target.tvLogin = null;
    target.ivCheck = null;

    // Removing the listeners stops the views from holding anonymous classes that refer to the
    // activity.
    view7f0901d1.setOnClickListener(null);
    view7f0901d1 = null;
    view7f090173.setOnClickListener(null);
    view7f090173 = null;
    view7f090450.setOnClickListener(null);
    view7f090450 = null;
  }
}
