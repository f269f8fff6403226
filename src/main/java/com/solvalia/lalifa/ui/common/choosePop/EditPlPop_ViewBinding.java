/*
 * Connects EditPlPop's four bound fields to views found under a source view. Taps on the send view
 * go to onViewClicked through a debouncing listener. unbind clears the fields and the listener,
 * and it may run only once.
 */
package com.solvalia.lalifa.ui.common.choosePop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvalia.lalifa.R;

public class EditPlPop_ViewBinding implements Unbinder {
    private EditPlPop target;

    /**
     * Keeps the send view so unbind can detach its listener.
     */
    private View view2131231285;

    @UiThread
    public EditPlPop_ViewBinding(EditPlPop target) {
        // Uses the popup itself as the root to search for views.
        this(target, target);
    }

    @UiThread
    public EditPlPop_ViewBinding(final EditPlPop target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing, and its message is built from the
        // quoted description.
        target.inputEd = Utils.findRequiredViewAsType(source, R.id.input_ed, "field 'inputEd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.send_tv, "field 'sendTv' and method 'onViewClicked'");
        target.sendTv = Utils.castView(view, R.id.send_tv, "field 'sendTv'", TextView.class);
        view2131231285 = view;
        // The debouncing listener drops rapid repeat taps, so one quick double tap does not start
        // two sends.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.botRl = Utils.findRequiredViewAsType(source, R.id.bot_rl, "field 'botRl'", RelativeLayout.class);
        target.fragmetGoodStand = Utils.findRequiredViewAsType(source, R.id.fragmet_good_stand, "field 'fragmetGoodStand'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditPlPop target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a second call fails the guard above.
        this.target = null;

        target.inputEd = null;
        target.sendTv = null;
        target.botRl = null;
        target.fragmetGoodStand = null;

        // The listener captures target, so detaching it releases the popup.
        view2131231285.setOnClickListener(null);
        view2131231285 = null;
    }
}
