/*
 * Wires InfoActivity's fields to views in a view tree, routes taps on eight of those views to
 * onViewClicked, and undoes both in unbind. The one-argument constructor uses the activity's decor
 * view. Each clickable view is looked up once and cast into its activity field. It is also kept in
 * a matching field here, so unbind can remove its listener without looking it up again. After
 * unbind has cleared target, a second unbind throws IllegalStateException.
 */
package com.solvalia.lalifa.ui.mine.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvalia.lalifa.R;

public class InfoActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, which uses it to tell whether the bindings are
     * already cleared.
     */
    private InfoActivity target;
    /**
     * These eight fields each hold one clickable view so that unbind can detach its listener.
     * view2131230771 is back_iv, view2131230963 icon_iv, view2131231113 name_ll, view2131230939
     * gender_ll, view2131231161 phone_ll, view2131230884 email_ll, view2131231149 parter_ll and
     * view2131231475 zuozhe_ll.
     */
    private View view2131230771;
    private View view2131230963;
    private View view2131231113;
    private View view2131230939;
    private View view2131231161;
    private View view2131230884;
    private View view2131231149;
    private View view2131231475;

    @UiThread
    public InfoActivity_ViewBinding(InfoActivity infoActivity) {
        this(infoActivity, infoActivity.getWindow().getDecorView());
    }

    @UiThread
    public InfoActivity_ViewBinding(final InfoActivity infoActivity, View view) {
        this.target = infoActivity;
        // findRequiredView throws with the given description when back_iv is absent. castView
        // checks the type separately, so one view object serves both the field and the listener.
        View findRequiredView = Utils.findRequiredView(view, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
        infoActivity.backIv = Utils.castView(findRequiredView, R.id.back_iv, "field 'backIv'", ImageView.class);
        this.view2131230771 = findRequiredView;
        // DebouncingOnClickListener drops repeated taps that arrive in quick succession. It then
        // hands the tapped view to onViewClicked, which switches on the view's id.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                infoActivity.onViewClicked(view2);
            }
        });
        // The avatar icon is both a field that initView loads into and a tap target that leads to
        // ChangeInfoActivity.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.icon_iv, "field 'iconIv' and method 'onViewClicked'");
        infoActivity.iconIv = Utils.castView(findRequiredView2, R.id.icon_iv, "field 'iconIv'", ImageView.class);
        this.view2131230963 = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                infoActivity.onViewClicked(view2);
            }
        });
        // Display-only views are found and type-checked in one call and get no listener.
        infoActivity.nameTv = Utils.findRequiredViewAsType(view, R.id.name_tv, "field 'nameTv'", TextView.class);
        infoActivity.isMusicTv = Utils.findRequiredViewAsType(view, R.id.isMusic_tv, "field 'isMusicTv'", TextView.class);
        infoActivity.fansTv = Utils.findRequiredViewAsType(view, R.id.fans_tv, "field 'fansTv'", TextView.class);
        infoActivity.idTv = Utils.findRequiredViewAsType(view, R.id.id_tv, "field 'idTv'", TextView.class);
        // juanzhengLl is bound but gets no listener and is absent from onViewClicked's id list.
        infoActivity.juanzhengLl = Utils.findRequiredViewAsType(view, R.id.juanzheng_ll, "field 'juanzhengLl'", LinearLayout.class);
        infoActivity.nickNameTv = Utils.findRequiredViewAsType(view, R.id.nickName_tv, "field 'nickNameTv'", TextView.class);
        View findRequiredView3 = Utils.findRequiredView(view, R.id.name_ll, "field 'nameLl' and method 'onViewClicked'");
        infoActivity.nameLl = Utils.castView(findRequiredView3, R.id.name_ll, "field 'nameLl'", LinearLayout.class);
        this.view2131231113 = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                infoActivity.onViewClicked(view2);
            }
        });
        infoActivity.genderTv = Utils.findRequiredViewAsType(view, R.id.gender_tv, "field 'genderTv'", TextView.class);
        // The gender row, like name_ll and icon_iv, opens ChangeInfoActivity when tapped, once
        // profile data has loaded.
        View findRequiredView4 = Utils.findRequiredView(view, R.id.gender_ll, "field 'genderLl' and method 'onViewClicked'");
        infoActivity.genderLl = Utils.castView(findRequiredView4, R.id.gender_ll, "field 'genderLl'", LinearLayout.class);
        this.view2131230939 = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                infoActivity.onViewClicked(view2);
            }
        });
        infoActivity.phoneTv = Utils.findRequiredViewAsType(view, R.id.phone_tv, "field 'phoneTv'", TextView.class);
        // phone_ll, email_ll, parter_ll and zuozhe_ll also get listeners, but onViewClicked
        // returns without acting for them.
        View findRequiredView5 = Utils.findRequiredView(view, R.id.phone_ll, "field 'phoneLl' and method 'onViewClicked'");
        infoActivity.phoneLl = Utils.castView(findRequiredView5, R.id.phone_ll, "field 'phoneLl'", LinearLayout.class);
        this.view2131231161 = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                infoActivity.onViewClicked(view2);
            }
        });
        infoActivity.emailTv = Utils.findRequiredViewAsType(view, R.id.email_tv, "field 'emailTv'", TextView.class);
        View findRequiredView6 = Utils.findRequiredView(view, R.id.email_ll, "field 'emailLl' and method 'onViewClicked'");
        infoActivity.emailLl = Utils.castView(findRequiredView6, R.id.email_ll, "field 'emailLl'", LinearLayout.class);
        this.view2131230884 = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                infoActivity.onViewClicked(view2);
            }
        });
        infoActivity.parterTv = Utils.findRequiredViewAsType(view, R.id.parter_tv, "field 'parterTv'", TextView.class);
        View findRequiredView7 = Utils.findRequiredView(view, R.id.parter_ll, "field 'parterLl' and method 'onViewClicked'");
        infoActivity.parterLl = Utils.castView(findRequiredView7, R.id.parter_ll, "field 'parterLl'", LinearLayout.class);
        this.view2131231149 = findRequiredView7;
        findRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                infoActivity.onViewClicked(view2);
            }
        });
        infoActivity.zuozheTv = Utils.findRequiredViewAsType(view, R.id.zuozhe_tv, "field 'zuozheTv'", TextView.class);
        View findRequiredView8 = Utils.findRequiredView(view, R.id.zuozhe_ll, "field 'zuozheLl' and method 'onViewClicked'");
        infoActivity.zuozheLl = Utils.castView(findRequiredView8, R.id.zuozhe_ll, "field 'zuozheLl'", LinearLayout.class);
        this.view2131231475 = findRequiredView8;
        findRequiredView8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                infoActivity.onViewClicked(view2);
            }
        });
        // heartIv and bgIv are written by InfoActivity.initView, so they must be bound before any
        // reply reaches that method.
        infoActivity.heartIv = Utils.findRequiredViewAsType(view, R.id.heart_iv, "field 'heartIv'", ImageView.class);
        infoActivity.bgIv = Utils.findRequiredViewAsType(view, R.id.bg_iv, "field 'bgIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InfoActivity infoActivity = this.target;
        // target is nulled first, so a second call falls through to the exception instead of
        // clearing views again.
        if (infoActivity != null) {
            this.target = null;
            // Every bound field is reset so the activity keeps no view references after unbinding.
            infoActivity.backIv = null;
            infoActivity.iconIv = null;
            infoActivity.nameTv = null;
            infoActivity.isMusicTv = null;
            infoActivity.fansTv = null;
            infoActivity.idTv = null;
            infoActivity.juanzhengLl = null;
            infoActivity.nickNameTv = null;
            infoActivity.nameLl = null;
            infoActivity.genderTv = null;
            infoActivity.genderLl = null;
            infoActivity.phoneTv = null;
            infoActivity.phoneLl = null;
            infoActivity.emailTv = null;
            infoActivity.emailLl = null;
            infoActivity.parterTv = null;
            infoActivity.parterLl = null;
            infoActivity.zuozheTv = null;
            infoActivity.zuozheLl = null;
            infoActivity.heartIv = null;
            infoActivity.bgIv = null;
            // Each listener is removed before its stored view is dropped, so the views no longer
            // call back into the activity through onViewClicked.
            this.view2131230771.setOnClickListener(null);
            this.view2131230771 = null;
            this.view2131230963.setOnClickListener(null);
            this.view2131230963 = null;
            this.view2131231113.setOnClickListener(null);
            this.view2131231113 = null;
            this.view2131230939.setOnClickListener(null);
            this.view2131230939 = null;
            this.view2131231161.setOnClickListener(null);
            this.view2131231161 = null;
            this.view2131230884.setOnClickListener(null);
            this.view2131230884 = null;
            this.view2131231149.setOnClickListener(null);
            this.view2131231149 = null;
            this.view2131231475.setOnClickListener(null);
            this.view2131231475 = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
