/*
 * Binds MyFansTopBean entries into item_news_top rows, reading the nested follow-list user for a
 * circular avatar, the name or 暂无昵称, and a membership heart.
 */
package com.solvalia.lalifa.ui.maitian.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solvalia.base.control.Glides;
import com.solvalia.base.util.StringUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.MyBaseQuickAdapter;
import com.solvalia.lalifa.ui.mine.mode.MyFansBean;
import com.solvalia.lalifa.ui.mine.mode.MyFansTopBean;

import java.io.Serializable;
import java.util.List;

// 消息列表——私信人列表

public class NewsTopAdapter extends MyBaseQuickAdapter<MyFansTopBean, BaseViewHolder> implements Serializable {

    private Context mContext;
    private int displayWidth;
    private List<MyFansTopBean> mList;
    private int type;

    public NewsTopAdapter(Context mContext, @Nullable List<MyFansTopBean> data) {
        super(R.layout.item_news_top, data);
        this.mContext = mContext;
        this.mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyFansTopBean item) {
        ImageView singer_iv = helper.getView(R.id.icon_iv);
        MyFansBean followList = item.getFollowList();
        // The heart is hidden before the null check so a row whose follow-list user is missing
        // does not show a recycled heart.
        helper.setGone(R.id.heart_iv,false);
        if (followList != null) {
            Glides.getInstance().loadCircle(mContext, followList.getAvatar(), singer_iv, R.drawable.default_header);

            helper.setText(R.id.name_tv, !StringUtil.isNullOrEmpty(followList.getUsername()) ? followList.getUsername() : "暂无昵称");
            // Here is_member is an int, so the heart shows only for exactly 1; 0 or any other
            // number hides it.
            if (followList.getIs_member()!=1){
                helper.setGone(R.id.heart_iv,false);
            }else {
                helper.setGone(R.id.heart_iv,true);
            }
        }

    }
}
