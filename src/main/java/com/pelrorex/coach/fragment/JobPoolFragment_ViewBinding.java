/*
 * Fills JobPoolFragment's recyclerview, refreshLayout and tvAddJob fields from its inflated layout
 * and forwards clicks on tv_add_job to onViewClicked(). unbind reverses both and may run only
 * once; a second call throws IllegalStateException.
 */
package com.pelrorex.coach.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrorex.coach.R;

public class JobPoolFragment_ViewBinding implements Unbinder {
  private JobPoolFragment target;

  /**
   * The same view that is stored in tvAddJob, kept here so unbind can detach its click listener
   * after the fragment field is nulled.
   */
  private View view7f0903b3;

  public JobPoolFragment_ViewBinding(final JobPoolFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_job, "field 'tvAddJob' and method 'onViewClicked'");
    target.tvAddJob = Utils.castView(view, R.id.tv_add_job, "field 'tvAddJob'", TextView.class);
    view7f0903b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument handler, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    JobPoolFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvAddJob = null;

    view7f0903b3.setOnClickListener(null);
    view7f0903b3 = null;
  }
}
