/*
 * Fills each item_gedan_tougao row from a GedanBean with cover, name and track count. It registers
 * focus_tv so the host's child-click listener receives taps on it.
 */
package com.solvalia.lalifa.ui.mine.adapter;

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

public class GedanTougaoAdapter extends MyBaseQuickAdapter<GedanBean, BaseViewHolder> implements Serializable {
    private List<GedanBean> mList;
    private Context mContext;
    private int type;

    public GedanTougaoAdapter(Context context, @Nullable List<GedanBean> data) {
        super(R.layout.item_gedan_tougao, data);
        this.mContext = context;
        this.mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, GedanBean item) {
        // Taps on focus_tv go to the host's child-click listener, not the row's item click.
        helper.addOnClickListener(R.id.focus_tv);
        ImageView singerIv = helper.getView(R.id.singer_iv);
        Glides.getInstance().load(mContext, item.getCover(), singerIv, R.drawable.default_1_1);
        helper.setText(R.id.name_tv, !StringUtil.isNullOrEmpty(item.getName()) ? item.getName() : "");
        // The count comes from getSheet_music_count, not getData_music_count. For example, "8"
        // shows as "8首", and an empty count shows "0首".
        helper.setText(R.id.num_tv, !StringUtil.isNullOrEmpty(item.getSheet_music_count()) ? NumberUtil.moneyNoZero(item.getSheet_music_count()) + "首" : "0首");
    }
}
