/*
 * Connects SelGedanActivity's seven bound view fields to views found under a root view, and nulls
 * them again in unbind. Each lookup throws if its id is absent or, for typed lookups, if the view
 * has another type. No click handlers are wired, so unbind only clears fields, and a second unbind
 * throws.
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

public class SelGedanActivity_ViewBinding implements Unbinder {
  private SelGedanActivity target;

  @UiThread
  public SelGedanActivity_ViewBinding(SelGedanActivity target) {
    // Uses the window's decor view as the lookup root, so every bound id must be in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelGedanActivity_ViewBinding(SelGedanActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds and casts in one step. The string names the field in the error
    // message.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", MyTitleView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.listNoDataImv = Utils.findRequiredViewAsType(source, R.id.list_no_data_imv, "field 'listNoDataImv'", ImageView.class);
    target.listNoDataTv = Utils.findRequiredViewAsType(source, R.id.list_no_data_tv, "field 'listNoDataTv'", TextView.class);
    target.listNoDataBtn = Utils.findRequiredViewAsType(source, R.id.list_no_data_btn, "field 'listNoDataBtn'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Bound as a plain View because the field is declared as View. No cast is needed.
    target.listNoDataLay = Utils.findRequiredView(source, R.id.list_no_data_lay, "field 'listNoDataLay'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SelGedanActivity target = this.target;
    // A null target means unbind already ran. A second call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.recycler = null;
    target.listNoDataImv = null;
    target.listNoDataTv = null;
    target.listNoDataBtn = null;
    target.refreshLayout = null;
    target.listNoDataLay = null;
  }
}
