/*
 * Binds each GedanBean to an item_gedan row in the same way as GedanAdapter: the cover goes into
 * singer_iv, the name into title_tv, and a 首-suffixed count into name_tv. The only difference is
 * that the count comes from data_music_count instead of sheet_music_count.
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

public class GedanAdapter1 extends MyBaseQuickAdapter<GedanBean, BaseViewHolder> implements Serializable {


    private Context mContext;
    private List<GedanBean> mList;
    private int type;

    public GedanAdapter1(Context context, @Nullable List<GedanBean> data) {
        super(R.layout.item_gedan, data);
        this.mContext = context;
        this.mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, GedanBean treasureBean) {
        ImageView good_img_iv = helper.getView(R.id.singer_iv);
        Glides.getInstance().load(mContext, treasureBean.getCover(), good_img_iv, R.drawable.default_1_1);
        // A null or empty name is shown as an empty string.
        helper.setText(R.id.title_tv, !StringUtil.isNullOrEmpty(treasureBean.getName()) ? treasureBean.getName() : "");
        // A null or empty data_music_count shows "0首" instead of going through moneyNoZero, so the
        // count text is never blank.
        helper.setText(R.id.name_tv, !StringUtil.isNullOrEmpty(treasureBean.getData_music_count()) ? NumberUtil.moneyNoZero(treasureBean.getData_music_count()) + "首" : "0首");

    }


}
