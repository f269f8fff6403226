/*
 * Shows the songs that MusicUtils.queryMusic returns for the id passed in the intent, plays a
 * tapped song through PlayerService, and mirrors the service's playback state in a bottom bar with
 * a spinning cover image. onInitView fills the list, registers a PlayerReceiver, builds the
 * rotation animation and, when the stored FIRST flag is 0, fills the bar from the service's
 * current queue. Playback commands go out as startService intents carrying a url, a position and a
 * MSG code. The service answers with broadcasts that PlayerReceiver turns into mCurrentPosition,
 * isPause and bar updates. onViewClicked reads those same fields to choose between pause,
 * continue, first play and next.
 */
package com.solvalia.lalifa.ui.mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.solvalia.base.util.StringUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.api.UserApi;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.music.AppConstantUtil;
import com.solvalia.lalifa.music.MusicUtils;
import com.solvalia.lalifa.music.PlayerService;
import com.solvalia.lalifa.music.model.MusicInfo;
import com.solvalia.lalifa.ui.common.choosePop.MusicListPop;
import com.solvalia.lalifa.ui.home.MusicPlayActivity;
import com.solvalia.lalifa.ui.mine.adapter.LocalMusicAdapter;
import com.solvalia.lalifa.utils.PreferencesManager;
import com.solvalia.lalifa.weight.MyTitleView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LocalMusicDetailActivity extends BaseActivity {

    @BindView(R.id.top_title)
    MyTitleView topTitle;
    @BindView(R.id.paly_ll)
    LinearLayout palyLl;
    @BindView(R.id.down_ll)
    LinearLayout downLl;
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
    @BindView(R.id.totalNum_tv)
    TextView totalNumTv;
    @BindView(R.id.list_no_data_lay)
    View listNoDataLay;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.next_iv)
    ImageView nextIv;
    /**
     * Read from the "type" extra, defaulting to 0; 1 selects query mode 1 in
     * MusicUtils.queryMusic, and any other value selects mode 2.
     */
    private int jumpType;
    private String id;
    /**
     * Filled in place once the adapter is built, followed by notifyDataSetChanged; the item click
     * handler indexes into this same list, so positions shown and positions sent to the service
     * agree.
     */
    private List<MusicInfo> list = new ArrayList<>();
    private LocalMusicAdapter adapter;
    private String title = "";
    Map map;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_my_love;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        rl.setVisibility(View.GONE);

        // A missing "type" extra gives 0, which takes the mode 2 query below.
        jumpType = getIntent().getIntExtra("type", 0);
        id = getIntent().getStringExtra("id");
        Log.d("aaa", id + "===========LocalMusicDetailActivity");
        title = getIntent().getStringExtra("title");
        topTitle.setTitle(title);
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
        adapter = new LocalMusicAdapter(mContext, list, 1);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(adapter);
        // A tap hands the whole local list and the tapped index to the service, marks the playlist
        // as changed with 1, then sends the play command for that song. playerService is assigned
        // further down in this method, and clicks are only handled after it returns.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                playerService.setMp3Infos(list, i);
                playerService.setChangePlayList(1);
                play(list.get(i), i);
            }
        });
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        // Concatenating with "" always passes a String; when the "id" extra is absent, that String
        // is "null".
        if (jumpType == 1) {
            list.addAll(MusicUtils.queryMusic(mContext, "" + id, 1));
        } else {
            list.addAll(MusicUtils.queryMusic(mContext, "" + id, 2));
        }
        adapter.notifyDataSetChanged();
        receiver = new PlayerReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.syk.action.UPDATE_ACTION");
        filter.addAction("com.syk.action.MUSIC_CURRENT");
        filter.addAction("com.syk.action.MUSIC_DURATION");
        filter.addAction("com.syk.action.MUSIC_PAUSE");
        filter.addAction("com.syk.action.MUSIC_CONTINUE");
        filter.addAction("com.syk.action.PATH_ERROR");
        // Must stay paired with unregisterReceiver in onDestroy. onReceive runs on the main thread
        // after onInitView returns, so playerService and animation are set before any broadcast is
        // handled.
        registerReceiver(receiver, filter);
        playerService = PlayerService.getInstance();
        indatae();
        // With FIRST at 0, the bar shows the first song of the service's queue, but only if that
        // queue is non-empty.
        first = PreferencesManager.getInstance().getInt("FIRST", 0);
        if (first == 0) {
            mp3Infos = playerService.getMp3Infos();
            if (mp3Infos.size() > 0) {
                iniView(mp3Infos.get(0));
            }
        }
    }

    int first = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the @BindView fields and wires the @OnClick method through the generated
        // LocalMusicDetailActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    /**
     * Translates service broadcasts into this screen's state. Each branch rereads isPause from the
     * intent, so the play icon and the play button logic follow the service.
     */
    public class PlayerReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (action.equals("com.syk.action.MUSIC_CURRENT")) {
                // Only the first MUSIC_CURRENT after the screen opens redraws the bar and sets
                // isFirst false. Later ones only refresh isPause.
                if (isFirst) {
                    mCurrentPosition = intent.getIntExtra("current", -1);
                    currentTime = intent.getIntExtra("currentTime", -1);
                    isPause = intent.getBooleanExtra("isPause", false);
                    mp3Infos = playerService.getMp3Infos();
                    // "current" indexes into the service's queue, not into this screen's list.
                    MusicInfo info = mp3Infos.get(mCurrentPosition);
                    if (!isPause) {
                        singerIv.startAnimation(animation);
                    }
                    iniView(info);
                    isFirst = false;
                }
                isPause = intent.getBooleanExtra("isPause", false);
            } else if (action.equals("com.syk.action.MUSIC_DURATION")) {
                hideProgress();
            } else if (action.equals("com.syk.action.LOADING")) {
                // nothing to do while loading
            } else if (action.equals("com.syk.action.PATH_ERROR")) {
                // On a path error the spin stops, the icon returns to the idle image and "song
                // playback failed" is shown.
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
                // Unlike MUSIC_CURRENT, this redraws the bar on every broadcast and does not
                // change isFirst.
                hideProgress();
                //获取Intent中的current消息，current代表当前正在播放的歌曲
                mCurrentPosition = intent.getIntExtra("current", -1);
                //当前播放的时间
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

    private void getData() {
        UserApi.getMethod(handler, mContext, 2044, 2044, null, "http://admin.example/api/home/musicLike", (BaseActivity) mContext);

    }


    //点击播放事件：根据传进来的歌曲播放音乐
    public void play(MusicInfo position, int index) {
        // Sends PLAY_MSG with the song's file path and its index. The index must match the song's
        // position in the list last given to setMp3Infos.
        Intent intent = new Intent();
        intent.setAction("com.syk.media.MUSIC_SERVICE");
        intent.setClass(mContext, PlayerService.class);
        intent.putExtra("url", position.data);
        intent.putExtra("position", index);
        intent.putExtra("MSG", AppConstantUtil.PLAY_MSG);
        mContext.startService(intent);
    }


    //点击播放事件：根据传进来的url播放音乐
    public void play(String url, int index) {
        // Carries the same extras as the other play method. Because setClass makes the intent
        // explicit, PlayerService receives it regardless of the action string.
        Intent intent = new Intent();
        intent.setAction("com.lzw.media.MUSIC_SERVICE");
        intent.setClass(mContext, PlayerService.class);
        intent.putExtra("url", url);
        intent.putExtra("position", index);
        intent.putExtra("MSG", AppConstantUtil.PLAY_MSG);
        mContext.startService(intent);
    }

    private RotateAnimation animation;
    public PlayerService playerService;
    private int mCurrentPosition;
    private List<MusicInfo> mp3Infos;
    private PlayerReceiver receiver;
    private Intent intent;
    private int currentTime;
    /**
     * Starts true, so a tap on play_iv before any broadcast takes the first-play or continue path,
     * not pause.
     */
    private boolean isPause = true;

    /**
     * Builds one full turn around the image centre every 10000 ms, with a linear speed; a repeat
     * count of -1 repeats it without end until cancel.
     */
    private void indatae() {
        //旋转动画的变化:
        animation = new RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, .5f);

        LinearInterpolator lin = new LinearInterpolator();//设置动画插值器
        animation.setInterpolator(lin);
        animation.setDuration(10000);//设置动画持续周期
        animation.setRepeatCount(-1);//设置重复次数
        animation.setRepeatMode(Animation.RESTART);
    }

    //歌曲播放的图片初始化
    private void iniView(MusicInfo info) {
        // A null song clears both texts and shows the idle icon. Blank titles or artists show
        // "unknown".
        if (info != null) {
            if (StringUtil.isNullOrEmpty(info.data)) {
                showMessage("歌曲播放失败");
            }
            Glides.getInstance().loadCircle(mContext, !StringUtil.isNullOrEmpty(info.getCover()) ? info.getCover() : "", singerIv,R.drawable.default_header);
            String musicName = info.musicName;
            String artist = info.artist;
            titleTv.setText(StringUtil.isNullOrEmpty(musicName) ? "未知" : musicName);
            contentTv.setText(StringUtil.isNullOrEmpty(artist) ? "未知" : artist);
            if (playerService != null) {
                // The icon depends on isPause only while the service instance exists; otherwise it
                // always shows the idle image.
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
     * Shared by the receiver and the play button. While it is true and playback is paused, play_iv
     * starts song 0 instead of sending CONTINUE_MSG.
     */
    boolean isFirst = true;

    @OnClick({R.id.play_ll, R.id.play_iv, R.id.next_iv, R.id.gedan_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.gedan_iv:
                // The pop-up gets the service's queue and the current position; nothing opens when
                // the queue is missing or empty.
                if (mp3Infos != null && mp3Infos.size() > 0)
                    new XPopup.Builder(mContext)
                            .popupPosition(PopupPosition.Bottom)//手动指定弹窗的位置
                            .hasStatusBarShadow(true) //启用状态栏阴影
                            .asCustom(new MusicListPop(this, mCurrentPosition, mp3Infos))
                            .show();
                break;
            case R.id.next_iv:
                if (mp3Infos == null || mp3Infos.isEmpty()) {
                    break;
                }
                // Example: with 5 songs at position 2, the position becomes 3 and NEXT_MSG is sent
                // with song 3's path. At position 4 it becomes 5, fails the size check, is put
                // back to 4, and "no next song" is shown.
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
                    mCurrentPosition=mp3Infos.size()-1;
                    showMessage("没有下一首了");
                }
                break;
            case R.id.play_iv:

                if (playerService != null) {
                    // While playing, this sends PAUSE_MSG for the current position. The icon
                    // changes only when the MUSIC_PAUSE broadcast arrives.
                    if (!isPause) {
                        intent = new Intent();
                        intent.setAction("com.syk.media.MUSIC_SERVICE");
                        intent.setClass(mContext, PlayerService.class);
                        intent.putExtra("position", mCurrentPosition);
                        intent.putExtra("MSG", AppConstantUtil.PAUSE_MSG);
                        startService(intent);
                    } else {
                        // The first play with nothing started yet plays song 0 of the service's
                        // queue, then clears isFirst so later taps send CONTINUE_MSG.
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
}
