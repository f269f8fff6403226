/*
 * Shows an album library as swipeable tabs above a mini player bar. onInitView sends one data
 * request with code 2037, and handleMsg turns the reply into tab entries with a fixed first entry
 * of id -100. setTabView then builds one HomeZhuanjiFragment per entry for the ViewPager and
 * SlidingTabLayout. Playback is driven by starting PlayerService with intents that carry an MSG
 * code. PlayerReceiver writes the service's broadcast state into mCurrentPosition, isPause,
 * mp3Infos and the progress ring, and onViewClicked reads that same state to choose play, pause,
 * continue or next.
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
import com.solvalia.lalifa.ui.home.mode.HomeSongTopBean;
import com.solvalia.lalifa.ui.mine.mode.GedanTypeBean;
import com.solvalia.lalifa.utils.PreferencesManager;
import com.solvalia.lalifa.weight.MyTitleView;
import com.solvalia.lalifa.weight.circleprogress.CircleProgressView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZhuanjiTypeActivity extends BaseActivity {
    @BindView(R.id.top_title)
    MyTitleView topTitle;
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.list_no_data_imv)
    ImageView listNoDataImv;
    @BindView(R.id.list_no_data_tv)
    TextView listNoDataTv;
    @BindView(R.id.list_no_data_btn)
    TextView listNoDataBtn;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.singer_iv)
    ImageView singerIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.play_iv)
    ImageView playIv;
    @BindView(R.id.gedan_iv)
    ImageView gedanIv;
    @BindView(R.id.play_ll)
    LinearLayout playLl;
    @BindView(R.id.next_iv)
    ImageView nextIv;
    private PagerAdapter mPageAdapter;
    /**
     * Set from PlayerService.getInstance() in onInitView; its getMp3Infos list is the playlist
     * that every index in this class points into.
     */
    public PlayerService playerService;
    /**
     * Null until onInitView or a broadcast fills it, which is why the click cases check for null
     * or empty before indexing.
     */
    private List<MusicInfo> mp3Infos;
    private PlayerReceiver playerReceiver;
    /**
     * Index of the current track in mp3Infos; each MUSIC_CURRENT and UPDATE_ACTION broadcast
     * overwrites it, and the next button advances it locally.
     */
    private int mCurrentPosition;
    /**
     * Playback position from broadcasts; the progress ring divides it by MusicInfo.duration, so
     * both must use the same unit.
     */
    private int currentTime;

    private RotateAnimation animation;

    private Intent intent;
    MusicInfo musicInfo;

    private List<String> mTitle = new ArrayList<>();

    /**
     * Accumulates tab entries in display order; setTabView rebuilds mTitle and mFragments from it,
     * index for index.
     */
    private List<GedanTypeBean> list = new ArrayList<>();
    @BindView(R.id.progressBar_bot)
    CircleProgressView progressBarBot;

    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * Starts true so that the first play tap takes the start branch instead of sending a pause.
     */
    private boolean isPause = true;
    /**
     * Stays true until the first play tap or the first MUSIC_CURRENT broadcast. It decides whether
     * play_iv starts track 0 with PLAY_MSG or resumes with CONTINUE_MSG, and whether the receiver
     * refreshes the whole bar.
     */
    boolean isFirst = true;
    /**
     * Copy of the stored FIRST preference, default 0; only the value 0 fills the player bar from
     * the service playlist at startup.
     */
    int first = 0;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_gequ_type;
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4001:
                hideProgress();
                switch (msg.arg1) {
                    case 2037:
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        break;
                }
                break;
            case 4002:
                hideProgress();
                NewsResponse newsResponse = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2037:
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        Object objectj = newsResponse.getDataObject();
                        // The data object is treated as a Map and converted to HomeSongTopBean; if
                        // the conversion gives null, no tabs are built and the pager stays hidden
                        // as before.
                        HomeSongTopBean homeSongTopBean = GsonUtil.map2Bean((Map) objectj, HomeSongTopBean.class);
                        if (homeSongTopBean != null) {
                            if (homeSongTopBean.getLanguage() != null && homeSongTopBean.getLanguage().size() > 0) {
                                // A first entry with id -100 is added in both branches, the same
                                // cate_id that getData sends. Example: a reply with two languages
                                // gives three tabs, the -100 one first and then the two in reply
                                // order.
                                GedanTypeBean gedanTypeBean = new GedanTypeBean();
                                gedanTypeBean.setId(-100);
                                gedanTypeBean.setName("推荐");
                                list.add(gedanTypeBean);
                                list.addAll(homeSongTopBean.getLanguage());
                            } else {
                                GedanTypeBean gedanTypeBean = new GedanTypeBean();
                                gedanTypeBean.setId(-100);
                                gedanTypeBean.setName("推荐");
                                list.add(gedanTypeBean);
                            }
                            setTabView();
                        }
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        topTitle.setTitle("专辑库");
        topTitle.setBgColor(2, this);
        topTitle.setLeftButtonVisibility(View.VISIBLE);
        topTitle.setLeftBackGround(R.drawable.back_black);
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                // The back button hides the keyboard before finishing so it does not stay open
                // over the previous screen.
                hintKbTwo();
                finish();
            }
        });
        getData();
        playerReceiver = new PlayerReceiver();
        //实例化过滤器并设置要过滤的广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.syk.action.UPDATE_ACTION");
        intentFilter.addAction("com.syk.action.MUSIC_CURRENT");
        intentFilter.addAction("com.syk.action.MUSIC_DURATION");
        intentFilter.addAction("com.syk.action.MUSIC_PAUSE");
        intentFilter.addAction("com.syk.action.MUSIC_CONTINUE");
        intentFilter.addAction("com.syk.action.PATH_ERROR");
        // Registered here and unregistered in onDestroy; the two calls must stay paired.
        this.registerReceiver(playerReceiver, intentFilter);
        playerService = PlayerService.getInstance();

        indatae();

        first = PreferencesManager.getInstance().getInt("FIRST", 0);
        if (first == 0) {
            mp3Infos = playerService.getMp3Infos();
            // Only fills the bar with track 0; no play command is sent, so nothing starts playing
            // on its own.
            if (mp3Infos.size() > 0) {
                iniView(mp3Infos.get(0));
            }
        }

    }

    /**
     * Clears the fragments and titles and rebuilds them from list with a new adapter on every
     * call, so the pager always mirrors list; each fragment gets 1 and its entry's id.
     */
    private void setTabView() {
        mFragments.clear();
        mTitle.clear();
        for (int i = 0; i < list.size(); i++) {
            mTitle.add(list.get(i).getName());
            mFragments.add(HomeZhuanjiFragment.newInstance(1, list.get(i).getId()));
        }
        mPageAdapter = new PagerAdapter(getSupportFragmentManager(), mFragments, mTitle);
        viewPager.setAdapter(mPageAdapter);
        slidingTabLayout.setViewPager(viewPager);
        slidingTabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and hooks onViewClicked to the four clicked ids; these fields
        // stay null until this call returns.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.gedan_iv, R.id.next_iv, R.id.play_iv, R.id.play_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.gedan_iv:
                // Shows the playlist as a bottom popup, passing the current index along with it;
                // nothing happens while the playlist is empty.
                if (mp3Infos != null && mp3Infos.size() > 0) {
                    XPopup.Builder builder = new XPopup.Builder(mContext)
                            .popupPosition(PopupPosition.Bottom) //设置弹窗位置
                            .hasStatusBarShadow(true); //显示状态栏阴影
                    builder.asCustom(new MusicListPop(this, mCurrentPosition, mp3Infos)).show();
                }
                break;
            case R.id.next_iv:
                if (mp3Infos == null || mp3Infos.isEmpty()) {
                    break;
                }
                // Example: with 3 tracks and mCurrentPosition 2, the increment gives 3 and fails
                // the bound, so the index goes back to 2 and a message replaces the NEXT_MSG
                // command.
                mCurrentPosition++;
                if (mCurrentPosition < mp3Infos.size()) {
                    // Only the command is sent; the title, cover and icon change later, when the
                    // service's UPDATE_ACTION broadcast arrives.
                    intent = new Intent();
                    intent.setAction("com.syk.media.MUSIC_SERVICE");
                    intent.setClass(mContext, PlayerService.class);
                    intent.putExtra("url", mp3Infos.get(mCurrentPosition).data);     //传递的播放路径参数
                    intent.putExtra("position", mCurrentPosition);    //传递的播放位置参数
                    intent.putExtra("MSG", AppConstantUtil.NEXT_MSG);
                    startService(intent);
                } else {
                    mCurrentPosition = mp3Infos.size() - 1;
                    showMessage("没有下一首了");
                }
                break;
            case R.id.play_iv:
                if (playerService != null) {
                    // isPause false means a track is playing, so the tap sends PAUSE_MSG; the icon
                    // and the spin change only once the MUSIC_PAUSE broadcast comes back.
                    if (!isPause) {
                        intent = new Intent();
                        intent.setAction("com.syk.media.MUSIC_SERVICE");
                        intent.setClass(mContext, PlayerService.class);
                        intent.putExtra("position", mCurrentPosition);    //传递的播放位置参数
                        intent.putExtra("MSG", AppConstantUtil.PAUSE_MSG);
                        startService(intent);
                    } else {
                        // If no broadcast has been seen and nothing has been played yet, track 0
                        // is started from scratch with PLAY_MSG; later taps ask the service to
                        // continue at mCurrentPosition.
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
                            intent.putExtra("position", mCurrentPosition);    //传递的播放位置参数
                            intent.putExtra("MSG", AppConstantUtil.CONTINUE_MSG);
                            startService(intent);
                        }
                    }
                }
                break;
            case R.id.play_ll:
                UiManager.switcher(mContext, MusicPlayActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Requests page 1 with 10 items for cate_id -100; 2037 is the code that handleMsg matches in
     * msg.arg1.
     */
    private void getData() {
        Map<String, Object> params1 = new HashMap<String, Object>();
        params1.put("cate_id", (int) -100);
        params1.put("page", 1);
        params1.put("limit", 10);
        UserApi.getMethod(handler, mContext, 2037, 2037, params1, "http://admin.api-host.example/api/user/albumMore", (BaseActivity) mContext);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(playerReceiver);
    }

    /**
     * Runs on the main thread and writes the same fields that onViewClicked reads, so the bar and
     * the buttons act on the service's latest reported state.
     */
    public class PlayerReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("com.syk.action.MUSIC_CURRENT")) {
                // Only on the first MUSIC_CURRENT: fills the bar, starts the spin when playing,
                // then clears isFirst, so later ticks only update progress and play_iv resumes
                // instead of restarting.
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

                // Every tick reloads the state and the playlist from the service, so the index
                // always points into the service's current list.
                isPause = intent.getBooleanExtra("isPause", false);
                currentTime = intent.getIntExtra("currentTime", -1);
                mCurrentPosition = intent.getIntExtra("current", -1);
                mp3Infos = playerService.getMp3Infos();
                musicInfo = mp3Infos.get(mCurrentPosition);
                if (musicInfo != null) {
                    if (musicInfo.duration <= 0) {
                        progressBarBot.setCurrent(0);
                    } else {
                        // Example: currentTime 30000 and duration 120000 give 0.25, so the ring is
                        // set to 25; the int cast truncates, and a non-positive duration sets 0
                        // instead of dividing.
                        float d = (float) currentTime / musicInfo.duration;
                        float progress = d * 100;
                        progressBarBot.setCurrent((int) progress);
                    }
                }
            } else if (action.equals("com.syk.action.MUSIC_DURATION")) {
                hideProgress();
            } else if (action.equals("com.syk.action.LOADING")) {

            } else if (action.equals("com.syk.action.PATH_ERROR")) {
                // On a failed path the spin stops, the paused icon shows and a failure message is
                // shown.
                animation.cancel();
                isPause = intent.getBooleanExtra("isPause", false);
                playIv.setImageResource(R.drawable.play_music_no);
                showMessage("歌曲播放失败");
            } else if (action.equals("com.syk.action.MUSIC_PAUSE")) {
                animation.cancel();
                isPause = intent.getBooleanExtra("isPause", false);
                playIv.setImageResource(R.drawable.play_music_no);
            } else if (action.equals("com.syk.action.MUSIC_CONTINUE")) {
                // The spin restarts from the angle where the animation begins, because cancel on
                // pause does not keep the angle it reached.
                singerIv.startAnimation(animation);
                isPause = intent.getBooleanExtra("isPause", false);
                playIv.setImageResource(R.drawable.play_music_start);
            } else if (action.equals("com.syk.action.UPDATE_ACTION")) {
                // A new track has started: isPause is read before iniView because iniView picks
                // the play icon from it.
                hideProgress();
                mCurrentPosition = intent.getIntExtra("current", -1);
                currentTime = intent.getIntExtra("currentTime", -1);
                isPause = intent.getBooleanExtra("isPause", false);
                mp3Infos = playerService.getMp3Infos();
                MusicInfo bean = mp3Infos.get(mCurrentPosition);
                iniView(bean);
                if (!isPause) {
                    singerIv.startAnimation(animation);
                }
            }
        }
    }

    /**
     * Every playback command in this class uses this same action and explicit service class; they
     * differ only in their url, position and MSG extras.
     */
    public void play(String path, int position) {
        Intent intent = new Intent();
        intent.setAction("com.syk.media.MUSIC_SERVICE");
        intent.setClass(mContext, PlayerService.class);
        intent.putExtra("url", path);     //传递的播放路径参数
        intent.putExtra("position", position);    //传递的播放位置参数
        intent.putExtra("MSG", AppConstantUtil.PLAY_MSG);
        mContext.startService(intent);
    }

    private void indatae() {
        // One full turn every 10 s around the view's centre; the linear interpolator keeps the
        // speed even, and it repeats until cancel is called.
        animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        animation.setDuration(10000);//设置动画持续时间
        animation.setRepeatCount(Animation.INFINITE);//设置重复次数
        animation.setRepeatMode(Animation.RESTART);
    }

    /**
     * A track with empty data still updates the bar but also shows a failure message. An empty
     * cover is passed as an empty string, with default_header as the placeholder. The playing icon
     * shows only when a service exists and isPause is false. A null track clears both texts and
     * shows the paused icon.
     */
    private void iniView(MusicInfo musicInfo) {
        if (musicInfo != null) {
            if (StringUtil.isNullOrEmpty(musicInfo.data)) {
                showMessage("歌曲播放失败");
            }
            Glides.getInstance().loadCircle(mContext, !StringUtil.isNullOrEmpty(musicInfo.getCover()) ? musicInfo.getCover() : "", singerIv, R.drawable.default_header);
            String music_title = musicInfo.musicName;
            String singer_name = musicInfo.artist;
            titleTv.setText(StringUtil.isNullOrEmpty(music_title) ? "未知" : music_title);
            contentTv.setText(StringUtil.isNullOrEmpty(singer_name) ? "未知" : singer_name);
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

}
