/*
 * Shows the user's liked songs, fetched from a server, together with a mini player bar that drives
 * PlayerService. getData sends the request, and handleMsg refills the shared list that the adapter
 * displays, then switches between the list and the empty view. Tapping a row or the play-all bar
 * turns that list into a MusicInfo queue, hands it to the service and sends a play intent. The bar
 * buttons send pause, continue and next intents. PlayerReceiver takes the service's broadcasts and
 * updates the position, pause state, progress ring and spinning cover. The receiver is registered
 * in onInitView and unregistered in onDestroy.
 */
package com.solvalia.lalifa.ui.mine;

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
import android.widget.RelativeLayout;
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
import com.solvalia.lalifa.ui.home.MusicPlayActivity;
import com.solvalia.lalifa.ui.home.SelSongActivity;
import com.solvalia.lalifa.ui.mine.adapter.MyLoveAdapter;
import com.solvalia.lalifa.ui.mine.mode.MusicBean;
import com.solvalia.lalifa.ui.mine.mode.MyLoveMusicBean;
import com.solvalia.lalifa.ui.mine.mode.MyLoveMusicTopBean;
import com.solvalia.lalifa.utils.PreferencesManager;
import com.solvalia.lalifa.weight.MyTitleView;
import com.solvalia.lalifa.weight.circleprogress.CircleProgressView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen state has two groups: the liked-song rows (list, adapter) and the player bar fields
 * (mp3Infos, mCurrentPosition, isPause, isFirst), which PlayerReceiver overwrites from each
 * service broadcast.
 */
public class MyLoveActivity extends BaseActivity {

