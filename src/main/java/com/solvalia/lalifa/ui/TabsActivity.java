/*
 * Hosts a screen of four tab fragments above a small music bar, and drives PlayerService by
 * sending it intents. onCreate reloads saved songs and hands them to the service as the playlist.
 * onInitView builds the tabs and fragments, registers the player broadcast receiver and the
 * network observer, subscribes to the "Notice" and "push" events and requests version info.
 * Playback commands leave as service intents that carry a MSG code and a position. PlayerReceiver
 * then writes the service's reported index, pause flag and progress back into the fields and the
 * bar. The version reply comes back through handleMsg and may open an update dialog.
 */
package com.solvalia.lalifa.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.solvalia.base.control.Glides;
import com.solvalia.base.manager.UiManager;
import com.solvalia.base.util.GsonUtil;
import com.solvalia.base.util.StringUtil;
import com.solvalia.lalifa.AppApplication;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.api.UserApi;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.model.VersionBean;
import com.solvalia.lalifa.music.AppConstantUtil;
import com.solvalia.lalifa.music.DataBaseUtil;
import com.solvalia.lalifa.music.PlayerService;
import com.solvalia.lalifa.music.model.MusicInfo;
import com.solvalia.lalifa.music.model.PlaySong;
import com.solvalia.lalifa.ui.common.choosePop.MusicListPop;
import com.solvalia.lalifa.ui.common.choosePop.OperationDialogFragment;
import com.solvalia.lalifa.ui.home.MusicPlayActivity;
import com.solvalia.lalifa.ui.mine.mode.VersionTopBean;
import com.solvalia.lalifa.utils.PreferencesManager;
import com.solvalia.lalifa.utils.UserUtil;
import com.solvalia.lalifa.weight.circleprogress.CircleProgressView;
import com.solvalia.lalifa.weight.wifi.NetStateChangeObserver;
import com.solvalia.lalifa.weight.wifi.NetStateChangeReceiver;
import com.solvalia.lalifa.weight.wifi.NetworkType;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Implements NetStateChangeObserver so that NetStateChangeReceiver can call back onNetConnected
 * and onNetDisconnected once onInitView registers this activity.
 */
