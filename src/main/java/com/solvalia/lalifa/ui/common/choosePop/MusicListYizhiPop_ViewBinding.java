/*
 * Binds MusicListYizhiPop's views by id and sends clicks on the cancel text to its no-argument
 * onViewClicked, filtering rapid repeated clicks. The constructor fails with the quoted field
 * description if a view is missing or has the wrong type. unbind nulls target first, so a second
 * call throws, then clears the four fields and the listener.
 */
package com.solvalia.lalifa.ui.common.choosePop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvalia.lalifa.R;

public class MusicListYizhiPop_ViewBinding implements Unbinder {
  private MusicListYizhiPop target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View cancelTvView;

  @UiThread
  public MusicListYizhiPop_ViewBinding(MusicListYizhiPop target) {
    this(target, target);
  }

  @UiThread
  public MusicListYizhiPop_ViewBinding(final MusicListYizhiPop target, View source) {
    this.target = target;

    View view;
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onViewClicked'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    cancelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the handler takes no argument and only one
        // view is routed to it.
        target.onViewClicked();
      }
    });
    target.fragmetGoodStand = Utils.findRequiredViewAsType(source, R.id.fragmet_good_stand, "field 'fragmetGoodStand'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicListYizhiPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numTv = null;
    target.recycler = null;
    target.cancelTv = null;
    target.fragmetGoodStand = null;

    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
  }
}
