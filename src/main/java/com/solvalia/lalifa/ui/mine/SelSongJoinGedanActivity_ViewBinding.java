/*
 * Assigns the six views in SelSongJoinGedanActivity's layout, including the recycler, the
 * empty-state views and the refresh layout, to the activity's fields. unbind() nulls them again.
 * There are no listeners, so unbinding only clears fields after checking that it has not already
 * run.
 */
package com.solvalia.lalifa.ui.mine;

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

public class SelSongJoinGedanActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity, nulled by unbind(). A null value means the binding has already been released.
   */
  private SelSongJoinGedanActivity target;

  @UiThread
  public SelSongJoinGedanActivity_ViewBinding(SelSongJoinGedanActivity target) {
    // Uses the decor view as the search root, so every required id must be present somewhere in
    // the activity's window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelSongJoinGedanActivity_ViewBinding(SelSongJoinGedanActivity target, View source) {
    this.target = target;

    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", MyTitleView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // The three empty-state views are required too, so the layout must contain them even though
    // the activity does not use them in the code here.
    target.listNoDataImv = Utils.findRequiredViewAsType(source, R.id.list_no_data_imv, "field 'listNoDataImv'", ImageView.class);
    target.listNoDataTv = Utils.findRequiredViewAsType(source, R.id.list_no_data_tv, "field 'listNoDataTv'", TextView.class);
    target.listNoDataBtn = Utils.findRequiredViewAsType(source, R.id.list_no_data_btn, "field 'listNoDataBtn'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelSongJoinGedanActivity target = this.target;
    // Repeated unbind calls throw IllegalStateException instead of clearing fields twice.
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
