/*
 * Binds a ZhuanjiDetailActivity to its layout. The constructor looks up each required view by id
 * under a root view, casts it, and stores it in the activity's field of that name. Sixteen of
 * those views also get a debouncing click listener that forwards every click to the activity's
 * single onViewClicked method. Those sixteen views are also kept in this object's own fields so
 * that unbind can detach their listeners. After construction, unbind may be called only once: it
 * nulls the activity's fields, removes the listeners and drops the held views.
 */
package com.solvalia.lalifa.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.weight.circleprogress.CircleProgressView;

public class ZhuanjiDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ZhuanjiDetailActivity target;

  /**
   * Each field from here down holds a view that received a click listener. It is kept only so
   * unbind can clear that listener. Views bound without a listener are stored solely on the
   * activity.
   */
  private View bgView;
  private View iconView;
  private View focusView;
  private View desView;
  private View backView;
  private View shareView;
  private View jubaoView;
  private View palyLlView;
  private View moreLlView;
  private View collectGedanView;
  private View addGedanView;
  private View singerView;
  private View playView;
  private View gedanView;
  private View playLlView;
  private View nextView;

  /**
   * Searches the activity's window decor view. The content view must already be set, or every
   * required lookup fails.
   */
  @UiThread
  public ZhuanjiDetailActivity_ViewBinding(ZhuanjiDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhuanjiDetailActivity_ViewBinding(final ZhuanjiDetailActivity target, View source) {
    this.target = target;

    // One local is reused for each view that needs both a field and a listener, then copied into
    // the matching held-view field.
    View view;
    // The description string is used only in the exception message that findRequiredView throws
    // when the id is missing from source.
    view = Utils.findRequiredView(source, R.id.bg_iv, "field 'bgIv' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and names the field in its error if the
    // type differs.
    target.bgIv = Utils.castView(view, R.id.bg_iv, "field 'bgIv'", ImageView.class);
    bgView = view;
    // A debouncing listener drops further clicks on any debounced view until the main thread
    // re-enables them. A fast double tap therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every bound view calls this same method, so the activity must tell clicks apart by the
        // id of clickedView.
        target.onViewClicked(clickedView);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which combines the lookup and the
    // type check in one call.
    target.gedanNameTv = Utils.findRequiredViewAsType(source, R.id.gedanName_tv, "field 'gedanNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.icon_iv, "field 'iconIv' and method 'onViewClicked'");
    target.iconIv = Utils.castView(view, R.id.icon_iv, "field 'iconIv'", ImageView.class);
    iconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.heartIv = Utils.findRequiredViewAsType(source, R.id.heart_iv, "field 'heartIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.focus_tv, "field 'focusTv' and method 'onViewClicked'");
    target.focusTv = Utils.castView(view, R.id.focus_tv, "field 'focusTv'", TextView.class);
    focusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.des_tv, "field 'desTv' and method 'onViewClicked'");
    target.desTv = Utils.castView(view, R.id.des_tv, "field 'desTv'", TextView.class);
    desView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_iv, "field 'shareIv' and method 'onViewClicked'");
    target.shareIv = Utils.castView(view, R.id.share_iv, "field 'shareIv'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.jubao_iv, "field 'jubaoIv' and method 'onViewClicked'");
    target.jubaoIv = Utils.castView(view, R.id.jubao_iv, "field 'jubaoIv'", ImageView.class);
    jubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    // paly_ll and play_ll further down are two separate ids bound to two separate fields. Each one
    // forwards its clicks independently.
    view = Utils.findRequiredView(source, R.id.paly_ll, "field 'palyLl' and method 'onViewClicked'");
    target.palyLl = Utils.castView(view, R.id.paly_ll, "field 'palyLl'", LinearLayout.class);
    palyLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_ll, "field 'moreLl' and method 'onViewClicked'");
    target.moreLl = Utils.castView(view, R.id.more_ll, "field 'moreLl'", LinearLayout.class);
    moreLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.collectGedan_tv, "field 'collectGedanTv' and method 'onViewClicked'");
    target.collectGedanTv = Utils.castView(view, R.id.collectGedan_tv, "field 'collectGedanTv'", TextView.class);
    collectGedanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The list, the empty-state layout and the refresh container are bound without listeners. The
    // activity drives them directly through these fields.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_gedan_tv, "field 'addGedanTv' and method 'onViewClicked'");
    target.addGedanTv = Utils.castView(view, R.id.add_gedan_tv, "field 'addGedanTv'", TextView.class);
    addGedanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.noDataLl = Utils.findRequiredViewAsType(source, R.id.noData_ll, "field 'noDataLl'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The cast here is to LinearLayout. Changing the element type of top_rl in the layout requires
    // changing both this cast and the activity field's type.
    target.topRl = Utils.findRequiredViewAsType(source, R.id.top_rl, "field 'topRl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.singer_iv, "field 'singerIv' and method 'onViewClicked'");
    target.singerIv = Utils.castView(view, R.id.singer_iv, "field 'singerIv'", ImageView.class);
    singerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.play_iv, "field 'playIv' and method 'onViewClicked'");
    target.playIv = Utils.castView(view, R.id.play_iv, "field 'playIv'", ImageView.class);
    playView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.gedan_iv, "field 'gedanIv' and method 'onViewClicked'");
    target.gedanIv = Utils.castView(view, R.id.gedan_iv, "field 'gedanIv'", ImageView.class);
    gedanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_ll, "field 'playLl' and method 'onViewClicked'");
    target.playLl = Utils.castView(view, R.id.play_ll, "field 'playLl'", LinearLayout.class);
    playLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These four views have no handlers, so they get no held-view field here and unbind only
    // clears them on the activity.
    target.gedanBgIv = Utils.findRequiredViewAsType(source, R.id.gedanBg_iv, "field 'gedanBgIv'", ImageView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.plNumLl = Utils.findRequiredViewAsType(source, R.id.plNum_ll, "field 'plNumLl'", LinearLayout.class);
    target.totalNumTv = Utils.findRequiredViewAsType(source, R.id.totalNum_tv, "field 'totalNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_iv, "field 'nextIv' and method 'onViewClicked'");
    target.nextIv = Utils.castView(view, R.id.next_iv, "field 'nextIv'", ImageView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This is the last lookup. If the layout lacks progressBar_bot, the exception comes after
    // every other field and listener has already been set.
    target.progressBarBot = Utils.findRequiredViewAsType(source, R.id.progressBar_bot, "field 'progressBarBot'", CircleProgressView.class);
  }

  /**
   * Must run on the same object at most once, after the constructor has finished. A failed
   * constructor leaves some held-view fields null, so unbind on such an object would fail when it
   * reaches them.
   */
  @Override
  @CallSuper
  public void unbind() {
    ZhuanjiDetailActivity target = this.target;
    // A second call finds target already cleared and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the activity reachable for the rest of this method after the field is
    // cleared.
    this.target = null;

    // Every field the constructor assigned on the activity is reset, so the activity stops
    // referencing views from a hierarchy that may be torn down.
    target.bgIv = null;
    target.gedanNameTv = null;
    target.iconIv = null;
    target.heartIv = null;
    target.nameTv = null;
    target.focusTv = null;
    target.desTv = null;
    target.backIv = null;
    target.shareIv = null;
    target.jubaoIv = null;
    target.rl = null;
    target.palyLl = null;
    target.moreLl = null;
    target.collectGedanTv = null;
    target.recycler = null;
    target.addGedanTv = null;
    target.noDataLl = null;
    target.refreshLayout = null;
    target.topRl = null;
    target.singerIv = null;
    target.titleTv = null;
    target.contentTv = null;
    target.playIv = null;
    target.gedanIv = null;
    target.playLl = null;
    target.gedanBgIv = null;
    target.numTv = null;
    target.plNumLl = null;
    target.totalNumTv = null;
    target.nextIv = null;
    target.progressBarBot = null;

    // Each listener is an anonymous class that captures the activity. Removing it stops the view
    // from keeping the activity alive and from calling onViewClicked after unbinding.
    bgView.setOnClickListener(null);
    bgView = null;
    iconView.setOnClickListener(null);
    iconView = null;
    focusView.setOnClickListener(null);
    focusView = null;
    desView.setOnClickListener(null);
    desView = null;
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    jubaoView.setOnClickListener(null);
    jubaoView = null;
    palyLlView.setOnClickListener(null);
    palyLlView = null;
    moreLlView.setOnClickListener(null);
    moreLlView = null;
    collectGedanView.setOnClickListener(null);
    collectGedanView = null;
    addGedanView.setOnClickListener(null);
    addGedanView = null;
    singerView.setOnClickListener(null);
    singerView = null;
    playView.setOnClickListener(null);
    playView = null;
    gedanView.setOnClickListener(null);
    gedanView = null;
    playLlView.setOnClickListener(null);
    playLlView = null;
    // nextView is the last of the sixteen held views. Every view given a listener in the
    // constructor has its listener cleared here.
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
