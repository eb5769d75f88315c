/*
 * Connects JobDetailAct's fields to the views found by id in its layout. Clicks on the submit
 * text, the tag-picker text and the video area all go to the activity's single onViewClicked,
 * which tells them apart by view id. All lookups happen in the constructor. unbind is the one-time
 * reverse step, clearing every field and removing the three click listeners.
 */
package com.pelrorex.coach.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrorex.coach.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class JobDetailAct_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, so a repeated unbind can be detected.
   */
  private JobDetailAct target;

  /**
   * The clickable views are also held here, so their listeners can be removed after the matching
   * activity fields have been nulled.
   */
  private View tvSureView;

  private View tvCommentsView;

  private View layoutVideoView;

  public JobDetailAct_ViewBinding(JobDetailAct target) {
    // Searches the whole window, using its decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  public JobDetailAct_ViewBinding(final JobDetailAct target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at binding time if its id is missing from the layout or the view
    // has a different type, instead of leaving a null field for later code.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvTotalHoursNum = Utils.findRequiredViewAsType(source, R.id.tv_total_hours_num, "field 'tvTotalHoursNum'", TextView.class);
    target.tvClassHours = Utils.findRequiredViewAsType(source, R.id.tv_class_hours, "field 'tvClassHours'", TextView.class);
    target.tvConsumeClassHoursNum = Utils.findRequiredViewAsType(source, R.id.tv_consume_class_hours_num, "field 'tvConsumeClassHoursNum'", TextView.class);
    target.tvConsumeClassHours = Utils.findRequiredViewAsType(source, R.id.tv_consume_class_hours, "field 'tvConsumeClassHours'", TextView.class);
    target.tvRemainingClassHoursNum = Utils.findRequiredViewAsType(source, R.id.tv_remaining_class_hours_num, "field 'tvRemainingClassHoursNum'", TextView.class);
    target.tvRemainingClassHours = Utils.findRequiredViewAsType(source, R.id.tv_remaining_class_hours, "field 'tvRemainingClassHours'", TextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.ivVideoCover = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'ivVideoCover'", ImageView.class);
    target.etJobInfo = Utils.findRequiredViewAsType(source, R.id.et_job_info, "field 'etJobInfo'", EditText.class);
    target.tvWordCount = Utils.findRequiredViewAsType(source, R.id.tv_word_count, "field 'tvWordCount'", TextView.class);
    // Looked up untyped first, so one reference feeds both the typed field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    // Debounced, so closely spaced taps on the submit text reach onViewClicked, and from there
    // homeworkReview, once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comments, "field 'tvComments' and method 'onViewClicked'");
    target.tvComments = Utils.castView(view, R.id.tv_comments, "field 'tvComments'", TextView.class);
    tvCommentsView = view;
    // Same debounced routing for the tag picker; onViewClicked reuses a single popup across taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWorkExperiences = Utils.findRequiredViewAsType(source, R.id.tv_work_experiences, "field 'tvWorkExperiences'", TextView.class);
    target.recyclerviewComment = Utils.findRequiredViewAsType(source, R.id.recyclerview_comment, "field 'recyclerviewComment'", RecyclerView.class);
    target.recyclerviewEntry = Utils.findRequiredViewAsType(source, R.id.recyclerview_entry, "field 'recyclerviewEntry'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_video, "field 'layoutVideo' and method 'onViewClicked'");
    target.layoutVideo = Utils.castView(view, R.id.layout_video, "field 'layoutVideo'", RelativeLayout.class);
    layoutVideoView = view;
    // Taps on the video area take the same path; onViewClicked ignores them until the details have
    // loaded.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutWorkExperiences = Utils.findRequiredViewAsType(source, R.id.layout_work_experiences, "field 'layoutWorkExperiences'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    JobDetailAct target = this.target;
    // A second unbind fails fast instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.ivCover = null;
    target.tvName = null;
    target.tvTeacherName = null;
    target.tvTotalHoursNum = null;
    target.tvClassHours = null;
    target.tvConsumeClassHoursNum = null;
    target.tvConsumeClassHours = null;
    target.tvRemainingClassHoursNum = null;
    target.tvRemainingClassHours = null;
    target.tvClassName = null;
    target.ivVideoCover = null;
    target.etJobInfo = null;
    target.tvWordCount = null;
    target.tvSure = null;
    target.tvComments = null;
    target.tvWorkExperiences = null;
    target.recyclerviewComment = null;
    target.recyclerviewEntry = null;
    target.layoutVideo = null;
    target.layoutWorkExperiences = null;
    target.refreshLayout = null;

    // Listeners are detached through the held views, because the activity's fields were nulled
    // just above.
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    tvCommentsView.setOnClickListener(null);
    tvCommentsView = null;
    layoutVideoView.setOnClickListener(null);
    layoutVideoView = null;
  }
}
