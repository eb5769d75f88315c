/*
 * Fills ProductListAct's five view fields from a root view and sends clicks on img_product_add to
 * its no-argument onViewClicked. unbind clears those fields and detaches that listener, and a
 * second call throws.
 */
package com.pelrorex.coach.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrorex.coach.R;

public class ProductListAct_ViewBinding implements Unbinder {
  private ProductListAct target;

  /**
   * Keeps the img_product_add view so unbind can remove its click listener.
   */
  private View view7f090175;

  public ProductListAct_ViewBinding(ProductListAct target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public ProductListAct_ViewBinding(final ProductListAct target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvCourseNum = Utils.findRequiredViewAsType(source, R.id.tv_course_num, "field 'tvCourseNum'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The add button has no field; only its click listener is bound, and any lookup fails if its
    // id is missing.
    view = Utils.findRequiredView(source, R.id.img_product_add, "method 'onViewClicked'");
    view7f090175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ProductListAct target = this.target;
    // Clearing target first marks the bindings as gone, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.tvCourseNum = null;
    target.recyclerview = null;
    target.refreshLayout = null;

    view7f090175.setOnClickListener(null);
    view7f090175 = null;
  }
}
