/*
 * Binds the views of the song-selection layout onto the activity's fields with ButterKnife
 * helpers, and sends clicks on the bottom bar to the activity's onViewClicked. Each binder looks
 * up every view once from a source root and must be unbound exactly once. Unbinding clears the
 * fields and the click listener so the views no longer reach the activity.
 */
package com.solvalia.lalifa.ui.home;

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

public class SelSongActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private SelSongActivity target;

  /**
   * Kept so unbind can still detach the listener after the activity's fields are cleared.
   */
  private View botRlClickView;

  @UiThread
  public SelSongActivity_ViewBinding(SelSongActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelSongActivity_ViewBinding(final SelSongActivity target, View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", MyTitleView.class);
    target.selIv = Utils.findRequiredViewAsType(source, R.id.sel_iv, "field 'selIv'", ImageView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.listNoDataImv = Utils.findRequiredViewAsType(source, R.id.list_no_data_imv, "field 'listNoDataImv'", ImageView.class);
    target.listNoDataTv = Utils.findRequiredViewAsType(source, R.id.list_no_data_tv, "field 'listNoDataTv'", TextView.class);
    target.listNoDataBtn = Utils.findRequiredViewAsType(source, R.id.list_no_data_btn, "field 'listNoDataBtn'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // One lookup serves both the field cast and the click listener; if the view is missing, the
    // error message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.bot_rl, "field 'botRl' and method 'onViewClicked'");
    target.botRl = Utils.castView(view, R.id.bot_rl, "field 'botRl'", RelativeLayout.class);
    botRlClickView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so rapid taps lead to
    // one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelSongActivity target = this.target;
    // A second unbind throws instead of silently succeeding.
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

    botRlClickView.setOnClickListener(null);
    botRlClickView = null;
  }
}
