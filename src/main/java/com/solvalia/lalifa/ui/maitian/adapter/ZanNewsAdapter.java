/*
 * Binds MessageBean like notifications into item_news_zan rows: the liker's circular avatar and
 * name from the nested user, and the create time. Unlike the comment list, it registers no child
 * clicks and shows no comment text.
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
import com.solvalia.lalifa.model.UserDataBean;
import com.solvalia.lalifa.ui.maitian.mode.MessageBean;

import java.io.Serializable;
import java.util.List;

/*
* 点赞--列表
* */
public class ZanNewsAdapter extends MyBaseQuickAdapter<MessageBean, BaseViewHolder> implements Serializable {

    private Context mContext;
    private int displayWidth;
    private List<MessageBean> mList;
    private int type;

    public ZanNewsAdapter(Context mContext, @Nullable List<MessageBean> data) {
        super(R.layout.item_news_zan, data);
        this.mContext = mContext;
        this.mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {

        ImageView singer_iv = helper.getView(R.id.singer_iv);
        UserDataBean user = item.getUser();
        // With a null user this block is skipped and only the time is set.
        if (user != null) {
            Glides.getInstance().loadCircle(mContext, user.getAvatar(), singer_iv, R.drawable.default_header);

            /*昵称*/
            helper.setText(R.id.name_tv, !StringUtil.isNullOrEmpty(user.getUsername()) ? user.getUsername() : "暂无昵称");
        }

        // A null or empty create time is shown as an empty string.
        helper.setText(R.id.time_tv, !StringUtil.isNullOrEmpty(item.getCreate_time()) ? item.getCreate_time() : "");

    }
}
