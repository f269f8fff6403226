/*
 * Wires the views of a music playback screen into fields of a MusicPlayActivity and sends taps on
 * its seven image buttons to that activity's single onViewClicked method. The constructor looks up
 * each required view under a root view and casts it before storing it on the target. For each
 * clickable view it also keeps its own reference and attaches a debouncing listener. unbind
 * reverses this by nulling every field it set on the target and stripping the listeners from the
 * views it kept, and it may run only once.
 */
package com.solvalia.lalifa.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvalia.base.widget.tablayout.SlidingTabLayout;
import com.solvalia.lalifa.R;
import com.zlm.libs.widget.MusicSeekBar;

public class MusicPlayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses its null state to detect a second call.
   */
  private MusicPlayActivity target;

  /**
   * Each of the seven view fields holds one clickable view so unbind can detach its listener
   * without looking the view up again.
   */
  private View view2131230771;

  private View view2131231290;

  private View view2131231336;

  private View view2131231289;

  private View view2131231178;

  private View view2131231456;

  private View view2131231105;

  @UiThread
  public MusicPlayActivity_ViewBinding(MusicPlayActivity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MusicPlayActivity_ViewBinding(final MusicPlayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131230771 = view;
    // Every clickable view gets its own listener, but all of them call the same onViewClicked, so
    // that method must tell the buttons apart by the id of the view it receives. Debouncing drops
    // clicks that follow too closely on one already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_iv, "field 'shareIv' and method 'onViewClicked'");
    target.shareIv = Utils.castView(view, R.id.share_iv, "field 'shareIv'", ImageView.class);
    view2131231290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step and need no kept reference, since
    // unbind only clears their target fields.
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.songProgress = Utils.findRequiredViewAsType(source, R.id.songProgress, "field 'songProgress'", TextView.class);
    target.lrcseekbar = Utils.findRequiredViewAsType(source, R.id.lrcseekbar, "field 'lrcseekbar'", MusicSeekBar.class);
    target.songDuration = Utils.findRequiredViewAsType(source, R.id.songDuration, "field 'songDuration'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sunxu_iv, "field 'sunxuIv' and method 'onViewClicked'");
    target.sunxuIv = Utils.castView(view, R.id.sunxu_iv, "field 'sunxuIv'", ImageView.class);
    view2131231336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shang_iv, "field 'shangIv' and method 'onViewClicked'");
    target.shangIv = Utils.castView(view, R.id.shang_iv, "field 'shangIv'", ImageView.class);
    view2131231289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_iv, "field 'playIv' and method 'onViewClicked'");
    target.playIv = Utils.castView(view, R.id.play_iv, "field 'playIv'", ImageView.class);
    view2131231178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xia_iv, "field 'xiaIv' and method 'onViewClicked'");
    target.xiaIv = Utils.castView(view, R.id.xia_iv, "field 'xiaIv'", ImageView.class);
    view2131231456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_iv, "field 'moreIv' and method 'onViewClicked'");
    target.moreIv = Utils.castView(view, R.id.more_iv, "field 'moreIv'", ImageView.class);
    view2131231105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.botLl = Utils.findRequiredViewAsType(source, R.id.bot_ll, "field 'botLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicPlayActivity target = this.target;
    // A second unbind fails here rather than calling setOnClickListener on views already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the object counts as unbound even if a later step throws.
    this.target = null;

    target.backIv = null;
    target.shareIv = null;
    target.slidingTabLayout = null;
    target.viewPager = null;
    target.songProgress = null;
    target.lrcseekbar = null;
    target.songDuration = null;
    target.sunxuIv = null;
    target.shangIv = null;
    target.playIv = null;
    target.xiaIv = null;
    target.moreIv = null;
    target.botLl = null;

    // Removing the listeners drops each listener's captured reference to the activity, so the
    // views no longer hold the activity through them.
    view2131230771.setOnClickListener(null);
    view2131230771 = null;
    view2131231290.setOnClickListener(null);
    view2131231290 = null;
    view2131231336.setOnClickListener(null);
    view2131231336 = null;
    view2131231289.setOnClickListener(null);
    view2131231289 = null;
    view2131231178.setOnClickListener(null);
    view2131231178 = null;
    view2131231456.setOnClickListener(null);
    view2131231456 = null;
    view2131231105.setOnClickListener(null);
    view2131231105 = null;
  }
}
