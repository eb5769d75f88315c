/*
 * Wires a ShiftAct to its layout. Five views are plain display fields. The four clickable ones are
 * each found once, cast to the field's type, stored on the activity, and also kept here so that
 * unbind can detach their debounced listeners. Each listener forwards to onViewClicked. unbind
 * clears the activity fields and the listeners, and a second call throws.
 */
package com.pelrorex.coach.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lihang.ShadowLayout;
import com.pelrorex.coach.R;

public class ShiftAct_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind clears it, and a second unbind throws on that null.
   */
  private ShiftAct target;

  /**
   * Kept apart from the activity fields so that unbind can still detach listeners after it nulls
   * those fields.
   */
  private View viewStudent;
  private View viewCallOutTheClass;
  private View viewClassesAvailable;
  private View viewSure;

  @UiThread
  public ShiftAct_ViewBinding(ShiftAct target) {
    // The decor view is the search root, so every bound id must be in the activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShiftAct_ViewBinding(final ShiftAct target, View source) {
    this.target = target;

    // One local reused for every clickable view, so each view is looked up once, then cast and
    // given a listener.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvStudent = Utils.findRequiredViewAsType(source, R.id.tv_student, "field 'tvStudent'", TextView.class);
    // The quoted text names both the field and the handler, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.layout_student, "field 'layoutStudent' and method 'onViewClicked'");
    // castView throws if the found view is not a ShadowLayout, so the layout and the field type
    // must agree.
    target.layoutStudent = Utils.castView(view, R.id.layout_student, "field 'layoutStudent'", ShadowLayout.class);
    viewStudent = view;
    // Debouncing drops rapid repeat taps, so one tap opens at most one picker or sends one
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCallOutTheClass = Utils.findRequiredViewAsType(source, R.id.tv_call_out_the_class, "field 'tvCallOutTheClass'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_call_out_the_class, "field 'layoutCallOutTheClass' and method 'onViewClicked'");
    target.layoutCallOutTheClass = Utils.castView(view, R.id.layout_call_out_the_class, "field 'layoutCallOutTheClass'", LinearLayout.class);
    viewCallOutTheClass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvClassesAvailable = Utils.findRequiredViewAsType(source, R.id.tv_classes_available, "field 'tvClassesAvailable'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_classes_available, "field 'layoutClassesAvailable' and method 'onViewClicked'");
    target.layoutClassesAvailable = Utils.castView(view, R.id.layout_classes_available, "field 'layoutClassesAvailable'", LinearLayout.class);
    viewClassesAvailable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm button is both a field and a click target, so it goes through the same find,
    // cast and listen steps.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShiftAct target = this.target;
    // The null check makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.tvStudent = null;
    target.layoutStudent = null;
    target.tvCallOutTheClass = null;
    target.layoutCallOutTheClass = null;
    target.tvClassesAvailable = null;
    target.layoutClassesAvailable = null;
    target.tvSure = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds target.
    viewStudent.setOnClickListener(null);
    viewStudent = null;
    viewCallOutTheClass.setOnClickListener(null);
    viewCallOutTheClass = null;
    viewClassesAvailable.setOnClickListener(null);
    viewClassesAvailable = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
