/*
 * Shows one of four ranking lists, picked by the "type" extra and loaded from a server, together
 * with a mini player bar that controls the shared PlayerService. onInitView reads the type, builds
 * the matching adapter and click handlers, requests the data and registers a receiver for player
 * broadcasts. When the reply for request code 2033 arrives, handleMsg fills the list that belongs
 * to the current type. Playback commands go out as service intents carrying url, position and an
 * MSG code, and PlayerReceiver keeps mCurrentPosition, isPause, the progress ring and the rotating
 * cover in step with what is broadcast. The receiver registered in onInitView is unregistered in
 * onDestroy.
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
import com.solvalia.lalifa.ui.home.adpter.GedanAdapter;
import com.solvalia.lalifa.ui.home.adpter.SingerAdapter3;
import com.solvalia.lalifa.ui.home.adpter.SongAdapter;
import com.solvalia.lalifa.ui.home.mode.RankDetailBean1;
import com.solvalia.lalifa.ui.home.mode.RankDetailBean2;
import com.solvalia.lalifa.ui.home.mode.RankDetailBean3;
import com.solvalia.lalifa.ui.home.mode.SingerBean;
import com.solvalia.lalifa.ui.mine.GedanDetailActivity;
import com.solvalia.lalifa.ui.mine.SingerDetailActivity;
import com.solvalia.lalifa.ui.mine.mode.GedanBean;
import com.solvalia.lalifa.ui.mine.mode.MusicBean;
import com.solvalia.lalifa.utils.PreferencesManager;
import com.solvalia.lalifa.weight.MyTitleView;
import com.solvalia.lalifa.weight.circleprogress.CircleProgressView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RankActivity extends BaseActivity {
    @BindView(R.id.top_title)
    MyTitleView topTitle;
    @BindView(R.id.list_no_data_imv)
    ImageView listNoDataImv;
    @BindView(R.id.list_no_data_tv)
    TextView listNoDataTv;
    @BindView(R.id.list_no_data_btn)
    TextView listNoDataBtn;
    @BindView(R.id.top_rl)
    RelativeLayout topRl;
    @BindView(R.id.totalNum_tv)
    TextView totalNumTv;
    @BindView(R.id.down_ll)
    LinearLayout downLl;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Rows for types 2 and 4. This same instance backs SongAdapter, so handleMsg clears and
     * refills it in place instead of replacing it. The play handlers and the down_ll screen also
     * read it.
     */
    private List<MusicBean> list = new ArrayList<>();
    /**
     * Rows for type 1. It is shared with SingerAdapter3 in the same in-place way.
     */
    private List<SingerBean> singList = new ArrayList<>();
    /**
     * Rows for type 3. It is shared with GedanAdapter in the same in-place way.
     */
    private List<GedanBean> geDanList = new ArrayList<>();
    private SongAdapter adapter;
    private SingerAdapter3 singerAdapter;
    /**
     * Reused by the down_ll click to pass the song list to SelSongActivity.
     */
    Map map;
    private GedanAdapter gedanAdapter;
    /**
     * onInitView creates only the adapter for this value, and handleMsg switches on the same
     * value, so the two switches must keep matching cases. A value outside 1 to 4 gets no adapter
     * and no title.
     */
    private int type = 1;//1是歌手，2是作品，3是歌单,4本周新歌

    //歌手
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
    @BindView(R.id.next_iv)
    ImageView nextIv;
    @BindView(R.id.progressBar_bot)
    CircleProgressView progressBarBot;
    @BindView(R.id.paly_ll)
    LinearLayout palyLl;
    @BindView(R.id.gedan_iv)
    ImageView gedanIv;
    private Intent intent;
    public PlayerService playerService;
    /**
     * Playback position last reported by a broadcast. It is divided by the song duration to set
     * the progress ring.
     */
    private int currentTime;
    /**
     * Index into mp3Infos of the song named in the last broadcast. The next button, the pause and
     * continue intents and the playlist popup all start from it.
     */
    private int mCurrentPosition;
    MusicInfo musicInfo;
    /**
     * Starts true so that the first press of the play button takes the start path instead of
     * sending a pause. Broadcasts overwrite it afterwards.
     */
    private boolean isPause = true;
    private RotateAnimation animation;
    /**
     * Stays true until either the first play press or the first MUSIC_CURRENT broadcast has synced
     * the bar with the service.
     */
    boolean isFirst = true;
    /**
     * Snapshot of the service playlist, read again from playerService on each broadcast that names
     * an index. It can be null until one of those reads happens.
     */
    private List<MusicInfo> mp3Infos;
    private PlayerReceiver receiver;
    /**
     * Read from the preference key FIRST. When it is 0, onInitView fills the bar from the first
     * entry of the current service playlist.
     */
    int first = 0;
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_rank;
    }
    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        // Replies arrive as what 4001 for failure and 4002 for success, with arg1 carrying the
        // request code that getData passed, here 2033. Both paths stop the refresh indicator,
        // otherwise it would keep spinning after a pull to refresh.
        switch (msg.what) {
            case 4001://请求失败
                hideProgress();
                switch (msg.arg1) {
                    case 2033:
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        break;
                }
                break;
            case 4002://请求成功
                hideProgress();
                NewsResponse ne = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2033:
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // The shape of the reply depends on type. Each branch converts the data
                        // map to its own bean class and then notifies the adapter that onInitView
                        // built for that type.
                        switch (type) {
                            case 1://歌手排行榜
                                RankDetailBean1 bean = GsonUtil.map2Bean((Map) ne.getDataObject(), RankDetailBean1.class);
                                // Clearing before adding makes a pull to refresh replace the rows
                                // instead of appending to them. A null bean or empty info leaves
                                // the list empty, and the notify still runs so stale rows
                                // disappear.
                                singList.clear();
                                if (bean!=null&&bean.getInfo()!=null&&bean.getInfo().size()>0){
                                    singList.addAll(bean.getInfo());
                            }
                                singerAdapter.notifyDataSetChanged();
                                break;
                            case 2://作品排行榜
                            // Types 2 and 4 share the song bean class, the list and the adapter.
                            case 4://本周新歌
                                RankDetailBean2 bean2 = GsonUtil.map2Bean((Map) ne.getDataObject(), RankDetailBean2.class);
                                list.clear();
                                if (bean2!=null&&bean2.getInfo()!=null&&bean2.getInfo().size()>0){
                                    list.addAll(bean2.getInfo());
                            }
                                adapter.notifyDataSetChanged();
                                break;
                            case 3:
                                RankDetailBean3 bean3 = GsonUtil.map2Bean((Map) ne.getDataObject(), RankDetailBean3.class);
                                geDanList.clear();
                                if (bean3!=null&&bean3.getInfo()!=null&&bean3.getInfo().size()>0){
                                    geDanList.addAll(bean3.getInfo());
                            }
                                gedanAdapter.notifyDataSetChanged();
                                break;
                        }
                        break;
                }
                break;
            default:
                break;
        }
    }
    @Override
    protected void onInitView() {
        super.onInitView();
        // Defaults to 1 when the caller passes no type. indatae builds the cover animation here,
        // before any broadcast can try to start it.
        type=getIntent().getIntExtra("type",1);
        indatae();
        switch (type){
            case 1://歌手排行榜
                topTitle.setTitle("作者总榜");
                // Only the song ranks (2 and 4) keep topRl visible.
                topRl.setVisibility(View.GONE);
                singerAdapter = new SingerAdapter3(mContext, singList,2);
                recycler.setLayoutManager(new LinearLayoutManager(mContext));
                recycler.setAdapter(singerAdapter);
                singerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Opens the singer detail for the tapped row, passing its id and a fixed
                        // type of 0.
                        Map<String,Object> map=new HashMap<>();
                        map.put("id",singList.get(position).getId());
                        map.put("type",0);
                        UiManager.switcher(mContext,map,SingerDetailActivity.class);
                    }
                });
                break;
            case 2://作品排行榜
                topTitle.setTitle("作品排行");
                adapter = new SongAdapter(mContext, list);
                recycler.setLayoutManager(new LinearLayoutManager(mContext));
                recycler.setAdapter(adapter);
                // Only a tap on the more_iv child opens the bottom MoreMusicPop for that song.
                // Other child clicks are ignored.
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.more_iv:
                                new XPopup.Builder(mContext).popupPosition(PopupPosition.Bottom)
                                        .hasStatusBarShadow(false)
                                        .asCustom(new MoreMusicPop(RankActivity.this,0,list.get(position)))
                                        .show();
                                break;
                        }
                    }
                });
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Converts every row, not just the tapped one, so the service receives the
                        // whole rank as its playlist. Blank text fields become "" and a blank
                        // duration becomes 0. Example: tapping row 3 of 20 hands over all 20 items
                        // and starts at position 3.
                        List<MusicInfo> list1 = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            MusicBean bean = list.get(i);
                            MusicInfo mp3Info = new MusicInfo();
                            mp3Info.songId = bean.getId();
                            mp3Info.data = !StringUtil.isNullOrEmpty(bean.getMusic())?bean.getMusic():"";
                            mp3Info.cover = !StringUtil.isNullOrEmpty(bean.getCover())?bean.getCover():"";
                            mp3Info.musicName = !StringUtil.isNullOrEmpty(bean.getName())?bean.getName():"";
                            mp3Info.artist = !StringUtil.isNullOrEmpty(bean.getSinger_name())?bean.getSinger_name():"";
                            mp3Info.duration = !StringUtil.isNullOrEmpty(""+bean.getDuration())? bean.getDuration():0L;
                            mp3Info.lrc = !StringUtil.isNullOrEmpty(bean.getLrc())?bean.getLrc():"";
                            mp3Info.islocal = false;
                            list1.add(mp3Info);
                        }
                        // The playlist is handed to the service before the PLAY_MSG intent goes
                        // out, so the position that play sends indexes into this new list.
                        playerService.setMp3Infos(list1,position);
                        playerService.setChangePlayList(10);
                        play(list.get(position).getMusic(), position);
                    }
                });
                break;
            case 3://歌单
                topTitle.setTitle("歌单榜");
                topRl.setVisibility(View.GONE);
                gedanAdapter=new GedanAdapter(mContext, geDanList);
                recycler.setLayoutManager(new LinearLayoutManager(mContext));
                recycler.setAdapter(gedanAdapter);
                gedanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The playlist detail screen only needs the id.
                        Map<String,Object> map=new HashMap<>();
                        map.put("id",geDanList.get(position).getId());
                        UiManager.switcher(mContext,map, GedanDetailActivity.class);
                    }
                });
                break;
            case 4://本周新歌
                topTitle.setTitle("本周新歌");
                adapter = new SongAdapter(mContext, list);
                recycler.setLayoutManager(new LinearLayoutManager(mContext));
                recycler.setAdapter(adapter);
                // Same handlers as type 2, repeated for the new-songs rank.
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.more_iv:
                                new XPopup.Builder(mContext).popupPosition(PopupPosition.Bottom)
                                        .hasStatusBarShadow(false)
                                        .asCustom(new MoreMusicPop(RankActivity.this,0,list.get(position)))
                                        .show();
                                break;
                        }
                    }
                });
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        List<MusicInfo> list1 = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            MusicBean bean = list.get(i);
                            MusicInfo mp3Info = new MusicInfo();
                            mp3Info.songId = bean.getId();
                            mp3Info.data = !StringUtil.isNullOrEmpty(bean.getMusic())?bean.getMusic():"";
                            mp3Info.cover = !StringUtil.isNullOrEmpty(bean.getCover())?bean.getCover():"";
                            mp3Info.musicName = !StringUtil.isNullOrEmpty(bean.getName())?bean.getName():"";
                            mp3Info.artist = !StringUtil.isNullOrEmpty(bean.getSinger_name())?bean.getSinger_name():"";
                            mp3Info.duration = !StringUtil.isNullOrEmpty(""+bean.getDuration())? bean.getDuration():0L;
                            mp3Info.lrc = !StringUtil.isNullOrEmpty(bean.getLrc())?bean.getLrc():"";
                            mp3Info.islocal = false;
                            list1.add(mp3Info);
                        }
                        playerService.setMp3Infos(list1,position);
                        playerService.setChangePlayList(10);
                        play(list.get(position).getMusic(), position);
                    }
                });
                break;
        }
        // Title bar setup shared by every type. The back button hides the keyboard before
        // finishing.
        topTitle.setBgColor(2,this);
        topTitle.setLeftButtonVisibility(View.VISIBLE);
        topTitle.setLeftBackGround(R.drawable.back_black);
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                hintKbTwo();
                finish();
            }
        });
        // Only pull to refresh is used; a single request returns the whole rank.
        refreshLayout.setEnableLoadMore(false);
        recycler.setFocusable(false);
        // A pull to refresh re-runs getData with the same type. handleMsg then replaces the rows
        // and stops the indicator.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
        getData();
        // playerService is assigned before the receiver is registered, because the receiver reads
        // it and broadcasts can arrive as soon as registerReceiver returns.
        playerService = PlayerService.getInstance();
        receiver = new PlayerReceiver();
        IntentFilter filter = new IntentFilter();
        // Each of these actions has its own branch in PlayerReceiver.onReceive.
        filter.addAction("com.syk.action.UPDATE_ACTION");
        filter.addAction("com.syk.action.MUSIC_CURRENT");
        filter.addAction("com.syk.action.MUSIC_DURATION");
        filter.addAction("com.syk.action.MUSIC_PAUSE");
        filter.addAction("com.syk.action.MUSIC_CONTINUE");
        filter.addAction("com.syk.action.PATH_ERROR");
        registerReceiver(receiver, filter);

        first = PreferencesManager.getInstance().getInt("FIRST",0);
        // When the stored flag is 0, the bar shows the first song of the current service playlist,
        // so it is not blank before any broadcast arrives.
        if(first == 0) {
            mp3Infos = playerService.getMp3Infos();
            if (mp3Infos.size() > 0) {
                iniView(mp3Infos.get(0));
            }

        }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the BindView fields declared above.
        ButterKnife.bind(this);


    }

    @OnClick({R.id.down_ll, R.id.play_iv, R.id.play_ll, R.id.next_iv, R.id.paly_ll, R.id.gedan_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.down_ll:
                // Passes the current song list to SelSongActivity under the key data.
                map=new HashMap();
                map.put("data", list);
                UiManager.switcher(mContext,map, SelSongActivity.class);
                break;
            case R.id.play_iv:
                if (playerService==null)return;
                // With isPause true the button resumes, otherwise it pauses. On the first press,
                // nothing has been synced from the service yet, so the button plays mp3Infos entry
                // 0 with PLAY_MSG instead of sending CONTINUE. An empty or missing playlist makes
                // the press do nothing.
                if (isPause){
                    if (isFirst) {
                        if (mp3Infos == null || mp3Infos.isEmpty()) {
                            return;
                        }
                        play(mp3Infos.get(0).data, 0);
                        isFirst=false;
                        return;
                    }
                    // continue playback
                    intent = new Intent();
                    // CONTINUE and PAUSE carry only the position. isPause is not changed here; it
                    // changes only when the receiver gets MUSIC_CONTINUE or MUSIC_PAUSE.
                    intent.setAction("com.syk.media.MUSIC_SERVICE");
                    intent.setClass(mContext,PlayerService.class);
                    intent.putExtra("position", mCurrentPosition);
                    intent.putExtra("MSG", AppConstantUtil.CONTINUE_MSG);
                    startService(intent);
                }else {
                    // pause playback
                    intent = new Intent();
                    intent.setAction("com.syk.media.MUSIC_SERVICE");
                    intent.setClass(mContext,PlayerService.class);
                    intent.putExtra("position", mCurrentPosition);
                    intent.putExtra("MSG", AppConstantUtil.PAUSE_MSG);
                    startService(intent);
                }
                break;
            case R.id.play_ll:
                UiManager.switcher(mContext, MusicPlayActivity.class);
                break;
            case R.id.next_iv:
                if (mp3Infos == null || mp3Infos.isEmpty()) {
                    break;
                }
                // Example: with 5 songs at position 4, the step gives 5, which fails the bound
                // check. The index is pulled back to 4 and the "no next song" message shows.
                // Otherwise NEXT_MSG is sent with the new url and position.
                mCurrentPosition=mCurrentPosition+1;
                if (mCurrentPosition<mp3Infos.size()){
                    intent = new Intent();
                    intent.setAction("com.syk.media.MUSIC_SERVICE");
                    intent.setClass(mContext,PlayerService.class);
                    intent.putExtra("url", mp3Infos.get(mCurrentPosition).data);
                    intent.putExtra("position", mCurrentPosition);
                    intent.putExtra("MSG", AppConstantUtil.NEXT_MSG);
                    startService(intent);
                }else {
                    mCurrentPosition=mp3Infos.size()-1;
                    showMessage("没有下一首了");
                    return;
                }
                break;
            case R.id.paly_ll:
                // Play all uses the same conversion as a row tap but starts at position 0. It does
                // nothing when the rank is empty.
                if (list.isEmpty()) {
                    break;
                }
                List<MusicInfo> list1 = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    MusicBean bean = list.get(i);
                    MusicInfo mp3Info = new MusicInfo();
                    mp3Info.songId = bean.getId();
                    mp3Info.data = !StringUtil.isNullOrEmpty(bean.getMusic())?bean.getMusic():"";
                    mp3Info.cover = !StringUtil.isNullOrEmpty(bean.getCover())?bean.getCover():"";
                    mp3Info.musicName = !StringUtil.isNullOrEmpty(bean.getName())?bean.getName():"";
                    mp3Info.artist = !StringUtil.isNullOrEmpty(bean.getSinger_name())?bean.getSinger_name():"";
                    mp3Info.duration = !StringUtil.isNullOrEmpty(""+bean.getDuration())? bean.getDuration():0L;
                    mp3Info.lrc = !StringUtil.isNullOrEmpty(bean.getLrc())?bean.getLrc():"";
                    mp3Info.islocal = false;
                    list1.add(mp3Info);
                }
                playerService.setMp3Infos(list1, 0);
                playerService.setChangePlayList(10);
                play(list.get(0).getMusic(),0);
                break;
            case R.id.gedan_iv:
                // Opens the current service playlist in a bottom popup, passing mCurrentPosition
                // as the current index. It does nothing when there is no snapshot or the snapshot
                // is empty.
                if (mp3Infos==null)return;
                if (mp3Infos.size() > 0) {
                    new XPopup.Builder(mContext).popupPosition(PopupPosition.Bottom).hasStatusBarShadow(true)
                            .asCustom(new MusicListPop(this, mCurrentPosition, mp3Infos))
                            .show();
                }
                break;
        }
    }

    /**
     * Sends the rank type as the only parameter and passes 2033 as the request code, which
     * handleMsg matches in arg1.
     */
    private void getData() {
        Map map = new HashMap<>();
        map.put("type",type);
        UserApi.getMethod(handler, mContext, 2033, 2033, map, "http://admin.rank-service.example/api/music_lib/rankDetail", (BaseActivity) mContext);
    }

    /**
     * Explicit intent to PlayerService with PLAY_MSG, carrying the url and position. Callers that
     * replace the playlist call setMp3Infos first, so that the position fits the new list.
     */
    public void play(String url, int postion) {
        Intent intent = new Intent();
        intent.setAction("com.syk.media.MUSIC_SERVICE");
        intent.setClass(mContext,PlayerService.class);
        intent.putExtra("url", url);
        intent.putExtra("position", postion);
        intent.putExtra("MSG", AppConstantUtil.PLAY_MSG);
        mContext.startService(intent);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onInitView. Without it the receiver would stay registered
        // after the activity is destroyed.
        unregisterReceiver(receiver);
    }

    public class PlayerReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("com.syk.action.MUSIC_CURRENT")) {
                // The first MUSIC_CURRENT after the screen opens adopts whatever the service is
                // already playing: it loads that song into the bar and starts the cover spin if
                // playback is not paused. Later MUSIC_CURRENT broadcasts only refresh the state
                // and the progress.
                if(isFirst) {
                    mCurrentPosition = intent.getIntExtra("current", -1);
                    currentTime = intent.getIntExtra("currentTime", -1);
                    isPause = intent.getBooleanExtra("isPause", false);
                    mp3Infos = playerService.getMp3Infos();
                    // mCurrentPosition indexes the service playlist, so mp3Infos is read again
                    // from playerService before each lookup. This keeps the lookup valid after
                    // another screen swaps the playlist.
                    musicInfo = mp3Infos.get(mCurrentPosition);
                    if (!isPause) {
                        singerIv.startAnimation(animation);
                    }
                    iniView(musicInfo);
                    isFirst=false;
                }
                isPause = intent.getBooleanExtra("isPause", false);
                currentTime = intent.getIntExtra("currentTime", -1);
                mCurrentPosition = intent.getIntExtra("current", -1);
                mp3Infos = playerService.getMp3Infos();
                musicInfo = mp3Infos.get(mCurrentPosition);

                if (musicInfo != null) {
                    if (!StringUtil.isNullOrEmpty(""+musicInfo.duration)) {
                        // Example: currentTime 30000 and duration 120000 give 25, so the ring
                        // shows a quarter. Both values must be in the same unit.
                        float p = (float) currentTime / (float) musicInfo.duration * 100;
                        progressBarBot.setCurrent((int) p);
                    } else {
                        progressBarBot.setCurrent(0);
                    }
                }
            }  else if (action.equals("com.syk.action.MUSIC_DURATION")) {
                // The duration broadcast signals that loading has finished, so the progress dialog
                // is hidden.
                hideProgress();
            }
            else if (action.equals("com.syk.action.LOADING")) {

            }
            else if (action.equals("com.syk.action.PATH_ERROR")) {
                // A failed path is handled like a pause: the spin stops and the icon shows the
                // not-playing image, plus a failure message.
                animation.cancel();
                isPause = intent.getBooleanExtra("isPause", false);
                //更新播放图片
                playIv.setImageResource(R.drawable.play_music_no);
                showMessage("歌曲播放失败");
            } else if (action.equals("com.syk.action.MUSIC_PAUSE")) {
                animation.cancel();
                isPause = intent.getBooleanExtra("isPause", false);
                //更新播放图片
                playIv.setImageResource(R.drawable.play_music_no);
            } else if (action.equals("com.syk.action.MUSIC_CONTINUE")) {
                // Resuming restarts the cover spin from the same animation object that indatae
                // built.
                singerIv.startAnimation(animation);
                isPause = intent.getBooleanExtra("isPause", false);
                //更新播放图片
                playIv.setImageResource(R.drawable.play_music_start);
            } else if (action.equals("com.syk.action.UPDATE_ACTION")) {
                // A song change: the bar is redrawn for the new index, and the spin restarts
                // unless the broadcast says playback is paused.
                hideProgress();
                mCurrentPosition = intent.getIntExtra("current", -1);
                currentTime = intent.getIntExtra("currentTime", -1);
                isPause = intent.getBooleanExtra("isPause", false);
                mp3Infos = playerService.getMp3Infos();
                MusicInfo musicInfo= mp3Infos.get(mCurrentPosition);
                iniView(musicInfo);
                if (!isPause) {
                    singerIv.startAnimation(animation);
                }

            }

        }
    }
    /**
     * One full turn around the image center every 10 seconds at a constant speed, repeating
     * without end. singerIv starts it when playback runs, and the receiver cancels it on pause or
     * a path error.
     */
    private void indatae() {
        // 添加向右（顺时针）旋转的动画效果
       animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // 采用线性插值器，即：该动画是匀速的
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);

        // 设置动画时长
        animation.setDuration(1000 * 10);

        // 设置动画的重复模式，RESTART：正序重复，REVERSE：倒序重复
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);

    }
    /**
     * Fills the bar from musicInfo: a circular cover that falls back to default_header, and the
     * name and artist that fall back to "未知" when blank. A missing data url only shows the failure
     * message; the rest of the bar is still filled. The play icon follows isPause only when
     * playerService exists. A null musicInfo clears both texts and shows the not-playing icon.
     */
    private void iniView(MusicInfo musicInfo) {
        if (musicInfo != null) {
            if (StringUtil.isNullOrEmpty(musicInfo.data)) {
                showMessage("歌曲播放失败");
            }
            Glides.getInstance().loadCircle(mContext, !StringUtil.isNullOrEmpty(musicInfo.getCover()) ? musicInfo.getCover() : "", singerIv, R.drawable.default_header);
            String musicName = musicInfo.musicName;
            String singer = musicInfo.artist;
            titleTv.setText(!StringUtil.isNullOrEmpty(musicName) ? musicName : "未知");
            contentTv.setText(StringUtil.isNullOrEmpty(singer) ? "未知" : singer);
            if (playerService!=null){
                if (!isPause) {
                    playIv.setImageResource(R.drawable.play_music_start);
                } else {
                    playIv.setImageResource(R.drawable.play_music_no);
                }
            }else {
                playIv.setImageResource(R.drawable.play_music_no);
            }

        } else {
            titleTv.setText("");
            contentTv.setText("");
            playIv.setImageResource(R.drawable.play_music_no);
        }
    }

}
