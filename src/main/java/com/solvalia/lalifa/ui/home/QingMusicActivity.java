/*
 * Shows a server-fetched song list for the "type" passed in the launching intent, and drives a
 * playback bar through the PlayerService singleton. getData posts a request whose reply comes back
 * through handleMsg and refills the list that the adapter shares. Tapping a song or the play-all
 * row turns every MusicBean into a MusicInfo, hands that list and a start index to the service,
 * then sends a PLAY_MSG intent. PlayerReceiver turns the service's broadcasts into UI state:
 * cover, title, progress ring, play icon and a spinning cover. isPause, isFirst, mCurrentPosition
 * and mp3Infos are shared between the click handlers and the receiver.
 */
package com.solvalia.lalifa.ui.home;

import android.animation.ValueAnimator;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.solvalia.lalifa.ui.common.choosePop.MoreMusicPop;
import com.solvalia.lalifa.ui.common.choosePop.MusicListPop;
import com.solvalia.lalifa.ui.home.adpter.SongAdapter;
import com.solvalia.lalifa.ui.home.mode.HomeSongTopBean;
import com.solvalia.lalifa.ui.mine.mode.MusicBean;
import com.solvalia.lalifa.utils.PreferencesManager;
import com.solvalia.lalifa.weight.MyTitleView;
import com.solvalia.lalifa.weight.circleprogress.CircleProgressView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 轻音乐
 */

public class QingMusicActivity extends BaseActivity {
    @BindView(R.id.top_title)
    MyTitleView topTitle;
    @BindView(R.id.list_no_data_imv)
    ImageView listNoDataImv;
    @BindView(R.id.list_no_data_tv)
    TextView listNoDataTv;
    @BindView(R.id.list_no_data_btn)
    TextView listNoDataBtn;
    @BindView(R.id.list_no_data_lay)
    View listNoDataLay;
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
    @BindView(R.id.progressBar_bot)
    CircleProgressView progressBarBot;
    @BindView(R.id.play_iv)
    ImageView playIv;
    @BindView(R.id.gedan_iv)
    ImageView gedanIv;
    @BindView(R.id.next_iv)
    ImageView nextIv;
    @BindView(R.id.paly_ll)
    LinearLayout palyLl;
    @BindView(R.id.play_ll)
    LinearLayout playLl;
    @BindView(R.id.down_ll)
    LinearLayout downLl;

