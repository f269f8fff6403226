/*
 * Shows a tabbed screen of song or album categories, with a mini player bar under it. onInitView
 * reads the "type" extra (0, 1 or 2), sets the title, requests a category list from one of three
 * endpoints, and registers a receiver for playback broadcasts. handleMsg turns the response into
 * the shared list of GedanTypeBean entries, and setTabView builds one fragment per entry into the
 * ViewPager. The player bar reads the track list from the PlayerService singleton and sends
 * commands back through startService intents. PlayerReceiver updates the bar and shares
 * mCurrentPosition, isPause, isFirst and mp3Infos with the click handler.
 */
package com.solvalia.lalifa.ui.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvalia.base.adapter.PagerAdapter;
import com.solvalia.base.control.Glides;
import com.solvalia.base.manager.UiManager;
import com.solvalia.base.util.GsonUtil;
import com.solvalia.base.util.StringUtil;
import com.solvalia.base.widget.tablayout.SlidingTabLayout;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.api.UserApi;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.music.AppConstantUtil;
import com.solvalia.lalifa.music.PlayerService;
import com.solvalia.lalifa.music.model.MusicInfo;
import com.solvalia.lalifa.ui.common.choosePop.MusicListPop;
import com.solvalia.lalifa.ui.home.frament.HomeZhuanjiFragment;
import com.solvalia.lalifa.ui.home.frament.MusicFragment;
import com.solvalia.lalifa.ui.home.mode.HomeSongTopBean;
import com.solvalia.lalifa.ui.mine.mode.GedanTypeBean;
import com.solvalia.lalifa.utils.PreferencesManager;
import com.solvalia.lalifa.weight.MyTitleView;
import com.solvalia.lalifa.weight.circleprogress.CircleProgressView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 歌曲全部分类
 */
public class SongTypeActivity extends BaseActivity {

