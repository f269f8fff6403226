/*
 * Fills MyGedanFragment's view fields from its layout and attaches click listeners to more_ll and
 * add_ll. Each required view is looked up by id; a missing view or wrong type makes the
 * constructor fail. Both listeners forward the clicked view to the same onViewClicked(View), which
 * switches on the view id. unbind may run only once: it nulls the fields and detaches both
 * listeners.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvalia.lalifa.R;

public class MyGedanFragment_ViewBinding implements Unbinder {
  private MyGedanFragment target;

  /**
   * Held so unbind can remove the more_ll listener.
   */
  private View moreLlView;

  /**
   * Held so unbind can remove the add_ll listener.
   */
  private View addLlView;

  @UiThread
  public MyGedanFragment_ViewBinding(final MyGedanFragment target, View source) {
    this.target = target;

    View view;
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.palyLl = Utils.findRequiredViewAsType(source, R.id.paly_ll, "field 'palyLl'", LinearLayout.class);
    // Fetched as a plain View so the same object can be cast into the field and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.more_ll, "field 'moreLl' and method 'onViewClicked'");
    target.moreLl = Utils.castView(view, R.id.more_ll, "field 'moreLl'", LinearLayout.class);
    moreLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can tell more_ll from add_ll by id.
        target.onViewClicked(p0);
      }
    });
    // add_ll gets the same kind of debouncing listener and the same target method, so rapid repeat
    // taps open the add screen only once.
    view = Utils.findRequiredView(source, R.id.add_ll, "field 'addLl' and method 'onViewClicked'");
    target.addLl = Utils.castView(view, R.id.add_ll, "field 'addLl'", LinearLayout.class);
    addLlView = view;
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
    target.listNoDataLay = Utils.findRequiredView(source, R.id.list_no_data_lay, "field 'listNoDataLay'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.topRl = Utils.findRequiredViewAsType(source, R.id.top_rl, "field 'topRl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGedanFragment target = this.target;
    // Throws on a second call, because this.target is nulled below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numTv = null;
    target.palyLl = null;
    target.moreLl = null;
    target.addLl = null;
    target.recycler = null;
    target.listNoDataImv = null;
    target.listNoDataTv = null;
    target.listNoDataBtn = null;
    target.listNoDataLay = null;
    target.refreshLayout = null;
    target.topRl = null;

    // Both listeners are detached, so neither view keeps calling into the fragment after
    // unbinding.
    moreLlView.setOnClickListener(null);
    moreLlView = null;
    addLlView.setOnClickListener(null);
    addLlView = null;
  }
}
