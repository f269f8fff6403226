/*
 * Connects a Fragment2 instance to the views of its layout. The constructor looks up eight views
 * by id under source, stores them in Fragment2's @BindView fields, and routes clicks on the search
 * field and refresh_ll to onViewClicked. Those two views are kept so unbind can detach their
 * listeners. unbind may run only once.
 */
package com.solvalia.lalifa.ui.home.frament;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvalia.lalifa.R;
import com.youth.banner.Banner;

public class Fragment2_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses a null value here to reject a second
   * call.
   */
  private Fragment2 target;

  /**
   * Held only so unbind can remove the listener from the same view that received it.
   */
  private View etScreenSearchClickView;

  private View refreshLlClickView;

  /**
   * Main thread only. A missing id or a wrong view type throws, and the quoted text names the
   * field or method in that error.
   */
  @UiThread
  public Fragment2_ViewBinding(final Fragment2 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_screen_search, "field 'etScreenSearch' and method 'onViewClicked'");
    target.etScreenSearch = Utils.castView(view, R.id.et_screen_search, "field 'etScreenSearch'", EditText.class);
    etScreenSearchClickView = view;
    // The debouncing listener ignores a repeat tap that arrives before the first is handled, so
    // onViewClicked opens SearchActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.banner1 = Utils.findRequiredViewAsType(source, R.id.banner1, "field 'banner1'", Banner.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.recycler2 = Utils.findRequiredViewAsType(source, R.id.recycler2, "field 'recycler2'", RecyclerView.class);
    target.top3Tv = Utils.findRequiredViewAsType(source, R.id.top3_tv, "field 'top3Tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.refresh_ll, "field 'refreshLl' and method 'onViewClicked'");
    target.refreshLl = Utils.castView(view, R.id.refresh_ll, "field 'refreshLl'", LinearLayout.class);
    refreshLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler3 = Utils.findRequiredViewAsType(source, R.id.recycler3, "field 'recycler3'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * Fragment2.onDestroyView calls this. Because target is cleared first, a second call fails the
   * null check with IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    Fragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etScreenSearch = null;
    target.banner1 = null;
    target.recycler = null;
    target.recycler2 = null;
    target.top3Tv = null;
    target.refreshLl = null;
    target.recycler3 = null;
    target.refreshLayout = null;

    // Each listener is removed before its view reference is dropped, so the views stop pointing
    // back to the fragment.
    etScreenSearchClickView.setOnClickListener(null);
    etScreenSearchClickView = null;
    refreshLlClickView.setOnClickListener(null);
    refreshLlClickView = null;
  }
}
