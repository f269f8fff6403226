/*
 * Connects MusicCommentActivity's bound fields to the views under a root view, and routes clicks
 * on hot_tv, time_tv and send_tv to its onViewClicked. The layout must already be set when the
 * constructor runs, because each lookup is required and fails if the id is missing. unbind
 * reverses the work: it nulls every bound field, detaches the three listeners and may run only
 * once.
 */
package com.solvalia.lalifa.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.weight.MyTitleView;

public class MusicCommentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null marks the bindings as cleared.
   */
  private MusicCommentActivity target;

  /**
   * These three are kept separately because unbind nulls the target's fields before it removes
   * these listeners.
   */
  private View hotTvView;
  private View timeTvView;
  private View sendTvView;

  @UiThread
  public MusicCommentActivity_ViewBinding(MusicCommentActivity target) {
    // Uses the window's decor view as the root, so lookups search everything the activity has set
    // as its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MusicCommentActivity_ViewBinding(final MusicCommentActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the view is missing or has another
    // type. The description string names the field in that message.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", MyTitleView.class);
    target.imageIv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'imageIv'", ImageView.class);
    target.itemGoodLay = Utils.findRequiredViewAsType(source, R.id.item_good_lay, "field 'itemGoodLay'", CardView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.singerTv = Utils.findRequiredViewAsType(source, R.id.singer_tv, "field 'singerTv'", TextView.class);
    target.songLl = Utils.findRequiredViewAsType(source, R.id.song_ll, "field 'songLl'", LinearLayout.class);
    target.totalNumTv = Utils.findRequiredViewAsType(source, R.id.totalNum_tv, "field 'totalNumTv'", TextView.class);
    // A view that also takes clicks is found once, cast for its field, stored for unbind and then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.hot_tv, "field 'hotTv' and method 'onViewClicked'");
    target.hotTv = Utils.castView(view, R.id.hot_tv, "field 'hotTv'", TextView.class);
    hotTvView = view;
    // ButterKnife's debouncing listener ignores further clicks on any bound view until the main
    // thread has run once more, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_tv, "field 'timeTv' and method 'onViewClicked'");
    target.timeTv = Utils.castView(view, R.id.time_tv, "field 'timeTv'", TextView.class);
    timeTvView = view;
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
    target.inputEd = Utils.findRequiredViewAsType(source, R.id.input_ed, "field 'inputEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_tv, "field 'sendTv' and method 'onViewClicked'");
    target.sendTv = Utils.castView(view, R.id.send_tv, "field 'sendTv'", TextView.class);
    sendTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.botRl = Utils.findRequiredViewAsType(source, R.id.bot_rl, "field 'botRl'", RelativeLayout.class);
    // listNoDataLay is a plain View field, so it is assigned without a cast.
    target.listNoDataLay = Utils.findRequiredView(source, R.id.list_no_data_lay, "field 'listNoDataLay'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicCommentActivity target = this.target;
    // A second call fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.imageIv = null;
    target.itemGoodLay = null;
    target.titleTv = null;
    target.typeTv = null;
    target.singerTv = null;
    target.songLl = null;
    target.totalNumTv = null;
    target.hotTv = null;
    target.timeTv = null;
    target.recycler = null;
    target.listNoDataImv = null;
    target.listNoDataTv = null;
    target.listNoDataBtn = null;
    target.refreshLayout = null;
    target.inputEd = null;
    target.sendTv = null;
    target.botRl = null;
    target.listNoDataLay = null;

    // Removing the listeners means these views no longer reach the activity through their click
    // handlers after unbind.
    hotTvView.setOnClickListener(null);
    hotTvView = null;
    timeTvView.setOnClickListener(null);
    timeTvView = null;
    sendTvView.setOnClickListener(null);
    sendTvView = null;
  }
}
