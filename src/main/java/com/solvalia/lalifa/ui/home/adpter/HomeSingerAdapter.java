/*
 * Binds SingerBean rows with the user's avatar, name, member marker, an identity label and a
 * follow button. The button's look depends on whether the singer's uid appears in the FollowBean
 * list given at construction. Taps on foucs_tv are registered as child clicks, so the follow
 * action belongs to the child-click listener set on this adapter.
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

public class HomeSingerAdapter extends MyBaseQuickAdapter<SingerBean, BaseViewHolder> implements Serializable {
    private int type;
    private Context mContext;
    private List<SingerBean> mList;
    /**
     * Set at construction; each bind matches the row's singer against this list.
     */
    private List<FollowBean> listfou;
    public HomeSingerAdapter(Context context, @Nullable List<SingerBean> list,List<FollowBean> list1) {
        super(R.layout.item_home_singer, list);
        this.mContext = context;
        this.mList = list;
        this.listfou = list1;
    }

    @Override
    protected void convert(BaseViewHolder helper, SingerBean item) {
        helper.addOnClickListener(R.id.foucs_tv);
        ImageView ivavako = (ImageView) helper.getView(R.id.image_iv);
        UserDataBean users = item.getUsers();
        // With no users object, the avatar, title and heart marker are not set in this bind.
        if(users!=null){
            Glides.getInstance().load(mContext,users.getAvatar(),ivavako,R.drawable.default_1_1);
            helper.setText(R.id.title_tv,StringUtil.isNullOrEmpty(users.getUsername())?"暂无昵称":users.getUsername());
            // setGone with true shows heart_iv and false hides it, so the marker appears only when
            // is_member formats to 1.
            if(!StringUtil.isNullOrEmpty(users.getIs_member()) && NumberUtil.moneyNoZero(users.getIs_member()).equals("1")){
                helper.setGone(R.id.heart_iv,true);
            }else{
                helper.setGone(R.id.heart_iv,false);
            }
        }

        TextView contentTv = (TextView) helper.getView(R.id.content_tv);
        if(!StringUtil.isNullOrEmpty(item.getIdentity())){
            // Identity 1 or 2 sets a label and 3 clears it; any other value leaves content_tv as
            // it was.
            switch (NumberUtil.moneyNoZero(item.getIdentity())){
                case "1":
                    contentTv.setText("音乐人");
                    break;
                case "2":
                    contentTv.setText("创作人");
                    break;
                case "3":
                    contentTv.setText("");
                    break;
            }
        }

        TextView focusTv = (TextView) helper.getView(R.id.foucs_tv);
        // The unfollowed style is applied first on every bind, so a recycled row styled as
        // followed is reset before the check below.
        focusTv.setBackgroundResource(R.drawable.shape_yellow30_circle);
        focusTv.setTextColor(mContext.getResources().getColor(R.color.txt_FF7519));
        focusTv.setText("+关注");
        // Switch to the "followed" style if this singer is in the follow list
        if(listfou!=null && listfou.size()>0){
            // A linear scan that stops at the first follow_id equal to the singer's uid.
            for (int i = 0; i < listfou.size(); i++) {
                if(listfou.get(i).getFollow_id() == item.getUid()){
                    focusTv.setBackgroundResource(R.drawable.shape_gray30_circle);
                    focusTv.setText("已关注");
                    focusTv.setTextColor(mContext.getResources().getColor(R.color.txt_333333));
                    break;
                }
            }
        }

    }
}