public class TabsActivity extends BaseActivity implements NetStateChangeObserver {
    @BindView(R.id.tabs_frame)
    FrameLayout tabsFrame;
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.iv_three)
    ImageView ivThree;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.iv_four)
    ImageView ivFour;
    @BindView(R.id.ll_four)
    LinearLayout llFour;
    @BindView(R.id.iv_five)
    ImageView ivFive;
    @BindView(R.id.ll_five)
    LinearLayout llFive;

    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.singer_iv)
    ImageView singerIv;
    @BindView(R.id.next_iv)
    ImageView nextIv;
    @BindView(R.id.progressBar_bot)
    CircleProgressView progressBarBot;
    @BindView(R.id.play_bot)
    View playBot;
    @BindView(R.id.play_ll)
    LinearLayout playLl;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.tv_five)
    TextView tvFive;
    @BindView(R.id.play_iv)
    ImageView playIv;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.gedan_iv)
    ImageView gedanIv;
    /**
     * Playlist built by add() from the saved songs before it is handed to the service.
     */
    List<MusicInfo> musicInfos;
    /**
     * Tab labels, indexed by tab position 0 to 3 in step with mTabs and mFragments.
     */
    private TextView[] tTabs;
    /**
     * Tab icons; index 2 holds ivFour and index 3 holds ivFive, so positions match the ll_four and
     * ll_five click cases.
     */
    private ImageView[] mTabs;
    /**
     * Index of the tab now shown; choosePosition reads it as the tab to deselect before
     * overwriting it, so it must still hold the old tab when choosePosition runs.
     */
    private int currentTabIndex;
    private ArrayList<Fragment> mFragments;
    private HomeFragment homeFragment;
    private ShengDaoFragment goodFragment;
    private MaiTianFragment serviceFragment;
    private MineFragment mineFragment;
    /**
     * Set by the service broadcasts and changed locally by next and previous; it is sent back to
     * the service as the "position" extra.
     */
    private int mCurrentPosition; //当前播放歌曲的索引
    /**
     * Playback position taken from the "currentTime" broadcast extra; divided by the song duration
     * to draw the circular progress.
     */
    private int currentTime;//当前歌曲的播放时间。
    /**
     * Mirrors the service's pause state; chooses between the pause intent and the continue (or
     * first-play) path and picks the play icon.
     */
    private boolean isPause; //是否是暂停
    /**
     * Reused for each service command built in this activity.
     */
    private Intent intent;  //跳转intent函数
    /**
     * Playlist as the service reports it; the receiver refreshes it from playerService on each
     * broadcast that it reads.
     */
    private List<MusicInfo> mp3Infos;
    private PlayerReceiver playerReceiver;
    private RotateAnimation animation;
    /**
     * Play mode read from preferences on each next or previous: 1 moves in order, 2 picks at
     * random and 3 replays the current song.
     */
    private int play_mode;
    /**
     * Saved PlaySong rows loaded in onCreate; add() runs only when this is not empty.
     */
    private List<PlaySong> list = new ArrayList<>();
    private Random random = new Random();
    /**
     * True until the first MUSIC_CURRENT broadcast fills the bar, or until the play control starts
     * the first song itself.
     */
    boolean isFirst = true;
    /**
     * Time of the last back press that showed the exit toast; 0 means none yet.
     */
    private long exitTime = 0L;
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_tabs;
    }

    /**
     * Handles replies posted to the handler; only what 4002 with arg1 1053 is acted on, 1053 being
     * the id that getVersions passes.
     */
    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4002:
                // The progress is hidden before the reply is read, so it does not stay on screen
                // if the reply carries no info.
                hideProgress();
                NewsResponse newsResponse = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 1053: {
                        // The data object arrives as a generic map, and GsonUtil turns it into a
                        // VersionTopBean.
                        Map map = (Map) newsResponse.getDataObject();
                        VersionTopBean vo = GsonUtil.map2Bean(map, VersionTopBean.class);
                        if (vo.getInfo() != null) {
                            VersionBean versionBean = vo.getInfo();
                            // The share URL is saved each time info is present, even when no
                            // update dialog follows.
                            PreferencesManager.getInstance().putString("url", versionBean.getAndroid_share());
                            // Plain string comparison, so any difference from the installed
                            // version name opens the dialog, whether the server version is higher
                            // or lower.
                            if (!versionBean.getAndroid_num().equals(UserUtil.getAppVersionName(mContext))) {
                                Bundle bundle = new Bundle();
                                bundle.putString("title", "提示");
                                bundle.putString("content", "有新版本，请更新");
                                bundle.putString("rightBtn", "更新");
                                bundle.putInt("type", 1);
                                // The dialog gets its title, text, button label and type 1 from
                                // the bundle and is shown under the tag "operationDialog".
                                OperationDialogFragment msgDialogFragment = new OperationDialogFragment();
                                msgDialogFragment.setArguments(bundle);
                                msgDialogFragment.show(getSupportFragmentManager(), "operationDialog");
                                msgDialogFragment.setOnOperationConfirmListen(new OperationDialogFragment.OnOperationConfirmListen() {
                                    @Override
                                    public void setOperationConfirm() {
                                        // A blank download URL makes the confirm button do
                                        // nothing.
                                        if (StringUtil.isNullOrEmpty(versionBean.getAndroid_url())) {
                                            return;
                                        }
                                        // An ACTION_VIEW intent on the download URL lets the
                                        // system open it in a suitable app, usually a browser.
                                        Intent intentL = new Intent();
                                        intentL.setAction("android.intent.action.VIEW");
                                        Uri content_url = Uri.parse(versionBean.getAndroid_url());
                                        intentL.setData(content_url);
                                        startActivity(intentL);
                                    }
                                });
                            }
                        }
                    }
                    break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A logged-out user is stored with uid "0" so later reads of "uid" still find a value.
        if (!UserUtil.isLogin()) {
            PreferencesManager.getInstance().putString("uid", "0");
        }
        // Loads saved PlaySong rows through DataBaseUtil, queried on the "date" field.
        list = DataBaseUtil.getInstanc().getQueryDataSync(PlaySong.class, "date", 1);
        if (list.size() > 0) {
            add();
        }
    }

    /**
     * Turns the saved rows into MusicInfo entries and sets them as the service playlist. Null rows
     * are skipped. Blank text fields become "" so later reads never meet null. The bar then shows
     * the entry at mCurrentPosition as paused, with nothing playing yet.
     */
    private void add() {
        // Writes 0 under the "FIRST" preference key each time saved songs are restored.
        PreferencesManager.getInstance().putInt("FIRST", 0);
        musicInfos = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            MusicInfo mp3Info = new MusicInfo();
            PlaySong playSong = list.get(i);
            if (playSong != null) {
                mp3Info.songId = playSong.realmGet$songId();
                mp3Info.data = !StringUtil.isNullOrEmpty(playSong.realmGet$data()) ? playSong.realmGet$data() : "";
                mp3Info.cover = !StringUtil.isNullOrEmpty(playSong.realmGet$albumData()) ? playSong.realmGet$albumData() : "";
                mp3Info.musicName = !StringUtil.isNullOrEmpty(playSong.realmGet$musicName()) ? playSong.realmGet$musicName() : "";
                mp3Info.artist = !StringUtil.isNullOrEmpty(playSong.realmGet$artist()) ? playSong.realmGet$artist() : "";
                // The duration is turned into text and parsed back into a long; 0 is used only
                // when that text is empty.
                mp3Info.duration = (!StringUtil.isNullOrEmpty(playSong.realmGet$duration() + "")) ? Long.parseLong(playSong.realmGet$duration() + "") : 0;
                mp3Info.lrc = (!StringUtil.isNullOrEmpty(playSong.realmGet$lrc())) ? playSong.realmGet$lrc() : "";
                mp3Info.islocal = playSong.realmGet$isLocal();
                musicInfos.add(mp3Info);
            }
        }
        // add() dereferences playerService, which onInitView assigns from
        // PlayerService.getInstance().
        playerService.setMp3Infos(musicInfos, 0);
        playerService.setChangePlayList(1000);
        mp3Infos = playerService.getMp3Infos();
        // mCurrentPosition is still the field default 0 when this runs from onCreate, so the first
        // restored song is shown.
        MusicInfo mp3Info = mp3Infos.get(mCurrentPosition);
        // Marks the bar as paused so that the first press of play goes through the isFirst path
        // and starts song 0.
        isPause = true;
        iniView(mp3Info);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // Registers both the network receiver and this activity as observer; onDestroy removes
        // both.
        NetStateChangeReceiver.registerReceiver(this);
        NetStateChangeReceiver.registerObserver(this);
        indatae();


        // The "jumpType" extra picks the starting tab and defaults to 0. It indexes both
        // mFragments and the tab arrays, so it must be 0 to 3.
        currentTabIndex = getIntent().getIntExtra("jumpType", 0);
        // Must run before the first transaction so the starting tab's icon and label are marked
        // selected.
        initialView();


        mFragments = new ArrayList<>();
        homeFragment = new HomeFragment();
        goodFragment = new ShengDaoFragment();
        serviceFragment = new MaiTianFragment();
        mineFragment = new MineFragment();
        mFragments.add(homeFragment);
        mFragments.add(goodFragment);
        mFragments.add(serviceFragment);
        mFragments.add(mineFragment);
        // Only the starting fragment is added now; OnTabSelected adds the others the first time
        // each is chosen.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.tabs_frame, mFragments.get(currentTabIndex))
                .show(mFragments.get(currentTabIndex))
                .commit();

        // Receives the six player actions below from the service; onDestroy unregisters it.
        playerReceiver = new PlayerReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.syk.action.UPDATE_ACTION");
        filter.addAction("com.syk.action.MUSIC_CURRENT");
        filter.addAction("com.syk.action.MUSIC_DURATION");
        filter.addAction("com.syk.action.MUSIC_PAUSE");
        filter.addAction("com.syk.action.MUSIC_CONTINUE");
        filter.addAction("com.syk.action.PATH_ERROR");
        registerReceiver(playerReceiver, filter);

        playerService = PlayerService.getInstance();
        // "Notice" events carry a command string: play, next, pre or close; each repeats the
        // matching music bar logic.
        mRxManager.on("Notice", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                switch (s) {
                    case "play":
                        // Play toggles. While playing it sends PAUSE_MSG. While paused it starts
                        // song 0 on first use, and otherwise sends CONTINUE_MSG for the current
                        // index.
                        if (mp3Infos != null && mp3Infos.size() > 0) {
                            String data = mp3Infos.get(mCurrentPosition).data;  //返回当前歌曲的url地址
                            if (StringUtil.isNullOrEmpty(data)) {
                                // A song without a URL is reported and nothing is sent to the
                                // service.
                                showMessage("歌曲链接出错，无法播放");
                                return;
                            }
                            if (playerService != null) {
                                if (!isPause) {
                                    intent = new Intent();
                                    intent.setAction("com.syk.media.MUSIC_SERVICE");
                                    intent.setClass(mContext, PlayerService.class);
                                    intent.putExtra("position", mCurrentPosition);
                                    intent.putExtra("MSG", AppConstantUtil.PAUSE_MSG);
                                    startService(intent);
                                } else {      //当前音乐已经暂停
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
                                        intent.putExtra("MSG", AppConstantUtil.CONTINUE_MSG);           //从暂停到播放，所以歌曲还是当前的
                                        startService(intent);
                                    }
                                }
                            }
                        }
                        break;
                    case "next":
                        play_mode = PreferencesManager.getInstance().getInt("play_mode", 1);
                        Log.d("AAA", play_mode + "----play_mode--xia_iv");
                        switch (play_mode) {
                            case 1:
                                if (mp3Infos != null && mp3Infos.size() > 0) {
                                    // In ordered mode the index moves forward and wraps. With 3
                                    // songs and index 2, it becomes 3, which is not below the
                                    // size, so it resets to 0 and song 0 plays.
                                    mCurrentPosition++;
                                    if (mCurrentPosition < mp3Infos.size()) {
                                        intent = new Intent();
                                        intent.setAction("com.syk.media.MUSIC_SERVICE");
                                        intent.setClass(mContext, PlayerService.class);
                                        intent.putExtra("url", mp3Infos.get(mCurrentPosition).data);
                                        intent.putExtra("position", mCurrentPosition);
                                        intent.putExtra("MSG", AppConstantUtil.PLAY_MSG);
                                        startService(intent);
                                        showProgress("");
                                    } else {  //已到列表末尾，回到第一首
                                        mCurrentPosition = 0;
                                        intent = new Intent();
                                        intent.setAction("com.syk.media.MUSIC_SERVICE");
                                        intent.setClass(mContext, PlayerService.class);
                                        intent.putExtra("url", mp3Infos.get(mCurrentPosition).data);
                                        intent.putExtra("position", mCurrentPosition);
                                        intent.putExtra("MSG", AppConstantUtil.PLAY_MSG);
                                        startService(intent);
                                        showProgress("");
                                    }
                                }
                                break;
                            case 2:
                                if (mp3Infos != null && mp3Infos.size() > 0) {
                                    if (mp3Infos.size() != 1) {
                                        // nextInt(size) returns 0 to size-1 and can pick the song
                                        // that is already current.
                                        mCurrentPosition = random.nextInt(mp3Infos.size());
                                    } else {
                                        mCurrentPosition = 0;
                                    }
                                    intent = new Intent();
                                    intent.setAction("com.syk.media.MUSIC_SERVICE");
                                    intent.setClass(mContext, PlayerService.class);
                                    intent.putExtra("url", mp3Infos.get(mCurrentPosition).data);
                                    intent.putExtra("position", mCurrentPosition);
                                    intent.putExtra("MSG", AppConstantUtil.PLAY_MSG);
                                    startService(intent);
                                    showProgress("");
                                }
                                break;
                            // Mode 3 resends PLAY_MSG for the unchanged index, so the current song
                            // starts again.
                            case 3:
                                if (mp3Infos != null && mp3Infos.size() > 0) {
                                    intent = new Intent();
                                    intent.setAction("com.syk.media.MUSIC_SERVICE");
                                    intent.setClass(mContext, PlayerService.class);
                                    intent.putExtra("url", mp3Infos.get(mCurrentPosition).data);
                                    intent.putExtra("position", mCurrentPosition);
                                    intent.putExtra("MSG", AppConstantUtil.PLAY_MSG);
                                    startService(intent);
                                    showProgress("");
                                }
                                break;
                        }
                        break;
                    case "close": {
                        // Stops the player service, then exits the whole app through
                        // AppApplication.
                        Intent intent = new Intent();
                        intent.setAction("com.syk.media.MUSIC_SERVICE");
                        intent.setClass(mContext, PlayerService.class);
                        stopService(intent);
                        AppApplication.getInstance().exit();
                        break;
                    }
                    case "pre":
                        play_mode = PreferencesManager.getInstance().getInt("play_mode", 1);
                        switch (play_mode) {
                            case 1:
                                if (mp3Infos != null && mp3Infos.size() > 0) {
                                    // Ordered previous does not wrap. From index 0 it becomes -1,
                                    // is put back to 0 and a message is shown, and nothing is sent
                                    // to the service.
                                    mCurrentPosition--;
                                    if (mCurrentPosition >= 0) {
                                        intent = new Intent();
                                        intent.setAction("com.syk.media.MUSIC_SERVICE");
                                        intent.setClass(mContext, PlayerService.class);
                                        intent.putExtra("url", mp3Infos.get(mCurrentPosition).data);
                                        intent.putExtra("position", mCurrentPosition);
                                        intent.putExtra("MSG", AppConstantUtil.PLAY_MSG);
                                        startService(intent);
                                        showProgress("");
                                    } else {
                                        mCurrentPosition = 0;
                                        showMessage("没有上一首了");
                                    }
                                }
                                break;
                            case 2:
                                if (mp3Infos != null && mp3Infos.size() > 0) {
                                    if (mp3Infos.size() != 1) {
                                        mCurrentPosition = random.nextInt(mp3Infos.size());
                                    } else {
                                        mCurrentPosition = 0;
                                    }
                                    intent = new Intent();
                                    intent.setAction("com.syk.media.MUSIC_SERVICE");
                                    intent.setClass(mContext, PlayerService.class);
                                    intent.putExtra("url", mp3Infos.get(mCurrentPosition).data);
                                    intent.putExtra("position", mCurrentPosition);
                                    intent.putExtra("MSG", AppConstantUtil.PLAY_MSG);
                                    startService(intent);
                                    showProgress("");
                                }
                                break;
                            case 3:
                                if (mp3Infos != null && mp3Infos.size() > 0) {
                                    intent = new Intent();
                                    intent.setAction("com.syk.media.MUSIC_SERVICE");
                                    intent.setClass(mContext, PlayerService.class);
                                    intent.putExtra("url", mp3Infos.get(mCurrentPosition).data);
                                    intent.putExtra("position", mCurrentPosition);
                                    intent.putExtra("MSG", AppConstantUtil.PLAY_MSG);
                                    startService(intent);
                                    showProgress("");
                                }
                                break;
                        }
                        break;
                }
            }
        });
        // A "push" event switches to tab 2, the fragment at index 2 (MaiTianFragment).
        mRxManager.on("push", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                Log.d("AAAAAA", "SDASDASDA+push");
                OnTabSelected(2);
            }
        });
        // Starts the version request; the reply comes back to handleMsg.
        getVersions();

    }

    /**
     * Sends PLAY_MSG with the song URL and its index through mContext. Unlike next and previous,
     * it shows no progress.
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

    /**
     * Maps tab positions 0 to 3 to the first, second, fourth and fifth bottom views; ivThree and
     * tvThree are not part of the arrays.
     */
    private void initialView() {
        mTabs = new ImageView[4];
        tTabs = new TextView[4];
        mTabs[0] = ivOne;
        mTabs[1] = ivTwo;
        mTabs[2] = ivFour;
        mTabs[3] = ivFive;
        tTabs[0] = tvOne;
        tTabs[1] = tvTwo;
        tTabs[2] = tvFour;
        tTabs[3] = tvFive;
        choosePosition(currentTabIndex);
    }

    /**
     * Hides the current fragment and shows the target, adding it to tabs_frame only on first use,
     * so fragments keep their state between switches. Choosing the current tab skips the
     * transaction and only refreshes the selection.
     */
    private void OnTabSelected(int position) {
        if (currentTabIndex != position) {
            FragmentTransaction trx = getSupportFragmentManager()
                    .beginTransaction();
            trx.hide(mFragments.get(currentTabIndex));
            if (!mFragments.get(position).isAdded()) {
                trx.add(R.id.tabs_frame, mFragments.get(position));
            }
            trx.show(mFragments.get(position)).commit();
        }
        // Runs after the transaction because the hide above still needs the old currentTabIndex.
        choosePosition(position);

    }

    /**
     * 将前一个变未选中
     * 将当前position的元素，变为点中状态
     */
    private void choosePosition(int currentSelect) {
        tTabs[currentTabIndex].setSelected(false);
        mTabs[currentTabIndex].setSelected(false);
        tTabs[currentSelect].setSelected(true);
        mTabs[currentSelect].setSelected(true);
        currentTabIndex = currentSelect;
    }

    /**
     * Tab clicks switch fragments. play_ll opens the full player screen, play_iv toggles playback,
     * next_iv skips forward and gedan_iv shows the playlist popup.
     */
    @OnClick({R.id.gedan_iv, R.id.play_iv, R.id.play_ll, R.id.ll_four, R.id.ll_five, R.id.ll_one, R.id.ll_two, R.id.next_iv, R.id.ll_three})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_one:
                OnTabSelected(0);
                break;
            case R.id.ll_two:
                OnTabSelected(1);
                break;
            case R.id.ll_four:
                OnTabSelected(2);
                break;
            case R.id.ll_five:
                OnTabSelected(3);
                break;
            case R.id.play_ll:
                UiManager.switcher(mContext, MusicPlayActivity.class);
                break;
            // Same toggle as the "play" Notice event, except no URL check or message happens for
            // an empty current song.
            case R.id.play_iv:
                if (playerService != null) {  //播放服务已经实例化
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
                            play(mp3Infos.get(0).data, 0);
                            isFirst = false;
                        } else {
                            intent = new Intent();
                            intent.setAction("com.syk.media.MUSIC_SERVICE");
                            intent.setClass(mContext, PlayerService.class);
                            intent.putExtra("position", mCurrentPosition);
                            intent.putExtra("MSG", AppConstantUtil.CONTINUE_MSG);           //从暂停到播放，所以歌曲还是当前的
                            startService(intent);
                        }
                    }
                }
                break;
            // The bar's next button ignores the play mode and does not wrap. With 3 songs at index
            // 2 it resets to 2 and says there is no next song. It sends NEXT_MSG rather than
            // PLAY_MSG.
            case R.id.next_iv:
                if (mp3Infos == null || mp3Infos.size() == 0) {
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
            case R.id.gedan_iv:
                // The popup opens only when there is a playlist, and it receives the current index
                // and the list.
                if (mp3Infos != null && mp3Infos.size() > 0) {
                    new XPopup.Builder(mContext)
                            .popupPosition(PopupPosition.Bottom)
                            .hasStatusBarShadow(true)
                            .asCustom(new MusicListPop(this, mCurrentPosition, mp3Infos)).show();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registrations made in onInitView so the activity is not called back after it
        // is destroyed.
        unregisterReceiver(playerReceiver);
        NetStateChangeReceiver.unRegisterObserver(this);
        NetStateChangeReceiver.unRegisterReceiver(this);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Two back presses within 2000 ms exit. With a press at 10000 ms, a press at 11500 ms
        // stops the service and exits, while a press at 12500 ms only shows the toast again and
        // resets the timer.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                Intent intent = new Intent();
                intent.setAction("com.syk.media.MUSIC_SERVICE");
                intent.setClass(mContext, PlayerService.class);
                stopService(intent);
                AppApplication.getInstance().exit();
            }
            // Back is consumed either way, so the activity is never finished by the default back
            // handling.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNetDisconnected() {
        Log.d("AAAAAAA", "网络已断开wifi连接，请注意流量消耗---onNetDisconnected");
        showMessage("网络已断开wifi连接，请注意流量消耗");
    }

    @Override
    public void onNetConnected(NetworkType networkType) {
        Log.d("AAAAAAA", "网络已断开wifi连接，请注意流量消耗----onNetConnected");
        // A connection of any type other than Wi-Fi shows the mobile data warning; Wi-Fi shows
        // nothing.
        if (!NetworkType.NETWORK_WIFI.equals(networkType)) {
            showMessage("网络已断开wifi连接，请注意流量消耗");
        }
    }

    //初始化动画
    private void indatae() {
        // Rotates a full turn around the view's own center for the spinning cover; the animation
        // is built once and reused by each start and cancel.
        animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        //设置匀速旋转
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        animation.setDuration(10000);//设置动画持续周期
        // -1 is Animation.INFINITE, so the cover keeps spinning until it is cancelled on pause or
        // error.
        animation.setRepeatCount(-1);//设置重复次数
        animation.setRepeatMode(Animation.RESTART);

    }

    /**
     * Applies the service's state to the bar. Each broadcast that carries state overwrites
     * mCurrentPosition, isPause and currentTime, and the list is read again from playerService
     * before indexing.
     */
    public class PlayerReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("com.syk.action.MUSIC_CURRENT")) {
                // The first progress broadcast also fills the title, artist and cover and starts
                // the spin when playing, which covers an activity started while a song already
                // plays.
                if (isFirst == true) {
                    mCurrentPosition = intent.getIntExtra("current", -1);
                    currentTime = intent.getIntExtra("currentTime", -1);
                    isPause = intent.getBooleanExtra("isPause", false);
                    mp3Infos = playerService.getMp3Infos();
                    MusicInfo mp3Info = mp3Infos.get(mCurrentPosition);
                    if (!isPause) {
                        singerIv.startAnimation(animation);
                    }
                    iniView(mp3Info);
                    isFirst = false;
                }
                // Each progress broadcast updates the state and redraws the progress ring, not
                // only the first one.
                isPause = intent.getBooleanExtra("isPause", false);
                currentTime = intent.getIntExtra("currentTime", -1);
                mCurrentPosition = intent.getIntExtra("current", -1);
                mp3Infos = playerService.getMp3Infos();
                MusicInfo mp3Info = mp3Infos.get(mCurrentPosition);
                if (mp3Info != null) {
                    if (mp3Info.duration > 0) {
                        // The int is cast to float first so the ratio is not cut off by integer
                        // division; 30000 ms played of a 120000 ms song gives 25. An unknown
                        // duration of 0 shows no progress.
                        float duration = (float) currentTime / mp3Info.duration * 100;
                        progressBarBot.setCurrent((int) duration);
                    } else {
                        progressBarBot.setCurrent(0);
                    }
                }
            } else if (action.equals("com.syk.action.MUSIC_DURATION") || action.equals("com.syk.action.LOADING")) {
                // 时长与加载广播不做处理
            } else if (action.equals("com.syk.action.PATH_ERROR")) {
                // A path error stops the spin and shows the paused icon, and isPause takes the
                // value the service sent.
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
                // A song change clears the progress shown by next and previous and redraws the bar
                // for the new index.
                hideProgress();
                mCurrentPosition = intent.getIntExtra("current", -1);
                currentTime = intent.getIntExtra("currentTime", -1);
                isPause = intent.getBooleanExtra("isPause", false);
                mp3Infos = playerService.getMp3Infos();
                MusicInfo mp3Info = mp3Infos.get(mCurrentPosition);
                iniView(mp3Info);
                if (!isPause) {
                    singerIv.startAnimation(animation);
                }
            } else if (action.equals(Intent.ACTION_SCREEN_OFF)) {
                if (playerService.isPlaying()) {
                    Intent i = new Intent(TabsActivity.this, MusicPlayActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                }
            }
        }
    }

    /**
     * Fills the bar from one song: a circular cover with a default image, and title and artist
     * falling back to "未知". The play icon is the playing one only when the service exists and
     * isPause is false. A null song blanks the texts and shows the paused icon.
     */
    private void iniView(MusicInfo mp3Info) {
        if (mp3Info != null) {
            // A blank URL is reported, but the rest of the bar is still filled.
            if (StringUtil.isNullOrEmpty(mp3Info.data)) {
                showMessage("歌曲播放失败");
            }
            Glides.getInstance().loadCircle(mContext, StringUtil.isNullOrEmpty(mp3Info.getCover()) ? "" : mp3Info.getCover(), singerIv, R.drawable.default_header);
            String title = mp3Info.musicName;
            String content = mp3Info.artist;
            titleTv.setText(StringUtil.isNullOrEmpty(title) ? "未知" : title);
            contentTv.setText(StringUtil.isNullOrEmpty(content) ? "未知" : content);
            if (playerService != null) {  //播放服务已经实例化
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
     * Calls UserApi with id 1053 for both request codes, so the reply reaches handleMsg with arg1
     * 1053; the handler, context and activity are passed for the callback.
     */
    private void getVersions() {
        UserApi.getMethod(handler, mContext, 1053, 1053, null, "https://admin.songlib.example/api/home/version", (BaseActivity) mContext);
    }
}
