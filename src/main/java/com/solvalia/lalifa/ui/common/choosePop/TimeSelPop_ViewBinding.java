/*
 * Binds TimeSelPop to its layout. It finds the required time_ed field and attaches debouncing
 * click listeners to cancel_tv and sure_tv, and both listeners call onViewClicked, which tells
 * them apart by id. unbind clears the field and the listeners once and throws if the bindings are
 * already cleared.
 */
package com.solvalia.lalifa.ui.common.choosePop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvalia.lalifa.R;

public class TimeSelPop_ViewBinding implements Unbinder {
  private TimeSelPop target;

  /**
   * The buttons have no fields in TimeSelPop, so these are the only references unbind can use to
   * remove their listeners.
   */
  private View cancelTvView;
  private View sureTvView;

  @UiThread
  public TimeSelPop_ViewBinding(TimeSelPop target) {
    // The popup is itself the View that is searched for the ids.
    this(target, target);
  }

  @UiThread
  public TimeSelPop_ViewBinding(final TimeSelPop target, View source) {
    this.target = target;

    View view;
    target.timeEd = Utils.findRequiredViewAsType(source, R.id.time_ed, "field 'timeEd'", EditText.class);
    // The description names only the method, because no field receives this view.
    view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'onViewClicked'");
    cancelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_tv, "method 'onViewClicked'");
    sureTvView = view;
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
    TimeSelPop target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeEd = null;

    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
    sureTvView.setOnClickListener(null);
    sureTvView = null;
  }
}
