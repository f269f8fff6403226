/*
 * Shows a song list screen with a mini music player at the bottom. On setup it requests the list
 * data once, and the reply that comes back through handleMsg fills the header and the song list.
 * From there the user can follow the list's owner, share, report, open the description or pick
 * songs. Playback is driven by Intents with a command extra sent to PlayerService. A
 * BroadcastReceiver takes the service's progress, pause, resume, error and track-change broadcasts
 * and keeps the mini player in step. The receiver writes the queue, index and paused flag that the
 * click handlers read, so the buttons act on what the service last reported.
 */
package com.solvalia.lalifa.ui.mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvalia.base.control.Glides;
import com.solvalia.base.manager.UiManager;
import com.solvalia.base.util.GsonUtil;
import com.solvalia.base.util.StringUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.api.UserApi;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.model.UserDataBean;
import com.solvalia.lalifa.music.AppConstantUtil;
import com.solvalia.lalifa.music.PlayerService;
import com.solvalia.lalifa.music.model.MusicInfo;
import com.solvalia.lalifa.ui.common.choosePop.MoreMusicPop;
import com.solvalia.lalifa.ui.common.choosePop.MusicListPop;
import com.solvalia.lalifa.ui.common.choosePop.SharePop;
import com.solvalia.lalifa.ui.home.MusicPlayActivity;
import com.solvalia.lalifa.ui.home.SelSongActivity;
import com.solvalia.lalifa.ui.home.adpter.SongAdapter;
import com.solvalia.lalifa.ui.login.LoginActivity;
import com.solvalia.lalifa.ui.maitian.JubaoActivity;
import com.solvalia.lalifa.ui.mine.mode.GedanDetailBean;
import com.solvalia.lalifa.ui.mine.mode.GedanDetailTopBean;
import com.solvalia.lalifa.ui.mine.mode.MusicBean;
import com.solvalia.lalifa.utils.NumberUtil;
import com.solvalia.lalifa.utils.PreferencesManager;
import com.solvalia.lalifa.utils.UserUtil;
import com.solvalia.lalifa.weight.circleprogress.CircleProgressView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChenWanDetailActivity extends BaseActivity {
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.top_rl)
    LinearLayout topRl;
    @BindView(R.id.singer_iv)
    ImageView singerIv;
    @BindView(R.id.play_iv)
    ImageView playIv;
    @BindView(R.id.next_iv)
    ImageView nextIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.gedan_iv)
    ImageView gedanIv;
    @BindView(R.id.play_ll)
    LinearLayout playLl;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.gedanBg_iv)
    ImageView gedanBgIv;
    @BindView(R.id.focus_tv)
    TextView focusTv;
    @BindView(R.id.share_iv)
    ImageView shareIv;
    @BindView(R.id.jubao_iv)
    ImageView jubaoIv;
    @BindView(R.id.paly_ll)
    LinearLayout palyLl;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.des_tv)
    TextView desTv;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.bg_iv)
    ImageView bgIv;
    @BindView(R.id.icon_iv)
    ImageView iconIv;
    @BindView(R.id.heart_iv)
    ImageView heartIv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.gedanName_tv)
    TextView gedanNameTv;
    @BindView(R.id.add_gedan_tv)
    TextView addGedanTv;
    @BindView(R.id.collectGedan_tv)
    TextView collectGedanTv;
    @BindView(R.id.noData_ll)
    LinearLayout noDataLl;
    /**
     * Holds the list details from the last parsed response; it stays null until initView runs, so
     * the share, description, report and follow actions depend on the data having arrived.
     */
    GedanDetailBean gedanDetailBean;
    @BindView(R.id.totalNum_tv)
    TextView totalNumTv;


    private SongAdapter adapter;
    /**
     * Backing list of the adapter. initView appends to it, and the play handlers index into it, so
     * adapter positions and list indices must stay aligned.
     */
    private List<MusicBean> list = new ArrayList<>();
    private String id;
    /**
     * Read from the launching Intent's "type" extra (0 when absent) and sent unchanged as the
     * "type" request parameter.
     */
    private int jumpType =0;
    //0 未关注 1是已经关注
    private int isFollow = 0;
    //0 未收藏 1是已经收藏
    private int isCollet = 0;
    /**
     * Reused for each navigation payload in onViewClicked; getData and addFollow use their own
     * local maps instead.
     */
    Map map;
    /**
     * Last response taken from a handler message; both message codes overwrite it.
     */
    NewsResponse<String> result;



    public PlayerService playerService;
    /**
     * Index into mp3Infos of the track the service last reported; the next, pause and continue
     * commands send it back to the service.
     */
    private int mCurrentPosition;
    /**
     * Elapsed playback value from the service's broadcasts, divided by the track duration to draw
     * the progress ring.
     */
    private int currentTime;
    MusicInfo musicInfo;
    /**
     * Starts true, so before any broadcast the play button takes its "paused" branch and the play
     * icon shows the stopped state.
     */
    private boolean isPause = true;
    /**
     * True until the first MUSIC_CURRENT broadcast has filled the mini player; while true, a tap
     * on play starts track 0 instead of sending a continue command.
     */
    boolean isFirst = true;
    /**
     * Copy of the "FIRST" preference read in onInitView; only the value 0 triggers the early
     * mini-player fill.
     */
    int first = 0;
    private Intent intent;
    /**
     * Snapshot of the service's current queue, refreshed from playerService each time a broadcast
     * with a valid index arrives.
     */
    private List<MusicInfo> mp3Infos;
    private PlayerReceiver playerReceiver;
    private RotateAnimation animation;

    @BindView(R.id.progressBar_bot)
    CircleProgressView progressBarBot;
    @BindView(R.id.plNum_ll)
    LinearLayout plNumLl;


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_gedan_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void handleMsg(Message msg) {
        // The base handler runs first so its shared handling happens before this screen's own
        // cases.
        super.handleMsg(msg);
        switch (msg.what) {
            // Code 4002 carries a NewsResponse whose arg1 tells which request it answers: 2015 is
            // the one getData sends, 2047 the one addFollow sends.
            case 4002:
                hideProgress();
                result = (NewsResponse<String>) msg.obj;
                int requestCode = msg.arg1;// 请求码
                switch (requestCode) {
                    case 2015://祈愿
                        // The response data arrives as a generic map and is turned into the typed
                        // bean by GsonUtil before the views are filled.
                        GedanDetailTopBean gedanDetailBean = GsonUtil.map2Bean((Map<?, ?>) result.getDataObject(), GedanDetailTopBean.class);
                        if (gedanDetailBean != null) {
                            initView(gedanDetailBean);
                        }
                        break;
                    case 2047:
                        // The follow state is flipped locally from isFollow rather than read back
                        // from the response, so it assumes the request toggled it. The "follow"
                        // event posted through mRxManager lets other screens react.
                        showMessage(result.getMsg());
                        mRxManager.post("follow", "cg");
                        if (isFollow == 0) {
                            isFollow=1;
                            focusTv.setText("已关注");
                        } else {
                            isFollow=0;
                            focusTv.setText("+关注");
                        }
                        break;

                }
                break;
            // Code 4001 only shows the response message; the cast sits in a try block so a payload
            // of another type is logged instead of crashing the screen.
            case 4001:
                hideProgress();
                try {
                    result = (NewsResponse<String>) msg.obj;
                    showMessage(result.getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    /**
     * Fills the header and song list from a parsed response. A null is ignored, but a non-null
     * response is assumed to hold a non-null info bean, because its getters are called without a
     * check.
     */
    private void initView(GedanDetailTopBean dataObject) {
        if (dataObject != null) {
            gedanDetailBean = dataObject.getInfo();
            focusTv.setVisibility(View.VISIBLE);
            jubaoIv.setVisibility(View.VISIBLE);
            // An empty or missing description falls back to the placeholder text after the same
            // label prefix.
            desTv.setText(!StringUtil.isNullOrEmpty(gedanDetailBean.getDesc()) ? "简介：" +gedanDetailBean.getDesc(): "简介：暂无");
            moreLl.setVisibility(View.VISIBLE);
            collectGedanTv.setVisibility(View.GONE);
            plNumLl.setVisibility(View.GONE);

            // Any non-null is_follow value, whatever its content, counts as followed; the same
            // rule applies to is_collect just below.
            if (dataObject.getIs_follow() != null) {
                isFollow = 1;
                focusTv.setText("已关注");
            } else {
                isFollow = 0;
                focusTv.setText("+关注");
            }
            if (dataObject.getIs_collect() != null) {
                isCollet=1;
                collectGedanTv.setText("已收藏");

            } else {
                isCollet=0;
                collectGedanTv.setText("+ 收藏歌单");
            }

            Glides.getInstance().load(mContext, gedanDetailBean.getCover(), gedanBgIv, R.drawable.default_1_1);
            UserDataBean userDataBean = gedanDetailBean.getDataUser();
            if (userDataBean != null) {
                // The badge shows only when is_member, after NumberUtil.moneyNoZero, equals "1";
                // an empty value hides it without calling the converter.
                if (!StringUtil.isNullOrEmpty(userDataBean.getIs_member()) && NumberUtil.moneyNoZero(userDataBean.getIs_member()).equals("1")) {
                    heartIv.setVisibility(View.VISIBLE);
                } else {
                    heartIv.setVisibility(View.GONE);
                }
                Glides.getInstance().load(mContext, userDataBean.getAvatar(), iconIv, R.drawable.default_header);
                nameTv.setText(!StringUtil.isNullOrEmpty(userDataBean.getUsername()) ? userDataBean.getUsername() : "暂无昵称");
            }
            gedanNameTv.setText(!StringUtil.isNullOrEmpty(gedanDetailBean.getName()) ? gedanDetailBean.getName() : "");

            if (gedanDetailBean.getDataMusic() != null && gedanDetailBean.getDataMusic().size() > 0) {
                // Songs are appended to the existing list. The count in the "play all" label and
                // the adapter refresh both read list afterwards, so they reflect everything it
                // holds.
                list.addAll(gedanDetailBean.getDataMusic());
            }
            totalNumTv.setText("全部播放（" + list.size() + "）");
            adapter.notifyDataSetChanged();
        }


    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // The type must be read before getData, which sends it as a request parameter.
        jumpType = getIntent().getIntExtra("type",0);
        //列表
        adapter = new SongAdapter(mContext, list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setAdapter(adapter);
        // Only the row's more_iv child opens the per-song popup, built for the tapped song.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.more_iv) {
                    new XPopup.Builder(mContext)
                            .popupPosition(PopupPosition.Bottom)
                            .hasStatusBarShadow(false)//是否显示状态栏阴影
                            .asCustom(new MoreMusicPop(ChenWanDetailActivity.this, 0, list.get(position)))
                            .show();
                }
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Builds a playback queue that mirrors list index for index, so the tapped
                // position is also the queue index handed to the service. Empty or null text
                // fields become "" so the service never sees null strings. This local list shadows
                // the field; the field is refreshed later from the service by the receiver.
                List<MusicInfo> mp3Infos = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    MusicBean songs = list.get(i);
                    MusicInfo mp3Info = new MusicInfo();
                    mp3Info.songId = songs.getId();
                    mp3Info.data = !StringUtil.isNullOrEmpty(songs.getMusic()) ? songs.getMusic() : "";
                    mp3Info.cover = !StringUtil.isNullOrEmpty(songs.getCover()) ? songs.getCover() : "";
                    mp3Info.musicName = !StringUtil.isNullOrEmpty(songs.getName()) ? songs.getName() : "";
                    mp3Info.artist = !StringUtil.isNullOrEmpty(songs.getSinger_name()) ? songs.getSinger_name() : "";
                    mp3Info.duration = !StringUtil.isNullOrEmpty(songs.getDuration() + "") ? songs.getDuration() : 0;
                    mp3Info.lrc = !StringUtil.isNullOrEmpty(songs.getLrc()) ? songs.getLrc() : "";
                    mp3Info.islocal = false;
                    mp3Infos.add(mp3Info);
                }
                // The service gets the whole queue and the start index before the play command is
                // sent, so play() refers to an entry the service already holds.
                playerService.setMp3Infos(mp3Infos, position);
                playerService.setChangePlayList(10);
                play(list.get(position).getMusic(), position);

            }
        });
        // Pull-to-refresh and load-more are both turned off; the data is loaded once by getData.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        // Keeps the RecyclerView from taking focus, which would scroll the page to the list on
        // layout.
        recycler.setFocusable(false);

        //获取数据
        getData();

        // The receiver is registered here and unregistered in onDestroy; it listens for the
        // service's broadcast actions that drive the mini player.
        playerReceiver = new PlayerReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.syk.action.UPDATE_ACTION");
        intentFilter.addAction("com.syk.action.MUSIC_CURRENT");
        intentFilter.addAction("com.syk.action.MUSIC_DURATION");
        intentFilter.addAction("com.syk.action.MUSIC_PAUSE");
        intentFilter.addAction("com.syk.action.MUSIC_CONTINUE");
        intentFilter.addAction("com.syk.action.PATH_ERROR");
        registerReceiver(playerReceiver, intentFilter);

        // Taken after the adapter listeners are set up; the listeners only read it when a row is
        // tapped, by which time it has been assigned.
        playerService = PlayerService.getInstance();
        // The animation has to exist before any broadcast arrives, because the receiver starts and
        // cancels it without a null check.
        indatae();
        first = PreferencesManager.getInstance().getInt("FIRST", 0);
        // When the "FIRST" preference is 0, the mini player shows the first entry of the service's
        // existing queue right away instead of waiting for a broadcast. The size check keeps an
        // empty queue from being indexed.
        if (first == 0) {
            mp3Infos = playerService.getMp3Infos();
            if (mp3Infos.size() > 0) {
                iniView(mp3Infos.get(0));
            }
        }

    }

    /**
     * Sends request code 2015 with the jump type; the reply comes back through handleMsg, which
     * parses it and calls initView.
     */
    private void getData() {
        Map map = new HashMap();
        map.put("type",jumpType);
        // The no_check flag is added only for logged-out users; logged-in requests carry just the
        // type.
        if (!UserUtil.isLogin()){
            map.put("no_check",false);
        }
        UserApi.getMethod(handler, mContext, 2015, 2015,
                map, "http://admin.app-host.example/api/pray/matins", (BaseActivity) mContext);
    }


    @OnClick({R.id.back_iv, R.id.gedan_iv, R.id.focus_tv, R.id.share_iv, R.id.jubao_iv
            , R.id.paly_ll,R.id.singer_iv, R.id.play_ll,R.id.more_ll,R.id.des_tv,R.id.next_iv,R.id.play_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.play_iv:
                if (null == playerService) {
                    return;
                }
                // Toggles playback: while playing it sends a pause command for the current index.
                // While paused it either starts queue entry 0 (first tap, before any broadcast) or
                // sends a continue command. With no service, or an empty queue on the first tap,
                // nothing is sent.
                if (!isPause) {
                    intent = new Intent();
                    intent.setAction("com.syk.media.MUSIC_SERVICE");
                    intent.setClass(mContext, PlayerService.class);
                    intent.putExtra("position", mCurrentPosition);
                    intent.putExtra("MSG", AppConstantUtil.PAUSE_MSG);
                    startService(intent);
                } else {
                    if (isFirst) {
                        if (mp3Infos == null || mp3Infos.isEmpty()) {
                            return;
                        }
                        play(mp3Infos.get(0).data,0);
                        // Cleared so that later taps send a continue command instead of restarting
                        // entry 0.
                        isFirst = false;
                    } else {
                        intent = new Intent();
                        intent.setAction("com.syk.media.MUSIC_SERVICE");
                        intent.setClass(mContext, PlayerService.class);
                        intent.putExtra("position", mCurrentPosition);
                        intent.putExtra("MSG", AppConstantUtil.CONTINUE_MSG);
                        startService(intent);
                    }
                }
                break;
            case R.id.next_iv:
                if (mp3Infos == null || mp3Infos.isEmpty()) {
                    break;
                }
                // Moves one step forward and clamps at the end. With 3 tracks and position 2, the
                // new value 3 is not below 3, so the position is set back to 2 and the "no next
                // song" message is shown.
                mCurrentPosition = mCurrentPosition + 1;
                if (mCurrentPosition < mp3Infos.size()) {
                    intent = new Intent();
                    intent.setAction("com.syk.media.MUSIC_SERVICE");
                    intent.setClass(mContext, PlayerService.class);
                    intent.putExtra("url", mp3Infos.get(mCurrentPosition).data);
                    intent.putExtra("position", mCurrentPosition);
                    intent.putExtra("MSG", AppConstantUtil.NEXT_MSG);
                    startService(intent);
                } else {
                    mCurrentPosition = mp3Infos.size() - 1;
                    showMessage("没有下一首了");
                }
                break;
            case R.id.back_iv:
                finish();
                break;
            case R.id.gedan_iv:
                // The queue popup opens only when a queue is known, and the current index is
                // passed so the popup can mark the playing song.
                if (mp3Infos != null && mp3Infos.size() > 0) {
                    new XPopup.Builder(mContext)
                            .popupPosition(PopupPosition.Bottom)
                            .hasStatusBarShadow(true)//是否显示状态栏阴影
                            .asCustom(new MusicListPop(this,mCurrentPosition,mp3Infos))
                            .show();
                }
                break;
            case R.id.share_iv:
                new XPopup.Builder(mContext)
                        .popupPosition(PopupPosition.Bottom)
                        .hasStatusBarShadow(false)//是否显示状态栏阴影
                        .asCustom(new SharePop(ChenWanDetailActivity.this, 2, gedanDetailBean))
                        .show();
                break;
            case R.id.des_tv:
                // The description screen receives the whole detail bean, so it does nothing until
                // the data has loaded.
                if (gedanDetailBean!=null) {
                    map = new HashMap();
                    map.put("data", gedanDetailBean);
                    UiManager.switcher(mContext, map, GedanJianjieActivity.class);
                }


                break;
            case R.id.more_ll:
                map = new HashMap();
                // Hands the full current song list to the selection screen under the "data" key.
                map.put("data", list);
                UiManager.switcher(mContext, map, SelSongActivity.class);
                break;
            case R.id.jubao_iv:
                // Reporting needs a logged-in user; otherwise the login screen opens and the click
                // ends here.
                if (!UserUtil.isLogin()) {
                    UiManager.switcher(mContext, LoginActivity.class);
                    return;
                }
                if (gedanDetailBean!=null) {
                    map = new HashMap();
                    map.put("id", gedanDetailBean.getId()+"");
                    // The list id goes as a string together with the fixed report type "3".
                    map.put("type", "3");
                    UiManager.switcher(mContext, map, JubaoActivity.class);
                }
                break;
            case R.id.play_ll:
            case R.id.singer_iv:
                UiManager.switcher(mContext, MusicPlayActivity.class);
                break;
            // Following also needs a login, and it needs loaded data because addFollow reads the
            // owner's uid from the detail bean.
            case R.id.focus_tv:
                if (!UserUtil.isLogin()) {
                    UiManager.switcher(mContext, LoginActivity.class);
                    return;
                }
                if (gedanDetailBean!=null) {
                    addFollow();
                }
                break;
            // "Play all": it builds the same mirrored queue as a row tap but starts at index 0.
            // The size check keeps an empty list from being indexed.
            case R.id.paly_ll:
                if (list != null && list.size() > 0) {
                    List<MusicInfo> mp3Infos = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        MusicBean songs = list.get(i);
                        MusicInfo mp3Info = new MusicInfo();
                        mp3Info.songId = songs.getId();
                        mp3Info.data = !StringUtil.isNullOrEmpty(songs.getMusic()) ? songs.getMusic() : "";
                        mp3Info.cover = !StringUtil.isNullOrEmpty(songs.getCover()) ? songs.getCover() : "";
                        mp3Info.musicName = !StringUtil.isNullOrEmpty(songs.getName()) ? songs.getName() : "";
                        mp3Info.artist = !StringUtil.isNullOrEmpty(songs.getSinger_name()) ? songs.getSinger_name() : "";
                        mp3Info.duration = !StringUtil.isNullOrEmpty(songs.getDuration() + "") ? songs.getDuration() : 0;
                        mp3Info.lrc = !StringUtil.isNullOrEmpty(songs.getLrc()) ? songs.getLrc() : "";
                        mp3Info.islocal = false;
                        mp3Infos.add(mp3Info);
                    }
                    playerService.setMp3Infos(mp3Infos, 0);
                    playerService.setChangePlayList(10);
                    play(list.get(0).getMusic(), 0);
                }
                break;
        }
    }

    /**
     * Shows the progress indicator and sends request 2047 with the list owner's uid; handleMsg
     * hides the indicator and flips the follow label when the reply arrives.
     */
    private void addFollow() {
        showProgress("");
        Map map = new HashMap();
        map.put("id", gedanDetailBean.getUid());
        UserApi.getMethod(handler, mContext, 2047, 2047, map,
                "https://admin.app-host.example/api/dynamic/follow",
                (BaseActivity) mContext);
    }

    /**
     * Starts playback by sending the service a PLAY_MSG command with the song URL and its queue
     * index; the service reports back through the broadcasts PlayerReceiver handles.
     */
    public void play(String url, int position) {
        Intent intent = new Intent();
        intent.setAction("com.syk.media.MUSIC_SERVICE");
        intent.setClass(mContext, PlayerService.class);
        intent.putExtra("url", url);
        // 告诉service 哪一个位置的歌曲正在被播放
        intent.putExtra("position", position);
        intent.putExtra("MSG", AppConstantUtil.PLAY_MSG);
        mContext.startService(intent);
    }

    /**
     * 唱片旋转动画
     */
    private void indatae() {
        // Turns a full 360 degrees around the view's own centre, at a steady linear speed, once
        // every 10 seconds.
        animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        animation.setDuration(10000);
        // A repeat count of -1 keeps the rotation going until it is cancelled on pause or error.
        animation.setRepeatCount(-1);//设置重复次数
        animation.setRepeatMode(Animation.RESTART);
    }

    /**
     * Shows one track in the mini player: circular cover, title and artist (with a fallback for
     * empty values), and a play icon that follows isPause. A null track clears the texts and shows
     * the stopped icon.
     */
    private void iniView(MusicInfo musicInfo) {
        if (musicInfo != null) {
            // A track without a playable path only triggers the failure message; the rest of the
            // mini player is still filled.
            if (StringUtil.isNullOrEmpty(musicInfo.data)) {
                showMessage("歌曲播放失败");
            }
            Glides.getInstance().loadCircle(mContext, !StringUtil.isNullOrEmpty(musicInfo.getCover()) ? musicInfo.getCover() : "", singerIv, R.drawable.default_header);

            String name = musicInfo.musicName;
            String singername = musicInfo.artist;
            titleTv.setText(StringUtil.isNullOrEmpty(name) ? "未知" : name);
            contentTv.setText(StringUtil.isNullOrEmpty(singername) ? "未知" : singername);
            if (playerService != null) {
                if (!isPause) {
                    playIv.setImageResource(R.drawable.play_music_start);
                } else {
                    playIv.setImageResource(R.drawable.play_music_no);
                }
            } else {
                playIv.setImageResource(R.drawable.play_music_no);
            }
        } else {
            titleTv.setText("");
            contentTv.setText("");
            playIv.setImageResource(R.drawable.play_music_no);
        }
    }

    /**
     * Checks that the broadcast's "current" index falls inside the service's queue. A missing
     * extra reads as -1 and fails, so the receiver never indexes out of range.
     */
    private boolean hasValidPosition(Intent intent) {
        List<MusicInfo> infos = playerService != null ? playerService.getMp3Infos() : null;
        int current = intent.getIntExtra("current", -1);
        return infos != null && current >= 0 && current < infos.size();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onInitView; without it the receiver would keep a
        // reference to this destroyed activity.
        unregisterReceiver(playerReceiver);
    }

    /**
     * Turns the service's broadcasts into mini player updates and keeps the shared playback fields
     * current. Each action first updates isPause from the Intent and then sets the icon or
     * animation to match.
     */
    public class PlayerReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("com.syk.action.MUSIC_CURRENT")) {
                if (!hasValidPosition(intent)) {
                    return;
                }
                // The first valid progress broadcast also fills the mini player and starts the
                // spin if music is playing; later ones only move the progress ring.
                if (isFirst) {
                    mCurrentPosition = intent.getIntExtra("current", -1);
                    currentTime = intent.getIntExtra("currentTime", -1);
                    isPause = intent.getBooleanExtra("isPause", false);
                    mp3Infos = playerService.getMp3Infos();
                    musicInfo = mp3Infos.get(mCurrentPosition);
                    if (!isPause) {
                        singerIv.startAnimation(animation);
                    }
                    iniView(musicInfo);
                    isFirst = false;
                }

                isPause = intent.getBooleanExtra("isPause", false);
                currentTime = intent.getIntExtra("currentTime", -1);
                mCurrentPosition = intent.getIntExtra("current", -1);
                mp3Infos = playerService.getMp3Infos();
                musicInfo = mp3Infos.get(mCurrentPosition);
                if (musicInfo != null) {
                    if (musicInfo.duration > 0) {
                        // The ring is filled as a percentage of the duration. For example,
                        // currentTime 30000 with duration 120000 gives 25. A zero duration falls
                        // to the else branch, so there is no division by zero.
                        float f = (float) currentTime / musicInfo.duration * 100;
                        progressBarBot.setCurrent((int) f);
                    } else {
                        progressBarBot.setCurrent(0);
                    }

                }
            } else if (action.equals("com.syk.action.MUSIC_DURATION")) {
                hideProgress();
            } else if (action.equals("com.syk.action.LOADING")) {
                // 加载中不做处理
            } else if (action.equals("com.syk.action.PATH_ERROR")) {
                // A playback error stops the spin and shows the stopped icon together with a
                // failure message.
                animation.cancel();
                isPause = intent.getBooleanExtra("isPause", false);
                playIv.setImageResource(R.drawable.play_music_no);
                showMessage("歌曲播放失败");
            } else if (action.equals("com.syk.action.MUSIC_PAUSE")) {
                animation.cancel();
                isPause = intent.getBooleanExtra("isPause", false);
                playIv.setImageResource(R.drawable.play_music_no);
            } else if (action.equals("com.syk.action.MUSIC_CONTINUE")) {
                singerIv.startAnimation(animation);
                isPause = intent.getBooleanExtra("isPause", false);
                playIv.setImageResource(R.drawable.play_music_start);
            } else if (action.equals("com.syk.action.UPDATE_ACTION")) {
                hideProgress();
                if (!hasValidPosition(intent)) {
                    return;
                }
                mCurrentPosition = intent.getIntExtra("current", -1);
                currentTime = intent.getIntExtra("currentTime", -1);
                isPause = intent.getBooleanExtra("isPause", false);
                mp3Infos = playerService.getMp3Infos();
                MusicInfo chosenInfo = mp3Infos.get(mCurrentPosition);
                iniView(chosenInfo);
                if (!isPause) {
                    singerIv.startAnimation(animation);
                }
            }
        }
    }
}
