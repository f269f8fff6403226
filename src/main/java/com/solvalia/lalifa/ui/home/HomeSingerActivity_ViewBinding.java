/*
 * Binds HomeSingerActivity's layout views into its fields and sends clicks on five views to the
 * activity. Four clickable views call onViewClicked(View), while the focus_tv view calls the
 * no-argument onViewClicked(), so the activity needs both forms. Each clickable view is also held
 * in a field of this class, so unbind can detach its listener after the target fields are nulled.
 * unbind can run only once; a second call throws.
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

public class HomeSingerActivity_ViewBinding implements Unbinder {
  private HomeSingerActivity target;

  /**
   * One field per debounced view, used only by unbind to clear its click listener.
   */
  private View playIvView;
  private View gedanIvView;
  private View playLlView;
  private View focusTvView;
  private View nextIvView;

  @UiThread
  public HomeSingerActivity_ViewBinding(HomeSingerActivity target) {
    // The search root is the window's decor view, so the activity's layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeSingerActivity_ViewBinding(final HomeSingerActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes these lookups throw IllegalStateException
    // naming the quoted field.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", MyTitleView.class);
    target.singerIv = Utils.findRequiredViewAsType(source, R.id.singer_iv, "field 'singerIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    // The lookup and the cast are separate so the raw view can also be kept for unbind.
    view = Utils.findRequiredView(source, R.id.play_iv, "field 'playIv' and method 'onViewClicked'");
    target.playIv = Utils.castView(view, R.id.play_iv, "field 'playIv'", ImageView.class);
    playIvView = view;
    // Further clicks on any debounced view are dropped until the first one's re-enable task has
    // run, so a double tap fires once.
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
    target.recyclerTop = Utils.findRequiredViewAsType(source, R.id.recycler_top, "field 'recyclerTop'", RecyclerView.class);
    target.recyclerType = Utils.findRequiredViewAsType(source, R.id.recycler_type, "field 'recyclerType'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.focus_tv, "field 'focusTv' and method 'onViewClicked'");
    target.focusTv = Utils.castView(view, R.id.focus_tv, "field 'focusTv'", TextView.class);
    focusTvView = view;
    // Unlike the other four listeners, this one passes no view, so it reaches the parameterless
    // onViewClicked overload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.listNoDataImv = Utils.findRequiredViewAsType(source, R.id.list_no_data_imv, "field 'listNoDataImv'", ImageView.class);
    target.listNoDataTv = Utils.findRequiredViewAsType(source, R.id.list_no_data_tv, "field 'listNoDataTv'", TextView.class);
    target.listNoDataBtn = Utils.findRequiredViewAsType(source, R.id.list_no_data_btn, "field 'listNoDataBtn'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.topRl = Utils.findRequiredViewAsType(source, R.id.top_rl, "field 'topRl'", LinearLayout.class);
    target.recyclerType2 = Utils.findRequiredViewAsType(source, R.id.recycler_type2, "field 'recyclerType2'", RecyclerView.class);
    target.recyclerType3 = Utils.findRequiredViewAsType(source, R.id.recycler_type3, "field 'recyclerType3'", RecyclerView.class);
    // Bound as a plain View with no cast, so any view class under this id is accepted.
    target.listNoDataLay = Utils.findRequiredView(source, R.id.list_no_data_lay, "field 'listNoDataLay'");
    view = Utils.findRequiredView(source, R.id.next_iv, "field 'nextIv' and method 'onViewClicked'");
    target.nextIv = Utils.castView(view, R.id.next_iv, "field 'nextIv'", ImageView.class);
    nextIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.progressBarBot = Utils.findRequiredViewAsType(source, R.id.progressBar_bot, "field 'progressBarBot'", CircleProgressView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSingerActivity target = this.target;
    // target is nulled before the field loop, so a repeat call stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.singerIv = null;
    target.titleTv = null;
    target.contentTv = null;
    target.playIv = null;
    target.gedanIv = null;
    target.playLl = null;
    target.recyclerTop = null;
    target.recyclerType = null;
    target.focusTv = null;
    target.recycler = null;
    target.listNoDataImv = null;
    target.listNoDataTv = null;
    target.listNoDataBtn = null;
    target.refreshLayout = null;
    target.topRl = null;
    target.recyclerType2 = null;
    target.recyclerType3 = null;
    target.listNoDataLay = null;
    target.nextIv = null;
    target.progressBarBot = null;

    // Every listener captured the activity, so clearing them stops these views from holding on to
    // it.
    playIvView.setOnClickListener(null);
    playIvView = null;
    gedanIvView.setOnClickListener(null);
    gedanIvView = null;
    playLlView.setOnClickListener(null);
    playLlView = null;
    focusTvView.setOnClickListener(null);
    focusTvView = null;
    nextIvView.setOnClickListener(null);
    nextIvView = null;
  }
}
