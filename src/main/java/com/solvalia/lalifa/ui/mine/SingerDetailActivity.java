/*
 * Shows a profile page for the account id passed in the intent and a small player bar that
 * controls PlayerService. onInitView reads the extras, builds the tab pager, starts the detail
 * request and registers PlayerReceiver. The detail reply comes back through handleMsg and fills
 * the header. The player bar sends commands to the service with startService intents and learns
 * its state only from the broadcasts PlayerReceiver handles. The click handler and the receiver
 * share isPause, isFirst, mCurrentPosition and mp3Infos, so both must keep them consistent.
 */
package com.solvalia.lalifa.ui.mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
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
import com.solvalia.base.util.GsonUtil;
import com.solvalia.base.util.StringUtil;
import com.solvalia.base.widget.tablayout.SlidingTabLayout;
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
import com.solvalia.lalifa.ui.common.choosePop.MusicListPop;
import com.solvalia.lalifa.ui.common.choosePop.SharePop;
import com.solvalia.lalifa.ui.home.MusicPlayActivity;
import com.solvalia.lalifa.ui.login.LoginActivity;
import com.solvalia.lalifa.ui.maitian.JubaoActivity;
import com.solvalia.lalifa.ui.mine.fragment.singer.CircleFragment;
import com.solvalia.lalifa.ui.mine.fragment.singer.GedanFragment;
import com.solvalia.lalifa.ui.mine.fragment.singer.InfoFragment;
import com.solvalia.lalifa.ui.mine.fragment.singer.InfoFragment1;
import com.solvalia.lalifa.ui.mine.fragment.singer.SongFragment;
import com.solvalia.lalifa.ui.mine.mode.RuzhuBean;
import com.solvalia.lalifa.ui.mine.mode.SingerDetailTopBean;
import com.solvalia.lalifa.utils.NumberUtil;
import com.solvalia.lalifa.utils.PreferencesManager;
import com.solvalia.lalifa.utils.UserUtil;
import com.solvalia.lalifa.weight.circleprogress.CircleProgressView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SingerDetailActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.singer_iv)
    ImageView singerIv;
    @BindView(R.id.progressBar_bot)
    CircleProgressView progressBarBot;
    @BindView(R.id.gedan_iv)
    ImageView gedanIv;
    @BindView(R.id.play_iv)
    ImageView playIv;
    @BindView(R.id.next_iv)
    ImageView nextIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.play_ll)
    LinearLayout playLl;
    @BindView(R.id.focus_tv)
    TextView focusTv;
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.fans_tv)
    TextView fansTv;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.cover_iv)
    ImageView coverIv;
    @BindView(R.id.share_iv)
    ImageView shareIv;
    @BindView(R.id.jubao_iv)
    ImageView jubaoIv;

    /**
     * Parallel lists: title i labels fragment i in the PagerAdapter, so both are cleared and
     * refilled together whenever the tabs are rebuilt.
     */
    private List<String> mTitle = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private PagerAdapter mPageAdapter;

    /**
     * Holds the last response taken from a handler message; it is overwritten by each 4001 or 4002
     * message.
     */
    NewsResponse<String> result;

    /**
     * Profile id from the "id" extra (0 when absent). It is passed to every tab fragment, sent in
     * the detail and follow requests, and compared with the stored uid.
     */
    private int id;
    /**
     * From the "type" extra: 0 builds the four-tab layout, and any other value builds the two-tab
     * layout without the share button.
     */
    private int type;
    /**
     * Set to 1 or 0 from the is_follow flag each time initView fills the header.
     */
    private int follow = 0;
    /**
     * True while nothing is playing. The play button uses it to choose between pause and continue
     * or start, and each pause, continue, progress or error broadcast overwrites it with the
     * service's flag.
     */
    private boolean isPause = true;
    /**
     * mCurrentPosition indexes mp3Infos and comes from the service's "current" extra; the next
     * button also advances it. currentTime is the playback position that progress broadcasts
     * report.
     */
    private int mCurrentPosition, currentTime;
    private RotateAnimation animation;
    /**
     * Stays true until the first MUSIC_CURRENT broadcast or the first play tap. While it is true,
     * a play tap starts track 0 with PLAY_MSG instead of sending CONTINUE_MSG.
     */
    boolean isFirst = true;
    MusicInfo musicInfo;
    /**
     * 1 means the page was opened with a saved play list to restore. Leaving by back key or back
     * button then opens TabsActivity before finishing.
     */
    private int jumpType;
    private Intent intent;
    private PlayerReceiver receiver;

    /**
     * Taken from the PlayerService singleton; the activity reads and replaces its play list
     * directly, but sends playback commands only through intents.
     */
    public PlayerService playerService;
    private List<MusicInfo> mp3Infos;
    RuzhuBean ruzhuBean;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_singer_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // The singleton must be fetched before add() or the FIRST check below uses it.
        playerService = PlayerService.getInstance();

        id = getIntent().getIntExtra("id", 0);
        type = getIntent().getIntExtra("type", 0);
        jumpType = getIntent().getIntExtra("jumpType", 0);
        // For jumpType 1, the PlaySong rows are queried synchronously with the "date" and 1
        // arguments, and a non-empty result becomes the service play list through add().
        if (jumpType == 1) {
            list1 = DataBaseUtil.getInstanc().getQueryDataSync(PlaySong.class,"date",1);
            if (list1.size() > 0){
                add();
            }
        }

        // The tabs must exist before getData so the fragments can receive id at creation time.
        if (type == 0) {
            setTabView();
        } else {
            setTabView1();
        }


        // Starts the detail request; its reply reaches handleMsg as a 4002 message with arg1 2042.
        getData();
        String uid = PreferencesManager.getInstance().getString("uid", "");
        // Both ids are normalised with NumberUtil.moneyNoZero and compared as strings, so the
        // report icon is hidden only on the viewer's own profile.
        if (!StringUtil.isNullOrEmpty("" + id) && NumberUtil.moneyNoZero("" + id).equals(NumberUtil.moneyNoZero("" + uid))) {
            jubaoIv.setVisibility(View.GONE);
        } else {
            jubaoIv.setVisibility(View.VISIBLE);
        }


        // These six actions are the service broadcasts the player bar reacts to. Unregistering in
        // onDestroy pairs with this call.
        receiver = new PlayerReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.syk.action.UPDATE_ACTION");
        filter.addAction("com.syk.action.MUSIC_CURRENT");
        filter.addAction("com.syk.action.MUSIC_DURATION");
        filter.addAction("com.syk.action.MUSIC_PAUSE");
        filter.addAction("com.syk.action.MUSIC_CONTINUE");
        filter.addAction("com.syk.action.PATH_ERROR");

        registerReceiver(receiver, filter);
        // The animation must exist before any receiver branch calls startAnimation or cancel.
        // Broadcasts registered without a handler run on the main thread, so none can arrive
        // before this method returns.
        indatae();
        // When the stored FIRST value is 0, the first track of the service list is shown in the
        // bar. Nothing is played and isPause is left unchanged.
        first = PreferencesManager.getInstance().getInt("FIRST", 0);

        if (first == 0) {
            mp3Infos = playerService.getMp3Infos();
            if (mp3Infos.size() > 0) {
                MusicInfo mp3Info = mp3Infos.get(0);
                iniView(mp3Info);
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the reference after unregistering makes a second call skip the unregister.
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
    }

    /**
     * Four tabs, each fragment created with the same id: songs, albums, posts and the about page.
     */
    private void setTabView() {
        mFragments.clear();
        mTitle.clear();
        mTitle.add("歌曲");
        mTitle.add("专辑");
        mTitle.add("动态");
        mTitle.add("关于TA");
        mFragments.add(SongFragment.newInstance(id));
        mFragments.add(GedanFragment.newInstance(id));
        mFragments.add(CircleFragment.newInstance(id));
        mFragments.add(InfoFragment.newInstance(id));
        mPageAdapter = new PagerAdapter(getSupportFragmentManager(), mFragments, mTitle);
        viewPager.setAdapter(mPageAdapter);
        slidingTabLayout.setViewPager(viewPager);
        slidingTabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
    }

    /**
     * Two tabs: posts and the InfoFragment1 variant of the about page. The share button is hidden
     * in this layout.
     */
    private void setTabView1() {
        shareIv.setVisibility(View.GONE);
        mFragments.clear();
        mTitle.clear();
        mTitle.add("动态");
        mTitle.add("关于TA");
        mFragments.add(CircleFragment.newInstance(id));
        mFragments.add(InfoFragment1.newInstance(id));
        mPageAdapter = new PagerAdapter(getSupportFragmentManager(), mFragments, mTitle);
        viewPager.setAdapter(mPageAdapter);
        slidingTabLayout.setViewPager(viewPager);
        slidingTabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down event of back is consumed. Returning true stops the default back
        // handling, so finish here is the only exit path.
        if (keyCode == event.KEYCODE_BACK && event.getAction() == event.ACTION_DOWN) {
            if (jumpType == 1) {
                // With jumpType 1, TabsActivity is started first so a screen remains after this
                // one finishes.
                UiManager.switcher(mContext, TabsActivity.class);
            }
            finish();    //这里重写了返回键
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.share_iv, R.id.focus_tv, R.id.gedan_iv, R.id.play_ll, R.id.play_iv, R.id.next_iv, R.id.back_iv, R.id.jubao_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.share_iv://分享
                // userDataBean is null until the 2042 reply arrives, so SharePop receives null if
                // the user taps share earlier.
                new XPopup.Builder(mContext)
                        .popupPosition(PopupPosition.Bottom)
                        .hasStatusBarShadow(false)
                        .asCustom(new SharePop(this, 1, userDataBean))
                        .show();
                break;
            case R.id.back_iv:
                if (jumpType == 1) {
                    UiManager.switcher(mContext, TabsActivity.class);
                }
                finish();
                break;
            case R.id.focus_tv://关注
                // Logged-out users are sent to login, and no follow request is made.
                if (!UserUtil.isLogin()) {
                    UiManager.switcher(mContext, LoginActivity.class);
                    return;
                }
                // The server toggles the follow state; the 2047 reply makes handleMsg refetch the
                // detail so the button label updates.
                addFollow(id + "");
                break;
            case R.id.gedan_iv://歌单
                // The list popup opens only when a play list is loaded, and it starts at the
                // current index.
                if (mp3Infos!=null&&mp3Infos.size()>0){
                    new XPopup.Builder(mContext)
                            .popupPosition(PopupPosition.Bottom)
                            .hasStatusBarShadow(true)
                            .asCustom(new MusicListPop(SingerDetailActivity.this, mCurrentPosition, mp3Infos))
                            .show();
                }

                break;
            case R.id.play_iv://播放暂停
                if (playerService != null) {
                    // While playing (isPause false), a PAUSE_MSG is sent. The icon and isPause
                    // change only when the service answers with a MUSIC_PAUSE broadcast.
                    if (!isPause) {
                        intent = new Intent();
                        intent.setAction("com.syk.media.MUSIC_SERVICE");
                        intent.setClass(mContext, PlayerService.class);
                        intent.putExtra("position", mCurrentPosition);
                        intent.putExtra("MSG", AppConstantUtil.PAUSE_MSG);
                        startService(intent);
                    } else {
                        // The first tap with no progress broadcast yet starts track 0 by URL and
                        // does not resume. isFirst is cleared so later taps send CONTINUE_MSG.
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
            case R.id.next_iv://下一首
                if (mp3Infos == null || mp3Infos.isEmpty()) {
                    break;
                }
                // The index is advanced and then clamped. For example, with 3 tracks at position 2
                // it becomes 3, which is not below 3, so it is reset to 2 and a message says there
                // is no next track.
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
            case R.id.play_ll://跳转播放详情
                UiManager.switcher(mContext, MusicPlayActivity.class);
                break;
            case R.id.jubao_iv://举报
                if (!UserUtil.isLogin()) {
                    UiManager.switcher(mContext, LoginActivity.class);
                    return;
                }
                // Report needs the loaded profile. The target id comes from userDataBean, and the
                // report type is "5".
                if (userDataBean != null) {
                    Map<String, String> jumpMap = new HashMap<>();
                    jumpMap.put("id", userDataBean.getId() + "");
                    jumpMap.put("type", "5");
                    UiManager.switcher(mContext, jumpMap, JubaoActivity.class);
                }
                break;
        }
    }

    /**
     * Requests the profile detail with type 4. Logged-out users also send no_check=false. The
     * reply is routed back to handleMsg with code 2042.
     */
    private void getData() {
        final Map<String, Object> params = new HashMap<>();
        if (!UserUtil.isLogin()) {
            params.put("no_check", false);
        }
        params.put("id", id);
        params.put("type", 4);
        UserApi.getMethod(handler, mContext, 2042, 2042
                , params, "http://admin.music.example/api/home/infoCate", (BaseActivity) mContext);
    }

    UserDataBean userDataBean;

    @Override
    protected void handleMsg(Message msg) {
        // what 4001 only hides the progress and shows the server message. what 4002 also
        // dispatches on arg1 to the request that produced it.
        super.handleMsg(msg);
        switch (msg.what) {
            case 4001:
                hideProgress();
                try {
                    result = (NewsResponse<String>) msg.obj;
                    showMessage(result.getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 4002:
                hideProgress();
                result = (NewsResponse<String>) msg.obj;
                switch (msg.arg1) {
                    case 2042://详情
                        // The response data is a map that map2Bean converts into
                        // SingerDetailTopBean; a null result leaves the header unchanged.
                        SingerDetailTopBean headerBean = GsonUtil.map2Bean((Map) result.getDataObject(), SingerDetailTopBean.class);
                        if (headerBean != null) {
                            initView(headerBean);
                        }
                        break;
                    case 2047: //关注
                        showMessage(result.getMsg());
                        getData();
                        // After a follow change, a "follow" event is posted on mRxManager so other
                        // listeners can refresh.
                        mRxManager.post("follow", "cg");
                        break;
                }

                break;
        }
    }

    /**
     * Loads the cover from the info part and fills the name, fans and follow button from the user
     * part; each part is skipped when null.
     */
    private void initView(SingerDetailTopBean bean) {
        ruzhuBean = bean.getInfo();
        if (ruzhuBean != null) {
            Glides.getInstance().load(mContext, ruzhuBean.getCover(), coverIv, R.drawable.singer_detail_bg);
        }

        userDataBean = bean.getUser_info();
        if (userDataBean != null) {
            nameTv.setText(StringUtil.isNullOrEmpty(userDataBean.getUsername()) ? "暂无昵称" : userDataBean.getUsername());
            // An empty fans value shows zero fans. Otherwise the value is formatted with
            // NumberUtil.moneyNoZero and wrapped in parentheses.
            fansTv.setText(StringUtil.isNullOrEmpty(userDataBean.getFans()) ? "(0粉丝)" : "(" + NumberUtil.moneyNoZero(userDataBean.getFans()) + "粉丝)");
            if (userDataBean.isIs_follow()) {
                follow = 1;
                focusTv.setText("已关注");
            } else {
                follow = 0;
                focusTv.setText("＋关注");
            }
        }
    }

    /**
     * 关注
     */
    private void addFollow(String productid) {
        // The progress shown here is hidden when the reply arrives as either a 4001 or a 4002
        // message.
        showProgress("");
        final Map<String, Object> params = new HashMap<>();
        params.put("id", productid);
        UserApi.getMethod(handler, mContext, 2047, 2047
                , params, "https://admin.music.example/api/dynamic/follow", (BaseActivity) mContext);
    }

    /**
     * 播放
     *
     * @param path
     */
    public void play(String path, int current) {
        // Builds a fresh local intent with PLAY_MSG, the track URL and its index, so the shared
        // intent field is not reused.
        Intent intent = new Intent();
        intent.setAction("com.syk.media.MUSIC_SERVICE");
        intent.setClass(mContext, PlayerService.class);
        intent.putExtra("url", path);
        intent.putExtra("position", current);
        intent.putExtra("MSG", AppConstantUtil.PLAY_MSG);
        mContext.startService(intent);
    }

    private void indatae() {
        // Spins the avatar about its own centre: one full turn every 10 seconds at constant speed,
        // repeating until cancelled.
        animation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);// 匀速
        animation.setDuration(10000); // 动画持续时间
        animation.setRepeatCount(Animation.INFINITE);//循环次数
        animation.setRepeatMode(Animation.RESTART);// 重新开始
    }

    /**
     * Fills the player bar from one track. An empty URL shows a failure message, but the title,
     * artist and cover are still filled. A null track clears the texts and shows the stopped icon.
     */
    private void iniView(MusicInfo musicInfo) {
        if (musicInfo != null) {
            if (StringUtil.isNullOrEmpty(musicInfo.data)) {
                showMessage("歌曲播放失败");
            }
            // A missing cover is passed as an empty string, so Glides shows the default_header
            // placeholder.
            Glides.getInstance().loadCircle(mContext, StringUtil.isNullOrEmpty(musicInfo.getCover()) ? "" : musicInfo.getCover(), singerIv, R.drawable.default_header);
            String songTitle = musicInfo.musicName;
            String artist = musicInfo.artist;
            titleTv.setText(StringUtil.isNullOrEmpty(songTitle) ? "未知" : songTitle);
            contentTv.setText(StringUtil.isNullOrEmpty(artist) ? "未知" : artist);

            if (playerService != null) {
                // The icon follows isPause only when the service instance exists; otherwise it
                // shows stopped.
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
     * Applies the service's broadcasts to the player bar. Every branch that sets isPause reads it
     * from the intent, so the service stays the source of truth.
     */
    public class PlayerReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("com.syk.action.MUSIC_CURRENT")) {
                //当前播放进度更新
                if (isFirst) {
                    mCurrentPosition = intent.getIntExtra("current", -1);
                    currentTime = intent.getIntExtra("currentTime", -1);
                    isPause = intent.getBooleanExtra("isPause", false);
                    mp3Infos = playerService.getMp3Infos();
                    // The position from the broadcast indexes the service's current list, which is
                    // re-read on every broadcast because the service may have swapped it.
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
                        // The progress ring takes a percentage. For example, 30000 of a 120000
                        // duration gives 30000 / 120000 * 100 = 25. A duration of 0 or less sets
                        // the ring to 0 and avoids dividing by zero.
                        float percent = (float) currentTime / (float) musicInfo.duration * 100;
                        progressBarBot.setCurrent((int) percent);
                    } else {
                        progressBarBot.setCurrent(0);
                    }
                }
            } else if (action.equals("com.syk.action.MUSIC_DURATION")) {
                //歌曲总时长更新
                hideProgress();
            } else if (action.equals("com.syk.action.LOADING")) {
                //加载中

            } else if (action.equals("com.syk.action.PATH_ERROR")) {
                // A playback failure stops the rotation, shows the stopped icon and tells the
                // user.
                animation.cancel();
                isPause = intent.getBooleanExtra("isPause", false);
                playIv.setImageResource(R.drawable.play_music_no);
                showMessage("歌曲播放失败");
            } else if (action.equals("com.syk.action.MUSIC_PAUSE")) {
                animation.cancel();
                isPause = intent.getBooleanExtra("isPause", false);
                playIv.setImageResource(R.drawable.play_music_no);
            } else if (action.equals("com.syk.action.MUSIC_CONTINUE")) {
                // When playback resumes, the rotation restarts and the icon switches to playing.
                singerIv.startAnimation(animation);
                isPause = intent.getBooleanExtra("isPause", false);
                playIv.setImageResource(R.drawable.play_music_start);
            } else if (action.equals("com.syk.action.UPDATE_ACTION")) {
                // On a track change the whole bar is refilled from the new index, and the rotation
                // restarts only if music is playing.
                hideProgress();
                //更新当前界面 更换数据及正在播放歌曲的显示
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


    int first = 0;
    private List<PlaySong> list1 = new ArrayList<>();
    List<MusicInfo> musicInfos;

    /**
     * 添加到播放列表
     */
    private void add() {
        // Rebuilds the play list from the database rows. Null entries are skipped, and empty or
        // null text fields become "".
        musicInfos = new ArrayList<>();
        for (int k = 0; k < list1.size(); k++) {
            MusicInfo record = new MusicInfo();
            PlaySong entity = list1.get(k);
            if (entity != null) {
                record.songId = entity.realmGet$songId();
                String data = entity.realmGet$data();
                data = !StringUtil.isNullOrEmpty(data) ? data : "";
                record.data = data;
                String ablumId = entity.realmGet$albumData();
                ablumId = !StringUtil.isNullOrEmpty(ablumId) ? ablumId : "";
                record.cover = ablumId;
                String songTitle = entity.realmGet$musicName();
                songTitle = !StringUtil.isNullOrEmpty(songTitle) ? songTitle : "";
                record.musicName = songTitle;
                String arthName = entity.realmGet$artist();
                arthName = !StringUtil.isNullOrEmpty(arthName) ? arthName : "";
                record.artist = arthName;
                // The duration is turned into a string and parsed back into a long for MusicInfo.
                String duration = entity.realmGet$duration() + "";
                long dureation = !StringUtil.isNullOrEmpty(duration) ? Long.parseLong(duration) : 0;
                record.duration = dureation;
                String lrc = entity.realmGet$lrc();
                lrc = !StringUtil.isNullOrEmpty(lrc) ? lrc : "";
                record.lrc = lrc;
                record.islocal = entity.realmGet$isLocal();
                musicInfos.add(record);
            }
        }
        // Installs the new list in the service starting at index 0, then calls setChangePlayList
        // with 1000. isPause is set so the play button resumes or starts rather than pauses.
        playerService.setMp3Infos(musicInfos, 0);
        playerService.setChangePlayList(1000);
        isPause = true;
    }

}
