/*
 * Binds NewsDetailActivity's five annotated view fields by looking up each id in a source view,
 * and unbind nulls them all again.
 */
package com.solvalia.lalifa.ui.maitian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvalia.lalifa.R;
import com.solvalia.lalifa.weight.MyTitleView;

public class NewsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are bound; set to null by unbind to mark the binding as released.
   */
  private NewsDetailActivity target;

  @UiThread
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
    // With no explicit source, lookups search the window's decor view, which holds the whole
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another type; the quoted field name appears in that error.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", MyTitleView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailActivity target = this.target;
    // unbind may run only once; a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so a repeated call fails at the check
    // above.
    this.target = null;

    target.topTitle = null;
    target.titleTv = null;
    target.timeTv = null;
    target.contentTv = null;
    target.webView = null;
  }
}
