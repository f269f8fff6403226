/*
 * Fills each item_local_singer row from an AlbumInfo with the album art, the album name (or "未知")
 * and a song count, and logs the album id for every bound row.
 */
package com.solvalia.lalifa.ui.mine.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solvalia.base.control.Glides;
import com.solvalia.base.util.StringUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.MyBaseQuickAdapter;
import com.solvalia.lalifa.music.model.AlbumInfo;

import java.io.Serializable;
import java.util.List;

public class LocalAlbumAdapter extends MyBaseQuickAdapter<AlbumInfo, BaseViewHolder> implements Serializable {
    private List<AlbumInfo> mList;
    private Context mContext;
    private int type;

    public LocalAlbumAdapter(Context context, @Nullable List<AlbumInfo> data) {
        super(R.layout.item_local_singer, data);
        this.mContext = context;
        this.mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumInfo item) {
        // Writes a debug line under tag "aaa" each time a row is bound.
        Log.d("aaa", item.album_id + "===========aaaa");
        ImageView singerIv = helper.getView(R.id.singer_iv);
        // Loads album_art into the image view, with default_1_1 as the placeholder.
        Glides.getInstance().load(mContext, item.album_art, singerIv, R.drawable.default_1_1);
        helper.setText(R.id.title_tv, !StringUtil.isNullOrEmpty(item.album_name) ? item.album_name : "未知");
        // The song count is concatenated into a string before the emptiness check, and "首" is
        // appended for display. For example, 12 shows as "12首".
        helper.setText(R.id.name_tv, !StringUtil.isNullOrEmpty(item.number_of_songs + "") ? item.number_of_songs + "首" : "0首");
    }
}
