/*
 * Ties AddClassReviewAct to its layout by assigning fourteen view fields and routing seven views'
 * clicks to one onViewClicked(View). Only two of those clickable views, iv_delete and
 * layout_video, are also activity fields. The other five are reachable only through the private
 * references kept here for unbind. Unlike MainAct's binding, these constructors carry no @UiThread
 * annotation.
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

import com.willy.ratingbar.ScaleRatingBar;
import com.pelrorex.coach.R;

/**
 * Binds AddClassReviewAct's views and its click handler. unbind() clears every field and listener
 * set in the constructor.
 */
public class AddClassReviewAct_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; null marks the binding as released.
   */
  private AddClassReviewAct target;

  private View viewIvDelete;

  private View viewLayoutVideo;

  private View viewTvComments;

  private View viewTvSure;

  private View viewIvVideo;

  private View viewIvImage;

  private View viewTvRight;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public AddClassReviewAct_ViewBinding(AddClassReviewAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddClassReviewAct_ViewBinding(final AddClassReviewAct target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException with the quoted description if the id is absent. A
    // layout that drops one of these ids therefore fails at bind time, not at first use.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivVideoCover = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'ivVideoCover'", ImageView.class);
    // Fetched once as a plain View so the same object serves both as the typed field and as the
    // click source.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    viewIvDelete = view;
    // All seven listeners call the same method with the clicked view, so onViewClicked has to tell
    // them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_video, "field 'layoutVideo' and method 'onViewClicked'");
    target.layoutVideo = Utils.castView(view, R.id.layout_video, "field 'layoutVideo'", RelativeLayout.class);
    viewLayoutVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field is rbRating but the layout id is rating_bar; renaming either side means editing
    // this line and the one in unbind.
    target.rbRating = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'rbRating'", ScaleRatingBar.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTimeScope = Utils.findRequiredViewAsType(source, R.id.tv_time_scope, "field 'tvTimeScope'", TextView.class);
    target.tvClassroom = Utils.findRequiredViewAsType(source, R.id.tv_classroom, "field 'tvClassroom'", TextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.recyclerviewComment = Utils.findRequiredViewAsType(source, R.id.recyclerview_comment, "field 'recyclerviewComment'", RecyclerView.class);
    target.etReview = Utils.findRequiredViewAsType(source, R.id.et_review, "field 'etReview'", EditText.class);
    target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tv_student_name, "field 'tvStudentName'", TextView.class);
    target.recyclerviewImg = Utils.findRequiredViewAsType(source, R.id.recyclerview_img, "field 'recyclerviewImg'", RecyclerView.class);
    // This view and the four after it have no field in the activity; their only reference is held
    // in this binding.
    view = Utils.findRequiredView(source, R.id.tv_comments, "method 'onViewClicked'");
    viewTvComments = view;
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
    view = Utils.findRequiredView(source, R.id.iv_video, "method 'onViewClicked'");
    viewIvVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_image, "method 'onViewClicked'");
    viewIvImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddClassReviewAct target = this.target;
    // Rejects a second unbind before any reference below is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines, the activity's view fields are null, so activity code using them must not
    // run after unbind.
    target.toolbar = null;
    target.ivVideoCover = null;
    target.ivDelete = null;
    target.layoutVideo = null;
    target.rbRating = null;
    target.tvCourseName = null;
    target.tvTime = null;
    target.tvTimeScope = null;
    target.tvClassroom = null;
    target.tvClassName = null;
    target.recyclerviewComment = null;
    target.etReview = null;
    target.tvStudentName = null;
    target.recyclerviewImg = null;

    // Each stored view loses its listener, and with it the listener's reference to the activity.
    viewIvDelete.setOnClickListener(null);
    viewIvDelete = null;
    viewLayoutVideo.setOnClickListener(null);
    viewLayoutVideo = null;
    viewTvComments.setOnClickListener(null);
    viewTvComments = null;
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
    viewIvVideo.setOnClickListener(null);
    viewIvVideo = null;
    viewIvImage.setOnClickListener(null);
    viewIvImage = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
  }
}
