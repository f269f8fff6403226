/*
 * Connects HomeSongTypeActivity's view fields to its layout and routes taps on five of them to its
 * onViewClicked. The constructor looks up each id under a root view, checks the view's class and
 * assigns the activity field, and keeps the clickable views so their listeners can be removed
 * later. unbind may run only once: it nulls the activity's fields first, then detaches those
 * listeners.
 */
package com.solvalia.lalifa.ui.home;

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
import com.solvalia.lalifa.weight.circleprogress.CircleProgressView;

public class HomeSongTypeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null here marks the binding as already cleared.
   */
  private HomeSongTypeActivity target;

  /**
   * Kept only so unbind can detach their click listeners after the activity's fields are nulled.
   */
  private View singerIvView;
  private View playIvView;
  private View nextIvView;
  private View gedanIvView;
  private View playLlView;

  @UiThread
  public HomeSongTypeActivity_ViewBinding(HomeSongTypeActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeSongTypeActivity_ViewBinding(final HomeSongTypeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field description when the id is absent or the view has
    // another class, so a layout mismatch surfaces at bind time.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", MyTitleView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.listNoDataImv = Utils.findRequiredViewAsType(source, R.id.list_no_data_imv, "field 'listNoDataImv'", ImageView.class);
    target.listNoDataTv = Utils.findRequiredViewAsType(source, R.id.list_no_data_tv, "field 'listNoDataTv'", TextView.class);
    target.listNoDataBtn = Utils.findRequiredViewAsType(source, R.id.list_no_data_btn, "field 'listNoDataBtn'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Clickable views are found as plain views first and saved, then cast, so the listener is set
    // on the same instance that unbind later clears.
    view = Utils.findRequiredView(source, R.id.singer_iv, "field 'singerIv' and method 'onViewClicked'");
    target.singerIv = Utils.castView(view, R.id.singer_iv, "field 'singerIv'", ImageView.class);
    singerIvView = view;
    // Debouncing collapses taps that arrive in quick succession into one call, so one burst of
    // taps does not send the same command twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.play_iv, "field 'playIv' and method 'onViewClicked'");
    target.playIv = Utils.castView(view, R.id.play_iv, "field 'playIv'", ImageView.class);
    playIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_iv, "field 'nextIv' and method 'onViewClicked'");
    target.nextIv = Utils.castView(view, R.id.next_iv, "field 'nextIv'", ImageView.class);
    nextIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.gedan_iv, "field 'gedanIv' and method 'onViewClicked'");
    target.gedanIv = Utils.castView(view, R.id.gedan_iv, "field 'gedanIv'", ImageView.class);
    gedanIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_ll, "field 'playLl' and method 'onViewClicked'");
    target.playLl = Utils.castView(view, R.id.play_ll, "field 'playLl'", LinearLayout.class);
    playLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound without a class check because the field is declared as a plain View.
    target.listNoDataLay = Utils.findRequiredView(source, R.id.list_no_data_lay, "field 'listNoDataLay'");
    target.progressBarBot = Utils.findRequiredViewAsType(source, R.id.progressBar_bot, "field 'progressBarBot'", CircleProgressView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSongTypeActivity target = this.target;
    // A second call fails here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.recycler = null;
    target.listNoDataImv = null;
    target.listNoDataTv = null;
    target.listNoDataBtn = null;
    target.refreshLayout = null;
    target.singerIv = null;
    target.titleTv = null;
    target.contentTv = null;
    target.playIv = null;
    target.nextIv = null;
    target.gedanIv = null;
    target.playLl = null;
    target.listNoDataLay = null;
    target.progressBarBot = null;

    // Listeners are removed through the saved views, because the activity's fields were already
    // nulled above.
    singerIvView.setOnClickListener(null);
    singerIvView = null;
    playIvView.setOnClickListener(null);
    playIvView = null;
    nextIvView.setOnClickListener(null);
    nextIvView = null;
    gedanIvView.setOnClickListener(null);
    gedanIvView = null;
    playLlView.setOnClickListener(null);
    playLlView = null;
  }
}
