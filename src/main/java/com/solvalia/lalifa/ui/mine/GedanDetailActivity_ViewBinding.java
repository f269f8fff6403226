/*
 * Binds GedanDetailActivity against a root view. Each clicked view is found once, cast to its
 * field type, kept in a private field and given a DebouncingOnClickListener that calls
 * onViewClicked. Display-only views are found and cast in a single findRequiredViewAsType call. A
 * required id missing from the layout, or a view of the wrong type, throws during construction, so
 * the layout and the activity fields must change together. unbind undoes all of this and may run
 * only once.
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

/**
 * Binds GedanDetailActivity's 31 views and sends the clicks of 15 of them to onViewClicked.
 * play_ll is named twice in its @OnClick (also as 2131231179) and gets one listener.
 */
public class GedanDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it becomes null in unbind, which is how a second unbind is detected.
   */
  private GedanDetailActivity target;
  /**
   * Views that carry listeners, kept so unbind can detach them after the activity's own fields
   * have been cleared.
   */
  private View backIvView;
  private View shareIvView;
  private View jubaoIvView;
  private View addGedanTvView;
  private View desTvView;
  private View focusTvView;
  private View moreLlView;
  private View collectGedanTvView;
  private View iconIvView;
  private View singerIvView;
  private View playIvView;
  private View gedanIvView;
  /**
   * playLl and palyLl belong to two separate ids, play_ll and paly_ll, and each has its own view
   * and listener.
   */
  private View playLlView;
  private View nextIvView;
  private View palyLlView;

  @UiThread
  public GedanDetailActivity_ViewBinding(GedanDetailActivity target) {
    // Uses the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GedanDetailActivity_ViewBinding(final GedanDetailActivity target, View source) {
    this.target = target;

    // view is a scratch variable reused for every clicked lookup; the private fields are what keep
    // each view afterwards.
    View view;
    // The order of lookups only decides which missing id is reported first, since each lookup is
    // independent by id.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // Every listener is its own anonymous DebouncingOnClickListener, and all of them pass the
    // clicked view to the same onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_iv, "field 'shareIv' and method 'onViewClicked'");
    target.shareIv = Utils.castView(view, R.id.share_iv, "field 'shareIv'", ImageView.class);
    shareIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jubao_iv, "field 'jubaoIv' and method 'onViewClicked'");
    target.jubaoIv = Utils.castView(view, R.id.jubao_iv, "field 'jubaoIv'", ImageView.class);
    jubaoIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bgIv, heartIv and nameTv are display-only: each is found and cast in one call, with no
    // listener and no private copy.
    target.bgIv = Utils.findRequiredViewAsType(source, R.id.bg_iv, "field 'bgIv'", ImageView.class);
    target.heartIv = Utils.findRequiredViewAsType(source, R.id.heart_iv, "field 'heartIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    // add_gedan_tv, des_tv, focus_tv, more_ll and collectGedan_tv follow the same find, cast, keep
    // and listen steps; castView throws if a view is not of the requested type.
    view = Utils.findRequiredView(source, R.id.add_gedan_tv, "field 'addGedanTv' and method 'onViewClicked'");
    target.addGedanTv = Utils.castView(view, R.id.add_gedan_tv, "field 'addGedanTv'", TextView.class);
    addGedanTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.des_tv, "field 'desTv' and method 'onViewClicked'");
    target.desTv = Utils.castView(view, R.id.des_tv, "field 'desTv'", TextView.class);
    desTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.focus_tv, "field 'focusTv' and method 'onViewClicked'");
    target.focusTv = Utils.castView(view, R.id.focus_tv, "field 'focusTv'", TextView.class);
    focusTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_ll, "field 'moreLl' and method 'onViewClicked'");
    target.moreLl = Utils.castView(view, R.id.more_ll, "field 'moreLl'", LinearLayout.class);
    moreLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collectGedan_tv, "field 'collectGedanTv' and method 'onViewClicked'");
    target.collectGedanTv = Utils.castView(view, R.id.collectGedan_tv, "field 'collectGedanTv'", TextView.class);
    collectGedanTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.plNumLl = Utils.findRequiredViewAsType(source, R.id.plNum_ll, "field 'plNumLl'", LinearLayout.class);
    target.gedanBgIv = Utils.findRequiredViewAsType(source, R.id.gedanBg_iv, "field 'gedanBgIv'", ImageView.class);
    target.gedanNameTv = Utils.findRequiredViewAsType(source, R.id.gedanName_tv, "field 'gedanNameTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.icon_iv, "field 'iconIv' and method 'onViewClicked'");
    target.iconIv = Utils.castView(view, R.id.icon_iv, "field 'iconIv'", ImageView.class);
    iconIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // top_rl is cast to LinearLayout here, while rl further down is cast to RelativeLayout; each
    // layout element must match its cast or binding throws.
    target.topRl = Utils.findRequiredViewAsType(source, R.id.top_rl, "field 'topRl'", LinearLayout.class);
    // recycler and refreshLayout get no adapter or listener from this class; they are only looked
    // up and stored.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.noDataLl = Utils.findRequiredViewAsType(source, R.id.noData_ll, "field 'noDataLl'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.singer_iv, "field 'singerIv' and method 'onViewClicked'");
    target.singerIv = Utils.castView(view, R.id.singer_iv, "field 'singerIv'", ImageView.class);
    singerIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // titleTv, contentTv and progressBarBot are display-only; progressBarBot must be the project's
    // CircleProgressView type for the cast to pass.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.progressBarBot = Utils.findRequiredViewAsType(source, R.id.progressBar_bot, "field 'progressBarBot'", CircleProgressView.class);
    view = Utils.findRequiredView(source, R.id.play_iv, "field 'playIv' and method 'onViewClicked'");
    target.playIv = Utils.castView(view, R.id.play_iv, "field 'playIv'", ImageView.class);
    playIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gedan_iv, "field 'gedanIv' and method 'onViewClicked'");
    target.gedanIv = Utils.castView(view, R.id.gedan_iv, "field 'gedanIv'", ImageView.class);
    gedanIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_ll, "field 'playLl' and method 'onViewClicked'");
    target.playLl = Utils.castView(view, R.id.play_ll, "field 'playLl'", LinearLayout.class);
    playLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_iv, "field 'nextIv' and method 'onViewClicked'");
    target.nextIv = Utils.castView(view, R.id.next_iv, "field 'nextIv'", ImageView.class);
    nextIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.totalNumTv = Utils.findRequiredViewAsType(source, R.id.totalNum_tv, "field 'totalNumTv'", TextView.class);
    // paly_ll is a different id from play_ll above, but both forward to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.paly_ll, "field 'palyLl' and method 'onViewClicked'");
    target.palyLl = Utils.castView(view, R.id.paly_ll, "field 'palyLl'", LinearLayout.class);
    palyLlView = view;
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
    // target is cleared before anything else, so a repeated call hits the null check and throws
    // IllegalStateException.
    GedanDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound activity field is nulled, display-only and clicked alike, so code in the
    // activity that runs after unbind sees null rather than stale views.
    target.backIv = null;
    target.shareIv = null;
    target.jubaoIv = null;
    target.bgIv = null;
    target.heartIv = null;
    target.nameTv = null;
    target.addGedanTv = null;
    target.desTv = null;
    target.focusTv = null;
    target.moreLl = null;
    target.collectGedanTv = null;
    target.plNumLl = null;
    target.gedanBgIv = null;
    target.gedanNameTv = null;
    target.numTv = null;
    target.iconIv = null;
    target.topRl = null;
    target.recycler = null;
    target.noDataLl = null;
    target.refreshLayout = null;
    target.singerIv = null;
    target.titleTv = null;
    target.contentTv = null;
    target.progressBarBot = null;
    target.playIv = null;
    target.gedanIv = null;
    target.playLl = null;
    target.nextIv = null;
    target.rl = null;
    target.totalNumTv = null;
    target.palyLl = null;

    // The activity fields were cleared above, so these private references are the only remaining
    // way to reach the views and remove their listeners.
    backIvView.setOnClickListener(null);
    // Each view reference is dropped right after its listener, so the binding holds no views once
    // unbind returns.
    backIvView = null;
    shareIvView.setOnClickListener(null);
    shareIvView = null;
    jubaoIvView.setOnClickListener(null);
    jubaoIvView = null;
    addGedanTvView.setOnClickListener(null);
    addGedanTvView = null;
    desTvView.setOnClickListener(null);
    desTvView = null;
    focusTvView.setOnClickListener(null);
    focusTvView = null;
    moreLlView.setOnClickListener(null);
    moreLlView = null;
    collectGedanTvView.setOnClickListener(null);
    collectGedanTvView = null;
    iconIvView.setOnClickListener(null);
    iconIvView = null;
    singerIvView.setOnClickListener(null);
    singerIvView = null;
    playIvView.setOnClickListener(null);
    playIvView = null;
    gedanIvView.setOnClickListener(null);
    gedanIvView = null;
    playLlView.setOnClickListener(null);
    playLlView = null;
    nextIvView.setOnClickListener(null);
    nextIvView = null;
    palyLlView.setOnClickListener(null);
    palyLlView = null;
  }
}
