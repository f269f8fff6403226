/*
 * Binds a CommentBean to an item_comment row. It registers five child views for clicks and shows
 * either report or delete, depending on whether the comment's uid matches the logged-in uid. It
 * fills the name, time, content, reply and like counts and the avatar, then sets the member heart,
 * the musician badge and the like icon from the item and its UserDataBean. Most views get an
 * explicit state in every branch, so a reused row does not keep the previous row's look. type is
 * fixed at construction, while num is re-read from preferences on each bind and sets the fan
 * threshold for the badge color.
 */
package com.solvalia.lalifa.ui.maitian.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.solvalia.base.control.Glides;
import com.solvalia.base.util.StringUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.MyBaseQuickAdapter;
import com.solvalia.lalifa.model.UserDataBean;
import com.solvalia.lalifa.ui.maitian.mode.CommentBean;
import com.solvalia.lalifa.utils.NumberUtil;
import com.solvalia.lalifa.utils.PreferencesManager;
import com.solvalia.lalifa.utils.UserUtil;

import java.io.Serializable;
import java.util.List;

public class CommentAdapter extends MyBaseQuickAdapter<CommentBean, BaseViewHolder> implements Serializable {
    /**
     * Set by the constructor; 0 shows the reply-count text and any other value hides it.
     */
    private int type;

    private Context mContext;
    private List<CommentBean> mList;
    /**
     * Fan threshold for the badge color, overwritten from the "num" preference on each bind (0 if
     * unset).
     */
    private int num;

