/*
 * Wires SharePop to its own view tree. The one-argument constructor treats the popup itself as the
 * source, and the two-argument constructor looks up nine required views and assigns them to
 * SharePop's fields. Seven of those views get a debouncing listener that forwards to
 * onViewClicked, and each of those seven is also kept in a private field. unbind uses the private
 * fields to clear both SharePop's fields and the listeners; it works once and throws on a second
 * call.
 */
package com.solvalia.lalifa.ui.common.choosePop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvalia.lalifa.R;

/**
 * Assigns SharePop's fields and routes clicks of the platform, copy and cancel buttons to
 * onViewClicked.
 */
public class SharePop_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind, which then uses it as the already-unbound
   * flag.
   */
  private SharePop target;

  /**
   * These hold the same objects as the target's fields, but are kept here so unbind can still
   * reach them after clearing those fields.
   */
  private View wxLlView;
  private View pyqLlView;
  private View qqLlView;
  private View qzoneLlView;
  private View wbLlView;
  private View cancelTvView;
  private View copyLlView;

  @UiThread
  public SharePop_ViewBinding(SharePop target) {
    // SharePop is passed where a View is expected, so it serves as its own root for looking up the
    // ids.
    this(target, target);
  }

  @UiThread
  public SharePop_ViewBinding(final SharePop target, View source) {
    this.target = target;

    View view;
    // This view is looked up but given no listener, so clicks on it never reach onViewClicked.
    target.fragmetGoodStand = Utils.findRequiredViewAsType(source, R.id.fragmet_good_stand, "field 'fragmetGoodStand'", LinearLayout.class);
    // The description names both the field and the method, and it appears in the exception thrown
    // if the id is missing.
    view = Utils.findRequiredView(source, R.id.wx_ll, "field 'wxLl' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout and throws if it is not.
    target.wxLl = Utils.castView(view, R.id.wx_ll, "field 'wxLl'", LinearLayout.class);
    wxLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked receives the tapped view, so it has to branch on its id to tell the seven
        // buttons apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pyq_ll, "field 'pyqLl' and method 'onViewClicked'");
    target.pyqLl = Utils.castView(view, R.id.pyq_ll, "field 'pyqLl'", LinearLayout.class);
    pyqLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_ll, "field 'qqLl' and method 'onViewClicked'");
    target.qqLl = Utils.castView(view, R.id.qq_ll, "field 'qqLl'", LinearLayout.class);
    qqLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qzone_ll, "field 'qzoneLl' and method 'onViewClicked'");
    target.qzoneLl = Utils.castView(view, R.id.qzone_ll, "field 'qzoneLl'", LinearLayout.class);
    qzoneLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wb_ll, "field 'wbLl' and method 'onViewClicked'");
    target.wbLl = Utils.castView(view, R.id.wb_ll, "field 'wbLl'", LinearLayout.class);
    wbLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onViewClicked'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    cancelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up between the cancel and copy buttons, but it takes no clicks.
    target.singNameTv = Utils.findRequiredViewAsType(source, R.id.singName_tv, "field 'singNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copy_ll, "field 'copyLl' and method 'onViewClicked'");
    target.copyLl = Utils.castView(view, R.id.copy_ll, "field 'copyLl'", LinearLayout.class);
    copyLlView = view;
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
    SharePop target = this.target;
    // Guards against a second unbind; the target reference is the only state that records whether
    // unbind has run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any access to these fields from SharePop returns null.
    target.fragmetGoodStand = null;
    target.wxLl = null;
    target.pyqLl = null;
    target.qqLl = null;
    target.qzoneLl = null;
    target.wbLl = null;
    target.cancelTv = null;
    target.singNameTv = null;
    target.copyLl = null;

    // Removing the listeners drops the reference to the popup that the anonymous listener classes
    // hold.
    wxLlView.setOnClickListener(null);
    wxLlView = null;
    pyqLlView.setOnClickListener(null);
    pyqLlView = null;
    qqLlView.setOnClickListener(null);
    qqLlView = null;
    qzoneLlView.setOnClickListener(null);
    qzoneLlView = null;
    wbLlView.setOnClickListener(null);
    wbLlView = null;
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
    copyLlView.setOnClickListener(null);
    copyLlView = null;
  }
}
