/*
 * Connects SongFragment's annotated views and routes clicks on paly_ll and down_ll to its
 * onViewClicked. The constructor binds each required view by id. For the two clickable views it
 * also installs a debouncing listener and remembers the view. unbind nulls the fields, removes
 * those listeners and forgets the views, and it may run only once.
 */
package com.solvalia.lalifa.ui.mine.fragment.singer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvalia.lalifa.R;

public class SongFragment_ViewBinding implements Unbinder {
    private SongFragment target;

    /**
     * Kept apart from the target's fields so unbind can still remove the listeners after those
     * fields are nulled.
     */
    private View palyLlView;
    private View downLlView;

    @UiThread
    public SongFragment_ViewBinding(final SongFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView then castView is used where a listener is attached: the untyped view
        // takes the listener and the typed one goes into the field. Both calls throw
        // IllegalStateException when the id is missing or the view has another class.
        view = Utils.findRequiredView(source, R.id.paly_ll, "field 'palyLl' and method 'onViewClicked'");
        target.palyLl = Utils.castView(view, R.id.paly_ll, "field 'palyLl'", LinearLayout.class);
        palyLlView = view;
        // DebouncingOnClickListener suppresses a quick repeat click, so a fast double tap does not
        // run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.down_ll, "field 'downLl' and method 'onViewClicked'");
        target.downLl = Utils.castView(view, R.id.down_ll, "field 'downLl'", LinearLayout.class);
        downLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.listNoDataImv = Utils.findRequiredViewAsType(source, R.id.list_no_data_imv, "field 'listNoDataImv'", ImageView.class);
        target.listNoDataTv = Utils.findRequiredViewAsType(source, R.id.list_no_data_tv, "field 'listNoDataTv'", TextView.class);
        target.listNoDataBtn = Utils.findRequiredViewAsType(source, R.id.list_no_data_btn, "field 'listNoDataBtn'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // Kept as a plain View, so any view type can carry this id.
        target.listNoDataLay = Utils.findRequiredView(source, R.id.list_no_data_lay, "field 'listNoDataLay'");
    }

    @Override
    @CallSuper
    public void unbind() {
        SongFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.palyLl = null;
        target.downLl = null;
        target.recycler = null;
        target.listNoDataImv = null;
        target.listNoDataTv = null;
        target.listNoDataBtn = null;
        target.refreshLayout = null;
        target.listNoDataLay = null;

        // Removing the listeners drops their reference to the fragment before the views themselves
        // are released.
        palyLlView.setOnClickListener(null);
        palyLlView = null;
        downLlView.setOnClickListener(null);
        downLlView = null;
    }
}
