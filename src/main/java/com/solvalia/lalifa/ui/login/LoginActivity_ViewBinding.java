/*
 * Connects LoginActivity to its layout. The one-argument constructor binds against the window's
 * decor view; the two-argument one fills four fields and gives four views a click listener that
 * forwards to onViewClicked. Each listener is a DebouncingOnClickListener, which drops rapid
 * repeat clicks. unbind clears the fields, detaches every listener and may be called only once.
 */
package com.solvalia.lalifa.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvalia.lalifa.R;
import com.solvalia.lalifa.weight.MyTitleView;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Kept so unbind can remove the listeners; the register, forget and wx views exist only here,
   * with no field in the activity.
   */
  private View viewLoginTv;

  private View viewRegisterTv;

  private View viewForgetTv;

  private View viewWxTv;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view must already hold the layout, so this needs setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", MyTitleView.class);
    target.phoneEd = Utils.findRequiredViewAsType(source, R.id.phone_ed, "field 'phoneEd'", EditText.class);
    target.passEd = Utils.findRequiredViewAsType(source, R.id.pass_ed, "field 'passEd'", EditText.class);
    // login_tv is both a field and a click source, so it is looked up once and then cast; a
    // missing view throws at this lookup.
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'onViewClicked'");
    target.loginTv = Utils.castView(view, R.id.login_tv, "field 'loginTv'", TextView.class);
    viewLoginTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_tv, "method 'onViewClicked'");
    viewRegisterTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_tv, "method 'onViewClicked'");
    viewForgetTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_tv, "method 'onViewClicked'");
    viewWxTv = view;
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
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.phoneEd = null;
    target.passEd = null;
    target.loginTv = null;

    // Each listener is set to null before its view reference is dropped, so the views stop calling
    // into the cleared activity.
    viewLoginTv.setOnClickListener(null);
    viewLoginTv = null;
    viewRegisterTv.setOnClickListener(null);
    viewRegisterTv = null;
    viewForgetTv.setOnClickListener(null);
    viewForgetTv = null;
    viewWxTv.setOnClickListener(null);
    viewWxTv = null;
  }
}
