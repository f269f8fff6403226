/*
 * Binds each MaitianBean post into an item_maitian row for a list whose host listens for child
 * clicks on the avatar, report, delete, song, comment-count and like-count views. Each call to
 * convert fills these in order: the text, the image grid, the author block, an optional song row,
 * the counts and time, the report-or-delete toggle, and the like icon. Every bind reads two
 * preference values. The integer "num" is stored in a shared field and used as a fan-count
 * threshold for the badge colour. The string "uid" is compared with the post's uid. Because rows
 * are recycled, the branches set visibility explicitly on both sides.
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
import com.solvalia.base.control.ScreenUtil;
import com.solvalia.base.util.StringUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.MyBaseQuickAdapter;
import com.solvalia.lalifa.model.UserDataBean;
import com.solvalia.lalifa.ui.maitian.mode.MaitianBean;
import com.solvalia.lalifa.ui.mine.mode.MusicBean;
import com.solvalia.lalifa.utils.NumberUtil;
import com.solvalia.lalifa.utils.PreferencesManager;
import com.solvalia.lalifa.utils.UserUtil;
import com.solvalia.lalifa.weight.ninegrid.NineGridView;

import java.io.Serializable;
import java.util.List;

public class MaiTianAdapter extends MyBaseQuickAdapter<MaitianBean, BaseViewHolder> implements Serializable {

    private Context mContext;
    private int displayWidth;
    private List<MaitianBean> mList;
    private int type;
    /**
     * Fan-count threshold, refreshed from the "num" preference (default 0) at the start of every
     * bind and shared by all rows; it only affects the colour of the musician or creator badge.
     */
    private int num;

    public MaiTianAdapter(Context mContext, @Nullable List<MaitianBean> data) {
        super(R.layout.item_maitian, data);
        this.mContext = mContext;
        this.mList = data;
        displayWidth = ScreenUtil.getScreenWidth(mContext);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaitianBean item) {
        // Each id registered here sends taps on that child view to the adapter's item-child click
        // listener with the row position, so the host decides what the avatar, report, delete,
        // song, comment and like taps do.
        helper.addOnClickListener(R.id.icon_iv);
        helper.addOnClickListener(R.id.jubao_iv);
        helper.addOnClickListener(R.id.del_iv);
        helper.addOnClickListener(R.id.song_ll);
        helper.addOnClickListener(R.id.plNum_ll);
        helper.addOnClickListener(R.id.zanNum_ll);

        ExpandableTextView content_tv = helper.getView(R.id.content_tv);
        // An empty string replaces null or empty content so a recycled row does not keep the
        // previous post's text.
        content_tv.setContent(!StringUtil.isNullOrEmpty(item.getContent()) ? item.getContent(): "");

        // Re-read on every bind, so a changed threshold affects rows bound after the change; with
        // no stored value it is 0.
        num = PreferencesManager.getInstance().getInt("num", 0);

        /*九宫格*/
        NineGridView nineGrid = helper.getView(R.id.nineGrid);
        nineGrid.setSpacing(30);
        // Hidden first, then shown only if the post has at least one image URL; a null or empty
        // list leaves the grid hidden.
        nineGrid.setVisibility(View.GONE);

        if (item.getImages() != null && item.getImages().size() > 0) {
            nineGrid.setVisibility(View.VISIBLE);
            nineGrid.setUrlList(item.getImages());
        } else {
            nineGrid.setVisibility(View.GONE);

        }



        /*基本信息*/
        UserDataBean user = item.getUser();
        ImageView icon_iv = helper.getView(R.id.icon_iv);
        if (user != null) {
            /*是否会员*/
            if (!StringUtil.isNullOrEmpty(user.getIs_member()) && (NumberUtil.moneyNoZero(user.getIs_member()).equals("1"))) {
                helper.setGone(R.id.heart_iv, true);
            } else {
                helper.setGone(R.id.heart_iv, false);
            }

            /*昵称*/
            helper.setText(R.id.name_tv, !StringUtil.isNullOrEmpty(user.getUsername()) ? user.getUsername() : "暂无昵称");

            /*头像*/
            Glides.getInstance().load(mContext, user.getAvatar(), icon_iv, R.drawable.default_header);

            /*创作人or音乐人标识*/
            TextView isMusic_tv = helper.getView(R.id.isMusic_tv);
            // Null or empty is_musician goes to the else branch below and hides the badge.
            if (!StringUtil.isNullOrEmpty(user.getIs_musician())) {
                // "1" labels the user 音乐人, "2" labels them 创作人, and "3" hides the badge. Any other
                // value hides it too.
                switch (NumberUtil.moneyNoZero(user.getIs_musician())) {
                    case "1":
                        isMusic_tv.setVisibility(View.VISIBLE);
                        isMusic_tv.setText("音乐人");
                        if (!StringUtil.isNullOrEmpty(user.getFans())) {
                            // The badge is yellow with white text when fans is at least the
                            // threshold, otherwise grey with 999999 text. Example: fans "120" and
                            // num 100 give 120 >= 100, so yellow; fans "80" gives grey. With num
                            // at its default 0, any non-negative fan count is yellow. Empty fans
                            // stays grey.
                            int f_num = Integer.parseInt(NumberUtil.moneyNoZero(user.getFans()));//粉丝数
                            if (!StringUtil.isNullOrEmpty(num+"")) {
                                if (f_num >= num) {
                                    isMusic_tv.setBackgroundResource(R.drawable.shape_yellow30);
                                    isMusic_tv.setTextColor(mContext.getResources().getColor(R.color.white));
                                } else {
                                    isMusic_tv.setBackgroundResource(R.drawable.shape_gray30_circle);
                                    isMusic_tv.setTextColor(mContext.getResources().getColor(R.color.txt_999999));
                                }
                            } else {
                                isMusic_tv.setBackgroundResource(R.drawable.shape_gray30_circle);
                                isMusic_tv.setTextColor(mContext.getResources().getColor(R.color.txt_999999));
                            }
                        } else {
                            isMusic_tv.setBackgroundResource(R.drawable.shape_gray30_circle);
                            isMusic_tv.setTextColor(mContext.getResources().getColor(R.color.txt_999999));
                        }

                        break;
                    // Same fan-threshold styling as case "1"; only the label text differs.
                    case "2":
                        isMusic_tv.setVisibility(View.VISIBLE);
                        isMusic_tv.setText("创作人");
                        if (!StringUtil.isNullOrEmpty(user.getFans())) {
                            int f_num = Integer.parseInt(NumberUtil.moneyNoZero(user.getFans()));//粉丝数
                            if (!StringUtil.isNullOrEmpty(num+"")) {
                                if (f_num >= num) {
                                    isMusic_tv.setBackgroundResource(R.drawable.shape_yellow30);
                                    isMusic_tv.setTextColor(mContext.getResources().getColor(R.color.white));
                                } else {
                                    isMusic_tv.setBackgroundResource(R.drawable.shape_gray30_circle);
                                    isMusic_tv.setTextColor(mContext.getResources().getColor(R.color.txt_999999));
                                }
                            }else {
                                isMusic_tv.setBackgroundResource(R.drawable.shape_gray30_circle);
                                isMusic_tv.setTextColor(mContext.getResources().getColor(R.color.txt_999999));
                            }
                        } else {
                            isMusic_tv.setBackgroundResource(R.drawable.shape_gray30_circle);
                            isMusic_tv.setTextColor(mContext.getResources().getColor(R.color.txt_999999));
                        }


                        break;
                    case "3":
                    default:
                        isMusic_tv.setVisibility(View.GONE);
                        break;
                }
            } else {
                isMusic_tv.setVisibility(View.GONE);
            }
        } else {
            // With no user object, every author view is reset to its default: heart hidden,
            // placeholder name, header placeholder image and no badge.
            helper.setGone(R.id.heart_iv, false);
            helper.setText(R.id.name_tv, "暂无昵称");
            Glides.getInstance().load(mContext, null, icon_iv, R.drawable.default_header);
            helper.setGone(R.id.isMusic_tv, false);
        }

        /*推荐歌曲*/
        if (item.getMusic_id() != null && !NumberUtil.moneyNoZero(item.getMusic_id()).equals("0")) {
            // The song row shows only when music_id is non-null and does not normalize to "0". Its
            // contents fall back to defaults if the music object is missing.
            helper.setGone(R.id.song_ll, true);

            ImageView image_iv = helper.getView(R.id.image_iv);
            MusicBean music = item.getMusic();
            if (music != null) {
                Glides.getInstance().load(mContext, music.getCover(), image_iv, R.drawable.default_1_1);

                helper.setText(R.id.title_tv, !StringUtil.isNullOrEmpty(music.getName()) ? music.getName() : "未知");
                helper.setText(R.id.singer_tv, !StringUtil.isNullOrEmpty(music.getSinger_name()) ? music.getSinger_name() : "未知");
                // type_tv is shown only when the song's sole flag is exactly 1.
                if (music.getSole() == 1) {
                    helper.setGone(R.id.type_tv, true);
                } else {
                    helper.setGone(R.id.type_tv, false);
                }
            } else {
                Glides.getInstance().load(mContext, null, image_iv, R.drawable.default_1_1);
                helper.setText(R.id.title_tv, "未知");
                helper.setText(R.id.singer_tv, "未知");
                helper.setGone(R.id.type_tv, false);
            }
        } else {
            helper.setGone(R.id.song_ll, false);
        }

        /*评论数*/
        helper.setText(R.id.plNum_tv, !StringUtil.isNullOrEmpty(item.getComment_num()) ? NumberUtil.moneyNoZero(item.getComment_num()) : "0");
        /*点赞数*/
        helper.setText(R.id.zanNum_tv, !StringUtil.isNullOrEmpty(item.getLike_num()) ? NumberUtil.moneyNoZero(item.getLike_num()) : "0");

        /*发表时间*/
        helper.setText(R.id.time_tv, !StringUtil.isNullOrEmpty(item.getCreate_time()) ? item.getCreate_time() : "");

        /*举报删除按钮是否显示*/
        if (!UserUtil.isLogin()) {
            // When logged out, the report button shows and delete is hidden.
            helper.setGone(R.id.jubao_iv, true);
            helper.setGone(R.id.del_iv, false);
        } else {
            // The stored uid defaults to "0" when none has been saved.
            String uId = PreferencesManager.getInstance().getString("uid", "0");
            // Both uids go through NumberUtil.moneyNoZero and are compared as strings, so the
            // post's own author gets delete instead of report. Example: post uid 42 with stored
            // "42" shows delete only, and post uid 7 shows report only.
            if (!StringUtil.isNullOrEmpty(item.getUid()+"") && NumberUtil.moneyNoZero(item.getUid()+"").equals(NumberUtil.moneyNoZero(uId + ""))) {
                helper.setGone(R.id.jubao_iv, false);
                helper.setGone(R.id.del_iv, true);
            } else {
                helper.setGone(R.id.jubao_iv, true);
                helper.setGone(R.id.del_iv, false);
            }
        }

        ImageView zanNum_iv = helper.getView(R.id.zanNum_iv);
        // The default icon is set before the branch. Liked posts then get zan_yes and others get
        // maitian_zan, so a recycled row does not keep the previous like state.
        zanNum_iv.setImageResource(R.drawable.maitian_zan);
        if (item.isLike()) {
            zanNum_iv.setImageResource(R.drawable.zan_yes);
        } else {
            zanNum_iv.setImageResource(R.drawable.maitian_zan);
        }

    }
}
