/*
 * Butter Knife binder for BankCardListAct. The constructor assigns the four view fields from the
 * given tree and hooks the add-card view to onViewClicked; unbind nulls the fields and removes
 * that listener.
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

/**
 * Binds the views of BankCardListAct and routes the add-card click to onViewClicked.
 */
public class BankCardListAct_ViewBinding implements Unbinder {
  private BankCardListAct target;

  /**
   * Kept so unbind can remove the click listener, because the activity has no field for this view.
   */
  private View tvAddBankCardView;

  @UiThread
  public BankCardListAct_ViewBinding(BankCardListAct target) {
    // Searches the window's decor view, which must already hold the content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardListAct_ViewBinding(final BankCardListAct target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_bank_card, "method 'onViewClicked'");
    tvAddBankCardView = view;
    // DebouncingOnClickListener drops a click that comes before the previous click's re-enable
    // post has run, which helps keep a fast double tap from starting AddBankCardNumberAct twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardListAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.recyclerview = null;
    target.refreshLayout = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    tvAddBankCardView.setOnClickListener(null);
    tvAddBankCardView = null;
  }
}
