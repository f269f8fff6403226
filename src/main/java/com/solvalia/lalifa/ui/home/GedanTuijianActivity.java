/*
 * Shows a recommended song list with a banner, a song list and a mini player bar at the bottom.
 * getData sends one request, and its reply comes back through handleMsg, which fills the banner
 * and the song list. Tapping a row, or the play-all row, turns every MusicBean into a MusicInfo,
 * gives that queue to the PlayerService singleton and starts the service with a play command. The
 * service reports its state in broadcasts to PlayerReceiver, which updates the cover, titles, play
 * icon, spinning cover and circular progress. Both the receiver and the click handler read and
 * write mCurrentPosition, isPause, isFirst and mp3Infos.
 */
package com.solvalia.lalifa.ui.home;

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
import com.solvalia.base.widget.banner.GlideImageLoaderBanner;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.api.UserApi;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.music.AppConstantUtil;
import com.solvalia.lalifa.music.PlayerService;
import com.solvalia.lalifa.music.model.MusicInfo;
import com.solvalia.lalifa.ui.common.WebviewUrlsActivity;
import com.solvalia.lalifa.ui.common.choosePop.MoreMusicPop;
import com.solvalia.lalifa.ui.common.choosePop.MusicListPop;
import com.solvalia.lalifa.ui.home.adpter.SongAdapter;
import com.solvalia.lalifa.ui.home.mode.BannerBean;
import com.solvalia.lalifa.ui.home.mode.HomeTuijianTopBean;
import com.solvalia.lalifa.ui.mine.mode.MusicBean;
import com.solvalia.lalifa.utils.PreferencesManager;
import com.solvalia.lalifa.weight.MyTitleView;
import com.solvalia.lalifa.weight.circleprogress.CircleProgressView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen activity. Its layout comes from getLayoutResource, and ButterKnife binds the annotated
 * views in onCreate.
 */
public class GedanTuijianActivity extends BaseActivity {


