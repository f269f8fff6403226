/*
 * Shows a list of song categories loaded from the server, with a mini player bar under it that
 * mirrors and controls PlayerService. getData sends the category request and handleMsg takes the
 * reply, refilling the shared list and switching between the recycler and the empty layout. Player
 * commands go out as service intents carrying an "MSG" extra. Player state comes back through
 * PlayerReceiver, which updates mCurrentPosition, isPause, mp3Infos and the bar. The receiver is
 * registered in onInitView and unregistered in onDestroy, and isFirst decides whether the first
 * play press starts track 0 or resumes.
 */
package com.solvalia.lalifa.ui.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solvalia.base.control.Glides;
import com.solvalia.base.manager.UiManager;
import com.solvalia.base.util.GsonUtil;
import com.solvalia.base.util.StringUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.api.UserApi;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.music.AppConstantUtil;
import com.solvalia.lalifa.music.PlayerService;
import com.solvalia.lalifa.music.model.MusicInfo;
import com.solvalia.lalifa.ui.common.choosePop.MusicListPop;
import com.solvalia.lalifa.ui.home.adpter.HomeSongTypeAdapter;
import com.solvalia.lalifa.ui.home.mode.HomeSongTypeBean;
import com.solvalia.lalifa.ui.home.mode.HomeSongTypeTopBean;
import com.solvalia.lalifa.utils.PreferencesManager;
import com.solvalia.lalifa.weight.MyTitleView;
import com.solvalia.lalifa.weight.circleprogress.CircleProgressView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HomeSongTypeActivity extends BaseActivity {
    @BindView(R.id.top_title)
    MyTitleView topTitle;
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
    @BindView(R.id.next_iv)
    ImageView nextIv;
    @BindView(R.id.gedan_iv)
    ImageView gedanIv;
    @BindView(R.id.play_ll)
    LinearLayout playLl;
    @BindView(R.id.list_no_data_lay)
    View listNoDataLay;
    /**
     * The adapter holds this same list instance, so handleMsg edits it in place and then notifies
     * the adapter instead of replacing the reference.
     */
    private HomeSongTypeAdapter adapter;
    private List<HomeSongTypeBean> list = new ArrayList<>();
    public PlayerService playerService;
    @BindView(R.id.progressBar_bot)
    CircleProgressView progressBarBot;
    /**
     * Spin for the singer image while music plays; built in indatae before any broadcast can start
     * or cancel it.
     */
    private RotateAnimation animation;
    private boolean isPause = true; //是否暂停
    /**
     * Stays true until the first MUSIC_CURRENT broadcast or the first successful play press; while
     * true, pressing play starts track 0 instead of sending CONTINUE.
     */
    boolean isFirst = true;
    /**
     * Index into mp3Infos, set from broadcasts that default it to -1 when the extra is absent, so
     * reads of the track go through musicAt.
     */
    private int mCurrentPosition; // 当前播放歌曲的位置
    private int currentTime; // 当前音乐播放时长
    private List<MusicInfo> mp3Infos; //音乐集合
    private PlayerReceiver playerReceiver;
    MusicInfo musicInfo;
    private Intent intent;
    /**
     * Read from the "FIRST" preference; only when it is 0 does onInitView fill the bar from the
     * first track before any broadcast arrives.
     */
    int first = 0;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_home_song_type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // The rotation has to exist before the receiver is registered below, because broadcasts
        // start and cancel it.
        indatae();
        topTitle.setTitle("歌曲库");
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

        adapter = new HomeSongTypeAdapter(mContext, list);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(adapter);
        // Only pull-to-refresh is offered, and each refresh reloads the whole list through
        // getData.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
        // Initial load; the reply reaches handleMsg with arg1 equal to 2100.
        getData();
        // Shared service instance, read again on every broadcast to get the current playlist.
        playerService = PlayerService.getInstance();
        playerReceiver = new PlayerReceiver();
        // Subscribes to the player's state broadcasts; PlayerReceiver branches on these same
        // action strings.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.syk.action.UPDATE_ACTION");
        filter.addAction("com.syk.action.MUSIC_CURRENT");
        filter.addAction("com.syk.action.MUSIC_DURATION");
        filter.addAction("com.syk.action.MUSIC_PAUSE");
        filter.addAction("com.syk.action.MUSIC_CONTINUE");
        filter.addAction("com.syk.action.PATH_ERROR");
        registerReceiver(playerReceiver, filter);
        first = PreferencesManager.getInstance().getInt("FIRST", 0);
        if (first == 0) {
            // Shows the first track so the bar is not blank before the service reports a position;
            // the play icon follows isPause, which starts out true.
            mp3Infos = playerService.getMp3Infos();
            if (mp3Infos.size() > 0) {
                iniView(mp3Infos.get(0));
            }
        }


    }

    private void indatae() {
        // The pivot is half the view's width and height, so the round singer image turns in place
        // about its centre.
        animation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        //设置匀速运动变换
        LinearInterpolator lir = new LinearInterpolator();
        animation.setInterpolator(lir);
        //一圈动画时间(ms)
        animation.setDuration(10000);
        //无限循环
        animation.setRepeatCount(RotateAnimation.INFINITE);
        //每次循环从头开始
        animation.setRepeatMode(RotateAnimation.RESTART);
        }
    /**
     * Fills the bar from one track, and null clears title and artist and shows the idle icon. A
     * track with no data path is still displayed, after the failure message.
     */
    private void iniView(MusicInfo musicInfo) {
        if (musicInfo != null) {
            if (StringUtil.isNullOrEmpty(musicInfo.data)) {
                showMessage("歌曲播放失败");
            }
            // A missing cover becomes an empty string, with default_header passed as the image
            // resource for the loader.
            Glides.getInstance().loadCircle(mContext, !StringUtil.isNullOrEmpty(musicInfo.getCover()) ? musicInfo.getCover() : "", singerIv, R.drawable.default_header);
            String name = musicInfo.musicName;
            String artist = musicInfo.artist;
            titleTv.setText(StringUtil.isNullOrEmpty(name) ? "未知" : name);
            contentTv.setText(StringUtil.isNullOrEmpty(artist) ? "未知" : artist);
            // The playing icon appears only when the service exists and isPause is false; every
            // other case shows the idle icon.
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


    private void getData() {
        // Passes 2100 twice and no parameters; the reply comes back to handler and handleMsg picks
        // it out by arg1 == 2100.
        UserApi.getMethod(handler, mContext, 2100, 2100, null, "http://api.example/api/music_lib/musicCate", (BaseActivity) mContext);
    }


    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        // Both reply branches stop the refresh indicator and end by choosing between the recycler
        // and the empty layout, so the empty view matches the list after every reply.
        switch (msg.what) {
            // 4001 leaves the list untouched: the categories already shown stay visible, or the
            // empty layout if none were ever loaded.
            case 4001:
                hideProgress();
                switch (msg.arg1) {
                    case 2100:
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (list != null && list.size() > 0) {
                            recycler.setVisibility(View.VISIBLE);
                            listNoDataLay.setVisibility(View.GONE);
                        } else {
                            recycler.setVisibility(View.GONE);
                            listNoDataLay.setVisibility(View.VISIBLE);
                        }
                        break;
                }
                break;
            case 4002:
                hideProgress();
                NewsResponse newsResponse = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2100:
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // The payload arrives as a generic map and is converted into the bean; a
                        // null bean or a missing or empty cate_info leaves the list empty.
                        HomeSongTypeTopBean model = GsonUtil.map2Bean((Map<String, Object>) newsResponse.getDataObject(), HomeSongTypeTopBean.class);
                        // Clearing before adding makes each reply replace the categories instead
                        // of appending duplicates.
                        list.clear();
                        if (model != null) {
                            if (model.getCate_info() != null && model.getCate_info().size() > 0) {
                                list.addAll(model.getCate_info());
                            }
                        }
                        adapter.notifyDataSetChanged();
                        if (list != null && list.size() > 0) {
                            recycler.setVisibility(View.VISIBLE);
                            listNoDataLay.setVisibility(View.GONE);
                        } else {
                            recycler.setVisibility(View.GONE);
                            listNoDataLay.setVisibility(View.VISIBLE);
                        }
                        break;
                }
                break;
        }
    }

    @OnClick({R.id.gedan_iv, R.id.next_iv, R.id.play_iv, R.id.play_ll, R.id.singer_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.gedan_iv:
                if (mp3Infos != null && mp3Infos.size() > 0){
                    new XPopup.Builder(mContext)
                            .popupPosition(PopupPosition.Bottom)
                            .hasStatusBarShadow(true)
                            .asCustom(new MusicListPop(this,mCurrentPosition,mp3Infos))
                            .show();
                }
                break;
            case R.id.next_iv:
                if (mp3Infos == null || mp3Infos.isEmpty()) {
                    break;
                }
                // Moves forward without wrapping: with 3 tracks at position 2 the index becomes 3,
                // fails the size check, is set back to 2, and a message is shown instead of a
                // service call.
                mCurrentPosition++;
                if (mCurrentPosition < mp3Infos.size()) {
                    intent = new Intent();
                    intent.setAction("com.syk.media.MUSIC_SERVICE");
                    intent.setClass(mContext, PlayerService.class);
                    // The service receives both the URL and the new index; the bar is not redrawn
                    // here but when a broadcast comes back.
                    intent.putExtra("url", mp3Infos.get(mCurrentPosition).data);
                    intent.putExtra("position", mCurrentPosition);
                    intent.putExtra("MSG", AppConstantUtil.NEXT_MSG);
                    startService(intent);
                }else {
                    mCurrentPosition = mp3Infos.size()-1;
                    showMessage("没有下一首了");
                }
                break;
            case R.id.play_iv:
                // Play toggles: while playing it sends PAUSE; while paused it either starts track
                // 0 on the very first press or sends CONTINUE for the current position.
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
                            // With no playlist loaded the first press returns without clearing
                            // isFirst, so a later press tries again.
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
     * Sends PLAY with the track URL and its index, and unlike the other commands it goes through
     * mContext.startService.
     */
    public void play(String url, int mPosition) {
        Intent i = new Intent();
        i.setAction("com.syk.media.MUSIC_SERVICE");
        i.setClass(mContext, PlayerService.class);
        i.putExtra("url", url);
        i.putExtra("position", mPosition);
        i.putExtra("MSG", AppConstantUtil.PLAY_MSG);
        mContext.startService(i);
    }

    /**
     * Bounds-checked lookup: null for a null list, a negative index such as the -1 default, or an
     * index past the end, so callers can pass broadcast values straight in.
     */
    private static MusicInfo musicAt(List<MusicInfo> infos, int position) {
        if (infos == null || position < 0 || position >= infos.size()) {
            return null;
        }
        return infos.get(position);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registerReceiver in onInitView so no broadcast reaches this activity after
        // it is destroyed.
        unregisterReceiver(playerReceiver);
    }

    /**
     * Inner class so it can change the activity's fields and views directly; as a receiver
     * registered without a handler it runs on the main thread.
     */
    public class PlayerReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("com.syk.action.MUSIC_CURRENT")) {
                // The first MUSIC_CURRENT also redraws the bar and starts the spin if the track is
                // playing; later ones only update state and progress.
                if (isFirst) {
                    //获取当前音乐播放的位置
                    mCurrentPosition = intent.getIntExtra("current", -1);
                    currentTime = intent.getIntExtra("currentTime", -1);
                    isPause = intent.getBooleanExtra("isPause", false);
                    mp3Infos = playerService.getMp3Infos();
                    musicInfo = musicAt(mp3Infos, mCurrentPosition);
                    if (!isPause) {
                        singerIv.startAnimation(animation);
                    }
                    iniView(musicInfo);
                    isFirst = false;
                }

                // Extras are read again every time, even right after the first-time block, so the
                // fields always match the newest broadcast.
                isPause = intent.getBooleanExtra("isPause", false);
                currentTime = intent.getIntExtra("currentTime", -1);
                //获取当前音乐播放的位置
                mCurrentPosition = intent.getIntExtra("current", -1);
                mp3Infos = playerService.getMp3Infos();
                musicInfo = musicAt(mp3Infos, mCurrentPosition);

                if (musicInfo != null) {
                    // Progress is a whole percent of the track: currentTime 30000 with duration
                    // 120000 gives 25 after truncation; a duration of 0 or less shows 0 instead.
                    if(musicInfo.duration > 0) {
                        float percent = ((float) currentTime / musicInfo.duration) * 100;
                        progressBarBot.setCurrent((int) percent);
                    }else {
                        progressBarBot.setCurrent(0);
                    }
                }
            } else if (action.equals("com.syk.action.MUSIC_DURATION")) {
                hideProgress();
            } else if (action.equals("com.syk.action.LOADING")) {

            } else if (action.equals("com.syk.action.PATH_ERROR")) {
                // A path error and a pause both stop the spin and show the idle icon, taking
                // isPause from the broadcast with false as the default.
                animation.cancel();
                isPause = intent.getBooleanExtra("isPause", false);
                playIv.setImageResource(R.drawable.play_music_no);
                showMessage("歌曲播放失败");
            } else if (action.equals("com.syk.action.MUSIC_PAUSE")) {
                animation.cancel();
                isPause = intent.getBooleanExtra("isPause", false);
                playIv.setImageResource(R.drawable.play_music_no);
            } else if (action.equals("com.syk.action.MUSIC_CONTINUE")) {
                // Resuming restarts the spin from 0 degrees and shows the playing icon.
                singerIv.startAnimation(animation);
                isPause = intent.getBooleanExtra("isPause", false);
                playIv.setImageResource(R.drawable.play_music_start);
            } else if (action.equals("com.syk.action.UPDATE_ACTION")) {
                // Redraws the whole bar for the index the service reports and spins the image only
                // when it is playing.
                hideProgress();
                mCurrentPosition = intent.getIntExtra("current", -1);
                currentTime = intent.getIntExtra("currentTime", -1);
                isPause = intent.getBooleanExtra("isPause", false);
                mp3Infos = playerService.getMp3Infos();
                MusicInfo info = musicAt(mp3Infos, mCurrentPosition);
                iniView(info);
                if (!isPause) {
                    singerIv.startAnimation(animation);
                }
            }
        }
    }
}
