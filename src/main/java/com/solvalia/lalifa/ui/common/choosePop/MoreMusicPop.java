/*
 * A bottom sheet of actions for one song: queue it to play next, like it, remove it from a
 * playlist or from liked songs, report it, open the singer, add it to a playlist, or share it. The
 * constructors store the host activity, the mType mode and the song bean. onCreate binds the views
 * and uses mType to choose whether the delete row or the report row shows. Clicks reach
 * onViewClicked, which opens another screen, opens SharePop, or calls addLike, del or del2. Those
 * send requests through UserApi with this popup's handler, whose 4002 branch closes the popup,
 * shows the response message and posts an rxManager event.
 */
package com.solvalia.lalifa.ui.common.choosePop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.solvalia.base.control.ToastUtil;
import com.solvalia.base.manager.UiManager;
import com.solvalia.base.util.StringUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.api.UserApi;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.music.PlayerService;
import com.solvalia.lalifa.music.model.MusicInfo;
import com.solvalia.lalifa.ui.home.SelGedanActivity;
import com.solvalia.lalifa.ui.login.LoginActivity;
import com.solvalia.lalifa.ui.maitian.JubaoActivity;
import com.solvalia.lalifa.ui.mine.SingerDetailActivity;
import com.solvalia.lalifa.ui.mine.mode.MusicBean;
import com.solvalia.lalifa.utils.UserUtil;
import com.solvalia.lalifa.weight.baserx.RxManager;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * @explain:更多操作
 */
public class MoreMusicPop extends BottomPopupView {

    /**
     * Shared by the report, singer and add-to-playlist branches and rebuilt on each click;
     * addLike, del and del2 use their own local maps instead.
     */
    Map map;

