/*
 * Binds MessageBean comment notifications into item_news_pl rows: the sender's circular avatar and
 * name from the nested user, the create time, and the text of the nested comment. The avatar and
 * the comment area are registered for child clicks, so the host handles taps on them by position.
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
import com.solvalia.lalifa.ui.maitian.mode.CommentBean;
import com.solvalia.lalifa.ui.maitian.mode.MessageBean;

import java.io.Serializable;
import java.util.List;

/*
* 评论--列表
* */
public class PlNewsAdapter extends MyBaseQuickAdapter<MessageBean, BaseViewHolder> implements Serializable {

    private Context mContext;
    private int displayWidth;
    private List<MessageBean> mList;
    private int type;

    public PlNewsAdapter(Context mContext, @Nullable List<MessageBean> data) {
        super(R.layout.item_news_pl, data);
        this.mContext = mContext;
        this.mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        // Taps on these two ids go to the adapter's item-child click listener rather than to the
        // row click.
        helper.addOnClickListener(R.id.singer_iv);
        helper.addOnClickListener(R.id.pl_ll);

        ImageView singer_iv = helper.getView(R.id.singer_iv);
        UserDataBean user = item.getUser();
        if (user != null) {
            Glides.getInstance().loadCircle(mContext, user.getAvatar(), singer_iv, R.drawable.default_header);

            /*昵称*/
            helper.setText(R.id.name_tv, !StringUtil.isNullOrEmpty(user.getUsername()) ? user.getUsername() : "暂无昵称");
        }


        helper.setText(R.id.time_tv, !StringUtil.isNullOrEmpty(item.getCreate_time()) ? item.getCreate_time() : "");

        // Content is set only when the comment object exists; an empty comment text becomes an
        // empty string.
        CommentBean comment = item.getComment();
        if (comment != null) {
            helper.setText(R.id.content_tv, !StringUtil.isNullOrEmpty(comment.getContent()) ? comment.getContent() : "");
        }


    }
}
