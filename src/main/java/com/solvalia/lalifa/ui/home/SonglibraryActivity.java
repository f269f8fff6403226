/*
 * Shows one song list, fetched page by page, and drives a mini player bar tied to the shared
 * PlayerService. onInitView reads the intent extras, wires the adapter, the refresh callbacks and
 * a broadcast receiver, then requests the first page. The network reply comes back through
 * handleMsg, which fills list and switches between the recycler and the empty layout. Tapping a
 * row or play-all turns list into MusicInfo entries, hands them to the service and sends a play
 * command as a service intent. The service answers with broadcasts that PlayerReceiver uses to
 * update mCurrentPosition, isPause, mp3Infos and the progress ring, so the bar's controls act on
 * the state the service last reported.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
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
import com.solvalia.lalifa.ui.home.mode.HomeTuijianTopBean;
import com.solvalia.lalifa.ui.mine.mode.MusicBean;
import com.solvalia.lalifa.utils.PreferencesManager;
import com.solvalia.lalifa.weight.MyTitleView;
import com.solvalia.lalifa.weight.circleprogress.CircleProgressView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SonglibraryActivity extends BaseActivity {
    @BindView(R.id.singer_iv)
    ImageView singerIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.play_iv)
    ImageView playIv;
    @BindView(R.id.play_ll)
    LinearLayout playLl;
    @BindView(R.id.progressBar_bot)
    CircleProgressView progressBarBot;
    @BindView(R.id.next_iv)
    ImageView nextIv;
    @BindView(R.id.gedan_iv)
    ImageView gedanIv;
    public PlayerService playerService;
    @BindView(R.id.top_title)
    MyTitleView topTitle;
    @BindView(R.id.totalNum_tv)
    TextView totalNumTv;
    @BindView(R.id.play_all_ll)
    LinearLayout playAllLl;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.list_no_data_btn)
    TextView listNoDataBtn;
    @BindView(R.id.list_no_data_imv)
    ImageView listNoDataImv;
    @BindView(R.id.list_no_data_tv)
    TextView listNoDataTv;
    @BindView(R.id.list_no_data_lay)
    View listNoDataLay;
    private SongAdapter adapter;
    /**
     * Backing list shared with SongAdapter by reference, so handleMsg changes it in place and then
     * notifies the adapter instead of replacing it.
     */
    private List<MusicBean> list = new ArrayList<>();
    private Intent intent;
    /**
     * Endless rotation for the cover image, built once in indatae, then started and cancelled by
     * the receiver as playback state changes.
     */
    private RotateAnimation animation;
    private int currentTime;
    /**
     * Index into mp3Infos as last reported by the service; next_iv also advances it locally before
     * the service answers.
     */
    private int mCurrentPosition;
    /**
     * Starts true so the first play_iv tap takes the play or continue branch; every broadcast that
     * carries an isPause extra overwrites it.
     */
    private boolean isPause = true;
    MusicInfo musicInfo;
    /**
     * While true, play_iv plays entry 0 instead of sending a continue command; it turns false
     * after that first play or after the first MUSIC_CURRENT broadcast that resolves a track.
     */
    boolean isFirst = true;
    /**
     * Playlist snapshot read from playerService. It is refreshed on each position broadcast and
     * stays null until one arrives, unless the stored FIRST value is 0 at start.
     */
    private List<MusicInfo> mp3Infos;
    private PlayerReceiver playerReceiver;
    private int id;
    private String name;
    int first = 0;
    /**
     * One-based page number sent to the API. If it is 1 when a reply arrives, the list is replaced
     * instead of appended.
     */
    private int pageIndex = 1;
    Map map;
    /**
     * A value of 0 loads through getData with the category id; any other value uses getData1,
     * which sends no category.
     */
    private int type;

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4002:
                hideProgress();
                final NewsResponse response = (NewsResponse) msg.obj;
                if (msg.arg1 == 2036) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // The response data is a loose Map that GsonUtil converts to
                    // HomeTuijianTopBean. A null bean or an empty music_info adds nothing.
                    final HomeTuijianTopBean bean = GsonUtil.map2Bean((Map) response.getDataObject(), HomeTuijianTopBean.class);
                    if (pageIndex == 1) {//表示刷新
                        // Clearing only on page 1 makes load-more append: page 2 adds its rows
                        // after the rows of page 1.
                        list.clear();
                    }
                    if (bean != null) {
                        if (bean.getMusic_info() != null && bean.getMusic_info().size() > 0) {
                            list.addAll(bean.getMusic_info());
                        }
                    }

                    // The label counts the rows loaded so far, not a total reported by the server.
                    totalNumTv.setText("全部播放（" + list.size() + "）");
                    adapter.notifyDataSetChanged();

                    if (list != null && list.size() > 0) {
                        recycler.setVisibility(View.VISIBLE);
                        listNoDataLay.setVisibility(View.GONE);
                    } else {
                        recycler.setVisibility(View.GONE);
                        listNoDataLay.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 4001:
                hideProgress();
                if (msg.arg1 == 2036) {
                    // Undoes the increment made by onLoadMore, so the next attempt asks for the
                    // same page again: 2 goes back to 1, and page 1 is never lowered.
                    if (pageIndex > 1) {
                        pageIndex--;
                    }
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // Rows that are already loaded stay visible; the empty layout shows only when
                    // nothing is loaded.
                    if (list != null && list.size() > 0) {
                        recycler.setVisibility(View.VISIBLE);
                        listNoDataLay.setVisibility(View.GONE);
                    } else {
                        recycler.setVisibility(View.GONE);
                        listNoDataLay.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the onViewClicked handler to this activity's layout.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_gequ_library;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // The animation is built before anything can start it, and the extras are read before the
        // title and the loaders use name, id and type.
        indatae();
        name = getIntent().getStringExtra("name");
        // id falls back to 0 when the extra is absent and is sent as cate_id only by getData.
        id = getIntent().getIntExtra("id", 0);
        type = getIntent().getIntExtra("type", 0);
        topTitle.setTitle(name);
        topTitle.setBgColor(2, this);
        topTitle.setLeftButtonVisibility(0);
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
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Only the more_iv child is handled; it opens a bottom MoreMusicPop for the tapped
                // row.
                switch (view.getId()) {
                    case R.id.more_iv:
                        new XPopup.Builder(mContext)
                                .popupPosition(PopupPosition.Bottom)
                                .hasStatusBarShadow(false)
                                .asCustom(new MoreMusicPop(SonglibraryActivity.this, 0, list.get(position)))
                                .show();
                        break;
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rebuilds the whole loaded list as a service playlist in the same order, so the
                // tapped position is also the playlist index. Null or empty text fields become
                // empty strings before they reach the service.
                List<MusicInfo> mp3Infos = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    MusicBean bean = list.get(i);
                    MusicInfo info = new MusicInfo();
                    info.songId = bean.getId();
                    info.data = StringUtil.isNullOrEmpty(bean.getMusic()) ? "" : bean.getMusic();
                    info.cover = StringUtil.isNullOrEmpty(bean.getCover()) ? "" : bean.getCover();
                    info.musicName = StringUtil.isNullOrEmpty(bean.getName()) ? "" : bean.getName();
                    info.artist = StringUtil.isNullOrEmpty(bean.getSinger_name()) ? "" : bean.getSinger_name();
                    info.duration = StringUtil.isNullOrEmpty(bean.getDuration() + "") ? 0L : bean.getDuration();
                    info.lrc = StringUtil.isNullOrEmpty(bean.getLrc()) ? "" : bean.getLrc();
                    info.islocal = false;
                    mp3Infos.add(info);
                }
                playerService.setMp3Infos(mp3Infos, position);
                playerService.setChangePlayList(10);
                play(list.get(position).getMusic(), position);
            }
        });
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
            }
        });
        // The shared instance from getInstance is the one the click handlers feed playlists into
        // and the receiver reads mp3Infos from.
        playerService = PlayerService.getInstance();
        /**动态注册广播接收器*/
        playerReceiver = new PlayerReceiver();
        /**实例化过滤器并设置要过滤的广播*/
        IntentFilter intentFilter = new IntentFilter();
        // Each registered action has a matching branch in PlayerReceiver.onReceive.
        intentFilter.addAction("com.syk.action.UPDATE_ACTION");
        intentFilter.addAction("com.syk.action.MUSIC_CURRENT");
        intentFilter.addAction("com.syk.action.MUSIC_DURATION");
        intentFilter.addAction("com.syk.action.MUSIC_PAUSE");
        intentFilter.addAction("com.syk.action.MUSIC_CONTINUE");
        intentFilter.addAction("com.syk.action.PATH_ERROR");
        /**注册广播接收器*/
        registerReceiver(playerReceiver, intentFilter);
        // When the stored FIRST value is 0, the bar is filled at once from the first entry of the
        // service playlist, before any broadcast arrives. An empty playlist leaves the bar as laid
        // out.
        first = PreferencesManager.getInstance().getInt("FIRST", 0);
        if (first == 0) {
            mp3Infos = playerService.getMp3Infos();
            if (mp3Infos.size() > 0) {
                iniView(mp3Infos.get(0));
            }
        }
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes handleMsg clear the list before adding the reply.
                pageIndex = 1;
                if (type == 0) {
                    getData();
                } else {
                    getData1();
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances the page before the request; the 4001 branch of handleMsg moves it
                // back.
                pageIndex++;
                if (type == 0) {
                    getData();
                } else {
                    getData1();
                }
            }
        });
        // Initial load, routed by type in the same way as the refresh and load-more callbacks.
        if (type == 0) {
            getData();
        } else {
            getData1();
        }
    }

    @OnClick({R.id.play_ll, R.id.play_iv, R.id.next_iv, R.id.gedan_iv, R.id.play_all_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.play_ll:
                UiManager.switcher(mContext, MusicPlayActivity.class);
                break;
            case R.id.play_iv:
                if (playerService != null) {
                    if (isPause) {
                        // With no position reported yet there is nothing to resume, so the first
                        // playlist entry plays from the start. With no playlist the tap does
                        // nothing.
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
                    } else {
                        // While playing, the tap sends a pause; the icon changes when MUSIC_PAUSE
                        // comes back.
                        intent = new Intent();
                        intent.setAction("com.syk.media.MUSIC_SERVICE");
                        intent.setClass(mContext, PlayerService.class);
                        intent.putExtra("position", mCurrentPosition);
                        intent.putExtra("MSG", AppConstantUtil.PAUSE_MSG);
                        startService(intent);
                    }
                }
                break;
            case R.id.next_iv:
                if (mp3Infos == null || mp3Infos.isEmpty()) {
                    break;
                }
                // Example: with 3 entries at position 2 the index becomes 3, fails the bound
                // check, is reset to 2 and a no-next message shows. Otherwise the new index and
                // its url go to the service with NEXT_MSG.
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
                // The popup receives the current index together with the playlist, and nothing
                // opens while the playlist is empty.
                if (mp3Infos != null && mp3Infos.size() > 0) {
                    new XPopup.Builder(mContext)
                            .popupPosition(PopupPosition.Bottom)
                            .hasStatusBarShadow(true)
                            .asCustom(new MusicListPop(this, mCurrentPosition, mp3Infos))
                            .show();
                }
                break;
            case R.id.more_ll:
                map = new HashMap<>();
                // The whole loaded list travels to SelSongActivity under the key data.
                map.put("data", list);
                UiManager.switcher(mContext, map, SelSongActivity.class);
                break;
            case R.id.play_all_ll:
                // Same conversion as the row tap, but playback always starts at index 0; an empty
                // list does nothing.
                if (list != null && list.size() > 0) {
                    List<MusicInfo> mp3Infos = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        MusicBean bean = list.get(i);
                        MusicInfo info = new MusicInfo();
                        info.songId = bean.getId();
                        info.data = StringUtil.isNullOrEmpty(bean.getMusic()) ? "" : bean.getMusic();
                        info.cover = StringUtil.isNullOrEmpty(bean.getCover()) ? "" : bean.getCover();
                        info.musicName = StringUtil.isNullOrEmpty(bean.getName()) ? "" : bean.getName();
                        info.artist = StringUtil.isNullOrEmpty(bean.getSinger_name()) ? "" : bean.getSinger_name();
                        info.duration = StringUtil.isNullOrEmpty(bean.getDuration() + "") ? 0L : bean.getDuration();
                        info.lrc = StringUtil.isNullOrEmpty(bean.getLrc()) ? "" : bean.getLrc();
                        info.islocal = false;
                        mp3Infos.add(info);
                    }
                    playerService.setMp3Infos(mp3Infos, 0);
                    playerService.setChangePlayList(10);
                    play(list.get(0).getMusic(), 0);
                }
                break;
        }
    }

    public void play(String url, int position) {
        // Callers set the playlist with setMp3Infos first, so position refers to that playlist.
        // The url and PLAY_MSG travel together in one intent.
        Intent intent = new Intent();
        intent.setAction("com.syk.media.MUSIC_SERVICE");
        intent.setClass(mContext, PlayerService.class);
        intent.putExtra("url", url);
        intent.putExtra("position", position);
        intent.putExtra("MSG", AppConstantUtil.PLAY_MSG);
        mContext.startService(intent);
    }

    private void indatae() {
        // One full 0 to 360 degree turn around the image centre every 10000 ms. It is linear, so
        // each turn keeps the same speed, and it repeats forever because -1 equals
        // Animation.INFINITE and RESTART begins each turn again at 0.
        animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lin = new LinearInterpolator();//不停顿
        animation.setInterpolator(lin);
        animation.setDuration(10000);// 动画执行时间
        animation.setRepeatCount(-1);
        animation.setRepeatMode(Animation.RESTART);
    }

    /**
     * 界面
     *
     * @param mp3Info
     */
    private void iniView(MusicInfo mp3Info) {
        // Fills the bar from one track: the cover as a circle with default_header as fallback, and
        // the title and artist or a placeholder. A track without a data url still fills the bar
        // but shows a failure message. Null clears both texts and shows the paused icon.
        if (mp3Info != null) {
            if (StringUtil.isNullOrEmpty(mp3Info.data)) {
                showMessage("歌曲播放失败");
            }
            Glides.getInstance().loadCircle(mContext, !StringUtil.isNullOrEmpty(mp3Info.getCover()) ? mp3Info.getCover() : "", singerIv, R.drawable.default_header);
            String title = mp3Info.musicName;
            String content = mp3Info.artist;
            titleTv.setText(StringUtil.isNullOrEmpty(title) ? "未知" : title);
            contentTv.setText(StringUtil.isNullOrEmpty(content) ? "未知" : content);
            // The play icon follows isPause only while playerService is set; otherwise the paused
            // icon is shown.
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
        // Removes the receiver registered in onInitView. Both happen once per activity instance.
        unregisterReceiver(playerReceiver);
    }

    /**
     * -------------------------------------播放信息接收广播--------------
     */
    public class PlayerReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("com.syk.action.MUSIC_CURRENT")) {
                //当歌曲从播放页退出时 在从进入的时候
                if (isFirst) {
                    mCurrentPosition = intent.getIntExtra("current", -1);
                    currentTime = intent.getIntExtra("currentTime", -1);
                    isPause = intent.getBooleanExtra("isPause", false);
                    mp3Infos = playerService.getMp3Infos();
                    // musicAt returns null for the -1 default or any index outside the playlist,
                    // and the branch then stops.
                    musicInfo = musicAt(mCurrentPosition);
                    if (musicInfo == null) {
                        return;
                    }
                    if (!isPause) {//播放
                        singerIv.startAnimation(animation);
                    }
                    iniView(musicInfo);
                    isFirst = false;
                }
                isPause = intent.getBooleanExtra("isPause", false);
                currentTime = intent.getIntExtra("currentTime", -1);
                mCurrentPosition = intent.getIntExtra("current", -1);
                mp3Infos = playerService.getMp3Infos();
                musicInfo = musicAt(mCurrentPosition);
                if (musicInfo != null) {
                    if (musicInfo.duration > 0) {
                        // Percentage of the duration: currentTime 30000 with duration 120000 gives
                        // 25. The float cast avoids integer division, which would give 0 here.
                        float rate = (float) currentTime / musicInfo.duration * 100;
                        progressBarBot.setCurrent((int) rate);
                    } else {
                        progressBarBot.setCurrent(0);
                    }
                }
            } else if (action.equals("com.syk.action.MUSIC_DURATION")) {
                hideProgress();
            } else if (action.equals("com.syk.action.LOADING")) {
                // loading broadcasts need no UI update here
            } else if (action.equals("com.syk.action.PATH_ERROR")) {
                // A path error stops the spin, stores the reported pause state and shows the
                // paused icon with a failure message.
                animation.cancel();
                isPause = intent.getBooleanExtra("isPause", false);
                playIv.setImageResource(R.drawable.play_music_no);
                showMessage("歌曲播放失败");
            } else if (action.equals("com.syk.action.MUSIC_PAUSE")) {
                animation.cancel();
                isPause = intent.getBooleanExtra("isPause", false);
                playIv.setImageResource(R.drawable.play_music_no);
            } else if (action.equals("com.syk.action.MUSIC_CONTINUE")) {
                // Continuing restarts the spin from its first frame and switches to the playing
                // icon.
                singerIv.startAnimation(animation);
                isPause = intent.getBooleanExtra("isPause", false);
                playIv.setImageResource(R.drawable.play_music_start);
            } else if (action.equals("com.syk.action.UPDATE_ACTION")) { // 从service传回来
                hideProgress();
                // Full redraw like the first MUSIC_CURRENT tick, but on every UPDATE_ACTION
                // broadcast whatever isFirst holds.
                mCurrentPosition = intent.getIntExtra("current", -1);
                currentTime = intent.getIntExtra("currentTime", -1);
                isPause = intent.getBooleanExtra("isPause", false);
                mp3Infos = playerService.getMp3Infos();
                MusicInfo mp3Info = musicAt(mCurrentPosition);
                if (mp3Info == null) {
                    return;
                }
                iniView(mp3Info);
                if (!isPause) {//播放
                    singerIv.startAnimation(animation);
                }
            }
        }
    }

    private MusicInfo musicAt(int position) {
        // Guards each playlist lookup: a null playlist or an index outside 0 to size minus 1 gives
        // null, so callers skip the redraw instead of throwing.
        if (mp3Infos == null || position < 0 || position >= mp3Infos.size()) {
            return null;
        }
        return mp3Infos.get(position);
    }

    private void getData() {
        // Asks for the current page of the category with a limit of 1000. UserApi posts the reply
        // to handler tagged 2036, which handleMsg checks in arg1.
        final Map<String, Object> params = new HashMap<>();
        params.put("cate_id", id);
        params.put("page", pageIndex);
        params.put("limit", 1000);
        UserApi.getMethod(handler, mContext, 2036, 2036, params, "http://admin.songlibrary.example/api/music_lib/musicHouse",
                (BaseActivity) mContext);
    }

    private void getData1() {
        // Same request without cate_id, sent to the second endpoint that is used when type is not
        // 0.
        final Map<String, Object> params = new HashMap<>();
        params.put("page", pageIndex);
        params.put("limit", 1000);
        UserApi.getMethod(handler, mContext, 2036, 2036, params, "http://admin.songlibrary.example/api/music_lib/musicTop",
                (BaseActivity) mContext);
    }
}