    /**
     * Built in onInitView on the same list object as the list field, so the list must be changed
     * in place (clear/addAll) for notifyDataSetChanged to show new rows.
     */
    private SongAdapter adapter;
    private Intent intent;
    private RotateAnimation animation;
    public PlayerService playerService;
    /**
     * Snapshot of the service's play queue, re-read from playerService on each broadcast; the next
     * and queue buttons index into it.
     */
    private List<MusicInfo> mp3Infos;
    private PlayerReceiver receiver;
    private List<MusicBean> list = new ArrayList<>();
    /**
     * Copied from the intent extra "type"; it picks the title and is sent to the server as the
     * "type" query value.
     */
    private int jumptype = 0;
    //当前播放进度
    private int currentTime;
    /**
     * Index into mp3Infos as last reported by a broadcast's "current" extra; it is -1 when the
     * extra is missing, which musicAt treats as no track.
     */
    private int mCurrentPosition;
    /**
     * Starts true so that, before any broadcast arrives, the play button takes the start/continue
     * branch rather than sending a pause.
     */
    private boolean isPause = true;
    Map map;
    MusicInfo musicInfo;

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            // This branch carries no payload here; it only stops the refresh spinners and
            // re-evaluates the empty state against whatever list already holds.
            case 4001:
                hideProgress();
                switch (msg.arg1) {
                    case 2039:
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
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
            case 4002:
                hideProgress();
                NewsResponse onceBean = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2039:
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // The response's data object is a generic map, converted to
                        // HomeSongTopBean; its info entries become the rows.
                        HomeSongTopBean bean = GsonUtil.map2Bean((Map<String, Object>) onceBean.getDataObject(), HomeSongTopBean.class);
                        // Cleared before the null checks so that a missing or empty info list
                        // leaves the screen empty rather than showing the previous rows.
                        list.clear();
                        if (bean != null && bean.getInfo() != null && bean.getInfo().size() > 0) {
                            list.addAll(bean.getInfo());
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

    @Override
    protected void onInitView() {
        super.onInitView();
        // Values other than 1 or 2 leave the title unset but still reach the server through
        // getData.
        jumptype = getIntent().getIntExtra("type", 0);
        switch (jumptype) {
            case 1:
                topTitle.setTitle("轻音乐");
                break;
            case 2:
                topTitle.setTitle("常用祷文");
                break;
        }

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

        adapter = new SongAdapter(mContext, list);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(adapter);
        // Only the more_iv child is handled; it opens a bottom MoreMusicPop for the tapped row's
        // MusicBean.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.more_iv:
                        new XPopup.Builder(mContext)
                                .popupPosition(PopupPosition.Bottom)
                                .hasStatusBarShadow(false)
                                .asCustom(new MoreMusicPop(QingMusicActivity.this, 0, list.get(position)))
                                .show();
                        break;
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The whole visible list is converted, not just the tapped row, so the service
                // receives a full queue and the tapped index as its start; missing strings become
                // "" so MusicInfo fields are never null.
                List<MusicInfo> list1 = new ArrayList<>();
                MusicBean songBean;
                MusicInfo musicInfo;
                for (int i = 0; i < list.size(); i++) {
                    songBean = list.get(i);
                    musicInfo = new MusicInfo();
                    musicInfo.songId = songBean.getId();
                    musicInfo.data = !StringUtil.isNullOrEmpty(songBean.getMusic()) ? songBean.getMusic() : "";
                    musicInfo.cover = !StringUtil.isNullOrEmpty(songBean.getCover()) ? songBean.getCover() : "";
                    musicInfo.musicName = !StringUtil.isNullOrEmpty(songBean.getName()) ? songBean.getName() : "";
                    musicInfo.artist = !StringUtil.isNullOrEmpty(songBean.getSinger_name()) ? songBean.getSinger_name() : "";
                    musicInfo.duration = !StringUtil.isNullOrEmpty(songBean.getDuration() + "") ? songBean.getDuration() : 0;
                    musicInfo.lrc = !StringUtil.isNullOrEmpty(songBean.getLrc()) ? songBean.getLrc() : "";
                    musicInfo.islocal = false;
                    list1.add(musicInfo);
                }
                // The queue must be set before play() sends PLAY_MSG, since the intent only
                // carries the URL and index.
                playerService.setMp3Infos(list1,position);
                playerService.setChangePlayList(10);
                play(list.get(position).getMusic(), position);
            }
        });

        // Only pull-to-refresh reloads; the load-more branch in handleMsg is never started from
        // this screen.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });

