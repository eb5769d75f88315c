/*
 * Connects an AddJobAct's view fields and click handlers to the views of its layout, and later
 * disconnects them. The one-argument constructor searches the activity's window decor view, and
 * the two-argument constructor looks up each view by id. It assigns the typed views into the
 * activity's fields and attaches debounced click listeners that forward to the activity's
 * onViewClicked. Clickable views are also kept in this object's own fields so that unbind can
 * detach their listeners. unbind then nulls the activity's fields and works only once.
 */
package com.pelrorex.coach.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrorex.coach.R;

public class AddJobAct_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private AddJobAct target;

  /**
   * These View fields exist only so unbind can remove listeners, since iv_image, iv_video,
   * tv_sure, layout_cover and iv_delete have no matching field on the activity.
   */
  private View layoutVideoView;

  private View ivImageView;

  private View ivVideoView;

  private View tvSureView;

  private View layoutCoverView;

  private View ivDeleteView;

  public AddJobAct_ViewBinding(AddJobAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddJobAct_ViewBinding(final AddJobAct target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: the description string names the field or method in the error
    // raised when the id is missing or has another view type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etJobTitle = Utils.findRequiredViewAsType(source, R.id.et_job_title, "field 'etJobTitle'", EditText.class);
    target.etJobInfo = Utils.findRequiredViewAsType(source, R.id.et_job_info, "field 'etJobInfo'", EditText.class);
    target.tvWordCount = Utils.findRequiredViewAsType(source, R.id.tv_word_count, "field 'tvWordCount'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.ivVideoCover = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'ivVideoCover'", ImageView.class);
    // layout_video is both a field and a click target, so it is found once as a plain View, cast
    // separately for the field, and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.layout_video, "field 'layoutVideo' and method 'onViewClicked'");
    target.layoutVideo = Utils.castView(view, R.id.layout_video, "field 'layoutVideo'", RelativeLayout.class);
    layoutVideoView = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so the activity's handler runs once
    // per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutCourseTitle = Utils.findRequiredViewAsType(source, R.id.layout_course_title, "field 'layoutCourseTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_image, "method 'onViewClicked'");
    ivImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video, "method 'onViewClicked'");
    ivVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_cover, "method 'onViewClicked'");
    layoutCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onViewClicked'");
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other five listeners, this one calls the no-argument onViewClicked instead of
        // passing the clicked view.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddJobAct target = this.target;
    // A second unbind fails loudly instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.etJobTitle = null;
    target.etJobInfo = null;
    target.tvWordCount = null;
    target.recyclerview = null;
    target.ivCover = null;
    target.ivVideoCover = null;
    target.layoutVideo = null;
    target.layoutCourseTitle = null;

    // Listeners are removed before the references are dropped, so the views stop holding anonymous
    // classes that reference the activity.
    layoutVideoView.setOnClickListener(null);
    layoutVideoView = null;
    ivImageView.setOnClickListener(null);
    ivImageView = null;
    ivVideoView.setOnClickListener(null);
    ivVideoView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    layoutCoverView.setOnClickListener(null);
    layoutCoverView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
