/*
 * Fills SearchActivity's annotated fields from a root view and connects the back button, the
 * search button and the delete icon to the activity's onViewClicked. Each required lookup throws
 * when its id is missing or its class differs from the field's. The three clickable views are
 * retained privately so unbind can remove their listeners. unbind clears every field it set and
 * throws if the bindings were already released.
 */
package com.solvalia.lalifa.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvalia.lalifa.R;
import com.solvalia.lalifa.weight.GridAdaptationLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  private SearchActivity target;

  /**
   * Kept only for listener removal; unbind nulls the activity's own fields for these views first.
   */
  private View backBtnView;
  private View btnSearchView;
  private View delIvView;

  /**
   * Uses the decor view, so the activity's content must already be set when this runs.
   */
  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // viewTopStatus is a plain View, so only its presence is checked, not its class.
    target.viewTopStatus = Utils.findRequiredView(source, R.id.viewTopStatus, "field 'viewTopStatus'");
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", RelativeLayout.class);
    backBtnView = view;
    // Debounced so a quick double tap runs onViewClicked once; the listener keeps a reference to
    // the activity until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etScreenSearch = Utils.findRequiredViewAsType(source, R.id.et_screen_search, "field 'etScreenSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", TextView.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.doctorCommentLevel = Utils.findRequiredViewAsType(source, R.id.doctor_comment_level, "field 'doctorCommentLevel'", GridAdaptationLayout.class);
    target.hotSearchLay = Utils.findRequiredViewAsType(source, R.id.hot_search_lay, "field 'hotSearchLay'", LinearLayout.class);
    target.delSearch = Utils.findRequiredViewAsType(source, R.id.del_search, "field 'delSearch'", TextView.class);
    target.historyRecyclerview = Utils.findRequiredViewAsType(source, R.id.history_recyclerview, "field 'historyRecyclerview'", RecyclerView.class);
    target.historyLay = Utils.findRequiredViewAsType(source, R.id.history_lay, "field 'historyLay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.del_iv, "field 'delIv' and method 'onViewClicked'");
    target.delIv = Utils.castView(view, R.id.del_iv, "field 'delIv'", ImageView.class);
    delIvView = view;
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
    SearchActivity target = this.target;
    // A second unbind fails fast rather than dereferencing state that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTopStatus = null;
    target.backBtn = null;
    target.etScreenSearch = null;
    target.btnSearch = null;
    target.doctorCommentLevel = null;
    target.hotSearchLay = null;
    target.delSearch = null;
    target.historyRecyclerview = null;
    target.historyLay = null;
    target.delIv = null;

    // Detaching the listeners removes the references these views hold to the activity through
    // them.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    delIvView.setOnClickListener(null);
    delIvView = null;
  }
}
