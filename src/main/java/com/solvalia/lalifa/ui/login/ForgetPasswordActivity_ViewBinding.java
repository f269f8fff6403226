/*
 * Connects ForgetPasswordActivity's annotated fields and click handler to views in its layout. The
 * constructor finds each required view by id and casts it to the field's type. For the send, both
 * eye and submit views it also sets a debouncing listener that forwards every click to
 * onViewClicked. Those four views are kept in fields so unbind can detach their listeners, and
 * unbind nulls every field it set on the activity.
 */
package com.solvalia.lalifa.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvalia.lalifa.R;
import com.solvalia.lalifa.weight.MyTitleView;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  /**
   * These four fields keep the clickable views so unbind can still reach them after the activity's
   * own fields are nulled.
   */
  private View view2131231284;

  private View view2131230902;

  private View view2131230903;

  private View view2131231081;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has a
    // different type.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", MyTitleView.class);
    target.phoneEd = Utils.findRequiredViewAsType(source, R.id.phone_ed, "field 'phoneEd'", EditText.class);
    target.codeEd = Utils.findRequiredViewAsType(source, R.id.code_ed, "field 'codeEd'", EditText.class);
    // Views that also get a listener are found as plain Views first, because setOnClickListener
    // needs the View while the field needs the cast type.
    view = Utils.findRequiredView(source, R.id.sen_tv, "field 'senTv' and method 'onViewClicked'");
    target.senTv = Utils.castView(view, R.id.sen_tv, "field 'senTv'", TextView.class);
    view2131231284 = view;
    // Debounced so rapid repeat taps reach onViewClicked once; for sen_tv each call starts a
    // countdown and a request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.passEd = Utils.findRequiredViewAsType(source, R.id.pass_ed, "field 'passEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.eye_iv, "field 'eyeIv' and method 'onViewClicked'");
    target.eyeIv = Utils.castView(view, R.id.eye_iv, "field 'eyeIv'", ImageView.class);
    view2131230902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.passEd2 = Utils.findRequiredViewAsType(source, R.id.pass_ed2, "field 'passEd2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.eye_iv2, "field 'eyeIv2' and method 'onViewClicked'");
    target.eyeIv2 = Utils.castView(view, R.id.eye_iv2, "field 'eyeIv2'", ImageView.class);
    view2131230903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'onViewClicked'");
    target.loginTv = Utils.castView(view, R.id.login_tv, "field 'loginTv'", TextView.class);
    view2131231081 = view;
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
    ForgetPasswordActivity target = this.target;
    // Throws on a second call, so each binding must be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.phoneEd = null;
    target.codeEd = null;
    target.senTv = null;
    target.passEd = null;
    target.eyeIv = null;
    target.passEd2 = null;
    target.eyeIv2 = null;
    target.loginTv = null;

    // Listeners are removed after the activity fields are cleared, leaving the views no reference
    // back to the activity through their listeners.
    view2131231284.setOnClickListener(null);
    view2131231284 = null;
    view2131230902.setOnClickListener(null);
    view2131230902 = null;
    view2131230903.setOnClickListener(null);
    view2131230903 = null;
    view2131231081.setOnClickListener(null);
    view2131231081 = null;
  }
}
