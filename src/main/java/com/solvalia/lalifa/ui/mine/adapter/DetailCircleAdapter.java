/*
 * Binds each MaitianBean post to one item_maitian row: it registers the tappable child views,
 * fills the text and image grid, and styles the author's avatar, name, member heart and musician
 * badge. It also sets the comment, like and time fields and chooses between the report and delete
 * buttons. Each bind re-reads the "num" preference into a field and uses it as the fan threshold
 * for the badge colour. The report/delete choice depends on the login state from UserUtil and the
 * "uid" stored in PreferencesManager.
 */
package com.solvalia.lalifa.ui.mine.adapter;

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
import com.solvalia.lalifa.utils.NumberUtil;
import com.solvalia.lalifa.utils.PreferencesManager;
import com.solvalia.lalifa.utils.UserUtil;
import com.solvalia.lalifa.weight.ninegrid.NineGridView;

import java.io.Serializable;
import java.util.List;

public class DetailCircleAdapter extends MyBaseQuickAdapter<MaitianBean, BaseViewHolder> implements Serializable {

    private List<MaitianBean> mList;
    private Context mContext;
    /**
     * Fan threshold, overwritten from the "num" preference (default 0) at the start of every
     * convert call, so it always reflects the latest stored value.
     */
    private int num;
    private int type;
    private int displayWidth;

