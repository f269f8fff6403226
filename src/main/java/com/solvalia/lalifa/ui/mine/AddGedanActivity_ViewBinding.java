/*
 * Connects AddGedanActivity's fields to the views in its layout and routes taps on icon_iv and
 * type_tv to onViewClicked. The constructor looks up each view under the given root, and unbind()
 * reverses that by clearing fields and listeners, after which the instance cannot be used again.
 */
package com.solvalia.lalifa.ui.mine;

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

public class AddGedanActivity_ViewBinding implements Unbinder {
  private AddGedanActivity target;

  /**
   * Views that got click listeners are kept so unbind() can remove those listeners.
   */
  private View iconIvView;

  private View typeTvView;

  @UiThread
  public AddGedanActivity_ViewBinding(AddGedanActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddGedanActivity_ViewBinding(final AddGedanActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes the lookup throw, naming the field in the
    // message.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", MyTitleView.class);
    view = Utils.findRequiredView(source, R.id.icon_iv, "field 'iconIv' and method 'onViewClicked'");
    target.iconIv = Utils.castView(view, R.id.icon_iv, "field 'iconIv'", ImageView.class);
    iconIvView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // does not open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.type_tv, "field 'typeTv' and method 'onViewClicked'");
    target.typeTv = Utils.castView(view, R.id.type_tv, "field 'typeTv'", TextView.class);
    typeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.desTv = Utils.findRequiredViewAsType(source, R.id.des_tv, "field 'desTv'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddGedanActivity target = this.target;
    // target doubles as the bound flag: it is nulled first, so a second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.iconIv = null;
    target.nameTv = null;
    target.typeTv = null;
    target.desTv = null;

    iconIvView.setOnClickListener(null);
    iconIvView = null;
    typeTvView.setOnClickListener(null);
    typeTvView = null;
  }
}
