/*
 * Connects SearchResultActivity's bound fields and its onViewClicked handler to views found under
 * a root view, and later detaches them. The constructor looks up each id, casting it to the
 * field's type. It also gives the back and search buttons a debouncing listener that forwards to
 * onViewClicked. unbind nulls every field and removes both listeners, and it can run only once.
 */
package com.solvalia.lalifa.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvalia.base.widget.tablayout.SlidingTabLayout;
import com.solvalia.lalifa.R;

public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  /**
   * Keeps the back button so unbind can remove its listener. The field below does the same for the
   * search button.
   */
  private View view2131230770;

  private View view2131230801;

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    // Uses the window's decor view as the lookup root, so every bound id must be in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    View view;
    target.viewTopStatus = Utils.findRequiredView(source, R.id.viewTopStatus, "field 'viewTopStatus'");
    // findRequiredView throws when the id is absent. The text names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", RelativeLayout.class);
    view2131230770 = view;
    // DebouncingOnClickListener drops a click that follows another one too quickly, so a double
    // tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etScreenSearch = Utils.findRequiredViewAsType(source, R.id.et_screen_search, "field 'etScreenSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", TextView.class);
    view2131230801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultActivity target = this.target;
    // A null target means unbind already ran. A second call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTopStatus = null;
    target.backBtn = null;
    target.etScreenSearch = null;
    target.btnSearch = null;
    target.slidingTabLayout = null;
    target.viewPager = null;

    // Removing the listeners drops the anonymous classes' references to the activity along with
    // the views.
    view2131230770.setOnClickListener(null);
    view2131230770 = null;
    view2131230801.setOnClickListener(null);
    view2131230801 = null;
  }
}
