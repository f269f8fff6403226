/*
 * Binds GedanBean playlists to item_rentplay rows, the same layout RecentPlayAdapter uses, showing
 * a cover, a name and a song count.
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

public class RecentPlayGedanAdapter extends MyBaseQuickAdapter<GedanBean, BaseViewHolder> implements Serializable {

    private Context mContext;
    private int type;
    private List<GedanBean> mList;


    public RecentPlayGedanAdapter(Context context, @Nullable List<GedanBean> data) {
        super(R.layout.item_rentplay, data);
        mContext = context;
        this.mList = data;

    }

    @Override
    protected void convert(BaseViewHolder helper, GedanBean item) {
        final ImageView singer_iv = helper.getView(R.id.singer_iv);
        // The cover loads into singer_iv, with default_1_1 passed as the drawable argument.
        Glides.getInstance().load(mContext, item.getCover(),singer_iv,R.drawable.default_1_1);
        // A null or empty name leaves the label blank.
        helper.setText(R.id.name_tv, !StringUtil.isNullOrEmpty(item.getName())?item.getName():"");
        // A non-empty count goes through NumberUtil.moneyNoZero and gets 首 appended, so count text
        // X becomes moneyNoZero(X) followed by 首; an empty or null count shows 0首 directly.
        helper.setText(R.id.num_tv, !StringUtil.isNullOrEmpty(item.getSheet_music_count())?NumberUtil.moneyNoZero(item.getSheet_music_count())+"首":"0首");
    }
}
