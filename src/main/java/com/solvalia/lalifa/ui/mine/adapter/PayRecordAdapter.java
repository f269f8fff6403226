/*
 * Binds RecordBean payment records to item_pay_record rows. The time and price come straight from
 * the record, the payer's avatar and name from its user object, and the cover and caption from its
 * music object. Each nested object is null-checked on its own, so a record that lacks one still
 * shows the other's fields.
 */
package com.solvalia.lalifa.ui.mine.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solvalia.base.control.Glides;
import com.solvalia.base.util.StringUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.MyBaseQuickAdapter;
import com.solvalia.lalifa.model.UserDataBean;
import com.solvalia.lalifa.ui.mine.mode.MusicBean;
import com.solvalia.lalifa.ui.mine.mode.RecordBean;
import com.solvalia.lalifa.utils.NumberUtil;

import java.io.Serializable;
import java.util.List;

public class PayRecordAdapter extends MyBaseQuickAdapter<RecordBean, BaseViewHolder> implements Serializable {

    private Context mContext;
    private int type;
    private List<RecordBean> mList;


    public PayRecordAdapter(Context context, @Nullable List<RecordBean> data) {
        super(R.layout.item_pay_record, data);
        mContext = context;
        this.mList = data;

    }

    @Override
    protected void convert(BaseViewHolder helper, RecordBean item) {
        final ImageView singer_iv = helper.getView(R.id.singer_iv);
        final ImageView cover_iv = helper.getView(R.id.cover_iv);
        helper.setText(R.id.time_tv, !StringUtil.isNullOrEmpty(item.getCreate_time()) ? item.getCreate_time() : "");
        // An empty price string shows 0 without going through NumberUtil.moneyNoZero; a non-empty
        // one is always formatted by it.
        helper.setText(R.id.num_tv, !StringUtil.isNullOrEmpty(item.getPrice()) ? NumberUtil.moneyNoZero(item.getPrice()) : "0");
        UserDataBean us= item.getDataUser();
        if (us!=null){
            Glides.getInstance().load(mContext,us.getAvatar(),singer_iv,R.drawable.default_header);
            // Falls back to 暂无昵称 (no nickname) when the user has no name.
            helper.setText(R.id.name_tv, !StringUtil.isNullOrEmpty(us.getUsername()) ? us.getUsername() : "暂无昵称");
        }
        MusicBean music= item.getDataMusic();
        if (music!=null){
            Glides.getInstance().load(mContext,music.getCover(),cover_iv,R.drawable.default_1_1);
            // The caption is 您赞赏了 (you appreciated) plus the song name, so a song named Rain reads
            // 您赞赏了Rain; an empty name leaves the caption blank.
            helper.setText(R.id.content_tv, !StringUtil.isNullOrEmpty(music.getName()) ? "您赞赏了"+music.getName() : "");
        }
    }
}
