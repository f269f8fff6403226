/*
 * Binds the views of TabsActivity's layout into the activity's fields and sends clicks on nine of
 * them to the activity's single onViewClicked method. The constructor looks up each view by id
 * under a root view and casts it to the field's type. For each clickable view it also keeps the
 * untyped view in a private View field. unbind later clears every activity field and detaches each
 * stored listener, so it must run only once per binding, after the constructor.
 */
package com.solvalia.lalifa.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvalia.lalifa.R;
import com.solvalia.lalifa.weight.circleprogress.CircleProgressView;

public class TabsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; a null target marks the binding as already
   * cleared.
   */
  private TabsActivity target;

  /**
   * Each private View field keeps one clickable view so unbind can remove the listener set on it;
   * this one holds the llOne row.
   */
  private View view7f080158;

  private View view7f08015d;

  private View view7f08015b;

  private View view7f080156;

  private View view7f080154;

  private View view7f0801ca;

  private View view7f0800da;

  private View view7f0801cb;

  private View view7f08018f;

  @UiThread
  public TabsActivity_ViewBinding(TabsActivity target) {
    // Uses the window's decor view as the lookup root, so the whole content view is searched. The
    // layout must already be set on the activity, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TabsActivity_ViewBinding(final TabsActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: it is found untyped, stored, cast into the
    // field and then given a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field from the description
    // string, if the id is absent under source or the view has the wrong type.
    target.tabsFrame = Utils.findRequiredViewAsType(source, R.id.tabs_frame, "field 'tabsFrame'", FrameLayout.class);
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_one, "field 'llOne' and method 'onViewClicked'");
    target.llOne = Utils.castView(view, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    view7f080158 = view;
    // Every listener calls the same target.onViewClicked with the clicked view, so the activity
    // tells the rows, play controls and next button apart by id. DebouncingOnClickListener drops
    // rapid repeat clicks on any bound view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_two, "field 'llTwo' and method 'onViewClicked'");
    target.llTwo = Utils.castView(view, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    view7f08015d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivThree = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'ivThree'", ImageView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_three, "field 'llThree' and method 'onViewClicked'");
    target.llThree = Utils.castView(view, R.id.ll_three, "field 'llThree'", LinearLayout.class);
    view7f08015b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivFour = Utils.findRequiredViewAsType(source, R.id.iv_four, "field 'ivFour'", ImageView.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_four, "field 'llFour' and method 'onViewClicked'");
    target.llFour = Utils.castView(view, R.id.ll_four, "field 'llFour'", LinearLayout.class);
    view7f080156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivFive = Utils.findRequiredViewAsType(source, R.id.iv_five, "field 'ivFive'", ImageView.class);
    target.tvFive = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tvFive'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_five, "field 'llFive' and method 'onViewClicked'");
    target.llFive = Utils.castView(view, R.id.ll_five, "field 'llFive'", LinearLayout.class);
    view7f080154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // singerIv, titleTv and contentTv only receive values; they get no listener, so they have no
    // stored view field.
    target.singerIv = Utils.findRequiredViewAsType(source, R.id.singer_iv, "field 'singerIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.play_iv, "field 'playIv' and method 'onViewClicked'");
    target.playIv = Utils.castView(view, R.id.play_iv, "field 'playIv'", ImageView.class);
    view7f0801ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gedan_iv, "field 'gedanIv' and method 'onViewClicked'");
    target.gedanIv = Utils.castView(view, R.id.gedan_iv, "field 'gedanIv'", ImageView.class);
    view7f0800da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_ll, "field 'playLl' and method 'onViewClicked'");
    target.playLl = Utils.castView(view, R.id.play_ll, "field 'playLl'", LinearLayout.class);
    view7f0801cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // playBot stays a plain View, so it is found without a cast.
    target.playBot = Utils.findRequiredView(source, R.id.play_bot, "field 'playBot'");
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.next_iv, "field 'nextIv' and method 'onViewClicked'");
    target.nextIv = Utils.castView(view, R.id.next_iv, "field 'nextIv'", ImageView.class);
    view7f08018f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // progressBarBot is cast to CircleProgressView; a different view class under that id throws
    // here.
    target.progressBarBot = Utils.findRequiredViewAsType(source, R.id.progressBar_bot, "field 'progressBarBot'", CircleProgressView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabsActivity target = this.target;
    // A second call finds target null and throws, because the next line clears it before any view
    // is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding views of a torn-down layout.
    target.tabsFrame = null;
    target.ivOne = null;
    target.tvOne = null;
    target.llOne = null;
    target.ivTwo = null;
    target.tvTwo = null;
    target.llTwo = null;
    target.ivThree = null;
    target.tvThree = null;
    target.llThree = null;
    target.ivFour = null;
    target.tvFour = null;
    target.llFour = null;
    target.ivFive = null;
    target.tvFive = null;
    target.llFive = null;
    target.singerIv = null;
    target.titleTv = null;
    target.contentTv = null;
    target.playIv = null;
    target.gedanIv = null;
    target.playLl = null;
    target.playBot = null;
    target.recycler = null;
    target.nextIv = null;
    target.progressBarBot = null;

    // The listeners are anonymous classes that capture target, so each one is removed from its
    // view and the view reference is dropped. These fields are non-null here because the
    // constructor either assigns all nine or throws.
    view7f080158.setOnClickListener(null);
    view7f080158 = null;
    view7f08015d.setOnClickListener(null);
    view7f08015d = null;
    view7f08015b.setOnClickListener(null);
    view7f08015b = null;
    view7f080156.setOnClickListener(null);
    view7f080156 = null;
    view7f080154.setOnClickListener(null);
    view7f080154 = null;
    view7f0801ca.setOnClickListener(null);
    view7f0801ca = null;
    view7f0800da.setOnClickListener(null);
    view7f0800da = null;
    view7f0801cb.setOnClickListener(null);
    view7f0801cb = null;
    view7f08018f.setOnClickListener(null);
    view7f08018f = null;
  }
}
