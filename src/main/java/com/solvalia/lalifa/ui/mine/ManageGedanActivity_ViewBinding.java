/*
 * Connects ManageGedanActivity's view fields to views under a source view and attaches one click
 * listener, on sel_iv, that calls onViewClicked with no argument. unbind nulls the fields and
 * detaches that listener, and it throws if called a second time.
 */
package com.solvalia.lalifa.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.weight.MyTitleView;

public class ManageGedanActivity_ViewBinding implements Unbinder {
  private ManageGedanActivity target;

  /**
   * Stored so unbind can remove the listener set on sel_iv.
   */
  private View selIvView;

  @UiThread
  public ManageGedanActivity_ViewBinding(ManageGedanActivity target) {
    // Without a source, lookups run under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageGedanActivity_ViewBinding(final ManageGedanActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view makes ButterKnife throw, naming the field from the quoted
    // text.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", MyTitleView.class);
    view = Utils.findRequiredView(source, R.id.sel_iv, "field 'selIv' and method 'onViewClicked'");
    target.selIv = Utils.castView(view, R.id.sel_iv, "field 'selIv'", ImageView.class);
    selIvView = view;
    // The debouncing listener ignores a repeat tap until the current click is handled, which keeps
    // one tap from sending the delete request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // The empty-state views and botRl are bound but get no listener.
    target.listNoDataImv = Utils.findRequiredViewAsType(source, R.id.list_no_data_imv, "field 'listNoDataImv'", ImageView.class);
    target.listNoDataTv = Utils.findRequiredViewAsType(source, R.id.list_no_data_tv, "field 'listNoDataTv'", TextView.class);
    target.listNoDataBtn = Utils.findRequiredViewAsType(source, R.id.list_no_data_btn, "field 'listNoDataBtn'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.botRl = Utils.findRequiredViewAsType(source, R.id.bot_rl, "field 'botRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageGedanActivity target = this.target;
    // Nulling target before the fields makes any later unbind call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.selIv = null;
    target.recycler = null;
    target.listNoDataImv = null;
    target.listNoDataTv = null;
    target.listNoDataBtn = null;
    target.refreshLayout = null;
    target.botRl = null;

    selIvView.setOnClickListener(null);
    selIvView = null;
  }
}
