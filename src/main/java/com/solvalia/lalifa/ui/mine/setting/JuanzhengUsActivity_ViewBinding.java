/*
 * Binds the donation screen's views and routes clicks on the two payment buttons and the confirm
 * text to the activity's single onViewClicked handler. The constructor looks up each view by id,
 * casts it to its field type and attaches a debouncing listener to the clickable ones. It keeps
 * those three views in its own fields. unbind nulls the activity's fields first and then detaches
 * the listeners it attached. unbind may be called once only.
 */
package com.solvalia.lalifa.ui.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvalia.lalifa.R;
import com.solvalia.lalifa.weight.MyTitleView;

public class JuanzhengUsActivity_ViewBinding implements Unbinder {
  private JuanzhengUsActivity target;

  /**
   * The clickable views are kept here because unbind needs them to remove their listeners after
   * the activity's fields are already nulled.
   */
  private View payWechatBtnView;

  private View payAliBtnView;

  private View sureTvView;

  @UiThread
  public JuanzhengUsActivity_ViewBinding(JuanzhengUsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JuanzhengUsActivity_ViewBinding(final JuanzhengUsActivity target, View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", MyTitleView.class);
    target.payWechatImg = Utils.findRequiredViewAsType(source, R.id.pay_wechat_img, "field 'payWechatImg'", ImageView.class);
    // One lookup serves both the field and the listener. The description string names both in the
    // error thrown when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.pay_wechat_btn, "field 'payWechatBtn' and method 'onViewClicked'");
    target.payWechatBtn = Utils.castView(view, R.id.pay_wechat_btn, "field 'payWechatBtn'", LinearLayout.class);
    payWechatBtnView = view;
    // All three listeners call the same handler with the clicked view, so the activity can tell
    // the buttons apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.payAliImg = Utils.findRequiredViewAsType(source, R.id.pay_ali_img, "field 'payAliImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pay_ali_btn, "field 'payAliBtn' and method 'onViewClicked'");
    target.payAliBtn = Utils.castView(view, R.id.pay_ali_btn, "field 'payAliBtn'", LinearLayout.class);
    payAliBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moneyEd = Utils.findRequiredViewAsType(source, R.id.money_ed, "field 'moneyEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onViewClicked'");
    target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", TextView.class);
    sureTvView = view;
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
    JuanzhengUsActivity target = this.target;
    // The stored target is cleared before the fields, so a second unbind throws here instead of
    // touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.payWechatImg = null;
    target.payWechatBtn = null;
    target.payAliImg = null;
    target.payAliBtn = null;
    target.moneyEd = null;
    target.sureTv = null;
    target.desTv = null;

    // The listeners are detached after the fields are nulled, because these views are reached
    // through this binding's own fields, not the target's.
    payWechatBtnView.setOnClickListener(null);
    payWechatBtnView = null;
    payAliBtnView.setOnClickListener(null);
    payAliBtnView = null;
    sureTvView.setOnClickListener(null);
    sureTvView = null;
  }
}
