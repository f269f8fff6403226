/*
 * Fills HomeFragment's view fields from a root view and sends clicks on the share and search icons
 * to onViewClicked, passing the clicked view. The constructor looks up each id and fails with an
 * exception if a view is missing or has the wrong type. unbind undoes all of this, and a second
 * call is rejected.
 */
package com.solvalia.lalifa.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvalia.base.widget.tablayout.SlidingTabLayout;
import com.solvalia.lalifa.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept apart from target.shareIv so unbind can still remove the listener after it has nulled the
   * target's fields.
   */
  private View shareIvView;

  private View searchIvView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup; each view is saved into its own field before the next
    // lookup overwrites it.
    View view;
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.share_iv, "field 'shareIv' and method 'onViewClicked'");
    target.shareIv = Utils.castView(view, R.id.share_iv, "field 'shareIv'", ImageView.class);
    shareIvView = view;
    // The debouncing listener drops rapid repeat taps before they reach the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, because onViewClicked tells share from search by the view's id.
        target.onViewClicked(p0);
      }
    });
    // The pager has no listener, so it is found and cast in one call.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.search_iv, "field 'searchIv' and method 'onViewClicked'");
    target.searchIv = Utils.castView(view, R.id.search_iv, "field 'searchIv'", ImageView.class);
    searchIvView = view;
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
    // Nulling this.target before the rest makes any later unbind fail on the null check.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.slidingTabLayout = null;
    target.shareIv = null;
    target.viewPager = null;
    target.searchIv = null;

    // Removing the listeners stops clicks from reaching a fragment whose view fields are now null.
    shareIvView.setOnClickListener(null);
    shareIvView = null;
    searchIvView.setOnClickListener(null);
    searchIvView = null;
  }
}
