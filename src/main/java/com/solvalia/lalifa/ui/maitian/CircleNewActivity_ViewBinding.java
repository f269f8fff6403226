/*
 * Binds CircleNewActivity's title bar, list, refresh layout and empty-state views to its fields,
 * and clears them again in unbind. No listeners are set here. Each lookup throws if the id is
 * missing or the view has another type.
 */
package com.solvalia.lalifa.ui.maitian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.weight.MyTitleView;

public class CircleNewActivity_ViewBinding implements Unbinder {
    private CircleNewActivity target;

    @UiThread
    public CircleNewActivity_ViewBinding(CircleNewActivity target) {
        // Looks views up in the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CircleNewActivity_ViewBinding(CircleNewActivity target, View source) {
        this.target = target;

        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", MyTitleView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.listNoDataImv = Utils.findRequiredViewAsType(source, R.id.list_no_data_imv, "field 'listNoDataImv'", ImageView.class);
        target.listNoDataTv = Utils.findRequiredViewAsType(source, R.id.list_no_data_tv, "field 'listNoDataTv'", TextView.class);
        target.listNoDataBtn = Utils.findRequiredViewAsType(source, R.id.list_no_data_btn, "field 'listNoDataBtn'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CircleNewActivity target = this.target;
        // Throws on a second unbind because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topTitle = null;
        target.recycler = null;
        target.listNoDataImv = null;
        target.listNoDataTv = null;
        target.listNoDataBtn = null;
        target.refreshLayout = null;
    }
}
