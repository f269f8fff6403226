/*
 * Connects a ProtcalDialogFragment to its inflated layout. The constructor looks up five required
 * views by id, stores them in the fragment's fields, and gives the three clickable ones a
 * debouncing listener that forwards to onViewClicked. unbind reverses this once, clearing the
 * fragment's fields and the listeners, and throws if it is called a second time.
 */
package com.solvalia.lalifa.ui.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvalia.lalifa.R;

/**
 * Binds ProtcalDialogFragment's views; the button and both links go to onViewClicked(View).
 */
public class ProtcalDialogFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and that null check is what makes a second unbind fail.
   */
  private ProtcalDialogFragment target;

  /**
   * The clickable views are kept here so unbind can still detach their listeners after it has
   * cleared the fragment's own fields.
   */
  private View btnRightView;

  private View loginRuleBtnView;

  private View loginPrivacyView;

  @UiThread
  public ProtcalDialogFragment_ViewBinding(final ProtcalDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found in source, and the quoted text names the
    // field in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onViewClicked'");
    target.btnRight = Utils.castView(view, R.id.btn_right, "field 'btnRight'", TextView.class);
    btnRightView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views call the same method, so onViewClicked has to tell them apart by the id
        // of the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_rule_btn, "field 'loginRuleBtn' and method 'onViewClicked'");
    target.loginRuleBtn = Utils.castView(view, R.id.login_rule_btn, "field 'loginRuleBtn'", TextView.class);
    loginRuleBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_privacy, "field 'loginPrivacy' and method 'onViewClicked'");
    target.loginPrivacy = Utils.castView(view, R.id.login_privacy, "field 'loginPrivacy'", TextView.class);
    loginPrivacyView = view;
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
    ProtcalDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.btnRight = null;
    target.loginRuleBtn = null;
    target.loginPrivacy = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // listener classes.
    btnRightView.setOnClickListener(null);
    btnRightView = null;
    loginRuleBtnView.setOnClickListener(null);
    loginRuleBtnView = null;
    loginPrivacyView.setOnClickListener(null);
    loginPrivacyView = null;
  }
}
