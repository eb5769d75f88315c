/*
 * Connects ExpenseAlertAct to its layout. The constructor finds each required view by id, assigns
 * it to the activity's field, and routes five clickable views to the single onViewClicked(View)
 * method, which receives the clicked view. Those five views are also kept here so unbind can
 * detach their listeners. After unbind, every field it touched is null, and a second unbind
 * throws.
 */
package com.pelrorex.coach.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrorex.coach.R;

/**
 * Binds ExpenseAlertAct's views and its click handler. unbind() clears every field and listener
 * set in the constructor.
 */
public class ExpenseAlertAct_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here is how a repeated unbind is detected.
   */
  private ExpenseAlertAct target;

  /**
   * Held only so unbind can remove the listener set on it; the same holds for the four fields
   * below.
   */
  private View viewIvSearch;

  private View viewLayoutSelectAll;

  private View viewTvFilter;

  private View viewTvSure;

  private View viewTvSearchCancel;

  public ExpenseAlertAct_ViewBinding(ExpenseAlertAct target) {
    // Looks views up from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ExpenseAlertAct_ViewBinding(final ExpenseAlertAct target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, and the
    // quoted text names the field in its message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.imgChoose = Utils.findRequiredViewAsType(source, R.id.img_choose, "field 'imgChoose'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.layoutChoose = Utils.findRequiredViewAsType(source, R.id.layout_choose, "field 'layoutChoose'", LinearLayout.class);
    // iv_search is both a field and a click source, so it is found as a plain View first and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    viewIvSearch = view;
    // DebouncingOnClickListener filters out rapid repeated clicks; each handler passes the clicked
    // view on, so onViewClicked can tell the five sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layoutSearch'", LinearLayout.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    // This view and the three after it only trigger clicks and have no field on the activity.
    view = Utils.findRequiredView(source, R.id.layout_select_all, "method 'onViewClicked'");
    viewLayoutSelectAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter, "method 'onViewClicked'");
    viewTvFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    viewTvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_cancel, "method 'onViewClicked'");
    viewTvSearchCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExpenseAlertAct target = this.target;
    // Guards against a second call, when the fields are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvTotalNum = null;
    target.imgChoose = null;
    target.etSearch = null;
    target.layoutChoose = null;
    target.ivSearch = null;
    target.layoutSearch = null;
    target.tvSchool = null;

    // The listeners hold the activity, so they are removed before the references are dropped.
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewLayoutSelectAll.setOnClickListener(null);
    viewLayoutSelectAll = null;
    viewTvFilter.setOnClickListener(null);
    viewTvFilter = null;
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
    viewTvSearchCancel.setOnClickListener(null);
    viewTvSearchCancel = null;
  }
}
