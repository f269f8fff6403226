/*
 * Connects the views of a QingMusicActivity layout to the activity's fields and routes clicks from
 * six of them to the activity's onViewClicked method. The constructor looks up each view by id
 * under a root view and casts it to the field's type. For clickable views it also keeps a private
 * reference, so unbind can later detach the listener. Binding must run on the UI thread once the
 * layout is in place, because a missing id or a wrong type makes the lookup fail at once. unbind
 * nulls every field the constructor set and may be called only once.
 */
package com.solvalia.lalifa.ui.home;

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
import com.solvalia.lalifa.weight.MyTitleView;
import com.solvalia.lalifa.weight.circleprogress.CircleProgressView;

public class QingMusicActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private QingMusicActivity target;

  /**
   * Clickable views kept here only so unbind can remove their listeners after the activity's own
   * fields are cleared.
   */
  private View palyLlView;
  private View downLlView;
  private View playIvView;
  private View gedanIvView;
  private View playLlView;
  private View nextIvView;

  /**
   * Binds against the window's decor view, so every id must be found somewhere in the activity's
   * whole view tree.
   */
  @UiThread
  public QingMusicActivity_ViewBinding(QingMusicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QingMusicActivity_ViewBinding(final QingMusicActivity target, View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", MyTitleView.class);
    // A view that is both a field and a click source is looked up once, cast for the field, then
    // stored again untyped for unbind. The error text names both the field and the method, so a
    // missing id reports which binding needed it.
    view = Utils.findRequiredView(source, R.id.paly_ll, "field 'palyLl' and method 'onViewClicked'");
    target.palyLl = Utils.castView(view, R.id.paly_ll, "field 'palyLl'", LinearLayout.class);
    palyLlView = view;
    // The debouncing listener drops repeated clicks that arrive before the main thread has run
    // again, so a double tap calls onViewClicked only once. All six listeners share that one
    // handler, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.down_ll, "field 'downLl' and method 'onViewClicked'");
    target.downLl = Utils.castView(view, R.id.down_ll, "field 'downLl'", LinearLayout.class);
    downLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.listNoDataImv = Utils.findRequiredViewAsType(source, R.id.list_no_data_imv, "field 'listNoDataImv'", ImageView.class);
    target.listNoDataTv = Utils.findRequiredViewAsType(source, R.id.list_no_data_tv, "field 'listNoDataTv'", TextView.class);
    target.listNoDataBtn = Utils.findRequiredViewAsType(source, R.id.list_no_data_btn, "field 'listNoDataBtn'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.singerIv = Utils.findRequiredViewAsType(source, R.id.singer_iv, "field 'singerIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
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
    // Bound without a class check because the field is a plain View.
    target.listNoDataLay = Utils.findRequiredView(source, R.id.list_no_data_lay, "field 'listNoDataLay'");
    target.progressBarBot = Utils.findRequiredViewAsType(source, R.id.progressBar_bot, "field 'progressBarBot'", CircleProgressView.class);
    view = Utils.findRequiredView(source, R.id.next_iv, "field 'nextIv' and method 'onViewClicked'");
    target.nextIv = Utils.castView(view, R.id.next_iv, "field 'nextIv'", ImageView.class);
    nextIvView = view;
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
    QingMusicActivity target = this.target;
    // A second call fails here instead of touching views that belong to an activity already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.palyLl = null;
    target.downLl = null;
    target.recycler = null;
    target.listNoDataImv = null;
    target.listNoDataTv = null;
    target.listNoDataBtn = null;
    target.refreshLayout = null;
    target.singerIv = null;
    target.titleTv = null;
    target.contentTv = null;
    target.playIv = null;
    target.gedanIv = null;
    target.playLl = null;
    target.listNoDataLay = null;
    target.progressBarBot = null;
    target.nextIv = null;

    // Listeners are detached after the fields are nulled, because the anonymous listeners capture
    // the activity and would otherwise keep it reachable through the view tree.
    palyLlView.setOnClickListener(null);
    palyLlView = null;
    downLlView.setOnClickListener(null);
    downLlView = null;
    playIvView.setOnClickListener(null);
    playIvView = null;
    gedanIvView.setOnClickListener(null);
    gedanIvView = null;
    playLlView.setOnClickListener(null);
    playLlView = null;
    nextIvView.setOnClickListener(null);
    nextIvView = null;
  }
}
