/*
 * Assigns the fragment's single recycler field from the root view the caller passes in, and nulls
 * it on unbind. There is no one-argument constructor, so the caller must supply the inflated view.
 * A second unbind throws IllegalStateException.
 */
package com.solvalia.lalifa.ui.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvalia.lalifa.R;

public class RecentPlayGedanFragment_ViewBinding implements Unbinder {
  private RecentPlayGedanFragment target;

  @UiThread
  public RecentPlayGedanFragment_ViewBinding(RecentPlayGedanFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentPlayGedanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
