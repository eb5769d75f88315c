/*
 * Connects the activity's views and click handling. The constructor looks up each view by id in
 * source and assigns it to the matching field of the target. For the five tappable views, it
 * installs a debouncing click listener that forwards to onViewClicked. The clickable views are
 * also kept here so unbind can detach their listeners. unbind clears every field and listener and
 * may run only once per binding.
 */
package com.pelrorex.coach.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrorex.coach.R;

public class LessonManagementAct_ViewBinding implements Unbinder {
  private LessonManagementAct target;

  private View tvCourseSelectionView;
  private View tvStatusSelectionView;
  private View tvTimeSelectionView;
  private View tvClassSelectionView;
  private View tvRightView;

  @UiThread
  public LessonManagementAct_ViewBinding(LessonManagementAct target) {
    // Binds against the activity's whole window decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LessonManagementAct_ViewBinding(final LessonManagementAct target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field if the id is missing or the view
    // has another type, instead of leaving the field null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_course_selection, "field 'tvCourseSelection' and method 'onViewClicked'");
    target.tvCourseSelection = Utils.castView(view, R.id.tv_course_selection, "field 'tvCourseSelection'", TextView.class);
    tvCourseSelectionView = view;
    // DebouncingOnClickListener drops rapid repeated taps, so one burst of taps doesn't run
    // onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_status_selection, "field 'tvStatusSelection' and method 'onViewClicked'");
    target.tvStatusSelection = Utils.castView(view, R.id.tv_status_selection, "field 'tvStatusSelection'", TextView.class);
    tvStatusSelectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_selection, "field 'tvTimeSelection' and method 'onViewClicked'");
    target.tvTimeSelection = Utils.castView(view, R.id.tv_time_selection, "field 'tvTimeSelection'", TextView.class);
    tvTimeSelectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_class_selection, "field 'tvClassSelection' and method 'onViewClicked'");
    target.tvClassSelection = Utils.castView(view, R.id.tv_class_selection, "field 'tvClassSelection'", TextView.class);
    tvClassSelectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_right has no field in the activity. It is looked up only to wire the click, and it is
    // kept in tvRightView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonManagementAct target = this.target;
    // Clearing target first makes a second unbind throw instead of working on fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.tvCourseSelection = null;
    target.tvStatusSelection = null;
    target.tvTimeSelection = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvClassSelection = null;

    // Listeners are removed through the views held here, not the target fields, because those
    // fields were just set to null.
    tvCourseSelectionView.setOnClickListener(null);
    tvCourseSelectionView = null;
    tvStatusSelectionView.setOnClickListener(null);
    tvStatusSelectionView = null;
    tvTimeSelectionView.setOnClickListener(null);
    tvTimeSelectionView = null;
    tvClassSelectionView.setOnClickListener(null);
    tvClassSelectionView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
