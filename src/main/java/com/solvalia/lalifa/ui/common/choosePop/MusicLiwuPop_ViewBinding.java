/*
 * Binds MusicLiwuPop's views by id into its fields and sends clicks on the cancel, confirm and
 * recharge texts to its one onViewClicked(View) handler, which tells them apart by id. Lookups
 * fail with the quoted field description when a view is missing or has the wrong type. unbind
 * nulls target first, so a second call throws, then clears every bound field and removes the three
 * listeners.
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

public class MusicLiwuPop_ViewBinding implements Unbinder {
  private MusicLiwuPop target;

  /**
   * Clickable views, kept only so unbind can remove their listeners.
   */
  private View cancelTvView;
  private View sureTvView;
  private View chongzhiTvView;

  @UiThread
  public MusicLiwuPop_ViewBinding(MusicLiwuPop target) {
    this(target, target);
  }

  @UiThread
  public MusicLiwuPop_ViewBinding(final MusicLiwuPop target, View source) {
    this.target = target;

    View view;
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    // Each clickable view is fetched as a plain View, cast for the field and given a debouncing
    // listener that passes the clicked view on.
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onViewClicked'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    cancelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onViewClicked'");
    target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", TextView.class);
    sureTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks are fetched already cast in one step.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.fragmetGoodStand = Utils.findRequiredViewAsType(source, R.id.fragmet_good_stand, "field 'fragmetGoodStand'", LinearLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // The recharge text is bound after the layout views, but its listener is wired the same way as
    // the others.
    view = Utils.findRequiredView(source, R.id.chongzhi_tv, "field 'chongzhiTv' and method 'onViewClicked'");
    target.chongzhiTv = Utils.castView(view, R.id.chongzhi_tv, "field 'chongzhiTv'", TextView.class);
    chongzhiTvView = view;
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
    MusicLiwuPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moneyTv = null;
    target.cancelTv = null;
    target.sureTv = null;
    target.recycler = null;
    target.fragmetGoodStand = null;
    target.ll = null;
    target.chongzhiTv = null;

    // Removing the listeners drops the anonymous objects that still reference the popup.
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
    sureTvView.setOnClickListener(null);
    sureTvView = null;
    chongzhiTvView.setOnClickListener(null);
    chongzhiTvView = null;
  }
}
