/*
 * Shows a pager with two tabs of fragments above a small player bar, and keeps that bar in step
 * with PlayerService. onInitView reads the "type" extra to pick the starting tab, builds the
 * pager, registers a PlayerReceiver for the service's broadcasts and builds the cover spin
 * animation. If the "FIRST" preference is 0 it also fills the bar from the first track. Clicks
 * send Intents to PlayerService that carry a "MSG" code, a "position" and sometimes a "url". The
 * broadcasts coming back rewrite the shared fields isPause, mCurrentPosition, currentTime and
 * mp3Infos, and later clicks read those fields.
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
import com.solvalia.lalifa.ui.mine.fragment.MyGedanFragment;
import com.solvalia.lalifa.ui.mine.fragment.MyGedanFragment2;
import com.solvalia.lalifa.utils.PreferencesManager;
import com.solvalia.lalifa.weight.circleprogress.CircleProgressView;

import java.util.ArrayList;
import java.util.List;

public class MyGedanActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Tab titles, matched by index with mFragments; both lists go to the PagerAdapter together.
     */
    private List<String> mTitle = new ArrayList<>();
    private PagerAdapter mPageAdapter;
    private ArrayList<Fragment> mFragments = new ArrayList<>();



    /**
     * Both fragments are created with the activity and become tab 0 and tab 1 in setTabView.
     */
    MyGedanFragment fragment1 = new MyGedanFragment();
    MyGedanFragment2 fragment2 = new MyGedanFragment2();
    /**
     * Index of the tab shown first; 0 when the starting Intent has no "type" extra.
     */
    private int type = 0;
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
    /**
     * Starts as true, so the first play_iv click takes the start/continue branch rather than
     * sending PAUSE_MSG.
     */
    private boolean isPause = true;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.next_iv)
    ImageView nextIv;
    @BindView(R.id.progressBar_bot)
    CircleProgressView progressBarBot;

    @Override
    protected void onInitView() {
        super.onInitView();
        type = getIntent().getIntExtra("type", 0);
        setTabView();

        // The same receiver object is kept in a field so onDestroy can unregister exactly what was
        // registered here.
        receiver = new PlayerReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.syk.action.UPDATE_ACTION");
        intentFilter.addAction("com.syk.action.MUSIC_CURRENT");
        intentFilter.addAction("com.syk.action.MUSIC_DURATION");
        intentFilter.addAction("com.syk.action.MUSIC_PAUSE");
        intentFilter.addAction("com.syk.action.MUSIC_CONTINUE");
        intentFilter.addAction("com.syk.action.PATH_ERROR");
        registerReceiver(receiver, intentFilter);


        playerService = PlayerService.getInstance();
        // The animation must exist before any broadcast arrives, because the receiver calls
        // startAnimation and cancel on it without a null check.
        indatae();
        first = PreferencesManager.getInstance().getInt("FIRST", 0);
        // The track list is only loaded here when the stored value is 0, which is also the default
        // when nothing is stored. Otherwise mp3Infos stays null until a broadcast fills it, and
        // next_iv and gedan_iv do nothing until then.
        if(first == 0) {
            mp3Infos = playerService.getMp3Infos();
            if (mp3Infos.size() > 0) {
                iniView(mp3Infos.get(0));
            }
        }
    }
    private void setTabView(){
        // Only onInitView calls this, once, so each list ends up with exactly two entries in the
        // same order.
        mFragments.clear();
        mTitle.add("自建歌单");
        mTitle.add("收藏歌单");

        mFragments.add(fragment1);
        mFragments.add(fragment2);

        mPageAdapter = new PagerAdapter(getSupportFragmentManager(), mFragments, mTitle);
        viewPager.setAdapter(mPageAdapter);
        slidingTabLayout.setViewPager(viewPager);

        slidingTabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        // A type of 0 or 1 selects one of the two tabs added above.
        slidingTabLayout.setCurrentTab(type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_my_gedan;
    }
    private int currentTime;
    @OnClick({R.id.back_iv, R.id.play_iv, R.id.singer_iv, R.id.gedan_iv, R.id.play_ll,R.id.next_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.play_iv:
                if(playerService == null) return;
                // When playing, send PAUSE_MSG. When paused, the first press starts track 0 with
                // PLAY_MSG through play(), and later presses resume mCurrentPosition with
                // CONTINUE_MSG.
                if(!isPause) {
                    intent = new Intent();
                    intent.setAction("com.syk.media.MUSIC_SERVICE");
                    intent.setClass(mContext, PlayerService.class);
                    intent.putExtra("position", mCurrentPosition);
                    intent.putExtra("MSG", AppConstantUtil.PAUSE_MSG);
                    startService(intent);
                }else {
                    // isFirst is cleared either here or by the first MUSIC_CURRENT broadcast, so
                    // this branch runs at most once for each activity instance.
                    if(isFirst){
                        if (mp3Infos == null || mp3Infos.isEmpty()) {
                            return;
                        }
                        play(mp3Infos.get(0).data, 0);
                        isFirst = false;
                    }else {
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
                // Example with 3 tracks: from position 0 it becomes 1, and NEXT_MSG carries track
                // 1's data as "url". From position 2 it becomes 3, fails the bound check, is set
                // back to 2, and a message is shown.
                mCurrentPosition++;
                if(mCurrentPosition < mp3Infos.size()){
                    intent = new Intent();
                    intent.setAction("com.syk.media.MUSIC_SERVICE");
                    intent.setClass(mContext, PlayerService.class);
                    intent.putExtra("url", mp3Infos.get(mCurrentPosition).data);
                    intent.putExtra("position", mCurrentPosition);
                    intent.putExtra("MSG", AppConstantUtil.NEXT_MSG);
                    startService(intent);
                }else {
                    mCurrentPosition = mp3Infos.size()-1;
                    showMessage("没有下一首了");
                }
                break;
            case R.id.gedan_iv:
                if (mp3Infos != null && mp3Infos.size() > 0) {
                    // The popup gets the current index and the same list object this activity
                    // holds.
                    new XPopup.Builder(mContext)
                            .popupPosition(PopupPosition.Bottom)
                            .hasStatusBarShadow(true)
                            .asCustom(new MusicListPop(MyGedanActivity.this, mCurrentPosition, mp3Infos))
                            .show();
                }
                break;
            // Tapping the bar or the cover both open MusicPlayActivity.
            case R.id.play_ll:
            case R.id.singer_iv:
                UiManager.switcher(mContext, MusicPlayActivity.class);
                break;
        }
    }

    /**
     * Asks the service to start playing path, with PLAY_MSG and the given index as "position".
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

    private void indatae() {
        // One turn from 0 to 360 degrees about the view's own centre every 10000 ms. A repeat
        // count of -1 (Animation.INFINITE) makes it loop with RESTART until the receiver cancels
        // it.
        animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);//属性：进行旋转，绕球体自己的中心旋转
        LinearInterpolator lin = new LinearInterpolator();//设置插值器
        animation.setInterpolator(lin);
        animation.setDuration(10000);//设置动画持续周期
        animation.setRepeatCount(-1);//设置重复次数
        animation.setRepeatMode(Animation.RESTART);
    }

    private Intent intent;
    private RotateAnimation animation;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registerReceiver call in onInitView; the receiver must not outlive the
        // activity.
        unregisterReceiver(receiver);
    }

    /**
     * Sorts service broadcasts by action and copies their "current", "currentTime" and "isPause"
     * extras into the activity's fields before refreshing the views.
     */
    public class PlayerReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context arg0, Intent intent) {
            String action = intent.getAction();
            if (action.equals("com.syk.action.MUSIC_CURRENT")) {//音乐正在播放
                // The first progress tick after the screen opens does a full refresh and starts
                // the spin if playing. Every tick, including that one, then updates the progress
                // ring below.
                if(isFirst){
                    mCurrentPosition = intent.getIntExtra("current", -1);// 当前音乐播放的位置
                    currentTime = intent.getIntExtra("currentTime", -1); // 音乐以播放时间
                    isPause = intent.getBooleanExtra("isPause", false);//音乐是否暂停
                    mp3Infos = playerService.getMp3Infos();
                    musicInfo = mp3Infos.get(mCurrentPosition);
                    if (!isPause) {
                        singerIv.startAnimation(animation);
                    }
                    iniView(musicInfo);
                    isFirst = false;
                }

                isPause = intent.getBooleanExtra("isPause", false);//音乐是否暂停
                currentTime = intent.getIntExtra("currentTime", -1); // 音乐以播放时间
                mCurrentPosition = intent.getIntExtra("current", -1);// 当前音乐播放的位置


                // The list is re-read from the service on each tick, so index "current" is looked
                // up in the service's latest list.
                mp3Infos = playerService.getMp3Infos();
                musicInfo = mp3Infos.get(mCurrentPosition);
                if(musicInfo!=null){
                    if (musicInfo.duration > 0) {
                        // Example: currentTime 45000 and duration 180000 give 25.0, so the ring is
                        // set to 25. The int cast truncates, so 33.3 becomes 33. A duration of 0
                        // or less sets the ring to 0 instead of dividing.
                        float percent = ((float) currentTime / ((float) musicInfo.duration)) * 100f;
                        progressBarBot.setCurrent((int)percent);
                    }else {
                        progressBarBot.setCurrent(0);
                    }
                }
            }else if(action.equals("com.syk.action.MUSIC_DURATION")){ //music_duration
                // Duration arrives once loading has finished, so only the loading indicator is
                // hidden.
                hideProgress();
            }else if(action.equals("com.syk.action.LOADING")){//music_loading

            } else if (action.equals("com.syk.action.PATH_ERROR")) {
                // A failed path stops the spin, shows the play icon and shows an error message.
                animation.cancel();
                isPause = intent.getBooleanExtra("isPause", false);
                playIv.setImageResource(R.drawable.play_music_no);
                showMessage("歌曲播放失败");
            }else if (action.equals("com.syk.action.MUSIC_PAUSE")){
                animation.cancel();
                isPause = intent.getBooleanExtra("isPause", false);
                playIv.setImageResource(R.drawable.play_music_no);
            }else if (action.equals("com.syk.action.MUSIC_CONTINUE")){
                singerIv.startAnimation(animation);
                isPause = intent.getBooleanExtra("isPause", false);
                playIv.setImageResource(R.drawable.play_music_start);
            }else if(action.equals("com.syk.action.UPDATE_ACTION")) { //音乐正在播放
                // A track change gets a full refresh of cover, texts and icon for the new index,
                // and the spin starts again if not paused.
                hideProgress();
                mCurrentPosition = intent.getIntExtra("current", -1);// 当前音乐播放的位置
                currentTime = intent.getIntExtra("currentTime", -1); // 音乐以播放时间
                isPause = intent.getBooleanExtra("isPause", false);//音乐是否暂停

                mp3Infos = playerService.getMp3Infos();
                MusicInfo music = mp3Infos.get(mCurrentPosition);
                iniView(music);
                if (!isPause) {
                    singerIv.startAnimation(animation);
                }
            }
        }
    }
    /**
     * Cleared after the first start or the first progress broadcast; see play_iv and
     * MUSIC_CURRENT.
     */
    boolean isFirst = true;
    /**
     * Fills the bar from music, with a fallback label for an empty name or artist. If data is
     * empty it shows an error message but still binds the rest. A null music clears both texts and
     * shows the play icon.
     */
    private void iniView(MusicInfo music){
        if(music != null){
            if (StringUtil.isNullOrEmpty(music.data)) {
                showMessage("歌曲播放失败");
            }
            // An empty cover is passed as "", and default_header is given as the fallback image.
            Glides.getInstance().loadCircle(mContext,!StringUtil.isNullOrEmpty(music.getCover()) ? music.getCover() : "", singerIv, R.drawable.default_header);

            String name = music.musicName;
            String singer = music.artist;
            titleTv.setText(StringUtil.isNullOrEmpty(name) ? "未知" : name);
            contentTv.setText(StringUtil.isNullOrEmpty(singer) ? "未知" : singer);
            // Without braces the inner if/else belongs to this if, and the last else runs only
            // when playerService is null.
            if(playerService != null)
                if(!isPause){
                    playIv.setImageResource(R.drawable.play_music_start);
                }else {
                    playIv.setImageResource(R.drawable.play_music_no);
                }
            else playIv.setImageResource(R.drawable.play_music_no);
        }else{
            titleTv.setText("");
            contentTv.setText("");
            playIv.setImageResource(R.drawable.play_music_no);
        }
    }

    /**
     * Replaced by the service's list on each broadcast and on the first-run load; the popup and
     * next_iv index into it.
     */
    private List<MusicInfo> mp3Infos;

    private PlayerReceiver receiver;
    /**
     * Index into mp3Infos that is sent to the service as "position"; broadcasts overwrite it with
     * their "current" extra.
     */
    private int mCurrentPosition;
    public PlayerService playerService;
    MusicInfo musicInfo;
    int first = 0;
}
