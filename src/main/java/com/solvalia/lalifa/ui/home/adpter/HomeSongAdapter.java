/*
 * Adapter for item_home_song rows over a list of strings. Its convert binds nothing, so every row
 * shows its layout exactly as inflated and the string values are never read. Only the row count
 * comes from the list.
 */
package com.solvalia.lalifa.ui.home.adpter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.MyBaseQuickAdapter;

import java.io.Serializable;
import java.util.List;

public class HomeSongAdapter extends MyBaseQuickAdapter<String, BaseViewHolder> implements Serializable {
    private List<String> mList;
    private Context mContext;

    private int type;

    public HomeSongAdapter(Context context, @Nullable List<String> data) {
        super(R.layout.item_home_song, data);
        mContext = context;
        mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, String bean) {
    }
}
