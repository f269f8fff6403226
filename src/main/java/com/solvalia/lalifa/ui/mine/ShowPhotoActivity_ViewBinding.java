/*
 * Wires ShowPhotoActivity's six annotated fields to views found under a root view and forwards
 * taps on back_iv, num_tv and collect_tv to target.onViewClicked. unbind reverses this and may run
 * only once.
 */
package com.solvalia.lalifa.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvalia.base.widget.tablayout.SlidingTabLayout;
import com.solvalia.lalifa.R;

public class ShowPhotoActivity_ViewBinding implements Unbinder {
  private ShowPhotoActivity target;

  private View backIvView;

  private View numTvView;

  private View collectTvView;

  /**
   * Searches the decor view, so the content view must already be set.
   */
  @UiThread
  public ShowPhotoActivity_ViewBinding(ShowPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowPhotoActivity_ViewBinding(final ShowPhotoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw with a message naming the field, so a layout
    // lacking any of these six views fails here rather than later.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // The listener captures target and ignores a repeat tap that comes in quick succession; the
    // view is kept in backIvView so unbind can remove the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_tv, "field 'numTv' and method 'onViewClicked'");
    target.numTv = Utils.castView(view, R.id.num_tv, "field 'numTv'", TextView.class);
    numTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three are only looked up and type-checked; with no listener there is nothing for
    // unbind to detach, so no raw view is stored.
    target.addIv = Utils.findRequiredViewAsType(source, R.id.add_iv, "field 'addIv'", ImageView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.collect_tv, "field 'collectTv' and method 'onViewClicked'");
    target.collectTv = Utils.castView(view, R.id.collect_tv, "field 'collectTv'", TextView.class);
    collectTvView = view;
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
    ShowPhotoActivity target = this.target;
    // Clearing target first makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.numTv = null;
    target.addIv = null;
    target.viewpager = null;
    target.slidingTabLayout = null;
    target.collectTv = null;

    // Detaching the listeners drops the views' references to the activity captured by the
    // anonymous classes.
    backIvView.setOnClickListener(null);
    backIvView = null;
    numTvView.setOnClickListener(null);
    numTvView = null;
    collectTvView.setOnClickListener(null);
    collectTvView = null;
  }
}
