/*
 * Binds each GedanBean to an item_home_gedan tile, with the cover in item_good_img, the name in
 * content_tv and the formatted player_num in num_tv. Taps on plNum_ll are reported as child
 * clicks. It matches HomeAlbumAdapter except for what num_tv shows when player_num is missing.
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

public class HomeGedanAdapter extends MyBaseQuickAdapter<GedanBean, BaseViewHolder> implements Serializable {


    private Context mContext;
    private List<GedanBean> mList;
    private int type;

    public HomeGedanAdapter(Context context, @Nullable List<GedanBean> data) {
        super(R.layout.item_home_gedan, data);
        this.mContext = context;
        this.mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, GedanBean treasureBean) {
        // Taps on plNum_ll go to the adapter's item-child click listener, not to the item click
        // listener.
        helper.addOnClickListener(R.id.plNum_ll);

        ImageView good_img_iv = helper.getView(R.id.item_good_img);
        Glides.getInstance().load(mContext, treasureBean.getCover(), good_img_iv, R.drawable.default_1_1);
        helper.setText(R.id.content_tv, !StringUtil.isNullOrEmpty(treasureBean.getName()) ? treasureBean.getName() : "");
        // A null or empty player_num leaves num_tv blank, where HomeAlbumAdapter would show "0".
        helper.setText(R.id.num_tv, !StringUtil.isNullOrEmpty(treasureBean.getPlayer_num()) ? NumberUtil.moneyNoZero(treasureBean.getPlayer_num()) : "");

    }


}
