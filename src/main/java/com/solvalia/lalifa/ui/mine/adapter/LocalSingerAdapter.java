/*
 * Fills each item_local_singer row from an ArtistInfo with the artist name (or "未知") and a track
 * count, and logs the artist id on every bind.
 */
package com.solvalia.lalifa.ui.mine.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solvalia.base.util.StringUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.MyBaseQuickAdapter;
import com.solvalia.lalifa.music.model.ArtistInfo;

import java.io.Serializable;
import java.util.List;

public class LocalSingerAdapter extends MyBaseQuickAdapter<ArtistInfo, BaseViewHolder> implements Serializable {
    private List<ArtistInfo> mList;
    private Context mContext;
    private int type;

    public LocalSingerAdapter(Context context, @Nullable List<ArtistInfo> data) {
        super(R.layout.item_local_singer, data);
        this.mContext = context;
        this.mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, ArtistInfo item) {
        // Writes a debug line under tag "aaa" each time a row is bound.
        Log.d("aaa", item.artist_id + "===========SSS");
        ImageView singerIv = helper.getView(R.id.singer_iv);
        helper.setText(R.id.title_tv, !StringUtil.isNullOrEmpty(item.artist_name) ? item.artist_name : "未知");
        // The track count is concatenated into a string and suffixed with "首". For example, 5
        // tracks shows as "5首".
        helper.setText(R.id.name_tv, !StringUtil.isNullOrEmpty(item.number_of_tracks + "") ? item.number_of_tracks + "首" : "0首");
    }
}
