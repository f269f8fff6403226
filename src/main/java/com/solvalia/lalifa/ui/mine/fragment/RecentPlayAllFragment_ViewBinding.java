/*
 * Connects RecentPlayAllFragment's three RecyclerViews, top_rl container and refresh layout to
 * views in its inflated layout and clears them again. The constructor looks each id up in source
 * as a required view of the stated type; unbind drops the fragment reference and nulls the same
 * five fields.
 */
package com.solvalia.lalifa.ui.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvalia.lalifa.R;

public class RecentPlayAllFragment_ViewBinding implements Unbinder {
  private RecentPlayAllFragment target;

  @UiThread
  public RecentPlayAllFragment_ViewBinding(RecentPlayAllFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, if an id is missing or of another
    // type; top_rl must be a LinearLayout.
    target.recycler1 = Utils.findRequiredViewAsType(source, R.id.recycler1, "field 'recycler1'", RecyclerView.class);
    target.recycler2 = Utils.findRequiredViewAsType(source, R.id.recycler2, "field 'recycler2'", RecyclerView.class);
    target.recycler3 = Utils.findRequiredViewAsType(source, R.id.recycler3, "field 'recycler3'", RecyclerView.class);
    target.topRl = Utils.findRequiredViewAsType(source, R.id.top_rl, "field 'topRl'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentPlayAllFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler1 = null;
    target.recycler2 = null;
    target.recycler3 = null;
    target.topRl = null;
    target.refreshLayout = null;
  }
}
