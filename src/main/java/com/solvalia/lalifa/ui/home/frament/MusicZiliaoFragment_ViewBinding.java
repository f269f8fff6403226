/*
 * Looks up a required TextView and a required WebView in source and stores them in
 * MusicZiliaoFragment's jianjieTv and webView fields; there are no click bindings. unbind nulls
 * both fields once and throws IllegalStateException if it is called again.
 */
package com.solvalia.lalifa.ui.home.frament;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvalia.lalifa.R;

public class MusicZiliaoFragment_ViewBinding implements Unbinder {
  private MusicZiliaoFragment target;

  @UiThread
  public MusicZiliaoFragment_ViewBinding(MusicZiliaoFragment target, View source) {
    this.target = target;

    // Either lookup throws if its id is missing from source or has the wrong view type.
    target.jianjieTv = Utils.findRequiredViewAsType(source, R.id.jianjie_tv, "field 'jianjieTv'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicZiliaoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any second unbind fail the guard above.
    this.target = null;

    target.jianjieTv = null;
    target.webView = null;
  }
}
