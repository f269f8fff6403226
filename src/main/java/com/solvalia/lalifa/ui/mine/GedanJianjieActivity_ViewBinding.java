/*
 * Connects GedanJianjieActivity's four view fields to their views by id, and clears them again in
 * unbind. The one-argument constructor searches the activity's decor view, so the content view
 * must already be set when it runs. The two-argument form accepts any root view. unbind works
 * once; a second call finds the target null and throws IllegalStateException.
 */
package com.solvalia.lalifa.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvalia.lalifa.R;
import com.solvalia.lalifa.weight.MyTitleView;

public class GedanJianjieActivity_ViewBinding implements Unbinder {
  private GedanJianjieActivity target;

  @UiThread
  public GedanJianjieActivity_ViewBinding(GedanJianjieActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GedanJianjieActivity_ViewBinding(GedanJianjieActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type. The layout
    // and these field types must therefore change together.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", MyTitleView.class);
    target.iconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'iconIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.desTv = Utils.findRequiredViewAsType(source, R.id.des_tv, "field 'desTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local before clearing the field. The nulling below still reaches the
    // activity, while any later call sees null.
    GedanJianjieActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.iconIv = null;
    target.nameTv = null;
    target.desTv = null;
  }
}
