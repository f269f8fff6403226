/*
 * Finds each view of JoinGedanActivity's layout inside a root view, stores it in the activity's
 * fields, and attaches the activity's shared click handler to the two row containers. The
 * one-argument constructor uses the window's decor view as the root, so it only works once the
 * activity's content view has been set. The views that received listeners are also kept here, so
 * unbind can detach those listeners after it has cleared the activity's fields. A binding can be
 * unbound only once.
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

public class JoinGedanActivity_ViewBinding implements Unbinder {
  private JoinGedanActivity target;

  private View recentLlClickTarget;

  private View locLlClickTarget;

  @UiThread
  public JoinGedanActivity_ViewBinding(JoinGedanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinGedanActivity_ViewBinding(final JoinGedanActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when the id is absent or the view has a
    // different type. A layout change therefore fails at bind time instead of leaving a null field
    // to crash later.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", MyTitleView.class);
    target.numTv1 = Utils.findRequiredViewAsType(source, R.id.num_tv1, "field 'numTv1'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.recent_ll, "field 'recentLl' and method 'onViewClicked'");
    target.recentLl = Utils.castView(view, R.id.recent_ll, "field 'recentLl'", LinearLayout.class);
    // Kept so unbind can still reach this view to remove its listener after the activity's field
    // has been nulled.
    recentLlClickTarget = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a rapid double
    // tap on the row runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.numTv2 = Utils.findRequiredViewAsType(source, R.id.num_tv2, "field 'numTv2'", TextView.class);
    // Both rows share one handler, which tells them apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.loc_ll, "field 'locLl' and method 'onViewClicked'");
    target.locLl = Utils.castView(view, R.id.loc_ll, "field 'locLl'", LinearLayout.class);
    locLlClickTarget = view;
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
    JoinGedanActivity target = this.target;
    // A null target marks a binding that has already been cleared, so a second unbind throws
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Listeners are removed through the saved view references, because the matching activity
    // fields were nulled just above.
    recentLlClickTarget.setOnClickListener(null);
    recentLlClickTarget = null;
    locLlClickTarget.setOnClickListener(null);
    locLlClickTarget = null;
  }
}
