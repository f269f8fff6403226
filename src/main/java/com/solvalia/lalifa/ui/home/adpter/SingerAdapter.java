/*
 * Binds SingerBean people into item_singer_home cards showing an avatar, a name, a fan count and a
 * member heart. The type passed to the constructor picks which action control the card shows, and
 * that choice is the same for every row.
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
import com.solvalia.lalifa.ui.home.mode.SingerBean;
import com.solvalia.lalifa.utils.NumberUtil;

import java.io.Serializable;
import java.util.List;

public class SingerAdapter extends MyBaseQuickAdapter<SingerBean, BaseViewHolder> implements Serializable {
    private List<SingerBean> mList;
    private Context mContext;

    /**
     * Type 0 shows focus_tv, 1 shows play_iv and 2 hides both; any other value leaves their
     * visibility untouched.
     */
    private int type;

    public SingerAdapter(Context context, @Nullable List<SingerBean> data, int type) {
        super(R.layout.item_singer_home, data);
        mContext = context;
        mList = data;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, SingerBean bean) {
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
        ImageView imageView = helper.getView(R.id.image_iv);
        Glides.getInstance().load(mContext, bean.getAvatar(), imageView, R.drawable.default_1_1);
        // A null or empty name shows 暂无昵称 instead. A missing fan count shows 粉丝:0; otherwise the
        // line is the prefix plus NumberUtil.moneyNoZero of the value.
        helper.setText(R.id.name_tv, !StringUtil.isNullOrEmpty(bean.getUsername()) ? bean.getUsername() : "暂无昵称");
        helper.setText(R.id.fanNum_tv, !StringUtil.isNullOrEmpty(bean.getFans()) ? "粉丝:" + NumberUtil.moneyNoZero(bean.getFans()) : "粉丝:0");
        // The heart appears only when is_member is non-empty and its moneyNoZero form equals "1".
        // It is hidden in every other case, including a null value, so a recycled card never keeps
        // a heart from an earlier row.
        if (!StringUtil.isNullOrEmpty(bean.getIs_member()) && NumberUtil.moneyNoZero(bean.getIs_member()).equals("1")) {//是否会员，是显示心标
            helper.setGone(R.id.heart_iv, true);
        } else {
            helper.setGone(R.id.heart_iv, false);

        }
    }

}
