/*
 * Connects DaowenActivity's annotated fields and its click handler to views in a layout. The
 * constructor looks up each id under a root view, casts it to the field's type and assigns it. For
 * the three clickable image views it also keeps the view and installs a listener that forwards to
 * onViewClicked. unbind reverses this by clearing every field and removing those listeners, and it
 * may run only once per binder.
 */
package com.solvalia.lalifa.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvalia.base.widget.tablayout.SlidingTabLayout;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.weight.MyTitleView;

public class DaowenActivity_ViewBinding implements Unbinder {
    /**
     * Activity being filled in; unbind sets it to null, which is how a second unbind is detected.
     */
    private DaowenActivity target;

    /**
     * Views that received click listeners, kept so that unbind can remove those listeners later.
     */
    private View view2131231305;
    private View view2131231178;
    private View view2131230938;

    @UiThread
    public DaowenActivity_ViewBinding(DaowenActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole window
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DaowenActivity_ViewBinding(final DaowenActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // quoted text names the field in that error.
        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", MyTitleView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.listNoDataImv = Utils.findRequiredViewAsType(source, R.id.list_no_data_imv, "field 'listNoDataImv'", ImageView.class);
        target.listNoDataTv = Utils.findRequiredViewAsType(source, R.id.list_no_data_tv, "field 'listNoDataTv'", TextView.class);
        target.listNoDataBtn = Utils.findRequiredViewAsType(source, R.id.list_no_data_btn, "field 'listNoDataBtn'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // Click-bound views are found and cast in two steps, so the same view ends up both in the
        // activity field and in view2131231305 for unbinding.
        view = Utils.findRequiredView(source, R.id.singer_iv, "field 'singerIv' and method 'onViewClicked'");
        target.singerIv = Utils.castView(view, R.id.singer_iv, "field 'singerIv'", ImageView.class);
        view2131231305 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has processed the
        // current one, then passes the clicked view to the shared handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.play_iv, "field 'playIv' and method 'onViewClicked'");
        target.playIv = Utils.castView(view, R.id.play_iv, "field 'playIv'", ImageView.class);
        view2131231178 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.gedan_iv, "field 'gedanIv' and method 'onViewClicked'");
        target.gedanIv = Utils.castView(view, R.id.gedan_iv, "field 'gedanIv'", ImageView.class);
        view2131230938 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These plain views are only assigned, because no click method is bound to them.
        target.playLl = Utils.findRequiredViewAsType(source, R.id.play_ll, "field 'playLl'", LinearLayout.class);
        target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DaowenActivity target = this.target;
        // A second call finds target already null and throws, so each binder unbinds at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from referencing views after unbinding.
        target.topTitle = null;
        target.recycler = null;
        target.listNoDataImv = null;
        target.listNoDataTv = null;
        target.listNoDataBtn = null;
        target.refreshLayout = null;
        target.singerIv = null;
        target.titleTv = null;
        target.contentTv = null;
        target.playIv = null;
        target.gedanIv = null;
        target.playLl = null;
        target.slidingTabLayout = null;
        target.viewPager = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so the views
        // no longer keep it reachable.
        view2131231305.setOnClickListener(null);
        view2131231305 = null;
        view2131231178.setOnClickListener(null);
        view2131231178 = null;
        view2131230938.setOnClickListener(null);
        view2131230938 = null;
    }
}