    @SuppressLint("HandlerLeak")
    protected Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 4001:
                    // A failed cast, or a null msg.obj reaching getMsg, is only printed, and the
                    // popup stays as it was.
                    try {
                        result = (NewsResponse) msg.obj;
                        ToastUtil.show(result.getMsg(), mContent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 4002:
                    result = (NewsResponse) msg.obj;
                    switch (msg.arg1) {
                        // The like was added: close the popup, show the server's message and post
                        // "addlove" with "cg" on rxManager.
                        case 2043:
                            dismiss();
                            ToastUtil.show(result.getMsg(), mContent);
                            rxManager.post("addlove","cg");
                            break;
                        // Removal from liked songs posts the same "addlove" event as adding a like
                        // does.
                        case 2056:
                            dismiss();
                            ToastUtil.show(result.getMsg(), mContent);
                            rxManager.post("addlove","cg");
                            break;
                        // Removal from a playlist posts "editgedan" instead.
                        case 2055:
                            dismiss();
                            ToastUtil.show(result.getMsg(), mContent);
                            rxManager.post("editgedan","cg");
                            break;
                        default:
                            break;
                    }
                    break;
            }
        }
    };
    /**
     * The latest response, overwritten by both handler branches.
     */
    NewsResponse<String> result;
    RxManager rxManager = new RxManager();
    @BindView(R.id.singName_tv)
    TextView singNameTv;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.del_ll)
    LinearLayout delLl;
    @BindView(R.id.next_ll)
    LinearLayout nextLl;
    @BindView(R.id.like_ll)
    LinearLayout likeLl;
    @BindView(R.id.fragmet_good_stand)
    LinearLayout fragmetGoodStand;
    @BindView(R.id.jubao_ll)
    LinearLayout jubaoLl;
    @BindView(R.id.singer_ll)
    LinearLayout singerLl;
    @BindView(R.id.add_gedan_ll)
    LinearLayout addGedanLl;
    @BindView(R.id.share_ll)
    LinearLayout shareLl;


    private PlayerService playerService;
    /**
     * Stays null with the two Context constructors. addLike, del and del2 cast it to BaseActivity,
     * so any path that reaches them needs an Activity constructor that was given a BaseActivity.
     */
    private Activity mContent;
    private int mType; //0不可删除 1从歌单删除 2从喜欢删除
    private MusicBean bean;
    /**
     * Only the four-argument constructor sets this. del2 sends it as sheet_id, so mType 1 goes
     * with that constructor.
     */
    private String gedanId;


    public MoreMusicPop(@NonNull Context context) {
        super(context);
    }

    public MoreMusicPop(@NonNull Activity mContent, int mType, MusicBean bean) {
        super(mContent);
        this.mType = mType;
        this.mContent = mContent;
        this.bean = bean;
    }

    public MoreMusicPop(@NonNull Context context, int type) {
        super(context);
        this.mType = type;
    }

    public MoreMusicPop(@NonNull Activity mContent, int mType, MusicBean bean, String gedanId) {
        super(mContent);
        this.mType = mType;
        this.mContent = mContent;
        this.bean = bean;
        this.gedanId = gedanId;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_fragment_more_music;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come before the visibility switch below, because delLl, jubaoLl and
        // singNameTv are filled in by this call.
        ButterKnife.bind(this);

        playerService = PlayerService.getInstance();
        // Mode 0 shows report and hides delete; modes 1 and 2 show delete and hide report; any
        // other value leaves both rows as the layout sets them.
        switch (mType) {
            case 0:
                delLl.setVisibility(View.GONE);
                jubaoLl.setVisibility(View.VISIBLE);
                break;
            case 1:
                delLl.setVisibility(View.VISIBLE);
                jubaoLl.setVisibility(View.GONE);
                break;
            case 2:
                delLl.setVisibility(View.VISIBLE);
                jubaoLl.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // bean must be non-null at this point. A null or empty name shows "未知".
        singNameTv.setText(!StringUtil.isNullOrEmpty(bean.getName()) ? bean.getName() : "未知");
    }

    @OnClick({R.id.next_ll, R.id.cancel_tv, R.id.jubao_ll, R.id.singer_ll, R.id.del_ll, R.id.share_ll, R.id.add_gedan_ll, R.id.like_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next_ll:
                // Copies the bean into a new MusicInfo, using empty strings for fields that are
                // null or empty.
                if (bean != null) {
                    MusicInfo mp3Info = new MusicInfo();
                    mp3Info.songId = bean.getId();
                    mp3Info.data = !StringUtil.isNullOrEmpty(bean.getMusic()) ? bean.getMusic() : "";
                    mp3Info.cover = !StringUtil.isNullOrEmpty(bean.getCover()) ? bean.getCover() : "";
                    mp3Info.musicName = !StringUtil.isNullOrEmpty(bean.getName()) ? bean.getName() : "";
                    mp3Info.artist = !StringUtil.isNullOrEmpty(bean.getSinger_name()) ? bean.getSinger_name() : "";
                    mp3Info.duration = !StringUtil.isNullOrEmpty("" + bean.getDuration()) ? bean.getDuration() : 0L;
                    mp3Info.lrc = !StringUtil.isNullOrEmpty(bean.getLrc()) ? bean.getLrc() : "";
                    mp3Info.islocal = false;
                    // Inserts the track one slot after the current index, so if track 4 is playing
                    // the new track goes to index 5 and plays next.
                    playerService.add(mp3Info, playerService.getmCurrentPosition() + 1);
                    ToastUtil.show("已加入下一首播放", mContent);
                }
                // The popup closes even when bean is null.
                dismiss();
                break;
            case R.id.cancel_tv:
                dismiss();
                break;
            case R.id.jubao_ll:
                // When not logged in, the login screen opens and the method returns before
                // dismiss, so the popup stays open.
                if (!UserUtil.isLogin()) {
                    UiManager.switcher(getContext(), LoginActivity.class);
                    return;
                }
                if (bean != null) {
                    map = new HashMap();
                    // The id is sent as a string, and type is the string "1".
                    map.put("id", bean.getId() + "");
                    map.put("type", "1");
                    UiManager.switcher(getContext(), map, JubaoActivity.class);
                    // The popup only closes when a report screen was actually opened.
                    dismiss();
                }
                break;
            case R.id.like_ll:
                if (!UserUtil.isLogin()) {
                    UiManager.switcher(mContent, LoginActivity.class);
                    return;
                }
                if (bean != null) {
                    // The popup stays open until the 2043 response reaches the handler, which
                    // closes it.
                    addLike();
                }
                break;
            case R.id.singer_ll:
                if (bean != null) {
                    map = new HashMap();
                    // Passes the singer's uid as getUid returns it, and type as the Integer 0
                    // rather than a string.
                    map.put("id", bean.getUid());
                    map.put("type", 0);
                    UiManager.switcher(getContext(), map, SingerDetailActivity.class);
                }
                dismiss();
                break;
            case R.id.del_ll:
                //删除
                if (!UserUtil.isLogin()) {
                    UiManager.switcher(getContext(), LoginActivity.class);
                    return;
                }
                // The delete row is hidden in mode 0, so case 0 has nothing to do. Mode 1 removes
                // the song from the playlist through del2, and mode 2 removes it from liked songs
                // through del. Each waits for the handler to close the popup.
                switch (mType) {
                    case 0:
                        break;
                    case 1:
                        del2();
                        break;
                    case 2:
                        del();
                        break;
                    default:
                        break;
                }
                break;
            case R.id.add_gedan_ll:
                //添加到歌单
                if (!UserUtil.isLogin()) {
                    UiManager.switcher(mContent, LoginActivity.class);
                    return;
                }
                if (bean != null) {
                    map = new HashMap();
                    map.put("id", bean.getId() + "");
                    // num is the Integer 1 here, while id is a string.
                    map.put("num", 1);
                    UiManager.switcher(getContext(), map, SelGedanActivity.class);
                }
                dismiss();
                break;
            case R.id.share_ll:
                //分享
                new XPopup.Builder(mContent)
                        .popupPosition(PopupPosition.Bottom)
                        .hasStatusBarShadow(false)
                        .asCustom(new SharePop(mContent, 1, bean))
                        .show();
                // The share popup is shown first and this popup then closes. SharePop receives
                // type 1 and the same bean.
                dismiss();
                break;
        }
    }

    /**
     * Sends a GET with the song id; the reply comes back through the handler with arg1 2043.
     */
    private void addLike() {
        Map map = new HashMap();
        map.put("id", bean.getId());
        UserApi.getMethod(handler, mContent, 2043, 2043, map, "http://api.example/api/home/musicLikeAdd", (BaseActivity) mContent);
    }

    /**
     * Sends a POST with music_id to remove the song from liked songs; the reply is handled under
     * arg1 2056.
     */
    private void del() {
        Map map = new HashMap();
        map.put("music_id", bean.getId());
        UserApi.postMethod(handler, mContent, 2056, 2056, map, "http://api.example/api/user/delLike", (BaseActivity) mContent);
    }

    /**
     * Sends a POST with sheet_id from gedanId and music_id; the reply is handled under arg1 2055.
     */
    private void del2() {
        Map map = new HashMap();
        map.put("sheet_id", gedanId);
        map.put("music_id", bean.getId());
        UserApi.postMethod(handler, mContent, 2055, 2055, map, "http://api.example/api/song_sheet/delMusic", (BaseActivity) mContent);
    }


}
