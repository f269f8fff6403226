/*
 * Keeps a PhotoFragment and, in the constructor, looks up a PhotoView and a TextView in the given
 * view and stores them in the fragment's fields. unbind clears those fields and the held
 * reference, and can run only once.
 */
package com.solvalia.lalifa.ui.home.frament;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvalia.lalifa.R;

import uk.co.senab.photoview.PhotoView;

/**
 * Fills PhotoFragment's image and caption fields from the inflated layout.
 */
public class PhotoFragment_ViewBinding implements Unbinder {
  private PhotoFragment target;

  @UiThread
  public PhotoFragment_ViewBinding(PhotoFragment target, View source) {
    this.target = target;

    target.photoview = Utils.findRequiredViewAsType(source, R.id.photoview, "field 'photoview'", PhotoView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind finds it null and throws at
    // the check above.
    this.target = null;

    target.photoview = null;
    target.contentTv = null;
  }
}
