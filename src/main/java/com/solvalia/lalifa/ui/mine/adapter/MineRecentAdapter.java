/*
 * Fills each item_home_recent row from a PlaySong with album artwork and the song name. It also
 * holds an int set at construction or through setNum and returned by getNum.
 */
package com.solvalia.lalifa.ui.mine.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solvalia.base.control.Glides;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.MyBaseQuickAdapter;
import com.solvalia.lalifa.music.model.PlaySong;

import java.io.Serializable;
import java.util.List;

public class MineRecentAdapter extends MyBaseQuickAdapter<PlaySong, BaseViewHolder> implements Serializable {
    private List<PlaySong> mList;
    private Context mContext;
    private int type;
    /**
     * Set by the constructor and setNum and returned by getNum; convert does not read it.
     */
    private int num;


    public MineRecentAdapter(Context context, @Nullable List<PlaySong> data, int num) {
        super(R.layout.item_home_recent, data);
        this.mContext = context;
        this.mList = data;
        this.num = num;
    }

    @Override
    protected void convert(BaseViewHolder helper, PlaySong item) {
        ImageView itemGoodImg = helper.getView(R.id.item_good_img);
        Glides.getInstance().load(mContext, item.getAlbumData(), itemGoodImg, R.drawable.default_1_1);
        // The song name is set as is, with no fallback for null or empty values.
        helper.setText(R.id.content_tv, item.getMusicName());
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }
}
