/*
 * Fills each item_my_love row from a MusicBean with the title, the singer (falling back to "未知")
 * and an exclusive tag, and registers the more button for the host's child-click listener.
 */
package com.solvalia.lalifa.ui.mine.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solvalia.base.util.StringUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.MyBaseQuickAdapter;
import com.solvalia.lalifa.ui.mine.mode.MusicBean;

import java.io.Serializable;
import java.util.List;

public class DetailSongAdapter extends MyBaseQuickAdapter<MusicBean, BaseViewHolder> implements Serializable {
    private List<MusicBean> mList;
    private Context mContext;
    private int type;

    public DetailSongAdapter(Context context, @Nullable List<MusicBean> data) {
        super(R.layout.item_my_love, data);
        this.mContext = context;
        this.mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, MusicBean item) {
        helper.addOnClickListener(R.id.more_iv);
        helper.setText(R.id.title_tv, !StringUtil.isNullOrEmpty(item.getName()) ? item.getName() : "");
        helper.setText(R.id.name_tv, !StringUtil.isNullOrEmpty(item.getSinger_name()) ? item.getSinger_name() : "未知");
        helper.setGone(R.id.dujia_tv, false);
        // The exclusive tag is visible only when getSole() is exactly 1; any other value hides it,
        // which also clears the tag on recycled rows.
        if (item.getSole() == 1) {
            helper.setGone(R.id.dujia_tv, true);
        } else {
            helper.setGone(R.id.dujia_tv, false);
        }
    }
}
