/*
 * Pairs each of SingerDetailActivity's eighteen view fields with its layout id. For the eight
 * clickable views it also keeps the view in a private field. Each click handler forwards the
 * clicked view unchanged, so onViewClicked must tell the buttons apart by the view it receives.
 * Lookups have no dependencies on each other, so their order is free. unbind nulls the activity's
 * fields first, then removes the stored listeners, and can run only once.
 */
package com.solvalia.lalifa.ui.mine;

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

import com.solvalia.base.widget.tablayout.SlidingTabLayout;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.weight.circleprogress.CircleProgressView;

/**
 * Binds SingerDetailActivity's fields and routes its eight buttons' clicks to onViewClicked.
 */
public class SingerDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Null afterwards marks this binding as spent.
   */
  private SingerDetailActivity target;

  /**
   * These eight view fields exist only for unbind. It needs them to remove the click listeners
   * after the activity's own fields have been nulled.
   */
  private View backIvView;
  private View gedanIvView;
  private View playIvView;
  private View nextIvView;
  private View playLlView;
  private View focusTvView;
  private View shareIvView;
  private View jubaoIvView;

  /**
   * Uses the window's decor view as the root. The activity's content view must already be set, or
   * every required lookup fails.
   */
  @UiThread
  public SingerDetailActivity_ViewBinding(SingerDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingerDetailActivity_ViewBinding(final SingerDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. It holds the untyped result of findRequiredView, which is
    // cast into the typed field and also stored for unbind.
    View view;
    // The description names both the field and the method, so a failed lookup's error says which
    // binding broke.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a runnable it
    // posts re-enables them. Two quick taps, even on different buttons, reach onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without a click handler are looked up and cast in one step and kept only in the
    // activity's fields.
    target.singerIv = Utils.findRequiredViewAsType(source, R.id.singer_iv, "field 'singerIv'", ImageView.class);
    target.progressBarBot = Utils.findRequiredViewAsType(source, R.id.progressBar_bot, "field 'progressBarBot'", CircleProgressView.class);
    view = Utils.findRequiredView(source, R.id.gedan_iv, "field 'gedanIv' and method 'onViewClicked'");
    target.gedanIv = Utils.castView(view, R.id.gedan_iv, "field 'gedanIv'", ImageView.class);
    gedanIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_iv, "field 'playIv' and method 'onViewClicked'");
    target.playIv = Utils.castView(view, R.id.play_iv, "field 'playIv'", ImageView.class);
    playIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_iv, "field 'nextIv' and method 'onViewClicked'");
    target.nextIv = Utils.castView(view, R.id.next_iv, "field 'nextIv'", ImageView.class);
    nextIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.play_ll, "field 'playLl' and method 'onViewClicked'");
    target.playLl = Utils.castView(view, R.id.play_ll, "field 'playLl'", LinearLayout.class);
    playLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.focus_tv, "field 'focusTv' and method 'onViewClicked'");
    target.focusTv = Utils.castView(view, R.id.focus_tv, "field 'focusTv'", TextView.class);
    focusTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.fansTv = Utils.findRequiredViewAsType(source, R.id.fans_tv, "field 'fansTv'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.coverIv = Utils.findRequiredViewAsType(source, R.id.cover_iv, "field 'coverIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.share_iv, "field 'shareIv' and method 'onViewClicked'");
    target.shareIv = Utils.castView(view, R.id.share_iv, "field 'shareIv'", ImageView.class);
    shareIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.jubao_iv, "field 'jubaoIv' and method 'onViewClicked'");
    target.jubaoIv = Utils.castView(view, R.id.jubao_iv, "field 'jubaoIv'", ImageView.class);
    jubaoIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local before clearing it lets the nulling below proceed. A repeated
    // unbind meets null and throws.
    SingerDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to these views, so the views can be
    // collected even while the activity object lives on.
    target.backIv = null;
    target.singerIv = null;
    target.progressBarBot = null;
    target.gedanIv = null;
    target.playIv = null;
    target.nextIv = null;
    target.titleTv = null;
    target.contentTv = null;
    target.playLl = null;
    target.focusTv = null;
    target.slidingTabLayout = null;
    target.viewPager = null;
    target.nameTv = null;
    target.fansTv = null;
    target.recycler = null;
    target.coverIv = null;
    target.shareIv = null;
    target.jubaoIv = null;

    // Removing each listener drops its captured reference to the activity. These view fields are
    // never null here, because the constructor either sets all eight or throws before a binding
    // exists.
    backIvView.setOnClickListener(null);
    backIvView = null;
    gedanIvView.setOnClickListener(null);
    gedanIvView = null;
    playIvView.setOnClickListener(null);
    playIvView = null;
    nextIvView.setOnClickListener(null);
    nextIvView = null;
    playLlView.setOnClickListener(null);
    playLlView = null;
    focusTvView.setOnClickListener(null);
    focusTvView = null;
    shareIvView.setOnClickListener(null);
    shareIvView = null;
    jubaoIvView.setOnClickListener(null);
    jubaoIvView = null;
  }
}