    public CommentAdapter(Context context, @Nullable List<CommentBean> data, int type) {
        super(R.layout.item_comment, data);
        mContext = context;
        this.mList = data;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean item) {
        //头像，回复，举报，删除，点赞
        helper.addOnClickListener(R.id.singer_iv);
        helper.addOnClickListener(R.id.huifu_tv);
        helper.addOnClickListener(R.id.jubao_iv);
        helper.addOnClickListener(R.id.del_iv);
        helper.addOnClickListener(R.id.zan_ll);

        // setGone(id, true) makes the view visible, so type 0 shows huifu_tv.
        if (type == 0) {
            helper.setGone(R.id.huifu_tv, true);
        } else {
            helper.setGone(R.id.huifu_tv, false);
        }

        // Read on every bind, so a changed preference takes effect on the next row bound.
        num = PreferencesManager.getInstance().getInt("num", 0);
        if (UserUtil.isLogin()) {
            String uid = PreferencesManager.getInstance().getString("uid", "0");
            // Both uids pass through NumberUtil.moneyNoZero before equals, so they are compared in
            // the same normalized form; a match shows delete and hides report, any other uid gets
            // report.
            if (!StringUtil.isNullOrEmpty(item.getUid() + "")
                    && NumberUtil.moneyNoZero(item.getUid() + "").equals(NumberUtil.moneyNoZero(uid + ""))) {
                helper.setGone(R.id.jubao_iv, false);
                helper.setGone(R.id.del_iv, true);
            } else {
                helper.setGone(R.id.jubao_iv, true);
                helper.setGone(R.id.del_iv, false);
            }
        } else {
            // A logged-out user always gets report shown and delete hidden.
            helper.setGone(R.id.jubao_iv, true);
            helper.setGone(R.id.del_iv, false);
        }
        UserDataBean userData = item.getUsers();
        TextView isMusic = helper.getView(R.id.isMusic_tv);
        ImageView icon = helper.getView(R.id.singer_iv);
        // An empty or null username falls back to the placeholder nickname text, and an empty time
        // to an empty string.
        helper.setText(R.id.name_tv, !StringUtil.isNullOrEmpty(item.getUsername()) ? item.getUsername() : "暂无昵称");
        helper.setText(R.id.time_tv, !StringUtil.isNullOrEmpty(item.getCreate_time()) ? item.getCreate_time() : "");
        ExpandableTextView tv = helper.getView(R.id.content_tv);
        tv.setContent(!StringUtil.isNullOrEmpty(item.getContent()) ? item.getContent() : "");
        // Counts are concatenated with "" before the empty check, so the "0" fallbacks apply only
        // when that string is empty; otherwise the moneyNoZero form of the number is shown.
        helper.setText(R.id.huifu_tv, !StringUtil.isNullOrEmpty(item.getReply_num() + "") ? NumberUtil.moneyNoZero(item.getReply_num() + "") + "条回复" : "0条回复");
        helper.setText(R.id.zanNum_tv, !StringUtil.isNullOrEmpty(item.getLike_num() + "") ? NumberUtil.moneyNoZero(item.getLike_num() + "") + "" : "0");
        Glides.getInstance().loadCircle(mContext, item.getAvatar(), icon, R.drawable.default_header);

        if (userData != null) {
            //vip
            if (!StringUtil.isNullOrEmpty(userData.getIs_member())) {
                String isMember = NumberUtil.moneyNoZero(userData.getIs_member());
                if (isMember.equals("1")) {
                    helper.setGone(R.id.heart_iv, true);
                } else {
                    helper.setGone(R.id.heart_iv, false);
                }
            } else {
                helper.setGone(R.id.heart_iv, false);
            }

            if (!StringUtil.isNullOrEmpty(userData.getIs_musician())) {
                String isMusician = NumberUtil.moneyNoZero(userData.getIs_musician());
                // "1" and "2" show the badge with different labels, and "0" and "3" hide it. Any
                // other value leaves the badge visibility as it was.
                switch (isMusician) {
                    case "0":
                        isMusic.setVisibility(View.GONE);
                        break;
                    case "1":
                        isMusic.setVisibility(View.VISIBLE);
                        isMusic.setText("音乐人");
                        if (!StringUtil.isNullOrEmpty(userData.getFans())) {
                            // fans must normalize to an integer string, or parseInt throws
                            // NumberFormatException. A count at or above num gets the yellow badge
                            // with white text, and a lower count gets gray; e.g. with num 500,
                            // fans 800 gives yellow and fans 300 gives gray, and with num 0 any
                            // non-negative count is yellow.
                            int fans1 = Integer.parseInt(NumberUtil.moneyNoZero(userData.getFans()));
                            if (!StringUtil.isNullOrEmpty(num + "")) {
                                if (fans1 >= num) {
                                    isMusic.setBackgroundResource(R.drawable.shape_yellow30);
                                    isMusic.setTextColor(mContext.getResources().getColor(R.color.white));
                                } else {
                                    isMusic.setBackgroundResource(R.drawable.shape_gray30_circle);
                                    isMusic.setTextColor(mContext.getResources().getColor(R.color.txt_999999));
                                }
                            } else {
                                isMusic.setBackgroundResource(R.drawable.shape_gray30_circle);
                                isMusic.setTextColor(mContext.getResources().getColor(R.color.txt_999999));
                            }
                        } else {
                            isMusic.setBackgroundResource(R.drawable.shape_gray30_circle);
                            isMusic.setTextColor(mContext.getResources().getColor(R.color.txt_999999));
                        }
                        break;
                    case "2":
                        isMusic.setVisibility(View.VISIBLE);
                        isMusic.setText("创作人");
                        if (!StringUtil.isNullOrEmpty(userData.getFans())) {
                            // Same threshold rule as case "1"; only the label differs.
                            int fans = Integer.parseInt(NumberUtil.moneyNoZero(userData.getFans()));
                            if (!StringUtil.isNullOrEmpty(num + "")) {
                                if (fans >= num) {
                                    isMusic.setBackgroundResource(R.drawable.shape_yellow30);
                                    isMusic.setTextColor(mContext.getResources().getColor(R.color.white));
                                } else {
                                    isMusic.setBackgroundResource(R.drawable.shape_gray30_circle);
                                    isMusic.setTextColor(mContext.getResources().getColor(R.color.txt_999999));
                                }
                            } else {
                                isMusic.setBackgroundResource(R.drawable.shape_gray30_circle);
                                isMusic.setTextColor(mContext.getResources().getColor(R.color.txt_999999));
                            }
                        } else {
                            isMusic.setBackgroundResource(R.drawable.shape_gray30_circle);
                            isMusic.setTextColor(mContext.getResources().getColor(R.color.txt_999999));
                        }
                        break;
                    case "3":
                        isMusic.setVisibility(View.GONE);
                        break;
                    default:
                }
            } else {
                isMusic.setVisibility(View.GONE);
            }
        } else {
            // Without user data, both the heart and the badge are hidden.
            helper.setGone(R.id.heart_iv, false);
            isMusic.setVisibility(View.GONE);
        }
        ImageView zanIv = helper.getView(R.id.zan_iv);
        zanIv.setImageResource(R.drawable.maitian_zan);
        // The icon is set on every bind, filled when is_like is true and the default otherwise, so
        // a recycled row shows this item's state.
        if (item.isIs_like()) {
            zanIv.setImageResource(R.drawable.zan_yes);
        } else {
            zanIv.setImageResource(R.drawable.maitian_zan);
        }
    }
}