    @BindView(R.id.top_title)
    MyTitleView topTitle;
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.play_ll)
    LinearLayout playLl;
    @BindView(R.id.singer_iv)
    ImageView singerIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.play_iv)
    ImageView playIv;
    @BindView(R.id.progressBar_bot)
    CircleProgressView progressBarBot;
    @BindView(R.id.gedan_iv)
    ImageView gedanIv;
    @BindView(R.id.next_iv)
    ImageView nextIv;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.list_no_data_imv)
    ImageView listNoDataImv;
    @BindView(R.id.list_no_data_tv)
    TextView listNoDataTv;
    @BindView(R.id.list_no_data_btn)
    TextView listNoDataBtn;

    /**
     * Reused by the next, pause and continue branches of onViewClicked for the command sent to
     * PlayerService.
     */
    private Intent intent;

    private PagerAdapter mPageAdapter;
    private List<String> mTitle = new ArrayList<>();
    /**
     * Category entries in tab order. handleMsg appends to it and setTabView reads it, so tab
     * titles and fragments share its indices.
     */
    private List<GedanTypeBean> list = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Replaced by the "title" extra for types 1 and 2; getStringExtra returns null when that extra
     * is absent.
     */
    private String title = "更多";

    /**
     * Built by indatae during onInitView, before the receiver is registered. PlayerReceiver starts
     * it on singerIv and cancels it on pause or path error.
     */
    private RotateAnimation animation;
    /**
     * Category id from the "id" extra (default 0). It is sent as cate_id and also picks the tab
     * selected at start.
     */
    private int cage_id;
    /**
     * Value of the "type" extra: 0 for the song library, 1 and 2 for the two category-detail
     * requests. Any other value leaves the title, request and tabs unset.
     */
    private int jumpType;
    public PlayerService playerService;
    /**
     * Index into mp3Infos of the track the bar shows. PlayerReceiver writes it from the "current"
     * extra, and the next button advances it.
     */
    private int mCurrentPosition;
    /**
     * Starts true, so the first press of the play button goes to the play-or-continue branch
     * rather than to pause.
     */
    private boolean isPause = true;
    private List<MusicInfo> mp3Infos;
    private PlayerReceiver playerReceiver;
    /**
     * Playback position from the "currentTime" extra; it is divided by the track duration for the
     * progress ring.
     */
    private int currentTime;
    MusicInfo musicInfo;

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        // msg.arg1 carries the request code that getData, getData1 or getData2 passed to UserApi,
        // so each inner case handles one request.
        switch (msg.what) {
            case 4001:
                // For what 4001, only the progress indicator and the refresh and load-more states
                // are ended; no tabs are built.
                hideProgress();
                switch (msg.arg1) {
                    case 2036:
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        break;
                }
                break;
            case 4002:
                hideProgress();
                NewsResponse response = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2036:
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // The response data arrives as a generic map and is converted into
                        // HomeSongTopBean; a null result skips tab building entirely.
                        HomeSongTopBean bean = GsonUtil.map2Bean((Map<String, Object>) response.getDataObject(), HomeSongTopBean.class);
                        if (bean != null) {
                            // Both branches put a synthetic entry with id -100 first, the same
                            // cate_id that getData sends. The song library therefore always has at
                            // least one tab, even when cate_info is empty.
                            if (bean.getCate_info() != null && bean.getCate_info().size() > 0) {
                                GedanTypeBean tuiJianBean = new GedanTypeBean();
                                tuiJianBean.setId(-100);
                                // Type 0 tabs take their titles from getName, so this entry sets
                                // name rather than cate_name.
                                tuiJianBean.setName("推荐");
                                list.add(tuiJianBean);
                                list.addAll(bean.getCate_info());
                            } else {
                                GedanTypeBean tuiJianBean = new GedanTypeBean();
                                tuiJianBean.setId(-100);
                                tuiJianBean.setName("推荐");
                                list.add(tuiJianBean);
                            }
                            setTabView();
                        }
                        break;
                    case 2050:
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        HomeSongTopBean bean1 = GsonUtil.map2Bean((Map<String, Object>) response.getDataObject(), HomeSongTopBean.class);
                        if (bean1 != null) {
                            if (bean1.getCate_info() != null && bean1.getCate_info().size() > 0) {
                                // Type 1 adds no synthetic entry, so an empty cate_info builds an
                                // adapter with no tabs.
                                list.addAll(bean1.getCate_info());
                            }
                            setTabView();
                        }
                        break;
                    case 2051:
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        HomeSongTopBean bean2 = GsonUtil.map2Bean((Map<String, Object>) response.getDataObject(), HomeSongTopBean.class);
                        if (bean2 != null) {
                            if (bean2.getCate_info() != null && bean2.getCate_info().size() > 0) {
                                GedanTypeBean tuiJianBean = new GedanTypeBean();
                                tuiJianBean.setId(-100);
                                // Types 1 and 2 take their titles from getCate_name in setTabView,
                                // so this entry sets cate_name.
                                tuiJianBean.setCate_name("热门推荐");
                                list.add(tuiJianBean);
                                list.addAll(bean2.getCate_info());
                            } else {
                                GedanTypeBean tuiJianBean = new GedanTypeBean();
                                tuiJianBean.setId(-100);
                                tuiJianBean.setCate_name("热门推荐");
                                list.add(tuiJianBean);
                            }
                            setTabView();
                        }
                        break;
                }
                break;
        }
    }


    @Override
    protected void onInitView() {
        super.onInitView();
        // A missing "type" extra defaults to 0, the song library view.
        jumpType = getIntent().getIntExtra("type", 0);
        switch (jumpType) {
            case 0:
                topTitle.setTitle("歌曲库");
                break;
            case 1:
            case 2:
                cage_id = getIntent().getIntExtra("id", 0);
                title = getIntent().getStringExtra("title");
                topTitle.setTitle("全部分类");
                break;
        }
        topTitle.setBgColor(2, this);
        topTitle.setLeftButtonVisibility(View.VISIBLE);
        topTitle.setLeftBackGround(R.drawable.back_black);
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                // Hides the soft keyboard before the activity closes.
                hintKbTwo();
                finish();
            }
        });

        // Runs after jumpType and cage_id are read, because getData1 and getData2 send cage_id.
        switch (jumpType) {
            case 0:
                getData();
                break;
            case 1:
                getData1();
                break;
            case 2:
                getData2();
                break;
        }

        playerReceiver = new PlayerReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.syk.action.UPDATE_ACTION");//播放跟新界面
        filter.addAction("com.syk.action.MUSIC_CURRENT");//当前位置
        filter.addAction("com.syk.action.MUSIC_DURATION");//歌曲长度
        filter.addAction("com.syk.action.MUSIC_PAUSE");//暂停广播
        filter.addAction("com.syk.action.MUSIC_CONTINUE");//继续播放广播
        filter.addAction("com.syk.action.PATH_ERROR");
        registerReceiver(playerReceiver, filter);
        // playerService must be set before the track list below is read from it.
        playerService = PlayerService.getInstance();
        indatae();
        // When the stored "FIRST" value is 0, the bar is filled from the service's first track
        // before any broadcast arrives. isPause is still true at this point, so the stopped icon
        // is shown.
        first = PreferencesManager.getInstance().getInt("FIRST", 0);
        if (first == 0) {
            mp3Infos = playerService.getMp3Infos();
            if (mp3Infos.size() > 0) {
                iniView(mp3Infos.get(0));
            }
        }
    }

    private void setTabView() {
        // Both lists are rebuilt from list on every call, so titles, fragments and list entries
        // stay index-aligned.
        mFragments.clear();
        mTitle.clear();
        for (int i = 0; i < list.size(); i++) {
            // The fragment depends on jumpType: MusicFragment with argument 1 or 2, or
            // HomeZhuanjiFragment with argument 2. Each one also gets its entry's category id.
            if (jumpType == 0) {
                mTitle.add(list.get(i).getName());
                mFragments.add(MusicFragment.newInstance(1, list.get(i).getId()));
            } else if (jumpType == 1) {
                mTitle.add(list.get(i).getCate_name());
                mFragments.add(MusicFragment.newInstance(2, list.get(i).getId()));
            } else if (jumpType == 2) {
                mTitle.add(list.get(i).getCate_name());
                mFragments.add(HomeZhuanjiFragment.newInstance(2, list.get(i).getId()));
            }

        }

        // Each call creates a new adapter that replaces the previous one on the pager.
        mPageAdapter = new PagerAdapter(getSupportFragmentManager(), mFragments, mTitle);
        viewPager.setAdapter(mPageAdapter);

        slidingTabLayout.setViewPager(viewPager);
        slidingTabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        // For types 1 and 2 the first tab whose id equals cage_id is selected. For example, ids
        // [-100, 5, 9] with cage_id 9 select tab 2. If no id matches, setCurrentTab is not called.
        if (jumpType != 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getId() == cage_id) {
                    slidingTabLayout.setCurrentTab(i);
                    break;
                }
            }
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_gequ_type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires onViewClicked after super.onCreate returns.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.gedan_iv, R.id.next_iv, R.id.play_iv, R.id.play_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.gedan_iv:
                // The playlist popup opens only when a track list is known, and it starts at
                // mCurrentPosition.
                if (mp3Infos != null && mp3Infos.size() > 0) {
                    new XPopup.Builder(mContext)
                            .popupPosition(PopupPosition.Bottom)//手动指定弹窗的位置
                            .hasStatusBarShadow(true)
                            .asCustom(new MusicListPop(SongTypeActivity.this, mCurrentPosition, mp3Infos))
                            .show();
                }
                break;
            case R.id.next_iv://下一首
                if (mp3Infos == null || mp3Infos.isEmpty()) {
                    break;
                }
                // Advances first, then checks bounds. With 3 tracks at position 2, the index
                // becomes 3 and fails the check, so it is set back to 2 and a message is shown
                // instead of a command.
                mCurrentPosition++;
                if (mCurrentPosition < mp3Infos.size()) {
                    intent = new Intent();
                    intent.setAction("com.syk.media.MUSIC_SERVICE");
                    intent.setClass(mContext, PlayerService.class);
                    // mCurrentPosition changes here before the service answers; later broadcasts
                    // overwrite it with the service's own index.
                    intent.putExtra("url", mp3Infos.get(mCurrentPosition).data);
                    intent.putExtra("position", mCurrentPosition);
                    intent.putExtra("MSG", AppConstantUtil.NEXT_MSG);
                    startService(intent);
                } else {
                    mCurrentPosition = mp3Infos.size() - 1;
                    showMessage("没有下一首了");
                }
                break;
            case R.id.play_iv://停止与开始
                if (playerService != null) {
                    // isPause reflects the last broadcast. While playing, PAUSE_MSG is sent, and
                    // the icon changes only when MUSIC_PAUSE comes back.
                    if (!isPause) {
                        intent = new Intent();
                        intent.setAction("com.syk.media.MUSIC_SERVICE");
                        intent.setClass(mContext, PlayerService.class);
                        intent.putExtra("position", mCurrentPosition);
                        intent.putExtra("MSG", AppConstantUtil.PAUSE_MSG);
                        startService(intent);
                    } else {
                        // While isFirst is still set, no MUSIC_CURRENT broadcast has been handled,
                        // so the first track is started fresh with PLAY_MSG instead of
                        // CONTINUE_MSG.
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

                    }
                }
                break;
            case R.id.play_ll:
                // Opens the full player screen.
                UiManager.switcher(mContext, MusicPlayActivity.class);
                break;
        }

    }

    /**
     * Requests the first page of 10 from the song library with cate_id -100; the reply comes back
     * to handleMsg under code 2036.
     */
    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("cate_id", -100);
        params.put("page", 1);
        params.put("limit", 10);
        UserApi.getMethod(handler, mContext, 2036, 2036, params, "http://admin.songlib.example/api/music_lib/musicHouse", ((BaseActivity) mContext));
    }

    /**
     * Requests the first page of 10 for cage_id; the reply comes back to handleMsg under code
     * 2050.
     */
    private void getData1() {
        Map<String, Object> params = new HashMap<>();
        params.put("cate_id", cage_id);
        params.put("page", 1);
        params.put("limit", 10);
        UserApi.getMethod(handler, mContext, 2050, 2050, params, "http://admin.songlib.example/api/pray/cateDetail", ((BaseActivity) mContext));
    }

    /**
     * Requests the first page of 10 for cage_id; the reply comes back to handleMsg under code 2051
     * and builds HomeZhuanjiFragment tabs.
     */
    private void getData2() {
        Map<String, Object> params = new HashMap<>();
        params.put("cate_id", cage_id);
        params.put("page", 1);
        params.put("limit", 10);
        UserApi.getMethod(handler, mContext, 2051, 2051, params, "http://admin.songlib.example/api/taoist/cateDetail", ((BaseActivity) mContext));
    }

    /**
     * Sends PLAY_MSG with the url and list position so PlayerService starts that track; the
     * position is the index into its track list.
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
     * Spins the cover once every 10 seconds around the view's centre, repeating forever at a
     * constant speed with no pause between turns.
     */
    private void indatae() {
        //旋转动画
        animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        LinearInterpolator interpolator = new LinearInterpolator(); // 不停顿
        animation.setInterpolator(interpolator);
        animation.setDuration(10000); // 动画时间
        animation.setRepeatCount(Animation.INFINITE); // 设置重复
        animation.setRepeatMode(Animation.RESTART);
    }

    /**
     * Cleared after the first valid MUSIC_CURRENT broadcast is handled, or after the play button
     * starts the first track.
     */
    boolean isFirst = true;

    /**
     * Fills the player bar from one track. A missing data path only shows a message, and the rest
     * of the bar is still filled. A null track clears both texts. The playing icon is shown only
     * when the service exists and isPause is false.
     */
    private void iniView(MusicInfo musicInfo) {
        if (musicInfo != null) {
            if (StringUtil.isNullOrEmpty(musicInfo.data)) {
                showMessage("歌曲播放失败");
            }
            // An empty cover falls back to the default_header image.
            Glides.getInstance().loadCircle(mContext, !StringUtil.isNullOrEmpty(musicInfo.getCover()) ? musicInfo.getCover() : "", singerIv, R.drawable.default_header);
            String title = musicInfo.musicName;
            String lrcName = musicInfo.artist;
            titleTv.setText(StringUtil.isNullOrEmpty(title) ? "未知" : title);
            contentTv.setText(StringUtil.isNullOrEmpty(lrcName) ? "未知" : lrcName);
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
     * Holds the stored "FIRST" value read in onInitView; 0 makes the bar show the first track at
     * start.
     */
    int first = 0;

    /**
     * Guards every list lookup in PlayerReceiver. It rejects -1, the default when "current" is
     * absent, and any index past the end; for example, a list of 4 accepts only 0 to 3.
     */
    private static boolean isValidPosition(List<MusicInfo> infos, int position) {
        return infos != null && position >= 0 && position < infos.size();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onInitView.
        unregisterReceiver(playerReceiver);
    }

    /**
     * Registered without a handler, so onReceive runs on the main thread and can touch views
     * directly.
     */
    public class PlayerReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The isFirst block runs only for the first valid MUSIC_CURRENT: it restores the bar
            // and starts the spin if playing. Every valid broadcast after the guard then updates
            // the progress ring.
            if (action.equals("com.syk.action.MUSIC_CURRENT")) {
                if (!isValidPosition(playerService.getMp3Infos(), intent.getIntExtra("current", -1))) {
                    return;
                }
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
                        // Progress percentage: currentTime 30000 with duration 120000 gives 25.
                        // The int cast truncates, so 29.9 shows as 29. A duration of zero or less
                        // shows 0.
                        float a = (float) currentTime / musicInfo.duration * 100;
                        progressBarBot.setCurrent((int) a);
                    } else {
                        progressBarBot.setCurrent(0);
                    }
                }
            } else if (action.equals("com.syk.action.MUSIC_DURATION")) {
                hideProgress();
            } else if (action.equals("com.syk.action.LOADING")) {
                // loading state needs no UI change here
            } else if (action.equals("com.syk.action.PATH_ERROR")) {
                // Stops the spin and shows the stopped icon; isPause becomes false if the extra is
                // missing.
                animation.cancel();
                isPause = intent.getBooleanExtra("isPause", false);
                playIv.setImageResource(R.drawable.play_music_no);
                showMessage("歌曲播放失败");
            } else if (action.equals("com.syk.action.MUSIC_PAUSE")) {
                animation.cancel();
                isPause = intent.getBooleanExtra("isPause", false);
                playIv.setImageResource(R.drawable.play_music_no);
            } else if (action.equals("com.syk.action.MUSIC_CONTINUE")) {
                // The spin restarts from the start of its turn rather than from where it was
                // cancelled.
                singerIv.startAnimation(animation);
                isPause = intent.getBooleanExtra("isPause", false);
                playIv.setImageResource(R.drawable.play_music_start);
            } else if (action.equals("com.syk.action.UPDATE_ACTION")) {
                // hideProgress runs even when the index is then rejected. A valid update refreshes
                // the track, position and state, and restarts the spin if playing.
                hideProgress();
                if (!isValidPosition(playerService.getMp3Infos(), intent.getIntExtra("current", -1))) {
                    return;
                }
                mCurrentPosition = intent.getIntExtra("current", -1);
                currentTime = intent.getIntExtra("currentTime", -1);
                isPause = intent.getBooleanExtra("isPause", false);
                mp3Infos = playerService.getMp3Infos();
                MusicInfo info = mp3Infos.get(mCurrentPosition);
                iniView(info);
                if (!isPause) {
                    singerIv.startAnimation(animation);
                }
            }
        }
    }
}
