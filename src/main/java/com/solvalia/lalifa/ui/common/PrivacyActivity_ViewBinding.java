/*
 * Binds PrivacyActivity's title, two link views, scroll view and two answer buttons into its
 * fields, and sends clicks on the four text buttons to the activity's onViewClicked. The
 * constructor stores each clickable view in a private field so unbind can detach its listener.
 * unbind clears the fields and may be called only once.
 */
package com.solvalia.lalifa.ui.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvalia.lalifa.R;

public class PrivacyActivity_ViewBinding implements Unbinder {
  private PrivacyActivity target;

  private View view7f0800d7;

  private View view7f0802e4;

  private View view7f08002b;

  private View view7f080198;

  @UiThread
  public PrivacyActivity_ViewBinding(PrivacyActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacyActivity_ViewBinding(final PrivacyActivity target, View source) {
    this.target = target;

    View view;
    // title and scroll are bound without listeners. A missing id or a wrong type throws
    // IllegalStateException naming the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fuwu_tv, "field 'fuwuTv' and method 'onViewClicked'");
    target.fuwuTv = Utils.castView(view, R.id.fuwu_tv, "field 'fuwuTv'", TextView.class);
    view7f0800d7 = view;
    // All four listeners call the same onViewClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinsi_tv, "field 'yinsiTv' and method 'onViewClicked'");
    target.yinsiTv = Utils.castView(view, R.id.yinsi_tv, "field 'yinsiTv'", TextView.class);
    view7f0802e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.agree_tv, "field 'agreeTv' and method 'onViewClicked'");
    target.agreeTv = Utils.castView(view, R.id.agree_tv, "field 'agreeTv'", TextView.class);
    view7f08002b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.noagree_tv, "field 'noagreeTv' and method 'onViewClicked'");
    target.noagreeTv = Utils.castView(view, R.id.noagree_tv, "field 'noagreeTv'", TextView.class);
    view7f080198 = view;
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
    PrivacyActivity target = this.target;
    // Throws on a second unbind because target is cleared before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.fuwuTv = null;
    target.yinsiTv = null;
    target.scroll = null;
    target.agreeTv = null;
    target.noagreeTv = null;

    // Each listener captures target, so it is removed before the held view reference is dropped.
    view7f0800d7.setOnClickListener(null);
    view7f0800d7 = null;
    view7f0802e4.setOnClickListener(null);
    view7f0802e4 = null;
    view7f08002b.setOnClickListener(null);
    view7f08002b = null;
    view7f080198.setOnClickListener(null);
    view7f080198 = null;
  }
}
