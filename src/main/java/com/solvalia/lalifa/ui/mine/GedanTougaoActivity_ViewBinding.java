/*
 * Butter Knife binding that fills the five view fields of GedanTougaoActivity from a view tree and
 * clears them again on unbind. The one-argument constructor searches the whole window, and unbind
 * may only run once.
 */
package com.solvalia.lalifa.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvalia.lalifa.R;
import com.solvalia.lalifa.weight.MyTitleView;

public class GedanTougaoActivity_ViewBinding implements Unbinder {
  private GedanTougaoActivity target;

  @UiThread
  public GedanTougaoActivity_ViewBinding(GedanTougaoActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GedanTougaoActivity_ViewBinding(GedanTougaoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", MyTitleView.class);
    target.contentTv1 = Utils.findRequiredViewAsType(source, R.id.content_tv1, "field 'contentTv1'", TextView.class);
    target.webView1 = Utils.findRequiredViewAsType(source, R.id.web_view1, "field 'webView1'", WebView.class);
    target.contentTv2 = Utils.findRequiredViewAsType(source, R.id.content_tv2, "field 'contentTv2'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GedanTougaoActivity target = this.target;
    // target is cleared before the fields, so a second unbind fails here instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbind.
    target.topTitle = null;
    target.contentTv1 = null;
    target.webView1 = null;
    target.contentTv2 = null;
    target.recycler = null;
  }
}
