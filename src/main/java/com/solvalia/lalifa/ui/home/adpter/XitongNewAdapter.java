/*
 * Binds String items to item_singer_home rows, but convert never reads the item. It only uses the
 * type given to the constructor to choose which of focus_tv and play_iv is visible.
 */
package com.solvalia.lalifa.ui.home.adpter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.MyBaseQuickAdapter;

import java.io.Serializable;
import java.util.List;

public class XitongNewAdapter extends MyBaseQuickAdapter<String, BaseViewHolder> implements Serializable {
    private Context mContext;
    private List<String> mList;
    private int type;
    public XitongNewAdapter(Context context, @Nullable List<String> data, int type) {
        super(R.layout.item_singer_home, data);
        mContext = context;
        mList = data;
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        //0关注1播放
        if(type==0){
            // With type 0, focus_tv is shown and play_iv is hidden.
            helper.setGone(R.id.focus_tv,true);
            helper.setGone(R.id.play_iv,false);
        }else {
            helper.setGone(R.id.focus_tv,false);
            helper.setGone(R.id.play_iv,true);
        }
    }

}
