/*
 * Fills each item_rentplay row from a GedanBean with a cover image, a name and a track count; it
 * registers no click targets.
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

public class DetailGedanAdapter extends MyBaseQuickAdapter<GedanBean, BaseViewHolder> implements Serializable {
    private List<GedanBean> mList;
    private Context mContext;
    private int type;

    public DetailGedanAdapter(Context context, @Nullable List<GedanBean> data) {
        super(R.layout.item_rentplay, data);
        this.mContext = context;
        this.mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, GedanBean item) {
        ImageView singerIv = helper.getView(R.id.singer_iv);
        Glides.getInstance().load(mContext, item.getCover(), singerIv, R.drawable.default_1_1);
        helper.setText(R.id.name_tv, !StringUtil.isNullOrEmpty(item.getName()) ? item.getName() : "");
        // The count is normalised and suffixed with "首", so "12" shows "12首". An empty count shows
        // "0首".
        helper.setText(R.id.num_tv, !StringUtil.isNullOrEmpty(item.getData_music_count()) ? NumberUtil.moneyNoZero(item.getData_music_count()) + "首" : "0首");
    }
}
