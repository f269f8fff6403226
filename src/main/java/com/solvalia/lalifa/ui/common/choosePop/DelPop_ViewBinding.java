/*
 * Binds DelPop's confirm button and layout by id and routes confirm clicks, through a debouncing
 * listener, to the no-argument onViewClicked. unbind clears both bindings and throws if called a
 * second time.
 */
package com.solvalia.lalifa.ui.common.choosePop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvalia.lalifa.R;

public class DelPop_ViewBinding implements Unbinder {
  private DelPop target;

  private View sureTvView;

  @UiThread
  public DelPop_ViewBinding(DelPop target) {
    this(target, target);
  }

  @UiThread
  public DelPop_ViewBinding(final DelPop target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onViewClicked'");
    target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", TextView.class);
    sureTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because DelPop's click method takes no argument.
        target.onViewClicked();
      }
    });
    target.fragmetGoodStand = Utils.findRequiredViewAsType(source, R.id.fragmet_good_stand, "field 'fragmetGoodStand'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local first lets the guard below detect a repeated call while the fields are
    // still cleared through the saved reference.
    DelPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sureTv = null;
    target.fragmetGoodStand = null;

    // The separately kept view lets the listener be removed even though target.sureTv was just set
    // to null.
    sureTvView.setOnClickListener(null);
    sureTvView = null;
  }
}
