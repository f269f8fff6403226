/*
 * Binds each item_circle_news row. It registers five child views for clicks, so the owning
 * screen's child-click listener receives those taps. It also fills the expandable content text
 * with one fixed sentence.
 */
package com.solvalia.lalifa.ui.maitian.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.solvalia.base.control.ScreenUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.MyBaseQuickAdapter;

import java.io.Serializable;
import java.util.List;

public class CircleNewsAdapter extends MyBaseQuickAdapter<String, BaseViewHolder> implements Serializable {
    private Context mContext;
    private List<String> mList;
    private int displayWidth;
    private int type;

    public CircleNewsAdapter(Context context, @Nullable List<String> data) {
        super(R.layout.item_circle_news, data);
        mContext = context;
        this.mList = data;
        // The screen width is read once, at construction.
        displayWidth = ScreenUtil.getScreenWidth(mContext);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        //联系人头像，举报，点歌，评论，赞
        helper.addOnClickListener(R.id.icon_iv);
        helper.addOnClickListener(R.id.jubao_iv);
        helper.addOnClickListener(R.id.song_ll);
        helper.addOnClickListener(R.id.plNum_ll);
        helper.addOnClickListener(R.id.zanNum_ll);
        ExpandableTextView tv = helper.getView(R.id.content_tv);
        // The text does not depend on item, so every row shows the same sentence.
        tv.setContent("我唱了一首歌，赶快来听听吧！");
    }
}
