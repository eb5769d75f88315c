/*
 * Looks up the views of an AddCampusAct screen under a source view, stores them in the activity's
 * fields and routes taps on thirteen of those views to the activity's single onViewClicked(View)
 * method. Because every tap lands in that one method, it must tell the views apart by id. The
 * clickable views are also kept in fields here so unbind can remove their listeners. A binding is
 * used once: construct it after the activity's layout is set, and call unbind at most once when
 * the views are no longer needed.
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
 * Holds the target activity between construction and unbind and carries out both the wiring and
 * the teardown for it.
 */
public class AddCampusAct_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, so a null value here means the bindings are
   * already released.
   */
  private AddCampusAct target;

  /**
   * Each View field below keeps one clickable view only so that unbind can detach its listener,
   * because several of these views have no matching field on the activity.
   */
  private View deleteThumbnailView;

  private View deleteEnvironmentOneView;

  private View deleteEnvironmentTwoView;

  private View deleteEnvironmentThreeView;

  private View campusTypeLayoutView;

  private View addressLayoutView;

  private View thumbnailLayoutView;

  private View environmentOneLayoutView;

  private View environmentTwoLayoutView;

  private View environmentThreeLayoutView;

  private View sureView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise each required lookup fails.
   */
  public AddCampusAct_ViewBinding(AddCampusAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any view whose subtree holds all the ids below can serve as source; a missing id makes the
   * lookup throw, and its message quotes the description string passed with it.
   */
  public AddCampusAct_ViewBinding(AddCampusAct target, View source) {
    this.target = target;

    // Reused for each clickable lookup and copied into its own field before the next lookup
    // overwrites it.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etCampusName = Utils.findRequiredViewAsType(source, R.id.et_campus_name, "field 'etCampusName'", EditText.class);
    target.etContacts = Utils.findRequiredViewAsType(source, R.id.et_contacts, "field 'etContacts'", EditText.class);
    target.etContactNumber = Utils.findRequiredViewAsType(source, R.id.et_contact_number, "field 'etContactNumber'", EditText.class);
    target.tvChooseType = Utils.findRequiredViewAsType(source, R.id.tv_choose_type, "field 'tvChooseType'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.etDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'etDetailAddress'", EditText.class);
    target.etIntroduce = Utils.findRequiredViewAsType(source, R.id.et_introduce, "field 'etIntroduce'", EditText.class);
    target.tvEditStatus = Utils.findRequiredViewAsType(source, R.id.tv_editStatus, "field 'tvEditStatus'", TextView.class);
    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'ivThumbnail'", ImageView.class);
    // The view is fetched untyped first so the same instance can be cast to ImageView for the
    // activity and also kept here for the click listener and unbind.
    view = Utils.findRequiredView(source, R.id.iv_delete_thumbnail, "field 'ivDeleteThumbnail' and method 'onViewClicked'");
    target.ivDeleteThumbnail = Utils.castView(view, R.id.iv_delete_thumbnail, "field 'ivDeleteThumbnail'", ImageView.class);
    deleteThumbnailView = view;
    // The debouncing listener drops rapid repeat taps, and, like every listener in this
    // constructor, it passes the tapped view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivEnvironmentOne = Utils.findRequiredViewAsType(source, R.id.iv_environment_one, "field 'ivEnvironmentOne'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_environment_one, "field 'ivDeleteEnvironmentOne' and method 'onViewClicked'");
    target.ivDeleteEnvironmentOne = Utils.castView(view, R.id.iv_delete_environment_one, "field 'ivDeleteEnvironmentOne'", ImageView.class);
    deleteEnvironmentOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivEnvironmentTwo = Utils.findRequiredViewAsType(source, R.id.iv_environment_two, "field 'ivEnvironmentTwo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_environment_two, "field 'ivDeleteEnvironmentTwo' and method 'onViewClicked'");
    target.ivDeleteEnvironmentTwo = Utils.castView(view, R.id.iv_delete_environment_two, "field 'ivDeleteEnvironmentTwo'", ImageView.class);
    deleteEnvironmentTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivEnvironmentThree = Utils.findRequiredViewAsType(source, R.id.iv_environment_three, "field 'ivEnvironmentThree'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_environment_three, "field 'ivDeleteEnvironmentThree' and method 'onViewClicked'");
    target.ivDeleteEnvironmentThree = Utils.castView(view, R.id.iv_delete_environment_three, "field 'ivDeleteEnvironmentThree'", ImageView.class);
    deleteEnvironmentThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views have no field on the activity; only the listener is attached, and the
    // view is kept so it can be detached later.
    view = Utils.findRequiredView(source, R.id.layout_campus_type, "method 'onViewClicked'");
    campusTypeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_address, "method 'onViewClicked'");
    addressLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_add_campus_thumbnail, "method 'onViewClicked'");
    thumbnailLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_add_campus_environment_one, "method 'onViewClicked'");
    environmentOneLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_add_campus_environment_two, "method 'onViewClicked'");
    environmentTwoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_add_campus_environment_three, "method 'onViewClicked'");
    environmentThreeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local and then cleared, so a second unbind sees null and throws
    // instead of running the teardown again.
    AddCampusAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields drops its references to the view tree.
    target.tvTitle = null;
    target.toolbar = null;
    target.etCampusName = null;
    target.etContacts = null;
    target.etContactNumber = null;
    target.tvChooseType = null;
    target.tvAddress = null;
    target.etDetailAddress = null;
    target.etIntroduce = null;
    target.tvEditStatus = null;
    target.ivThumbnail = null;
    target.ivDeleteThumbnail = null;
    target.ivEnvironmentOne = null;
    target.ivDeleteEnvironmentOne = null;
    target.ivEnvironmentTwo = null;
    target.ivDeleteEnvironmentTwo = null;
    target.ivEnvironmentThree = null;
    target.ivDeleteEnvironmentThree = null;

    // Each saved view is non-null at this point, because the constructor either assigned all of
    // them or threw before the object existed.
    deleteThumbnailView.setOnClickListener(null);
    deleteThumbnailView = null;
    deleteEnvironmentOneView.setOnClickListener(null);
    deleteEnvironmentOneView = null;
    deleteEnvironmentTwoView.setOnClickListener(null);
    deleteEnvironmentTwoView = null;
    deleteEnvironmentThreeView.setOnClickListener(null);
    deleteEnvironmentThreeView = null;
    campusTypeLayoutView.setOnClickListener(null);
    campusTypeLayoutView = null;
    addressLayoutView.setOnClickListener(null);
    addressLayoutView = null;
    thumbnailLayoutView.setOnClickListener(null);
    thumbnailLayoutView = null;
    environmentOneLayoutView.setOnClickListener(null);
    environmentOneLayoutView = null;
    environmentTwoLayoutView.setOnClickListener(null);
    environmentTwoLayoutView = null;
    environmentThreeLayoutView.setOnClickListener(null);
    environmentThreeLayoutView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
