/*
 * Binds MyfansActivity's back button, tab layout and pager from the given root view. The back
 * button also gets a click listener that calls the activity's no-argument onViewClicked. unbind
 * clears the three fields and detaches that listener.
 */
package com.solvalia.lalifa.ui.mine;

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

public class MyfansActivity_ViewBinding implements Unbinder {
  private MyfansActivity target;

  private View backIvView;

  @UiThread
  public MyfansActivity_ViewBinding(MyfansActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyfansActivity_ViewBinding(final MyfansActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // The clicked view is ignored because the activity's handler takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyfansActivity target = this.target;
    // Throws if unbind already ran, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.slidingTabLayout = null;
    target.viewPager = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
