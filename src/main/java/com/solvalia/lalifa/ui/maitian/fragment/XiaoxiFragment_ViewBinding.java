/*
 * Connects XiaoxiFragment's annotated fields to views found by id under the given root view, and
 * routes clicks on refresh_ll and login_tv to onViewClicked; unbind undoes every step. Each lookup
 * is required, so a layout lacking any of these ids makes the constructor throw.
 */
package com.solvalia.lalifa.ui.maitian.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvalia.base.widget.tablayout.SlidingTabLayout;
import com.solvalia.lalifa.R;

public class XiaoxiFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private XiaoxiFragment target;

  /**
   * The two clickable views are kept so unbind can detach their listeners.
   */
  private View refreshLlView;

  private View loginTvView;

  @UiThread
  public XiaoxiFragment_ViewBinding(final XiaoxiFragment target, View source) {
    this.target = target;

    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.refresh_ll, "field 'refreshLl' and method 'onViewClicked'");
    target.refreshLl = Utils.castView(view, R.id.refresh_ll, "field 'refreshLl'", LinearLayout.class);
    refreshLlView = view;
    // A debouncing listener, so a burst of rapid taps reaches onViewClicked once rather than
    // several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'onViewClicked'");
    target.loginTv = Utils.castView(view, R.id.login_tv, "field 'loginTv'", TextView.class);
    loginTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.noLoginLl = Utils.findRequiredViewAsType(source, R.id.no_login_ll, "field 'noLoginLl'", LinearLayout.class);
    target.loginLl = Utils.findRequiredViewAsType(source, R.id.login_ll, "field 'loginLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiaoxiFragment target = this.target;
    // A second unbind call fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.recycler = null;
    target.slidingTabLayout = null;
    target.refreshLl = null;
    target.viewPager = null;
    target.loginTv = null;
    target.noLoginLl = null;
    target.loginLl = null;

    // Removing the listeners stops the views from holding a reference to the fragment through the
    // click callbacks.
    refreshLlView.setOnClickListener(null);
    refreshLlView = null;
    loginTvView.setOnClickListener(null);
    loginTvView = null;
  }
}