        getData();
        // The receiver is registered without a handler, so onReceive runs on the main thread and
        // cannot fire before onInitView returns; playerService and the animation are therefore set
        // before any broadcast is handled.
        receiver = new QingMusicActivity.PlayerReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.syk.action.UPDATE_ACTION");
        filter.addAction("com.syk.action.MUSIC_CURRENT");
        filter.addAction("com.syk.action.MUSIC_DURATION");
        filter.addAction("com.syk.action.MUSIC_PAUSE");
        filter.addAction("com.syk.action.MUSIC_CONTINUE");
        filter.addAction("com.syk.action.PATH_ERROR");
        registerReceiver(receiver, filter);
        playerService = PlayerService.getInstance();
        indatae();
        // When the stored "FIRST" value is 0 (also the default), the bar is filled with the
        // service's first queued track before any broadcast arrives.
        first = PreferencesManager.getInstance().getInt("FIRST",0);
        if(first==0){
            mp3Infos = playerService.getMp3Infos();
            if(mp3Infos.size()>0){
                iniView( mp3Infos.get(0));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        // Local map shadows the field of the same name; only "type" is sent.
        map.put("type", jumptype);
        UserApi.getMethod(handler, mContext, 2039, 2039,
                map, "http://admin.musicapp.example/api/pray/top", (BaseActivity) mContext);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_gequ_qing;
    }

    @OnClick({R.id.down_ll, R.id.gedan_iv, R.id.next_iv, R.id.play_iv, R.id.play_ll, R.id.paly_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.paly_ll:
                // Same conversion as the item click, but the queue starts at index 0; with an
                // empty list nothing is sent.
                if (list != null && list.size() > 0) {
                    List<MusicInfo> list1 = new ArrayList<>();
                    MusicBean songBean;
                    MusicInfo musicInfo;
                    for (int i = 0; i < list.size(); i++) {
                        songBean = list.get(i);
                        musicInfo = new MusicInfo();
                        musicInfo.songId = songBean.getId();
                        musicInfo.data = !StringUtil.isNullOrEmpty(songBean.getMusic()) ? songBean.getMusic() : "";
                        musicInfo.cover = !StringUtil.isNullOrEmpty(songBean.getCover()) ? songBean.getCover() : "";
                        musicInfo.musicName = !StringUtil.isNullOrEmpty(songBean.getName()) ? songBean.getName() : "";
                        musicInfo.artist = !StringUtil.isNullOrEmpty(songBean.getSinger_name()) ? songBean.getSinger_name() : "";
                        musicInfo.duration = !StringUtil.isNullOrEmpty(songBean.getDuration() + "") ? songBean.getDuration() : 0;
                        musicInfo.lrc = !StringUtil.isNullOrEmpty(songBean.getLrc()) ? songBean.getLrc() : "";
                        musicInfo.islocal = false;
                        list1.add(musicInfo);
                    }
                    playerService.setMp3Infos(list1,0);
                    playerService.setChangePlayList(10);
                    play(list.get(0).getMusic(), 0);
                }
                break;
            case R.id.play_ll:
                //播放界面
                UiManager.switcher(mContext, MusicPlayActivity.class);
                break;
            case R.id.down_ll:
                // Hands the current rows to SelSongActivity under the "data" key.
                map = new HashMap<>();
                map.put("data", list);
                UiManager.switcher(mContext, map, SelSongActivity.class);
                break;
            case R.id.play_iv:
                if (playerService != null) {
                    // A playing state sends PAUSE_MSG; a paused state either starts the first
                    // queued track (first press, nothing reported yet) or sends CONTINUE_MSG for
                    // mCurrentPosition.
                    if (!isPause) {
                        intent = new Intent();
                        intent.setAction("com.syk.media.MUSIC_SERVICE");
                        intent.setClass(mContext, PlayerService.class);
                        intent.putExtra("position", mCurrentPosition);
                        intent.putExtra("MSG", AppConstantUtil.PAUSE_MSG);
                        startService(intent);
                    } else {
                        if (isFirst) {
                            // With no queue the first press does nothing and isFirst stays true.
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
            case R.id.next_iv:
                if (mp3Infos == null || mp3Infos.isEmpty()) {
                    break;
                }
                // Steps forward and clamps at the end: with 3 tracks at index 2, the index becomes
                // 3, fails the bound, is reset to 2, and a "no next song" message shows. The next
                // MUSIC_CURRENT broadcast overwrites this index with the service's own value.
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
            case R.id.gedan_iv:
                // Opens the queue popup at the current index only when the queue is non-empty.
                if (mp3Infos != null && mp3Infos.size() > 0) {
                    new XPopup.Builder(mContext)
                            .popupPosition(PopupPosition.Bottom)
                            .hasStatusBarShadow(true) //启用状态栏阴影
                            .asCustom(new MusicListPop(QingMusicActivity.this, mCurrentPosition, mp3Infos))
                            .show();
                }
                break;
        }
    }

    /**
     * True until the first play-button start or the first MUSIC_CURRENT broadcast; either one
     * clears it.
     */
    boolean isFirst = true;
    /**
     * Holds the "FIRST" preference read in onInitView.
     */
    int first = 0;
    /**
     * Starts the service with PLAY_MSG, the track URL and its index in the queue set by
     * setMp3Infos; callers set the queue first.
     */
    public void play(String res, int position) {
        Intent intent = new Intent();
        intent.setAction("com.syk.media.MUSIC_SERVICE");   //ACTION
        intent.setClass(mContext, PlayerService.class);
        intent.putExtra("url", res);
        intent.putExtra("position", position);
        intent.putExtra("MSG", AppConstantUtil.PLAY_MSG);
        mContext.startService(intent);
    }

    /**
     * Returns null instead of throwing for a null queue or an out-of-range index, such as -1 from
     * a missing "current" extra or an index left over from a shorter queue.
     */
    private MusicInfo musicAt(List<MusicInfo> infos, int position) {
        if (infos == null || position < 0 || position >= infos.size()) {
            return null;
        }
        return infos.get(position);
    }

    private void indatae() {
        // Spins the cover about its centre once every 10 s with no easing; a repeat count of -1
        // repeats without end. ValueAnimator.RESTART has the same value, 1, as Animation.RESTART.
        // It must exist before any broadcast calls startAnimation or cancel.
        animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        animation.setDuration(10000);// 设置动画持续周期
        animation.setRepeatCount(-1);// 设置重复次数
        animation.setRepeatMode(ValueAnimator.RESTART);//重新从头开始
    }

    /**
     * Fills the bottom bar from one track, or blanks it for null; the play icon follows isPause
     * only while playerService is set.
     */
    private void iniView(MusicInfo musicInfo) {
        if (musicInfo != null) {
            // An empty URL only shows a failure message; the bar is still filled with the track's
            // details.
            if (StringUtil.isNullOrEmpty(musicInfo.data)) {
                showMessage("歌曲播放失败");
            }
            Glides.getInstance().loadCircle(mContext,
                    !StringUtil.isNullOrEmpty(musicInfo.getCover()) ? musicInfo.getCover() : "",
                    singerIv, R.drawable.default_header);
            String name = musicInfo.musicName;
            String singer = musicInfo.artist;
            titleTv.setText(StringUtil.isNullOrEmpty(name) ? "未知" : name);
            contentTv.setText(StringUtil.isNullOrEmpty(singer) ? "未知" : singer);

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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onInitView.
        unregisterReceiver(receiver);
    }

    /**
     * Inner class, so it reads and writes the activity's playback fields and views directly.
     */
    public class PlayerReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("com.syk.action.MUSIC_CURRENT")) {
                // On the first position update, the bar, play icon and spin are set up once;
                // afterwards only the progress ring changes.
                if (isFirst) {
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
                isPause = intent.getBooleanExtra("isPause", false);
                currentTime = intent.getIntExtra("currentTime", -1);
                mCurrentPosition = intent.getIntExtra("current", -1);
                mp3Infos = playerService.getMp3Infos();
                musicInfo = musicAt(mp3Infos, mCurrentPosition);
                if (musicInfo != null) {
                    String totalTime = musicInfo.duration + "";
                    if (!StringUtil.isNullOrEmpty(totalTime)) {
                        // Both values must use the same unit: 45000 of 180000 gives 25. With a
                        // duration of 0 the float division gives NaN or Infinity, which the int
                        // cast turns into 0 or Integer.MAX_VALUE.
                        float r = currentTime / (float) musicInfo.duration * 100;//求出百分比
                        progressBarBot.setCurrent((int) r);
                    } else {
                        progressBarBot.setCurrent(0);

                    }
                }
            } else if (action.equals("com.syk.action.MUSIC_DURATION")) {
                // Only hides the loading indicator; the duration value is not read.
                hideProgress();
            } else if (action.equals("com.syk.action.LOADING")) {
            } else if (action.equals("com.syk.action.PATH_ERROR")) {
                // Stops the spin and shows the stopped icon before reporting the failure.
                animation.cancel();
                isPause = intent.getBooleanExtra("isPause", false);
                playIv.setImageResource(R.drawable.play_music_no);
                showMessage("歌曲播放失败");
            } else if (action.equals("com.syk.action.MUSIC_PAUSE")) {
                animation.cancel();
                isPause = intent.getBooleanExtra("isPause", false);
                playIv.setImageResource(R.drawable.play_music_no);
            } else if (action.equals("com.syk.action.MUSIC_CONTINUE")) {
                // Resumes the spin from the start angle, since startAnimation restarts the
                // animation.
                singerIv.startAnimation(animation);
                isPause = intent.getBooleanExtra("isPause", false);
                playIv.setImageResource(R.drawable.play_music_start);
            } else if (action.equals("com.syk.action.UPDATE_ACTION")) {
                // Track changed: reread the index, time, pause state and queue, redraw the bar,
                // and spin only while playing.
                hideProgress();
                mCurrentPosition = intent.getIntExtra("current", -1);
                currentTime = intent.getIntExtra("currentTime", -1);
                isPause = intent.getBooleanExtra("isPause", false);
                mp3Infos = playerService.getMp3Infos();
                MusicInfo musicInfo = musicAt(mp3Infos, mCurrentPosition);
                iniView(musicInfo);
                if (!isPause) {
                    singerIv.startAnimation(animation);
                }

            }
        }
    }
}
