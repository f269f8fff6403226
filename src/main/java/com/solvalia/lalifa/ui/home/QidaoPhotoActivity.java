/*
 * Shows two grids of images fetched from a server, plus a mini music bar that controls
 * PlayerService and mirrors its state. onInitView builds adapters over list1 and list2 and calls
 * getData. The response comes back through handleMsg, which refills the lists in place and
 * notifies the adapters. Pull-to-refresh and the "collect" event run getData again. Play, pause
 * and next taps send startService intents carrying a MSG code. PlayerReceiver receives the
 * service's broadcasts and updates the shared fields mCurrentPosition, isPause, mp3Infos and
 * musicInfo, along with the bar's icon, progress ring and rotating cover.
 */
package com.solvalia.lalifa.ui.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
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
import com.lzy.imagepicker.view.GridSpacingItemDecoration;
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
import com.solvalia.lalifa.ui.home.adpter.HomeQidaoPhotoAdapter;
import com.solvalia.lalifa.ui.home.adpter.HomeQidaoPhotoAdapter1;
import com.solvalia.lalifa.ui.home.mode.PhotoDetailBean;
import com.solvalia.lalifa.ui.home.mode.PhotoDetailBean1;
import com.solvalia.lalifa.ui.home.mode.QidaoPhotoBean;
import com.solvalia.lalifa.ui.home.mode.QidaoTopBean;
import com.solvalia.lalifa.utils.PreferencesManager;
import com.solvalia.lalifa.weight.MyTitleView;
import com.solvalia.lalifa.weight.circleprogress.CircleProgressView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QidaoPhotoActivity extends BaseActivity {

    /**
     * The generated QidaoPhotoActivity_ViewBinding assigns these fields directly, so they must
     * stay non-private and non-final.
     */
    @BindView(R.id.top_title)
    MyTitleView topTitle;
    @BindView(R.id.recycler1)
    RecyclerView recycler1;
    @BindView(R.id.recycler2)
    RecyclerView recycler2;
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
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.next_iv)
    ImageView nextIv;
    @BindView(R.id.progressBar_bot)
    CircleProgressView progressBarBot;

    /**
     * Each adapter keeps a reference to its list, and the lists are only cleared and refilled,
     * never replaced, so notifyDataSetChanged shows the new contents.
     */
    private HomeQidaoPhotoAdapter1 adapter1;
    private HomeQidaoPhotoAdapter adapter2;
    /**
     * list1 holds at most one entry, the first collected item that has an image. list3 holds an
     * image and id for every collected item that has one, and is handed to the detail screen on
     * click.
     */
    private List<PhotoDetailBean1> list1 = new ArrayList<>();
    private List<QidaoPhotoBean> list2 = new ArrayList<>();
    private List<PhotoDetailBean> list3 = new ArrayList<>();
    /**
     * Rebuilt as a new HashMap on each grid click, so extras from an earlier click never carry
     * over.
     */
    Map map;
    public PlayerService playerService;
    private RotateAnimation animation;
    /**
     * Index into mp3Infos, set from the service's "current" extra and advanced by the next button.
     */
    private int mCurrentPosition;
    private int currentTime;
    /**
     * Starts true, so the first play tap takes the start-or-resume branch rather than sending a
     * pause.
     */
    private boolean isPause = true;
    private List<MusicInfo> mp3Infos;
    private PlayerReceiver playerReceiver;
    /**
     * True until the first MUSIC_CURRENT broadcast is handled or the first play tap starts the
     * first track. While true, a play tap sends PLAY_MSG for track 0 instead of CONTINUE_MSG.
     */
    boolean isFirst = true;
    private Intent intent;
    /**
     * Read from the "FIRST" preference; when it is 0, onInitView fills the bar from the service's
     * first track without starting playback.
     */
    int first = 0;
    MusicInfo musicInfo;


    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        // The existing comments mark 4002 as success and 4001 as failure; arg1 carries the 2040
        // code that getData passes to the request.
        switch (msg.what) {
            // request succeeded
            case 4002:
                hideProgress();
                NewsResponse response = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2040:
                        // Both indicators are stopped, even though load-more is disabled in
                        // onInitView.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // The response's data object is a Map converted to QidaoTopBean. If the
                        // conversion gives null, all three lists keep their previous contents.
                        QidaoTopBean bean = GsonUtil.map2Bean((Map) response.getDataObject(),
                                QidaoTopBean.class);
                        if (bean != null) {
                            // Clearing before refilling makes a refresh replace the grids rather
                            // than append to them.
                            list1.clear();
                            list2.clear();
                            list3.clear();
                            if (bean.getInfo() != null && bean.getInfo().size() > 0) {
                                list2.addAll(bean.getInfo());
                            }
                            if (bean.getCollect_info() != null && bean.getCollect_info().size() > 0) {
                                // Stops at the first collected item with a non-null image. For
                                // collect_info [no image, A, B], list1 becomes [A].
                                for (int j = 0; j < bean.getCollect_info().size(); j++) {
                                    if (bean.getCollect_info().get(j).getImage() != null) {
                                        list1.add(bean.getCollect_info().get(j));
                                        break;
                                    }
                                }
                                // Second pass over the same data: with the example above, list3
                                // gets the image and id of A and then B, and the item without an
                                // image is skipped.
                                for (int j = 0; j < bean.getCollect_info().size(); j++) {
                                    PhotoDetailBean bean1 = new PhotoDetailBean();
                                    if (bean.getCollect_info().get(j).getImage() != null) {
                                        bean1.setImage(bean.getCollect_info().get(j).getImage().getImage());
                                        bean1.setId(bean.getCollect_info().get(j).getImage().getId());
                                        list3.add(bean1);
                                    }
                                }
                            }
                            // There is no adapter for list3; it is only read when the collection
                            // item is tapped.
                            adapter1.notifyDataSetChanged();
                            adapter2.notifyDataSetChanged();
                        }
                        break;
                    default:
                        break;
                }
                break;
            // request failed
            case 4001:
                hideProgress();
                // A failed request only stops the refresh indicators, so the grids keep whatever
                // they showed before.
                switch (msg.arg1) {
                    case 2040:
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        break;
                    default:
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
        topTitle.setTitle("祈祷圣像");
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
        // Both grids use three columns with spacing 30 and edge spacing enabled.
        adapter1 = new HomeQidaoPhotoAdapter1(mContext, list1);
        recycler1.setLayoutManager(new GridLayoutManager(mContext, 3));
        recycler1.addItemDecoration(new GridSpacingItemDecoration(3, 30, true));
        recycler1.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Type 0 opens the detail screen for the collection; the map carries the list3
                // object itself, which a later refresh clears and refills.
                map = new HashMap();
                map.put("type", 0);
                map.put("title", "我的收藏");
                map.put("data", list3);
                UiManager.switcher(mContext, map, PhotoDetailActivity.class);
            }
        });
        adapter2 = new HomeQidaoPhotoAdapter(mContext, list2);
        recycler2.setLayoutManager(new GridLayoutManager(mContext, 3));
        recycler2.addItemDecoration(new GridSpacingItemDecoration(3, 30, true));
        recycler2.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Type 1 passes the tapped category's name and its own image list, indexed by the
                // clicked position.
                map = new HashMap();
                map.put("type", 1);
                map.put("title", list2.get(i).getName());
                map.put("data", list2.get(i).getImage());
                UiManager.switcher(mContext, map, PhotoDetailActivity.class);
            }
        });
        // Only pull-down refresh is active; each pull re-runs the same request.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
        getData();
        // Registered here and unregistered in onDestroy. Only the six actions added to the filter
        // reach PlayerReceiver.
        playerReceiver = new PlayerReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.syk.action.UPDATE_ACTION");
        filter.addAction("com.syk.action.MUSIC_CURRENT");
        filter.addAction("com.syk.action.MUSIC_DURATION");
        filter.addAction("com.syk.action.MUSIC_PAUSE");
        filter.addAction("com.syk.action.MUSIC_CONTINUE");
        filter.addAction("com.syk.action.PATH_ERROR");
        registerReceiver(playerReceiver, filter);
        //实例化服务
        playerService = PlayerService.getInstance();
        indatae();

        first = PreferencesManager.getInstance().getInt("FIRST", 0);
        // Shows the first track's title, artist and cover without playing it; isPause is still
        // true here, so the play icon shows the stopped state.
        if (first == 0) {
            mp3Infos = playerService.getMp3Infos();
            if (mp3Infos.size() > 0) {
                iniView(mp3Infos.get(0));
            }
        }

        // Reloads the grids whenever a "collect" event is posted, so the collection cover and
        // list3 follow changes made elsewhere.
        mRxManager.on("collect", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                getData();
            }
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_qidao_photo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind runs after super.onCreate and fills the @BindView fields through
        // QidaoPhotoActivity_ViewBinding.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.play_ll, R.id.play_iv, R.id.next_iv, R.id.gedan_iv})
    public void onViewClicked(View view) {
        // All four bound clickable views arrive here, routed by the binding class, and are told
        // apart by id.
        switch (view.getId()) {
            case R.id.gedan_iv:
                // The popup opens only when a track list exists and is given the current index
                // along with the list.
                if (mp3Infos != null && mp3Infos.size() > 0) {
                    new XPopup.Builder(mContext)
                            .popupPosition(PopupPosition.Bottom) //手动指定位置
                            .hasStatusBarShadow(true) //启用状态栏阴影
                            .asCustom(new MusicListPop(this, mCurrentPosition, mp3Infos))
                            .show();
                }
                break;
            case R.id.next_iv:
                if (mp3Infos == null || mp3Infos.isEmpty()) {
                    break;
                }
                // Advances first, then checks the bound. With 3 tracks and position 2, the new
                // value 3 fails the check, is clamped back to 2, and a message is shown instead of
                // sending NEXT_MSG.
                mCurrentPosition = mCurrentPosition + 1;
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
            case R.id.play_iv:
                if (playerService != null) {
                    // isPause false means the service last reported playing, so this sends
                    // PAUSE_MSG. The icon is not changed here; it follows the receiver's
                    // MUSIC_PAUSE and MUSIC_CONTINUE branches.
                    if (isPause == false) {
                        intent = new Intent();
                        intent.setAction("com.syk.media.MUSIC_SERVICE");
                        intent.setClass(mContext, PlayerService.class);
                        intent.putExtra("position", mCurrentPosition);
                        intent.putExtra("MSG", AppConstantUtil.PAUSE_MSG);
                        startService(intent);
                    } else {
                        // The first tap starts track 0 from its URL. Later taps resume at
                        // mCurrentPosition with CONTINUE_MSG.
                        if (isFirst == true) {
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
                // Opens the full player screen; no extras are passed.
                UiManager.switcher(mContext, MusicPlayActivity.class);
                break;
            default:
                break;
        }
    }

    private void getData() {
        // Asynchronous request whose result is delivered to handler and handled in handleMsg under
        // code 2040. Its data parameter is null.
        UserApi.getMethod(handler, mContext, 2040, 2040, null,
                "http://api.example/api/pray/prayImg", (BaseActivity) mContext);
    }


    //播放歌曲
    public void play(String url, int position) {
        // Builds a PLAY_MSG intent carrying the track URL and index and starts it through
        // mContext; the service reads the "MSG" extra to choose the action.
        Intent intent = new Intent();
        intent.setAction("com.syk.media.MUSIC_SERVICE");
        intent.setClass(mContext, PlayerService.class);
        intent.putExtra("url", url);
        intent.putExtra("position", position);
        intent.putExtra("MSG", AppConstantUtil.PLAY_MSG);
        mContext.startService(intent);
    }


    private void indatae() {
        // Spins the cover about its own center, one full turn every 10000 ms at constant speed,
        // repeating without end. It is started on play and continue broadcasts and cancelled on
        // pause and error.
        animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lir = new LinearInterpolator();
        animation.setInterpolator(lir);
        animation.setDuration(10000);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
    }

    private void iniView(MusicInfo musicInfo) {
        if (musicInfo != null) {
            // An empty track path only shows a failure message; the cover, texts and icon are
            // still filled below.
            if (StringUtil.isNullOrEmpty(musicInfo.data)) {
                showMessage("歌曲播放失败");
            }
            String smallPic = "";
            // When the track has no cover, smallPic is passed instead, and default_header is the
            // placeholder drawable.
            Glides.getInstance().loadCircle(mContext, !StringUtil.isNullOrEmpty(musicInfo.getCover()) ? musicInfo.getCover() : smallPic,
                    singerIv, R.drawable.default_header);
            String musicName = musicInfo.musicName;
            String artist = musicInfo.artist;
            // A missing name or artist is shown as the same placeholder text.
            titleTv.setText(StringUtil.isNullOrEmpty(musicName) ? "未知" : musicName);
            contentTv.setText(StringUtil.isNullOrEmpty(artist) ? "未知" : artist);
            if (playerService != null) {
                // The icon follows isPause only when the service instance exists; otherwise it
                // always shows the stopped state.
                if (isPause == false) {
                    playIv.setImageResource(R.drawable.play_music_start);
                } else {
                    playIv.setImageResource(R.drawable.play_music_no);
                }
            } else {
                playIv.setImageResource(R.drawable.play_music_no);
            }
        } else {
            // A null track blanks both texts and shows the stopped icon; the cover is left as it
            // was.
            titleTv.setText("");
            contentTv.setText("");
            playIv.setImageResource(R.drawable.play_music_no);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onInitView.
        unregisterReceiver(playerReceiver);
    }

    //用于接受广播
    public class PlayerReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each branch reads "isPause" with a default of false, so a broadcast missing that
            // extra is treated as playing.
            String action = intent.getAction();
            if (action.equals("com.syk.action.MUSIC_CURRENT")) {
                // Runs only for the first position broadcast after the screen opens: it fills the
                // bar, starts the rotation if playing, and clears isFirst so later play taps send
                // CONTINUE_MSG.
                if (isFirst == true) {
                    //获取音乐当前文件
                    mCurrentPosition = intent.getIntExtra("current", -1);
                    //获取当前播放进度
                    currentTime = intent.getIntExtra("currentTime", -1);
                    //获取是否暂停
                    isPause = intent.getBooleanExtra("isPause", false);
                    //获得所有歌曲列表
                    mp3Infos = playerService.getMp3Infos();
                    musicInfo = mp3Infos.get(mCurrentPosition);
                    if (isPause == false) {
                        singerIv.startAnimation(animation);
                    }
                    iniView(musicInfo);
                    isFirst = false;
                }
                //获取是否暂停
                isPause = intent.getBooleanExtra("isPause", false);
                //获取当前播放进度
                currentTime = intent.getIntExtra("currentTime", -1);
                // Every position broadcast re-reads the index and list, so musicInfo follows track
                // changes made by the service.
                mCurrentPosition = intent.getIntExtra("current", -1);
                mp3Infos = playerService.getMp3Infos();
                musicInfo = mp3Infos.get(mCurrentPosition);
                if (musicInfo != null) {
                    if (musicInfo.duration > 0) {
                        // Progress is a whole percentage truncated toward zero. For example,
                        // currentTime 30000 with duration 120000 gives 25.0, which is set as 25; a
                        // zero duration sets 0 instead.
                        float bai = ((float) currentTime / musicInfo.duration) * 100;
                        int bai1 = (int) (bai);
                        progressBarBot.setCurrent(bai1);
                    } else {
                        progressBarBot.setCurrent(0);
                    }
                }


            } else if (action.equals("com.syk.action.MUSIC_DURATION")) {
                // A duration broadcast only dismisses the loading indicator.
                hideProgress();
            } else if (action.equals("com.syk.action.LOADING")) {
                // nothing to do while loading
            } else if (action.equals("com.syk.action.PATH_ERROR")) {
                // On a path error the rotation stops, the icon shows stopped, and isPause is taken
                // from the broadcast.
                animation.cancel();
                isPause = intent.getBooleanExtra("isPause", false);
                playIv.setImageResource(R.drawable.play_music_no);
                showMessage("歌曲播放失败");
            } else if (action.equals("com.syk.action.MUSIC_PAUSE")) {
                // Pause and continue toggle the rotation and the icon together, keeping them
                // consistent with isPause.
                animation.cancel();
                //获取是否暂停
                isPause = intent.getBooleanExtra("isPause", false);
                playIv.setImageResource(R.drawable.play_music_no);
            } else if (action.equals("com.syk.action.MUSIC_CONTINUE")) {
                singerIv.startAnimation(animation);
                //获取是否暂停
                isPause = intent.getBooleanExtra("isPause", false);
                playIv.setImageResource(R.drawable.play_music_start);
            } else if (action.equals("com.syk.action.UPDATE_ACTION")) {
                // A track change refreshes the bar and restarts the rotation when playing. It
                // declares a local musicInfo, leaving the field unchanged, and does not touch the
                // progress ring.
                hideProgress();
                //获取音乐当前文件
                mCurrentPosition = intent.getIntExtra("current", -1);

                //获取当前播放进度
                currentTime = intent.getIntExtra("currentTime", -1);

                //获取是否暂停
                isPause = intent.getBooleanExtra("isPause", false);
                //获得所有歌曲列表
                mp3Infos = playerService.getMp3Infos();
                MusicInfo musicInfo = mp3Infos.get(mCurrentPosition);
                iniView(musicInfo);
                if (isPause == false) {
                    singerIv.startAnimation(animation);
                }

            }
        }
    }

}
