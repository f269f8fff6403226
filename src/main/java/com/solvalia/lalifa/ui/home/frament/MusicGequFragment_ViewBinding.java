/*
 * Connects the views of a MusicGequFragment layout to that fragment's fields and sends clicks on
 * six of them to its onViewClicked method. The constructor looks up each view in the source
 * hierarchy, casts it to the field's type and stores it on the target. For each clickable view it
 * also keeps its own reference, so the listener can be removed later. unbind undoes this once: it
 * clears the target's fields, then detaches and drops the six listeners. The constructor runs on
 * the UI thread against an inflated source, and unbind may be called only once.
 */
package com.solvalia.lalifa.ui.home.frament;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvalia.lalifa.R;

public class MusicGequFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind; a null value is how a second unbind call is
   * detected.
   */
  private MusicGequFragment target;

  /**
   * Each of these six holds a view that got a click listener. They are kept apart from the
   * target's fields so unbind can still reach them after those fields are nulled.
   */
  private View yinzhiTvView;
  private View likeIvView;
  private View liwuIvView;
  private View suduIvView;
  private View moreIvView;
  private View plRlView;

  @UiThread
  public MusicGequFragment_ViewBinding(final MusicGequFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.yinzhi_tv, "field 'yinzhiTv' and method 'onViewClicked'");
    target.yinzhiTv = Utils.castView(view, R.id.yinzhi_tv, "field 'yinzhiTv'", TextView.class);
    yinzhiTvView = view;
    // The debouncing listener drops clicks that arrive before ButterKnife re-enables it on the
    // main thread, so a quick double tap reaches onViewClicked once. All six listeners call the
    // same method, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step; views without a listener
    // need no extra reference here.
    target.imageIv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'imageIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.gedanNameTv = Utils.findRequiredViewAsType(source, R.id.gedanName_tv, "field 'gedanNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.like_iv, "field 'likeIv' and method 'onViewClicked'");
    target.likeIv = Utils.castView(view, R.id.like_iv, "field 'likeIv'", ImageView.class);
    likeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liwu_iv, "field 'liwuIv' and method 'onViewClicked'");
    target.liwuIv = Utils.castView(view, R.id.liwu_iv, "field 'liwuIv'", ImageView.class);
    liwuIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.plIv = Utils.findRequiredViewAsType(source, R.id.pl_iv, "field 'plIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sudu_iv, "field 'suduIv' and method 'onViewClicked'");
    target.suduIv = Utils.castView(view, R.id.sudu_iv, "field 'suduIv'", ImageView.class);
    suduIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_iv, "field 'moreIv' and method 'onViewClicked'");
    target.moreIv = Utils.castView(view, R.id.more_iv, "field 'moreIv'", ImageView.class);
    moreIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cardIv = Utils.findRequiredViewAsType(source, R.id.card_iv, "field 'cardIv'", CardView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pl_rl, "field 'plRl' and method 'onViewClicked'");
    target.plRl = Utils.castView(view, R.id.pl_rl, "field 'plRl'", RelativeLayout.class);
    plRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.botLl = Utils.findRequiredViewAsType(source, R.id.bot_ll, "field 'botLl'", LinearLayout.class);
  }

  /**
   * Throws IllegalStateException on a second call, because the first call nulled target.
   */
  @Override
  @CallSuper
  public void unbind() {
    MusicGequFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yinzhiTv = null;
    target.imageIv = null;
    target.titleTv = null;
    target.nameTv = null;
    target.gedanNameTv = null;
    target.likeIv = null;
    target.liwuIv = null;
    target.plIv = null;
    target.suduIv = null;
    target.moreIv = null;
    target.cardIv = null;
    target.numTv = null;
    target.plRl = null;
    target.botLl = null;

    // Removing the listeners drops their captured reference to the target fragment, so the views
    // no longer hold it.
    yinzhiTvView.setOnClickListener(null);
    yinzhiTvView = null;
    likeIvView.setOnClickListener(null);
    likeIvView = null;
    liwuIvView.setOnClickListener(null);
    liwuIvView = null;
    suduIvView.setOnClickListener(null);
    suduIvView = null;
    moreIvView.setOnClickListener(null);
    moreIvView = null;
    plRlView.setOnClickListener(null);
    plRlView = null;
  }
}
