/*
 * Fills each item_local_music row from a MusicInfo with the title and artist, each falling back to
 * "未知". A type passed at construction decides whether the more button is shown.
 */
package com.solvalia.lalifa.ui.mine.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solvalia.base.util.StringUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.MyBaseQuickAdapter;
import com.solvalia.lalifa.music.model.MusicInfo;

import java.io.Serializable;
import java.util.List;

public class LocalMusicAdapter extends MyBaseQuickAdapter<MusicInfo, BaseViewHolder> implements Serializable {
    private List<MusicInfo> mList;
    private Context mContext;
    private int type;

    public LocalMusicAdapter(Context context, @Nullable List<MusicInfo> data, int type) {
        super(R.layout.item_local_music, data);
        this.mContext = context;
        this.mList = data;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MusicInfo item) {
        helper.addOnClickListener(R.id.more_iv);
        // type 1 hides the more button and any other type shows it. The click is registered either
        // way, but a hidden button cannot be tapped.
        if (type == 1) {
            helper.setGone(R.id.more_iv, false);
        } else {
            helper.setGone(R.id.more_iv, true);
        }
        String musicName = item.musicName;
        String musicName1 = item.artist;
        helper.setText(R.id.title_tv, !StringUtil.isNullOrEmpty(musicName) ? musicName : "未知");
        // The artist falls back to "未知" when it is empty, matching the title fallback above.
        helper.setText(R.id.name_tv, StringUtil.isNullOrEmpty(musicName1) ? "未知" : musicName1);
    }
}
