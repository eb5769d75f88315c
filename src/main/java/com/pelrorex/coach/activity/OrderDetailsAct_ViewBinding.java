/*
 * Looks up each view of the order details screen by its layout id, casts it to the expected widget
 * type and stores it in the matching field of the OrderDetailsAct passed in; unbind clears those
 * fields again. The one-argument constructor searches the activity's window decor view, so the
 * activity's layout must be set before it runs. A binding object holds its target from
 * construction until unbind, and unbind may be called only once.
 */
package com.pelrorex.coach.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrorex.coach.R;

public class OrderDetailsAct_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; unbind sets it to null so that a second call can be
   * detected.
   */
  private OrderDetailsAct target;

  @UiThread
  public OrderDetailsAct_ViewBinding(OrderDetailsAct target) {
    // Uses the whole window's decor view as the search root, so every id below must exist
    // somewhere in the content set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsAct_ViewBinding(OrderDetailsAct target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // missing or the view has another type. A layout change that drops or retypes any of these
    // views therefore fails here at bind time, not later as a null or cast error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
    target.tvBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tvBuyNum'", TextView.class);
    target.tvVenueName = Utils.findRequiredViewAsType(source, R.id.tv_venue_name, "field 'tvVenueName'", TextView.class);
    target.tvCurriculumTime = Utils.findRequiredViewAsType(source, R.id.tv_curriculum_time, "field 'tvCurriculumTime'", TextView.class);
    target.tvTimeNum = Utils.findRequiredViewAsType(source, R.id.tv_time_num, "field 'tvTimeNum'", TextView.class);
    target.layoutTime = Utils.findRequiredViewAsType(source, R.id.layout_time, "field 'layoutTime'", LinearLayout.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.layoutPrice = Utils.findRequiredViewAsType(source, R.id.layout_price, "field 'layoutPrice'", LinearLayout.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.layoutScore = Utils.findRequiredViewAsType(source, R.id.layout_score, "field 'layoutScore'", LinearLayout.class);
    target.tvCodeNum = Utils.findRequiredViewAsType(source, R.id.tv_code_num, "field 'tvCodeNum'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvShopSubject = Utils.findRequiredViewAsType(source, R.id.tv_shop_subject, "field 'tvShopSubject'", TextView.class);
    target.tvClassNum = Utils.findRequiredViewAsType(source, R.id.tv_class_num, "field 'tvClassNum'", TextView.class);
    target.tvIntegralName = Utils.findRequiredViewAsType(source, R.id.tv_integral_name, "field 'tvIntegralName'", TextView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.layoutOrderDetail = Utils.findRequiredViewAsType(source, R.id.layout_order_detail, "field 'layoutOrderDetail'", LinearLayout.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsAct target = this.target;
    // A second unbind on the same object is rejected instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so from here on the binding no longer references the activity.
    this.target = null;

    // Nulling every field releases the views, so the activity cannot reach them after its view
    // hierarchy is gone. Any new bound field needs both a lookup in the constructor and a matching
    // line here.
    target.tvTitle = null;
    target.toolbar = null;
    target.ivCover = null;
    target.tvCourseTitle = null;
    target.tvBuyNum = null;
    target.tvVenueName = null;
    target.tvCurriculumTime = null;
    target.tvTimeNum = null;
    target.layoutTime = null;
    target.tvOrderPrice = null;
    target.tvOriginalPrice = null;
    target.layoutPrice = null;
    target.tvScore = null;
    target.layoutScore = null;
    target.tvCodeNum = null;
    target.ivStatus = null;
    target.tvShopSubject = null;
    target.tvClassNum = null;
    target.tvIntegralName = null;
    target.tvService = null;
    target.layoutOrderDetail = null;
    target.tvOrderNum = null;
    target.tvOrderTime = null;
    target.tvPayType = null;
    target.tvTotalPrice = null;
    target.tvRemarks = null;
  }
}
