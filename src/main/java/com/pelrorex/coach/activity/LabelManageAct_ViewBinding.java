/*
 * Binds LabelManageAct's title, toolbar, both label lists, content container, section captions and
 * the add and delete buttons into the activity's fields. Clicks on both buttons go to the
 * activity's single onViewClicked(View). The constructor performs every lookup and fails when an
 * id is missing or has the wrong type; unbind clears the fields, detaches both listeners and may
 * be called only once.
 */
package com.pelrorex.coach.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrorex.coach.R;

public class LabelManageAct_ViewBinding implements Unbinder {
  private LabelManageAct target;

  private View tvDeleteManageView;

  private View tvAddManageView;

  public LabelManageAct_ViewBinding(LabelManageAct target) {
    // The one-argument form searches the activity's whole window, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public LabelManageAct_ViewBinding(final LabelManageAct target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerviewPersonal = Utils.findRequiredViewAsType(source, R.id.recyclerview_personal, "field 'recyclerviewPersonal'", RecyclerView.class);
    target.recyclerviewAll = Utils.findRequiredViewAsType(source, R.id.recyclerview_all, "field 'recyclerviewAll'", RecyclerView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    target.tvIsRewardRemove = Utils.findRequiredViewAsType(source, R.id.tv_is_reward_remove, "field 'tvIsRewardRemove'", TextView.class);
    target.tvIsRewardAdd = Utils.findRequiredViewAsType(source, R.id.tv_is_reward_add, "field 'tvIsRewardAdd'", TextView.class);
    View view;
    // The message names both the field and the method, so a missing view reports everything that
    // depends on it.
    view = Utils.findRequiredView(source, R.id.tv_delete_manage, "field 'tvDeleteManage' and method 'onViewClicked'");
    target.tvDeleteManage = Utils.castView(view, R.id.tv_delete_manage, "field 'tvDeleteManage'", TextView.class);
    // Both button views are kept separately so unbind can remove their listeners after the
    // target's fields are nulled.
    tvDeleteManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onViewClicked can switch on its id to tell add from delete.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_manage, "field 'tvAddManage' and method 'onViewClicked'");
    target.tvAddManage = Utils.castView(view, R.id.tv_add_manage, "field 'tvAddManage'", TextView.class);
    tvAddManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LabelManageAct target = this.target;
    // target doubles as the bound flag: it is nulled below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.recyclerviewPersonal = null;
    target.recyclerviewAll = null;
    target.layoutContent = null;
    target.tvIsRewardRemove = null;
    target.tvIsRewardAdd = null;
    target.tvDeleteManage = null;
    target.tvAddManage = null;

    tvDeleteManageView.setOnClickListener(null);
    tvDeleteManageView = null;
    tvAddManageView.setOnClickListener(null);
    tvAddManageView = null;
  }
}
