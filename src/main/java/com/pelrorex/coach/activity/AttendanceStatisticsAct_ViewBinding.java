/*
 * Binds the views of the course list activity for ButterKnife. The constructor looks up six
 * required views by id inside a source view and assigns them to the activity's package-visible
 * fields. unbind() nulls those same fields and forgets the activity. The activity's own code uses
 * these fields only after binding has run.
 */
package com.pelrorex.coach.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrorex.coach.R;

public class AttendanceStatisticsAct_ViewBinding implements Unbinder {
  private AttendanceStatisticsAct target;

  @UiThread
  public AttendanceStatisticsAct_ViewBinding(AttendanceStatisticsAct target) {
    // Without an explicit source, lookups search the activity's window decor view, so
    // setContentView must already have been called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceStatisticsAct_ViewBinding(AttendanceStatisticsAct target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvVenueName = Utils.findRequiredViewAsType(source, R.id.tv_venue_name, "field 'tvVenueName'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceStatisticsAct target = this.target;
    // unbind() may run only once. After target is cleared, a repeat call throws instead of
    // touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.tvVenueName = null;
    target.etSearch = null;
    target.recyclerview = null;
    target.refreshLayout = null;
  }
}
