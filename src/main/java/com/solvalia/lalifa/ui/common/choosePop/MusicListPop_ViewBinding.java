/*
 * Wires the views of MusicListPop's layout into its fields and sends clicks on four of them to its
 * single onViewClicked(View) handler, then undoes all of it in unbind. The constructor looks up
 * each id under source and fails with the quoted field description if a view is missing or has the
 * wrong type. It keeps the clickable views so their listeners can be removed later. unbind may run
 * only once per instance, after binding has finished.
 */
package com.solvalia.lalifa.ui.common.choosePop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvalia.lalifa.R;

public class MusicListPop_ViewBinding implements Unbinder {
  /**
   * Popup being bound; it becomes null after unbind, which is how a second unbind is detected.
   */
  private MusicListPop target;

  /**
   * Kept only so unbind can detach the click listener from this view; the same holds for the next
   * three fields.
   */
  private View modeIvView;
  private View addIvView;
  private View addTvView;
  private View delIvView;

  @UiThread
  public MusicListPop_ViewBinding(MusicListPop target) {
    // Uses the popup itself as the root to search, since a popup is a View.
    this(target, target);
  }

  @UiThread
  public MusicListPop_ViewBinding(final MusicListPop target, View source) {
    this.target = target;

    View view;
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    // Each clickable view is fetched once as a plain View, cast for the field and given a listener
    // that passes on the clicked view, so the shared handler can switch on its id.
    view = Utils.findRequiredView(source, R.id.mode_iv, "field 'modeIv' and method 'onViewClicked'");
    target.modeIv = Utils.castView(view, R.id.mode_iv, "field 'modeIv'", ImageView.class);
    modeIvView = view;
    // The debouncing listener filters rapid repeated clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_iv, "field 'addIv' and method 'onViewClicked'");
    target.addIv = Utils.castView(view, R.id.add_iv, "field 'addIv'", ImageView.class);
    addIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_tv, "field 'addTv' and method 'onViewClicked'");
    target.addTv = Utils.castView(view, R.id.add_tv, "field 'addTv'", TextView.class);
    addTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.del_iv, "field 'delIv' and method 'onViewClicked'");
    target.delIv = Utils.castView(view, R.id.del_iv, "field 'delIv'", ImageView.class);
    delIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target and then nulling it makes a second call throw instead of clearing the fields
    // twice.
    MusicListPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numTv = null;
    target.modeIv = null;
    target.addIv = null;
    target.addTv = null;
    target.delIv = null;
    target.recycler = null;
    target.ll = null;

    // Removing the listeners drops the anonymous listener objects, each of which holds a reference
    // to the popup.
    modeIvView.setOnClickListener(null);
    modeIvView = null;
    addIvView.setOnClickListener(null);
    addIvView = null;
    addTvView.setOnClickListener(null);
    addTvView = null;
    delIvView.setOnClickListener(null);
    delIvView = null;
  }
}
