/*
 * Binds the views and clicks of the withdrawal activity for ButterKnife. The constructor stores
 * five required views in the activity's fields. It also looks up three clickable views and
 * attaches a debouncing listener to each, and every listener forwards to the activity's
 * onViewClicked, which tells them apart by view id. The clickable views are kept in this class's
 * own fields because unbind() must detach their listeners as well as null the activity's fields.
 * unbind() can run only once; a second call throws.
 */
package com.pelrorex.coach.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrorex.coach.R;

public class BalanceWithdrawalAct_ViewBinding implements Unbinder {
  private BalanceWithdrawalAct target;

  /**
   * Each clickable view is kept here only so that unbind() can remove its listener.
   */
  private View layoutChooseCardView;

  private View tvAllView;

  private View tvSureView;

  @UiThread
  public BalanceWithdrawalAct_ViewBinding(BalanceWithdrawalAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceWithdrawalAct_ViewBinding(final BalanceWithdrawalAct target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tv_bank_card, "field 'tvBankCard'", TextView.class);
    target.etBalance = Utils.findRequiredViewAsType(source, R.id.et_balance, "field 'etBalance'", EditText.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    // The description string identifies the binding in the error raised when the id is not found
    // in the layout.
    view = Utils.findRequiredView(source, R.id.layout_choose_card, "method 'onViewClicked'");
    layoutChooseCardView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // so a quick double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onViewClicked'");
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceWithdrawalAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.tvBankCard = null;
    target.etBalance = null;
    target.tvBalance = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the unbound activity.
    layoutChooseCardView.setOnClickListener(null);
    layoutChooseCardView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
