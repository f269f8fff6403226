/*
 * Shows the recently played screen: three tabbed fragments in a view pager, plus a mini-player bar
 * with cover, title, artist and play, next and playlist controls. The bar controls PlayerService
 * by starting it with intents whose MSG extra selects play, pause, continue or next, along with a
 * position and sometimes a url. PlayerReceiver reacts to player broadcast actions by updating
 * mCurrentPosition, isPause and mp3Infos and refreshing the bar. The click handler and the
 * receiver share these fields and isFirst. The receiver is registered in onInitView and
 * unregistered in onDestroy.
 */
package com.solvalia.lalifa.ui.mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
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

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.solvalia.base.adapter.PagerAdapter;
import com.solvalia.base.control.Glides;
import com.solvalia.base.manager.UiManager;
import com.solvalia.base.util.StringUtil;
import com.solvalia.base.widget.tablayout.SlidingTabLayout;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.music.AppConstantUtil;
import com.solvalia.lalifa.music.PlayerService;
import com.solvalia.lalifa.music.model.MusicInfo;
import com.solvalia.lalifa.ui.common.choosePop.MusicListPop;
import com.solvalia.lalifa.ui.home.MusicPlayActivity;
import com.solvalia.lalifa.ui.mine.fragment.RecentPlayAllFragment;
import com.solvalia.lalifa.ui.mine.fragment.RecentPlayGedanFragment;
import com.solvalia.lalifa.ui.mine.fragment.RecentPlayMusicFragment;
import com.solvalia.lalifa.utils.PreferencesManager;
import com.solvalia.lalifa.weight.MyTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 【最近播放】
 */
