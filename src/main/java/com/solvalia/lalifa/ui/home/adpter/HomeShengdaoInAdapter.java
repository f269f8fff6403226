/*
 * Binds each GedanBean to an item_home_gedan cell with its cover, name and formatted play count.
 * It registers plNum_ll, so taps on it reach the child-click listener set on this adapter, which
 * HomeShengdaoAdapter uses to start playback.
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
import com.solvalia.lalifa.ui.mine.mode.GedanBean;
import com.solvalia.lalifa.utils.NumberUtil;

import java.io.Serializable;
import java.util.List;

public class HomeShengdaoInAdapter extends MyBaseQuickAdapter<GedanBean, BaseViewHolder> implements Serializable {
    private int type;
    private Context mContext;
    private List<GedanBean> mList;
    public HomeShengdaoInAdapter(Context context, @Nullable List<GedanBean> list) {
        super(R.layout.item_home_gedan, list);
        this.mContext = context;
        this.mList = list;
    }

    @Override
    protected void convert(BaseViewHolder helper, GedanBean item) {
        helper.addOnClickListener(R.id.plNum_ll);
        ImageView ivavako = (ImageView) helper.getView(R.id.item_good_img);
        Glides.getInstance().load(mContext,item.getCover(),ivavako,R.drawable.default_1_1);
        helper.setText(R.id.content_tv, !StringUtil.isNullOrEmpty(item.getName()) ? item.getName() : "");
        // Unlike the name, a missing play count shows 0 instead of a blank; a present count goes
        // through NumberUtil.moneyNoZero.
        helper.setText(R.id.num_tv, !StringUtil.isNullOrEmpty(item.getPlayer_num()) ? NumberUtil.moneyNoZero(item.getPlayer_num()) : "0");
    }
}
