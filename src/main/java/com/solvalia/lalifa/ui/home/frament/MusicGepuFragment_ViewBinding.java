/*
 * Connects a MusicGepuFragment to its inflated layout. The constructor looks up five required
 * views by id under source and assigns them to the fragment's fields. It gives pre_iv and next_iv
 * debounced click listeners that both pass the clicked view to onViewClicked(View), which tells
 * the two apart by id. unbind nulls those fields, detaches both listeners and throws
 * IllegalStateException if called again.
 */
package com.solvalia.lalifa.ui.home.frament;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvalia.lalifa.R;

public class MusicGepuFragment_ViewBinding implements Unbinder {
  private MusicGepuFragment target;

  /**
   * The two arrow views are kept here, not read back from the fragment, because unbind clears the
   * fragment fields before it detaches the listeners.
   */
  private View preIvView;

  private View nextIvView;

  @UiThread
  public MusicGepuFragment_ViewBinding(final MusicGepuFragment target, View source) {
    this.target = target;

    // view is reused for both clickable arrows, and each listener is attached right after its view
    // is stored.
    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.noTv = Utils.findRequiredViewAsType(source, R.id.no_tv, "field 'noTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pre_iv, "field 'preIv' and method 'onViewClicked'");
    target.preIv = Utils.castView(view, R.id.pre_iv, "field 'preIv'", ImageView.class);
    preIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_iv, "field 'nextIv' and method 'onViewClicked'");
    target.nextIv = Utils.castView(view, R.id.next_iv, "field 'nextIv'", ImageView.class);
    nextIvView = view;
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
    MusicGepuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.noTv = null;
    target.preIv = null;
    target.numTv = null;
    target.nextIv = null;

    preIvView.setOnClickListener(null);
    preIvView = null;
    nextIvView.setOnClickListener(null);
    nextIvView = null;
  }
}
