/*
 * Adapter for item_gedan1 rows over a list of strings; convert binds nothing, so each row shows
 * the layout as inflated.
 */
package com.solvalia.lalifa.ui.mine.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.MyBaseQuickAdapter;

import java.io.Serializable;
import java.util.List;

public class JoinGedanAdapter extends MyBaseQuickAdapter<String, BaseViewHolder> implements Serializable {
    private List<String> mList;
    private Context mContext;
    private int type;

    public JoinGedanAdapter(Context context, @Nullable List<String> data) {
        super(R.layout.item_gedan1, data);
        this.mContext = context;
        this.mList = data;
    }

    /**
     * The string item is ignored and no view in the row is changed.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
