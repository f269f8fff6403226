/*
 * Connects MusicHuifuDetailActivity's annotated fields to views found under a source view, and
 * sends send_tv clicks to onViewClicked through a debouncing listener. unbind undoes this by
 * nulling every bound field and detaching the click listener, and a second call to unbind throws.
 */
package com.solvalia.lalifa.ui.maitian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.weight.MyTitleView;

public class MusicHuifuDetailActivity_ViewBinding implements Unbinder {
  private MusicHuifuDetailActivity target;

  /**
   * Kept so unbind can detach the click listener from send_tv.
   */
  private View sendTvView;

  @UiThread
  public MusicHuifuDetailActivity_ViewBinding(MusicHuifuDetailActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MusicHuifuDetailActivity_ViewBinding(final MusicHuifuDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type stops binding with an error that quotes the field
    // description.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", MyTitleView.class);
    target.inputEd = Utils.findRequiredViewAsType(source, R.id.input_ed, "field 'inputEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_tv, "field 'sendTv' and method 'onViewClicked'");
    target.sendTv = Utils.castView(view, R.id.send_tv, "field 'sendTv'", TextView.class);
    sendTvView = view;
    // Repeated rapid taps are filtered, so one press sends a single reply request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.botRl = Utils.findRequiredViewAsType(source, R.id.bot_rl, "field 'botRl'", RelativeLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.listNoDataImv = Utils.findRequiredViewAsType(source, R.id.list_no_data_imv, "field 'listNoDataImv'", ImageView.class);
    target.listNoDataTv = Utils.findRequiredViewAsType(source, R.id.list_no_data_tv, "field 'listNoDataTv'", TextView.class);
    target.listNoDataBtn = Utils.findRequiredViewAsType(source, R.id.list_no_data_btn, "field 'listNoDataBtn'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Bound as a plain View, which is all the activity needs to toggle its visibility.
    target.listNoDataLay = Utils.findRequiredView(source, R.id.list_no_data_lay, "field 'listNoDataLay'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicHuifuDetailActivity target = this.target;
    // target is cleared before the fields, so any second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.inputEd = null;
    target.sendTv = null;
    target.botRl = null;
    target.recycler = null;
    target.listNoDataImv = null;
    target.listNoDataTv = null;
    target.listNoDataBtn = null;
    target.refreshLayout = null;
    target.listNoDataLay = null;

    // Detaches the listener so the view no longer refers back to the activity.
    sendTvView.setOnClickListener(null);
    sendTvView = null;
  }
}
