/*
 * Adapter for MessageBean rows in the item_news layout; convert binds nothing, so each row shows
 * the layout as inflated, whatever the item holds.
 */
package com.solvalia.lalifa.ui.maitian.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.MyBaseQuickAdapter;
import com.solvalia.lalifa.ui.maitian.mode.MessageBean;

import java.io.Serializable;
import java.util.List;

// 消息列表
public class NewsAdapter3 extends MyBaseQuickAdapter<MessageBean, BaseViewHolder> implements Serializable {

    private Context mContext;
    private int displayWidth;
    private List<MessageBean> mList;
    private int type;

    public NewsAdapter3(Context mContext, @Nullable List<MessageBean> data) {
        super(R.layout.item_news, data);
        this.mContext = mContext;
        this.mList = data;
    }

    /**
     * No item field is read and no click ids are registered here.
     */
    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {


    }
}
