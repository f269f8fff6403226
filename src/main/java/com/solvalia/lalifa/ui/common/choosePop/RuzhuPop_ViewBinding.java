/*
 * Binds the picker popup's title, list, cancel view and container fields to views under a source
 * view and routes cancel taps to onViewClicked through a debouncing listener. The one-argument
 * constructor uses the popup itself as the source. unbind nulls the four fields, removes the
 * listener and throws if called again.
 */
package com.solvalia.lalifa.ui.common.choosePop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvalia.lalifa.R;

public class RuzhuPop_ViewBinding implements Unbinder {
  private RuzhuPop target;

  private View cancelTvView;

  @UiThread
  public RuzhuPop_ViewBinding(RuzhuPop target) {
    this(target, target);
  }

  @UiThread
  public RuzhuPop_ViewBinding(RuzhuPop target, View source) {
    this.target = target;

    target.titleTv =
        Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.recycler =
        Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    View view;
    // The view is kept in cancelTvView so unbind can remove its listener; findRequiredView throws
    // if the id is missing.
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onViewClicked'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    cancelTvView = view;
    // The debouncing listener ignores a rapid second tap, so dismiss is not called twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RuzhuPop target = this.target;
    // Clearing target first makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.recycler = null;
    target.cancelTv = null;
    target.ll = null;

    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
  }
}
