/*
 * Binds SonglibraryActivity's views with Butter Knife. The constructor looks up each required view
 * by id in the source hierarchy and assigns it to the activity's package-visible fields. It also
 * attaches a debouncing click listener to six of those views, each forwarding to
 * target.onViewClicked. unbind must come after construction, on the UI thread and only once: it
 * nulls the activity fields and detaches the six listeners, and a second call throws.
 */
package com.solvalia.lalifa.ui.home;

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
import com.solvalia.lalifa.weight.MyTitleView;
import com.solvalia.lalifa.weight.circleprogress.CircleProgressView;

/**
 * Binds the views of SonglibraryActivity and routes six clickable views to its onViewClicked;
 * unbind reverses both.
 */
public class SonglibraryActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which sets it to null and then uses that null to
     * reject any later call.
     */
    private SonglibraryActivity target;

    /**
     * These six views are kept here so unbind can still detach their listeners after the target's
     * own fields have been set to null.
     */
    private View playAllLlView;
    private View moreLlView;
    private View playIvView;
    private View gedanIvView;
    private View playLlView;
    private View nextIvView;

    /**
     * Searches the whole window's decor view, so the activity's layout must already be set, or the
     * required lookups below fail.
     */
    @UiThread
    public SonglibraryActivity_ViewBinding(SonglibraryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SonglibraryActivity_ViewBinding(final SonglibraryActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it is first found as a plain View, then cast for the
        // activity field, and the same object is stored in the matching field here so unbind can
        // remove its listener.
        View view;
        // Butter Knife's required lookups throw IllegalStateException naming the field when the id
        // is missing or the view has another type, so a layout lacking any of these ids fails at
        // bind time rather than leaving a null field.
        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", MyTitleView.class);
        view = Utils.findRequiredView(source, R.id.play_all_ll, "field 'playAllLl' and method 'onViewClicked'");
        target.playAllLl = Utils.castView(view, R.id.play_all_ll, "field 'playAllLl'", LinearLayout.class);
        playAllLlView = view;
        // Every listener captures the final target and passes the tapped view, so onViewClicked
        // can tell the six sources apart by id; the debouncing base collapses rapid repeated taps
        // into one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.more_ll, "field 'moreLl' and method 'onViewClicked'");
        target.moreLl = Utils.castView(view, R.id.more_ll, "field 'moreLl'", LinearLayout.class);
        moreLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.listNoDataImv = Utils.findRequiredViewAsType(source, R.id.list_no_data_imv, "field 'listNoDataImv'", ImageView.class);
        target.listNoDataTv = Utils.findRequiredViewAsType(source, R.id.list_no_data_tv, "field 'listNoDataTv'", TextView.class);
        target.listNoDataBtn = Utils.findRequiredViewAsType(source, R.id.list_no_data_btn, "field 'listNoDataBtn'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.singerIv = Utils.findRequiredViewAsType(source, R.id.singer_iv, "field 'singerIv'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.play_iv, "field 'playIv' and method 'onViewClicked'");
        target.playIv = Utils.castView(view, R.id.play_iv, "field 'playIv'", ImageView.class);
        playIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.gedan_iv, "field 'gedanIv' and method 'onViewClicked'");
        target.gedanIv = Utils.castView(view, R.id.gedan_iv, "field 'gedanIv'", ImageView.class);
        gedanIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.play_ll, "field 'playLl' and method 'onViewClicked'");
        target.playLl = Utils.castView(view, R.id.play_ll, "field 'playLl'", LinearLayout.class);
        playLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.totalNumTv = Utils.findRequiredViewAsType(source, R.id.totalNum_tv, "field 'totalNumTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.next_iv, "field 'nextIv' and method 'onViewClicked'");
        target.nextIv = Utils.castView(view, R.id.next_iv, "field 'nextIv'", ImageView.class);
        nextIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound as a plain View with no type check, unlike the other fields.
        target.listNoDataLay = Utils.findRequiredView(source, R.id.list_no_data_lay, "field 'listNoDataLay'");
        target.progressBarBot = Utils.findRequiredViewAsType(source, R.id.progressBar_bot, "field 'progressBarBot'", CircleProgressView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local and cleared before any other work, so a second unbind
        // sees null and throws instead of running twice.
        SonglibraryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields stops the activity from holding the view tree after
        // unbinding.
        target.topTitle = null;
        target.playAllLl = null;
        target.moreLl = null;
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
        target.totalNumTv = null;
        target.nextIv = null;
        target.listNoDataLay = null;
        target.progressBarBot = null;

        // Listeners are removed through the views kept in this object because the activity's
        // fields are already null; each listener holds the target, so leaving it attached would
        // keep the activity reachable from the view.
        playAllLlView.setOnClickListener(null);
        playAllLlView = null;
        moreLlView.setOnClickListener(null);
        moreLlView = null;
        playIvView.setOnClickListener(null);
        playIvView = null;
        gedanIvView.setOnClickListener(null);
        gedanIvView = null;
        playLlView.setOnClickListener(null);
        playLlView = null;
        nextIvView.setOnClickListener(null);
        nextIvView = null;
    }
}
