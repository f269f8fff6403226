/*
 * Connects InfoFragment1's annotated view fields to the views of its inflated layout, and
 * disconnects them again. The constructor looks up each id in the given root view and stores the
 * typed result in the matching field of the target. unbind nulls the same fields so the fragment
 * holds no views once its view is gone. The constructor must run before any field is read, and a
 * binding can be unbound only once; a second call throws.
 */
package com.solvalia.lalifa.ui.mine.fragment.singer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvalia.lalifa.R;

public class InfoFragment1_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are set. It becomes null after unbind, which is how a repeated
     * unbind is detected.
     */
    private InfoFragment1 target;

    /**
     * Views must be touched on the main thread. Each findRequiredViewAsType call throws
     * IllegalStateException, quoting the description string, when the id is missing or the view is
     * not of the requested class. A layout that drops or retypes any of these ids therefore fails
     * here rather than later.
     */
    @UiThread
    public InfoFragment1_ViewBinding(InfoFragment1 target, View source) {
        this.target = target;

        target.bgIv = Utils.findRequiredViewAsType(source, R.id.bg_iv, "field 'bgIv'", ImageView.class);
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        target.iconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'iconIv'", ImageView.class);
        target.heartIv = Utils.findRequiredViewAsType(source, R.id.heart_iv, "field 'heartIv'", ImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.isMusicTv = Utils.findRequiredViewAsType(source, R.id.isMusic_tv, "field 'isMusicTv'", TextView.class);
        target.fansTv = Utils.findRequiredViewAsType(source, R.id.fans_tv, "field 'fansTv'", TextView.class);
        target.idTv = Utils.findRequiredViewAsType(source, R.id.id_tv, "field 'idTv'", TextView.class);
        target.juanzhengLl = Utils.findRequiredViewAsType(source, R.id.juanzheng_ll, "field 'juanzhengLl'", LinearLayout.class);
        target.nickNameTv = Utils.findRequiredViewAsType(source, R.id.nickName_tv, "field 'nickNameTv'", TextView.class);
        target.nameLl = Utils.findRequiredViewAsType(source, R.id.name_ll, "field 'nameLl'", LinearLayout.class);
        target.genderTv = Utils.findRequiredViewAsType(source, R.id.gender_tv, "field 'genderTv'", TextView.class);
        target.genderLl = Utils.findRequiredViewAsType(source, R.id.gender_ll, "field 'genderLl'", LinearLayout.class);
        target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
        target.phoneLl = Utils.findRequiredViewAsType(source, R.id.phone_ll, "field 'phoneLl'", LinearLayout.class);
        target.emailTv = Utils.findRequiredViewAsType(source, R.id.email_tv, "field 'emailTv'", TextView.class);
        target.emailLl = Utils.findRequiredViewAsType(source, R.id.email_ll, "field 'emailLl'", LinearLayout.class);
        target.parterTv = Utils.findRequiredViewAsType(source, R.id.parter_tv, "field 'parterTv'", TextView.class);
        target.parterLl = Utils.findRequiredViewAsType(source, R.id.parter_ll, "field 'parterLl'", LinearLayout.class);
        target.zuozheTv = Utils.findRequiredViewAsType(source, R.id.zuozhe_tv, "field 'zuozheTv'", TextView.class);
        target.zuozheLl = Utils.findRequiredViewAsType(source, R.id.zuozhe_ll, "field 'zuozheLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is copied to a local and the field is cleared before the views are nulled. A
        // second call therefore sees null and throws instead of running again.
        InfoFragment1 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here, so a new bound field needs a line in
        // both places.
        target.bgIv = null;
        target.backIv = null;
        target.iconIv = null;
        target.heartIv = null;
        target.nameTv = null;
        target.isMusicTv = null;
        target.fansTv = null;
        target.idTv = null;
        target.juanzhengLl = null;
        target.nickNameTv = null;
        target.nameLl = null;
        target.genderTv = null;
        target.genderLl = null;
        target.phoneTv = null;
        target.phoneLl = null;
        target.emailTv = null;
        target.emailLl = null;
        target.parterTv = null;
        target.parterLl = null;
        target.zuozheTv = null;
        target.zuozheLl = null;
    }
}
