/*
 * Connects MusicFragment to its inflated layout. The constructor finds each required view in
 * source and casts it into the matching fragment field, and clicks on paly_ll and down_ll are
 * routed to onViewClicked. unbind reverses all of it and may be called only once.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvalia.lalifa.R;

public class MusicFragment_ViewBinding implements Unbinder {
  private MusicFragment target;

  /**
   * Kept so that unbind can detach the click listeners after the fragment's own fields are
   * cleared.
   */
  private View palyLlView;
  private View downLlView;

  @UiThread
  public MusicFragment_ViewBinding(final MusicFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent from the layout, so
    // a layout without these ids stops binding at once.
    view = Utils.findRequiredView(source, R.id.paly_ll, "field 'palyLl' and method 'onViewClicked'");
    target.palyLl = Utils.castView(view, R.id.paly_ll, "field 'palyLl'", LinearLayout.class);
    palyLlView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.down_ll, "field 'downLl' and method 'onViewClicked'");
    target.downLl = Utils.castView(view, R.id.down_ll, "field 'downLl'", LinearLayout.class);
    downLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.listNoDataImv = Utils.findRequiredViewAsType(source, R.id.list_no_data_imv, "field 'listNoDataImv'", ImageView.class);
    target.listNoDataTv = Utils.findRequiredViewAsType(source, R.id.list_no_data_tv, "field 'listNoDataTv'", TextView.class);
    target.listNoDataBtn = Utils.findRequiredViewAsType(source, R.id.list_no_data_btn, "field 'listNoDataBtn'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Bound as a plain View, with no cast, because the fragment only changes its visibility.
    target.listNoDataLay = Utils.findRequiredView(source, R.id.list_no_data_lay, "field 'listNoDataLay'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicFragment target = this.target;
    // target is cleared just below, so a second unbind throws instead of clearing the fields
    // twice.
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

    // Removing the listeners drops the fragment reference that the anonymous click classes hold.
    palyLlView.setOnClickListener(null);
    palyLlView = null;
    downLlView.setOnClickListener(null);
    downLlView = null;
  }
}
