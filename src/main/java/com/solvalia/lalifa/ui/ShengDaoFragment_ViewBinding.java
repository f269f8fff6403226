/*
 * Binds ShengDaoFragment's fields and its onViewClicked handler to views inside a root view. Each
 * view is looked up by id and cast to its field's type. Four clickable views get a
 * DebouncingOnClickListener that forwards the click to onViewClicked. These views are also kept in
 * the numbered fields, so unbind can later remove the listeners and release the fragment's
 * references.
 */
package com.solvalia.lalifa.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvalia.lalifa.R;
import com.youth.banner.Banner;

public class ShengDaoFragment_ViewBinding implements Unbinder {
  /**
   * Also marks the binding state: unbind sets it to null, so a second unbind call fails.
   */
  private ShengDaoFragment target;

  /**
   * Holds the search field so unbind can remove its listener.
   */
  private View view2131230898;

  private View view2131231237;

  private View view2131231290;

  private View view2131231274;

  @UiThread
  public ShengDaoFragment_ViewBinding(final ShengDaoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the message names the field
    // and method that needed it.
    view = Utils.findRequiredView(source, R.id.et_screen_search, "field 'etScreenSearch' and method 'onViewClicked'");
    target.etScreenSearch = Utils.castView(view, R.id.et_screen_search, "field 'etScreenSearch'", EditText.class);
    view2131230898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.banner1 = Utils.findRequiredViewAsType(source, R.id.banner1, "field 'banner1'", Banner.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.recycler1 = Utils.findRequiredViewAsType(source, R.id.recycler1, "field 'recycler1'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.refresh_ll, "field 'refreshLl' and method 'onViewClicked'");
    target.refreshLl = Utils.castView(view, R.id.refresh_ll, "field 'refreshLl'", LinearLayout.class);
    view2131231237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler3 = Utils.findRequiredViewAsType(source, R.id.recycler3, "field 'recycler3'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.share_iv, "field 'shareIv' and method 'onViewClicked'");
    target.shareIv = Utils.castView(view, R.id.share_iv, "field 'shareIv'", ImageView.class);
    view2131231290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // search_iv has no field in the fragment, so it is looked up only to receive the click
    // forwarder.
    view = Utils.findRequiredView(source, R.id.search_iv, "method 'onViewClicked'");
    view2131231274 = view;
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
    ShengDaoFragment target = this.target;
    // A second unbind call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etScreenSearch = null;
    target.banner1 = null;
    target.recycler = null;
    target.recycler1 = null;
    target.refreshLl = null;
    target.recycler3 = null;
    target.refreshLayout = null;
    target.shareIv = null;

    // Removing the listeners drops their references to the fragment held through target.
    view2131230898.setOnClickListener(null);
    view2131230898 = null;
    view2131231237.setOnClickListener(null);
    view2131231237 = null;
    view2131231290.setOnClickListener(null);
    view2131231290 = null;
    view2131231274.setOnClickListener(null);
    view2131231274 = null;
  }
}
