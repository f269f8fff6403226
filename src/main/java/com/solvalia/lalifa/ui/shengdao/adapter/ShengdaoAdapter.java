/*
 * Binds each MusicBean to an item_home_gedan row, showing its cover, its name and a formatted play
 * count, with plNum_ll hidden. Taps on play_iv are reported as child clicks through the adapter's
 * child-click listener instead of as row clicks.
 */
package com.solvalia.lalifa.ui.shengdao.adapter;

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

public class ShengdaoAdapter extends MyBaseQuickAdapter<MusicBean, BaseViewHolder> implements Serializable {

    private Context mContext;
    /**
     * The same list reference that the constructor passes to super.
     */
    private List<MusicBean> mList;
    private int type;

    public ShengdaoAdapter(Context context, @Nullable List<MusicBean> data) {
        super(R.layout.item_home_gedan, data);
        this.mContext = context;
        this.mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, MusicBean item) {
        // false here sets plNum_ll to GONE, so it takes no space in the row.
        helper.setGone(R.id.plNum_ll,false);
        helper.addOnClickListener(R.id.play_iv);
        ImageView goodImg = helper.getView(R.id.item_good_img);
        // R.drawable.default_1_1 is passed to the image loader along with the cover address.
        Glides.getInstance().load(mContext, item.getCover(), goodImg, R.drawable.default_1_1);
        helper.setText(R.id.content_tv, StringUtil.isNullOrEmpty(item.getName()) ? "" : item.getName());
        // A null or empty count shows as empty text, and only a non-empty count is passed to
        // moneyNoZero.
        helper.setText(R.id.num_tv, StringUtil.isNullOrEmpty(item.getPlayer_num()) ? "" : NumberUtil.moneyNoZero(item.getPlayer_num()));
    }

}
