/*
 * Shows one song sheet (a playlist), lets the viewer act on it, and drives a bottom mini player.
 * getData requests the sheet with code 2015, and UserApi posts the reply to handleMsg, where
 * initView fills the header and the shared song list. Follow and collect requests (2046, 2047)
 * come back the same way and flip local flags and labels. Tapping a song, or "play all", converts
 * the list to MusicInfo, hands it to the PlayerService singleton and starts the service with a
 * play intent. PlayerReceiver then keeps mCurrentPosition, isPause, isFirst and mp3Infos in step
 * with the service's broadcasts; it is registered in onInitView and unregistered in onDestroy.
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

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GedanDetailActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.share_iv)
    ImageView shareIv;
    @BindView(R.id.jubao_iv)
    ImageView jubaoIv;
    @BindView(R.id.bg_iv)
    ImageView bgIv;
    @BindView(R.id.heart_iv)
    ImageView heartIv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.add_gedan_tv)
    TextView addGedanTv;
    @BindView(R.id.des_tv)
    TextView desTv;
    @BindView(R.id.focus_tv)
    TextView focusTv;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.collectGedan_tv)
    TextView collectGedanTv;
    @BindView(R.id.plNum_ll)
    LinearLayout plNumLl;
    @BindView(R.id.gedanBg_iv)
    ImageView gedanBgIv;
    @BindView(R.id.gedanName_tv)
    TextView gedanNameTv;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.icon_iv)
    ImageView iconIv;
    @BindView(R.id.top_rl)
    LinearLayout topRl;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.noData_ll)
    LinearLayout noDataLl;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.singer_iv)
    ImageView singerIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.progressBar_bot)
    CircleProgressView progressBarBot;
    @BindView(R.id.play_iv)
    ImageView playIv;
    @BindView(R.id.gedan_iv)
    ImageView gedanIv;
    @BindView(R.id.play_ll)
    LinearLayout playLl;
    @BindView(R.id.next_iv)
    ImageView nextIv;
    @BindView(R.id.rl)
    RelativeLayout rl;
    /**
     * Songs shown by the adapter. initView clears and refills this same instance, so the adapter,
     * which holds this reference, sees the new rows after notifyDataSetChanged.
     */
    private List<MusicBean> list = new ArrayList<>();
    /**
     * Sheet id from the launching intent; used for fetching, collecting and in MoreMusicPop.
     */
    private String id;
    Map map;
    NewsResponse<String> result;
    @BindView(R.id.totalNum_tv)
    TextView totalNumTv;
    /**
     * Launch mode from the intent extra "type". At 1 the saved play history becomes the queue, and
     * leaving the screen first switches to TabsActivity.
     */
    private int type;
    /**
     * Set to 1 by initView when the sheet info says isNeed (owner view), else 0. It chooses edit
     * versus intro on the description tap and is passed to MoreMusicPop.
     */
    private int jumpType = 0;
    /**
     * 0 or 1. Set from the server in initView, then flipped locally after each successful follow
     * reply without refetching.
     */
    private int isFollow = 0;
    /**
     * Same 0/1 scheme as isFollow, for collecting the sheet.
     */
    private int isCollet = 0;
    @BindView(R.id.paly_ll)
    LinearLayout palyLl;
    private SongAdapter adapter;
    GedanDetailBean gedanDetailBean;
    public PlayerService playerService;
    /**
     * Index into mp3Infos. It is overwritten by the "current" extra of player broadcasts and moved
     * forward by the next button.
     */
    private int mCurrentPosition;
    private int currentTime;
    /*变换动画*/
    private RotateAnimation animation;
    private Intent intent;
    /**
     * Player queue as last read from PlayerService. It stays null until onInitView or a broadcast
     * fills it, which the gedan and next handlers check for.
     */
    private List<MusicInfo> mp3Infos;
    private PlayerReceiver receiver;
    /**
     * Starts true, so the first play tap plays rather than pauses. Later values come only from the
     * service's "isPause" extras.
     */
    private boolean isPause = true;
    MusicInfo musicInfo;
    /**
     * True until the first MUSIC_CURRENT broadcast or the first play tap. While true, a play tap
     * starts the first queued song instead of sending CONTINUE.
     */
    boolean isFirst = true;
    /**
     * Value stored under "FIRST" in preferences. Only 0 triggers pre-filling the mini player in
     * onInitView.
     */
    int first = 0;
    /**
     * Play-history rows read from the database when type is 1.
     */
    private List<PlaySong> list1 = new ArrayList<>();
    List<MusicInfo> musicInfos;//播放列表

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_gedan_detail;
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4001://Progress
                hideProgress();
                try {
                    // The cast sits inside the try, so a bad payload is printed rather than
                    // crashing the failure path.
                    result = (NewsResponse<String>) msg.obj;
                    showMessage(result.getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 4002://Progress
                hideProgress();
                result = (NewsResponse<String>) msg.obj;
                switch (msg.arg1) {
                    case 2015:
                        // The data object arrives as a map and is converted to the bean. A null
                        // result leaves the screen as it was.
                        GedanDetailTopBean gedanDetailTopBean = GsonUtil.map2Bean((Map<String, Object>) result.getDataObject(), GedanDetailTopBean.class);
                        if (gedanDetailTopBean != null) {
                            initView(gedanDetailTopBean);
                        }
                        break;
                    case 2046:
                        showMessage(result.getMsg());
                        // The label comes from flipping the local flag, not from the response, so
                        // a duplicate reply would flip it back.
                        if (isCollet == 0) {
                            isCollet = 1;
                            collectGedanTv.setText("已收藏");
                        } else {
                            isCollet = 0;
                            collectGedanTv.setText("+ 收藏歌单");
                        }
                        // Tells other screens subscribed to "follow" that something changed.
                        mRxManager.post("follow", "cg");
                        break;
                    case 2047://关注
                        showMessage(result.getMsg());
                        mRxManager.post("follow", "cg");
                        if (isFollow == 0) {
                            isFollow = 1;
                            focusTv.setText("已关注");
                        } else {
                            isFollow = 0;
                            focusTv.setText("+关注");
                        }
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }


    /**
     * Fills the header from the sheet info and reloads the song list. The isNeed branch gives the
     * owner layout: no report or follow, edit-description text, the song-picking row, and no
     * collect button.
     */
    private void initView(GedanDetailTopBean gedanDetailTopBean) {
        if (gedanDetailTopBean != null) {
            gedanDetailBean = gedanDetailTopBean.getInfo();
            if (gedanDetailTopBean.isNeed()) {
                jumpType = 1;
                jubaoIv.setVisibility(View.GONE);
                desTv.setText("编辑简介");
                focusTv.setVisibility(View.GONE);
                moreLl.setVisibility(View.VISIBLE);
                plNumLl.setVisibility(View.GONE);
                // The play count goes through NumberUtil.moneyNoZero; if it is missing, "0" is
                // shown.
                numTv.setText(!StringUtil.isNullOrEmpty(gedanDetailBean.getPlayer_num()) ? NumberUtil.moneyNoZero(gedanDetailBean.getPlayer_num()) : "0");
                collectGedanTv.setVisibility(View.GONE);
            } else {
                jumpType = 0;
                focusTv.setVisibility(View.VISIBLE);
                jubaoIv.setVisibility(View.VISIBLE);
                desTv.setText(!StringUtil.isNullOrEmpty(gedanDetailBean.getDesc()) ? "简介：" + gedanDetailBean.getDesc() : "简介：暂无");
                moreLl.setVisibility(View.GONE);
                collectGedanTv.setVisibility(View.VISIBLE);
                plNumLl.setVisibility(View.GONE);
                Log.d("aaa", gedanDetailTopBean.getIs_follow() + "-----getIs_follow");
                Log.d("aaa", gedanDetailTopBean.getIs_collect() + "-----getIs_collect");
                // Any non-null is_follow counts as following, whatever its value; the same rule
                // applies to is_collect below.
                if (gedanDetailTopBean.getIs_follow() != null) {
                    isFollow = 1;
                    focusTv.setText("已关注");
                } else {
                    isFollow = 0;
                    focusTv.setText("+关注");

                }
                if (gedanDetailTopBean.getIs_collect() != null) {
                    isCollet = 1;
                    collectGedanTv.setText("已收藏");
                } else {
                    isCollet = 0;
                    collectGedanTv.setText("+ 收藏歌单");

                }
            }
            Glides.getInstance().load(mContext, gedanDetailBean.getCover(), gedanBgIv, R.drawable.default_1_1);
            Glides.getInstance().load(mContext, gedanDetailBean.getCover(), bgIv, R.drawable.mine_bg);
            UserDataBean userDataBean = gedanDetailBean.getDataUser();
            if (userDataBean != null) {
                // The member badge appears only when is_member, formatted by moneyNoZero, equals
                // "1".
                if (!StringUtil.isNullOrEmpty(userDataBean.getIs_member()) && NumberUtil.moneyNoZero(userDataBean.getIs_member()).equals("1"))
                    heartIv.setVisibility(View.VISIBLE);
                else heartIv.setVisibility(View.GONE);
                Glides.getInstance().loadCircle(mContext, userDataBean.getAvatar(), iconIv, R.drawable.default_header);
                nameTv.setText(!StringUtil.isNullOrEmpty(userDataBean.getUsername()) ? userDataBean.getUsername() : "暂无昵称");
            }
            gedanNameTv.setText(!StringUtil.isNullOrEmpty(gedanDetailBean.getName()) ? gedanDetailBean.getName() : "");
            list.clear();
            // Songs are added only when the list is non-null and non-empty, so an empty sheet
            // shows a total of 0 and no rows.
            if (gedanDetailBean.getDataMusic() != null && gedanDetailBean.getDataMusic().size() > 0) {
                list.addAll(gedanDetailBean.getDataMusic());
            }
            totalNumTv.setText("全部播放（" + list.size() + "）");
            adapter.notifyDataSetChanged();
        }


    }

    @Override
    protected void onInitView() {
        super.onInitView();
        playerService = PlayerService.getInstance();
        id = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 0);
        Log.d("aaa", type + "----------");
        // Mode 1 replaces the player queue with database history; add queries the database again
        // itself.
        if (type == 1) {
            /*播放列表*/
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
                    // The per-row more button opens MoreMusicPop with the owner flag, the tapped
                    // song and the sheet id.
                    case R.id.more_iv:
                        new XPopup.Builder(mContext)
                                .popupPosition(PopupPosition.Bottom)
                                .hasStatusBarShadow(false)
                                .asCustom(new MoreMusicPop(GedanDetailActivity.this, jumpType, list.get(position), id))
                                .show();
                        break;
                    default:
                        break;
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                /*歌曲改变*/
                List<MusicInfo> musicInfos1 = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    MusicBean bean = list.get(i);
                    MusicInfo musicInfo = new MusicInfo();
                    musicInfo.songId = bean.getId();
                    musicInfo.data = !StringUtil.isNullOrEmpty(bean.getMusic()) ? bean.getMusic() : "";
                    musicInfo.cover = !StringUtil.isNullOrEmpty(bean.getCover()) ? bean.getCover() : "";
                    musicInfo.musicName = !StringUtil.isNullOrEmpty(bean.getName()) ? bean.getName() : "";
                    musicInfo.artist = !StringUtil.isNullOrEmpty(bean.getSinger_name()) ? bean.getSinger_name() : "";
                    musicInfo.duration = !StringUtil.isNullOrEmpty(bean.getDuration() + "") ? bean.getDuration() : 0;
                    musicInfo.lrc = !StringUtil.isNullOrEmpty(bean.getLrc()) ? bean.getLrc() : "";
                    musicInfo.islocal = false;
                    musicInfos1.add(musicInfo);
                }
                // The queue is set on the service before the play intent, so the position sent by
                // play indexes this new list.
                playerService.setMp3Infos(musicInfos1, position);
                playerService.setChangePlayList(10);
                play(list.get(position).getMusic(), position);
            }
        });
        // Pull-to-refresh and load-more are off because one request returns the whole sheet.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        recycler.setFocusable(false);
        getData();
        // An "editgedan" event, such as after editing the sheet, triggers a refetch so the header
        // and songs update.
        mRxManager.on("editgedan", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                getData();
            }
        });
        /*注册广播接收*/
        receiver = new PlayerReceiver();
        // These are the player actions this screen reacts to; PlayerReceiver branches on each.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.syk.action.UPDATE_ACTION");
        intentFilter.addAction("com.syk.action.MUSIC_CURRENT");
        intentFilter.addAction("com.syk.action.MUSIC_DURATION");
        intentFilter.addAction("com.syk.action.MUSIC_PAUSE");
        intentFilter.addAction("com.syk.action.MUSIC_CONTINUE");
        intentFilter.addAction("com.syk.action.PATH_ERROR");
        registerReceiver(receiver, intentFilter);
        /*动画*/
        indatae();
        first = PreferencesManager.getInstance().getInt("FIRST", 0);
        // Only when "FIRST" is 0 is the mini player pre-filled with the head of the current queue,
        // without starting playback.
        if (first == 0) {
            mp3Infos = playerService.getMp3Infos();
            if (mp3Infos.size() > 0) {
                iniView(mp3Infos.get(0));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back_iv, R.id.share_iv, R.id.jubao_iv, R.id.add_gedan_tv, R.id.des_tv, R.id.focus_tv, R.id.collectGedan_tv, R.id.icon_iv, R.id.more_ll, R.id.paly_ll, R.id.singer_iv, R.id.play_iv, R.id.gedan_iv, R.id.play_ll, R.id.next_iv, 2131231179})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                // Mode 1 goes back to the tab screen before finishing; onKeyDown does the same for
                // the hardware back key.
                if (type == 1) {
                    UiManager.switcher(mContext, TabsActivity.class);
                }
                finish();
                break;
            case R.id.share_iv:
                new XPopup.Builder(mContext)
                        .popupPosition(PopupPosition.Bottom)
                        .hasStatusBarShadow(false)
                        .asCustom(new SharePop(this, 1, gedanDetailBean))
                        .show();
                break;
            case R.id.jubao_iv:
                // Reporting needs a login, and nothing happens until the sheet info has loaded.
                // The report screen gets the sheet id and type "2".
                if (!UserUtil.isLogin()) {
                    UiManager.switcher(mContext, LoginActivity.class);
                } else {
                    if (gedanDetailBean != null) {
                        map = new HashMap();
                        map.put("id", gedanDetailBean.getId() + "");
                        map.put("type", "2");
                        UiManager.switcher(mContext, map, JubaoActivity.class);
                    }
                }

                break;
            case R.id.add_gedan_tv:
                /*加入歌单*/
                UiManager.switcher(mContext, JoinGedanActivity.class);
                break;
            case R.id.des_tv:
                if (gedanDetailBean != null) {
                    // The owner opens the editor; anyone else opens the read-only description,
                    // both receiving the loaded sheet bean.
                    if (jumpType == 1) {
                        map = new HashMap();
                        map.put("data", gedanDetailBean);
                        UiManager.switcher(mContext, map, EditGedanActivity.class);
                    } else {
                        map = new HashMap();
                        map.put("data", gedanDetailBean);
                        UiManager.switcher(mContext, map, GedanJianjieActivity.class);
                    }
                }

                break;
            case R.id.focus_tv:
                /*关注*/
                if (!UserUtil.isLogin()) {
                    UiManager.switcher(mContext, LoginActivity.class);
                } else {
                    if (gedanDetailBean != null)
                        addFollow();
                }

                break;
            case R.id.more_ll:
                /*选择歌曲*/
                map = new HashMap();
                // The current song list is handed to the selection screen.
                map.put("data", list);
                UiManager.switcher(mContext, map, SelSongActivity.class);

                break;
            case R.id.collectGedan_tv:
                /*收藏*/
                if (!UserUtil.isLogin()) {
                    UiManager.switcher(mContext, LoginActivity.class);
                } else {
                    collecGedan();
                }
                break;
            case R.id.icon_iv:
                if (gedanDetailBean != null) {
                    map = new HashMap();
                    // Opens the sheet owner's page by uid, with type 0.
                    map.put("id", gedanDetailBean.getUid());
                    map.put("type", 0);
                    UiManager.switcher(mContext, map, SingerDetailActivity.class);
                }
                break;
            case R.id.paly_ll:
                // Play all: the same conversion as a row tap, but always starting at index 0; an
                // empty list does nothing.
                if (list != null && list.size() > 0) {
                    List<MusicInfo> musicInfos1 = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        MusicBean bean = list.get(i);
                        MusicInfo musicInfo = new MusicInfo();
                        musicInfo.songId = bean.getId();
                        musicInfo.data = !StringUtil.isNullOrEmpty(bean.getMusic()) ? bean.getMusic() : "";
                        musicInfo.cover = !StringUtil.isNullOrEmpty(bean.getCover()) ? bean.getCover() : "";
                        musicInfo.musicName = !StringUtil.isNullOrEmpty(bean.getName()) ? bean.getName() : "";
                        musicInfo.artist = !StringUtil.isNullOrEmpty(bean.getSinger_name()) ? bean.getSinger_name() : "";
                        musicInfo.duration = !StringUtil.isNullOrEmpty(bean.getDuration() + "") ? bean.getDuration() : 0;
                        musicInfo.lrc = !StringUtil.isNullOrEmpty(bean.getLrc()) ? bean.getLrc() : "";
                        musicInfo.islocal = false;
                        musicInfos1.add(musicInfo);
                    }
                    playerService.setMp3Infos(musicInfos1, 0);
                    playerService.setChangePlayList(10);
                    play(list.get(0).getMusic(), 0);
                }
                break;
            case R.id.singer_iv:
            case R.id.play_ll:
                UiManager.switcher(mContext, MusicPlayActivity.class);
                break;
            case R.id.gedan_iv:
                if (mp3Infos != null && mp3Infos.size() > 0) {
                    /*歌曲列表*/
                    new XPopup.Builder(mContext)
                            .popupPosition(PopupPosition.Bottom)
                            .hasStatusBarShadow(true)
                            .asCustom(new MusicListPop(this, mCurrentPosition, mp3Infos))
                            .show();
                }
                break;
            case R.id.play_iv:
                if (playerService != null) {
                    // The play button has three outcomes. Paused on first use plays the first
                    // queued song from its url. Paused later sends CONTINUE for mCurrentPosition.
                    // Playing sends PAUSE. The icon changes only when the matching broadcast
                    // arrives.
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
                // Next moves forward one place but never past the end. Example: with 3 songs at
                // index 2, the index becomes 3, which is not below 3, so it goes back to 2 and a
                // no-next-song message is shown.
                if (mp3Infos == null || mp3Infos.isEmpty()) {
                    break;
                }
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
            default:
                break;
        }
    }

    /**
     * Requests the sheet by id under request code 2015. When logged out it also sends
     * no_check=false.
     */
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        if (!UserUtil.isLogin()) {
            map.put("no_check", false);
        }
        UserApi.getMethod(handler, mContext, 2015, 2015, map, "http://server.example/api/song_sheet/sheetDetail", (BaseActivity) mContext);
    }

    /**
     * Sends the collect request with sheet_id. The progress shown here is hidden in handleMsg on
     * either outcome.
     */
    private void collecGedan() {
        showProgress("");
        Map<String, Object> map = new HashMap<>();
        map.put("sheet_id", id);
        UserApi.postMethod(handler, mContext, 2046, 2046, map, "http://server.example/api/home/sheetCollect", (BaseActivity) mContext);
    }

    /**
     * Follows the sheet owner by uid. Callers check that gedanDetailBean is loaded first, since it
     * is dereferenced here.
     */
    private void addFollow() {
        showProgress("");
        Map<String, Object> map = new HashMap<>();
        map.put("id", gedanDetailBean.getUid());
        UserApi.getMethod(handler, mContext, 2047, 2047, map, "https://server.example/api/dynamic/follow", (BaseActivity) mContext);
    }

    /**
     * Starts PlayerService explicitly with PLAY_MSG, the url and its queue position. Callers set
     * the queue on the service beforehand.
     */
    public void play(String url, int position) {
        Intent intent = new Intent();
        intent.setAction("com.syk.media.MUSIC_SERVICE");
        intent.setClass(mContext, PlayerService.class);
        intent.putExtra("url", url);
        intent.putExtra("position", position);
        intent.putExtra("MSG", AppConstantUtil.PLAY_MSG);
        mContext.startService(intent);
    }

    @Override
    protected void onDestroy() {
        // Pairs with registerReceiver in onInitView, so the receiver does not outlive the screen.
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    /**
     * Inner class, so it writes the activity's playback fields directly. Receivers registered
     * without a handler run on the main thread, so the view updates here happen on the UI thread.
     */
    public class PlayerReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Progress tick. The first tick after creation also fills the title and cover and
            // starts the rotation if playing; every tick updates the ring.
            if (action.equals("com.syk.action.MUSIC_CURRENT")) {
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
                    // A zero or negative duration sets the ring to 0 instead of dividing.
                    if (musicInfo.duration > 0) {
                        // Percent is elapsed time over duration. Example: currentTime 30000 with
                        // duration 120000 gives 0.25, so the ring is set to 25.
                        float per = currentTime / (float) musicInfo.duration;
                        int pert = (int) (per * 100);
                        progressBarBot.setCurrent(pert);
                    } else {
                        progressBarBot.setCurrent(0);
                    }

                }
            } else if (action.equals("com.syk.action.MUSIC_DURATION")) {
                // A duration arriving means loading finished, so the progress dialog is hidden.
                hideProgress();
            } else if (action.equals("com.syk.action.LOADING")) {
                // nothing to do while loading
            } else if (action.equals("com.syk.action.PATH_ERROR")) {
                // On a path error the rotation stops and the play icon shows the stopped state, as
                // it does on pause.
                animation.cancel();
                isPause = intent.getBooleanExtra("isPause", false);
                playIv.setImageResource(R.drawable.play_music_no);
                showMessage("歌曲播放失败");
            } else if (action.equals("com.syk.action.MUSIC_PAUSE")) {
                animation.cancel();
                isPause = intent.getBooleanExtra("isPause", false);
                playIv.setImageResource(R.drawable.play_music_no);

            } else if (action.equals("com.syk.action.MUSIC_CONTINUE")) {
                // Resuming restarts the disc rotation and shows the playing icon.
                singerIv.startAnimation(animation);
                isPause = intent.getBooleanExtra("isPause", false);
                playIv.setImageResource(R.drawable.play_music_start);
            } else if (action.equals("com.syk.action.UPDATE_ACTION")) {
                // Song change: reads the new index and state, then refreshes the mini player.
                // isPause is set before iniView because iniView picks the play icon from it.
                hideProgress();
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

    /**
     * Builds the disc animation: a full turn around the view's centre every 10 seconds at constant
     * speed. It repeats without end until cancelled by pause or error.
     */
    private void indatae() {
        animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        animation.setDuration(10000);//设置动画持续周期
        animation.setRepeatCount(-1);//设置重复次数
        animation.setRepeatMode(Animation.RESTART);
    }

    /**
     * Shows a song's cover, title and artist in the mini player, using "未知" ("unknown") for
     * blanks. An empty url shows a failure message but the rest is still filled. A null song
     * clears the text.
     */
    private void iniView(MusicInfo musicInfo1) {
        if (musicInfo1 != null) {
            if (StringUtil.isNullOrEmpty(musicInfo1.data)) {
                showMessage("歌曲播放失败");
            }
            // 显示唱片图片
            Glides.getInstance().loadCircle(mContext, !StringUtil.isNullOrEmpty(musicInfo1.getCover()) ? musicInfo1.getCover() : "", singerIv, R.drawable.default_header);
            // 显示歌曲标题
            String title;
            String artist;
            title = musicInfo1.musicName;
            artist = musicInfo1.artist;
            titleTv.setText(StringUtil.isNullOrEmpty(title) ? "未知" : title);
            // 显示艺术家名
            contentTv.setText(StringUtil.isNullOrEmpty(artist) ? "未知" : artist);
            // The icon follows isPause, so callers update isPause first.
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
            // 显示歌曲标题
            titleTv.setText("");
            // 显示艺术家名
            contentTv.setText("");
            playIv.setImageResource(R.drawable.play_music_no);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Handles back on key-down only, matching the on-screen back button, and consumes the
        // event.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (type == 1) {
                UiManager.switcher(mContext, TabsActivity.class);
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Converts saved history rows into MusicInfo, skipping null rows, and makes them the service
     * queue from index 0. Duration is parsed from its string form with Long.parseLong. isPause is
     * reset to true so the next play tap starts playback instead of pausing.
     */
    private void add() {
        /*播放列表*/
        list1 = DataBaseUtil.getInstanc().getQueryDataSync(PlaySong.class, "date", 1);
        musicInfos = new ArrayList<>();
        for (int i = 0; i < list1.size(); i++) {
            MusicInfo musicInfo = new MusicInfo();
            PlaySong obj = list1.get(i);
            if (obj != null) {
                musicInfo.songId = obj.realmGet$songId();
                musicInfo.data = !StringUtil.isNullOrEmpty(obj.realmGet$data()) ? obj.realmGet$data() : "";
                musicInfo.cover = !StringUtil.isNullOrEmpty(obj.realmGet$albumData()) ? obj.realmGet$albumData() : "";
                musicInfo.musicName = !StringUtil.isNullOrEmpty(obj.realmGet$musicName()) ? obj.realmGet$musicName() : "";
                musicInfo.artist = !StringUtil.isNullOrEmpty(obj.realmGet$artist()) ? obj.realmGet$artist() : "";
                musicInfo.duration = !StringUtil.isNullOrEmpty(obj.realmGet$duration() + "") ? Long.parseLong(obj.realmGet$duration() + "") : 0;
                musicInfo.lrc = !StringUtil.isNullOrEmpty(obj.realmGet$lrc()) ? obj.realmGet$lrc() : "";
                musicInfo.islocal = obj.realmGet$isLocal();
                musicInfos.add(musicInfo);
            }

        }
        playerService.setMp3Infos(musicInfos, 0);
        playerService.setChangePlayList(1000);
        isPause = true;
    }
}
