/*
 * Wires ZhuanjiTypeActivity's view fields to views found by id under a root view, and sends clicks
 * on play_iv, gedan_iv, play_ll and next_iv to the activity's one onViewClicked method. The
 * constructor must run after the activity's layout is set, because every lookup is required and
 * fails on a missing id. The four clickable views are also kept in this binding's own fields, so
 * unbind can detach their listeners after it has nulled the activity's fields. unbind may run only
 * once.
 */
package com.solvalia.lalifa.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvalia.base.widget.tablayout.SlidingTabLayout;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.weight.MyTitleView;
import com.solvalia.lalifa.weight.circleprogress.CircleProgressView;

public class ZhuanjiTypeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; unbind sets it to null, which also marks the binding as
   * already cleared.
   */
  private ZhuanjiTypeActivity target;

  /**
   * Clickable views are held here, apart from the activity's fields, so unbind can still reach
   * them to clear listeners after those fields are nulled.
   */
  private View viewPlayIv;

  private View viewGedanIv;

  private View viewPlayLl;

  private View viewNextIv;

  @UiThread
  public ZhuanjiTypeActivity_ViewBinding(ZhuanjiTypeActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhuanjiTypeActivity_ViewBinding(final ZhuanjiTypeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source or the view has the wrong
    // type; the quoted text names the field in that error.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", MyTitleView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.listNoDataImv = Utils.findRequiredViewAsType(source, R.id.list_no_data_imv, "field 'listNoDataImv'", ImageView.class);
    target.listNoDataTv = Utils.findRequiredViewAsType(source, R.id.list_no_data_tv, "field 'listNoDataTv'", TextView.class);
    target.listNoDataBtn = Utils.findRequiredViewAsType(source, R.id.list_no_data_btn, "field 'listNoDataBtn'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.singerIv = Utils.findRequiredViewAsType(source, R.id.singer_iv, "field 'singerIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    // Clickable views are first found as plain Views and then cast, so one reference can be stored
    // for unbind and also given a listener.
    view = Utils.findRequiredView(source, R.id.play_iv, "field 'playIv' and method 'onViewClicked'");
    target.playIv = Utils.castView(view, R.id.play_iv, "field 'playIv'", ImageView.class);
    viewPlayIv = view;
    // The debouncing listener ignores repeat clicks that arrive before the previous click has been
    // handled, so a fast double tap acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method, so onViewClicked must tell the views apart by
        // the View it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gedan_iv, "field 'gedanIv' and method 'onViewClicked'");
    target.gedanIv = Utils.castView(view, R.id.gedan_iv, "field 'gedanIv'", ImageView.class);
    viewGedanIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_ll, "field 'playLl' and method 'onViewClicked'");
    target.playLl = Utils.castView(view, R.id.play_ll, "field 'playLl'", LinearLayout.class);
    viewPlayLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.progressBarBot = Utils.findRequiredViewAsType(source, R.id.progressBar_bot, "field 'progressBarBot'", CircleProgressView.class);
    view = Utils.findRequiredView(source, R.id.next_iv, "field 'nextIv' and method 'onViewClicked'");
    target.nextIv = Utils.castView(view, R.id.next_iv, "field 'nextIv'", ImageView.class);
    viewNextIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhuanjiTypeActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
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
    target.gedanIv = null;
    target.playLl = null;
    target.slidingTabLayout = null;
    target.viewPager = null;
    target.progressBarBot = null;
    target.nextIv = null;

    // Clearing each listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    viewPlayIv.setOnClickListener(null);
    viewPlayIv = null;
    viewGedanIv.setOnClickListener(null);
    viewGedanIv = null;
    viewPlayLl.setOnClickListener(null);
    viewPlayLl = null;
    viewNextIv.setOnClickListener(null);
    viewNextIv = null;
  }
}
