/*
 * Links LocalMusicFragment's view fields to its layout and also routes clicks on down_ll to
 * onViewClicked. unbind nulls every field, removes that click listener and throws if it is called
 * a second time.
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

public class LocalMusicFragment_ViewBinding implements Unbinder {
  private LocalMusicFragment target;

  /**
   * Keeps the down_ll view so unbind can detach the listener after the target's own field has been
   * cleared.
   */
  private View downLlView;

  @UiThread
  public LocalMusicFragment_ViewBinding(final LocalMusicFragment target, View source) {
    this.target = target;

    target.palyLl = Utils.findRequiredViewAsType(source, R.id.paly_ll, "field 'palyLl'", LinearLayout.class);
    View view;
    // The view is looked up once and used both as the downLl field and as the click source. The
    // message text names both uses so a missing id can be traced.
    view = Utils.findRequiredView(source, R.id.down_ll, "field 'downLl' and method 'onViewClicked'");
    target.downLl = Utils.castView(view, R.id.down_ll, "field 'downLl'", LinearLayout.class);
    downLlView = view;
    // DebouncingOnClickListener turns rapid repeated taps into a single onViewClicked call, so one
    // burst of taps does not start several plays.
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
    target.topRl = Utils.findRequiredViewAsType(source, R.id.top_rl, "field 'topRl'", LinearLayout.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalMusicFragment target = this.target;
    // A null target means bindings were already cleared, so a repeated unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.palyLl = null;
    target.downLl = null;
    target.recycler = null;
    target.listNoDataImv = null;
    target.listNoDataTv = null;
    target.listNoDataBtn = null;
    target.refreshLayout = null;
    target.topRl = null;
    target.numTv = null;

    // Removing the listener stops the view from holding the anonymous class, which still refers to
    // the fragment.
    downLlView.setOnClickListener(null);
    downLlView = null;
  }
}
