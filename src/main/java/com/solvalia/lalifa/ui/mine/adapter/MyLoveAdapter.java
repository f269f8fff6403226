/*
 * Binds MusicBean items to item_my_love rows that show a song name, a singer and an exclusive tag,
 * and registers the more button for child-click callbacks. A null item leaves the recycled row as
 * it was.
 */
package com.solvalia.lalifa.ui.mine.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solvalia.base.util.StringUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.MyBaseQuickAdapter;
import com.solvalia.lalifa.ui.mine.mode.MusicBean;

import java.io.Serializable;
import java.util.List;

public class MyLoveAdapter extends MyBaseQuickAdapter<MusicBean, BaseViewHolder> implements Serializable {

    private Context        mContext;
    private int            type;
    private List<MusicBean> mList;


    public MyLoveAdapter(Context context, @Nullable List<MusicBean> data) {
        super(R.layout.item_my_love, data);
        mContext = context;
        this.mList = data;

    }

    @Override
    protected void convert(BaseViewHolder helper, MusicBean item) {
        helper.addOnClickListener(R.id.more_iv);
        if (item != null) {
            helper.setText(R.id.title_tv, !StringUtil.isNullOrEmpty(item.getName())?item.getName():"");
            // A missing singer name shows 未知 (unknown), while a missing song name leaves the title
            // empty.
            helper.setText(R.id.name_tv, !StringUtil.isNullOrEmpty(item.getSinger_name())?item.getSinger_name():"未知");
            helper.setGone(R.id.dujia_tv, false);
                // The dujia tag shows only when sole is exactly 1; every other value hides it.
                if (item.getSole()==1) {
                    helper.setGone(R.id.dujia_tv, true);
                }else {
                    helper.setGone(R.id.dujia_tv, false);
                }
        }

    }
}
