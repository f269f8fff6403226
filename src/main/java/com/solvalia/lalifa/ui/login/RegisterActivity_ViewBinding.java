/*
 * Connects RegisterActivity's annotated fields and click handler to its layout. The constructor
 * looks up each view by id under the given root, casts it to the field's type and assigns it into
 * the activity. For the seven clickable views it also installs a debouncing listener that forwards
 * to onViewClicked, and it keeps each such view so the listener can be removed later. unbind
 * reverses all of this and may run only once per instance.
 */
package com.solvalia.lalifa.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvalia.lalifa.R;
import com.solvalia.lalifa.weight.MyTitleView;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View senTvBoundView;
  private View eyeIvBoundView;
  private View eyeIv2BoundView;
  private View loginTvBoundView;
  private View ivSelectBoundView;
  private View loginRuleBtnBoundView;
  private View llRuleBoundView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the activity's decor view as the search root, so the layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent or of another type; the quoted text names the
    // field in that error.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", MyTitleView.class);
    target.phoneEd = Utils.findRequiredViewAsType(source, R.id.phone_ed, "field 'phoneEd'", EditText.class);
    target.codeEd = Utils.findRequiredViewAsType(source, R.id.code_ed, "field 'codeEd'", EditText.class);
    // For clickable views, the view is fetched once, cast for the field and reused for the
    // listener, so the field and the listener refer to the same object.
    view = Utils.findRequiredView(source, R.id.sen_tv, "field 'senTv' and method 'onViewClicked'");
    target.senTv = Utils.castView(view, R.id.sen_tv, "field 'senTv'", TextView.class);
    // Kept so unbind can detach the listener; the other BoundView fields follow the same pattern.
    senTvBoundView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has handled
    // the current one. It then hands the view to onViewClicked, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.passEd = Utils.findRequiredViewAsType(source, R.id.pass_ed, "field 'passEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.eye_iv, "field 'eyeIv' and method 'onViewClicked'");
    target.eyeIv = Utils.castView(view, R.id.eye_iv, "field 'eyeIv'", ImageView.class);
    eyeIvBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.passEd2 = Utils.findRequiredViewAsType(source, R.id.pass_ed2, "field 'passEd2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.eye_iv2, "field 'eyeIv2' and method 'onViewClicked'");
    target.eyeIv2 = Utils.castView(view, R.id.eye_iv2, "field 'eyeIv2'", ImageView.class);
    eyeIv2BoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'onViewClicked'");
    target.loginTv = Utils.castView(view, R.id.login_tv, "field 'loginTv'", TextView.class);
    loginTvBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select, "field 'ivSelect' and method 'onViewClicked'");
    target.ivSelect = Utils.castView(view, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    ivSelectBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_rule_btn, "field 'loginRuleBtn' and method 'onViewClicked'");
    target.loginRuleBtn = Utils.castView(view, R.id.login_rule_btn, "field 'loginRuleBtn'", TextView.class);
    loginRuleBtnBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rule, "field 'llRule' and method 'onViewClicked'");
    target.llRule = Utils.castView(view, R.id.ll_rule, "field 'llRule'", LinearLayout.class);
    llRuleBoundView = view;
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
    // target is checked on entry and cleared first, so a second call throws instead of clearing
    // fields twice.
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views; only the assignments are
    // undone.
    target.topTitle = null;
    target.phoneEd = null;
    target.codeEd = null;
    target.senTv = null;
    target.passEd = null;
    target.eyeIv = null;
    target.passEd2 = null;
    target.eyeIv2 = null;
    target.loginTv = null;
    target.ivSelect = null;
    target.loginRuleBtn = null;
    target.llRule = null;

    // Listeners are removed before the stored views are released, so no later click can call back
    // into the activity after unbinding.
    senTvBoundView.setOnClickListener(null);
    senTvBoundView = null;
    eyeIvBoundView.setOnClickListener(null);
    eyeIvBoundView = null;
    eyeIv2BoundView.setOnClickListener(null);
    eyeIv2BoundView = null;
    loginTvBoundView.setOnClickListener(null);
    loginTvBoundView = null;
    ivSelectBoundView.setOnClickListener(null);
    ivSelectBoundView = null;
    loginRuleBtnBoundView.setOnClickListener(null);
    loginRuleBtnBoundView = null;
    llRuleBoundView.setOnClickListener(null);
    llRuleBoundView = null;
  }
}
