/*
 * Wires SelPop's annotated fields to views found by id under the popup, and sends clicks on the
 * zidingyi_ll and sel_ll rows to SelPop.onViewClicked. unbind clears those fields and listeners,
 * and it can run only once per binding.
 */
package com.solvalia.lalifa.ui.common.choosePop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvalia.lalifa.R;

public class SelPop_ViewBinding implements Unbinder {
  private SelPop target;

  private View zidingyiLlView;
  private View selLlView;

  @UiThread
  public SelPop_ViewBinding(SelPop target) {
    // Uses the popup itself as the root to search, because its inflated layout lives inside it.
    this(target, target);
  }

  @UiThread
  public SelPop_ViewBinding(final SelPop target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // findRequiredView throws when the id is missing, so the layout must contain every bound id.
    view = Utils.findRequiredView(source, R.id.zidingyi_ll, "field 'zidingyiLl' and method 'onViewClicked'");
    target.zidingyiLl = Utils.castView(view, R.id.zidingyi_ll, "field 'zidingyiLl'", LinearLayout.class);
    // Kept so unbind can detach the listener after the field on the target is nulled.
    zidingyiLlView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, which stops a double tap from opening two TimeSelPops.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.selIv = Utils.findRequiredViewAsType(source, R.id.sel_iv, "field 'selIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sel_ll, "field 'selLl' and method 'onViewClicked'");
    target.selLl = Utils.castView(view, R.id.sel_ll, "field 'selLl'", LinearLayout.class);
    selLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelPop target = this.target;
    // Clearing target first makes a second unbind throw instead of touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.recycler = null;
    target.zidingyiLl = null;
    target.selIv = null;
    target.selLl = null;
    target.ll = null;

    // Detaching the listeners drops the listener objects' references to the target.
    zidingyiLlView.setOnClickListener(null);
    zidingyiLlView = null;
    selLlView.setOnClickListener(null);
    selLlView = null;
  }
}
