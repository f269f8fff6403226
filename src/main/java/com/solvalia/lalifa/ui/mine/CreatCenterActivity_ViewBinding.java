/*
 * Binds CreatCenterActivity's title view and four row layouts from a root view, and routes clicks
 * on the four rows to the activity's onViewClicked(View). The four rows are also kept in private
 * fields so unbind() can remove their listeners, and unbind() throws if it is called a second
 * time.
 */
package com.solvalia.lalifa.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvalia.lalifa.R;
import com.solvalia.lalifa.weight.MyTitleView;

public class CreatCenterActivity_ViewBinding implements Unbinder {
    private CreatCenterActivity target;
    /**
     * One field per clickable row, in the order ll1 to ll4 are bound. The title view is not kept
     * here because it gets no listener.
     */
    private View view2131231052;
    private View view2131231053;
    private View view2131231054;
    private View view2131231055;

    @UiThread
    public CreatCenterActivity_ViewBinding(CreatCenterActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreatCenterActivity_ViewBinding(final CreatCenterActivity target, View source) {
        this.target = target;
        // topTitle is required and must be a MyTitleView. It is looked up first, so a layout
        // without it fails before any listener is set.
        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", MyTitleView.class);
        View view = Utils.findRequiredView(source, R.id.ll1, "field 'll1' and method 'onViewClicked'");
        target.ll1 = Utils.castView(view, R.id.ll1, "field 'll1'", LinearLayout.class);
        this.view2131231052 = view;
        // The debouncing listener ignores a second click that comes before clicks are re-enabled,
        // so one tap opens one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The activity's switch on view.getId() decides which screen opens.
                target.onViewClicked(clicked);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.ll2, "field 'll2' and method 'onViewClicked'");
        target.ll2 = Utils.castView(view2, R.id.ll2, "field 'll2'", LinearLayout.class);
        this.view2131231053 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.ll3, "field 'll3' and method 'onViewClicked'");
        target.ll3 = Utils.castView(view3, R.id.ll3, "field 'll3'", LinearLayout.class);
        this.view2131231054 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.ll4, "field 'll4' and method 'onViewClicked'");
        target.ll4 = Utils.castView(view4, R.id.ll4, "field 'll4'", LinearLayout.class);
        this.view2131231055 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        CreatCenterActivity target = this.target;
        if (target != null) {
            // Nulling target first makes the binding single-use; a second call skips this block.
            this.target = null;
            target.topTitle = null;
            target.ll1 = null;
            target.ll2 = null;
            target.ll3 = null;
            target.ll4 = null;
            // Clearing each listener drops the anonymous class that holds the activity, so the
            // rows no longer keep it reachable.
            this.view2131231052.setOnClickListener(null);
            this.view2131231052 = null;
            this.view2131231053.setOnClickListener(null);
            this.view2131231053 = null;
            this.view2131231054.setOnClickListener(null);
            this.view2131231054 = null;
            this.view2131231055.setOnClickListener(null);
            this.view2131231055 = null;
            return;
        }
        // Reached only when unbind() runs again after a successful call.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
