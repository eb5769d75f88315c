/*
 * Binds the views of an activity for ButterKnife: the constructor looks up four required views by
 * id inside a source view and stores them in the activity's fields, and unbind() sets those fields
 * back to null.
 */
package com.pelrorex.coach.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelrorex.coach.R;

public class AskForLeaveAct_ViewBinding implements Unbinder {
  private AskForLeaveAct target;

  @UiThread
  public AskForLeaveAct_ViewBinding(AskForLeaveAct target) {
    // With no source given, the activity's window decor view is searched, so the layout must
    // already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AskForLeaveAct_ViewBinding(AskForLeaveAct target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskForLeaveAct target = this.target;
    // A second unbind() call throws instead of silently doing nothing, because target is cleared
    // on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
