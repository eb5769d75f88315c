/*
 * Finds StudentManageAct's views by id and stores them in the activity's fields. It also wires the
 * filter label's click to onViewClicked. unbind nulls the fields and detaches that click listener,
 * and may run only once.
 */
package com.pelrorex.coach.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrorex.coach.R;

/**
 * Binds StudentManageAct's views and its filter click. unbind() clears every field set in the
 * constructor.
 */
public class StudentManageAct_ViewBinding implements Unbinder {
  private StudentManageAct target;

  /**
   * The tv_right view, kept here so unbind can still remove its click listener after the
   * activity's field has been cleared.
   */
  private View view7f0902c1;

  public StudentManageAct_ViewBinding(StudentManageAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public StudentManageAct_ViewBinding(final StudentManageAct target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_right is looked up once without a type so the same view serves as both the tvRight field
    // and the click source. castView then fails with the field's name if the view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view7f0902c1 = view;
    // The debouncing listener lets a quick double tap reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StudentManageAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.etSearch = null;
    target.recyclerview = null;
    target.refreshLayout = null;

    // Removing the listener drops the listener's reference to the activity, which the anonymous
    // class captured as target.
    view7f0902c1.setOnClickListener(null);
    view7f0902c1 = null;
  }
}
