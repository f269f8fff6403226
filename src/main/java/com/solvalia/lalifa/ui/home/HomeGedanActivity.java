/*
 * Shows song-sheet categories as tabs over a pager of HomeGedanFragment pages, above a mini player
 * bar that mirrors and controls PlayerService. onInitView sends the category request (request code
 * 2037) and registers PlayerReceiver. The response returns through handleMsg, which puts a fixed
 * recommended entry with id -100 first; setTabView then builds one fragment per entry. Playback
 * state lives in mp3Infos, mCurrentPosition, isPause and isFirst. PlayerReceiver overwrites these
 * fields from service broadcasts, and onViewClicked reads them to choose which command intent to
 * send to the service.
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
import com.solvalia.lalifa.ui.home.frament.HomeGedanFragment;
import com.solvalia.lalifa.ui.home.mode.HomeSongTopBean;
import com.solvalia.lalifa.ui.mine.mode.GedanTypeBean;
import com.solvalia.lalifa.utils.PreferencesManager;
import com.solvalia.lalifa.weight.MyTitleView;
import com.solvalia.lalifa.weight.circleprogress.CircleProgressView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeGedanActivity extends BaseActivity {

    @BindView(R.id.list_no_data_imv)
    ImageView listNoDataImv;
    @BindView(R.id.list_no_data_tv)
    TextView listNoDataTv;
    @BindView(R.id.list_no_data_btn)
    TextView listNoDataBtn;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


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
    @BindView(R.id.top_title)
    MyTitleView topTitle;
    @BindView(R.id.next_iv)
    ImageView nextIv;
    @BindView(R.id.progressBar_bot)
    CircleProgressView progressBarBot;
    /**
     * Playlist taken from PlayerService. It stays null until onInitView pre-fills it or the first
     * broadcast arrives, which is why the click handlers check it.
     */
    private List<MusicInfo> mp3Infos;
    private PlayerReceiver receiver;
    MusicInfo musicInfo;
    /**
     * Endless rotation of the cover image while music plays. indatae builds it once, and the
     * receiver starts or cancels it.
     */
    private RotateAnimation animation;
    @BindView(R.id.singer_iv)
    ImageView singerIv;

    /**
     * Index into mp3Infos as reported by the service; it is -1 when a broadcast lacks the extra.
     */
    private int mCurrentPosition;
    public PlayerService playerService;
    /**
     * Played time from the last broadcast, used only as the numerator of the progress ratio.
     */
    private int currentTime;
    private Intent intent;

    private PagerAdapter mPageAdapter;
    private List<String> mTitle = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Categories backing the tabs, in tab order; the first entry is the recommended one added in
     * handleMsg.
     */
    private List<GedanTypeBean> list = new ArrayList<>();


    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        // arg1 carries the request code that getData passed to UserApi, so only code 2037 is
        // handled in either branch.
        switch (msg.what) {
            case 4001: {//失败
                hideProgress();
                switch (msg.arg1) {
                    case 2037:
                        // Both refresh and load-more are finished, so the refresh layout stops its
                        // indicator whichever gesture started it.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        break;
                }

            }
            break;
            case 4002: {//成功
                hideProgress();
                NewsResponse response = (NewsResponse) msg.obj;

                switch (msg.arg1) {
                    case 2037:
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // The response data is a map decoded into HomeSongTopBean; a null bean
                        // leaves the tabs unbuilt.
                        HomeSongTopBean bean = GsonUtil.map2Bean((Map) response.getDataObject(),
                                HomeSongTopBean.class);
                        if (bean != null) {
                            // Both branches add the recommended tab with id -100 first, so even an
                            // empty category list yields one tab. Its id matches the cate_id that
                            // getData sends.
                            if (bean.getCate_info() != null && bean.getCate_info().size() > 0) {
                                GedanTypeBean typeBean = new GedanTypeBean();
                                typeBean.setId(-100);
                                typeBean.setCate_name("推荐");
                                list.add(typeBean);
                                list.addAll(bean.getCate_info());
                            } else {
                                GedanTypeBean typeBean = new GedanTypeBean();
                                typeBean.setId(-100);
                                typeBean.setCate_name("推荐");
                                list.add(typeBean);
                            }
                            setTabView();
                        }
                        break;
                }

            }
            break;
        }
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        topTitle.setTitle("歌单歌本");
        topTitle.setBgColor(2, this);
        topTitle.setLeftButtonVisibility(View.VISIBLE);
        topTitle.setLeftBackGround(R.drawable.back_black);
        //返回按钮监听
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                hintKbTwo();
                finish();
            }
        });

        // The request is sent before the receiver is registered; its result comes back later,
        // through handleMsg.
        getData();

        receiver = new PlayerReceiver();//实例化BroadcaseReceiver子类 &注册Receiver
        IntentFilter filter = new IntentFilter();
        // Only these six actions reach PlayerReceiver, and each one carries the playback state
        // that the receiver copies into the fields.
        filter.addAction("com.syk.action.UPDATE_ACTION");
        filter.addAction("com.syk.action.MUSIC_CURRENT");
        filter.addAction("com.syk.action.MUSIC_DURATION");
        filter.addAction("com.syk.action.MUSIC_PAUSE");
        filter.addAction("com.syk.action.MUSIC_CONTINUE");
        filter.addAction("com.syk.action.PATH_ERROR");

        registerReceiver(receiver, filter);
        // The service is taken as a singleton instance rather than bound, so its playlist can be
        // read directly.
        playerService = PlayerService.getInstance();


        // The animation must exist before any broadcast arrives, because the receiver starts and
        // cancels it.
        indatae();

        // When the stored FIRST value is 0 (also the default when unset), the bar shows the first
        // song of the service's playlist before any broadcast. mCurrentPosition stays 0 to match
        // that song.
        first = PreferencesManager.getInstance().getInt("FIRST",0);
        if(first==0){
            mp3Infos = playerService.getMp3Infos();
            if( mp3Infos.size()>0){

                iniView( mp3Infos.get(0));
            }

        }


    }

    /**
     * Rebuilds titles and fragments from list in the same order, so tab i shows category i and its
     * fragment is created with that category's id. The pager and tab strip are made visible only
     * here.
     */
    private void setTabView() {
        mFragments.clear();

        mFragments.clear();
        mTitle.clear();
        for (int i = 0; i < list.size(); i++) {
            mTitle.add(list.get(i).getCate_name());
            mFragments.add(HomeGedanFragment.newInstance(1, list.get(i).getId()));
        }
        mPageAdapter = new PagerAdapter(getSupportFragmentManager(), mFragments, mTitle);
        viewPager.setAdapter(mPageAdapter);
        slidingTabLayout.setViewPager(viewPager);
        slidingTabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);


    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_gequ_type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the @BindView fields and the @OnClick handler to this activity's content view.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Handles the four mini-player controls. Every playback action is sent as a command intent to
     * PlayerService, carrying an MSG code and a position.
     */
    @OnClick({R.id.gedan_iv, R.id.next_iv, R.id.play_ll, R.id.play_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.gedan_iv:
                // The playlist popup opens only when a playlist is loaded, and it starts at the
                // current position.
                if (mp3Infos != null && mp3Infos.size() > 0) {

                    new XPopup.Builder(mContext)
                            .popupPosition(PopupPosition.Bottom)
                            .hasStatusBarShadow(true)
                            .asCustom(new MusicListPop(this, mCurrentPosition, mp3Infos)).show();


                }

                break;
            case R.id.next_iv:
                // No playlist loaded yet
                if (mp3Infos == null) {
                    break;
                }
                // Example: with 3 songs at position 2, the index becomes 3 and fails the bound
                // check. It is then put back to 2, and the user is told there is no next song.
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
            case R.id.play_ll:
                UiManager.switcher(mContext, MusicPlayActivity.class);
                break;
            case R.id.play_iv:
                if (playerService != null) {

                    // isPause starts as true, so before any broadcast a tap goes to the
                    // start-or-resume branch rather than sending a pause.
                    if (!isPause) {
                        intent = new Intent();
                        intent.setAction("com.syk.media.MUSIC_SERVICE");
                        intent.setClass(mContext, PlayerService.class);
                        intent.putExtra("position", mCurrentPosition);
                        intent.putExtra("MSG", AppConstantUtil.PAUSE_MSG);
                        startService(intent);
                    } else {
                        // isFirst is still true if no MUSIC_CURRENT broadcast has arrived and play
                        // has not been tapped before. In that case song 0 is started from scratch
                        // with PLAY_MSG instead of being resumed.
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
        }
    }

    /**
     * Asks for page 1, 10 sheets per page, of category -100. Request code 2037 is the arg1 value
     * that handleMsg switches on.
     */
    private void getData() {
        Map<String, Object> postMap = new HashMap<>();
        postMap.put("cate_id", -100);
        postMap.put("page", 1);
        postMap.put("limit", 10);

        UserApi.getMethod(handler, mContext, 2037, 2037, postMap, "http://api.example/api/music_lib/sheetSquare", (BaseActivity) mContext);
    }

    /**
     * Starts a song from its URL with PLAY_MSG and sends the song's playlist index as position.
     */
    public void play(String musicUrl, int position) {

        Intent intent = new Intent();
        intent.setAction("com.syk.media.MUSIC_SERVICE");
        intent.setClass(mContext, PlayerService.class);
        intent.putExtra("url", musicUrl);
        intent.putExtra("position", position);
        intent.putExtra("MSG", AppConstantUtil.PLAY_MSG);
        mContext.startService(intent);
    }

    private void indatae() {
        // A pivot at 0.5 of the view's own size spins the cover about its centre. One turn takes
        // 10000 ms at constant speed, and a repeat count of -1 repeats it without end.
        animation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        animation.setDuration(10000);
        animation.setRepeatCount(-1);
        animation.setRepeatMode(Animation.RESTART);

    }


    /**
     * Fills the mini player from one song. A null song clears the title and artist and shows the
     * paused icon. A song without a data path still has its cover and title shown after the
     * failure message.
     */
    private void iniView( MusicInfo musicInfo) {
        if(musicInfo!=null) {
            if (StringUtil.isNullOrEmpty(musicInfo.data)) {
                showMessage("歌曲播放失败");
            }
            Glides.getInstance().loadCircle(mContext, StringUtil.isNullOrEmpty(musicInfo.getCover()) ? "" : musicInfo.getCover(),
                    singerIv, R.drawable.default_header);

            String name = musicInfo.musicName;
            String author = musicInfo.artist;

            // An empty name or artist shows the placeholder text instead of a blank line.
            titleTv.setText(StringUtil.isNullOrEmpty(name) ? "未知" : name);
            contentTv.setText(StringUtil.isNullOrEmpty(author) ? "未知" : author);

            // The playing icon appears only when the service exists and isPause is false; every
            // other case shows the paused icon.
            if (playerService!=null) {
                if (!isPause) {
                    playIv.setImageResource(R.drawable.play_music_start);
                } else {
                    playIv.setImageResource(R.drawable.play_music_no);
                }
            }else{
                playIv.setImageResource(R.drawable.play_music_no);
            }
        }else{
            titleTv.setText("");
            contentTv.setText("");
            playIv.setImageResource(R.drawable.play_music_no);
        }
    }

    private boolean isPause = true;

    /**
     * Bounds-checked lookup that returns null for a missing playlist or for an index such as the
     * -1 default of the broadcast extras. Callers can therefore pass broadcast positions straight
     * in.
     */
    private MusicInfo musicAt(int position) {
        if (mp3Infos == null || position < 0 || position >= mp3Infos.size()) {
            return null;
        }
        return mp3Infos.get(position);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onInitView.
        unregisterReceiver(receiver);
    }

    /**
     * Copies playback state from service broadcasts into the activity fields and refreshes the
     * bar. Its callbacks run on the main thread, so they can touch views directly.
     */
    public class PlayerReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // MUSIC_CURRENT arrives repeatedly during playback and drives the progress ring.
            if (action.equals("com.syk.action.MUSIC_CURRENT")) {

                // On the first such broadcast the bar is also filled and the cover rotation
                // started. isFirst is then cleared, so later broadcasts only update state and
                // progress.
                if (isFirst) {

                    mCurrentPosition = intent.getIntExtra("current", -1);//当前音乐
                    currentTime = intent.getIntExtra("currentTime", -1);//当前音乐播放时间
                    isPause = intent.getBooleanExtra("isPause", false);//暂停
                    mp3Infos = playerService.getMp3Infos();
                    musicInfo = musicAt(mCurrentPosition);
                    if (!isPause) {
                        singerIv.startAnimation(animation);
                    }

                    iniView( musicInfo);
                    isFirst = false;
                }
                isPause = intent.getBooleanExtra("isPause", false);//暂停
                // 更新音乐播放时间
                currentTime = intent.getIntExtra("currentTime", -1);//当前音乐播放时间
                mCurrentPosition = intent.getIntExtra("current", -1);//当前音乐
                mp3Infos = playerService.getMp3Infos();
                musicInfo = musicAt(mCurrentPosition);

                if (musicInfo != null) {
                    if (!StringUtil.isNullOrEmpty("" + musicInfo.duration)) {

                        // Progress is currentTime as a percentage of duration. For example, 30000
                        // of 120000 gives 25.0, which the int cast draws as 25.
                        float b = (currentTime / (float) musicInfo.duration) * 100;
                        float c = b;
                        progressBarBot.setCurrent((int) c);
                    } else {
                        progressBarBot.setCurrent(0);

                    }

                }

            } else if (action.equals("com.syk.action.MUSIC_DURATION")) {
                hideProgress();


            } else if (action.equals("com.syk.action.LOADING")) {


            } else if (action.equals("com.syk.action.PATH_ERROR")) {
                // A path error stops the rotation and shows the paused icon, the same as a pause
                // does.
                animation.cancel();
                isPause = intent.getBooleanExtra("isPause", false);//暂停
                playIv.setImageResource(R.drawable.play_music_no);
                showMessage("歌曲播放失败");
            } else if (action.equals("com.syk.action.MUSIC_PAUSE")) {
                animation.cancel();
                isPause = intent.getBooleanExtra("isPause", false);//暂停
                playIv.setImageResource(R.drawable.play_music_no);
            } else if (action.equals("com.syk.action.MUSIC_CONTINUE")) {
                // Resuming restarts the rotation from its start angle.
                singerIv.startAnimation(animation);
                isPause = intent.getBooleanExtra("isPause", false);//暂停
                playIv.setImageResource(R.drawable.play_music_start);

            } else if (action.equals("com.syk.action.UPDATE_ACTION")) {
                // UPDATE_ACTION reports the current track, so the whole bar is redrawn for that
                // index, not just the progress.
                hideProgress();
                // 获取Intent中的current消息，current代表当前正在播放的歌曲
                mCurrentPosition = intent.getIntExtra("current", -1);
                currentTime = intent.getIntExtra("currentTime", -1);//当前音乐播放时间
                isPause = intent.getBooleanExtra("isPause", false);//暂停
                mp3Infos = playerService.getMp3Infos();
                MusicInfo musicInfo1 = musicAt(mCurrentPosition);
                iniView( musicInfo1);
                if (!isPause) {
                    singerIv.startAnimation(animation);
                }

            }
        }
    }

    /**
     * Cleared by the first MUSIC_CURRENT broadcast or by the first play tap; until then, a play
     * tap starts song 0.
     */
    boolean isFirst = true;
    /**
     * Copy of the stored FIRST preference, read in onInitView.
     */
    int first = 0;

}
