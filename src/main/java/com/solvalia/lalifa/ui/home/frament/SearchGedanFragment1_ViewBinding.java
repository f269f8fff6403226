/*
 * Assigns the views of the search layout to the fields of SearchGedanFragment1 and clears them
 * again. The constructor looks up each required view by id. All of them except listNoDataLay are
 * cast to the field's type. No listeners are attached. unbind nulls every bound field, and it
 * succeeds only once, because the cleared target marks the binding as finished.
 */
package com.solvalia.lalifa.ui.home.frament;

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

public class SearchGedanFragment1_ViewBinding implements Unbinder {
  /**
   * A null value here means unbind has already run.
   */
  private SearchGedanFragment1 target;

  @UiThread
  public SearchGedanFragment1_ViewBinding(SearchGedanFragment1 target, View source) {
    this.target = target;

    // Each lookup throws if the layout has no view with that id or the view has the wrong type;
    // the text names the field in that error.
    target.palyLl = Utils.findRequiredViewAsType(source, R.id.paly_ll, "field 'palyLl'", LinearLayout.class);
    target.downLl = Utils.findRequiredViewAsType(source, R.id.down_ll, "field 'downLl'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.listNoDataImv = Utils.findRequiredViewAsType(source, R.id.list_no_data_imv, "field 'listNoDataImv'", ImageView.class);
    target.listNoDataTv = Utils.findRequiredViewAsType(source, R.id.list_no_data_tv, "field 'listNoDataTv'", TextView.class);
    target.listNoDataBtn = Utils.findRequiredViewAsType(source, R.id.list_no_data_btn, "field 'listNoDataBtn'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Stored as a plain View, so it is looked up without a cast.
    target.listNoDataLay = Utils.findRequiredView(source, R.id.list_no_data_lay, "field 'listNoDataLay'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGedanFragment1 target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.palyLl = null;
    target.downLl = null;
    target.recycler = null;
    target.listNoDataImv = null;
    target.listNoDataTv = null;
    target.listNoDataBtn = null;
    target.refreshLayout = null;
    target.listNoDataLay = null;
  }
}
