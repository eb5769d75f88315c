/*
 * Fills PostNoticeAct's view fields from a root view and routes clicks on four views to its
 * onViewClicked(View). The four View fields keep those clicked views so unbind can detach their
 * listeners after clearing the activity's fields. unbind can run only once.
 */
package com.pelrorex.coach.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lihang.ShadowLayout;
import com.pelrorex.coach.R;

public class PostNoticeAct_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null means the bindings are already gone.
   */
  private PostNoticeAct target;

  /**
   * Holds the tv_select_all view so unbind can remove its click listener.
   */
  private View view7f0904a2;

  private View view7f0904a3;

  private View view7f0901dd;

  private View view7f0904ba;

  public PostNoticeAct_ViewBinding(PostNoticeAct target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public PostNoticeAct_ViewBinding(final PostNoticeAct target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // One lookup serves both the field and the click listener, and it fails if the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onViewClicked'");
    target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
    view7f0904a2 = view;
    // butterknife's DebouncingOnClickListener ignores clicks that arrive before its posted
    // re-enable has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_part, "field 'tvSelectPart' and method 'onViewClicked'");
    target.tvSelectPart = Utils.castView(view, R.id.tv_select_part, "field 'tvSelectPart'", TextView.class);
    view7f0904a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNoticeTitle = Utils.findRequiredViewAsType(source, R.id.et_notice_title, "field 'etNoticeTitle'", EditText.class);
    target.tvChooseStudent = Utils.findRequiredViewAsType(source, R.id.tv_choose_student, "field 'tvChooseStudent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_choose_student, "field 'layoutChooseStudent' and method 'onViewClicked'");
    target.layoutChooseStudent = Utils.castView(view, R.id.layout_choose_student, "field 'layoutChooseStudent'", ShadowLayout.class);
    view7f0901dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNoticeMessage = Utils.findRequiredViewAsType(source, R.id.et_notice_message, "field 'etNoticeMessage'", EditText.class);
    target.tvNoticeCount = Utils.findRequiredViewAsType(source, R.id.tv_notice_count, "field 'tvNoticeCount'", TextView.class);
    // tv_sure has no field in the activity; only its click listener is bound, and its view is kept
    // just so unbind can detach it.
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
    PostNoticeAct target = this.target;
    // A second unbind throws instead of failing on the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so the activity keeps no view references; after that the listeners
    // are removed from the stored views.
    target.tvTitle = null;
    target.toolbar = null;
    target.tvSelectAll = null;
    target.tvSelectPart = null;
    target.etNoticeTitle = null;
    target.tvChooseStudent = null;
    target.layoutChooseStudent = null;
    target.etNoticeMessage = null;
    target.tvNoticeCount = null;

    view7f0904a2.setOnClickListener(null);
    view7f0904a2 = null;
    view7f0904a3.setOnClickListener(null);
    view7f0904a3 = null;
    view7f0901dd.setOnClickListener(null);
    view7f0901dd = null;
    view7f0904ba.setOnClickListener(null);
    view7f0904ba = null;
  }
}
