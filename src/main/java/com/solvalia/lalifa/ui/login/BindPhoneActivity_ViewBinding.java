/*
 * Connects BindPhoneActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up each required view by id and casts it to the field's type. For the send and
 * confirm views it also sets a debouncing listener that forwards to onViewClicked. Those two views
 * are kept in fields so unbind can detach their listeners, and unbind clears every field it set on
 * the activity.
 */
package com.solvalia.lalifa.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvalia.lalifa.R;
import com.solvalia.lalifa.weight.MyTitleView;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  /**
   * Keeps the send-code view so unbind can remove its listener after the activity's own field is
   * nulled.
   */
  private View view2131231412;

  private View view2131230791;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is absent or the view has
    // another type, rather than leaving the field null.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", MyTitleView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.llInputPhone = Utils.findRequiredViewAsType(source, R.id.ll_input_phone, "field 'llInputPhone'", LinearLayout.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_sms, "field 'tvSendSms' and method 'onViewClicked'");
    target.tvSendSms = Utils.castView(view, R.id.tv_send_sms, "field 'tvSendSms'", TextView.class);
    view2131231412 = view;
    // DebouncingOnClickListener drops clicks that follow one another too quickly, so a fast double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    view2131230791 = view;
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
    BindPhoneActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.etPhone = null;
    target.llInputPhone = null;
    target.etCode = null;
    target.tvSendSms = null;
    target.btnConfirm = null;

    // Detaching the listeners drops the views' path back to the activity through the anonymous
    // listener.
    view2131231412.setOnClickListener(null);
    view2131231412 = null;
    view2131230791.setOnClickListener(null);
    view2131230791 = null;
  }
}
