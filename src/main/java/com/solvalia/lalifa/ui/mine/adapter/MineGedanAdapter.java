/*
 * Fills each item_mine_gedan row from a GedanBean. A row whose isLoc flag is "1" is drawn as an
 * add tile with centred text; every other row shows the cover image with left-aligned text. Cover
 * and play count are loaded for both kinds of row.
 */
package com.solvalia.lalifa.ui.mine.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solvalia.base.control.Glides;
import com.solvalia.base.util.StringUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.MyBaseQuickAdapter;
import com.solvalia.lalifa.ui.mine.mode.GedanBean;
import com.solvalia.lalifa.utils.NumberUtil;

import java.io.Serializable;
import java.util.List;

public class MineGedanAdapter extends MyBaseQuickAdapter<GedanBean, BaseViewHolder> implements Serializable {
    private List<GedanBean> mList;
    private Context mContext;
    private int type;

    public MineGedanAdapter(Context context, @Nullable List<GedanBean> data) {
        super(R.layout.item_mine_gedan, data);
        this.mContext = context;
        this.mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, GedanBean item) {
        // Reset to the normal layout first, with the cover shown and the add icon and comment
        // count hidden, because rows are recycled.
        helper.setGone(R.id.item_good_img, true);
        helper.setGone(R.id.iv_image_add, false);
        helper.setGone(R.id.plNum_ll, false);
        TextView contentTv = helper.getView(R.id.content_tv);
        helper.setText(R.id.content_tv, !StringUtil.isNullOrEmpty(item.getName()) ? item.getName() : "");

        // getIsLoc() must not return null, or equals throws a NullPointerException. A value of "1"
        // swaps the cover for the add icon and centres the text.
        if (item.getIsLoc().equals("1")) {
            helper.setGone(R.id.item_good_img, false);
            helper.setGone(R.id.iv_image_add, true);
            helper.setGone(R.id.plNum_ll, false);
            contentTv.setGravity(Gravity.CENTER);
        } else {
            // Gravity is set on both branches so that a recycled add tile does not keep its
            // centred text.
            contentTv.setGravity(Gravity.START);
        }
        ImageView itemGoodImg = helper.getView(R.id.item_good_img);
        // An empty cover is passed as "" so the loader falls back to the default_1_1 placeholder.
        Glides.getInstance().load(mContext, !StringUtil.isNullOrEmpty(item.getCover()) ? item.getCover() : "", itemGoodImg, R.drawable.default_1_1);
        // The play count is normalised with NumberUtil.moneyNoZero, and an empty value shows "0".
        helper.setText(R.id.num_tv, !StringUtil.isNullOrEmpty(item.getPlayer_num()) ? NumberUtil.moneyNoZero(item.getPlayer_num()) : "0");
    }
}
