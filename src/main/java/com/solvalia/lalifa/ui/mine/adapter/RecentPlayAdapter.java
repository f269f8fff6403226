/*
 * Adapter over plain strings that inflates item_rentplay rows; convert binds nothing and registers
 * no clicks, so every row shows the layout as inflated whatever its string.
 */
package com.solvalia.lalifa.ui.mine.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.MyBaseQuickAdapter;

import java.io.Serializable;
import java.util.List;

public class RecentPlayAdapter extends MyBaseQuickAdapter<String, BaseViewHolder> implements Serializable {

    private Context mContext;
    private int type;
    private List<String> mList;


    public RecentPlayAdapter(Context context, @Nullable List<String> data) {
        super(R.layout.item_rentplay, data);
        mContext = context;
        // mList holds the same list reference that is passed to the base adapter.
        this.mList = data;

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
