/*
 * Fills WalletAct's toolbar, title and three amount fields from a root view. It gives the
 * withdraw, bill detail and bank card views one debounced click listener each. All three listeners
 * call the same onViewClicked, which tells them apart by view id. unbind nulls the fields, removes
 * the three listeners and throws if called again.
 */
package com.pelrorex.coach.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrorex.coach.R;

/**
 * Binds the views of WalletAct and routes clicks on withdraw, the bill details row and the bank
 * card row to onViewClicked.
 */
public class WalletAct_ViewBinding implements Unbinder {
  private WalletAct target;

  /**
   * The three click views are held here, not in the activity, only so unbind can detach their
   * listeners.
   */
  private View tvWithdrawalView;

  private View tvIncomeDetailsView;

  private View tvBankCardListView;

  @UiThread
  public WalletAct_ViewBinding(WalletAct target) {
    // The decor view holds the activity's whole content, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletAct_ViewBinding(final WalletAct target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvAccruingAmounts = Utils.findRequiredViewAsType(source, R.id.tv_accruing_amounts, "field 'tvAccruingAmounts'", TextView.class);
    target.tvAccountFrozen = Utils.findRequiredViewAsType(source, R.id.tv_account_frozen, "field 'tvAccountFrozen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_withdrawal, "method 'onViewClicked'");
    tvWithdrawalView = view;
    // Passing the clicked view on is what lets the shared handler switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_income_details, "method 'onViewClicked'");
    tvIncomeDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bank_card_list, "method 'onViewClicked'");
    tvBankCardListView = view;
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
    WalletAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second call throw instead of detaching the listeners twice.
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.tvBalance = null;
    target.tvAccruingAmounts = null;
    target.tvAccountFrozen = null;

    tvWithdrawalView.setOnClickListener(null);
    tvWithdrawalView = null;
    tvIncomeDetailsView.setOnClickListener(null);
    tvIncomeDetailsView = null;
    tvBankCardListView.setOnClickListener(null);
    tvBankCardListView = null;
  }
}
