/*
 * Lists MusicBean songs in the item_join_gedan layout with the title, the singer or 未知, and a tag
 * for sole songs; the layout's add area is hidden in every row.
 */
package com.solvalia.lalifa.ui.maitian.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solvalia.base.util.StringUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.MyBaseQuickAdapter;
import com.solvalia.lalifa.ui.mine.mode.MusicBean;

import java.io.Serializable;
import java.util.List;

public class SelSongJoinMaitianAdapter extends MyBaseQuickAdapter<MusicBean, BaseViewHolder> implements Serializable {

    private Context mContext;
    private List<MusicBean> mList;
    private int type;

    public SelSongJoinMaitianAdapter(Context mContext, @Nullable List<MusicBean> data){
        super(R.layout.item_join_gedan, data);
        this.mContext = mContext;
        this.mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, MusicBean item) {
        // add_ll is hidden before the null check, so it stays hidden even for a null item.
        helper.setGone(R.id.add_ll,false);

        if (item!=null){

            helper.setText(R.id.title_tv, !StringUtil.isNullOrEmpty(item.getName()) ? item.getName() : "");
            helper.setText(R.id.name_tv, !StringUtil.isNullOrEmpty(item.getSinger_name()) ? item.getSinger_name() : "未知");
            helper.setGone(R.id.dujia_tv,false);
            // dujia_tv shows only when sole is exactly 1, the same rule the feed row applies to
            // type_tv.
            if (item.getSole()==1){
                helper.setGone(R.id.dujia_tv,true);
            }else {
                helper.setGone(R.id.dujia_tv,false);
            }
        }

    }
}