    public DetailCircleAdapter(Context context, @Nullable List<MaitianBean> data) {
        super(R.layout.item_maitian, data);
        this.mContext = context;
        this.mList = data;
        displayWidth = ScreenUtil.getScreenWidth(mContext);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaitianBean item) {

        // These ids are handed to the base adapter so that taps on them go to the host's
        // child-click listener. Some of the same views are hidden or shown further down, and a
        // hidden one cannot be tapped.
        helper.addOnClickListener(R.id.icon_iv);
        helper.addOnClickListener(R.id.jubao_iv);
        helper.addOnClickListener(R.id.del_iv);
        helper.addOnClickListener(R.id.song_ll);
        helper.addOnClickListener(R.id.plNum_ll);
        helper.addOnClickListener(R.id.zanNum_ll);
        ExpandableTextView contentTv = helper.getView(R.id.content_tv);
        // Null or empty content is replaced by "" so the expandable view always gets a string.
        contentTv.setContent(!StringUtil.isNullOrEmpty(item.getContent()) ? item.getContent() : "");
        //粉丝量
        num = PreferencesManager.getInstance().getInt("num", 0);
        //九宫格
        NineGridView nineGrid = helper.getView(R.id.nineGrid);
        nineGrid.setSpacing(30.0f);
        nineGrid.setVisibility(View.GONE);
        // The grid is shown only when the post has at least one image URL. Rows are recycled, so
        // the else branch hides a grid left over from a previous post.
        if (item.getImages() != null && item.getImages().size() > 0) {
            nineGrid.setVisibility(View.VISIBLE);
            nineGrid.setUrlList(item.getImages());
        } else {
            nineGrid.setVisibility(View.GONE);
        }
        //头像
        UserDataBean userDataBean = item.getUser();
        ImageView headIv = helper.getView(R.id.icon_iv);
        // With no user attached, the heart and badge are hidden, the name falls back to the
        // placeholder and the avatar to the default header.
        if (userDataBean != null) {
            // setGone(id, true) makes the view visible. The heart appears only when is_member,
            // after NumberUtil.moneyNoZero normalisation, equals "1".
            if (!StringUtil.isNullOrEmpty(userDataBean.getIs_member()) && NumberUtil.moneyNoZero(userDataBean.getIs_member()).equals("1")) {
                helper.setGone(R.id.heart_iv, true);
            } else {
                helper.setGone(R.id.heart_iv, false);
            }
            helper.setText(R.id.name_tv, !StringUtil.isNullOrEmpty(userDataBean.getUsername()) ? userDataBean.getUsername() : "暂无昵称");
            Glides.getInstance().loadCircle(mContext, userDataBean.getAvatar(), headIv, R.drawable.default_header);
            TextView isMusicTv = helper.getView(R.id.isMusic_tv);
            if (!StringUtil.isNullOrEmpty(userDataBean.getIs_musician())) {
                // "1" and "2" show the badge with different labels, and any other value hides it.
                switch (NumberUtil.moneyNoZero(userDataBean.getIs_musician())) {
                    case "1":
                        isMusicTv.setVisibility(View.VISIBLE);
                        isMusicTv.setText("音乐人");
                        // When fans is empty the badge gets the gray style.
                        if (!StringUtil.isNullOrEmpty(userDataBean.getFans())) {
                            // Integer.parseInt throws NumberFormatException if the normalised fans
                            // string is not a plain integer.
                            int fans = Integer.parseInt(NumberUtil.moneyNoZero(userDataBean.getFans()));
                            if (!StringUtil.isNullOrEmpty(num + "")) {
                                // The badge is yellow with white text once fans reach the
                                // threshold. For example, fans 120 with num 100 gives yellow, and
                                // fans 80 with num 100 gives gray.
                                if (fans >= num) {
                                    isMusicTv.setBackgroundResource(R.drawable.shape_yellow30);
                                    isMusicTv.setTextColor(mContext.getResources().getColor(R.color.white));
                                } else {
                                    isMusicTv.setBackgroundResource(R.drawable.shape_gray30_circle);
                                    isMusicTv.setTextColor(mContext.getResources().getColor(R.color.txt_999999));
                                }
                            } else {
                                isMusicTv.setBackgroundResource(R.drawable.shape_gray30_circle);
                                isMusicTv.setTextColor(mContext.getResources().getColor(R.color.txt_999999));
                            }
                        } else {
                            isMusicTv.setBackgroundResource(R.drawable.shape_gray30_circle);
                            isMusicTv.setTextColor(mContext.getResources().getColor(R.color.txt_999999));
                        }
                        break;
                    // Same fan-based styling as case "1"; only the label text differs.
                    case "2":
                        isMusicTv.setVisibility(View.VISIBLE);
                        isMusicTv.setText("创作人");
                        if (!StringUtil.isNullOrEmpty(userDataBean.getFans())) {
                            int fans = Integer.parseInt(NumberUtil.moneyNoZero(userDataBean.getFans()));
                            if (!StringUtil.isNullOrEmpty(num + "")) {
                                if (fans >= num) {
                                    isMusicTv.setBackgroundResource(R.drawable.shape_yellow30);
                                    isMusicTv.setTextColor(mContext.getResources().getColor(R.color.white));
                                } else {
                                    isMusicTv.setBackgroundResource(R.drawable.shape_gray30_circle);
                                    isMusicTv.setTextColor(mContext.getResources().getColor(R.color.txt_999999));
                                }
                            } else {
                                isMusicTv.setBackgroundResource(R.drawable.shape_gray30_circle);
                                isMusicTv.setTextColor(mContext.getResources().getColor(R.color.txt_999999));
                            }
                        } else {
                            isMusicTv.setBackgroundResource(R.drawable.shape_gray30_circle);
                            isMusicTv.setTextColor(mContext.getResources().getColor(R.color.txt_999999));
                        }
                        break;
                    case "3":
                    default:
                        isMusicTv.setVisibility(View.GONE);
                        break;
                }
            } else {
                isMusicTv.setVisibility(View.GONE);
            }
        } else {
            helper.setGone(R.id.heart_iv, false);
            helper.setText(R.id.name_tv, "暂无昵称");
            Glides.getInstance().loadCircle(mContext, null, headIv, R.drawable.default_header);
            helper.setGone(R.id.isMusic_tv, false);
        }
        // The song entry is shown only when music_id is non-null and does not normalise to "0". A
        // null id and an id of "0" both hide it.
        if (item.getMusic_id() != null && !NumberUtil.moneyNoZero(item.getMusic_id()).equals("0")) {
            helper.setGone(R.id.song_ll, true);
        } else {
            helper.setGone(R.id.song_ll, false);
        }
        // Empty counts show "0". Other counts are passed through NumberUtil.moneyNoZero before
        // display.
        helper.setText(R.id.plNum_tv, !StringUtil.isNullOrEmpty(item.getComment_num()) ? NumberUtil.moneyNoZero(item.getComment_num()) : "0");
        helper.setText(R.id.zanNum_tv, !StringUtil.isNullOrEmpty(item.getLike_num()) ? NumberUtil.moneyNoZero(item.getLike_num()) : "0");
        helper.setText(R.id.time_tv, !StringUtil.isNullOrEmpty(item.getCreate_time()) ? item.getCreate_time() : "");

        // Logged-out users see report and never delete.
        if (!UserUtil.isLogin()) {
            helper.setGone(R.id.jubao_iv, true);
            helper.setGone(R.id.del_iv, false);
        } else {
            // If no uid is stored the default "0" is compared against the post's uid.
            String id = PreferencesManager.getInstance().getString("uid", "0");
            // Both ids are normalised the same way before comparing. The delete button replaces
            // report only when the post belongs to the stored uid.
            if (!StringUtil.isNullOrEmpty(item.getUid() + "") && NumberUtil.moneyNoZero(item.getUid() + "").equals(NumberUtil.moneyNoZero(id + ""))) {
                helper.setGone(R.id.jubao_iv, false);
                helper.setGone(R.id.del_iv, true);
            } else {
                helper.setGone(R.id.jubao_iv, true);
                helper.setGone(R.id.del_iv, false);
            }
        }
    }
}
