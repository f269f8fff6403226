/*
 * Fills the view fields of SearchGedanFragment from the search layout and clears them again. The
 * constructor finds each required view by id. Every field except listNoDataLay is cast to its
 * declared type, and no click listeners are attached. unbind nulls all eight fields, and a second
 * call throws, because the target reference is already cleared.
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

public class SearchGedanFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value signals that the bindings are gone.
   */
  private SearchGedanFragment target;

  @UiThread
  public SearchGedanFragment_ViewBinding(SearchGedanFragment target, View source) {
    this.target = target;

    // Throws when the id is missing from source or the view is not of the requested class; the
    // text names the field in that error.
    target.palyLl = Utils.findRequiredViewAsType(source, R.id.paly_ll, "field 'palyLl'", LinearLayout.class);
    target.downLl = Utils.findRequiredViewAsType(source, R.id.down_ll, "field 'downLl'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.listNoDataImv = Utils.findRequiredViewAsType(source, R.id.list_no_data_imv, "field 'listNoDataImv'", ImageView.class);
    target.listNoDataTv = Utils.findRequiredViewAsType(source, R.id.list_no_data_tv, "field 'listNoDataTv'", TextView.class);
    target.listNoDataBtn = Utils.findRequiredViewAsType(source, R.id.list_no_data_btn, "field 'listNoDataBtn'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The empty-state container is typed as View, so it needs no cast.
    target.listNoDataLay = Utils.findRequiredView(source, R.id.list_no_data_lay, "field 'listNoDataLay'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGedanFragment target = this.target;
    // Rejects a repeated unbind, because the fields were cleared on the first call.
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
