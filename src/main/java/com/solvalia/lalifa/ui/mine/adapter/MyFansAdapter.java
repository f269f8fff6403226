/*
 * Binds each MyFansTopBean to an item_fans row for a follow list, reading the nested user from
 * getFollowList. On every bind, convert first clears the recycled row to a default image, an empty
 * title and a hidden heart and button, then fills it from the nested user when one is present. The
 * button's text and colours come from the is_musician code, and code 3 also reads the outer bean's
 * mutual flag. Taps on the button reach the host through the adapter's child-click listener.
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

public class MyFansAdapter extends MyBaseQuickAdapter<MyFansTopBean, BaseViewHolder> implements Serializable {

    private Context        mContext;
    private int            type;
    private List<MyFansTopBean> mList;


    public MyFansAdapter(Context context, @Nullable List<MyFansTopBean> data) {
        super(R.layout.item_fans, data);
        mContext = context;
        this.mList = data;

    }

    @Override
    protected void convert(BaseViewHolder helper, MyFansTopBean item) {
        helper.addOnClickListener(R.id.foucs_tv);
        final ImageView imageView = helper.getView(R.id.image_iv);
        MyFansBean myfans = item.getFollowList();
        helper.setGone(R.id.heart_iv, false);
        TextView textView = helper.getView(R.id.foucs_tv);
        // Holders are reused, so the image, title, heart and button are reset here first; when the
        // nested user is null the row keeps these blank values.
        imageView.setImageResource(R.drawable.default_1_1);
        helper.setText(R.id.title_tv, "");
        helper.setGone(R.id.foucs_tv, false);
        if (myfans != null) {
            Glides.getInstance().load(mContext, myfans.getAvatar(), imageView, R.drawable.default_1_1);
            // Falls back to 暂无昵称 (no nickname) when the username is null or empty.
            helper.setText(R.id.title_tv, !StringUtil.isNullOrEmpty(myfans.getUsername()) ? myfans.getUsername() : "暂无昵称");
            // The heart shows only when is_member is exactly 1; any other value, including 0,
            // hides it.
            if (myfans.getIs_member() != 1) {
                helper.setGone(R.id.heart_iv, false);
            } else {
                helper.setGone(R.id.heart_iv, true);
            }
            // Codes 1 and 2 show a role label and 3 shows the follow state. Any other value hides
            // the button.
            helper.setGone(R.id.foucs_tv, myfans.getIs_musician() >= 1 && myfans.getIs_musician() <= 3);
            switch (myfans.getIs_musician())//1音乐人 2创作人
            {
                case 1://音乐人
                    textView.setText("音乐人");
                    textView.setBackgroundResource(R.drawable.shape_yellow30_circle);
                    textView.setTextColor(mContext.getResources().getColor(R.color.txt_FF7519));
                    break;

                case 2://创作人
                    textView.setText("创作人");
                    textView.setBackgroundResource(R.drawable.shape_yellow30_circle);
                    textView.setTextColor(mContext.getResources().getColor(R.color.txt_FF7519));
                    break;
                case 3:
                    // The mutual state comes from the outer MyFansTopBean, not the nested user:
                    // mutual shows 已互关 in orange, otherwise 已关注 in dark grey on the grey shape.
                    if (item.isIs_mutual()){
                        textView.setText("已互关");
                        textView.setBackgroundResource(R.drawable.shape_yellow30_circle);
                        textView.setTextColor(mContext.getResources().getColor(R.color.txt_FF7519));
                    }else {
                        textView.setText("已关注");
                        textView.setBackgroundResource(R.drawable.shape_gray30_circle);
                        textView.setTextColor(mContext.getResources().getColor(R.color.txt_333333));
                    }
                    break;
            }
        }

    }
}
