/*
 * Finds each view of LocalMusicActivity's layout inside a root view, assigns it to the activity's
 * @BindView fields, and routes clicks on the play button, playlist button, bottom bar and next
 * button to the activity's single onViewClicked. The one-argument constructor searches the
 * window's decor view, so it needs the content view to be set first. The four clickable views are
 * also held here, so unbind can remove their listeners after it clears the activity's fields.
 * unbind may run only once per binding.
 */
package com.solvalia.lalifa.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvalia.base.widget.tablayout.SlidingTabLayout;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.weight.MyTitleView;
import com.solvalia.lalifa.weight.circleprogress.CircleProgressView;

public class LocalMusicActivity_ViewBinding implements Unbinder {
  private LocalMusicActivity target;

  private View playIvClickTarget;

  private View gedanIvClickTarget;

  private View playLlClickTarget;

  private View nextIvClickTarget;

  @UiThread
  public LocalMusicActivity_ViewBinding(LocalMusicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocalMusicActivity_ViewBinding(final LocalMusicActivity target, View source) {
    this.target = target;

    // A required lookup throws, naming the field, if the id is missing or the view is not of the
    // requested class, so the layout and the field types must stay in agreement.
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.singerIv = Utils.findRequiredViewAsType(source, R.id.singer_iv, "field 'singerIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    View view;
    // Views that have a click handler are looked up once, used both for the field and for the
    // listener, and kept for unbind. The lookup message names both the field and the method so
    // either mismatch can be traced.
    view = Utils.findRequiredView(source, R.id.play_iv, "field 'playIv' and method 'onViewClicked'");
    target.playIv = Utils.castView(view, R.id.play_iv, "field 'playIv'", ImageView.class);
    playIvClickTarget = view;
    // The debouncing wrapper drops clicks that come in quick succession, so a rapid double tap on
    // play cannot send pause and continue back to back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gedan_iv, "field 'gedanIv' and method 'onViewClicked'");
    target.gedanIv = Utils.castView(view, R.id.gedan_iv, "field 'gedanIv'", ImageView.class);
    gedanIvClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_ll, "field 'playLl' and method 'onViewClicked'");
    target.playLl = Utils.castView(view, R.id.play_ll, "field 'playLl'", LinearLayout.class);
    playLlClickTarget = view;
    // The whole bottom bar is clickable as well. onViewClicked tells it apart from the buttons
    // inside it by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", MyTitleView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.next_iv, "field 'nextIv' and method 'onViewClicked'");
    target.nextIv = Utils.castView(view, R.id.next_iv, "field 'nextIv'", ImageView.class);
    nextIvClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // progressBarBot has no click handler, so it is only cast and stored.
    target.progressBarBot = Utils.findRequiredViewAsType(source, R.id.progressBar_bot, "field 'progressBarBot'", CircleProgressView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalMusicActivity target = this.target;
    // A null target means this binding has already been cleared; calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabLayout = null;
    target.rl = null;
    target.viewPager = null;
    target.singerIv = null;
    target.titleTv = null;
    target.contentTv = null;
    target.playIv = null;
    target.gedanIv = null;
    target.playLl = null;
    target.topTitle = null;
    target.recycler = null;
    target.nextIv = null;
    target.progressBarBot = null;

    // Listeners are detached through the saved references because the activity fields are already
    // null at this point. Afterwards, clicks on these views no longer reach the activity.
    playIvClickTarget.setOnClickListener(null);
    playIvClickTarget = null;
    gedanIvClickTarget.setOnClickListener(null);
    gedanIvClickTarget = null;
    playLlClickTarget.setOnClickListener(null);
    playLlClickTarget = null;
    nextIvClickTarget.setOnClickListener(null);
    nextIvClickTarget = null;
  }
}
