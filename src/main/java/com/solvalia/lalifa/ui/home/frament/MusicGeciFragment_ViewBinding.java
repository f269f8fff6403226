/*
 * Connects a MusicGeciFragment to its inflated layout. The constructor looks up six required views
 * by id under source, stores them in the fragment's fields, and gives fanyi_tv a debounced click
 * listener that calls the fragment's no-argument onViewClicked. unbind reverses this by clearing
 * those fields and detaching the listener, and a second call throws IllegalStateException because
 * target is nulled on the first.
 */
package com.solvalia.lalifa.ui.home.frament;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvalia.lalifa.R;
import com.zlm.hp.lyrics.widget.ManyLyricsView;

import me.wcy.lrcview.LrcView;

public class MusicGeciFragment_ViewBinding implements Unbinder {
  private MusicGeciFragment target;

  /**
   * Keeps the clickable view apart from target.fanyiTv, so unbind can still remove its listener
   * after the fragment fields have been nulled.
   */
  private View fanyiTvView;

  @UiThread
  public MusicGeciFragment_ViewBinding(final MusicGeciFragment target, View source) {
    this.target = target;

    View view;
    target.lyricsView = Utils.findRequiredViewAsType(source, R.id.lyricsView, "field 'lyricsView'", ManyLyricsView.class);
    view = Utils.findRequiredView(source, R.id.fanyi_tv, "field 'fanyiTv' and method 'onViewClicked'");
    target.fanyiTv = Utils.castView(view, R.id.fanyi_tv, "field 'fanyiTv'", TextView.class);
    fanyiTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.lrcContentTv = Utils.findRequiredViewAsType(source, R.id.lrc_content_tv, "field 'lrcContentTv'", TextView.class);
    target.lrcScroll = Utils.findRequiredViewAsType(source, R.id.lrc_scroll, "field 'lrcScroll'", ScrollView.class);
    target.lrcViewFull = Utils.findRequiredViewAsType(source, R.id.lrc_view_full, "field 'lrcViewFull'", LrcView.class);
    target.noTv = Utils.findRequiredViewAsType(source, R.id.no_tv, "field 'noTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicGeciFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing anything makes any later unbind call fail the check above
    // instead of touching the fragment again.
    this.target = null;

    target.lyricsView = null;
    target.fanyiTv = null;
    target.lrcContentTv = null;
    target.lrcScroll = null;
    target.lrcViewFull = null;
    target.noTv = null;

    fanyiTvView.setOnClickListener(null);
    fanyiTvView = null;
  }
}
