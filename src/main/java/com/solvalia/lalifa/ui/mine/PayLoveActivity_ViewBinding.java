/*
 * Binds a PayLoveActivity's views by id from a root view, which defaults to the window's decor
 * view, and stores each in the matching field. Clicks on the two pay rows and on the confirm text
 * go through a debouncing listener to the single target.onViewClicked handler. Those three
 * clickable views are also kept here so that unbind can detach their listeners. unbind clears
 * every field and may run only once per binding.
 */
package com.solvalia.lalifa.ui.mine;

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

import com.solvalia.lalifa.R;
import com.solvalia.lalifa.weight.MyTitleView;

public class PayLoveActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private PayLoveActivity target;

  /**
   * This and the next two fields hold the clickable views, so unbind can remove the listeners
   * installed on them.
   */
  private View view2131231157;

  private View view2131231154;

  private View view2131231338;

  @UiThread
  public PayLoveActivity_ViewBinding(PayLoveActivity target) {
    // Using the decor view as the lookup root lets every view in the activity's window be found by
    // id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayLoveActivity_ViewBinding(final PayLoveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when no view has the id or the view has another type. The
    // quoted text names the field in that error.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", MyTitleView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.payWechatImg = Utils.findRequiredViewAsType(source, R.id.pay_wechat_img, "field 'payWechatImg'", ImageView.class);
    // For clickable views the lookup and the cast are separate steps, so the same View can be
    // stored in the field and also be given a listener.
    view = Utils.findRequiredView(source, R.id.pay_wechat_btn, "field 'payWechatBtn' and method 'onViewClicked'");
    target.payWechatBtn = Utils.castView(view, R.id.pay_wechat_btn, "field 'payWechatBtn'", LinearLayout.class);
    view2131231157 = view;
    // The debouncing listener suppresses rapid repeat taps, so one burst of taps reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same handler, and the activity tells them apart by
        // the view it is passed.
        target.onViewClicked(p0);
      }
    });
    target.payAliImg = Utils.findRequiredViewAsType(source, R.id.pay_ali_img, "field 'payAliImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pay_ali_btn, "field 'payAliBtn' and method 'onViewClicked'");
    target.payAliBtn = Utils.castView(view, R.id.pay_ali_btn, "field 'payAliBtn'", LinearLayout.class);
    view2131231154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onViewClicked'");
    target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", TextView.class);
    view2131231338 = view;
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
    PayLoveActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.recycler = null;
    target.payWechatImg = null;
    target.payWechatBtn = null;
    target.payAliImg = null;
    target.payAliBtn = null;
    target.moneyTv = null;
    target.sureTv = null;
    target.desTv = null;

    // Removing the listeners stops these views from holding callbacks that reference the activity.
    view2131231157.setOnClickListener(null);
    view2131231157 = null;
    view2131231154.setOnClickListener(null);
    view2131231154 = null;
    view2131231338.setOnClickListener(null);
    view2131231338 = null;
  }
}
