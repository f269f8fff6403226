/*
 * Shows the current track's cover, title, singer name, comment count and like icon. Its buttons
 * open MusicCommentActivity or the MusicSuduPop, MusicListYizhiPop, MusicLiwuPop and
 * MoreMusicPlayPop popups, or send a like request. A MusicDetailbean arriving on the "data" event
 * is stored and drawn by iniView, which also rebuilds listYizhi; a "change" event updates yinzhiTv
 * and yinzhiPos, and a "comment" event asks for the track detail again to refresh the count.
 * Network replies come back through handleMsg, keyed by the request code in arg1. For a local
 * track the pl_rl, liwu_iv, more_iv and like_iv buttons show a message instead of acting, once any
 * login check has passed.
 */
package com.solvalia.lalifa.ui.home.frament;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.solvalia.base.control.Glides;
import com.solvalia.base.control.ScreenUtil;
import com.solvalia.base.manager.UiManager;
import com.solvalia.base.util.GsonUtil;
import com.solvalia.base.util.StringUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.api.UserApi;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.base.BaseFragment;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.ui.common.choosePop.MoreMusicPlayPop;
import com.solvalia.lalifa.ui.common.choosePop.MusicListYizhiPop;
import com.solvalia.lalifa.ui.common.choosePop.MusicLiwuPop;
import com.solvalia.lalifa.ui.common.choosePop.MusicSuduPop;
import com.solvalia.lalifa.ui.home.MusicCommentActivity;
import com.solvalia.lalifa.ui.home.mode.MusicDetaiTopBean;
import com.solvalia.lalifa.ui.home.mode.MusicDetailbean;
import com.solvalia.lalifa.ui.home.mode.YinzhiBean;
import com.solvalia.lalifa.ui.login.LoginActivity;
import com.solvalia.lalifa.utils.NumberUtil;
import com.solvalia.lalifa.utils.UserUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MusicGequFragment extends BaseFragment {


    /**
     * Set in onCreateView and released in onDestroyView, so it is valid only while the view
     * exists.
     */
    Unbinder unbinder;
    @BindView(R.id.image_iv)
    ImageView imageIv;
    @BindView(R.id.card_iv)
    CardView cardIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.gedanName_tv)
    TextView gedanNameTv;
    @BindView(R.id.liwu_iv)
    ImageView liwuIv;
    @BindView(R.id.pl_iv)
    ImageView plIv;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.pl_rl)
    RelativeLayout plRl;
    @BindView(R.id.like_iv)
    ImageView likeIv;
    @BindView(R.id.sudu_iv)
    ImageView suduIv;
    @BindView(R.id.yinzhi_tv)
    TextView yinzhiTv;
    @BindView(R.id.bot_ll)
    LinearLayout botLl;
    @BindView(R.id.more_iv)
    ImageView moreIv;
    Intent intent;

    private MusicDetailbean detailbean;
    private String content;
    /**
     * 1 when the track is shown as liked, 0 otherwise; it decides which way a successful like
     * reply flips the icon.
     */
    private int islike = 0;
    /**
     * Names offered to MusicListYizhiPop; iniView rebuilds the list for each track.
     */
    private List<String> listYizhi = new ArrayList<>();
    /**
     * Index into listYizhi of the current choice; reset to 0 for each track and set from the
     * "change" event.
     */
    private int yinzhiPos = 0;

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4001:
                hideProgress();
                break;
            case 4002:
                hideProgress();
                NewsResponse response = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    // Reply to addLike, which passes this same code. The icon is flipped from the
                    // local islike value, not from anything in the response, and "addlove" is
                    // posted for other listeners.
                    case 2043:
                        showMessage(response.getMsg());
                        mRxManager.post("addlove","cg");
                        if(islike == 0){
                            islike = 1;
                            likeIv.setImageResource(R.drawable.like_yes);

                        }else {
                            islike = 0;
                            likeIv.setImageResource(R.drawable.muisc_like);
                        }
                        break;
                    case 2057:
                        MusicDetaiTopBean topBean = GsonUtil.map2Bean((Map<String, Object>) response.getDataObject(), MusicDetaiTopBean.class);
                        if (topBean != null) {
                            // This local detailbean hides the field, so the reply only refreshes
                            // numTv and leaves the stored track unchanged.
                            MusicDetailbean detailbean = topBean.getMusic_info();
                            numTv.setText(!StringUtil.isNullOrEmpty(detailbean.getComment_num()+"")?NumberUtil.moneyNoZero(detailbean.getComment_num()+""): "0");
                        }
                        break;

                }

                break;
        }
    }

    public static MusicGequFragment newInstance() {
        return new MusicGequFragment();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_music_gequ;
    }

    @Override
    protected void onInitView() {
        super.onInitView();

        // A null bean is ignored, and the previous track stays on screen.
        mRxManager.on("data", new Consumer<MusicDetailbean>() {
            @Override
            public void accept(MusicDetailbean bean) throws Exception {
                if (bean != null) {
                    detailbean = bean;
                    iniView(detailbean);
                }
            }
        });

        mRxManager.on("change", new Consumer<YinzhiBean>() {
            @Override
            public void accept(YinzhiBean bean) throws Exception {
                yinzhiPos = bean.getPos();
                // Only the three names that iniView can put in listYizhi are mapped to short
                // labels; any other name leaves yinzhiTv as it was, while yinzhiPos still changes.
                switch (bean.getName()) {
                    case "标准音质":
                        yinzhiTv.setText("标准");
                        break;
                    case "HQ音质":
                        yinzhiTv.setText("HQ");
                        break;
                    case "SQ音质":
                        yinzhiTv.setText("SQ");
                        break;
                }

            }
        });

        mRxManager.on("comment", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // getData reads detailbean.getId(), so this relies on an earlier "data" event
                // having set detailbean.
                getData();
            }
        });
    }

    private void iniView(MusicDetailbean detailbean) {
        listYizhi.clear();
        yinzhiPos = 0;

        // Sizes the card as a square whose side is displayWidth less 60 dp in pixels; with
        // displayWidth 1080 and 60 dp equal to 180 px, the card is 900 by 900.
        ViewGroup.LayoutParams lp = cardIv.getLayoutParams();
        lp.width = displayWidth - ScreenUtil.dp2px(mContext, 60);
        lp.height = displayWidth - ScreenUtil.dp2px(mContext, 60);
        cardIv.setLayoutParams(lp);

        islike = 0;
        Glides.getInstance().load(mContext, detailbean.getCover(), imageIv, R.drawable.default_1_1);
        titleTv.setText(!StringUtil.isNullOrEmpty(detailbean.getName()) ? detailbean.getName() : "未知");
        nameTv.setText(!StringUtil.isNullOrEmpty(detailbean.getSinger_name()) ? detailbean.getSinger_name() : "未知");
        // The count is formatted by NumberUtil.moneyNoZero from its string form, with "0" as the
        // fallback when that string is empty.
        numTv.setText(!StringUtil.isNullOrEmpty(detailbean.getComment_num()+"")?NumberUtil.moneyNoZero(detailbean.getComment_num()+""): "0");
        // A local track always shows the not-liked icon, whatever its islike flag holds.
        if (detailbean.isLocal()){
            islike = 0;
            likeIv.setImageResource(R.drawable.muisc_like);
        }else {
            if (detailbean.isIslike()){
                islike = 1;
                likeIv.setImageResource(R.drawable.like_yes);
            }else {
                islike = 0;
                likeIv.setImageResource(R.drawable.muisc_like);
            }
        }

        // Each name is added only if the ones before it were, so listYizhi holds the first one,
        // two or three names. A track with non-empty music and music_SQ but an empty music_HQ
        // offers only the first name.
        if (detailbean.getMusic() != null && !StringUtil.isNullOrEmpty(detailbean.getMusic())) {
            listYizhi.add("标准音质");
            if (detailbean.getMusic_HQ() != null && !StringUtil.isNullOrEmpty(detailbean.getMusic_HQ())) {
                listYizhi.add("HQ音质");
                if (detailbean.getMusic_SQ() != null && !StringUtil.isNullOrEmpty(detailbean.getMusic_SQ())) {
                    listYizhi.add("SQ音质");
                }
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the view returned by the base
        // class.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the binding made in onCreateView.
        unbinder.unbind();
    }


    @OnClick({R.id.pl_rl, R.id.sudu_iv, R.id.yinzhi_tv,R.id.liwu_iv,R.id.more_iv,R.id.like_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pl_rl:
                // Nothing happens until a "data" event has set detailbean.
                if (detailbean != null) {
                    if (detailbean.isLocal()) {
                        showMessage("本地音乐，无法操作");
                    } else {
                        Map<String, Object> map = new HashMap<>();
                        map.put("data",detailbean);
                        UiManager.switcher(mContext, map, MusicCommentActivity.class);
                    }
                }
                break;
            case R.id.sudu_iv:
                // Opens MusicSuduPop with argument 1 whether or not a track is loaded or local.
                new XPopup.Builder(mContext)
                        .asCustom(new MusicSuduPop(mContext, 1))
                        .show();
                break;
            case R.id.yinzhi_tv:
                // The picker opens only for a non-local track and gets the current yinzhiPos and
                // listYizhi.
                if (detailbean != null && !detailbean.isLocal()) {
                    new XPopup.Builder(mContext)
                            .popupPosition(PopupPosition.Bottom) //手动指定弹窗的位置
                            .hasStatusBarShadow(false)
                            .asCustom(new MusicListYizhiPop(getActivity(),yinzhiPos,listYizhi))
                            .show();
                }
                break;

            case R.id.liwu_iv:
                // Login is checked before detailbean, so a logged-out user is sent to
                // LoginActivity even when no track is loaded.
                if (!UserUtil.isLogin()){
                    UiManager.switcher(mContext, LoginActivity.class);
                    return;
                }
                if (detailbean != null) {
                    if (detailbean.isLocal()) {
                        showMessage("本地音乐，无法操作");
                    }else {
                        new XPopup.Builder(mContext)
                                .asCustom(new MusicLiwuPop(getActivity(),detailbean.getId()))
                                .show();
                    }
                }
                break;
            case R.id.more_iv:
                if (detailbean != null) {
                    if (detailbean.isLocal()) {
                        showMessage("本地音乐，无法操作");
                    }else {
                        new XPopup.Builder(mContext)
                                .asCustom(new MoreMusicPlayPop(getActivity(),detailbean))
                                .show();
                    }
                }
                break;
            case R.id.like_iv:
                if (!UserUtil.isLogin()){
                    UiManager.switcher(mContext, LoginActivity.class);
                    return;
                }
                if (detailbean != null) {
                    if (detailbean.isLocal()) {
                        showMessage("本地音乐，无法操作");
                    }else {
                        addLike();
                    }
                }
                break;
        }
    }

    private void addLike() {
        // handleMsg hides this progress on either message 4001 or 4002.
        showProgress("");
        Map<String, Object> map = new HashMap<>();
        map.put("id", detailbean.getId());
        UserApi.getMethod(handler, mContext, 2043, 2043, map, "https://admin.music-app.example/api/home/musicLikeAdd", (BaseActivity) mContext);

    }


    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("id",detailbean.getId());
        // The no_check entry is added only for logged-out users; handleMsg handles code 2057 by
        // refreshing numTv.
        if (!UserUtil.isLogin()) {
            map.put("no_check", false);
        }
        UserApi.getMethod(handler, mContext, 2057, 2057, map, "https://admin.music-app.example/api/music_lib/musicDetail", (BaseActivity) mContext);
    }


}
