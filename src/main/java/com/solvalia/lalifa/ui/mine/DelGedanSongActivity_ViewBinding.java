/*
 * Wires the views of DelGedanSongActivity's layout into its fields and sends clicks on the sel_iv
 * image to the activity's no-argument onViewClicked. The two-argument constructor does every
 * lookup against a given root view, and the one-argument form passes the window's decor view as
 * that root. Call unbind once: it nulls the target's eight view fields and detaches the click
 * listener, and a second call throws.
 */
package com.solvalia.lalifa.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.weight.MyTitleView;

public class DelGedanSongActivity_ViewBinding implements Unbinder {
    private DelGedanSongActivity target;

    /**
     * Held apart from target.selIv because unbind nulls the activity's field first and then still
     * needs this reference to remove the click listener.
     */
    private View selIvView;

    @UiThread
    public DelGedanSongActivity_ViewBinding(DelGedanSongActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DelGedanSongActivity_ViewBinding(final DelGedanSongActivity target, View source) {
        this.target = target;

        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", MyTitleView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.listNoDataImv = Utils.findRequiredViewAsType(source, R.id.list_no_data_imv, "field 'listNoDataImv'", ImageView.class);
        target.listNoDataTv = Utils.findRequiredViewAsType(source, R.id.list_no_data_tv, "field 'listNoDataTv'", TextView.class);
        target.listNoDataBtn = Utils.findRequiredViewAsType(source, R.id.list_no_data_btn, "field 'listNoDataBtn'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        View view;
        // The raw View is fetched and cast in two steps because it is needed both for the typed
        // field and for attaching the listener. A missing or wrongly typed view throws here, with
        // the quoted description in the message.
        view = Utils.findRequiredView(source, R.id.sel_iv, "field 'selIv' and method 'onViewClicked'");
        target.selIv = Utils.castView(view, R.id.sel_iv, "field 'selIv'", ImageView.class);
        selIvView = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // handled, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.botRl = Utils.findRequiredViewAsType(source, R.id.bot_rl, "field 'botRl'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        DelGedanSongActivity target = this.target;
        // Because target is cleared right after this check, a repeated unbind fails here instead
        // of nulling the activity's fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topTitle = null;
        target.recycler = null;
        target.listNoDataImv = null;
        target.listNoDataTv = null;
        target.listNoDataBtn = null;
        target.refreshLayout = null;
        target.selIv = null;
        target.botRl = null;

        selIvView.setOnClickListener(null);
        selIvView = null;
    }
}
