/*
 * Binds EditPhotoPop's counter, input field and three clickable views by id. Each clickable view
 * gets a debouncing listener that passes the clicked view to onViewClicked, which branches on its
 * id. Each clickable view is also kept in a field of its own, so unbind can clear its listener
 * after the target's fields are nulled. unbind may run once; a second call throws
 * IllegalStateException.
 */
package com.solvalia.lalifa.ui.common.choosePop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvalia.lalifa.R;

public class EditPhotoPop_ViewBinding implements Unbinder {
  private EditPhotoPop target;

  private View cancelTvView;
  private View sureTvView;
  private View fragmetGoodStandView;

  @UiThread
  public EditPhotoPop_ViewBinding(EditPhotoPop target) {
    this(target, target);
  }

  /**
   * source is the view tree searched; the one-argument constructor passes the popup itself.
   */
  @UiThread
  public EditPhotoPop_ViewBinding(final EditPhotoPop target, View source) {
    this.target = target;

    View view;
    target.singNameTv = Utils.findRequiredViewAsType(source, R.id.singName_tv, "field 'singNameTv'", TextView.class);
    target.inputEd = Utils.findRequiredViewAsType(source, R.id.input_ed, "field 'inputEd'", EditText.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onViewClicked'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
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
    // Unlike the other bindings in this package, the layout view here is a RelativeLayout and also
    // takes clicks; castView fails if the view with this id has another type.
    view = Utils.findRequiredView(source, R.id.fragmet_good_stand, "field 'fragmetGoodStand' and method 'onViewClicked'");
    target.fragmetGoodStand = Utils.castView(view, R.id.fragmet_good_stand, "field 'fragmetGoodStand'", RelativeLayout.class);
    fragmetGoodStandView = view;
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
    EditPhotoPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields ensures the guard above catches any repeated call.
    this.target = null;

    target.singNameTv = null;
    target.inputEd = null;
    target.numTv = null;
    target.cancelTv = null;
    target.sureTv = null;
    target.fragmetGoodStand = null;

    // Removing the listeners drops the views' references to the popup held by the listeners'
    // captured target.
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
    sureTvView.setOnClickListener(null);
    sureTvView = null;
    fragmetGoodStandView.setOnClickListener(null);
    fragmetGoodStandView = null;
  }
}
