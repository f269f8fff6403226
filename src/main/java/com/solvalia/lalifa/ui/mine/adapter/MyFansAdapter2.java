/*
 * Binds MyFansTopBean items to the same item_fans layout as the follow list, but reads the nested
 * user from getFansList. The follow button is never hidden here; its label only switches between
 * the mutual and follow states. The host receives taps on the button through the adapter's
 * child-click listener.
 */
package com.solvalia.lalifa.ui.mine.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solvalia.base.control.Glides;
import com.solvalia.base.util.StringUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.MyBaseQuickAdapter;
import com.solvalia.lalifa.ui.mine.mode.MyFansBean;
import com.solvalia.lalifa.ui.mine.mode.MyFansTopBean;

import java.io.Serializable;
import java.util.List;

public class MyFansAdapter2 extends MyBaseQuickAdapter<MyFansTopBean, BaseViewHolder> implements Serializable {

    private Context        mContext;
    private int            type;
    private List<MyFansTopBean> mList;


    public MyFansAdapter2(Context context, @Nullable List<MyFansTopBean> data) {
        super(R.layout.item_fans, data);
        mContext = context;
        this.mList = data;

    }

    @Override
    protected void convert(BaseViewHolder helper, MyFansTopBean item) {
        helper.addOnClickListener(R.id.foucs_tv);
        final ImageView imageView = helper.getView(R.id.image_iv);
        MyFansBean myfans = item.getFansList();
        // Only the heart is reset before the null check; the image, title and button text are set
        // only when a nested user exists.
        helper.setGone(R.id.heart_iv, false);
        TextView textView = helper.getView(R.id.foucs_tv);
        if (myfans != null) {
            Glides.getInstance().load(mContext, myfans.getAvatar(), imageView, R.drawable.default_1_1);
            // Falls back to 暂无昵称 (no nickname) when the username is null or empty.
            helper.setText(R.id.title_tv, !StringUtil.isNullOrEmpty(myfans.getUsername()) ? myfans.getUsername() : "暂无昵称");
            if (myfans.getIs_member() != 1) {
                helper.setGone(R.id.heart_iv, false);
            } else {
                helper.setGone(R.id.heart_iv, true);
            }
            // A mutual fan gets 已互关 in orange on the yellow shape; any other fan gets +关注 (follow)
            // in dark grey on the grey shape.
            if (item.isIs_mutual()){
                textView.setText("已互关");
                textView.setBackgroundResource(R.drawable.shape_yellow30_circle);
                textView.setTextColor(mContext.getResources().getColor(R.color.txt_FF7519));
            }else {
                textView.setText("+关注");
                textView.setBackgroundResource(R.drawable.shape_gray30_circle);
                textView.setTextColor(mContext.getResources().getColor(R.color.txt_333333));
            }
        }
    }
}
