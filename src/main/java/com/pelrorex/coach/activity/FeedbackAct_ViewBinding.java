/*
 * Binds FeedbackAct's views: the constructor looks up each required view in the given root and
 * writes it into the activity's fields. It also attaches debounced click listeners to the upload
 * tile, the confirm button and the delete icon, all of which call onViewClicked. The clickable
 * views are kept here so unbind can detach their listeners; unbind clears every field and may run
 * only once.
 */
package com.pelrorex.coach.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lihang.ShadowLayout;
import com.pelrorex.coach.R;

public class FeedbackAct_ViewBinding implements Unbinder {
  private FeedbackAct target;

  private View layoutUploadImgView;

  private View tvSureView;

  private View ivDeleteView;

  public FeedbackAct_ViewBinding(FeedbackAct target) {
    // Uses the window's decor view as the root, so the layout must already be set; every
    // findRequired lookup throws when its id is missing.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackAct_ViewBinding(final FeedbackAct target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etProblemsAndNeeds = Utils.findRequiredViewAsType(source, R.id.et_problems_and_needs, "field 'etProblemsAndNeeds'", EditText.class);
    target.tvEditStatus = Utils.findRequiredViewAsType(source, R.id.tv_editStatus, "field 'tvEditStatus'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.layoutCover = Utils.findRequiredViewAsType(source, R.id.layout_cover, "field 'layoutCover'", FrameLayout.class);
    // The upload tile is both a field and a click target, so it is found once and then cast to
    // ShadowLayout.
    view = Utils.findRequiredView(source, R.id.layout_upload_img, "field 'layoutUploadImg' and method 'onViewClicked'");
    target.layoutUploadImg = Utils.castView(view, R.id.layout_upload_img, "field 'layoutUploadImg'", ShadowLayout.class);
    layoutUploadImgView = view;
    // DebouncingOnClickListener drops clicks that arrive right after another one, which keeps a
    // double tap from starting two permission requests or two submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // The confirm button and the delete icon have no fields; only their listeners are bound.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onViewClicked'");
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackAct target = this.target;
    // Clearing target first makes a second unbind call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.etProblemsAndNeeds = null;
    target.tvEditStatus = null;
    target.ivCover = null;
    target.layoutCover = null;
    target.layoutUploadImg = null;
    target.etPhone = null;

    layoutUploadImgView.setOnClickListener(null);
    layoutUploadImgView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
