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

public class HomeMusicAdapter extends MyBaseQuickAdapter<MusicBean, BaseViewHolder> implements Serializable {


    private Context mContext;
    private List<MusicBean> mList;
    private int type;

    public HomeMusicAdapter(Context context, @Nullable List<MusicBean> data) {
        super(R.layout.item_home_gedan, data);
        this.mContext = context;
        this.mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, MusicBean treasureBean) {


        ImageView good_img_iv = helper.getView(R.id.item_good_img);
        Glides.getInstance().load(mContext, treasureBean.getCover(), good_img_iv, R.drawable.default_1_1);
        helper.setText(R.id.content_tv, !StringUtil.isNullOrEmpty(treasureBean.getName()) ? treasureBean.getName() : "");
        helper.setText(R.id.num_tv, !StringUtil.isNullOrEmpty(treasureBean.getPlayer_num()) ? NumberUtil.moneyNoZero(treasureBean.getPlayer_num()) : "0");

    }


}
