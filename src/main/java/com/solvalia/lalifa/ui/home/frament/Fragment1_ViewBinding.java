/*
 * Connects a Fragment1 instance to the views of its inflated layout. The constructor looks up
 * thirteen views by id under source and stores each in a field of the target. It wires five of
 * them so that a click calls target.onViewClicked with the clicked view. Those five click views
 * are also kept here, so unbind can later detach their listeners. unbind may run only once;
 * afterwards the target's view fields are null and this object holds no references.
 */
package com.solvalia.lalifa.ui.home.frament;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvalia.lalifa.R;
import com.youth.banner.Banner;

public class Fragment1_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value here marks the binding as already
   * released.
   */
  private Fragment1 target;

  /**
   * Each ...ClickView field keeps the exact view that was given a click listener. unbind can then
   * remove that listener without going through the target's fields, which it nulls first.
   */
  private View etScreenSearchClickView;

  private View top1TvMoreClickView;

  private View top2TvMoreClickView;

  private View top3TvMoreClickView;

  private View refreshLlClickView;

  /**
   * Must run on the main thread. Each lookup throws if the id is missing under source or the view
   * has the wrong type; the quoted text only names the field or method in that error.
   */
  @UiThread
  public Fragment1_ViewBinding(final Fragment1 target, View source) {
    this.target = target;

    View view;
    // For clickable ids the view is fetched once, cast into the field, remembered and given a
    // listener. Plain fields use the one-step findRequiredViewAsType instead.
    view = Utils.findRequiredView(source, R.id.et_screen_search, "field 'etScreenSearch' and method 'onViewClicked'");
    target.etScreenSearch = Utils.castView(view, R.id.et_screen_search, "field 'etScreenSearch'", EditText.class);
    etScreenSearchClickView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five click views call the same target method and pass the clicked view along.
        target.onViewClicked(p0);
      }
    });
    target.banner1 = Utils.findRequiredViewAsType(source, R.id.banner1, "field 'banner1'", Banner.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.top1Tv = Utils.findRequiredViewAsType(source, R.id.top1_tv, "field 'top1Tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top1_tv_more, "field 'top1TvMore' and method 'onViewClicked'");
    target.top1TvMore = Utils.castView(view, R.id.top1_tv_more, "field 'top1TvMore'", TextView.class);
    top1TvMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler1 = Utils.findRequiredViewAsType(source, R.id.recycler1, "field 'recycler1'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.top2_tv_more, "field 'top2TvMore' and method 'onViewClicked'");
    target.top2TvMore = Utils.castView(view, R.id.top2_tv_more, "field 'top2TvMore'", TextView.class);
    top2TvMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler2 = Utils.findRequiredViewAsType(source, R.id.recycler2, "field 'recycler2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.top3_tv_more, "field 'top3TvMore' and method 'onViewClicked'");
    target.top3TvMore = Utils.castView(view, R.id.top3_tv_more, "field 'top3TvMore'", TextView.class);
    top3TvMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler4 = Utils.findRequiredViewAsType(source, R.id.recycler4, "field 'recycler4'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.refresh_ll, "field 'refreshLl' and method 'onViewClicked'");
    target.refreshLl = Utils.castView(view, R.id.refresh_ll, "field 'refreshLl'", LinearLayout.class);
    refreshLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler3 = Utils.findRequiredViewAsType(source, R.id.recycler3, "field 'recycler3'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * Calling this a second time throws IllegalStateException, because target is already null by
   * then.
   */
  @Override
  @CallSuper
  public void unbind() {
    Fragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any repeated call fail at the check above instead
    // of running the clean-up twice.
    this.target = null;

    target.etScreenSearch = null;
    target.banner1 = null;
    target.recycler = null;
    target.top1Tv = null;
    target.top1TvMore = null;
    target.recycler1 = null;
    target.top2TvMore = null;
    target.recycler2 = null;
    target.top3TvMore = null;
    target.recycler4 = null;
    target.refreshLl = null;
    target.recycler3 = null;
    target.refreshLayout = null;

    // Each listener is removed before the view reference is dropped, so the views no longer hold
    // inner listeners that point back to the target.
    etScreenSearchClickView.setOnClickListener(null);
    etScreenSearchClickView = null;
    top1TvMoreClickView.setOnClickListener(null);
    top1TvMoreClickView = null;
    top2TvMoreClickView.setOnClickListener(null);
    top2TvMoreClickView = null;
    top3TvMoreClickView.setOnClickListener(null);
    top3TvMoreClickView = null;
    refreshLlClickView.setOnClickListener(null);
    refreshLlClickView = null;
  }
}