    @BindView(R.id.top_title)
    MyTitleView topTitle;
    @BindView(R.id.totalNum_tv)
    TextView totalNumTv;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.list_no_data_imv)
    ImageView listNoDataImv;
    @BindView(R.id.list_no_data_tv)
    TextView listNoDataTv;
    @BindView(R.id.list_no_data_btn)
    TextView listNoDataBtn;
    @BindView(R.id.list_no_data_lay)
    View listNoDataLay;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private MyLoveAdapter adapter;
    /**
     * Rows shown by the adapter. handleMsg clears and refills this same instance, and the click
     * handlers index into it with adapter positions.
     */
    private List<MusicBean> list = new ArrayList<>();
    /**
     * Starts true, so before any broadcast a tap on play_iv takes the start or continue branch
     * instead of pausing. After that it mirrors the isPause extra of each broadcast.
     */
    private boolean isPause = true; // 是否暂停播放
    @BindView(R.id.gedan_iv)
    ImageView gedanIv;
    @BindView(R.id.play_iv)
    ImageView playIv;
    @BindView(R.id.play_ll)
    LinearLayout playLl;
    @BindView(R.id.paly_ll)
    LinearLayout palyLl;
    @BindView(R.id.next_iv)
    ImageView nextIv;
    @BindView(R.id.down_ll)
    LinearLayout downLl;
    @BindView(R.id.singer_iv)
    ImageView singerIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.progressBar_bot)
    CircleProgressView progressBarBot;
    @BindView(R.id.rl)
    RelativeLayout rl;
    /**
     * Stays true until the first MUSIC_CURRENT broadcast or the first tap on play_iv that starts
     * playback. While it is true, that broadcast does a one-time bar setup, and play_iv starts
     * item 0 instead of sending a continue request.
     */
    boolean isFirst = true;

    /**
     * Set from PlayerService.getInstance() in onInitView. Queue reads and writes call it directly,
     * while playback commands go through startService intents.
     */
    public PlayerService playerService;
    /**
     * Queue read back from the service. It is reassigned on every MUSIC_CURRENT and UPDATE_ACTION
     * broadcast and stays null until onInitView or a broadcast sets it, which is why the click
     * handlers check it.
     */
    private List<MusicInfo> mp3Infos;
    private PlayerReceiver mReceiver;
    /**
     * Queue index reported by the service. next_iv also advances it locally before sending its
     * request.
     */
    private int mCurrentPosition;
    MusicInfo musicInfo;
    /**
     * Playback time from the latest MUSIC_CURRENT or UPDATE_ACTION broadcast. It is divided by the
     * song duration to get the progress percent.
     */
    private int currentTime;
    private RotateAnimation animation;
    private Intent intent;
    /**
     * Raw map passed to SelSongActivity, carrying the liked list under the key "data".
     */
    Map map;
    /**
     * Read from the "FIRST" preference in onInitView. Only a value of 0 makes the bar show the
     * service's first queued song at startup.
     */
    int first = 0;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_my_love;
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        // Messages are split by what. Inside each, arg1 2044 matches the tag getData passes to
        // UserApi.getMethod, so replies carrying any other tag get only the progress dialog
        // hidden.
        switch (msg.what) {
            // This branch stops the progress dialog and the refresh animations only. The list and
            // the views keep their previous contents.
            case 4001:
                hideProgress();
                switch (msg.arg1) {
                    case 2044:
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        break;
                }
                break;
            case 4002:
                hideProgress();
                // This branch carries a NewsResponse in obj; its data object is mapped onto
                // MyLoveMusicTopBean below.
                NewsResponse responses = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2044:
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        Map objMap = (Map) responses.getDataObject();
                        MyLoveMusicTopBean myLoveMusicTopBean = GsonUtil.map2Bean(objMap, MyLoveMusicTopBean.class);
                        // If the mapping yields null, list is not cleared and the previous rows
                        // stay, though the count label and the empty view are still recomputed
                        // below.
                        if (myLoveMusicTopBean != null) {
                            list.clear();
                            // Each entry of getInfo adds its getDataMusic bean, in the order the
                            // server returned them. A null or empty info leaves list empty.
                            if (myLoveMusicTopBean.getInfo() != null && myLoveMusicTopBean.getInfo().size() > 0) {
                                for (int i = 0; i < myLoveMusicTopBean.getInfo().size(); i++) {
                                    list.add(myLoveMusicTopBean.getInfo().get(i).getDataMusic());
                                }
                            }
                        }
                        // Example: three liked songs give the label 全部播放（3）, "play all (3)".
                        totalNumTv.setText("全部播放（" + list.size() + "）");
                        adapter.notifyDataSetChanged();
                        // An empty list hides the recycler and shows the no-data layout instead.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views. All the
        // view fields stay null until this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        topTitle.setTitle("我喜欢");
        topTitle.setBgColor(3, this);
        topTitle.setLeftButtonVisibility(View.VISIBLE);
        topTitle.setLeftBackGround(R.drawable.back_black);
        // The back button hides the soft keyboard before finishing, so it does not linger over the
        // previous screen.
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                hintKbTwo();
                finish();
            }
        });
        adapter = new MyLoveAdapter(mContext, list);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(adapter);
        // Only the more_iv child reacts. It opens a bottom MoreMusicPop for that row's bean,
        // passing the constant 2 unchanged.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.more_iv:
                        new XPopup.Builder(mContext)
                                .popupPosition(PopupPosition.Bottom)
                                .hasStatusBarShadow(false)
                                .asCustom(new MoreMusicPop(MyLoveActivity.this, 2, list.get(position)))
                                .show();
                        break;
                }
            }
        });
        // A row tap turns the whole liked list into a fresh MusicInfo queue, not just the tapped
        // song, so next_iv can go on through the rest of the list.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<MusicInfo> mp3Infos = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    MusicBean dataInfoBeans = list.get(i);
                    MusicInfo musicInfo = new MusicInfo();
                    musicInfo.songId = dataInfoBeans.getId();
                    // Null or empty text fields become "" and the duration falls back to 0L, so
                    // these fields are never null in the queue.
                    musicInfo.data = !StringUtil.isNullOrEmpty(dataInfoBeans.getMusic()) ? dataInfoBeans.getMusic() : "";
                    musicInfo.cover = !StringUtil.isNullOrEmpty(dataInfoBeans.getCover()) ? dataInfoBeans.getCover() : "";
                    musicInfo.musicName = !StringUtil.isNullOrEmpty(dataInfoBeans.getName()) ? dataInfoBeans.getName() : "";
                    musicInfo.artist = !StringUtil.isNullOrEmpty(dataInfoBeans.getSinger_name()) ? dataInfoBeans.getSinger_name() : "";
                    musicInfo.duration = !StringUtil.isNullOrEmpty(dataInfoBeans.getDuration() + "") ? dataInfoBeans.getDuration() : 0L;
                    musicInfo.lrc = !StringUtil.isNullOrEmpty(dataInfoBeans.getLrc()) ? dataInfoBeans.getLrc() : "";
                    // Every entry is marked non-local. Its data field holds the same music value
                    // that play later sends as the url extra.
                    musicInfo.islocal = false;
                    mp3Infos.add(musicInfo);
                }

                // The queue and the tapped index reach the service by direct calls before the play
                // intent is sent. The constant 10 for setChangePlayList is passed unchanged.
                playerService.setMp3Infos(mp3Infos, position);
                playerService.setChangePlayList(10);

                // Sends the tapped song's music path with the same index that was used for the
                // queue.
                play(list.get(position).getMusic(), position);
            }
        });
        // Pull-to-refresh reruns getData. Load-more is turned off because getData requests the
        // whole list with no paging parameters.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
        refreshLayout.setEnableLoadMore(false);
        getData();
        // Reloads the list whenever an "addlove" event is posted, so likes changed on other
        // screens show up here.
        mRxManager.on("addlove", new Consumer<String>() {
            @Override
            public void accept(String string) throws Exception {
                getData();
            }
        });

        // Listens for six player actions. The matching unregisterReceiver call is in onDestroy.
        mReceiver = new PlayerReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.syk.action.UPDATE_ACTION");
        filter.addAction("com.syk.action.MUSIC_CURRENT");
        filter.addAction("com.syk.action.MUSIC_DURATION");
        filter.addAction("com.syk.action.MUSIC_PAUSE");
        filter.addAction("com.syk.action.MUSIC_CONTINUE");
        filter.addAction("com.syk.action.PATH_ERROR");
        registerReceiver(mReceiver, filter);

        playerService = PlayerService.getInstance();
        // Builds the cover rotation once, so the receiver can start and cancel the same animation
        // object.
        indatae();
        first = PreferencesManager.getInstance().getInt("FIRST",0);
        if (first ==0) {
            mp3Infos = playerService.getMp3Infos();
            // The queue is shown only when it is non-empty. The bar then displays its first entry,
            // not necessarily the song now playing.
            if (mp3Infos.size() > 0){
                iniView(mp3Infos.get(0));
            }
        }
    }

    private void getData() {
        // Passes the request tag 2044 in both arguments, with no parameters. The reply comes back
        // through handler to handleMsg.
        UserApi.getMethod(handler, mContext, 2044, 2044, null, "http://admin.music-app.example/api/home/musicLike", (BaseActivity) mContext);
    }

    @OnClick({R.id.gedan_iv, R.id.play_iv, R.id.paly_ll, R.id.next_iv, R.id.down_ll, R.id.play_ll, R.id.singer_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.gedan_iv:
                // The queue popup opens only when the service queue is known and non-empty, and it
                // receives mCurrentPosition as the current index.
                if (mp3Infos != null && mp3Infos.size() > 0) {
                    new XPopup.Builder(mContext)
                            .popupPosition(PopupPosition.Bottom)
                            .hasStatusBarShadow(true)
                            .asCustom(new MusicListPop(MyLoveActivity.this, mCurrentPosition, mp3Infos))
                            .show();
                }
                break;
            case R.id.play_iv:
                if (playerService != null) {
                    // While playing, this asks the service to pause the current index. The icon
                    // and animation change only when the MUSIC_PAUSE broadcast arrives.
                    if (!isPause) {
                        //暂停
                        intent = new Intent();
                        intent.setAction("com.syk.media.MUSIC_SERVICE");
                        intent.setClass(mContext, PlayerService.class);
                        intent.putExtra("position", mCurrentPosition);
                        intent.putExtra("MSG", AppConstantUtil.PAUSE_MSG);
                        startService(intent);

                    } else {
                        // On the first tap, before any broadcast has synced state, this starts the
                        // queue's first song from scratch instead of asking to continue.
                        if (isFirst ) {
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
                // Example: with 3 songs and position 2, the index becomes 3, which fails the size
                // check. It is put back to 2 and a "no next song" toast is shown without
                // contacting the service.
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
            case R.id.down_ll:
                map = new HashMap();
                map.put("data", list);
                // Opens SelSongActivity with the current liked rows in the map.
                UiManager.switcher(mContext, map, SelSongActivity.class);
                break;
            case R.id.paly_ll:
                // nothing to play when the list is empty
                if (list.isEmpty()) {
                    break;
                }
                // This local list shadows the field, so the field mp3Infos is updated only by the
                // next broadcast.
                List<MusicInfo> mp3Infos = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    MusicBean dataInfoBeans = list.get(i);
                    MusicInfo musicInfo = new MusicInfo();
                    musicInfo.songId = dataInfoBeans.getId();
                    musicInfo.data = !StringUtil.isNullOrEmpty(dataInfoBeans.getMusic()) ? dataInfoBeans.getMusic() : "";
                    musicInfo.cover = !StringUtil.isNullOrEmpty(dataInfoBeans.getCover()) ? dataInfoBeans.getCover() : "";
                    musicInfo.musicName = !StringUtil.isNullOrEmpty(dataInfoBeans.getName()) ? dataInfoBeans.getName() : "";
                    musicInfo.artist = !StringUtil.isNullOrEmpty(dataInfoBeans.getSinger_name()) ? dataInfoBeans.getSinger_name() : "";
                    musicInfo.duration = !StringUtil.isNullOrEmpty(dataInfoBeans.getDuration() + "") ? dataInfoBeans.getDuration() : 0L;
                    musicInfo.lrc = !StringUtil.isNullOrEmpty(dataInfoBeans.getLrc()) ? dataInfoBeans.getLrc() : "";
                    musicInfo.islocal = false;
                    mp3Infos.add(musicInfo);
                }

                // Play-all always starts the new queue at index 0 and plays the first liked song.
                playerService.setMp3Infos(mp3Infos, 0);
                playerService.setChangePlayList(10);

                play(list.get(0).getMusic(), 0);

                break;
            case R.id.play_ll:
            // Both the bar and the cover open the full player screen.
            case R.id.singer_iv:
                UiManager.switcher(mContext, MusicPlayActivity.class);
                break;
        }
    }

    /**
     * 播放
     *
     * @param path
     */
    public void play(String path, int position) {
        // Builds an explicit intent to PlayerService carrying url, position and PLAY_MSG. The
        // other commands in this class use the same action and class with a different MSG value.
        Intent intent = new Intent();
        intent.setAction("com.syk.media.MUSIC_SERVICE");
        intent.setClass(mContext, PlayerService.class);
        intent.putExtra("url", path);
        intent.putExtra("position", position);
        intent.putExtra("MSG", AppConstantUtil.PLAY_MSG);
        mContext.startService(intent);
    }

    private void indatae() {
        // Rotates from 0 to 360 degrees around the view's own centre, since both pivots are 0.5 of
        // its size.
        animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lin = new LinearInterpolator();//设置动画匀速运动
        animation.setInterpolator(lin);
        animation.setDuration(10000);//设置动画持续周期
        // A repeat count of -1 is Animation.INFINITE, so the cover spins until cancel is called by
        // a pause or error broadcast.
        animation.setRepeatCount(-1);//设置重复次数
        animation.setRepeatMode(Animation.RESTART);
    }

    private void iniView(MusicInfo musicInfo) {
        if (musicInfo != null) {
            // Missing song data only shows a toast; the cover, title and artist are still filled
            // in.
            if (StringUtil.isNullOrEmpty(musicInfo.data)) {
                showMessage("歌曲播放失败");
            }

            Glides.getInstance().loadCircle(mContext, !StringUtil.isNullOrEmpty(musicInfo.getCover()) ? musicInfo.getCover() : "", singerIv, R.drawable.default_header);

            String songName = musicInfo.musicName;
            String authorName = musicInfo.artist;
            // A null or empty name or artist is shown as 未知, "unknown".
            titleTv.setText(StringUtil.isNullOrEmpty(songName) ? "未知" : songName);
            contentTv.setText(StringUtil.isNullOrEmpty(authorName) ? "未知" : authorName);

            // The play icon follows isPause only when the service instance exists; otherwise it
            // always shows the stopped icon.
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
            // A null song blanks the title and artist and shows the stopped icon, leaving the
            // cover image unchanged.
            titleTv.setText("");
            contentTv.setText("");
            playIv.setImageResource(R.drawable.play_music_no);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onInitView, so no broadcast reaches the views after the
        // activity is destroyed.
        unregisterReceiver(mReceiver);
    }

    /**
     * Runs on the main thread for each registered action and translates service state into the
     * bar's views and this activity's fields.
     */
    public class PlayerReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // MUSIC_CURRENT is the periodic progress report. It refreshes position, time and pause
            // state, and recomputes the ring.
            if (action.equals("com.syk.action.MUSIC_CURRENT")) {
                // The first report also fills the bar and starts the spin if playing; this runs
                // only once, because isFirst is cleared.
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

                isPause = intent.getBooleanExtra("isPause", false);
                currentTime = intent.getIntExtra("currentTime", -1);
                mCurrentPosition = intent.getIntExtra("current", -1);
                mp3Infos = playerService.getMp3Infos();
                musicInfo = mp3Infos.get(mCurrentPosition);

                if (musicInfo != null) {
                    // Example: currentTime 30000 and duration 120000 give 0.25, so the ring is set
                    // to 25. A duration of 0 keeps the ring at 0 instead of dividing by zero.
                    if (musicInfo.duration > 0) {
                        float temp = (float) currentTime / (float) musicInfo.duration;
                        float totalPercent = temp * 100;
                        progressBarBot.setCurrent((int) totalPercent);
                    } else {
                        progressBarBot.setCurrent(0);
                    }
                }
            } else if (action.equals("com.syk.action.MUSIC_DURATION")) {
                hideProgress();
            } else if (action.equals("com.syk.action.LOADING")) {
                // loading broadcasts need no handling here
            } else if (action.equals("com.syk.action.PATH_ERROR")) {
                // On a path error the spin stops, the stopped icon shows and a "song failed to
                // play" toast appears.
                animation.cancel();
                isPause = intent.getBooleanExtra("isPause", false);
                playIv.setImageResource(R.drawable.play_music_no);
                showMessage("歌曲播放失败");
            } else if (action.equals("com.syk.action.MUSIC_PAUSE")) {
                // A pause stops the spin and shows the stopped icon.
                animation.cancel();
                isPause = intent.getBooleanExtra("isPause", false);
                playIv.setImageResource(R.drawable.play_music_no);
            } else if (action.equals("com.syk.action.MUSIC_CONTINUE")) {
                // A continue restarts the spin from the beginning and shows the playing icon.
                singerIv.startAnimation(animation);
                isPause = intent.getBooleanExtra("isPause", false);
                playIv.setImageResource(R.drawable.play_music_start);
            } else if (action.equals("com.syk.action.UPDATE_ACTION")) {
                // UPDATE_ACTION reports a song change. It reloads the queue and redraws the whole
                // bar for the new index, restarting the spin only while playing.
                hideProgress();
                mCurrentPosition = intent.getIntExtra("current", -1);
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
}
