/*
 * Binds SixinNewActivity's seven view fields from a source view and attaches a debounced click
 * listener on sel_iv that calls onViewClicked. unbind nulls the fields and detaches that listener,
 * using the view reference kept in selIvView.
 */
package com.solvalia.lalifa.ui.maitian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.weight.MyTitleView;

public class SixinNewActivity_ViewBinding implements Unbinder {
  private SixinNewActivity target;

  /**
   * Kept so unbind can remove the click listener, which captures the target activity.
   */
  private View selIvView;

  @UiThread
  public SixinNewActivity_ViewBinding(SixinNewActivity target) {
    // Defaults the lookup root to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SixinNewActivity_ViewBinding(final SixinNewActivity target, View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", MyTitleView.class);
    // A single lookup serves both the field and the click handler; the description string names
    // both for the error thrown if the id is missing.
    view = Utils.findRequiredView(source, R.id.sel_iv, "field 'selIv' and method 'onViewClicked'");
    target.selIv = Utils.castView(view, R.id.sel_iv, "field 'selIv'", ImageView.class);
    selIvView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until its re-enable runnable
    // has run, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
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
    SixinNewActivity target = this.target;
    // Throws on a second unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.selIv = null;
    target.recycler = null;
    target.listNoDataImv = null;
    target.listNoDataTv = null;
    target.listNoDataBtn = null;
    target.refreshLayout = null;

    // Removing the listener drops the view's path back to the activity through the anonymous class
    // before the reference itself is cleared.
    selIvView.setOnClickListener(null);
    selIvView = null;
  }
}
