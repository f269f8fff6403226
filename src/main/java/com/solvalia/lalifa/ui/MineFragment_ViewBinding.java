/*
 * Fills MineFragment's view fields from a root view and sends clicks on 14 of those views to the
 * fragment's onViewClicked, always passing the clicked view. Each lookup either finds the id and
 * casts the view to the field's type or fails with an exception naming the field, so a layout
 * missing any of these ids cannot be bound. Views that take clicks are also stored in private
 * fields here, which lets unbind remove their listeners after it has nulled every target field.
 * unbind may run only once; a second call throws.
 */
package com.solvalia.lalifa.ui;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.weight.countdownview.CountdownView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled; it is null once unbind has run, and that is what marks the binding
   * as cleared.
   */
  private MineFragment target;

  /**
   * One private field for each clickable view, kept only so unbind can detach its listener; none
   * of these is read anywhere else.
   */
  private View scanIvView;

  private View settingIvView;

  private View iconIvView;

  private View fansTvView;

  private View infoLlView;

  private View loveIvView;

  private View playMoreTvView;

  private View myGedanMoreTvView;

  private View collectGedanMoreTvView;

  private View shopLlView;

  private View yueqiShopLlView;

  private View writeLlView;

  private View noLoginLlView;

  private View addGedanLlView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    // Stored first so unbind has the target even though the constructor uses its own parameter.
    this.target = target;

    // Reused for every clickable lookup; each view is copied into its private field before the
    // next lookup replaces it.
    View view;
    // Clickable views take two steps: a lookup that fails when the id is missing, then a cast that
    // fails when the type does not match, such as a scan_iv that is not an ImageView.
    view = Utils.findRequiredView(source, R.id.scan_iv, "field 'scanIv' and method 'onViewClicked'");
    target.scanIv = Utils.castView(view, R.id.scan_iv, "field 'scanIv'", ImageView.class);
    scanIvView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap calls onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view uses the same handler, so onViewClicked must tell them apart by the
        // view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_iv, "field 'settingIv' and method 'onViewClicked'");
    target.settingIv = Utils.castView(view, R.id.setting_iv, "field 'settingIv'", ImageView.class);
    settingIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_iv, "field 'iconIv' and method 'onViewClicked'");
    target.iconIv = Utils.castView(view, R.id.icon_iv, "field 'iconIv'", ImageView.class);
    iconIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a listener are found and cast in one call and are not kept here, since unbind
    // has no listener to remove from them.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.isMusicTv = Utils.findRequiredViewAsType(source, R.id.isMusic_tv, "field 'isMusicTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fans_tv, "field 'fansTv' and method 'onViewClicked'");
    target.fansTv = Utils.castView(view, R.id.fans_tv, "field 'fansTv'", TextView.class);
    fansTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A LinearLayout can take clicks too; its cast is to LinearLayout rather than to ImageView or
    // TextView.
    view = Utils.findRequiredView(source, R.id.info_ll, "field 'infoLl' and method 'onViewClicked'");
    target.infoLl = Utils.castView(view, R.id.info_ll, "field 'infoLl'", LinearLayout.class);
    infoLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.love_iv, "field 'loveIv' and method 'onViewClicked'");
    target.loveIv = Utils.castView(view, R.id.love_iv, "field 'loveIv'", ImageView.class);
    loveIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five RecyclerViews are bound only as fields; any adapters or layout managers are set
    // elsewhere.
    target.recycler1 = Utils.findRequiredViewAsType(source, R.id.recycler1, "field 'recycler1'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.play_more_tv, "field 'playMoreTv' and method 'onViewClicked'");
    target.playMoreTv = Utils.castView(view, R.id.play_more_tv, "field 'playMoreTv'", TextView.class);
    playMoreTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler2 = Utils.findRequiredViewAsType(source, R.id.recycler2, "field 'recycler2'", RecyclerView.class);
    // Each count TextView is bound without a listener, while the "more" view next to it gets one.
    target.myGedanNumTv = Utils.findRequiredViewAsType(source, R.id.myGedanNum_tv, "field 'myGedanNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myGedan_more_tv, "field 'myGedanMoreTv' and method 'onViewClicked'");
    target.myGedanMoreTv = Utils.castView(view, R.id.myGedan_more_tv, "field 'myGedanMoreTv'", TextView.class);
    myGedanMoreTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler3 = Utils.findRequiredViewAsType(source, R.id.recycler3, "field 'recycler3'", RecyclerView.class);
    target.collectGedanNumTv = Utils.findRequiredViewAsType(source, R.id.collectGedanNum_tv, "field 'collectGedanNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.collectGedan_more_tv, "field 'collectGedanMoreTv' and method 'onViewClicked'");
    target.collectGedanMoreTv = Utils.castView(view, R.id.collectGedan_more_tv, "field 'collectGedanMoreTv'", TextView.class);
    collectGedanMoreTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler4 = Utils.findRequiredViewAsType(source, R.id.recycler4, "field 'recycler4'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.shop_ll, "field 'shopLl' and method 'onViewClicked'");
    target.shopLl = Utils.castView(view, R.id.shop_ll, "field 'shopLl'", LinearLayout.class);
    shopLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yueqiShop_ll, "field 'yueqiShopLl' and method 'onViewClicked'");
    target.yueqiShopLl = Utils.castView(view, R.id.yueqiShop_ll, "field 'yueqiShopLl'", LinearLayout.class);
    yueqiShopLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.write_ll, "field 'writeLl' and method 'onViewClicked'");
    target.writeLl = Utils.castView(view, R.id.write_ll, "field 'writeLl'", LinearLayout.class);
    writeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // SmartRefreshLayout and CountdownView come from the refresh library and the app's countdown
    // widget; the cast fails if the layout uses another class for these ids.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.countDownViewDay = Utils.findRequiredViewAsType(source, R.id.countDownViewDay, "field 'countDownViewDay'", CountdownView.class);
    // Both noLogin_ll, which is clickable, and login_ll, which is not, are bound; the fragment
    // decides which one to show.
    view = Utils.findRequiredView(source, R.id.noLogin_ll, "field 'noLoginLl' and method 'onViewClicked'");
    target.noLoginLl = Utils.castView(view, R.id.noLogin_ll, "field 'noLoginLl'", LinearLayout.class);
    noLoginLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginLl = Utils.findRequiredViewAsType(source, R.id.login_ll, "field 'loginLl'", LinearLayout.class);
    target.heartIv = Utils.findRequiredViewAsType(source, R.id.heart_iv, "field 'heartIv'", ImageView.class);
    target.bgIv = Utils.findRequiredViewAsType(source, R.id.bg_iv, "field 'bgIv'", ImageView.class);
    // line1 and line2 stay plain View fields with no cast, so any view type at these ids is
    // accepted.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.shopTv1 = Utils.findRequiredViewAsType(source, R.id.shop_tv1, "field 'shopTv1'", TextView.class);
    target.shopTv2 = Utils.findRequiredViewAsType(source, R.id.shop_tv2, "field 'shopTv2'", TextView.class);
    target.recycler5 = Utils.findRequiredViewAsType(source, R.id.recycler5, "field 'recycler5'", RecyclerView.class);
    target.recentNumTv = Utils.findRequiredViewAsType(source, R.id.recentNum_tv, "field 'recentNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_gedan_ll, "field 'addGedanLl' and method 'onViewClicked'");
    target.addGedanLl = Utils.castView(view, R.id.add_gedan_ll, "field 'addGedanLl'", LinearLayout.class);
    addGedanLlView = view;
    // This is the last of the 14 listeners; the constructor ends here with every field set.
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
    MineFragment target = this.target;
    // Nulling this.target right after the check is what makes a repeated unbind throw instead of
    // acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is cleared, so the fragment holds no view references once
    // its view is gone.
    target.scanIv = null;
    target.settingIv = null;
    target.iconIv = null;
    target.nameTv = null;
    target.isMusicTv = null;
    target.fansTv = null;
    target.infoLl = null;
    target.loveIv = null;
    target.recycler1 = null;
    target.playMoreTv = null;
    target.recycler2 = null;
    target.myGedanNumTv = null;
    target.myGedanMoreTv = null;
    target.recycler3 = null;
    target.collectGedanNumTv = null;
    target.collectGedanMoreTv = null;
    target.recycler4 = null;
    target.shopLl = null;
    target.yueqiShopLl = null;
    target.writeLl = null;
    target.refreshLayout = null;
    target.llTime = null;
    target.countDownViewDay = null;
    target.noLoginLl = null;
    target.loginLl = null;
    target.heartIv = null;
    target.bgIv = null;
    target.line1 = null;
    target.line2 = null;
    target.shopTv1 = null;
    target.shopTv2 = null;
    target.recycler5 = null;
    target.recentNumTv = null;
    target.addGedanLl = null;

    // Listeners are removed through the private copies, since the target's fields were nulled just
    // above; skipping this would leave the views able to call the fragment.
    scanIvView.setOnClickListener(null);
    scanIvView = null;
    settingIvView.setOnClickListener(null);
    settingIvView = null;
    iconIvView.setOnClickListener(null);
    iconIvView = null;
    fansTvView.setOnClickListener(null);
    fansTvView = null;
    infoLlView.setOnClickListener(null);
    infoLlView = null;
    loveIvView.setOnClickListener(null);
    loveIvView = null;
    playMoreTvView.setOnClickListener(null);
    playMoreTvView = null;
    myGedanMoreTvView.setOnClickListener(null);
    myGedanMoreTvView = null;
    collectGedanMoreTvView.setOnClickListener(null);
    collectGedanMoreTvView = null;
    shopLlView.setOnClickListener(null);
    shopLlView = null;
    yueqiShopLlView.setOnClickListener(null);
    yueqiShopLlView = null;
    writeLlView.setOnClickListener(null);
    writeLlView = null;
    noLoginLlView.setOnClickListener(null);
    noLoginLlView = null;
    addGedanLlView.setOnClickListener(null);
    addGedanLlView = null;
  }
}
