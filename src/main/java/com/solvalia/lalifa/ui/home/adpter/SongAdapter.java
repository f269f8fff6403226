/*
 * Binds each MusicBean to an item_song row. It loads the cover with a default placeholder, fills
 * the title and singer text, and makes more_iv report child clicks. The dujia tag shows only when
 * sole equals 1.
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
import com.solvalia.lalifa.ui.mine.mode.MusicBean;

import java.io.Serializable;
import java.util.List;

public class SongAdapter extends MyBaseQuickAdapter<MusicBean, BaseViewHolder> implements Serializable {
    private Context mContext;
    private List<MusicBean> mList;
    private int type;

    public SongAdapter(Context context, @Nullable List<MusicBean> data) {
        super(R.layout.item_song, data);
        mContext = context;
        mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, MusicBean item) {
        // This is registered on every bind, so the adapter's child-click listener gets taps on
        // more_iv for this row.
        helper.addOnClickListener(R.id.more_iv);
        ImageView singer_iv = helper.getView(R.id.singer_iv);
        Glides.getInstance().load(mContext, item.getCover(), singer_iv, R.drawable.default_1_1);
        helper.setText(R.id.title_tv, !StringUtil.isNullOrEmpty(item.getName()) ? item.getName() : "");
        // Falls back to the literal 未知 when the singer name is null or empty, whereas the title
        // falls back to an empty string.
        helper.setText(R.id.name_tv, !StringUtil.isNullOrEmpty(item.getSinger_name()) ? item.getSinger_name() : "未知");
        helper.setGone(R.id.dujia_tv, false);
        // Rows are recycled, so visibility is set on both paths; otherwise a reused row could keep
        // the tag shown for an earlier item whose sole was 1.
        if (item.getSole() == 1) {
            helper.setGone(R.id.dujia_tv, true);
        } else {
            helper.setGone(R.id.dujia_tv, false);
        }

    }

}
