/*
 * Looks up the views of an IncomeAndExpenditureDetailsAct by resource id, stores them in its
 * fields, and sends clicks on the time and right-hand text views to the activity's onViewClicked.
 * The constructor does all the binding at once. unbind reverses it by nulling every field and
 * detaching both click listeners, and it may run only once per binding.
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

public class IncomeAndExpenditureDetailsAct_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private IncomeAndExpenditureDetailsAct target;

  /**
   * Kept apart from target.tvTime so that unbind can still detach the click listener after that
   * field has been cleared.
   */
  private View tvTimeView;

  private View tvRightView;

  public IncomeAndExpenditureDetailsAct_ViewBinding(IncomeAndExpenditureDetailsAct target) {
    // Uses the window's decor view as the root that every id is searched under.
    this(target, target.getWindow().getDecorView());
  }

  public IncomeAndExpenditureDetailsAct_ViewBinding(final IncomeAndExpenditureDetailsAct target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Found as a plain View first, so the same reference serves both the typed field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    // DebouncingOnClickListener drops clicks that come right after one it has just handled, so
    // rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvExpenditure = Utils.findRequiredViewAsType(source, R.id.tv_expenditure, "field 'tvExpenditure'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IncomeAndExpenditureDetailsAct target = this.target;
    // A second unbind fails fast instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.tvTime = null;
    target.tvExpenditure = null;
    target.tvIncome = null;
    target.tvRight = null;
    target.recyclerview = null;
    target.refreshLayout = null;

    // Listeners are removed through the held views, because the activity's fields were nulled just
    // above.
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
