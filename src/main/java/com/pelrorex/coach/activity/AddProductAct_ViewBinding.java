/*
 * Ties AddProductAct to its layout: eleven view fields are assigned, and six views route their
 * clicks to onViewClicked(View). Three of the clickable views are also fields (iv_cover,
 * tv_is_experience_class, tv_schedule_time). The other three are known only here, through
 * references kept for unbind.
 */
package com.pelrorex.coach.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrorex.coach.R;

/**
 * Binds AddProductAct's views and its click handler. The last click id is the raw number used in
 * AddProductAct's @OnClick; res/values/public.xml fixes that id's value. unbind() clears every
 * field and listener set in the constructor.
 */
public class AddProductAct_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  private AddProductAct target;

  private View viewIvCover;

  private View viewTvIsExperienceClass;

  private View viewTvScheduleTime;

  private View viewTvSure;

  private View viewLayoutAvailableCampuses;

  /**
   * Named after the numeric id rather than a field, because no activity field is bound to that
   * view.
   */
  private View view2131296666;

  public AddProductAct_ViewBinding(AddProductAct target) {
    // The one-argument form searches the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AddProductAct_ViewBinding(final AddProductAct target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Fetched once as a plain View so the same object becomes both the typed field and the click
    // source.
    view = Utils.findRequiredView(source, R.id.iv_cover, "field 'ivCover' and method 'onViewClicked'");
    target.ivCover = Utils.castView(view, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    viewIvCover = view;
    // Debounced: a click in the same main-loop pass as one already handled is dropped. This also
    // keeps a fast double tap on tv_sure from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_is_experience_class, "field 'tvIsExperienceClass' and method 'onViewClicked'");
    target.tvIsExperienceClass = Utils.castView(view, R.id.tv_is_experience_class, "field 'tvIsExperienceClass'", TextView.class);
    viewTvIsExperienceClass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These six views are display or input only and receive no click listener.
    target.etClassHours = Utils.findRequiredViewAsType(source, R.id.et_class_hours, "field 'etClassHours'", EditText.class);
    target.etProductTitle = Utils.findRequiredViewAsType(source, R.id.et_product_title, "field 'etProductTitle'", EditText.class);
    target.etOriginalCoursePrice = Utils.findRequiredViewAsType(source, R.id.et_original_course_price, "field 'etOriginalCoursePrice'", EditText.class);
    target.etMinute = Utils.findRequiredViewAsType(source, R.id.et_minute, "field 'etMinute'", EditText.class);
    target.tvVenueName = Utils.findRequiredViewAsType(source, R.id.tv_venue_name, "field 'tvVenueName'", TextView.class);
    target.etMemberPrice = Utils.findRequiredViewAsType(source, R.id.et_member_price, "field 'etMemberPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_schedule_time, "field 'tvScheduleTime' and method 'onViewClicked'");
    target.tvScheduleTime = Utils.castView(view, R.id.tv_schedule_time, "field 'tvScheduleTime'", TextView.class);
    viewTvScheduleTime = view;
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
    view = Utils.findRequiredView(source, R.id.layout_available_campuses, "method 'onViewClicked'");
    viewLayoutAvailableCampuses = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same lookup and same failure on a missing view as the R.id calls above. Only the click
    // listener is set; no field is assigned.
    view = Utils.findRequiredView(source, 2131296666, "method 'onViewClicked'");
    view2131296666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddProductAct target = this.target;
    // A second unbind throws here instead of reaching the null references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these makes any later use of the activity's view fields fail, so the activity must
    // not touch them after unbind.
    target.toolbar = null;
    target.tvTitle = null;
    target.ivCover = null;
    target.tvIsExperienceClass = null;
    target.etClassHours = null;
    target.etProductTitle = null;
    target.etOriginalCoursePrice = null;
    target.etMinute = null;
    target.tvVenueName = null;
    target.etMemberPrice = null;
    target.tvScheduleTime = null;

    // Detaching each listener drops the view's path back to the activity through the anonymous
    // listener.
    viewIvCover.setOnClickListener(null);
    viewIvCover = null;
    viewTvIsExperienceClass.setOnClickListener(null);
    viewTvIsExperienceClass = null;
    viewTvScheduleTime.setOnClickListener(null);
    viewTvScheduleTime = null;
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
    viewLayoutAvailableCampuses.setOnClickListener(null);
    viewLayoutAvailableCampuses = null;
    view2131296666.setOnClickListener(null);
    view2131296666 = null;
  }
}
