/*
 * Connects the views of ChooseStudentsAct's layout to its fields and forwards clicks on four views
 * to onViewClicked. The constructor looks up each view under the given root, failing if a required
 * id is absent, and attaches debouncing click listeners. unbind undoes each step: it clears the
 * activity's fields and detaches the listeners it set.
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

import com.pelrorex.coach.R;

public class ChooseStudentsAct_ViewBinding implements Unbinder {
  private ChooseStudentsAct target;

  private View layoutSelectAllView;

  private View ivCancelSearchView;

  private View tvCancelView;

  private View tvSureView;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole activity layout.
   */
  public ChooseStudentsAct_ViewBinding(ChooseStudentsAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseStudentsAct_ViewBinding(final ChooseStudentsAct target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.imgChoose = Utils.findRequiredViewAsType(source, R.id.img_choose, "field 'imgChoose'", ImageView.class);
    target.tvSelectAll = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
    target.tvChooseNum = Utils.findRequiredViewAsType(source, R.id.tv_choose_num, "field 'tvChooseNum'", TextView.class);
    // view is reused for each clickable lookup. The saved references let unbind detach the
    // listeners later.
    View view;
    view = Utils.findRequiredView(source, R.id.layout_select_all, "field 'layoutSelectAll' and method 'onViewClicked'");
    target.layoutSelectAll = Utils.castView(view, R.id.layout_select_all, "field 'layoutSelectAll'", LinearLayout.class);
    layoutSelectAllView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // processed, so a quick double tap on select-all does not toggle it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerviewStudent = Utils.findRequiredViewAsType(source, R.id.recyclerview_student, "field 'recyclerviewStudent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_cancel_search, "field 'ivCancelSearch' and method 'onViewClicked'");
    target.ivCancelSearch = Utils.castView(view, R.id.iv_cancel_search, "field 'ivCancelSearch'", ImageView.class);
    ivCancelSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_cancel and tv_sure have no field in the activity, so only their View is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseStudentsAct target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.etSearch = null;
    target.imgChoose = null;
    target.tvSelectAll = null;
    target.tvChooseNum = null;
    target.layoutSelectAll = null;
    target.recyclerviewStudent = null;
    target.ivCancelSearch = null;

    // Removing the listeners lets the views drop the anonymous listeners, which hold a reference
    // to the activity.
    layoutSelectAllView.setOnClickListener(null);
    layoutSelectAllView = null;
    ivCancelSearchView.setOnClickListener(null);
    ivCancelSearchView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