    @BindView(R.id.top_title)
    MyTitleView topTitle;
    @BindView(R.id.totalNum_tv)
    TextView totalNumTv;
    @BindView(R.id.down_ll)
    LinearLayout downLl;
    @BindView(R.id.top_rl)
    LinearLayout topRl;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.list_no_data_imv)
    ImageView listNoDataImv;
    @BindView(R.id.list_no_data_tv)
    TextView listNoDataTv;
    @BindView(R.id.list_no_data_btn)
    TextView listNoDataBtn;
    @BindView(R.id.play_iv)
    ImageView playIv;
    @BindView(R.id.play_ll)
    LinearLayout playLl;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.singer_iv)
    ImageView singerIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.next_iv)
    ImageView nextIv;
    @BindView(R.id.gedan_iv)
    ImageView gedanIv;
    @BindView(R.id.progressBar_bot)
    CircleProgressView progressBarBot;
    @BindView(R.id.paly_ll)
    LinearLayout palyLl;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.bg_iv)
    ImageView bgIv;

    /**
     * Songs shown in the list. SongAdapter gets this same instance, so changes show up after
     * notifyDataSetChanged. The whole list is also passed to SelSongActivity.
     */
    private List<MusicBean> list = new ArrayList<>();
    /**
     * Banner entries. handleMsg clears the list before it adds an entry, so it holds at most one
     * item.
     */
    private List<BannerBean> adList = new ArrayList<>();
    /**
     * Banner image addresses taken from adList in the same order, so a banner click position also
     * indexes adList.
     */
    private List<String> strings = new ArrayList<>();

    private SongAdapter adapter;

    /**
     * Parameter map used only to pass the song list to SelSongActivity.
     */
    Map map;

    public PlayerService playerService;
    /**
     * Cover rotation built in indatae. PlayerReceiver and the click paths start and cancel it on
     * singerIv.
     */
    private RotateAnimation animation;

    MusicInfo musicInfo;

    /**
     * Index into mp3Infos of the track the service reports as current. It comes from the "current"
     * extra, which defaults to -1, and the next button advances it.
     */
    private int mCurrentPosition;
    /**
     * Starts true, so the play button starts or resumes playback rather than sending a pause
     * before any broadcast arrives.
     */
    private boolean isPause = true;
    private int currentTime;
    private List<MusicInfo> mp3Infos;
    private PlayerReceiver playerReceiver;
    /**
     * Stays true until the first MUSIC_CURRENT broadcast or the first play from the play button,
     * and guards one-time setup of the player bar.
     */
    boolean isFirst = true;
    private Intent intent;

    /**
     * Value read from preferences under "FIRST". Only when it is 0 is the bar filled from the
     * service's existing queue at startup.
     */
    int first = 0;

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4002:
                hideProgress();
                switch (msg.arg1) {
                    case 2033:
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        NewsResponse mUmMenmResponse = (NewsResponse) msg.obj;
                        // Local map that hides the field of the same name and holds the reply's
                        // data object for conversion to HomeTuijianTopBean.
                        Map map = (Map) mUmMenmResponse.getDataObject();
                        HomeTuijianTopBean homeTuijianTopBean = GsonUtil.map2Bean(map, HomeTuijianTopBean.class);
                        if (homeTuijianTopBean != null) {
                            if (homeTuijianTopBean.getBanner_info() != null) {
                                adList.clear();
                                adList.add(homeTuijianTopBean.getBanner_info());
                            }
                            if (homeTuijianTopBean.getMusic_info() != null && homeTuijianTopBean.getMusic_info().size() > 0) {
                                // New songs are appended to the existing list, so each 4002 reply
                                // adds to what is already shown.
                                list.addAll(homeTuijianTopBean.getMusic_info());
                            }
                        }
                        // Header count label: with 12 songs it reads "全部播放（12）".
                        totalNumTv.setText("全部播放（" + list.size() + "）");
                        adapter.notifyDataSetChanged();

                        // Shows the banner when there is an entry and hides the static background
                        // image, and does the reverse when there is none.
                        if (adList != null && adList.size() > 0) {
                            banner.setVisibility(View.VISIBLE);
                            bgIv.setVisibility(View.GONE);
                            setLunBoData();
                        } else {
                            banner.setVisibility(View.GONE);
                            bgIv.setVisibility(View.VISIBLE);
                        }
                        break;
                }
                break;
            case 4001:
                hideProgress();
                switch (msg.arg1) {
                    case 2033:
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        break;
                }
                break;
        }
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // The animation is built before the receiver is registered further down, so onReceive can
        // start or cancel it without finding it null.
        indatae();
        topTitle.setTitle("独家推荐");
        topTitle.setBgColor(2, this);
        topTitle.setLeftButtonVisibility(View.VISIBLE);
        topTitle.setLeftBackGround(R.drawable.back_black);
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                hintKbTwo();
                finish();
            }
        });

        adapter = new SongAdapter(mContext, list);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(adapter);
        // Only the row's more_iv child is handled. It opens a bottom MoreMusicPop for that row's
        // MusicBean.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.more_iv) {
                    new XPopup.Builder(mContext)
                            .popupPosition(PopupPosition.Bottom)
                            .hasStatusBarShadow(false) //都去掉高斯阴影
                            .asCustom(new MoreMusicPop(GedanTuijianActivity.this, 0, list.get(position)))
                            .show();

                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Local list that hides the field. It is filled from every row, so the service
                // gets the whole song list as its queue and position picks the tapped song.
                List<MusicInfo> list = new ArrayList<>();
                for (int i = 0; i < GedanTuijianActivity.this.list.size(); i++) {
                    MusicBean mode = GedanTuijianActivity.this.list.get(i);
                    MusicInfo musicInfo = new MusicInfo();
                    musicInfo.songId = mode.getId();
                    // Missing text fields become empty strings so the service's MusicInfo never
                    // holds null for them.
                    musicInfo.data = !StringUtil.isNullOrEmpty(mode.getMusic()) ? mode.getMusic() : "";
                    musicInfo.cover = !StringUtil.isNullOrEmpty(mode.getCover()) ? mode.getCover() : "";
                    musicInfo.musicName = !StringUtil.isNullOrEmpty(mode.getName()) ? mode.getName() : "";
                    musicInfo.artist = !StringUtil.isNullOrEmpty(mode.getSinger_name()) ? mode.getSinger_name() : "";
                    musicInfo.duration = !StringUtil.isNullOrEmpty("" + mode.getDuration()) ? mode.getDuration() : 0L;
                    musicInfo.lrc = !StringUtil.isNullOrEmpty(mode.getLrc()) ? mode.getLrc() : "";
                    musicInfo.islocal = false;
                    list.add(musicInfo);
                }
                // The new queue and list marker are handed to the service before the play intent
                // is sent with the same position.
                playerService.setMp3Infos(list, position);
                playerService.setChangePlayList(10);
                play(GedanTuijianActivity.this.list.get(position).getMusic(), position);
            }
        });
        // Pull-to-refresh and load-more are both turned off, so getData below is the only request
        // this screen makes.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        recycler.setFocusable(false);

        getData();

        // Shared service instance. Its queue, from getMp3Infos, is what mCurrentPosition indexes.
        playerService = PlayerService.getInstance();
        IntentFilter intentFilter = new IntentFilter();
        playerReceiver = new PlayerReceiver();
        intentFilter.addAction("com.syk.action.UPDATE_ACTION");
        intentFilter.addAction("com.syk.action.MUSIC_CURRENT");
        intentFilter.addAction("com.syk.action.MUSIC_DURATION");
        intentFilter.addAction("com.syk.action.MUSIC_PAUSE");
        intentFilter.addAction("com.syk.action.MUSIC_CONTINUE");
        intentFilter.addAction("com.syk.action.PATH_ERROR");
        // The receiver only gets the six actions added above. It is unregistered in onDestroy.
        registerReceiver(playerReceiver, intentFilter);

        first = PreferencesManager.getInstance().getInt("FIRST", 0);
        if (first == 0) {
            mp3Infos = playerService.getMp3Infos();
            // Shows the first queued track in the bar right away instead of waiting for the first
            // MUSIC_CURRENT broadcast.
            if (mp3Infos.size() > 0) {
                iniView(mp3Infos.get(0));
            }
        }


    }

    /**
     * 设置轮播数据
     */
    private void setLunBoData() {
        // Rebuilt from adList on every call, so the banner never shows stale images.
        strings.clear();
        for (int i = 0; i < adList.size(); i++) {
            strings.add(adList.get(i).getBanner_img());
        }
        if (strings != null && strings.size() > 0) {
            banner.setImageLoader(new GlideImageLoaderBanner());
            //设置图片集合
            banner.setImages(strings);
            //设置banner动画效果
            banner.setBannerAnimation(Transformer.Default);
            //设置banner样式(显示圆形指示器)
            banner.setBannerStyle(1);
            //设置指示器位置（当banner模式中有指示器时）
            banner.setIndicatorGravity(6);
            //设置banner显示时间
            banner.setDelayTime(5000);
            //banner设置方法全部调用完毕时最后调用
            banner.start();

            // The click position indexes adList, which lines up one-to-one with strings.
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    BannerBean bannerBean = adList.get(position);
                    if (bannerBean != null) {
                        // Only entries with a non-empty link open WebviewUrlsActivity, passing the
                        // link under the "url" key.
                        if (!StringUtil.isNullOrEmpty(bannerBean.getLink())) {
                            Map<String, Object> mapUrl = new HashMap<>();
                            mapUrl.put("url", bannerBean.getLink());
                            UiManager.switcher(mContext, mapUrl, WebviewUrlsActivity.class);
                        }
                    }
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onInitView.
        unregisterReceiver(playerReceiver);
    }

    /**
     * 播放音乐用到的广播
     */
    public class PlayerReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("com.syk.action.MUSIC_CURRENT")) {
                // On the first progress tick the bar is filled and, if playing, the cover starts
                // spinning. The same extras are then read again below on every tick.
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
                    if (!StringUtil.isNullOrEmpty("" + musicInfo.duration)) {
                        // Progress as a percentage: currentTime 30000 with duration 120000 gives
                        // 25.
                        float rate = ((float) currentTime / (float) musicInfo.duration) * 100;
                        progressBarBot.setCurrent((int) rate);
                    } else {
                        progressBarBot.setCurrent(0);
                    }
                }
            } else if (action.equals("com.syk.action.MUSIC_DURATION")) {
                hideProgress();
            } else if (action.equals("com.syk.action.LOADING")) {
            } else if (action.equals("com.syk.action.PATH_ERROR")) {
                // A path error is treated like a pause: the spin stops, the paused icon shows and
                // a failure message appears.
                animation.cancel();
                isPause = intent.getBooleanExtra("isPause", false);
                playIv.setImageResource(R.drawable.play_music_no);
                showMessage("歌曲播放失败");
            } else if (action.equals("com.syk.action.MUSIC_PAUSE")) {
                animation.cancel();
                isPause = intent.getBooleanExtra("isPause", false);
                playIv.setImageResource(R.drawable.play_music_no);
            } else if (action.equals("com.syk.action.MUSIC_CONTINUE")) {
                // Resume restarts the spin and switches to the playing icon.
                singerIv.startAnimation(animation);
                isPause = intent.getBooleanExtra("isPause", false);
                playIv.setImageResource(R.drawable.play_music_start);
            } else if (action.equals("com.syk.action.UPDATE_ACTION")) {
                // Track change: re-read the position and pause state, redraw the bar for the new
                // track and spin the cover if it is playing.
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

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_gedan_tuijian;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and binds the @BindView fields and the @OnClick handler to
        // this activity.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.gedan_iv, R.id.next_iv, R.id.play_iv, R.id.play_ll, R.id.down_ll, R.id.paly_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.down_ll:
                // Passes the full song list under "data" to SelSongActivity.
                map = new HashMap<>();
                map.put("data", list);
                UiManager.switcher(mContext, map, SelSongActivity.class);
                break;
            case R.id.gedan_iv:
                // The queue popup opens only when the service queue has tracks, and it highlights
                // mCurrentPosition.
                if (mp3Infos != null && mp3Infos.size() > 0) {
                    new XPopup.Builder(mContext)
                            .popupPosition(PopupPosition.Bottom)
                            .hasStatusBarShadow(true)
                            .asCustom(new MusicListPop(this, mCurrentPosition, mp3Infos))
                            .show();
                }
                break;
            case R.id.next_iv:
                if (mp3Infos == null || mp3Infos.isEmpty()) {
                    break;
                }
                // Advances and checks the bound. With 3 tracks at position 2, it becomes 3, which
                // is not below 3, so it returns to 2 and shows "没有下一首了".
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
            case R.id.play_iv:
                // When playing, this sends PAUSE_MSG. When paused before any broadcast has been
                // handled, it starts track 0 from scratch. Otherwise it sends CONTINUE_MSG for the
                // current position.
                if (playerService != null) {
                    if (!isPause) {
                        intent = new Intent();
                        intent.setAction("com.syk.media.MUSIC_SERVICE");
                        intent.setClass(mContext, PlayerService.class);
                        intent.putExtra("position", mCurrentPosition);
                        intent.putExtra("MSG", AppConstantUtil.PAUSE_MSG);
                        startService(intent);
                    } else {
                        if (isFirst) {
                            if (mp3Infos != null && mp3Infos.size() > 0) {
                                play(mp3Infos.get(0).data, 0);
                                isFirst = false;
                            }
                        } else {
                            intent = new Intent();
                            intent.setAction("com.syk.media.MUSIC_SERVICE");
                            intent.setClass(mContext, PlayerService.class);
                            intent.putExtra("position", mCurrentPosition);
                            intent.putExtra("MSG", AppConstantUtil.CONTINUE_MSG);
                            startService(intent);
                        }

                    }
                }
                break;
            case R.id.play_ll:
                UiManager.switcher(mContext, MusicPlayActivity.class);
                break;
            case R.id.paly_ll:
                // Play all: builds the queue from every row the same way as a row tap, but always
                // starts at index 0.
                if (list != null && list.size() > 0) {
                    List<MusicInfo> list = new ArrayList<>();
                    for (int i = 0; i < GedanTuijianActivity.this.list.size(); i++) {
                        MusicBean mode = GedanTuijianActivity.this.list.get(i);
                        MusicInfo musicInfo = new MusicInfo();
                        musicInfo.songId = mode.getId();
                        musicInfo.data = !StringUtil.isNullOrEmpty(mode.getMusic()) ? mode.getMusic() : "";
                        musicInfo.cover = !StringUtil.isNullOrEmpty(mode.getCover()) ? mode.getCover() : "";
                        musicInfo.musicName = !StringUtil.isNullOrEmpty(mode.getName()) ? mode.getName() : "";
                        musicInfo.artist = !StringUtil.isNullOrEmpty(mode.getSinger_name()) ? mode.getSinger_name() : "";
                        musicInfo.duration = !StringUtil.isNullOrEmpty("" + mode.getDuration()) ? mode.getDuration() : 0L;
                        musicInfo.lrc = !StringUtil.isNullOrEmpty(mode.getLrc()) ? mode.getLrc() : "";
                        musicInfo.islocal = false;
                        list.add(musicInfo);
                    }
                    playerService.setMp3Infos(list, 0);
                    playerService.setChangePlayList(10);
                    play(GedanTuijianActivity.this.list.get(0).getMusic(), 0);
                }
                break;
        }
    }

    /**
     * 获取推荐数据
     */
    private void getData() {
        // Request code 2033 is passed twice and comes back as msg.arg1 in handleMsg. The reply is
        // delivered to this activity's handler.
        UserApi.getMethod(handler, mContext,
                2033, 2033, null,
                "http://admin.app-host.example/api/music_lib/sole", (BaseActivity) mContext);
    }

    /**
     * 播放音乐
     */
    public void play(String path, int position) {
        // Explicit intent to PlayerService carrying the stream path, the queue position and
        // PLAY_MSG. The service reports progress back through the broadcasts PlayerReceiver
        // listens for.
        Intent intent = new Intent();
        intent.setAction("com.syk.media.MUSIC_SERVICE");
        intent.setClass(mContext, PlayerService.class);
        intent.putExtra("url", path);
        intent.putExtra("position", position);
        intent.putExtra("MSG", AppConstantUtil.PLAY_MSG);
        mContext.startService(intent);
    }

    private void indatae() {
        // Rotates around the view's center from 0 to 360 degrees at constant speed, one turn every
        // 10 seconds, repeating without end.
        animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lir = new LinearInterpolator();
        animation.setInterpolator(lir);
        animation.setDuration(10000);//设置动画持续时间
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
    }

    /**
     * Fills the mini player bar from a track. A null track clears both titles and shows the paused
     * icon.
     */
    private void iniView(MusicInfo musicInfo) {
        if (musicInfo != null) {
            // An empty stream path only shows a failure message, and the rest of the bar is still
            // filled.
            if (StringUtil.isNullOrEmpty(musicInfo.data)) {
                showMessage("歌曲播放失败");
            }
            // Loads the cover clipped to a circle, or default_header when there is no cover.
            Glides.getInstance().loadCircle(mContext, !StringUtil.isNullOrEmpty(musicInfo.getCover()) ? musicInfo.getCover() : "", singerIv, R.drawable.default_header);
            String title1 = musicInfo.musicName;
            String title2 = musicInfo.artist;
            // Missing song or artist names show "未知".
            titleTv.setText(StringUtil.isNullOrEmpty(title1) ? "未知" : title1);
            contentTv.setText(StringUtil.isNullOrEmpty(title2) ? "未知" : title2);
//        普通情况下
            if (playerService != null) {
                // The play icon follows isPause while the service instance exists. Without it the
                // paused icon is always shown.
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
}
