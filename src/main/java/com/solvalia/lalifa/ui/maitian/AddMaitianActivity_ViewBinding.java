/*
 * Wires AddMaitianActivity's layout views into its fields and sends clicks on the music row and
 * the submit button to onViewClicked. unbind undoes all of this. The one-argument constructor
 * looks views up in the window's decor view, so it needs the content view to be set first. Each
 * lookup throws if the id is missing or the view has another type. Clicks go through
 * DebouncingOnClickListener, which ignores rapid repeat taps.
 */
package com.solvalia.lalifa.ui.maitian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvalia.lalifa.R;
import com.solvalia.lalifa.weight.MyTitleView;

public class AddMaitianActivity_ViewBinding implements Unbinder {
    private AddMaitianActivity target;

    /**
     * The two clickable views are kept so that unbind can detach their listeners.
     */
    private View selMusicLlView;
    private View sureTvView;

    @UiThread
    public AddMaitianActivity_ViewBinding(AddMaitianActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddMaitianActivity_ViewBinding(final AddMaitianActivity target, View source) {
        this.target = target;

        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", MyTitleView.class);
        View view;
        // The description string appears only in the error thrown when the view is missing.
        view = Utils.findRequiredView(source, R.id.sel_music_ll, "field 'selMusicLl' and method 'onViewClicked'");
        target.selMusicLl = Utils.castView(view, R.id.sel_music_ll, "field 'selMusicLl'", LinearLayout.class);
        selMusicLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imageIv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'imageIv'", ImageView.class);
        target.itemGoodLay = Utils.findRequiredViewAsType(source, R.id.item_good_lay, "field 'itemGoodLay'", CardView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
        target.singerTv = Utils.findRequiredViewAsType(source, R.id.singer_tv, "field 'singerTv'", TextView.class);
        target.songLl = Utils.findRequiredViewAsType(source, R.id.song_ll, "field 'songLl'", LinearLayout.class);
        target.contentEd = Utils.findRequiredViewAsType(source, R.id.content_ed, "field 'contentEd'", EditText.class);
        target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onViewClicked'");
        target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", TextView.class);
        sureTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddMaitianActivity target = this.target;
        // unbind works once: target is cleared first, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topTitle = null;
        target.selMusicLl = null;
        target.imageIv = null;
        target.itemGoodLay = null;
        target.titleTv = null;
        target.typeTv = null;
        target.singerTv = null;
        target.songLl = null;
        target.contentEd = null;
        target.numTv = null;
        target.recycler = null;
        target.sureTv = null;

        // Detaching the listeners drops their references to the activity.
        selMusicLlView.setOnClickListener(null);
        selMusicLlView = null;
        sureTvView.setOnClickListener(null);
        sureTvView = null;
    }
}
