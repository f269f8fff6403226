/*
 * Connects ChangeInfoActivity1's annotated view fields to views found under a root view, and sends
 * clicks on icon_iv and gender_tv to its onViewClicked through debouncing listeners. unbind clears
 * those fields and listeners; the target is cleared too, so calling it a second time throws.
 */
package com.solvalia.lalifa.ui.mine.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvalia.lalifa.R;
import com.solvalia.lalifa.weight.MyTitleView;

public class ChangeInfoActivity1_ViewBinding implements Unbinder {
  private ChangeInfoActivity1 target;

  /**
   * Kept so that unbind can remove the click listener from the icon view.
   */
  private View view2131230963;

  private View view2131230940;

  @UiThread
  public ChangeInfoActivity1_ViewBinding(ChangeInfoActivity1 target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeInfoActivity1_ViewBinding(final ChangeInfoActivity1 target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source or the view has the wrong
    // type.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", MyTitleView.class);
    view = Utils.findRequiredView(source, R.id.icon_iv, "field 'iconIv' and method 'onViewClicked'");
    target.iconIv = Utils.castView(view, R.id.icon_iv, "field 'iconIv'", ImageView.class);
    view2131230963 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click has reset
    // it, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nickNameTv = Utils.findRequiredViewAsType(source, R.id.nickName_tv, "field 'nickNameTv'", TextView.class);
    target.nameLl = Utils.findRequiredViewAsType(source, R.id.name_ll, "field 'nameLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.gender_tv, "field 'genderTv' and method 'onViewClicked'");
    target.genderTv = Utils.castView(view, R.id.gender_tv, "field 'genderTv'", TextView.class);
    view2131230940 = view;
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
    ChangeInfoActivity1 target = this.target;
    // target is set to null before anything else is cleared, so a second unbind fails here instead
    // of clearing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.iconIv = null;
    target.nickNameTv = null;
    target.nameLl = null;
    target.genderTv = null;

    // Removing the listeners stops the views from holding on to the activity after the fields are
    // cleared.
    view2131230963.setOnClickListener(null);
    view2131230963 = null;
    view2131230940.setOnClickListener(null);
    view2131230940 = null;
  }
}
