/*
 * Wires a SettingAct to its layout. It looks up the four display views into the activity's fields,
 * then finds the seven clickable views and gives each a debounced listener that forwards to
 * onViewClicked. The clickable views are kept in fields of their own, because they are not stored
 * on the activity and unbind still needs them to detach the listeners. The constructor runs once
 * per binding; unbind may run only once after it.
 */
package com.pelrorex.coach.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrorex.coach.R;

public class SettingAct_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null is the check that rejects a second
   * unbind.
   */
  private SettingAct target;

  /**
   * References to the click-only views, kept so that unbind can remove their listeners.
   */
  private View viewNewNotice;
  private View viewHelpAndFeedback;
  private View viewServiceAgreement;
  private View viewClearCache;
  private View viewPrivacyPolicy;
  private View viewAboutUs;
  private View viewSignOut;

  @UiThread
  public SettingAct_ViewBinding(SettingAct target) {
    // Uses the activity's decor view as the search root, so every id must be somewhere in the
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingAct_ViewBinding(final SettingAct target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has the wrong type; the quoted
    // text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'tvAppName'", TextView.class);
    target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
    // Click-only views are looked up as plain View, since no field on the activity receives them;
    // the quoted text names the handler in the error if the id is missing.
    viewNewNotice = Utils.findRequiredView(source, R.id.tv_new_notice, "method 'onViewClicked'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // cannot, for example, start two activities.
    viewNewNotice.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewHelpAndFeedback = Utils.findRequiredView(source, R.id.tv_help_and_feedback, "method 'onViewClicked'");
    viewHelpAndFeedback.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewServiceAgreement = Utils.findRequiredView(source, R.id.tv_service_agreement, "method 'onViewClicked'");
    viewServiceAgreement.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewClearCache = Utils.findRequiredView(source, R.id.layout_clear_cache, "method 'onViewClicked'");
    viewClearCache.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewPrivacyPolicy = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onViewClicked'");
    viewPrivacyPolicy.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewAboutUs = Utils.findRequiredView(source, R.id.layout_about_us, "method 'onViewClicked'");
    viewAboutUs.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewSignOut = Utils.findRequiredView(source, R.id.tv_sign_out, "method 'onViewClicked'");
    viewSignOut.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingAct target = this.target;
    // A second call finds target already null and throws instead of unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The guard field is cleared first, so the binding counts as released before the views are let
    // go.
    this.target = null;

    // Nulling the activity's fields drops its references to the views.
    target.tvTitle = null;
    target.toolbar = null;
    target.tvAppName = null;
    target.tvCacheSize = null;

    // Each listener is detached before its view reference is dropped; the anonymous listeners
    // capture target, so leaving them attached would keep the activity reachable through the
    // views.
    viewNewNotice.setOnClickListener(null);
    viewNewNotice = null;
    viewHelpAndFeedback.setOnClickListener(null);
    viewHelpAndFeedback = null;
    viewServiceAgreement.setOnClickListener(null);
    viewServiceAgreement = null;
    viewClearCache.setOnClickListener(null);
    viewClearCache = null;
    viewPrivacyPolicy.setOnClickListener(null);
    viewPrivacyPolicy = null;
    viewAboutUs.setOnClickListener(null);
    viewAboutUs = null;
    viewSignOut.setOnClickListener(null);
    viewSignOut = null;
  }
}
