/*
 * Connects ChooseLessonStudentAct's annotated fields and its onViewClicked handler to the views of
 * the inflated layout. The constructor looks up each id in the source view and casts it to the
 * field's type. For the four clickable ids, it attaches a DebouncingOnClickListener that forwards
 * the click to onViewClicked. unbind reverses this by nulling the fields and detaching the
 * listeners.
 */
package com.pelrorex.coach.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrorex.coach.R;

public class ChooseLessonStudentAct_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ChooseLessonStudentAct target;

  /**
   * The clickable views are kept so unbind can remove their listeners; view7f090180 holds the
   * clear-search icon.
   */
  private View view7f090180;

  private View view7f0903d6;

  private View view7f09020c;

  private View view7f0904ba;

  /**
   * Uses the activity window's decor view as the root for every lookup.
   */
  public ChooseLessonStudentAct_ViewBinding(ChooseLessonStudentAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseLessonStudentAct_ViewBinding(final ChooseLessonStudentAct target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error raised when a required view is missing.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvChooseNum = Utils.findRequiredViewAsType(source, R.id.tv_choose_num, "field 'tvChooseNum'", TextView.class);
    target.recyclerviewChoose = Utils.findRequiredViewAsType(source, R.id.recyclerview_choose, "field 'recyclerviewChoose'", RecyclerView.class);
    target.recyclerviewStudent = Utils.findRequiredViewAsType(source, R.id.recyclerview_student, "field 'recyclerviewStudent'", RecyclerView.class);
    target.imgChoose = Utils.findRequiredViewAsType(source, R.id.img_choose, "field 'imgChoose'", ImageView.class);
    // One lookup serves both the ivCancelSearch field and the click handler, so its description
    // names both.
    view = Utils.findRequiredView(source, R.id.iv_cancel_search, "field 'ivCancelSearch' and method 'onViewClicked'");
    target.ivCancelSearch = Utils.castView(view, R.id.iv_cancel_search, "field 'ivCancelSearch'", ImageView.class);
    view7f090180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    // These views have no field on the activity; only their listeners are kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view7f0903d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_select_all, "method 'onViewClicked'");
    view7f09020c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    view7f0904ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseLessonStudentAct target = this.target;
    // Calling unbind twice fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.etSearch = null;
    target.tvChooseNum = null;
    target.recyclerviewChoose = null;
    target.recyclerviewStudent = null;
    target.imgChoose = null;
    target.ivCancelSearch = null;
    target.tvTotalNum = null;

    // Detaches each listener before dropping the reference, so no click reaches the activity after
    // unbinding.
    view7f090180.setOnClickListener(null);
    view7f090180 = null;
    view7f0903d6.setOnClickListener(null);
    view7f0903d6 = null;
    view7f09020c.setOnClickListener(null);
    view7f09020c = null;
    view7f0904ba.setOnClickListener(null);
    view7f0904ba = null;
  }
}
