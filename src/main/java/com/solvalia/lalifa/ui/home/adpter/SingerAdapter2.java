/*
 * Binds MyFansTopBean entries into item_singer_home cards. The avatar, name, fan count and member
 * flag are read from the MyFansBean that each entry returns from getFollowList. The type passed to
 * the constructor chooses the visible action control for all rows.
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
import com.solvalia.lalifa.ui.mine.mode.MyFansBean;
import com.solvalia.lalifa.ui.mine.mode.MyFansTopBean;
import com.solvalia.lalifa.utils.NumberUtil;

import java.io.Serializable;
import java.util.List;

public class SingerAdapter2 extends MyBaseQuickAdapter<MyFansTopBean, BaseViewHolder> implements Serializable {
    private List<MyFansTopBean> mList;
    private Context mContext;

    /**
     * Type 0 shows focus_tv, 1 shows play_iv and 2 hides both; any other value leaves both as they
     * are.
     */
    private int type;

    public SingerAdapter2(Context context, @Nullable List<MyFansTopBean> data, int type) {
        super(R.layout.item_singer_home, data);
        mContext = context;
        mList = data;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyFansTopBean bean) {
        //关注
        if (type == 0) {
            helper.setGone(R.id.focus_tv, true);
            helper.setGone(R.id.play_iv, false);
        } else if (type == 1) {
            helper.setGone(R.id.focus_tv, false);
            helper.setGone(R.id.play_iv, true);
        } else if (type == 2) {
            helper.setGone(R.id.focus_tv, false);
            helper.setGone(R.id.play_iv, false);
        }

        MyFansBean follow_list = bean.getFollowList();
        // When the nested bean is null, only the control visibility above is set, and the image,
        // texts and heart keep whatever the view already shows.
        if(follow_list != null){
            ImageView imageView = helper.getView(R.id.image_iv);
            Glides.getInstance().load(mContext, follow_list.getAvatar(), imageView, R.drawable.default_1_1);
            helper.setText(R.id.name_tv, !StringUtil.isNullOrEmpty(follow_list.getUsername()) ? follow_list.getUsername() : "暂无昵称");
            // A null or empty fan count reads 粉丝:0; otherwise the prefix is followed by
            // NumberUtil.moneyNoZero of the count.
            helper.setText(R.id.fanNum_tv, !StringUtil.isNullOrEmpty(follow_list.getFans()) ? "粉丝:" + NumberUtil.moneyNoZero(follow_list.getFans()) : "粉丝:0");
            // Here is_member is an int, and the heart is shown only when it is exactly 1; 0 or any
            // other value hides it.
            if (follow_list.getIs_member() == 1) {//是否会员，是显示心标
                helper.setGone(R.id.heart_iv, true);
            } else {
                helper.setGone(R.id.heart_iv, false);

            }
        }

    }

}
