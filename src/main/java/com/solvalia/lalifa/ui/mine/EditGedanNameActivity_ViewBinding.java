/*
 * Binds the title, text field and delete icon of EditGedanNameActivity and sends delete-icon
 * clicks to its no-argument onViewClicked. Lookups throw if a required view is missing from the
 * root. Call unbind once: it nulls the three fields, detaches the listener, and fails on a second
 * call.
 */
package com.solvalia.lalifa.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvalia.lalifa.R;
import com.solvalia.lalifa.weight.MyTitleView;

public class EditGedanNameActivity_ViewBinding implements Unbinder {
    private EditGedanNameActivity target;

    /**
     * Held so that unbind can still remove the listener after it has set target.delIv to null.
     */
    private View delIvView;

    @UiThread
    public EditGedanNameActivity_ViewBinding(EditGedanNameActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditGedanNameActivity_ViewBinding(final EditGedanNameActivity target, View source) {
        this.target = target;

        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", MyTitleView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.del_iv, "field 'delIv' and method 'onViewClicked'");
        target.delIv = Utils.castView(view, R.id.del_iv, "field 'delIv'", ImageView.class);
        delIvView = view;
        // A debounced listener, so a rapid double tap clears the field once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        EditGedanNameActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topTitle = null;
        target.nameTv = null;
        target.delIv = null;

        delIvView.setOnClickListener(null);
        delIvView = null;
    }
}
