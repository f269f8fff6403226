/*
 * Binds XitongBean system messages into item_news rows: a fixed icon, the title or the fallback
 * 系统消息, the content passed through StringUtil.delHTMLTag, the create time passed through
 * StringUtil.subTime, and an unread marker.
 */
package com.solvalia.lalifa.ui.maitian.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solvalia.base.util.StringUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.MyBaseQuickAdapter;
import com.solvalia.lalifa.ui.maitian.mode.XitongBean;

import java.io.Serializable;
import java.util.List;

public class NewsAdapter extends MyBaseQuickAdapter<XitongBean, BaseViewHolder> implements Serializable {

    private Context mContext;
    private int displayWidth;
    private List<XitongBean> mList;
    private int type;

    public NewsAdapter(Context mContext, @Nullable List<XitongBean> data) {
        super(R.layout.item_news, data);
        this.mContext = mContext;
        this.mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, XitongBean item) {
        helper.setImageResource(R.id.add_iv,R.drawable.new1);

        helper.setText(R.id.title_tv, !StringUtil.isNullOrEmpty(item.getTitle())?item.getTitle():"系统消息");
        // Empty content yields an empty string without calling delHTMLTag.
        helper.setText(R.id.content_tv, !StringUtil.isNullOrEmpty(item.getContent())?StringUtil.delHTMLTag(item.getContent()):"");

        helper.setText(R.id.time_tv, !StringUtil.isNullOrEmpty(item.getCreate_time())? StringUtil.subTime(item.getCreate_time()):"");

        // The marker is hidden first and then set from is_read on every bind, so a recycled row
        // shows it only for an unread message.
        helper.setGone(R.id.num_tv,false);
        if (!item.isIs_read()){//未读时显示标记
            helper.setGone(R.id.num_tv,true);
        }else {
            helper.setGone(R.id.num_tv,false);
        }

    }
}
