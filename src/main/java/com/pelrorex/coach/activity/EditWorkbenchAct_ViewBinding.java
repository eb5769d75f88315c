/*
 * Connects an EditWorkbenchAct's layout to its annotated fields. The constructor finds the title,
 * toolbar, title layout, five grids and the right-hand text view under a root view and assigns
 * them to the activity. It also routes debounced clicks on that text view to onViewClicked. unbind
 * clears those fields and the listener, and may run only once.
 */
package com.pelrorex.coach.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrorex.coach.R;

public class EditWorkbenchAct_ViewBinding implements Unbinder {
  private EditWorkbenchAct target;

  /**
   * Kept so unbind can detach the listener from the tv_right view.
   */
  private View tvRightClick;

  /**
   * Searches the window's decor view, so the activity's layout must already be set, or the first
   * lookup throws.
   */
  public EditWorkbenchAct_ViewBinding(EditWorkbenchAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditWorkbenchAct_ViewBinding(final EditWorkbenchAct target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);
    target.recyclerCommonly = Utils.findRequiredViewAsType(source, R.id.recycler_commonly, "field 'recyclerCommonly'", RecyclerView.class);
    target.recyclerStudent = Utils.findRequiredViewAsType(source, R.id.recycler_student, "field 'recyclerStudent'", RecyclerView.class);
    target.recyclerEducational = Utils.findRequiredViewAsType(source, R.id.recycler_educational, "field 'recyclerEducational'", RecyclerView.class);
    target.recyclerSchool = Utils.findRequiredViewAsType(source, R.id.recycler_school, "field 'recyclerSchool'", RecyclerView.class);
    target.recyclerAdvanced = Utils.findRequiredViewAsType(source, R.id.recycler_advanced, "field 'recyclerAdvanced'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightClick = view;
    // Calls the no-argument onViewClicked, so the clicked view is not passed on; a repeated tap
    // before the first is handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EditWorkbenchAct target = this.target;
    // Nulling target on the first call is what makes a second call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.titleLayout = null;
    target.recyclerCommonly = null;
    target.recyclerStudent = null;
    target.recyclerEducational = null;
    target.recyclerSchool = null;
    target.recyclerAdvanced = null;
    target.tvRight = null;

    tvRightClick.setOnClickListener(null);
    tvRightClick = null;
  }
}
