/*
 * Binds each MusicBean to one item_home_gedan row. The cover URL is loaded into item_good_img
 * through Glides, with default_1_1 as its drawable argument. The name goes to content_tv and the
 * play count to num_tv after formatting by NumberUtil.moneyNoZero.
 */
package com.solvalia.lalifa.ui.home.adpter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solvalia.base.control.Glides;
import com.solvalia.base.util.StringUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.MyBaseQuickAdapter;
import com.solvalia.lalifa.ui.mine.mode.MusicBean;
import com.solvalia.lalifa.utils.NumberUtil;

import java.io.Serializable;
import java.util.List;

public class HomeQidaoInAdapter extends MyBaseQuickAdapter<MusicBean, BaseViewHolder> implements Serializable {
    private int type;
    private Context mContext;
    private List<MusicBean> mList;
    public HomeQidaoInAdapter(Context context, @Nullable List<MusicBean> list) {
        super(R.layout.item_home_gedan, list);
        this.mContext = context;
        this.mList = list;
    }

    @Override
    protected void convert(BaseViewHolder helper, MusicBean item) {
        ImageView ivavako = (ImageView) helper.getView(R.id.item_good_img);
        Glides.getInstance().load(mContext,item.getCover(),ivavako,R.drawable.default_1_1);

        // A null or empty name becomes an empty string, so every bind overwrites the title a
        // recycled row held.
        helper.setText(R.id.content_tv, !StringUtil.isNullOrEmpty(item.getName()) ? item.getName() : "");
        // moneyNoZero is called only for a non-empty count; otherwise num_tv is set to an empty
        // string.
        helper.setText(R.id.num_tv, !StringUtil.isNullOrEmpty(item.getPlayer_num()) ? NumberUtil.moneyNoZero(item.getPlayer_num()) : "");
    }
}
