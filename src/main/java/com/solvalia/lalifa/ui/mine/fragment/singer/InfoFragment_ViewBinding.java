/*
 * Binds the four TextView fields of InfoFragment to the views with matching ids inside the given
 * root, and clears them again on unbind.
 */
package com.solvalia.lalifa.ui.mine.fragment.singer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvalia.lalifa.R;

public class InfoFragment_ViewBinding implements Unbinder {
    private InfoFragment target;

    /**
     * Throws IllegalStateException naming the field if any id is missing or is not a TextView.
     */
    @UiThread
    public InfoFragment_ViewBinding(InfoFragment target, View source) {
        this.target = target;

        target.jianjieTv = Utils.findRequiredViewAsType(source, R.id.jianjie_tv, "field 'jianjieTv'", TextView.class);
        target.ziliaoTv = Utils.findRequiredViewAsType(source, R.id.ziliao_tv, "field 'ziliaoTv'", TextView.class);
        target.lichengTv = Utils.findRequiredViewAsType(source, R.id.licheng_tv, "field 'lichengTv'", TextView.class);
        target.partnerTv = Utils.findRequiredViewAsType(source, R.id.partner_tv, "field 'partnerTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is cleared before the fields, so only the first unbind call does any work and
        // later calls throw.
        InfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.jianjieTv = null;
        target.ziliaoTv = null;
        target.lichengTv = null;
        target.partnerTv = null;
    }
}
