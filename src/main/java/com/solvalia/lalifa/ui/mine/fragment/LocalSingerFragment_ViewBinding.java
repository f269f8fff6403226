/*
 * Links LocalSingerFragment's view fields to the views in its inflated layout and clears them
 * again later. Each lookup checks both that the id exists and that the view has the expected type.
 * unbind nulls all fields and refuses a second call.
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

public class LocalSingerFragment_ViewBinding implements Unbinder {
  private LocalSingerFragment target;

  @UiThread
  public LocalSingerFragment_ViewBinding(LocalSingerFragment target, View source) {
    this.target = target;

    // Throws with the quoted field name if the id is absent or the view type does not match.
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.palyLl = Utils.findRequiredViewAsType(source, R.id.paly_ll, "field 'palyLl'", LinearLayout.class);
    target.downLl = Utils.findRequiredViewAsType(source, R.id.down_ll, "field 'downLl'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.listNoDataImv = Utils.findRequiredViewAsType(source, R.id.list_no_data_imv, "field 'listNoDataImv'", ImageView.class);
    target.listNoDataTv = Utils.findRequiredViewAsType(source, R.id.list_no_data_tv, "field 'listNoDataTv'", TextView.class);
    target.listNoDataBtn = Utils.findRequiredViewAsType(source, R.id.list_no_data_btn, "field 'listNoDataBtn'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.topRl = Utils.findRequiredViewAsType(source, R.id.top_rl, "field 'topRl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalSingerFragment target = this.target;
    // A cleared target means unbind already ran, so the repeated call is rejected instead of
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numTv = null;
    target.palyLl = null;
    target.downLl = null;
    target.recycler = null;
    target.listNoDataImv = null;
    target.listNoDataTv = null;
    target.listNoDataBtn = null;
    target.refreshLayout = null;
    target.topRl = null;
  }
}
