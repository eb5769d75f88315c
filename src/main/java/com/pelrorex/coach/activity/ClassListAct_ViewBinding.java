/*
 * Connects a ClassListAct to its layout. The constructor stores thirteen views in the activity's
 * fields and attaches debounced click listeners to four of them: the filter and cancel texts, the
 * search icon and the add-class layout. All four forward to the same onViewClicked, which receives
 * the clicked view. The binding keeps the activity and those four views so that unbind can null
 * every field and detach every listener. The activity's fields are only valid between construction
 * and unbind.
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
 * Binds ClassListAct's views and its click handler. unbind() clears every field and listener set
 * in the constructor.
 */
public class ClassListAct_ViewBinding implements Unbinder {
  /**
   * Null after unbind. unbind reads it to reject a second call.
   */
  private ClassListAct target;

  /**
   * One private reference per clickable view. The four are kept only so unbind can call
   * setOnClickListener(null) on them.
   */
  private View viewTvFilter;

  private View viewTvCancel;

  private View viewIvSearch;

  private View viewLayoutAddClass;

  public ClassListAct_ViewBinding(ClassListAct target) {
    // Binds against the decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it.
   */
  public ClassListAct_ViewBinding(final ClassListAct target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvClassNum = Utils.findRequiredViewAsType(source, R.id.tv_class_num, "field 'tvClassNum'", TextView.class);
    // A view that is both a field and a click target is found once as a plain View. The same
    // object is then cast for the field and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_filter, "field 'tvFilter' and method 'onViewClicked'");
    // castView fails if the view found for tv_filter is not a TextView. The click listener is not
    // attached in that case.
    target.tvFilter = Utils.castView(view, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    viewTvFilter = view;
    // Each click goes through the debouncing listener first, so rapid repeat clicks are filtered
    // before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity must handle filter, cancel, search and add-class clicks in this one method
        // by switching on p0's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search box only gets a field. No listener is attached here, so any key handling must be
    // set up by the activity.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_add_class, "field 'layoutAddClass' and method 'onViewClicked'");
    target.layoutAddClass = Utils.castView(view, R.id.layout_add_class, "field 'layoutAddClass'", LinearLayout.class);
    viewLayoutAddClass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two containers have no click handler. The activity can only show or hide them through
    // these fields.
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layoutSearch'", LinearLayout.class);
    target.layoutChoose = Utils.findRequiredViewAsType(source, R.id.layout_choose, "field 'layoutChoose'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClassListAct target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.tvSchool = null;
    target.tvClassNum = null;
    target.tvFilter = null;
    target.tvCancel = null;
    target.etSearch = null;
    target.ivSearch = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.layoutAddClass = null;
    target.layoutSearch = null;
    target.layoutChoose = null;

    // Listeners are removed before the references are dropped. After that, a click on a view that
    // outlives the activity can no longer reach it.
    viewTvFilter.setOnClickListener(null);
    viewTvFilter = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewLayoutAddClass.setOnClickListener(null);
    viewLayoutAddClass = null;
  }
}
