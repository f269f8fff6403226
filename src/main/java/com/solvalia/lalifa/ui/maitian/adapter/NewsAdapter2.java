/*
 * Builds a two-entry message menu from a list of count strings. Row position, not the item,
 * chooses the icon, title and prompt: position 0 is comments and position 1 is likes. The item
 * string only drives the count badge.
 */
package com.solvalia.lalifa.ui.maitian.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.MyBaseQuickAdapter;

import java.io.Serializable;
import java.util.List;

// 消息列表_评论，点赞
public class NewsAdapter2 extends MyBaseQuickAdapter<String, BaseViewHolder> implements Serializable {

    private Context mContext;
    private int displayWidth;
    private List<String> mList;
    private int type;

    public NewsAdapter2(Context mContext, @Nullable List<String> data) {
        super(R.layout.item_news, data);
        this.mContext = mContext;
        this.mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // These summary rows show no time.
        helper.setGone(R.id.time_tv,false);

        helper.setGone(R.id.num_tv,false);
        // A count of exactly "0" hides the badge, and any other string is shown as is. Example:
        // ["3", "0"] gives a comments row with badge 3 and a likes row with no badge.
        if (item.equals("0")){
            helper.setGone(R.id.num_tv,false);
        }else {
            helper.setGone(R.id.num_tv,true);
            helper.setText(R.id.num_tv,item);
        }

        switch (helper.getPosition()){
            case 0://评论
                helper.setImageResource(R.id.add_iv,R.drawable.new2);
                helper.setText(R.id.title_tv, "评论我的");
                helper.setText(R.id.content_tv, "快看看谁评论了你");
                break;
            case 1://点赞
                helper.setImageResource(R.id.add_iv,R.drawable.new3);
                helper.setText(R.id.title_tv, "谁赞了我");
                helper.setText(R.id.content_tv, "快看看谁赞了你");
                break;
        }



    }
}
