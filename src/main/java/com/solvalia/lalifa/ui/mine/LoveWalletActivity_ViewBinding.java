/*
 * Connects LoveWalletActivity's view fields to views found under a source view and forwards clicks
 * on four text views to onViewClicked. The constructor fills the fields and stores each clickable
 * view. unbind later nulls every field and detaches those listeners, and it may run only once.
 */
package com.solvalia.lalifa.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvalia.lalifa.R;
import com.solvalia.lalifa.weight.MyTitleView;

public class LoveWalletActivity_ViewBinding implements Unbinder {
  private LoveWalletActivity target;

  /**
   * Kept only so unbind can remove the click listeners it attached.
   */
  private View candoTvView;
  private View payTvView;
  private View entranceTvView;
  private View recordTvView;

  @UiThread
  public LoveWalletActivity_ViewBinding(LoveWalletActivity target) {
    // With no source given, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoveWalletActivity_ViewBinding(final LoveWalletActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type makes ButterKnife throw, with the quoted text naming
    // the field in the message.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", MyTitleView.class);
    target.iconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'iconIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    // card_tv is bound without a click listener, unlike the four views that follow.
    target.cardTv = Utils.findRequiredViewAsType(source, R.id.card_tv, "field 'cardTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cando_tv, "field 'candoTv' and method 'onViewClicked'");
    target.candoTv = Utils.castView(view, R.id.cando_tv, "field 'candoTv'", TextView.class);
    candoTvView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the current one is handled,
    // so a double tap opens a screen once. Each handler passes the clicked view, so onViewClicked
    // can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_tv, "field 'payTv' and method 'onViewClicked'");
    target.payTv = Utils.castView(view, R.id.pay_tv, "field 'payTv'", TextView.class);
    payTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nameTv2 = Utils.findRequiredViewAsType(source, R.id.name_tv2, "field 'nameTv2'", TextView.class);
    target.coinNumTv = Utils.findRequiredViewAsType(source, R.id.coinNum_tv, "field 'coinNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.entrance_tv, "field 'entranceTv' and method 'onViewClicked'");
    target.entranceTv = Utils.castView(view, R.id.entrance_tv, "field 'entranceTv'", TextView.class);
    entranceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_tv, "field 'recordTv' and method 'onViewClicked'");
    target.recordTv = Utils.castView(view, R.id.record_tv, "field 'recordTv'", TextView.class);
    recordTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.desTv = Utils.findRequiredViewAsType(source, R.id.des_tv, "field 'desTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoveWalletActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.iconIv = null;
    target.nameTv = null;
    target.timeTv = null;
    target.cardTv = null;
    target.candoTv = null;
    target.payTv = null;
    target.nameTv2 = null;
    target.coinNumTv = null;
    target.entranceTv = null;
    target.recordTv = null;
    target.desTv = null;

    // Removing the listeners drops the anonymous classes' captured reference to the activity.
    candoTvView.setOnClickListener(null);
    candoTvView = null;
    payTvView.setOnClickListener(null);
    payTvView = null;
    entranceTvView.setOnClickListener(null);
    entranceTvView = null;
    recordTvView.setOnClickListener(null);
    recordTvView = null;
  }
}
