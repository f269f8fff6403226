/*
 * Binds SingerBean cards from each bean's nested UserDataBean and marks the follow button using a
 * FollowBean list passed to the constructor. Each bind first resets the button to its unfollowed
 * look. It then searches that list for a follow_id equal to the bean's uid and switches to the
 * followed look on the first match. Taps on focus_tv are registered as child clicks for whatever
 * listener the owner attaches.
 */
package com.solvalia.lalifa.ui.home.adpter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solvalia.base.control.Glides;
import com.solvalia.base.util.StringUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.MyBaseQuickAdapter;
import com.solvalia.lalifa.model.UserDataBean;
import com.solvalia.lalifa.ui.home.mode.FollowBean;
import com.solvalia.lalifa.ui.home.mode.SingerBean;
import com.solvalia.lalifa.utils.NumberUtil;

import java.io.Serializable;
import java.util.List;

public class SingerAdapter1 extends MyBaseQuickAdapter<SingerBean, BaseViewHolder> implements Serializable {
    private List<SingerBean> mList;
    private List<FollowBean> listfou;
    private Context mContext;

    /**
     * Type 0 shows the follow button; any other value shows play_iv instead.
     */
    private int type;

    public SingerAdapter1(Context context, @Nullable List<SingerBean> data, int type,List<FollowBean> listfou) {
        super(R.layout.item_singer_home, data);
        mContext = context;
        mList = data;
        this.type = type;
        this.listfou = listfou;
    }

    @Override
    protected void convert(BaseViewHolder helper, SingerBean bean) {
        //关注
        if (type == 0) {
            helper.setGone(R.id.focus_tv, true);
            helper.setGone(R.id.play_iv, false);
        } else {
            helper.setGone(R.id.focus_tv, false);
            helper.setGone(R.id.play_iv, true);
        }
        helper.addOnClickListener(R.id.focus_tv);

        ImageView imageView = helper.getView(R.id.image_iv);
        final UserDataBean usersBean = bean.getUsers();
        Glides.getInstance().load(mContext, usersBean.getAvatar(), imageView, R.drawable.default_1_1);
        helper.setText(R.id.name_tv, !StringUtil.isNullOrEmpty(usersBean.getUsername()) ? usersBean.getUsername() : "暂无昵称");
        helper.setText(R.id.fanNum_tv, !StringUtil.isNullOrEmpty(usersBean.getFans()) ? "粉丝:" + NumberUtil.moneyNoZero(usersBean.getFans()) : "粉丝:0");

        // The button is reset before the search because a recycled card may still carry the
        // followed text, colour and background from an earlier row.
        TextView foucsTv = helper.getView(R.id.focus_tv);
        foucsTv.setTextColor(mContext.getResources().getColor(R.color.txt_333333));
        foucsTv.setBackgroundResource(R.drawable.shape_gray30_circle);
        foucsTv.setText("＋关注");

        // For example, with follow ids [7, 12] and uid 12, index 0 misses and index 1 matches, so
        // the followed style is applied and the method returns. A null or empty list leaves every
        // card unfollowed.
        if(listfou!=null && listfou.size()>0){
            for (int i = 0; i < listfou.size(); i++) {
                if(listfou.get(i).getFollow_id() == bean.getUid()){
                    foucsTv.setText("已关注");
                    foucsTv.setTextColor(mContext.getResources().getColor(R.color.txt_FF7519));
                    foucsTv.setBackgroundResource(R.drawable.shape_yellow30_circle);
                    return;
                }
            }
        }
    }
}
