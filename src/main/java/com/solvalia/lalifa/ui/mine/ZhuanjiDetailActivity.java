/*
 * Shows a song collection fetched by the "id" extra and doubles as a mini-player for the shared
 * PlayerService queue. onInitView reads the extras, seeds the player queue from stored PlaySong
 * rows when type is 1, wires the list adapter, requests the detail (request 2015) and registers
 * PlayerReceiver; handleMsg receives the reply and hands it to initView, which switches between
 * owner and visitor layouts. Taps on a row or the play-all bar copy the list into MusicInfo
 * objects, install them as the player queue and start playback through service intents.
 * PlayerReceiver writes mCurrentPosition, isPause and mp3Infos from player broadcasts, and the
 * play, next and playlist buttons read those fields.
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
import android.util.Log;
import android.view.KeyEvent;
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
import com.solvalia.lalifa.music.DataBaseUtil;
import com.solvalia.lalifa.music.PlayerService;
import com.solvalia.lalifa.music.model.MusicInfo;
import com.solvalia.lalifa.music.model.PlaySong;
import com.solvalia.lalifa.ui.TabsActivity;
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

/**
 * 专辑详情
 */
public class ZhuanjiDetailActivity extends BaseActivity {


    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.icon_iv)
    ImageView iconIv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.focus_tv)
    TextView focusTv;
    @BindView(R.id.share_iv)
    ImageView shareIv;
    @BindView(R.id.jubao_iv)
    ImageView jubaoIv;
    @BindView(R.id.gedanBg_iv)
    ImageView gedanBgIv;
    @BindView(R.id.gedanName_tv)
    TextView gedanNameTv;
    @BindView(R.id.plNum_ll)
    LinearLayout plNumLl;
    @BindView(R.id.collectGedan_tv)
    TextView collectGedanTv;
    @BindView(R.id.add_gedan_tv)
    TextView addGedanTv;
    @BindView(R.id.des_tv)
    TextView desTv;
    @BindView(R.id.paly_ll)
    LinearLayout palyLl;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.noData_ll)
    LinearLayout noDataLl;
    @BindView(R.id.top_rl)
    LinearLayout topRl;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    /**
     * The same instance is handed to SongAdapter, so initView refills it in place with clear and
     * addAll; assigning a new list here would leave the adapter showing the old one.
     */
    private List<MusicBean> list = new ArrayList<>();
    private SongAdapter adapter;
    /**
     * Sent as the id parameter in getData and passed to MoreMusicPop for each row's menu.
     */
    private String id;
    //确定跳转到哪里  0为自己的歌单 1为别人的
    private int jumpType = 0;
    //关注状态  1为已关注  0为未关注  默认0
    private int isFollow = 0;
    private int isCollet = 0;
    /**
     * Holds the last response unpacked by handleMsg; each message overwrites it.
     */
    NewsResponse<String> result;

    /**
     * what 4001 only shows the response text; what 4002 dispatches on arg1, which here matches the
     * codes getData (2015) and addFollow (2047) pass to UserApi.getMethod. Both branches hide the
     * progress dialog that addFollow opened.
     */
    @Override
    protected void handleMsg(Message message) {
        super.handleMsg(message);
        switch (message.what) {
            case 4001:
                hideProgress();
                // A failed cast or a null response is caught and only logged, so a malformed reply
                // cannot crash the handler in this branch.
                try {
                    result = (NewsResponse<String>) message.obj;
                    showMessage(result.getMsg());

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case 4002:
                hideProgress();
                result = (NewsResponse<String>) message.obj;
                switch (message.arg1) {
                    case 2047:
                        showMessage(result.getMsg());
                        // Posts a "follow" event with "cg" on mRxManager so other subscribers can
                        // react to the change.
                        mRxManager.post("follow", "cg");
                        // The state is flipped locally instead of re-fetching, so isFollow and the
                        // label toggle on each successful reply: starting from 0, one reply gives
                        // 1 and the followed label, a second gives 0 and the follow label.
                        if (isFollow == 0) {
                            isFollow = 1;
                            focusTv.setText("已关注");
                        } else {
                            isFollow = 0;
                            focusTv.setText("+关注");
                        }
                        break;
                    case 2015:
                        // The payload arrives as a Map and is converted field by field into
                        // GedanDetailTopBean; a null result skips the UI update entirely.
                        GedanDetailTopBean gedanDetailTopBeans = GsonUtil.map2Bean((Map) result.getDataObject(), GedanDetailTopBean.class);
                        if (gedanDetailTopBeans != null) {
                            initView(gedanDetailTopBeans);
                        }
                        break;
                    default:
                }
                break;
            default:
        }
    }

    /**
     * Stays null until the first 2015 reply; the share, follow, report, description and avatar
     * handlers all read it, and most of them check it first.
     */
    GedanDetailBean gedanDetailBean;

    /**
     * isNeed selects the owner layout (jumpType 0: no report or follow button, play count shown,
     * description used as an edit link) or the visitor layout (jumpType 1: follow and report
     * shown, description text shown, play count hidden). The song list and header count are
     * rebuilt on every call.
     */
    private void initView(GedanDetailTopBean gedanDetailTopBeans) {
        if (gedanDetailTopBeans != null) {
            gedanDetailBean = gedanDetailTopBeans.getInfo();
            if (gedanDetailTopBeans.isNeed()) {
                jumpType = 0;
                jubaoIv.setVisibility(View.GONE);
                desTv.setText("编辑简介");
                focusTv.setVisibility(View.GONE);
                moreLl.setVisibility(View.VISIBLE);
                plNumLl.setVisibility(View.VISIBLE);
                // An empty play count shows "0"; otherwise the value is formatted by
                // NumberUtil.moneyNoZero.
                numTv.setText(StringUtil.isNullOrEmpty(gedanDetailBean.getPlayer_num()) ? "0" : NumberUtil.moneyNoZero(gedanDetailBean.getPlayer_num()));
                collectGedanTv.setVisibility(View.GONE);
            } else {
                jumpType = 1;
                focusTv.setVisibility(View.VISIBLE);
                jubaoIv.setVisibility(View.VISIBLE);
                // HTML tags are stripped from the description before it is prefixed and shown.
                desTv.setText(StringUtil.isNullOrEmpty(gedanDetailBean.getDesc()) ? "简介：暂无" : "简介：" + StringUtil.delHTMLTag(gedanDetailBean.getDesc()));
                moreLl.setVisibility(View.VISIBLE);
                collectGedanTv.setVisibility(View.GONE);
                plNumLl.setVisibility(View.GONE);
                Log.d("aaa", gedanDetailTopBeans.getIs_follow() + "-----getIs_follow");
                // Whether the inner bean's is_follow is non-null decides the state, not its value;
                // the log above prints the outer bean's field instead.
                if (gedanDetailBean.getIs_follow() != null) {
                    isFollow = 1;
                    focusTv.setText("已关注");
                } else {
                    isFollow = 0;
                    focusTv.setText("+关注");
                }
            }
            // The same cover is loaded twice, into the card image and the background, each with
            // its own placeholder.
            Glides.getInstance().load(mContext, gedanDetailBean.getCover(), gedanBgIv, R.drawable.default_1_1);
            Glides.getInstance().load(mContext, gedanDetailBean.getCover(), bgIv, R.drawable.mine_bg);

            UserDataBean user = gedanDetailBean.getDataUser();
            if (user != null) {
                // The heart badge appears only when is_member, after moneyNoZero formatting,
                // equals "1"; a missing value hides it.
                if (!StringUtil.isNullOrEmpty(user.getIs_member()) && NumberUtil.moneyNoZero(user.getIs_member()).equals("1")) {
                    heartIv.setVisibility(View.VISIBLE);
                } else {
                    heartIv.setVisibility(View.GONE);
                }
                Glides.getInstance().loadCircle(mContext, user.getAvatar(), iconIv, R.drawable.default_header);
                nameTv.setText(StringUtil.isNullOrEmpty(user.getUsername()) ? "暂无昵称" : user.getUsername());
            }

            gedanNameTv.setText(StringUtil.isNullOrEmpty(gedanDetailBean.getName()) ? "" : gedanDetailBean.getName());
            // Clearing first makes a repeated reply replace the rows instead of appending
            // duplicates.
            list.clear();
            if (gedanDetailBean.getDataMusic() != null && gedanDetailBean.getDataMusic().size() > 0) {
                list.addAll(gedanDetailBean.getDataMusic());
            }

            // The header count is taken from the list after the refill, so an empty reply shows 0.
            totalNumTv.setText("全部播放（" + list.size() + "）");
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Read from the "type" extra, default 0; when 1, the stored play queue is loaded at start and
     * leaving the screen opens TabsActivity first.
     */
    private int type;

    @Override
    protected void onInitView() {
        super.onInitView();
        // Fetched before add() runs, because add() writes the restored queue into this instance.
        playerService = PlayerService.getInstance();
        id = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            // Queries stored PlaySong rows with the arguments "date" and 1; add() runs only when
            // at least one row comes back.
            list1 = DataBaseUtil.getInstanc().getQueryDataSync(PlaySong.class, "date", 1);
            if (list1.size() > 0) {
                add();
            }
        }
        adapter = new SongAdapter(mContext, list);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.more_iv:
                        // The row's more icon opens MoreMusicPop from the bottom with mode 0, the
                        // tapped song and this screen's id.
                        new XPopup.Builder(mContext).popupPosition(PopupPosition.Bottom)
                                              .hasStatusBarShadow(false)
                                              .asCustom(
                                                      new MoreMusicPop(ZhuanjiDetailActivity.this, 0, list.get(position), id)
                                              ).show();
                        break;
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The whole visible list becomes the player queue, not just the tapped row; empty
                // text fields become "" so the service always receives non-null strings.
                List<MusicInfo> list2 = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    MusicBean bean = list.get(i);
                    MusicInfo musicInfo = new MusicInfo();
                    musicInfo.songId = bean.getId();
                    musicInfo.data = StringUtil.isNullOrEmpty(bean.getMusic()) ? "" : bean.getMusic();
                    musicInfo.cover = StringUtil.isNullOrEmpty(bean.getCover()) ? "" : bean.getCover();
                    musicInfo.musicName = StringUtil.isNullOrEmpty(bean.getName()) ? "" : bean.getName();
                    musicInfo.artist = StringUtil.isNullOrEmpty(bean.getSinger_name()) ? "" : bean.getSinger_name();
                    musicInfo.duration = StringUtil.isNullOrEmpty(bean.getDuration() + "") ? 0L : bean.getDuration();
                    musicInfo.lrc = StringUtil.isNullOrEmpty(bean.getLrc()) ? "" : bean.getLrc();
                    musicInfo.islocal = false;
                    list2.add(musicInfo);
                }
                // The tapped index is used both as the queue start and as the play position:
                // tapping the third row passes 2 to setMp3Infos and to play.
                playerService.setMp3Infos(list2, position);
                playerService.setChangePlayList(10);
                play(list.get(position).getMusic(), position);
            }
        });
        // Refresh and load-more are both off; the list is filled once from the single detail
        // request.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        recycler.setFocusable(false);

        getData();

        // Registered here and unregistered in onDestroy; the six actions cover progress, duration,
        // pause, continue, queue update and path errors.
        playerReceiver = new PlayerReceiver();
        //动态注册
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.syk.action.UPDATE_ACTION");
        filter.addAction("com.syk.action.MUSIC_CURRENT");
        filter.addAction("com.syk.action.MUSIC_DURATION");
        filter.addAction("com.syk.action.MUSIC_PAUSE");
        filter.addAction("com.syk.action.MUSIC_CONTINUE");
        filter.addAction("com.syk.action.PATH_ERROR");
        registerReceiver(playerReceiver, filter);

        // The animation must exist before onReceive uses it; because this registration delivers on
        // the main thread, no broadcast can arrive until onInitView returns, by which time indatae
        // has run.
        indatae();
        // While the "FIRST" preference is 0, the mini-player shows the queue's first entry
        // straight away instead of waiting for a player broadcast.
        first = PreferencesManager.getInstance().getInt("FIRST", 0);
        //第一次进来查询，后面切换不再重复查询
        if (first == 0) {
            mp3Infos = playerService.getMp3Infos();
            if (mp3Infos.size() > 0) {
                iniView(mp3Infos.get(0));
            }
        }

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_gedan_detail;
    }

    @BindView(R.id.bg_iv)
    ImageView bgIv;
    @BindView(R.id.totalNum_tv)
    TextView totalNumTv;
    @BindView(R.id.heart_iv)
    ImageView heartIv;
    @BindView(R.id.num_tv)
    TextView numTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate fills every @BindView field of this class, including those
        // declared further down.
        ButterKnife.bind(this);
    }

    /**
     * Shared parameter map that several click cases rebuild before passing it to
     * UiManager.switcher.
     */
    Map map;

    /**
     * One handler serves fourteen view ids; the follow and report cases return early to the login
     * screen when no user is logged in.
     */
    @OnClick({R.id.add_gedan_tv, R.id.back_iv, R.id.share_iv, R.id.jubao_iv, R.id.des_tv, R.id.focus_tv, R.id.icon_iv, R.id.paly_ll, R.id.more_ll, R.id.play_iv, R.id.play_ll, R.id.gedan_iv, R.id.next_iv, R.id.singer_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_gedan_tv:
                //添加歌曲
                UiManager.switcher(mContext, JoinGedanActivity.class);
                break;

            case R.id.back_iv:
                // Same exit path as the back key: a screen opened with type 1 goes to TabsActivity
                // before finishing.
                if (type == 1) {
                    UiManager.switcher(mContext, TabsActivity.class);
                }
                finish();
                break;
            case R.id.share_iv:
                // SharePop receives mode 2 and the current detail bean.
                new XPopup.Builder(mContext).popupPosition(PopupPosition.Bottom)
                        .hasStatusBarShadow(false)
                        .asCustom(
                                new SharePop(ZhuanjiDetailActivity.this, 2, gedanDetailBean)
                        ).show();

                break;
            case R.id.focus_tv:
                if (!UserUtil.isLogin()) {
                    UiManager.switcher(mContext, LoginActivity.class);
                    return;
                }

                if (gedanDetailBean != null) {
                    addFollow();
                }
                break;
            case R.id.jubao_iv:
                if (!UserUtil.isLogin()) {
                    UiManager.switcher(mContext, LoginActivity.class);
                    return;
                }
                if (gedanDetailBean != null) {
                    map = new HashMap<>();
                    map.put("id", gedanDetailBean.getId() + "");
                    // Report screen receives the detail id as a string and the fixed type "3".
                    map.put("type", "3");
                    UiManager.switcher(mContext, map, JubaoActivity.class);
                }

                break;
            case R.id.des_tv:
                if (gedanDetailBean != null) {
                    // The owner (jumpType 0) opens EditGedanActivity and a visitor opens
                    // GedanJianjieActivity; both receive the bean under "data".
                    if (jumpType == 0) {
                        map = new HashMap<>();
                        map.put("data", gedanDetailBean);
                        UiManager.switcher(mContext, map, EditGedanActivity.class);
                    } else {
                        map = new HashMap<>();
                        map.put("data", gedanDetailBean);
                        UiManager.switcher(mContext, map, GedanJianjieActivity.class);
                    }

                }

                break;
            case R.id.paly_ll:
                //播放全部
                if (list != null && list.size() > 0) {
                    List<MusicInfo> list2 = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        MusicBean bean = list.get(i);
                        MusicInfo musicInfo = new MusicInfo();
                        musicInfo.songId = bean.getId();
                        musicInfo.data = StringUtil.isNullOrEmpty(bean.getMusic()) ? "" : bean.getMusic();
                        musicInfo.cover = StringUtil.isNullOrEmpty(bean.getCover()) ? "" : bean.getCover();
                        musicInfo.musicName = StringUtil.isNullOrEmpty(bean.getName()) ? "" : bean.getName();
                        musicInfo.artist = StringUtil.isNullOrEmpty(bean.getSinger_name()) ? "" : bean.getSinger_name();
                        musicInfo.duration = StringUtil.isNullOrEmpty(bean.getDuration() + "") ? 0L : bean.getDuration();
                        musicInfo.lrc = StringUtil.isNullOrEmpty(bean.getLrc()) ? "" : bean.getLrc();
                        musicInfo.islocal = false;
                        list2.add(musicInfo);
                    }
                    playerService.setMp3Infos(list2, 0);
                    playerService.setChangePlayList(10);
                    play(list.get(0).getMusic(), 0);
                }

                break;
            case R.id.icon_iv:
                if (gedanDetailBean != null) {
                    map = new HashMap<>();
                    // Opens SingerDetailActivity for the owner uid with type 0.
                    map.put("id", gedanDetailBean.getUid());
                    map.put("type", 0);
                    UiManager.switcher(mContext, map, SingerDetailActivity.class);
                }

                break;
            case R.id.more_ll:
                map = new HashMap<>();
                // The list object itself is passed under "data" to SelSongActivity.
                map.put("data", list);
                UiManager.switcher(mContext, map, SelSongActivity.class);
                break;
            case R.id.play_iv:
                //播放歌曲
                if (playerService != null) {
                    // When paused: if no broadcast has arrived yet (isFirst), the first queue
                    // entry is started through play(); otherwise CONTINUE_MSG resumes at
                    // mCurrentPosition. When playing, PAUSE_MSG is sent. The icon and animation
                    // change only when the matching MUSIC_PAUSE or MUSIC_CONTINUE broadcast
                    // returns.
                    if (isPause) {
                        if (isFirst) {
                            if (mp3Infos == null || mp3Infos.isEmpty()) {
                                return;
                            }
                            play(mp3Infos.get(0).data, 0);
                            isFirst = false;
                        } else {
                            intent = new Intent();
                            intent.setAction("com.syk.media.MUSIC_SERVICE");
                            intent.setClass(mContext, PlayerService.class);
                            intent.putExtra("position", mCurrentPosition);
                            intent.putExtra("MSG", AppConstantUtil.CONTINUE_MSG);
                            startService(intent);
                        }
                    } else {
                        intent = new Intent();
                        intent.setAction("com.syk.media.MUSIC_SERVICE");
                        intent.setClass(mContext, PlayerService.class);
                        intent.putExtra("position", mCurrentPosition);
                        intent.putExtra("MSG", AppConstantUtil.PAUSE_MSG);
                        startService(intent);
                    }
                }
                break;
            case R.id.next_iv:
                if (mp3Infos == null || mp3Infos.isEmpty()) {
                    break;
                }
                // The position is advanced locally and then clamped: with 3 songs at position 2,
                // it becomes 3, fails the size check, is reset to 2 and a message is shown instead
                // of sending NEXT_MSG.
                mCurrentPosition++;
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
            case R.id.gedan_iv:
                // The playlist popup opens only when the queue has entries and is told the current
                // position to mark.
                if (mp3Infos != null && mp3Infos.size() > 0) {
                    new XPopup.Builder(mContext).popupPosition(PopupPosition.Bottom)
                            .hasStatusBarShadow(true)
                            .asCustom(new MusicListPop(ZhuanjiDetailActivity.this, mCurrentPosition, mp3Infos))
                            .show();
                }

                break;
            case R.id.play_ll:
            case R.id.singer_iv:
                // Both the mini-player bar and its cover open the full player screen.
                UiManager.switcher(mContext, MusicPlayActivity.class);
                break;
        }
    }

    /**
     * The reply arrives in handleMsg under code 2015; a logged-out user also sends no_check set to
     * false.
     */
    private void getData() {
        Map map = new HashMap<>();
        map.put("id", id);
        if (!UserUtil.isLogin()) {
            map.put("no_check", false);
        }

        UserApi.getMethod(handler, mContext, 2015, 2015, map,
                "https://admin.music-app.example/api/user/albumDetail", (BaseActivity) mContext);
    }

    /**
     * Callers must ensure gedanDetailBean is non-null, since the owner uid is read from it; the
     * progress dialog opened here is closed in handleMsg.
     */
    private void addFollow() {
        showProgress("");
        Map map = new HashMap<>();
        map.put("id", gedanDetailBean.getUid());
        UserApi.getMethod(handler, mContext, 2047, 2047, map,
                "https://admin.music-app.example/api/dynamic/follow", (BaseActivity) mContext);
    }

    /**
     * Starts PlayerService with PLAY_MSG and the url and position as extras; the queue must
     * already be installed with setMp3Infos for position to match.
     */
    public void play(String path, int position) {
        Intent intent = new Intent();
        intent.setAction("com.syk.media.MUSIC_SERVICE");
        intent.setClass(mContext, PlayerService.class);
        intent.putExtra("url", path);
        intent.putExtra("position", position);
        intent.putExtra("MSG", AppConstantUtil.PLAY_MSG);
        mContext.startService(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onInitView.
        unregisterReceiver(playerReceiver);
    }

    /**
     * 封装广播接收器。
     */
    public class PlayerReceiver extends BroadcastReceiver {

        /**
         * Each broadcast updates the mini-player fields that onViewClicked later reads; the index
         * in "current" is looked up in the queue fetched from the service on every call.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("com.syk.action.MUSIC_CURRENT")) {
                //获取播放状态的进度条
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
                        // Progress is a percentage of the song length: currentTime 30000 with
                        // duration 120000 gives 25; a zero duration shows 0 instead of dividing by
                        // it.
                        float proNum = (float) currentTime / musicInfo.duration * 100;
                        progressBarBot.setCurrent((int) proNum);
                    } else {
                        progressBarBot.setCurrent(0);
                    }

                }
            } else if (action.equals("com.syk.action.MUSIC_DURATION")) {
                // The duration broadcast only closes the loading dialog.
                hideProgress();
            } else if (action.equals("com.syk.action.LOADING")) {

            } else {
                if (action.equals("com.syk.action.PATH_ERROR")) {
                    // A path error and a pause both stop the spin and show the play icon; only the
                    // error also shows a failure message.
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
                    //获取Intent中的current消息，current代表当前正在播放的歌曲
                    mCurrentPosition = intent.getIntExtra("current", -1);
                    currentTime = intent.getIntExtra("currentTime", -1);
                    isPause = intent.getBooleanExtra("isPause", false);
                    mp3Infos = playerService.getMp3Infos();
                    MusicInfo musicInfo = mp3Infos.get(mCurrentPosition);
                    iniView(musicInfo);
                    if (!isPause) {
                        singerIv.startAnimation(animation);
                    }
                }
            }
        }
    }

    public PlayerService playerService;

    private RotateAnimation animation;

    /**
     * Builds one full turn about the view's centre every 10000 ms at constant speed, restarting
     * forever until cancelled.
     */
    private void indatae() {
        //设置动画
        animation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        //动画的执行的时间
        animation.setDuration(10000);
        //设置重复次数
        animation.setRepeatCount(Animation.INFINITE);
        //重复的模式
        animation.setRepeatMode(Animation.RESTART);
    }

    private Intent intent;
    private int currentTime;
    private int mCurrentPosition;
    /**
     * Starts true, so the first play tap starts or resumes playback rather than sending a pause.
     */
    private boolean isPause = true;
    /**
     * The player's queue as last fetched from PlayerService; refreshed on every progress or update
     * broadcast.
     */
    private List<MusicInfo> mp3Infos;
    private PlayerReceiver playerReceiver;
    @BindView(R.id.progressBar_bot)
    CircleProgressView progressBarBot;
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
    @BindView(R.id.singer_iv)
    ImageView singerIv;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.play_ll)
    LinearLayout playLl;
    /**
     * True until the first progress broadcast or the first play tap; it selects between starting
     * the first song and resuming.
     */
    boolean isFirst = true;
    MusicInfo musicInfo;
    int first = 0;

    /**
     * Fills the mini-player: an empty data url still shows the song but raises a failure message,
     * and the play icon follows isPause only when a service instance exists. A null info blanks
     * the title and artist.
     */
    private void iniView(MusicInfo info) {

        if (info != null) {
            if (StringUtil.isNullOrEmpty(info.data)) {
                showMessage("歌曲播放失败");
            }
            Glides.getInstance().loadCircle(mContext, StringUtil.isNullOrEmpty(info.getCover()) ? "" : info.getCover(), singerIv, R.drawable.default_header);
            String name = info.musicName;
            String content = info.artist;
            titleTv.setText(StringUtil.isNullOrEmpty(name) ? "未知" : name);
            contentTv.setText(StringUtil.isNullOrEmpty(content) ? "未知" : content);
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key follows the same path as the back arrow and is consumed so the default
        // finish does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (type == 1) {
                UiManager.switcher(mContext, TabsActivity.class);
            }
            finish();

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Stored PlaySong rows loaded in onInitView when type is 1.
     */
    private List<PlaySong> list1 = new ArrayList<>();
    /**
     * 存放对应的要播放的音乐对象的集合
     */
    List<MusicInfo> musicInfos;

    /**
     * Converts the stored rows into MusicInfo, skipping null rows; the duration is parsed from its
     * string form with Long.parseLong. The result becomes the player queue at index 0 with marker
     * 1000, and isPause is set so the first play tap starts rather than pauses.
     */
    private void add() {
        musicInfos = new ArrayList<>();
        for (int i = 0; i < list1.size(); i++) {
            MusicInfo musicInfo = new MusicInfo();
            PlaySong info = list1.get(i);
            if (info != null) {
                musicInfo.songId = info.realmGet$songId();
                musicInfo.data = StringUtil.isNullOrEmpty(info.realmGet$data()) ? "" : info.realmGet$data();
                musicInfo.cover = StringUtil.isNullOrEmpty(info.realmGet$albumData()) ? "" : info.realmGet$albumData();
                musicInfo.musicName = StringUtil.isNullOrEmpty(info.realmGet$musicName()) ? "" : info.realmGet$musicName();
                musicInfo.artist = StringUtil.isNullOrEmpty(info.realmGet$artist()) ? "" : info.realmGet$artist();
                musicInfo.duration = StringUtil.isNullOrEmpty(info.realmGet$duration() + "") ? 0L : Long.parseLong(info.realmGet$duration() + "");
                musicInfo.lrc = StringUtil.isNullOrEmpty(info.realmGet$lrc()) ? "" : info.realmGet$lrc();
                musicInfo.islocal = info.realmGet$isLocal();
                musicInfos.add(musicInfo);
            }
        }

        playerService.setMp3Infos(musicInfos, 0);
        playerService.setChangePlayList(1000);
        isPause = true;
    }
}
