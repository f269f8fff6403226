/*
 * Connects MyfansFragment2's six view fields to views in its inflated layout and clears them
 * again. The constructor looks each id up in source as a required view of the stated type; unbind
 * drops the fragment reference and nulls the same six fields.
 */
package com.solvalia.lalifa.ui.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvalia.lalifa.R;

public class MyfansFragment2_ViewBinding implements Unbinder {
  private MyfansFragment2 target;

  @UiThread
  public MyfansFragment2_ViewBinding(MyfansFragment2 target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, if an id is missing or has another
    // view type, so the layout must contain all six ids with these types.
    target.numTv1 = Utils.findRequiredViewAsType(source, R.id.num_tv1, "field 'numTv1'", TextView.class);
    target.recycler1 = Utils.findRequiredViewAsType(source, R.id.recycler1, "field 'recycler1'", RecyclerView.class);
    target.numTv2 = Utils.findRequiredViewAsType(source, R.id.num_tv2, "field 'numTv2'", TextView.class);
    target.recycler2 = Utils.findRequiredViewAsType(source, R.id.recycler2, "field 'recycler2'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noDataLl2 = Utils.findRequiredViewAsType(source, R.id.noData_ll2, "field 'noDataLl2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyfansFragment2 target = this.target;
    // target is cleared before the fields, so a second unbind throws IllegalStateException instead
    // of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numTv1 = null;
    target.recycler1 = null;
    target.numTv2 = null;
    target.recycler2 = null;
    target.refreshLayout = null;
    target.noDataLl2 = null;
  }
}
