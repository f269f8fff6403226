/*
 * Adapter over plain strings that inflates item_song rows. convert binds no text or image and only
 * registers the more button, so taps on it reach the host through the adapter's child-click
 * listener.
 */
package com.solvalia.lalifa.ui.mine.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.MyBaseQuickAdapter;

import java.io.Serializable;
import java.util.List;

public class RecentPlayMusicAdapter extends MyBaseQuickAdapter<String, BaseViewHolder> implements Serializable {

    private Context mContext;
    private int type;
    private List<String> mList;


    public RecentPlayMusicAdapter(Context context, @Nullable List<String> data) {
        super(R.layout.item_song, data);
        mContext = context;
        this.mList = data;

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.addOnClickListener(R.id.more_iv);
    }
}
