/*
 * Adapter over plain strings that inflates item_join_gedan rows; convert is empty, so rows carry
 * no per-item data and no child clicks are registered.
 */
package com.solvalia.lalifa.ui.mine.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.MyBaseQuickAdapter;

import java.io.Serializable;
import java.util.List;

public class SelSongJoinGedanAdapter extends MyBaseQuickAdapter<String, BaseViewHolder> implements Serializable {

    private Context mContext;
    private int type;
    private List<String> mList;


    public SelSongJoinGedanAdapter(Context context, @Nullable List<String> data) {
        // The layout is fixed here; the list passed in goes to the base adapter and is also kept
        // in mList.
        super(R.layout.item_join_gedan, data);
        mContext = context;
        this.mList = data;

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
