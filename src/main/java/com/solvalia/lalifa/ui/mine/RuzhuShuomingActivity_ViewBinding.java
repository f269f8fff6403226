/*
 * Assigns the six views in RuzhuShuomingActivity's layout to the activity's fields by id, and
 * clears them again in unbind(). No listeners are attached, so unbinding only nulls the fields
 * after a one-time guard.
 */
package com.solvalia.lalifa.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvalia.lalifa.R;
import com.solvalia.lalifa.weight.MyTitleView;

public class RuzhuShuomingActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity, set to null by unbind(). The null value is what rejects a second unbind.
   */
  private RuzhuShuomingActivity target;

  @UiThread
  public RuzhuShuomingActivity_ViewBinding(RuzhuShuomingActivity target) {
    // Searches the whole window from the decor view, so the content view has to be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RuzhuShuomingActivity_ViewBinding(RuzhuShuomingActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given type. The quoted text
    // names the field in that error.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", MyTitleView.class);
    target.contentTv1 = Utils.findRequiredViewAsType(source, R.id.content_tv1, "field 'contentTv1'", TextView.class);
    target.webView1 = Utils.findRequiredViewAsType(source, R.id.web_view1, "field 'webView1'", WebView.class);
    target.contentTv2 = Utils.findRequiredViewAsType(source, R.id.content_tv2, "field 'contentTv2'", TextView.class);
    target.webView2 = Utils.findRequiredViewAsType(source, R.id.web_view2, "field 'webView2'", WebView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RuzhuShuomingActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.contentTv1 = null;
    target.webView1 = null;
    target.contentTv2 = null;
    target.webView2 = null;
    target.webView = null;
  }
}
