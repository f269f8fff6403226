/*
 * Connects SettingActivity to its layout: the constructor finds the title bar and eleven clickable
 * views under a root view, stores each in the activity's matching field, and sends every tap on
 * the eleven to target.onViewClicked with the tapped view. The references kept here exist only so
 * unbind can undo that wiring. Build it once the activity's content is set, since lookups throw
 * when an id is missing, and call unbind once, because a second call throws.
 */
package com.solvalia.lalifa.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvalia.lalifa.R;
import com.solvalia.lalifa.weight.MyTitleView;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private SettingActivity target;

  /**
   * Each View field below keeps the raw view that got a click listener, so unbind can detach the
   * listener even after the activity's typed field is nulled.
   */
  private View pinzhiTvView;

  private View huancunTvView;

  private View clearTvView;

  private View wifiIvView;

  private View netIvView;

  private View juanzhengLlView;

  private View fankuiLlView;

  private View aboutUsLlView;

  private View findLlView;

  private View shuomingLlView;

  private View loginOutTvView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view has to be in
   * place before this runs or the required lookups fail.
   */
  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // The title bar only gets a typed lookup; it has no listener, so no raw reference is kept for
    // it.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", MyTitleView.class);
    View view;
    // Each clickable view takes the same three steps: findRequiredView fails with a message naming
    // the field and method when the id is absent, castView checks the type the activity field
    // expects, and the view is remembered for unbind.
    view = Utils.findRequiredView(source, R.id.pinzhi_tv, "field 'pinzhiTv' and method 'onViewClicked'");
    target.pinzhiTv = Utils.castView(view, R.id.pinzhi_tv, "field 'pinzhiTv'", TextView.class);
    pinzhiTvView = view;
    // DebouncingOnClickListener drops repeat clicks that land in quick succession, so a double tap
    // reaches onViewClicked once; the anonymous class captures target, which is why unbind must
    // clear these listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.huancun_tv, "field 'huancunTv' and method 'onViewClicked'");
    target.huancunTv = Utils.castView(view, R.id.huancun_tv, "field 'huancunTv'", TextView.class);
    huancunTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_tv, "field 'clearTv' and method 'onViewClicked'");
    target.clearTv = Utils.castView(view, R.id.clear_tv, "field 'clearTv'", TextView.class);
    clearTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wifi_iv, "field 'wifiIv' and method 'onViewClicked'");
    target.wifiIv = Utils.castView(view, R.id.wifi_iv, "field 'wifiIv'", ImageView.class);
    wifiIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.net_iv, "field 'netIv' and method 'onViewClicked'");
    target.netIv = Utils.castView(view, R.id.net_iv, "field 'netIv'", ImageView.class);
    netIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.juanzheng_ll, "field 'juanzhengLl' and method 'onViewClicked'");
    target.juanzhengLl = Utils.castView(view, R.id.juanzheng_ll, "field 'juanzhengLl'", LinearLayout.class);
    juanzhengLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fankui_ll, "field 'fankuiLl' and method 'onViewClicked'");
    target.fankuiLl = Utils.castView(view, R.id.fankui_ll, "field 'fankuiLl'", LinearLayout.class);
    fankuiLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aboutUs_ll, "field 'aboutUsLl' and method 'onViewClicked'");
    target.aboutUsLl = Utils.castView(view, R.id.aboutUs_ll, "field 'aboutUsLl'", LinearLayout.class);
    aboutUsLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_ll, "field 'findLl' and method 'onViewClicked'");
    target.findLl = Utils.castView(view, R.id.find_ll, "field 'findLl'", LinearLayout.class);
    findLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shuoming_ll, "field 'shuomingLl' and method 'onViewClicked'");
    target.shuomingLl = Utils.castView(view, R.id.shuoming_ll, "field 'shuomingLl'", LinearLayout.class);
    shuomingLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The logout view is wired like the others, and every listener here forwards to the same
    // onViewClicked, so the activity has to tell them apart from the view passed in.
    view = Utils.findRequiredView(source, R.id.login_out_tv, "field 'loginOutTv' and method 'onViewClicked'");
    target.loginOutTv = Utils.castView(view, R.id.login_out_tv, "field 'loginOutTv'", TextView.class);
    loginOutTvView = view;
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
    SettingActivity target = this.target;
    // Reading and then clearing this.target before any other work makes a second call fail here
    // instead of dereferencing views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree once the bindings
    // are released.
    target.topTitle = null;
    target.pinzhiTv = null;
    target.huancunTv = null;
    target.clearTv = null;
    target.wifiIv = null;
    target.netIv = null;
    target.juanzhengLl = null;
    target.fankuiLl = null;
    target.aboutUsLl = null;
    target.findLl = null;
    target.shuomingLl = null;
    target.loginOutTv = null;

    // Removing each listener releases the activity reference the view holds through the captured
    // target; the raw field is then cleared too.
    pinzhiTvView.setOnClickListener(null);
    pinzhiTvView = null;
    huancunTvView.setOnClickListener(null);
    huancunTvView = null;
    clearTvView.setOnClickListener(null);
    clearTvView = null;
    wifiIvView.setOnClickListener(null);
    wifiIvView = null;
    netIvView.setOnClickListener(null);
    netIvView = null;
    juanzhengLlView.setOnClickListener(null);
    juanzhengLlView = null;
    fankuiLlView.setOnClickListener(null);
    fankuiLlView = null;
    aboutUsLlView.setOnClickListener(null);
    aboutUsLlView = null;
    findLlView.setOnClickListener(null);
    findLlView = null;
    shuomingLlView.setOnClickListener(null);
    shuomingLlView = null;
    loginOutTvView.setOnClickListener(null);
    loginOutTvView = null;
  }
}
