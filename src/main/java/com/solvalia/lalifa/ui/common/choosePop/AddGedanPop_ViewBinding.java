/*
 * Binds AddGedanPop's views by id and routes both of its buttons' clicks to onViewClicked, then
 * undoes both in unbind. The constructor looks up each required view in source, casts it to the
 * field's type and assigns it to the target. The cancel and sure views are also kept here so their
 * listeners can be cleared later. unbind may run once; a second call throws.
 */
package com.solvalia.lalifa.ui.common.choosePop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvalia.lalifa.R;

public class AddGedanPop_ViewBinding implements Unbinder {
  private AddGedanPop target;

  private View cancelTvView;
  private View sureTvView;

  @UiThread
  public AddGedanPop_ViewBinding(AddGedanPop target) {
    // The popup serves as its own view root, so every lookup searches the popup's own hierarchy.
    this(target, target);
  }

  @UiThread
  public AddGedanPop_ViewBinding(final AddGedanPop target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description if the id is missing from the layout
    // or the view has another type, so the layout must contain every bound id.
    target.singNameTv = Utils.findRequiredViewAsType(source, R.id.singName_tv, "field 'singNameTv'", TextView.class);
    target.inputEd = Utils.findRequiredViewAsType(source, R.id.input_ed, "field 'inputEd'", EditText.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onViewClicked'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    // Kept apart from the target's field so unbind can still remove the listener after the
    // target's fields are nulled.
    cancelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onViewClicked'");
    target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", TextView.class);
    sureTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fragmetGoodStand = Utils.findRequiredViewAsType(source, R.id.fragmet_good_stand, "field 'fragmetGoodStand'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddGedanPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above instead of
    // clearing the fields a second time.
    this.target = null;

    target.singNameTv = null;
    target.inputEd = null;
    target.numTv = null;
    target.cancelTv = null;
    target.sureTv = null;
    target.fragmetGoodStand = null;

    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
    sureTvView.setOnClickListener(null);
    sureTvView = null;
  }
}
