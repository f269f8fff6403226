/*
 * Binds child categories into item_home_song_in cells by writing each GedanTypeBean's category
 * name into the title, showing null or empty names as blank text. HomeSongTypeAdapter uses it for
 * its nested four-column grids.
 */
package com.solvalia.lalifa.ui.home.adpter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solvalia.base.util.StringUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.MyBaseQuickAdapter;
import com.solvalia.lalifa.ui.mine.mode.GedanTypeBean;

import java.io.Serializable;
import java.util.List;

public class HomeSongTypeInAdapter extends MyBaseQuickAdapter<GedanTypeBean, BaseViewHolder> implements Serializable {
    private List<GedanTypeBean> mList;
    private Context mContext;

    private int type;
    private int isfirst = 0;

    public HomeSongTypeInAdapter(Context context, @Nullable List<GedanTypeBean> data) {
        super(R.layout.item_home_song_in, data);
        mContext = context;
        mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, GedanTypeBean bean) {
        // Blank text is written for a missing name rather than skipping the call, so a recycled
        // cell never keeps an earlier child's label.
        helper.setText(R.id.title_tv, !StringUtil.isNullOrEmpty(bean.getCate_name())?bean.getCate_name():"");
    }

}
