/*
 * Binds the MusicQidaoFragment layout to that fragment's fields. The play and download layouts get
 * debouncing click listeners that call onViewClicked, while the list, empty-state and refresh
 * views are only looked up and cast. unbind clears every bound field on the target, then removes
 * both listeners, and throws if the bindings were already cleared.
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

public class MusicQidaoFragment_ViewBinding implements Unbinder {
  private MusicQidaoFragment target;

  /**
   * Kept so unbind can detach the listeners after the target's fields are nulled.
   */
  private View palyLlView;
  private View downLlView;

  @UiThread
  public MusicQidaoFragment_ViewBinding(final MusicQidaoFragment target, View source) {
    this.target = target;

    View view;
    // Throws if paly_ll is missing from source; the same holds for every required lookup below.
    view = Utils.findRequiredView(source, R.id.paly_ll, "field 'palyLl' and method 'onViewClicked'");
    target.palyLl = Utils.castView(view, R.id.paly_ll, "field 'palyLl'", LinearLayout.class);
    palyLlView = view;
    // Debounced so a fast double tap reaches onViewClicked once; both layouts share that method,
    // which switches on the view id.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicQidaoFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.palyLl = null;
    target.downLl = null;
    target.recycler = null;
    target.listNoDataImv = null;
    target.listNoDataTv = null;
    target.listNoDataBtn = null;
    target.refreshLayout = null;

    // Detaching the listeners drops their captured reference to the fragment.
    palyLlView.setOnClickListener(null);
    palyLlView = null;
    downLlView.setOnClickListener(null);
    downLlView = null;
  }
}
