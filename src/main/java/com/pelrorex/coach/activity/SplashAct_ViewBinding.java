/*
 * Looks up the splash root layout from the activity window into rlSplash, and clears it again on
 * unbind.
 */
package com.pelrorex.coach.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrorex.coach.R;

public class SplashAct_ViewBinding implements Unbinder {
  private SplashAct target;

  @UiThread
  public SplashAct_ViewBinding(SplashAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashAct_ViewBinding(SplashAct target, View source) {
    this.target = target;

    // Throws if rl_splash is missing or is not a RelativeLayout.
    target.rlSplash = Utils.findRequiredViewAsType(source, R.id.rl_splash, "field 'rlSplash'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashAct target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSplash = null;
  }
}
