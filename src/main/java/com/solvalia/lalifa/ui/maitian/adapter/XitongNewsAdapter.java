/*
 * Adapter for String items in the item_news_xitong layout; convert is empty, so the list shows one
 * layout copy per item with no item data bound.
 */
package com.solvalia.lalifa.ui.maitian.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.MyBaseQuickAdapter;

import java.io.Serializable;
import java.util.List;

///消息---系统消息--详情
public class XitongNewsAdapter extends MyBaseQuickAdapter<String, BaseViewHolder> implements Serializable {

    private Context mContext;
    private int displayWidth;
    private List<String> mList;
    private int type;

    public XitongNewsAdapter(Context mContext, @Nullable List<String> data) {
        super(R.layout.item_news_xitong, data);
        this.mContext = mContext;
        this.mList = data;
    }

    /**
     * Registers no child click ids and reads nothing from the item string.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
