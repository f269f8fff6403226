/*
 * Lists RankBean entries in item_home_rank_in rows, each shown as a numbered line in title_tv.
 */
package com.solvalia.lalifa.ui.home.adpter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solvalia.base.util.StringUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.MyBaseQuickAdapter;
import com.solvalia.lalifa.ui.home.mode.RankBean;

import java.io.Serializable;
import java.util.List;

public class HomeRankInAdapter extends MyBaseQuickAdapter<RankBean, BaseViewHolder> implements Serializable {
    private int type;
    private Context mContext;
    private List<RankBean> mList;
    public HomeRankInAdapter(Context context, @Nullable List<RankBean> list) {
        super(R.layout.item_home_rank_in, list);
        this.mContext = context;
        this.mList = list;
    }

    @Override
    protected void convert(BaseViewHolder helper, RankBean item) {
        // The number is the holder position plus one, and the singer follows a dash only when
        // non-empty: position 0, name A and singer B give 1.A-B, and with no singer just 1.A.
        helper.setText(R.id.title_tv, (helper.getPosition()+1) + "."+item.getName() + (!StringUtil.isNullOrEmpty(item.getSinger()) ? ("-" + item.getSinger()) : ""));
    }
}
