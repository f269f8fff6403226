/*
 * Butter Knife binding for JoinGedanActivity1 that fills its twelve view fields and gives
 * recent_ll and loc_ll debouncing click listeners that call onViewClicked. It keeps its own
 * references to those two clickable views so unbind can detach the listeners after the activity's
 * fields are nulled. unbind may only run once; a second call throws.
 */
package com.solvalia.lalifa.ui.mine;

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
import com.solvalia.lalifa.weight.MyTitleView;

public class JoinGedanActivity1_ViewBinding implements Unbinder {
  private JoinGedanActivity1 target;

  /**
   * Kept here because target.recentLl is nulled before the listener is removed in unbind.
   */
  private View recentLlClickView;

  private View locLlClickView;

  @UiThread
  public JoinGedanActivity1_ViewBinding(JoinGedanActivity1 target) {
    // Uses the window's decor view as the search root for all twelve lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinGedanActivity1_ViewBinding(final JoinGedanActivity1 target, View source) {
    this.target = target;

    // A temporary reused for each view that needs both a field and a click listener.
    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", MyTitleView.class);
    target.numTv1 = Utils.findRequiredViewAsType(source, R.id.num_tv1, "field 'numTv1'", TextView.class);
    // Looks up the raw view first and then casts it, so the uncast view stays available for the
    // listener; the text names the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.recent_ll, "field 'recentLl' and method 'onViewClicked'");
    target.recentLl = Utils.castView(view, R.id.recent_ll, "field 'recentLl'", LinearLayout.class);
    recentLlClickView = view;
    // Butter Knife's DebouncingOnClickListener drops clicks that come before it re-enables itself
    // on the main thread, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(clicked);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.numTv2 = Utils.findRequiredViewAsType(source, R.id.num_tv2, "field 'numTv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.loc_ll, "field 'locLl' and method 'onViewClicked'");
    target.locLl = Utils.castView(view, R.id.loc_ll, "field 'locLl'", LinearLayout.class);
    locLlClickView = view;
    // Same pattern as recent_ll, with both rows routed to the same onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.listNoDataImv = Utils.findRequiredViewAsType(source, R.id.list_no_data_imv, "field 'listNoDataImv'", ImageView.class);
    target.listNoDataTv = Utils.findRequiredViewAsType(source, R.id.list_no_data_tv, "field 'listNoDataTv'", TextView.class);
    target.listNoDataBtn = Utils.findRequiredViewAsType(source, R.id.list_no_data_btn, "field 'listNoDataBtn'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Bound without a type cast because the field is declared as a plain View.
    target.listNoDataLay = Utils.findRequiredView(source, R.id.list_no_data_lay, "field 'listNoDataLay'");
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinGedanActivity1 target = this.target;
    // target is cleared first, so a repeated unbind throws here before anything else changes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views after unbind.
    target.topTitle = null;
    target.numTv1 = null;
    target.recentLl = null;
    target.titleTv = null;
    target.numTv2 = null;
    target.locLl = null;
    target.recycler = null;
    target.listNoDataImv = null;
    target.listNoDataTv = null;
    target.listNoDataBtn = null;
    target.refreshLayout = null;
    target.listNoDataLay = null;

    // Listeners are removed through the kept references, since the matching target fields are
    // already null; after that, clicks no longer reach the activity.
    recentLlClickView.setOnClickListener(null);
    recentLlClickView = null;
    locLlClickView.setOnClickListener(null);
    locLlClickView = null;
  }
}
