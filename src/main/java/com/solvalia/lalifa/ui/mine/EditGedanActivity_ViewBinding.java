/*
 * Binds EditGedanActivity's views and sends clicks on both the cover image and the category text
 * to onViewClicked(View), which tells them apart by view id. The constructor throws if a required
 * view is missing from the given root. Call unbind once: it nulls the five fields, detaches both
 * listeners, and throws on a second call.
 */
package com.solvalia.lalifa.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvalia.lalifa.R;
import com.solvalia.lalifa.weight.MyTitleView;

public class EditGedanActivity_ViewBinding implements Unbinder {
    private EditGedanActivity target;

    /**
     * Raw views held so that unbind can detach their listeners after it has nulled the activity's
     * fields.
     */
    private View iconIvView;
    private View typeTvView;

    @UiThread
    public EditGedanActivity_ViewBinding(EditGedanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditGedanActivity_ViewBinding(final EditGedanActivity target, View source) {
        this.target = target;

        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", MyTitleView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.icon_iv, "field 'iconIv' and method 'onViewClicked'");
        target.iconIv = Utils.castView(view, R.id.icon_iv, "field 'iconIv'", ImageView.class);
        iconIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on because one handler serves both views and switches
                // on its id.
                target.onViewClicked(p0);
            }
        });
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", EditText.class);
        view = Utils.findRequiredView(source, R.id.type_tv, "field 'typeTv' and method 'onViewClicked'");
        target.typeTv = Utils.castView(view, R.id.type_tv, "field 'typeTv'", TextView.class);
        typeTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.desTv = Utils.findRequiredViewAsType(source, R.id.des_tv, "field 'desTv'", EditText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        EditGedanActivity target = this.target;
        // target is cleared right after this check, so only the first unbind does any work and a
        // repeat fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topTitle = null;
        target.iconIv = null;
        target.nameTv = null;
        target.typeTv = null;
        target.desTv = null;

        iconIvView.setOnClickListener(null);
        iconIvView = null;
        typeTvView.setOnClickListener(null);
        typeTvView = null;
    }
}
