/*
 * Fills ChangeNameActivity's title and name fields from a view tree and clears them again later.
 * The one-argument constructor uses the activity's decor view as that tree. unbind works once: it
 * nulls target, so a second call throws.
 */
package com.solvalia.lalifa.ui.mine.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvalia.lalifa.R;
import com.solvalia.lalifa.weight.MyTitleView;

public class ChangeNameActivity_ViewBinding implements Unbinder {
    private ChangeNameActivity target;

    @UiThread
    public ChangeNameActivity_ViewBinding(ChangeNameActivity changeNameActivity) {
        this(changeNameActivity, changeNameActivity.getWindow().getDecorView());
    }

    @UiThread
    public ChangeNameActivity_ViewBinding(ChangeNameActivity changeNameActivity, View view) {
        this.target = changeNameActivity;
        // findRequiredViewAsType fails with the quoted field description when the id is missing or
        // the view has a different type, so a layout without these ids cannot bind.
        changeNameActivity.topTitle = Utils.findRequiredViewAsType(view, R.id.top_title, "field 'topTitle'", MyTitleView.class);
        changeNameActivity.nameEd = Utils.findRequiredViewAsType(view, R.id.name_ed, "field 'nameEd'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeNameActivity changeNameActivity = this.target;
        // A non-null target is the only sign that the bindings are still live.
        if (changeNameActivity != null) {
            this.target = null;
            changeNameActivity.topTitle = null;
            changeNameActivity.nameEd = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
