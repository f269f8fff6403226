/*
 * Connects MoreMusicPlayPop's nine bound fields to views found under a source view. Seven of those
 * views are tappable: each is stored in its own field and given a debouncing listener that
 * forwards the tapped view to onViewClicked, whose switch on the view id picks the action. The
 * track name and the root layout get no listener. unbind nulls every field, detaches all seven
 * listeners and throws if it is called a second time.
 */
package com.solvalia.lalifa.ui.common.choosePop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvalia.lalifa.R;

public class MoreMusicPlayPop_ViewBinding implements Unbinder {
    private MoreMusicPlayPop target;

    /**
     * Each of the seven view fields below holds one tappable view, so that unbind can remove its
     * listener. The pairing of field to view is set only in the constructor, so unbind must clear
     * the same fields.
     */
    private View view2131230807;

    private View view2131230758;

    private View view2131231024;

    private View view2131231036;

    private View view2131231306;

    private View view2131231120;

    private View view2131231291;

    @UiThread
    public MoreMusicPlayPop_ViewBinding(MoreMusicPlayPop target) {
        // Uses the popup itself as the root for every lookup.
        this(target, target);
    }

    @UiThread
    public MoreMusicPlayPop_ViewBinding(final MoreMusicPlayPop target, View source) {
        this.target = target;

        View view;
        // Display only, so it is bound without a listener.
        target.singNameTv = Utils.findRequiredViewAsType(source, R.id.singName_tv, "field 'singNameTv'", TextView.class);
        // The description names both the field and the method, and it appears in the exception if
        // the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onViewClicked'");
        target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
        view2131230807 = view;
        // Every listener forwards p0, the tapped view, because onViewClicked chooses its branch by
        // that view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same pattern for the next row: look it up, cast it, keep it for unbind, then attach a
        // forwarding listener.
        view = Utils.findRequiredView(source, R.id.next_ll, "field 'nextLl' and method 'onViewClicked'");
        target.nextLl = Utils.castView(view, R.id.next_ll, "field 'nextLl'", LinearLayout.class);
        view2131231120 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.like_ll, "field 'likeLl' and method 'onViewClicked'");
        target.likeLl = Utils.castView(view, R.id.like_ll, "field 'likeLl'", LinearLayout.class);
        view2131231036 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_gedan_ll, "field 'addGedanLl' and method 'onViewClicked'");
        target.addGedanLl = Utils.castView(view, R.id.add_gedan_ll, "field 'addGedanLl'", LinearLayout.class);
        view2131230758 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_ll, "field 'shareLl' and method 'onViewClicked'");
        target.shareLl = Utils.castView(view, R.id.share_ll, "field 'shareLl'", LinearLayout.class);
        view2131231291 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.singer_ll, "field 'singerLl' and method 'onViewClicked'");
        target.singerLl = Utils.castView(view, R.id.singer_ll, "field 'singerLl'", LinearLayout.class);
        view2131231306 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The report row is the last tappable view; it follows the same pattern.
        view = Utils.findRequiredView(source, R.id.jubao_ll, "field 'jubaoLl' and method 'onViewClicked'");
        target.jubaoLl = Utils.castView(view, R.id.jubao_ll, "field 'jubaoLl'", LinearLayout.class);
        view2131231024 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The root layout is bound for the field only and takes no taps.
        target.fragmetGoodStand = Utils.findRequiredViewAsType(source, R.id.fragmet_good_stand, "field 'fragmetGoodStand'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreMusicPlayPop target = this.target;
        // A second unbind fails here, because the target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields guarantees the guard above trips on any repeat
        // call.
        this.target = null;

        target.singNameTv = null;
        target.cancelTv = null;
        target.nextLl = null;
        target.likeLl = null;
        target.addGedanLl = null;
        target.shareLl = null;
        target.singerLl = null;
        target.jubaoLl = null;
        target.fragmetGoodStand = null;

        // Each listener captures target, so detaching all seven releases the popup, and nulling
        // the stored views drops the last references held here.
        view2131230807.setOnClickListener(null);
        view2131230807 = null;
        view2131231120.setOnClickListener(null);
        view2131231120 = null;
        view2131231036.setOnClickListener(null);
        view2131231036 = null;
        view2131230758.setOnClickListener(null);
        view2131230758 = null;
        view2131231291.setOnClickListener(null);
        view2131231291 = null;
        view2131231306.setOnClickListener(null);
        view2131231306 = null;
        view2131231024.setOnClickListener(null);
        view2131231024 = null;
    }
}
