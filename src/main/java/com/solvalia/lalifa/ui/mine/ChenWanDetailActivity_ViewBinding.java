/*
 * Looks up every view that ChenWanDetailActivity uses inside a given root view and stores each one
 * in the activity's matching field. For the fifteen clickable views it also attaches a listener
 * that forwards to the activity's onViewClicked(View). The constructor must run on the UI thread
 * once the activity's layout is in place, because a missing id or a wrong widget type throws at
 * once. Each clickable view is also kept in a private field of this class so that unbind() can
 * remove its listener later. unbind() clears the activity's fields and those listeners, and may be
 * called only once.
 */
package com.solvalia.lalifa.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.weight.circleprogress.CircleProgressView;

public class ChenWanDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind() sets this to null, which is how a second
     * unbind() call is detected and rejected.
     */
    private ChenWanDetailActivity target;
    /**
     * Each of these fields holds one clickable view found in the constructor and is kept only so
     * unbind() can remove that view's listener. The names are used as they stand and match the
     * views in the order the constructor assigns them.
     */
    private View view2131230780;
    private View view2131230926;
    private View view2131230867;
    private View view2131230771;
    private View view2131231290;
    private View view2131231023;
    private View view2131231144;
    private View view2131231106;
    private View view2131230839;
    private View view2131230759;
    private View view2131231305;
    private View view2131231178;
    private View view2131230938;
    private View view2131231179;
    private View view2131231119;

    @UiThread
    public ChenWanDetailActivity_ViewBinding(ChenWanDetailActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChenWanDetailActivity_ViewBinding(final ChenWanDetailActivity target, View source) {
        // The target is stored first so unbind() can reach it. The anonymous listeners below
        // capture the final parameter rather than this field.
        this.target = target;
        // findRequiredView throws IllegalStateException when R.id.bg_iv is absent from source, and
        // the quoted text only names the field and method in that message.
        View view = Utils.findRequiredView(source, R.id.bg_iv, "field 'bgIv' and method 'onViewClicked'");
        // castView checks the found view against ImageView and throws with the field description
        // if it is another type. A change of widget class in the layout therefore fails here
        // rather than at first use.
        target.bgIv = Utils.castView(view, R.id.bg_iv, "field 'bgIv'", ImageView.class);
        this.view2131230780 = view;
        // DebouncingOnClickListener drops a click that arrives before the main thread has
        // re-enabled clicks after the previous debounced one. A quick double tap therefore reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every listener calls the same onViewClicked(View) and passes the clicked view,
                // so the activity must tell the views apart itself, for example by id.
                target.onViewClicked(clicked);
            }
        });
        // Views with no click handler use findRequiredViewAsType, which does the lookup and the
        // type check in one call and keeps no extra reference in this class.
        target.gedanNameTv = Utils.findRequiredViewAsType(source, R.id.gedanName_tv, "field 'gedanNameTv'", TextView.class);
        target.iconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'iconIv'", ImageView.class);
        target.heartIv = Utils.findRequiredViewAsType(source, R.id.heart_iv, "field 'heartIv'", ImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        // focus_tv follows the same steps as bg_iv: a required lookup, a cast to TextView, storing
        // the view for unbind(), and then attaching the forwarding listener.
        View view2 = Utils.findRequiredView(source, R.id.focus_tv, "field 'focusTv' and method 'onViewClicked'");
        target.focusTv = Utils.castView(view2, R.id.focus_tv, "field 'focusTv'", TextView.class);
        this.view2131230926 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.des_tv, "field 'desTv' and method 'onViewClicked'");
        target.desTv = Utils.castView(view3, R.id.des_tv, "field 'desTv'", TextView.class);
        this.view2131230867 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
        target.backIv = Utils.castView(view4, R.id.back_iv, "field 'backIv'", ImageView.class);
        this.view2131230771 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.share_iv, "field 'shareIv' and method 'onViewClicked'");
        target.shareIv = Utils.castView(view5, R.id.share_iv, "field 'shareIv'", ImageView.class);
        this.view2131231290 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.jubao_iv, "field 'jubaoIv' and method 'onViewClicked'");
        target.jubaoIv = Utils.castView(view6, R.id.jubao_iv, "field 'jubaoIv'", ImageView.class);
        this.view2131231023 = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // rl must be a RelativeLayout in the layout, otherwise the type check inside
        // findRequiredViewAsType throws here.
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
        // The id here is paly_ll, which is a different view from play_ll bound further down. Both
        // forward to onViewClicked, so the handler must separate them by id.
        View view7 = Utils.findRequiredView(source, R.id.paly_ll, "field 'palyLl' and method 'onViewClicked'");
        target.palyLl = Utils.castView(view7, R.id.paly_ll, "field 'palyLl'", LinearLayout.class);
        this.view2131231144 = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view8 = Utils.findRequiredView(source, R.id.more_ll, "field 'moreLl' and method 'onViewClicked'");
        target.moreLl = Utils.castView(view8, R.id.more_ll, "field 'moreLl'", LinearLayout.class);
        this.view2131231106 = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view9 = Utils.findRequiredView(source, R.id.collectGedan_tv, "field 'collectGedanTv' and method 'onViewClicked'");
        target.collectGedanTv = Utils.castView(view9, R.id.collectGedan_tv, "field 'collectGedanTv'", TextView.class);
        this.view2131230839 = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // recycler gets no listener from this class; clicks on its rows depend on whatever adapter
        // the activity sets.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        View view10 = Utils.findRequiredView(source, R.id.add_gedan_tv, "field 'addGedanTv' and method 'onViewClicked'");
        target.addGedanTv = Utils.castView(view10, R.id.add_gedan_tv, "field 'addGedanTv'", TextView.class);
        this.view2131230759 = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.noDataLl = Utils.findRequiredViewAsType(source, R.id.noData_ll, "field 'noDataLl'", LinearLayout.class);
        // refreshLayout is typed as SmartRefreshLayout, so the layout must declare that widget or
        // a subclass of it.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // topRl is checked as a LinearLayout; the type check follows the class given here, not the
        // field name.
        target.topRl = Utils.findRequiredViewAsType(source, R.id.top_rl, "field 'topRl'", LinearLayout.class);
        View view11 = Utils.findRequiredView(source, R.id.singer_iv, "field 'singerIv' and method 'onViewClicked'");
        target.singerIv = Utils.castView(view11, R.id.singer_iv, "field 'singerIv'", ImageView.class);
        this.view2131231305 = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
        // play_iv and play_ll (below) are two separate click targets, and both end up in
        // onViewClicked.
        View view12 = Utils.findRequiredView(source, R.id.play_iv, "field 'playIv' and method 'onViewClicked'");
        target.playIv = Utils.castView(view12, R.id.play_iv, "field 'playIv'", ImageView.class);
        this.view2131231178 = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view13 = Utils.findRequiredView(source, R.id.gedan_iv, "field 'gedanIv' and method 'onViewClicked'");
        target.gedanIv = Utils.castView(view13, R.id.gedan_iv, "field 'gedanIv'", ImageView.class);
        this.view2131230938 = view13;
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view14 = Utils.findRequiredView(source, R.id.play_ll, "field 'playLl' and method 'onViewClicked'");
        target.playLl = Utils.castView(view14, R.id.play_ll, "field 'playLl'", LinearLayout.class);
        this.view2131231179 = view14;
        view14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.gedanBgIv = Utils.findRequiredViewAsType(source, R.id.gedanBg_iv, "field 'gedanBgIv'", ImageView.class);
        target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
        target.plNumLl = Utils.findRequiredViewAsType(source, R.id.plNum_ll, "field 'plNumLl'", LinearLayout.class);
        target.totalNumTv = Utils.findRequiredViewAsType(source, R.id.totalNum_tv, "field 'totalNumTv'", TextView.class);
        View view15 = Utils.findRequiredView(source, R.id.next_iv, "field 'nextIv' and method 'onViewClicked'");
        target.nextIv = Utils.castView(view15, R.id.next_iv, "field 'nextIv'", ImageView.class);
        this.view2131231119 = view15;
        view15.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // This is the last lookup. If any earlier required view was missing, the constructor has
        // already thrown and left the target partly bound, and no Unbinder exists to clear it.
        target.progressBarBot = Utils.findRequiredViewAsType(source, R.id.progressBar_bot, "field 'progressBarBot'", CircleProgressView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // Reads target into a local before the field is cleared, so the nulling below still
        // reaches the activity.
        ChenWanDetailActivity target = this.target;
        if (target != null) {
            // Clearing target first marks this binding as spent. A later call finds null and
            // reaches the exception at the end.
            this.target = null;
            // Nulling each activity field drops its reference to a view, so no view of the old
            // layout is reachable through these fields after unbind().
            target.bgIv = null;
            target.gedanNameTv = null;
            target.iconIv = null;
            target.heartIv = null;
            target.nameTv = null;
            target.focusTv = null;
            target.desTv = null;
            target.backIv = null;
            target.shareIv = null;
            target.jubaoIv = null;
            target.rl = null;
            target.palyLl = null;
            target.moreLl = null;
            target.collectGedanTv = null;
            target.recycler = null;
            target.addGedanTv = null;
            target.noDataLl = null;
            target.refreshLayout = null;
            target.topRl = null;
            target.singerIv = null;
            target.titleTv = null;
            target.contentTv = null;
            target.playIv = null;
            target.gedanIv = null;
            target.playLl = null;
            target.gedanBgIv = null;
            target.numTv = null;
            target.plNumLl = null;
            target.totalNumTv = null;
            target.nextIv = null;
            target.progressBarBot = null;
            // Removing each listener also drops the anonymous class, which holds the activity
            // through its captured target parameter. Without this the views would keep the
            // activity reachable.
            this.view2131230780.setOnClickListener(null);
            this.view2131230780 = null;
            this.view2131230926.setOnClickListener(null);
            this.view2131230926 = null;
            this.view2131230867.setOnClickListener(null);
            this.view2131230867 = null;
            this.view2131230771.setOnClickListener(null);
            this.view2131230771 = null;
            this.view2131231290.setOnClickListener(null);
            this.view2131231290 = null;
            this.view2131231023.setOnClickListener(null);
            this.view2131231023 = null;
            this.view2131231144.setOnClickListener(null);
            this.view2131231144 = null;
            this.view2131231106.setOnClickListener(null);
            this.view2131231106 = null;
            this.view2131230839.setOnClickListener(null);
            this.view2131230839 = null;
            this.view2131230759.setOnClickListener(null);
            this.view2131230759 = null;
            this.view2131231305.setOnClickListener(null);
            this.view2131231305 = null;
            this.view2131231178.setOnClickListener(null);
            this.view2131231178 = null;
            this.view2131230938.setOnClickListener(null);
            this.view2131230938 = null;
            this.view2131231179.setOnClickListener(null);
            this.view2131231179 = null;
            this.view2131231119.setOnClickListener(null);
            this.view2131231119 = null;
            // Returning here skips the throw, which is reached only by a call made when target is
            // already null.
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
