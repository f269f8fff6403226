/*
 * Connects MyfansFragment's nine view fields, including both no-data containers and the no-data
 * image and text, to views in its inflated layout and clears them again. The constructor looks
 * each id up in source as a required view of the stated type, and unbind drops the fragment
 * reference before nulling the same nine fields.
 */
package com.solvalia.lalifa.ui.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvalia.lalifa.R;

public class MyfansFragment_ViewBinding implements Unbinder {
  private MyfansFragment target;

  @UiThread
  public MyfansFragment_ViewBinding(MyfansFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, if an id is missing or has another
    // view type, so the layout must hold all nine ids, even views the fragment does not use.
    target.numTv1 = Utils.findRequiredViewAsType(source, R.id.num_tv1, "field 'numTv1'", TextView.class);
    target.recycler1 = Utils.findRequiredViewAsType(source, R.id.recycler1, "field 'recycler1'", RecyclerView.class);
    target.numTv2 = Utils.findRequiredViewAsType(source, R.id.num_tv2, "field 'numTv2'", TextView.class);
    target.recycler2 = Utils.findRequiredViewAsType(source, R.id.recycler2, "field 'recycler2'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listNoDataImv = Utils.findRequiredViewAsType(source, R.id.list_no_data_imv, "field 'listNoDataImv'", ImageView.class);
    target.listNoDataTv = Utils.findRequiredViewAsType(source, R.id.list_no_data_tv, "field 'listNoDataTv'", TextView.class);
    target.noDataLl = Utils.findRequiredViewAsType(source, R.id.noData_ll, "field 'noDataLl'", LinearLayout.class);
    target.noDataLl2 = Utils.findRequiredViewAsType(source, R.id.noData_ll2, "field 'noDataLl2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyfansFragment target = this.target;
    // target is nulled first, so the second and later unbind calls throw IllegalStateException
    // rather than touching the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numTv1 = null;
    target.recycler1 = null;
    target.numTv2 = null;
    target.recycler2 = null;
    target.refreshLayout = null;
    target.listNoDataImv = null;
    target.listNoDataTv = null;
    target.noDataLl = null;
    target.noDataLl2 = null;
  }
}
