/*
 * Fills MaiTianFragment's four view fields from a root view and sends share-icon clicks to the
 * no-argument onViewClicked. The constructor fails with an exception when a required id is missing
 * or a view has the wrong type. unbind nulls the fields, removes the listener, and rejects a
 * second call.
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

public class MaiTianFragment_ViewBinding implements Unbinder {
  private MaiTianFragment target;

  /**
   * Saved so unbind can remove the listener after the target's shareIv field has been cleared.
   */
  private View shareIvView;

  @UiThread
  public MaiTianFragment_ViewBinding(final MaiTianFragment target, View source) {
    this.target = target;

    View view;
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.share_iv, "field 'shareIv' and method 'onViewClicked'");
    target.shareIv = Utils.castView(view, R.id.share_iv, "field 'shareIv'", ImageView.class);
    shareIvView = view;
    // The debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because this onViewClicked takes no parameter and has
        // only one source.
        target.onViewClicked();
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaiTianFragment target = this.target;
    // Nulling this.target first means any later unbind hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.slidingTabLayout = null;
    target.shareIv = null;
    target.viewPager = null;

    // Detaching the listener keeps taps from reaching a fragment whose views were already cleared.
    shareIvView.setOnClickListener(null);
    shareIvView = null;
  }
}
