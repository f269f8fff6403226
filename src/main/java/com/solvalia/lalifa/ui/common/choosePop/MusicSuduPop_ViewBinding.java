/*
 * Connects the speed popup's annotated fields to views found under a source view and routes taps
 * on the cancel view to onViewClicked. The one-argument constructor uses the popup itself as the
 * source. unbind clears the fields and the click listener and works only once.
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

public class MusicSuduPop_ViewBinding implements Unbinder {
  private MusicSuduPop target;

  private View cancelTvView;

  @UiThread
  public MusicSuduPop_ViewBinding(MusicSuduPop target) {
    this(target, target);
  }

  @UiThread
  public MusicSuduPop_ViewBinding(MusicSuduPop target, View source) {
    this.target = target;

    target.singNameTv =
        Utils.findRequiredViewAsType(source, R.id.singName_tv, "field 'singNameTv'", TextView.class);
    View view;
    // findRequiredView throws if the id is missing from the layout; the view is kept so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onViewClicked'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    cancelTvView = view;
    // The debouncing listener ignores a rapid second tap, so the speed is not saved and applied
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recycler =
        Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.fragmetGoodStand =
        Utils.findRequiredViewAsType(source, R.id.fragmet_good_stand, "field 'fragmetGoodStand'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicSuduPop target = this.target;
    // Clearing target first makes any later unbind call fail with this exception instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.singNameTv = null;
    target.cancelTv = null;
    target.recycler = null;
    target.fragmetGoodStand = null;

    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
  }
}
