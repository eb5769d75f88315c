/*
 * Looks up each view StudentDetailAct declares from a root view and stores it in the activity's
 * fields, then nulls those fields in unbind so the activity no longer holds the views. The
 * constructor must run after the activity's layout is in place, because every lookup is required.
 * A binding can be unbound only once.
 */
package com.pelrorex.coach.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelrorex.coach.view.WrapContentHeightViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrorex.coach.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds StudentDetailAct's views. unbind() clears every field set in the constructor.
 */
public class StudentDetailAct_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. It becomes null after unbind, which is how a second unbind call
   * is detected.
   */
  private StudentDetailAct target;

  /**
   * Searches the window's decor view, which holds the activity's whole content hierarchy. The
   * activity's content must therefore already be set when this runs.
   */
  public StudentDetailAct_ViewBinding(StudentDetailAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an exception whose message names the field when the id is missing or the
   * view has another type. A layout change therefore fails here instead of leaving a null field to
   * fail later.
   */
  public StudentDetailAct_ViewBinding(final StudentDetailAct target, View source) {
    this.target = target;

    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivIsCollect = Utils.findRequiredViewAsType(source, R.id.iv_is_collect, "field 'ivIsCollect'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", WrapContentHeightViewPager.class);
    target.tvCompletedNum = Utils.findRequiredViewAsType(source, R.id.tv_completed_num, "field 'tvCompletedNum'", TextView.class);
    target.tvCompletedType = Utils.findRequiredViewAsType(source, R.id.tv_completed_type, "field 'tvCompletedType'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvClassNames = Utils.findRequiredViewAsType(source, R.id.tv_class_names, "field 'tvClassNames'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    StudentDetailAct target = this.target;
    // Reading target into a local first lets the fields be cleared after this.target is nulled.
    // Nulling it before the fields makes any later unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvName = null;
    target.ivIsCollect = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvCompletedNum = null;
    target.tvCompletedType = null;
    target.recyclerview = null;
    target.tvClassNames = null;
    target.refreshLayout = null;
    target.toolbar = null;
    target.tvTitle = null;
  }
}
