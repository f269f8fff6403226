/*
 * Shows the device's local music in three tabs, with a bottom bar that mirrors the track
 * PlayerService is playing and lets the user pause, resume, skip or open the player screen.
 * Playback commands go out as startService intents whose extras carry a message constant and a
 * list position. State comes back as broadcasts that PlayerReceiver turns into the current index,
 * progress and pause flag. The receiver and the click handler share mCurrentPosition, isPause,
 * isFirst and mp3Infos. The receiver is registered in onInitView and must be unregistered in
 * onDestroy, and the rotation animation must exist before any broadcast or click uses it.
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
import android.view.ViewGroup;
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
import com.solvalia.lalifa.ui.mine.fragment.LocalAlbumFragment;
import com.solvalia.lalifa.ui.mine.fragment.LocalMusicFragment;
import com.solvalia.lalifa.ui.mine.fragment.LocalSingerFragment;
import com.solvalia.lalifa.utils.PreferencesManager;
import com.solvalia.lalifa.weight.MyTitleView;
import com.solvalia.lalifa.weight.circleprogress.CircleProgressView;

import java.util.ArrayList;
import java.util.List;

public class LocalMusicActivity extends BaseActivity {
    private PagerAdapter mPageAdapter;
    public PlayerService playerService;
    private Intent intent;
    MusicInfo musicInfo;
    /**
     * currentTime is playback progress in the same unit as MusicInfo.duration; mCurrentPosition
     * indexes mp3Infos.
     */
    private int currentTime, mCurrentPosition;

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.top_title)
    MyTitleView topTitle;
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.singer_iv)
    ImageView singerIv;
    @BindView(R.id.play_iv)
    ImageView playIv;
    @BindView(R.id.gedan_iv)
    ImageView gedanIv;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.rl)
    RelativeLayout rl;

    @BindView(R.id.play_ll)
    LinearLayout playLl;
    private List<MusicInfo> mp3Infos;
    private PlayerReceiver receiver;

    @BindView(R.id.progressBar_bot)
    CircleProgressView progressBarBot;
    @BindView(R.id.next_iv)
    ImageView nextIv;

    private List<String> mTitle = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private LocalMusicFragment fragment1 = new LocalMusicFragment();
    private LocalSingerFragment fragment2 = new LocalSingerFragment();
    private LocalAlbumFragment fragment3 = new LocalAlbumFragment();
    /**
     * Starts true so that, before any broadcast arrives, the play button takes the start/continue
     * branch rather than sending a pause.
     */
    private boolean isPause = true;
    /**
     * Spins the cover image while a track plays; it is built in indatae and cancelled on pause or
     * error.
     */
    private RotateAnimation animation;

    @Override
    protected void onInitView() {
        super.onInitView();
        topTitle.setTitle("本地音乐");
        topTitle.setBgColor(3, this);
        topTitle.setLeftButtonVisibility(View.VISIBLE);
        topTitle.setLeftBackGround(R.drawable.back_black);
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                hintKbTwo();
                finish();
            }
        });
        // The right side of the title bar shows a text action instead of an icon. Its layout
        // params are widened to wrap content so the text is not clipped to the icon's fixed size.
        topTitle.setRightText("扫描歌曲");
        topTitle.setRightSize(15);
        topTitle.setRightColor(getResources().getColor(R.color.txt_666666));
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) topTitle.iv_right.getLayoutParams();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        topTitle.iv_right.setLayoutParams(params);
        topTitle.setRightBtnListener(new MyTitleView.RightBtnListener() {
            @Override
            public void onRightBtnClick() {
                showMessage("开始扫描");
                // Posts a "scan" event on the shared Rx bus; whatever subscribes to it does the
                // actual scanning.
                mRxManager.post("scan", "cg");
            }
        });
        setTabView();

        // The filter registers six actions. The LOADING branch in onReceive is not among them, so
        // that branch never fires through this registration.
        receiver = new PlayerReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.syk.action.UPDATE_ACTION");
        filter.addAction("com.syk.action.MUSIC_CURRENT");
        filter.addAction("com.syk.action.MUSIC_DURATION");
        filter.addAction("com.syk.action.MUSIC_PAUSE");
        filter.addAction("com.syk.action.MUSIC_CONTINUE");
        filter.addAction("com.syk.action.PATH_ERROR");
        registerReceiver(receiver, filter);

        playerService = PlayerService.getInstance();

        // The animation has to exist before the first-launch branch below or any broadcast tries
        // to start or cancel it.
        indatae();
        first = PreferencesManager.getInstance().getInt("FIRST", 0);

        // When the stored FIRST value is 0 and the service already holds tracks, the bar previews
        // the first track before anything plays. With isPause still true, it shows the not-playing
        // icon.
        if (first == 0) {
            mp3Infos = playerService.getMp3Infos();
            if (mp3Infos.size() > 0) {
                iniView(mp3Infos.get(0));
            }
        }

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_local_music;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Shared by the receiver and the play button; whichever handles the first playback event first
     * clears it, so the one-time setup runs once.
     */
    boolean isFirst = true;

    /**
     * Titles and fragments are added in the same order, so tab i is labelled with title i.
     */
    private void setTabView() {
        mFragments.clear();
        mTitle.add("单曲");
        mTitle.add("歌手");
        mTitle.add("专辑");
        mFragments.add(fragment1);
        mFragments.add(fragment2);
        mFragments.add(fragment3);
        mPageAdapter = new PagerAdapter(getSupportFragmentManager(), mFragments, mTitle);
        viewPager.setAdapter(mPageAdapter);
        slidingTabLayout.setViewPager(viewPager);
        slidingTabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onInitView; without it the receiver would outlive the
        // activity and keep touching its views.
        unregisterReceiver(receiver);
    }

    //广播接收返回数据
    public class PlayerReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("com.syk.action.MUSIC_CURRENT")) {//当前播放进度
                // On the first progress broadcast, the bar catches up with a track the service was
                // already playing: it loads that track's info and starts the spin only if the
                // track is not paused.
                if (isFirst) {
                    mCurrentPosition = intent.getIntExtra("current", -1);  //当前播放音乐的位置
                    currentTime = intent.getIntExtra("currentTime", -1);  //当前音乐播放的进度
                    isPause = intent.getBooleanExtra("isPause", false);
                    mp3Infos = playerService.getMp3Infos();  //歌曲信息列表
                    musicInfo = mp3Infos.get(mCurrentPosition);
                    if (!isPause)
                        singerIv.startAnimation(animation);
                    iniView(musicInfo);
                    isFirst = false;

                }
                // Every progress broadcast re-reads the index and progress, because the service
                // may have moved to another track since the last one.
                isPause = intent.getBooleanExtra("isPause", false);
                currentTime = intent.getIntExtra("currentTime", -1);  //当前音乐播放的进度
                mCurrentPosition = intent.getIntExtra("current", -1);  //当前播放音乐的位置
                mp3Infos = playerService.getMp3Infos();  //歌曲信息列表
                musicInfo = mp3Infos.get(mCurrentPosition);
                if (musicInfo != null) {
                    if (!StringUtil.isNullOrEmpty("" + musicInfo.duration)) {
                        // Progress as a percentage of duration. For example, currentTime 30000
                        // with duration 120000 gives 0.25 × 100 = 25, and (int) truncates any
                        // fraction.
                        float times = ((float) currentTime / (float) musicInfo.duration) * 100;
                        progressBarBot.setCurrent((int) times);

                    } else {
                        progressBarBot.setCurrent(0);
                    }
                }


            } else if (action.equals("com.syk.action.MUSIC_DURATION")) {
                // The duration broadcast only dismisses the loading indicator; it updates no
                // fields.
                hideProgress();
            } else if (action.equals("com.syk.action.LOADING")) {
            } else if (action.equals("com.syk.action.PATH_ERROR")) {
                // A path error is shown like a pause: the spin stops and the icon switches to
                // not-playing. isPause takes whatever flag the service sent.
                animation.cancel();
                isPause = intent.getBooleanExtra("isPause", false);
                playIv.setImageResource(R.drawable.play_music_no);
                showMessage("歌曲播放失败");
            } else if (action.equals("com.syk.action.MUSIC_PAUSE")) {//暂停
                animation.cancel();
                isPause = intent.getBooleanExtra("isPause", false);
                playIv.setImageResource(R.drawable.play_music_no);

            } else if (action.equals("com.syk.action.MUSIC_CONTINUE")) {//继续播放
                singerIv.startAnimation(animation);
                isPause = intent.getBooleanExtra("isPause", false);
                playIv.setImageResource(R.drawable.play_music_start);

            } else if (action.equals("com.syk.action.UPDATE_ACTION")) {
                hideProgress();
                mCurrentPosition = intent.getIntExtra("current", -1);  //当前播放音乐的位置
                currentTime = intent.getIntExtra("currentTime", -1);  //当前音乐播放的进度
                isPause = intent.getBooleanExtra("isPause", false);
                mp3Infos = playerService.getMp3Infos();
                // A track change reloads the whole bar from the new index. This local musicInfo
                // shadows the field, so the field keeps its previous value until the next progress
                // broadcast.
                MusicInfo musicInfo = mp3Infos.get(mCurrentPosition);
                iniView(musicInfo);
                if (!isPause)
                    singerIv.startAnimation(animation);
            }
        }
    }

    /**
     * Asks PlayerService to start playing the given url. Position is the track's index in the
     * service's list, so later broadcasts and clicks stay in step with it.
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

    private void indatae() {
        // A full turn around the view's own centre (0.5, 0.5 relative to itself).
        animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        LinearInterpolator lir = new LinearInterpolator();
        animation.setInterpolator(lir);
        animation.setDuration(10000);//设置动画持续周期
        // -1 is Animation.INFINITE, so with RESTART the cover keeps spinning at one turn per 10
        // seconds until it is cancelled.
        animation.setRepeatCount(-1);//设置重复次数
        animation.setRepeatMode(Animation.RESTART);//重复的方式
    }

    @OnClick({R.id.gedan_iv, R.id.next_iv, R.id.play_iv, R.id.play_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.gedan_iv://歌单
                // The playlist popup opens only when the list is non-empty. It receives the
                // current index so it can mark the playing track.
                if (mp3Infos != null && mp3Infos.size() > 0) {
                    new XPopup.Builder(mContext).popupPosition(PopupPosition.Bottom)  //手动指定弹窗的位置
                            .hasStatusBarShadow(true)
                            .asCustom(new MusicListPop(LocalMusicActivity.this, mCurrentPosition, mp3Infos))
                            .show();
                }
                break;

            case R.id.play_iv://暂停开始
                if (playerService != null) {
                    // isPause reflects the last state reported by the service. Not paused sends
                    // PAUSE_MSG; paused sends CONTINUE_MSG, except on the very first press.
                    if (!isPause) {
                        intent = new Intent();
                        intent.setAction("com.syk.media.MUSIC_SERVICE");
                        intent.setClass(mContext, PlayerService.class);
                        intent.putExtra("position", mCurrentPosition);
                        intent.putExtra("MSG", AppConstantUtil.PAUSE_MSG);
                        startService(intent);

                    } else {
                        //第一次播放
                        if (isFirst) {
                            if (mp3Infos == null || mp3Infos.isEmpty()) {
                                return;
                            }
                            play(mp3Infos.get(0).data, 0);
                            isFirst = false;
                            return;
                        }
                        intent = new Intent();
                        intent.setAction("com.syk.media.MUSIC_SERVICE");
                        intent.setClass(mContext, PlayerService.class);
                        intent.putExtra("position", mCurrentPosition);
                        intent.putExtra("MSG", AppConstantUtil.CONTINUE_MSG);
                        startService(intent);

                    }
                }
                break;
            case R.id.play_ll://进入播放详情
                UiManager.switcher(mContext, MusicPlayActivity.class);
                break;
            case R.id.next_iv://下一首
                if (mp3Infos == null || mp3Infos.isEmpty()) {
                    break;
                }
                // Steps forward by one and sends NEXT_MSG with that track's url. Past the end, the
                // index is clamped back. For example, with 5 tracks at index 4, it becomes 5,
                // which is not less than 5, so it is reset to 4 and only a message is shown.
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
        }
    }

    int first = 0;

    //设置信息
    private void iniView(MusicInfo musicInfo) {
        if (musicInfo != null) {
            // An empty file path only triggers the failure message; the rest of the track info is
            // still displayed.
            if (StringUtil.isNullOrEmpty(musicInfo.data)) {
                showMessage("歌曲播放失败");
            }

            Glides.getInstance().loadCircle(mContext, StringUtil.isNullOrEmpty(musicInfo.getCover()) ? "" : musicInfo.getCover(), singerIv, R.drawable.default_header);
            String title = musicInfo.musicName;
            String content = musicInfo.artist;
            titleTv.setText(StringUtil.isNullOrEmpty(title) ? "未知" : title);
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


}
