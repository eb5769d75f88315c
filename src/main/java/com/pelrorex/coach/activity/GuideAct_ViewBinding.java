/*
 * Binds GuideAct's banner field from the given root, by default the window's decor view, and
 * clears it on unbind.
 */
package com.pelrorex.coach.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrorex.coach.R;
import com.youth.banner.Banner;

public class GuideAct_ViewBinding implements Unbinder {
  private GuideAct target;

  public GuideAct_ViewBinding(GuideAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuideAct_ViewBinding(GuideAct target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  public void unbind() {
    GuideAct target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
