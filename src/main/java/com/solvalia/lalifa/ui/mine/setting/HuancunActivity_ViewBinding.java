/*
 * Binds the activity's title bar and list fields to views found by id, and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, which holds the whole
 * content tree. Binding throws if either view is missing. A second unbind also throws, because the
 * first one clears the stored target.
 */
package com.solvalia.lalifa.ui.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvalia.lalifa.R;
import com.solvalia.lalifa.weight.MyTitleView;

public class HuancunActivity_ViewBinding implements Unbinder {
  private HuancunActivity target;

  @UiThread
  public HuancunActivity_ViewBinding(HuancunActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuancunActivity_ViewBinding(HuancunActivity target, View source) {
    this.target = target;

    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", MyTitleView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuancunActivity target = this.target;
    // The target is nulled first, so this check is what stops a repeated unbind from running.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.recycler = null;
  }
}
