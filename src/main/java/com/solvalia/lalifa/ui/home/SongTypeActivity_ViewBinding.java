/*
 * Binds the layout's views to fields of a SongTypeActivity and routes four clickable views to its
 * single onViewClicked handler. The constructor looks up each view by id under a source view,
 * casts it and assigns it to the activity. It also keeps the four clickable views in its own
 * fields. A later unbind, allowed only once, nulls the activity's view fields and detaches those
 * click listeners.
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

public class SongTypeActivity_ViewBinding implements Unbinder {
  private SongTypeActivity target;

  /**
   * Kept only so unbind can detach the click listener later. The three view fields below serve the
   * same purpose.
   */
  private View playIvView;

  private View gedanIvView;

  private View playLlView;

  private View nextIvView;

  @UiThread
  public SongTypeActivity_ViewBinding(SongTypeActivity target) {
    // With no source given, the views are searched under the window's decor view, so the
    // activity's content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SongTypeActivity_ViewBinding(final SongTypeActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException naming the quoted field if the id is absent
    // or the view has another type. A layout missing any of these views therefore fails here
    // rather than later with a null.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", MyTitleView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.listNoDataImv = Utils.findRequiredViewAsType(source, R.id.list_no_data_imv, "field 'listNoDataImv'", ImageView.class);
    target.listNoDataTv = Utils.findRequiredViewAsType(source, R.id.list_no_data_tv, "field 'listNoDataTv'", TextView.class);
    target.listNoDataBtn = Utils.findRequiredViewAsType(source, R.id.list_no_data_btn, "field 'listNoDataBtn'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.singerIv = Utils.findRequiredViewAsType(source, R.id.singer_iv, "field 'singerIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    // Fetched as a plain View first because the same reference both fills the field and receives
    // the listener. The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.play_iv, "field 'playIv' and method 'onViewClicked'");
    target.playIv = Utils.castView(view, R.id.play_iv, "field 'playIv'", ImageView.class);
    playIvView = view;
    // The debouncing listener ignores repeat clicks until a re-enable it posts has run, so a quick
    // double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four listeners call the same handler with the clicked view, so the handler must tell
        // them apart by id.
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
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.progressBarBot = Utils.findRequiredViewAsType(source, R.id.progressBar_bot, "field 'progressBarBot'", CircleProgressView.class);
    view = Utils.findRequiredView(source, R.id.next_iv, "field 'nextIv' and method 'onViewClicked'");
    target.nextIv = Utils.castView(view, R.id.next_iv, "field 'nextIv'", ImageView.class);
    nextIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SongTypeActivity target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the check above rejects any repeat call.
    this.target = null;

    // After this the activity holds none of the bound views. Any code that runs later must not
    // touch these fields.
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

    // Removing the listeners drops the anonymous classes' reference to the activity, which the
    // views would otherwise keep alive.
    playIvView.setOnClickListener(null);
    playIvView = null;
    gedanIvView.setOnClickListener(null);
    gedanIvView = null;
    playLlView.setOnClickListener(null);
    playLlView = null;
    nextIvView.setOnClickListener(null);
    nextIvView = null;
  }
}
