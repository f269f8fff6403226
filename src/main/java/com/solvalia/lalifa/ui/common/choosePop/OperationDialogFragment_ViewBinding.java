/*
 * Wires the confirm dialog's fields to views in the given layout and sends taps on both buttons to
 * the single onViewClicked handler, which tells them apart by view id. The only constructor takes
 * the source view explicitly. unbind nulls the five view fields, removes both listeners and throws
 * if called a second time.
 */
package com.solvalia.lalifa.ui.common.choosePop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvalia.lalifa.R;

public class OperationDialogFragment_ViewBinding implements Unbinder {
  private OperationDialogFragment target;

  private View btnLeftView;

  private View btnRightView;

  @UiThread
  public OperationDialogFragment_ViewBinding(OperationDialogFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    View view;
    // Kept in btnLeftView so unbind can detach the listener; findRequiredView throws if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", TextView.class);
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onViewClicked'");
    target.btnRight = Utils.castView(view, R.id.btn_right, "field 'btnRight'", TextView.class);
    btnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The divider is bound last because it has no click handler; type 1 hides it together with the
    // left button.
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OperationDialogFragment target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.btnLeft = null;
    target.btnRight = null;
    target.line = null;

    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    btnRightView.setOnClickListener(null);
    btnRightView = null;
  }
}
