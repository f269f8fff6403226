/*
 * Lists recently played songs read from the local database and drives a mini-player bar by sending
 * command intents to PlayerService and reading its broadcasts. callNetData reloads list and posts
 * a handler message so that the adapter and the count label refresh. Tapping a row or the play-all
 * bar converts the PlaySong list into MusicInfo objects, hands them to the service as its queue,
 * and starts playback. PlayerReceiver keeps mCurrentPosition, isPause, currentTime and mp3Infos in
 * step with the service, and onViewClicked reads that state to choose pause, continue, next or the
 * queue popup. The receiver relies on the animation and playerService that onInitView sets up.
 */
package com.solvalia.lalifa.ui.mine;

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
import com.solvalia.base.util.StringUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.music.AppConstantUtil;
import com.solvalia.lalifa.music.DataBaseUtil;
import com.solvalia.lalifa.music.PlayerService;
import com.solvalia.lalifa.music.model.MusicInfo;
import com.solvalia.lalifa.music.model.PlaySong;
import com.solvalia.lalifa.ui.common.choosePop.MoreMusicPop;
import com.solvalia.lalifa.ui.common.choosePop.MusicListPop;
import com.solvalia.lalifa.ui.home.MusicPlayActivity;
import com.solvalia.lalifa.ui.home.SelSongActivity;
import com.solvalia.lalifa.ui.mine.adapter.RecentAdapter;
import com.solvalia.lalifa.ui.mine.mode.MusicBean;
import com.solvalia.lalifa.utils.PreferencesManager;
import com.solvalia.lalifa.weight.MyTitleView;
import com.solvalia.lalifa.weight.circleprogress.CircleProgressView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RencentActivity extends BaseActivity {

    /**
     * Rebuilt on each down_ll tap to carry the current list to SelSongActivity.
     */
    Map map;
    @BindView(R.id.list_no_data_imv)
    ImageView listNoDataImv;
    @BindView(R.id.list_no_data_tv)
    TextView listNoDataTv;
    @BindView(R.id.list_no_data_btn)
    TextView listNoDataBtn;
    @BindView(R.id.list_no_data_lay)
    View listNoDataLay;
    @BindView(R.id.top_title)
    MyTitleView topTitle;
    @BindView(R.id.down_ll)
    LinearLayout downLl;
    @BindView(R.id.totalNum_tv)
    TextView totalNumTv;
    @BindView(R.id.recycler)
    RecyclerView recycler;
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
    @BindView(R.id.next_iv)
    ImageView nextIv;
    @BindView(R.id.progressBar_bot)
    CircleProgressView progressBarBot;
    @BindView(R.id.paly_ll)
    LinearLayout palyLl;
    @BindView(R.id.play_ll)
    LinearLayout playLl;
    @BindView(R.id.rl)
    RelativeLayout rl;

    private Intent intent;
    /**
     * Rows shown by the list and the source for queues built on row or play-all taps; callNetData
     * reassigns it.
     */
    private List<PlaySong> list = new ArrayList<>();
    private RecentAdapter adapter;
    /**
     * Index into mp3Infos of the song the service reports; it becomes -1 when a broadcast lacks
     * the "current" extra.
     */
    private int mCurrentPosition;
    private RotateAnimation animation;
    /**
     * Starts true, so the first play_iv tap takes the start/continue branch instead of sending a
     * pause.
     */
    private boolean isPause = true;
    public PlayerService playerService;
    /**
     * Shared by the play button and the receiver: whichever runs first does its one-time setup and
     * clears the flag.
     */
    boolean isFirst = true;
    private int currentTime;
    /**
     * The service's queue as last fetched, kept apart from list, which mirrors the database.
     */
    private List<MusicInfo> mp3Infos;
    private PlayerReceiver playerReceiver;
    /**
     * Read from the FIRST preference; when it is 0 the bar is filled from the queue's first entry
     * at start.
     */
    int first = 0;
    MusicInfo musicInfo;
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_my_love;
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        // Code 123 is posted only by callNetData, so this case applies a database reload to the
        // adapter and the header count.
        switch (msg.what) {
            case 123:
                adapter.notifyDataSetChanged();
                // The header shows the row count in parentheses, so five rows display (5).
                totalNumTv.setText("全部播放（" + list.size() + "）");
                break;
        }
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // callNetData only posts message 123, so the adapter must be assigned before handleMsg
        // processes it.
        callNetData();

        downLl.setVisibility(View.GONE);
        topTitle.setTitle("最近播放");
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

        adapter = new RecentAdapter(mContext, list);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.more_iv:
                        // Only remote songs open the more-actions popup. The MusicBean carries the
                        // id (songId narrowed to int by the cast), uid, name and singer.
                        PlaySong playSong = list.get(position);
                        boolean isLocal = playSong.realmGet$isLocal();
                        if (!isLocal) {
                            MusicBean musicBean = new MusicBean();
                            musicBean.setId((int) playSong.getSongId());
                            musicBean.setUid(playSong.getUid());
                            musicBean.setName(playSong.getMusicName());
                            musicBean.setSinger_name(playSong.getArtist());
                            new XPopup.Builder(mContext)
                                    .popupPosition(PopupPosition.Bottom)
                                    .hasStatusBarShadow(false)
                                    .asCustom(new MoreMusicPop(RencentActivity.this, 0, musicBean))
                                    .show();
                        } else {
                            // Local songs cannot be acted on, so the user gets a message instead
                            // of the popup.
                            showMessage("本地歌曲无法操作");
                        }
                        break;

                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Converts every row, not just the tapped one, so the service queue is the whole
                // list and position picks the tapped song. Null or empty strings become "", and
                // the duration is parsed back from its string form.
                List<MusicInfo> mp3Infos = new ArrayList<>();
                callNetData();
                for (int i = 0; i <list.size() ; i++) {
                    PlaySong playSong = list.get(i);
                    MusicInfo mInfo = new MusicInfo();
                    mInfo.songId = playSong.getSongId();
                    mInfo.data = !StringUtil.isNullOrEmpty(playSong.getData()) ? playSong.getData() : "";
                    mInfo.cover = !StringUtil.isNullOrEmpty(playSong.getAlbumData()) ? playSong.getAlbumData() : "";
                    mInfo.musicName = !StringUtil.isNullOrEmpty(playSong.getMusicName()) ? playSong.getMusicName() : "";
                    mInfo.artist = !StringUtil.isNullOrEmpty(playSong.getArtist()) ? playSong.getArtist() : "";
                    mInfo.duration = !StringUtil.isNullOrEmpty(playSong.getDuration() + "") ? Long.parseLong(playSong.getDuration() + "") : 0;
                    mInfo.lrc = !StringUtil.isNullOrEmpty(playSong.getLrc()) ? playSong.getLrc() : "";
                    mInfo.islocal = playSong.realmGet$isLocal();
                    mp3Infos.add(mInfo);
                }
                // The queue is handed to the service before play, so the position in the PLAY_MSG
                // intent refers to this new queue.
                playerService.setMp3Infos(mp3Infos,position);
                playerService.setChangePlayList(10);
                play(list.get(position).getData(),position);
            }
        });
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);

        // Registered here and unregistered in onDestroy, so broadcasts are handled only while this
        // activity exists.
        playerReceiver = new PlayerReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.syk.action.UPDATE_ACTION");
        filter.addAction("com.syk.action.MUSIC_CURRENT");
        filter.addAction("com.syk.action.MUSIC_DURATION");
        filter.addAction("com.syk.action.MUSIC_PAUSE");
        filter.addAction("com.syk.action.MUSIC_CONTINUE");
        filter.addAction("com.syk.action.PATH_ERROR");
        registerReceiver(playerReceiver, filter);
        // playerService comes from the singleton, and indatae builds the rotation before any
        // broadcast can start it.
        playerService = PlayerService.getInstance();
        indatae();

        first = PreferencesManager.getInstance().getInt("FIRST", 0);
        if (first == 0) {
            mp3Infos = playerService.getMp3Infos();
            // With an empty queue the bar keeps its layout defaults.
            if (mp3Infos.size() > 0) {
                iniView(mp3Infos.get(0));
            }
        }

        // Each "recent" event reloads the list from the database through callNetData.
        mRxManager.on("recent", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                callNetData();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.down_ll, R.id.play_iv, R.id.next_iv, R.id.gedan_iv, R.id.paly_ll, R.id.play_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.down_ll:
                map = new HashMap<>();
                map.put("data", list);
                UiManager.switcher(mContext, map, SelSongActivity.class);
                break;
            case R.id.play_iv:
                if (playerService != null) {
                    // isPause false means the service is playing, so the tap sends PAUSE_MSG;
                    // otherwise it continues with CONTINUE_MSG.
                    if (!isPause) {//音乐播放
                        intent = new Intent();
                        intent.setAction("com.syk.media.MUSIC_SERVICE");
                        intent.setClass(mContext, PlayerService.class);
                        intent.putExtra("position", mCurrentPosition);
                        intent.putExtra("MSG", AppConstantUtil.PAUSE_MSG);
                        startService(intent);
                    } else {
                        // Until a broadcast or an earlier tap clears isFirst there is nothing to
                        // resume, so the first tap starts the queue's first song with PLAY_MSG.
                        // With no queue it does nothing.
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
            case R.id.gedan_iv:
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
                // Advances first, then checks the bound. With 3 songs at index 2, the tap makes 3,
                // fails the check, resets to 2 and shows a message, and the service is not
                // contacted.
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
            case R.id.paly_ll:
                // nothing to play when the history is empty
                if (list.isEmpty()) {
                    break;
                }
                // This local list shadows the mp3Infos field, so the field keeps the old queue
                // until a broadcast refreshes it.
                List<MusicInfo> mp3Infos = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    PlaySong playSong = list.get(i);
                    MusicInfo mInfo = new MusicInfo();
                    mInfo.songId = playSong.getSongId();
                    mInfo.data = !StringUtil.isNullOrEmpty(playSong.getData()) ? playSong.getData() : "";
                    mInfo.cover = !StringUtil.isNullOrEmpty(playSong.getAlbumData()) ? playSong.getAlbumData() : "";
                    mInfo.musicName = !StringUtil.isNullOrEmpty(playSong.getMusicName()) ? playSong.getMusicName() : "";
                    mInfo.artist = !StringUtil.isNullOrEmpty(playSong.getArtist()) ? playSong.getArtist() : "";
                    mInfo.duration = !StringUtil.isNullOrEmpty(playSong.getDuration() + "") ? Long.parseLong(playSong.getDuration() + "") : 0;
                    mInfo.lrc = !StringUtil.isNullOrEmpty(playSong.getLrc()) ? playSong.getLrc() : "";
                    mInfo.islocal = playSong.realmGet$isLocal();
                    mp3Infos.add(mInfo);
                }
                // Play-all always starts from index 0 of the new queue.
                playerService.setMp3Infos(mp3Infos,0);
                playerService.setChangePlayList(10);
                play(list.get(0).getData(),0);
                break;
            case R.id.play_ll:
                UiManager.switcher(mContext, MusicPlayActivity.class);
                break;
        }
    }


    protected void callNetData() {
        // The query result replaces list, and message 123 lets handleMsg refresh the adapter and
        // the count.
        list = DataBaseUtil.getInstanc().getQueryDataSync(PlaySong.class,"date", 1);
        handler.sendEmptyMessage(123);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(playerReceiver);
    }

    public class PlayerReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if(action.equals("com.syk.action.MUSIC_CURRENT")){
                // On the first progress broadcast the bar is filled from the reported song and the
                // rotation starts if the song is playing. Every progress broadcast then refreshes
                // state and the ring.
                if(isFirst) {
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
                if(musicInfo!=null) {
                    if (musicInfo.duration > 0) {
                        // The ring shows percent played: currentTime 30000 with duration 120000
                        // gives 0.25, so the value is 25. A zero duration skips the division and
                        // shows 0.
                        float v = (float) currentTime / (float) musicInfo.duration;
                        float v1 = (v * 100);
                        progressBarBot.setCurrent((int) v1);
                    } else {
                        progressBarBot.setCurrent(0);
                    }
                }
            }else if(action.equals("com.syk.action.MUSIC_DURATION")){
                // A duration broadcast only hides the loading progress.
                hideProgress();
            }else if(action.equals("com.syk.action.LOADING")){

            }else if(action.equals("com.syk.action.PATH_ERROR")){
                // On a path error the rotation stops, the icon shows the paused state and the user
                // is told playback failed.
                animation.cancel();
                isPause = intent.getBooleanExtra("isPause", false);
                playIv.setImageResource(R.drawable.play_music_no);
                showMessage("歌曲播放失败");
            }else if(action.equals("com.syk.action.MUSIC_PAUSE")){
                animation.cancel();
                isPause = intent.getBooleanExtra("isPause", false);
                playIv.setImageResource(R.drawable.play_music_no);
            }else if(action.equals("com.syk.action.MUSIC_CONTINUE")){
                singerIv.startAnimation(animation);
                isPause = intent.getBooleanExtra("isPause", false);
                playIv.setImageResource(R.drawable.play_music_start);
            }else if(action.equals("com.syk.action.UPDATE_ACTION")){
                // Sent when the song changes: the bar is refilled from the new index, and the
                // rotation restarts only while playing.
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

    public void play(String path,int position) {
        // Builds a PLAY_MSG command whose extras are the url and the queue position.
        Intent intent = new Intent();
        intent.setAction("com.syk.media.MUSIC_SERVICE");
        intent.setClass(mContext, PlayerService.class);
        intent.putExtra("url", path);
        intent.putExtra("position", position);
        intent.putExtra("MSG", AppConstantUtil.PLAY_MSG);
        mContext.startService(intent);
    }


    private void indatae() {
        // Rotates about the view's centre once every 10000 ms at constant speed, restarting
        // forever until cancel is called.
        animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        animation.setDuration(10000);
        animation.setRepeatCount(Animation.INFINITE);// 设置重复次数
        animation.setRepeatMode(Animation.RESTART);
    }

    private void iniView(MusicInfo music) {
        if (music != null) {
            // An empty data path only shows a message; the cover and titles are still filled.
            if(StringUtil.isNullOrEmpty(music.data)){
                showMessage("歌曲播放失败");
            }
            Glides.getInstance().loadCircle(mContext, !StringUtil.isNullOrEmpty(music.getCover()) ? music.getCover() : "", singerIv, R.drawable.default_header);
            String name = music.musicName;
            String artist = music.artist;
            // A missing name or artist shows a placeholder text instead of a blank.
            titleTv.setText(StringUtil.isNullOrEmpty(name) ? "未知" : name);
            contentTv.setText(StringUtil.isNullOrEmpty(artist) ? "未知" : artist);
            // The play icon reflects isPause only when the service exists; otherwise it shows the
            // paused icon.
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
            // A null song clears the titles and shows the paused icon.
            titleTv.setText("");
            contentTv.setText("");
            playIv.setImageResource(R.drawable.play_music_no);
        }
    }


}
