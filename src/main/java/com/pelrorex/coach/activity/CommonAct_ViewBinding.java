/*
 * Binds CommonAct's title view, toolbar and WebView to the activity's fields, looking them up
 * under the given root or the window's decor view. unbind nulls them again.
 */
package com.pelrorex.coach.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrorex.coach.R;

public class CommonAct_ViewBinding implements Unbinder {
  private CommonAct target;

  public CommonAct_ViewBinding(CommonAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommonAct_ViewBinding(CommonAct target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
  }

  /**
   * Throws if called after an earlier unbind, because target is cleared before the view fields
   * are.
   */
  @Override
  public void unbind() {
    CommonAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.mWebView = null;
  }
}
