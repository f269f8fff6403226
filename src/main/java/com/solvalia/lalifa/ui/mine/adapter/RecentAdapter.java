/*
 * Binds PlaySong entries to the item_my_love layout that MyLoveAdapter also uses. Each row gets a
 * title, an artist and the exclusive tag, and the more button is registered for child clicks.
 */
package com.solvalia.lalifa.ui.mine.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solvalia.base.control.ScreenUtil;
import com.solvalia.base.util.StringUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.MyBaseQuickAdapter;
import com.solvalia.lalifa.music.model.PlaySong;

import java.io.Serializable;
import java.util.List;

public class RecentAdapter extends MyBaseQuickAdapter<PlaySong, BaseViewHolder> implements Serializable {

    private Context mContext;
    private int mType;
    private List<PlaySong> list;
    private int displayWidth;


    public RecentAdapter(Context context, @Nullable List<PlaySong> data) {
        super(R.layout.item_my_love, data);
        // The screen width is read once, when the adapter is built, from the context passed in.
        displayWidth = ScreenUtil.getScreenWidth(context);
        mContext = context;
        this.list=data;
    }

    @Override
    protected void convert(BaseViewHolder helper, PlaySong item) {
        helper.addOnClickListener(R.id.more_iv);
        // A missing title and a missing artist both show 未知 (unknown).
        helper.setText(R.id.title_tv, !StringUtil.isNullOrEmpty(item.getMusicName()) ? item.getMusicName() :  "未知");
        helper.setText(R.id.name_tv, !StringUtil.isNullOrEmpty(item.getArtist()) ? item.getArtist() :"未知");
        // The dujia tag shows only when sole is exactly 1; every other value hides it.
        if (item.getSole()==1) {
            helper.setGone(R.id.dujia_tv, true);
        }else {
            helper.setGone(R.id.dujia_tv, false);
        }

    }
}
