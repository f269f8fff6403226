/*
 * Binds HomeRankActivity's six view fields from its layout and clears them again on unbind. Unlike
 * the other screens here, it attaches no click listeners, so it keeps no extra view references.
 */
package com.solvalia.lalifa.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.weight.MyTitleView;

public class HomeRankActivity_ViewBinding implements Unbinder {
  private HomeRankActivity target;

  @UiThread
  public HomeRankActivity_ViewBinding(HomeRankActivity target) {
    // The decor view is the search root, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeRankActivity_ViewBinding(HomeRankActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or the view is of another
    // class, naming the quoted field.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", MyTitleView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.listNoDataImv = Utils.findRequiredViewAsType(source, R.id.list_no_data_imv, "field 'listNoDataImv'", ImageView.class);
    target.listNoDataTv = Utils.findRequiredViewAsType(source, R.id.list_no_data_tv, "field 'listNoDataTv'", TextView.class);
    target.listNoDataBtn = Utils.findRequiredViewAsType(source, R.id.list_no_data_btn, "field 'listNoDataBtn'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRankActivity target = this.target;
    // Because target is cleared right after this check, any repeated unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.recycler = null;
    target.listNoDataImv = null;
    target.listNoDataTv = null;
    target.listNoDataBtn = null;
    target.refreshLayout = null;
  }
}
