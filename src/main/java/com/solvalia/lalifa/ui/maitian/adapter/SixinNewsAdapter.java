/*
 * Adapter for String items in the item_news_sixin layout; convert reads nothing from the item, so
 * rows show only what the layout itself defines.
 */
package com.solvalia.lalifa.ui.maitian.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.MyBaseQuickAdapter;

import java.io.Serializable;
import java.util.List;

//私信--详情
public class SixinNewsAdapter extends MyBaseQuickAdapter<String, BaseViewHolder> implements Serializable {

    private Context mContext;
    private int displayWidth;
    private List<String> mList;
    private int type;

    public SixinNewsAdapter(Context mContext, @Nullable List<String> data) {
        super(R.layout.item_news_sixin, data);
        this.mContext = mContext;
        this.mList = data;
    }

    /**
     * The item string is ignored and no click ids are registered.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
