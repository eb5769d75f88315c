/*
 * Finds the tab strip and the ViewPager by id and stores them in the fragment's fields; unbind
 * clears both fields and the fragment reference.
 */
package com.pelrorex.coach.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelrorex.coach.R;

public class EducationReportFragment_ViewBinding implements Unbinder {
  private EducationReportFragment target;

  public EducationReportFragment_ViewBinding(EducationReportFragment target, View source) {
    this.target = target;

    target.slideTab = Utils.findRequiredViewAsType(source, R.id.slide_tab, "field 'slideTab'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    EducationReportFragment target = this.target;
    // A second call fails here, because the target reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slideTab = null;
    target.viewPager = null;
  }
}
