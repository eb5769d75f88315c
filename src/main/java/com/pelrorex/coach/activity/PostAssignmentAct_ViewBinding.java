/*
 * Binds the activity's views and click handlers. The constructor looks up each view by its
 * resource ID in the given root, casts it to the field's type and assigns it to the activity. Five
 * of the clickable views are routed to onViewClicked(View). The video area goes to the no-argument
 * onViewClicked(). Each clickable view is also kept in a field of its own, so that unbind can
 * detach its listener after clearing the activity's fields.
 */
package com.pelrorex.coach.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lihang.ShadowLayout;
import com.pelrorex.coach.R;

public class PostAssignmentAct_ViewBinding implements Unbinder {
  private PostAssignmentAct target;

  /**
   * Kept only so that unbind can remove the listeners from these views.
   */
  private View viewJobTemplate;
  private View viewCourse;
  private View viewDeadline;
  private View viewRemind;
  private View viewSure;
  private View viewVideo;

  public PostAssignmentAct_ViewBinding(PostAssignmentAct target) {
    // Uses the window's decor view as the root, so IDs are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public PostAssignmentAct_ViewBinding(final PostAssignmentAct target, View source) {
    this.target = target;

    // Throws with the named field in the message if the view is missing or has the wrong type, so
    // layout mismatches fail at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The lookup and the cast are separate steps here because the raw view is also stored and
    // given a listener.
    View view = Utils.findRequiredView(source, R.id.layout_job_template, "field 'layoutJobTemplate' and method 'onViewClicked'");
    target.layoutJobTemplate = Utils.castView(view, R.id.layout_job_template, "field 'layoutJobTemplate'", RelativeLayout.class);
    viewJobTemplate = view;
    // The debouncing listener suppresses rapid repeat clicks before passing the view on, so the
    // activity's switch can branch on its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJobTitle = Utils.findRequiredViewAsType(source, R.id.tv_job_title, "field 'tvJobTitle'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.tvChooseClass = Utils.findRequiredViewAsType(source, R.id.tv_choose_class, "field 'tvChooseClass'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_course, "field 'layoutCourse' and method 'onViewClicked'");
    target.layoutCourse = Utils.castView(view, R.id.layout_course, "field 'layoutCourse'", LinearLayout.class);
    viewCourse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutMessage = Utils.findRequiredViewAsType(source, R.id.layout_message, "field 'layoutMessage'", ShadowLayout.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", ShadowLayout.class);
    target.tvChooseDeadline = Utils.findRequiredViewAsType(source, R.id.tv_choose_deadline, "field 'tvChooseDeadline'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_deadline, "field 'layoutDeadline' and method 'onViewClicked'");
    target.layoutDeadline = Utils.castView(view, R.id.layout_deadline, "field 'layoutDeadline'", LinearLayout.class);
    viewDeadline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_remind, "field 'layoutRemind' and method 'onViewClicked'");
    target.layoutRemind = Utils.castView(view, R.id.layout_remind, "field 'layoutRemind'", LinearLayout.class);
    viewRemind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ivVideoCover = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'ivVideoCover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_video, "field 'layoutVideo' and method 'onViewClicked'");
    target.layoutVideo = Utils.castView(view, R.id.layout_video, "field 'layoutVideo'", RelativeLayout.class);
    viewVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The video area calls the no-argument overload, which does not look at the view.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PostAssignmentAct target = this.target;
    // A second unbind is refused, since the fields are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views after unbinding.
    target.tvTitle = null;
    target.toolbar = null;
    target.layoutJobTemplate = null;
    target.tvJobTitle = null;
    target.mWebView = null;
    target.tvChooseClass = null;
    target.layoutCourse = null;
    target.layoutMessage = null;
    target.layoutTitle = null;
    target.tvChooseDeadline = null;
    target.layoutDeadline = null;
    target.tvRemind = null;
    target.layoutRemind = null;
    target.tvSure = null;
    target.recyclerview = null;
    target.ivVideoCover = null;
    target.layoutVideo = null;

    // Removing the listeners drops each view's reference to the activity through its click
    // callback.
    viewJobTemplate.setOnClickListener(null);
    viewJobTemplate = null;
    viewCourse.setOnClickListener(null);
    viewCourse = null;
    viewDeadline.setOnClickListener(null);
    viewDeadline = null;
    viewRemind.setOnClickListener(null);
    viewRemind = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
    viewVideo.setOnClickListener(null);
    viewVideo = null;
  }
}