public class RecentPlayActivity extends BaseActivity {
    @BindView(R.id.top_title)
    MyTitleView topTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.singer_iv)
    ImageView singerIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.play_iv)
    ImageView playIv;
    @BindView(R.id.next_iv)
    ImageView nextIv;
    @BindView(R.id.gedan_iv)
    ImageView gedanIv;
    @BindView(R.id.play_ll)
    LinearLayout playLl;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private PagerAdapter mPageAdapter;
    private List<String> mTitle = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * The three fragments are created with the activity; setTabView adds them in tab order.
     */
    private RecentPlayAllFragment fragment1 = new RecentPlayAllFragment();
    private RecentPlayMusicFragment fragment2 = new RecentPlayMusicFragment();
    private RecentPlayGedanFragment fragment3 = new RecentPlayGedanFragment();

    @Override
    protected void onInitView() {
        super.onInitView();
        topTitle.setTitle("最近播放");
        topTitle.setBgColor(3, this);
        topTitle.setLeftButtonVisibility(View.VISIBLE);
        topTitle.setLeftBackGround(R.drawable.back_black);//设置背景
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                hintKbTwo();
                finish();
            }
        });
        setTabView();
        // Registration here must stay paired with unregisterReceiver in onDestroy.
        playerReceiver = new PlayerReceiver();
        IntentFilter filter = new IntentFilter();
        // Only these six actions are delivered to PlayerReceiver.
        filter.addAction("com.syk.action.UPDATE_ACTION");
        filter.addAction("com.syk.action.MUSIC_CURRENT");
        filter.addAction("com.syk.action.MUSIC_DURATION");
        filter.addAction("com.syk.action.MUSIC_PAUSE");
        filter.addAction("com.syk.action.MUSIC_CONTINUE");
        filter.addAction("com.syk.action.PATH_ERROR");
        registerReceiver(playerReceiver, filter);

        // The service instance is used to read the playlist and to decide whether the play button
        // acts.
        playerService = PlayerService.getInstance();
        indatae();
        // When the stored FIRST value is 0, the bar is filled from the first song in the service's
        // list. This only sets the title, artist and cover; nothing plays until play is tapped.
        first = PreferencesManager.getInstance().getInt("FIRST", 0);
        if (first == 0) {//第一次安装进入
            mp3Infos = playerService.getMp3Infos();
            if (mp3Infos.size() > 0) {//有歌曲数据
                iniView(mp3Infos.get(0));
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Titles and fragments are added in matching order, so tab i shows fragment i.
     */
    private void setTabView() {
        mFragments.clear();
        mTitle.add("全部");
        mTitle.add("歌曲");
        mTitle.add("歌单");
        mFragments.add(fragment1);
        mFragments.add(fragment2);
        mFragments.add(fragment3);
        mPageAdapter = new PagerAdapter(getSupportFragmentManager(), mFragments, mTitle);
        viewPager.setAdapter(mPageAdapter);
        // The tab layout is attached after the pager has its adapter, because it builds its tabs
        // from the pager's pages.
        slidingTabLayout.setViewPager(viewPager);
        slidingTabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.gedan_iv, R.id.next_iv, R.id.play_iv, R.id.play_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.gedan_iv:
                // The playlist popup opens only when a song list is known, and it receives the
                // current index and that list.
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
                // Example with 3 songs: index 1 becomes 2, which is below 3, so the service is
                // started with song 2's url and NEXT_MSG. Index 2 becomes 3, which is not below 3,
                // so the index is set back to 2 and the no-next message is shown.
                mCurrentPosition += 1;
                if (mCurrentPosition < mp3Infos.size()) {
                    intent = new Intent();
                    intent.setAction("com.syk.media.MUSIC_SERVICE");
                    intent.setClass(mContext, PlayerService.class);
                    intent.putExtra("url", mp3Infos.get(mCurrentPosition).data);
                    intent.putExtra("position", mCurrentPosition);
                    intent.putExtra("MSG", AppConstantUtil.NEXT_MSG);
                    startService(intent);
                } else {
                    mCurrentPosition = mp3Infos.size() - 1;//防止超出边界
                    showMessage("没有下一首了");
                }
                break;
            case R.id.play_iv:
                if (playerService != null) {
                    // isPause starts true and means nothing is playing, so while a song plays this
                    // tap sends PAUSE_MSG for the current index.
                    if (!isPause) {
                        intent = new Intent();
                        intent.setAction("com.syk.media.MUSIC_SERVICE");
                        intent.setClass(mContext, PlayerService.class);
                        intent.putExtra("position", mCurrentPosition);
                        intent.putExtra("MSG", AppConstantUtil.PAUSE_MSG);
                        startService(intent);
                    } else {
                        // The first tap with nothing playing, before any broadcast has set isFirst
                        // false, starts song 0 through play with its url. Later taps send
                        // CONTINUE_MSG with the current index and no url.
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
                UiManager.switcher(mContext, MusicPlayActivity.class);
                break;
        }
    }

    /**
     * Starts the service with PLAY_MSG, the song url and its index in the list.
     */
    public void play(String path, int position) {
        //启动service
        Intent intent = new Intent();
        intent.setAction("com.syk.media.MUSIC_SERVICE");
        intent.setClass(mContext, PlayerService.class);
        intent.putExtra("url", path);
        intent.putExtra("position", position);
        intent.putExtra("MSG", AppConstantUtil.PLAY_MSG);
        mContext.startService(intent);
    }

    /**
     * Reused by the click handler for the pause, continue and next requests.
     */
    private Intent intent;
    /**
     * The service's song list, filled on first run and refreshed by the receiver; mCurrentPosition
     * indexes into it.
     */
    private List<MusicInfo> mp3Infos;
    private PlayerReceiver playerReceiver;
    private int mCurrentPosition;
    public PlayerService playerService;
    private int currentTime;
    private RotateAnimation animation;
    /**
     * Starts true, so the first play tap goes down the start-or-continue branch.
     */
    private boolean isPause = true;//没有歌曲在播放

    /**
     * Builds the cover rotation: one linear full turn about the view's centre every 10 seconds,
     * repeated without end (-1). The receiver starts it on play and cancels it on pause or error.
     */
    private void indatae() {
        //旋转动画
        animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lir = new LinearInterpolator();
        animation.setInterpolator(lir);
        animation.setDuration(10000);//设置动画持续周期
        animation.setRepeatCount(-1);//设置重复次数
        animation.setRepeatMode(Animation.RESTART);
    }

    /*更新UI*/
    private void iniView(MusicInfo mp3Info) {
        if (mp3Info != null) {
            if (StringUtil.isNullOrEmpty(mp3Info.data)) {
                showMessage("歌曲播放失败");
            }
            Glides.getInstance().loadCircle(mContext, (!StringUtil.isNullOrEmpty(mp3Info.getCover())) ? mp3Info.getCover() : "",
                    singerIv, R.drawable.default_header);

            String title = mp3Info.musicName;
            String singer = mp3Info.artist;
            titleTv.setText(StringUtil.isNullOrEmpty(title) ? "未知" : title);
            contentTv.setText(StringUtil.isNullOrEmpty(singer) ? "未知" : singer);
            // The icon follows isPause only while a service instance exists; otherwise it shows
            // the not-playing image.
            if (playerService != null) {
                if (!isPause) {
                    //有歌曲在播放
                    playIv.setImageResource(R.drawable.play_music_start);
                } else {
                    //暂停播放
                    playIv.setImageResource(R.drawable.play_music_no);
                }
            } else {
                //没有歌曲在播放
                playIv.setImageResource(R.drawable.play_music_no);
            }
        } else {
            titleTv.setText("");
            contentTv.setText("");
            //暂停播放
            playIv.setImageResource(R.drawable.play_music_no);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(playerReceiver);
    }

    /**
     * An inner class, so each broadcast can update the activity's fields and views directly.
     */
    public class PlayerReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // MUSIC_CURRENT does a full sync of index, list, animation and bar only on the first
            // broadcast while isFirst is set. After that it only tracks the pause state.
            if (action.equals("com.syk.action.MUSIC_CURRENT")) {
                if (isFirst) {
                    // A missing current extra gives -1, and that value is used as a list index
                    // just below.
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
                // This runs on every MUSIC_CURRENT, so isPause follows the player even after the
                // first sync. A missing extra reads as false, meaning playing.
                isPause = intent.getBooleanExtra("isPause", false);
            } else if (action.equals("com.syk.action.MUSIC_DURATION")) {
                hideProgress();
            } else if (action.equals("com.syk.action.LOADING")) {
                // nothing to do while loading
            } else if (action.equals("com.syk.action.PATH_ERROR")) {
                // A path error stops the rotation, shows the not-playing icon and tells the user
                // that playback failed.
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
                mCurrentPosition = intent.getIntExtra("current", -1);
                currentTime = intent.getIntExtra("currentTime", -1);
                isPause = intent.getBooleanExtra("isPause", false);
                mp3Infos = playerService.getMp3Infos();
                MusicInfo mp3Info = mp3Infos.get(mCurrentPosition);
                iniView(mp3Info);
                if (!isPause) {
                    singerIv.startAnimation(animation);
                }
            }
        }
    }

    /**
     * Set false by the first MUSIC_CURRENT broadcast or by the first play tap, whichever comes
     * first.
     */
    boolean isFirst = true;
    /**
     * Holds the stored FIRST preference read in onInitView; 0 selects the first-run bar setup.
     */
    int first = 0;


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_local_music;
    }


}
