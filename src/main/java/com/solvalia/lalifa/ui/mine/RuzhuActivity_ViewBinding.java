/*
 * Connects RuzhuActivity to the views in its layout and routes clicks on eleven of those views to
 * the activity's single onViewClicked handler. The constructor looks up each id under the source
 * view, casts the result to the activity field's type and stores it in that field. For each
 * clickable view it also keeps the raw View in a private field and attaches a debounced listener.
 * unbind() reverses both steps: it nulls the activity fields, then detaches and drops the
 * listeners. It works only once per binding.
 */
package com.solvalia.lalifa.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvalia.lalifa.R;
import com.solvalia.lalifa.weight.MyTitleView;

public class RuzhuActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set to null by unbind(), and a null value marks the binding as
   * already cleared.
   */
  private RuzhuActivity target;

  /**
   * Raw references to the clickable views. They are kept apart from the activity fields so
   * unbind() can still remove the listeners after those fields have been nulled.
   */
  private View iconIvView;
  private View typeTvView;
  private View diquTvView;
  private View shenfenTvView;
  private View liupaiTvView;
  private View zhengjianTypeTvView;
  private View guojiTvView;
  private View sureBtnView;
  private View loginRuleBtnView;
  private View llRuleView;
  private View icon1IvView;

  @UiThread
  public RuzhuActivity_ViewBinding(RuzhuActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    // Otherwise the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RuzhuActivity_ViewBinding(final RuzhuActivity target, View source) {
    this.target = target;

    // Scratch variable reused for every clickable view: find it, cast it, remember it, then attach
    // the listener.
    View view;
    // A view that is only stored takes a single findRequiredViewAsType call. The call throws if
    // the id is missing or the view has the wrong type, and the quoted text names the field in
    // that error.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", MyTitleView.class);
    target.nameEd = Utils.findRequiredViewAsType(source, R.id.name_ed, "field 'nameEd'", EditText.class);
    // Lookup and cast are split for clickable views so the uncast View can be saved and given a
    // listener. The description names both the field and the handler method for error messages.
    view = Utils.findRequiredView(source, R.id.icon_iv, "field 'iconIv' and method 'onViewClicked'");
    target.iconIv = Utils.castView(view, R.id.icon_iv, "field 'iconIv'", ImageView.class);
    iconIvView = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks, so a double tap runs the
    // handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls this same method with itself as the argument. The activity
        // tells them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_tv, "field 'typeTv' and method 'onViewClicked'");
    target.typeTv = Utils.castView(view, R.id.type_tv, "field 'typeTv'", TextView.class);
    typeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.diqu_tv, "field 'diquTv' and method 'onViewClicked'");
    target.diquTv = Utils.castView(view, R.id.diqu_tv, "field 'diquTv'", TextView.class);
    diquTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shenfen_tv, "field 'shenfenTv' and method 'onViewClicked'");
    target.shenfenTv = Utils.castView(view, R.id.shenfen_tv, "field 'shenfenTv'", TextView.class);
    shenfenTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liupai_tv, "field 'liupaiTv' and method 'onViewClicked'");
    target.liupaiTv = Utils.castView(view, R.id.liupai_tv, "field 'liupaiTv'", TextView.class);
    liupaiTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jianjieEd = Utils.findRequiredViewAsType(source, R.id.jianjie_ed, "field 'jianjieEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.zhengjianType_tv, "field 'zhengjianTypeTv' and method 'onViewClicked'");
    target.zhengjianTypeTv = Utils.castView(view, R.id.zhengjianType_tv, "field 'zhengjianTypeTv'", TextView.class);
    zhengjianTypeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two fields are bound as EditText despite their names, so the activity's fields must be
    // able to hold an EditText.
    target.zhengjianNumTv = Utils.findRequiredViewAsType(source, R.id.zhengjianNum_tv, "field 'zhengjianNumTv'", EditText.class);
    target.realNameTv = Utils.findRequiredViewAsType(source, R.id.realName_tv, "field 'realNameTv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.guoji_tv, "field 'guojiTv' and method 'onViewClicked'");
    target.guojiTv = Utils.castView(view, R.id.guoji_tv, "field 'guojiTv'", TextView.class);
    guojiTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", TextView.class);
    sureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivSelect is only stored and gets no click listener in this binding.
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.login_rule_btn, "field 'loginRuleBtn' and method 'onViewClicked'");
    target.loginRuleBtn = Utils.castView(view, R.id.login_rule_btn, "field 'loginRuleBtn'", TextView.class);
    loginRuleBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rule, "field 'llRule' and method 'onViewClicked'");
    target.llRule = Utils.castView(view, R.id.ll_rule, "field 'llRule'", LinearLayout.class);
    llRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ziliaoEd = Utils.findRequiredViewAsType(source, R.id.ziliao_ed, "field 'ziliaoEd'", EditText.class);
    target.jingliEd = Utils.findRequiredViewAsType(source, R.id.jingli_ed, "field 'jingliEd'", EditText.class);
    target.chengyuanEd = Utils.findRequiredViewAsType(source, R.id.chengyuan_ed, "field 'chengyuanEd'", EditText.class);
    // The second icon view is kept in icon1IvView, which unbind() clears last.
    view = Utils.findRequiredView(source, R.id.icon_iv1, "field 'iconIv1' and method 'onViewClicked'");
    target.iconIv1 = Utils.castView(view, R.id.icon_iv1, "field 'iconIv1'", ImageView.class);
    icon1IvView = view;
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
    RuzhuActivity target = this.target;
    // A second unbind() call fails fast here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding is marked as spent even if a later
    // step throws.
    this.target = null;

    target.topTitle = null;
    target.nameEd = null;
    target.iconIv = null;
    target.typeTv = null;
    target.diquTv = null;
    target.shenfenTv = null;
    target.liupaiTv = null;
    target.jianjieEd = null;
    target.zhengjianTypeTv = null;
    target.zhengjianNumTv = null;
    target.realNameTv = null;
    target.guojiTv = null;
    target.sureBtn = null;
    target.ivSelect = null;
    target.loginRuleBtn = null;
    target.llRule = null;
    target.ziliaoEd = null;
    target.jingliEd = null;
    target.chengyuanEd = null;
    target.iconIv1 = null;

    // Each anonymous listener captures the activity. Removing the listeners stops the views from
    // keeping the activity reachable.
    iconIvView.setOnClickListener(null);
    iconIvView = null;
    typeTvView.setOnClickListener(null);
    typeTvView = null;
    diquTvView.setOnClickListener(null);
    diquTvView = null;
    shenfenTvView.setOnClickListener(null);
    shenfenTvView = null;
    liupaiTvView.setOnClickListener(null);
    liupaiTvView = null;
    zhengjianTypeTvView.setOnClickListener(null);
    zhengjianTypeTvView = null;
    guojiTvView.setOnClickListener(null);
    guojiTvView = null;
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
    loginRuleBtnView.setOnClickListener(null);
    loginRuleBtnView = null;
    llRuleView.setOnClickListener(null);
    llRuleView = null;
    icon1IvView.setOnClickListener(null);
    icon1IvView = null;
  }
}
