/*
 * Connects MoreMusicPop's annotated fields to the views in its layout and routes their clicks to
 * onViewClicked. The constructor finds each view by id, casts it and assigns it to the popup. For
 * each clickable row it also keeps the view in a private field and sets a
 * DebouncingOnClickListener. unbind later nulls the popup's fields and removes those listeners,
 * and one binding object serves a single bind/unbind cycle.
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

public class MoreMusicPop_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings were already
   * released.
   */
  private MoreMusicPop target;

  /**
   * These view fields hold each clickable view so that unbind can remove its listener; there is
   * one for each of the eight ids handled in onViewClicked.
   */
  private View view2131230807;

  private View view2131231120;

  private View view2131231036;

  private View view2131230758;

  private View view2131231291;

  private View view2131231306;

  private View view2131231024;

  private View view2131230865;

  @UiThread
  public MoreMusicPop_ViewBinding(MoreMusicPop target) {
    // The popup is itself a View, so it serves as the root searched for every id.
    this(target, target);
  }

  @UiThread
  public MoreMusicPop_ViewBinding(final MoreMusicPop target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw IllegalStateException naming the field when an id is missing
    // from the layout or has the wrong type, so layout changes must keep these ids and types.
    target.singNameTv = Utils.findRequiredViewAsType(source, R.id.singName_tv, "field 'singNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onViewClicked'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    view2131230807 = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap does not run an action
    // such as addLike twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_ll, "field 'nextLl' and method 'onViewClicked'");
    target.nextLl = Utils.castView(view, R.id.next_ll, "field 'nextLl'", LinearLayout.class);
    view2131231120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.like_ll, "field 'likeLl' and method 'onViewClicked'");
    target.likeLl = Utils.castView(view, R.id.like_ll, "field 'likeLl'", LinearLayout.class);
    view2131231036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_gedan_ll, "field 'addGedanLl' and method 'onViewClicked'");
    target.addGedanLl = Utils.castView(view, R.id.add_gedan_ll, "field 'addGedanLl'", LinearLayout.class);
    view2131230758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_ll, "field 'shareLl' and method 'onViewClicked'");
    target.shareLl = Utils.castView(view, R.id.share_ll, "field 'shareLl'", LinearLayout.class);
    view2131231291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.singer_ll, "field 'singerLl' and method 'onViewClicked'");
    target.singerLl = Utils.castView(view, R.id.singer_ll, "field 'singerLl'", LinearLayout.class);
    view2131231306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jubao_ll, "field 'jubaoLl' and method 'onViewClicked'");
    target.jubaoLl = Utils.castView(view, R.id.jubao_ll, "field 'jubaoLl'", LinearLayout.class);
    view2131231024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This row is bound without a listener because its id is not in onViewClicked's list.
    target.fragmetGoodStand = Utils.findRequiredViewAsType(source, R.id.fragmet_good_stand, "field 'fragmetGoodStand'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.del_ll, "field 'delLl' and method 'onViewClicked'");
    target.delLl = Utils.castView(view, R.id.del_ll, "field 'delLl'", LinearLayout.class);
    view2131230865 = view;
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
    MoreMusicPop target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.singNameTv = null;
    target.cancelTv = null;
    target.nextLl = null;
    target.likeLl = null;
    target.addGedanLl = null;
    target.shareLl = null;
    target.singerLl = null;
    target.jubaoLl = null;
    target.fragmetGoodStand = null;
    target.delLl = null;

    // Removing the listeners drops the anonymous classes that hold the popup, so the views no
    // longer keep it reachable.
    view2131230807.setOnClickListener(null);
    view2131230807 = null;
    view2131231120.setOnClickListener(null);
    view2131231120 = null;
    view2131231036.setOnClickListener(null);
    view2131231036 = null;
    view2131230758.setOnClickListener(null);
    view2131230758 = null;
    view2131231291.setOnClickListener(null);
    view2131231291 = null;
    view2131231306.setOnClickListener(null);
    view2131231306 = null;
    view2131231024.setOnClickListener(null);
    view2131231024 = null;
    view2131230865.setOnClickListener(null);
    view2131230865 = null;
  }
}
