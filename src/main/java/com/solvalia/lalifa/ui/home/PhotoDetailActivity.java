/*
 * Shows a three-column grid of photos handed over in the launching Intent, with a small music bar
 * below it that is driven by PlayerService. onInitView reads the Intent extras and sets up the
 * title bar and the grid. It also registers PlayerReceiver and builds the cover rotation. The
 * bar's buttons send command Intents to the service through startService. The service answers with
 * broadcasts, and PlayerReceiver turns these into new values for the shared fields
 * mCurrentPosition, currentTime, isPause and musicInfo, and into updates of the cover, text, play
 * icon and circular progress. mp3Infos is re-read from the PlayerService singleton whenever a
 * broadcast names a track index.
 */
package com.solvalia.lalifa.ui.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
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
import com.lzy.imagepicker.view.GridSpacingItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvalia.base.control.Glides;
import com.solvalia.base.manager.UiManager;
import com.solvalia.base.util.StringUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.music.AppConstantUtil;
import com.solvalia.lalifa.music.PlayerService;
import com.solvalia.lalifa.music.model.MusicInfo;
import com.solvalia.lalifa.ui.common.choosePop.MusicListPop;
import com.solvalia.lalifa.ui.home.adpter.PhotoDetailAdapter;
import com.solvalia.lalifa.ui.home.mode.PhotoDetailBean;
import com.solvalia.lalifa.ui.mine.ShowPhotoActivity;
import com.solvalia.lalifa.utils.PreferencesManager;
import com.solvalia.lalifa.weight.MyTitleView;
import com.solvalia.lalifa.weight.circleprogress.CircleProgressView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhotoDetailActivity extends BaseActivity {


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

    private PhotoDetailAdapter adapter;
    /**
     * Photo items shown in the grid. onInitView replaces this list with the "data" extra, and the
     * same list is passed on to ShowPhotoActivity.
     */
    private List<PhotoDetailBean> list = new ArrayList<>();
    /**
     * Read from the "type" extra, defaulting to 0, and only forwarded to ShowPhotoActivity when an
     * item is tapped.
     */
    private int jumpType = 0;
    private String title;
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
    @BindView(R.id.next_iv)
    ImageView nextIv;
    @BindView(R.id.progressBar_bot)
    CircleProgressView progressBarBot;


    /**
     * Set from PlayerService.getInstance() in onInitView. While it is null, the play button does
     * nothing.
     */
    public PlayerService playerService;
    private List<MusicInfo> mp3Infos;
    private PlayerReceiver receiver;
    /**
     * Index into mp3Infos of the track the service last reported, or the track the next button
     * last asked for.
     */
    private int mCurrentPosition;
    /**
     * Playback position from the latest broadcast. It is divided by musicInfo.duration to get the
     * progress percent.
     */
    private int currentTime;
    private RotateAnimation animation;

    /**
     * Starts true, so the first play tap takes the start-or-resume branch. After that it mirrors
     * the isPause extra of the latest broadcast.
     */
    private boolean isPause = true;
    MusicInfo musicInfo;
    private Intent intent;

    /**
     * Stays true until the first play tap starts track 0 or the first MUSIC_CURRENT broadcast
     * fills the bar. It decides between sending PLAY_MSG and CONTINUE_MSG.
     */
    boolean isFirst = true;
    /**
     * Value of the FIRST preference. When it is 0, the bar is filled from the service's first
     * track at startup.
     */
    int first = 0;


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_qidao_photo_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the annotated view fields and the click handler to this activity.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.gedan_iv, R.id.next_iv, R.id.play_ll, R.id.play_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.play_iv:
                // Without a service instance the tap is ignored.
                if (playerService != null) {
                    // While playing, this asks the service to pause the current index. The icon
                    // changes only once the MUSIC_PAUSE broadcast comes back.
                    if (!isPause) {
                        intent = new Intent();
                        intent.setAction("com.syk.media.MUSIC_SERVICE");
                        intent.setClass(mContext, PlayerService.class);
                        intent.putExtra("position", mCurrentPosition);
                        intent.putExtra("MSG", AppConstantUtil.PAUSE_MSG);
                        startService(intent);
                    } else {
                        // Nothing has been played from this screen yet, so track 0 is started with
                        // PLAY_MSG. An empty list returns early and leaves isFirst true, so a
                        // later tap can try again.
                        if (isFirst) {
                            if (mp3Infos == null || mp3Infos.isEmpty()) {
                                return;
                            }
                            play(mp3Infos.get(0).data, 0);
                            isFirst = false;
                        } else {
                            // Resumes the track the service holds at mCurrentPosition.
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
            case R.id.gedan_iv:
                // The popup receives the current index and the whole list. With no tracks, nothing
                // opens.
                if (mp3Infos != null && mp3Infos.size() > 0){
                    new XPopup.Builder(mContext).popupPosition(PopupPosition.Bottom).hasStatusBarShadow(true)
                            .asCustom(new MusicListPop(this,mCurrentPosition,mp3Infos)).show();
                }

                break;
            case R.id.play_ll:
                UiManager.switcher(mContext,MusicPlayActivity.class);
                break;
            case R.id.next_iv:
                if (mp3Infos == null || mp3Infos.isEmpty()) {
                    break;
                }
                // The index is advanced first and checked afterwards. For example, with 5 tracks
                // at index 4 it becomes 5, fails the check, is set back to 4, and a message is
                // shown instead of sending NEXT_MSG.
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
            default:
                break;
        }
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        jumpType = getIntent().getIntExtra("type", 0);
        title = getIntent().getStringExtra("title");
        // The "data" extra must hold a serializable list of PhotoDetailBean. Its size feeds the
        // photo count on the right of the title.
        list = (List<PhotoDetailBean>) getIntent().getSerializableExtra("data");
        topTitle.setRightText("共" + list.size() + "张");
        topTitle.setTitle(title);
        topTitle.setBgColor(2, this);

        topTitle.setLeftButtonVisibility(View.VISIBLE);
        topTitle.setLeftBackGround(R.drawable.back_black);
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                PhotoDetailActivity.this.finish();
            }
        });

        topTitle.setRightSize(15);
        topTitle.setRightColor(getResources().getColor(R.color.txt_666666));
        // Lets the right-hand icon size itself to its content.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) topTitle.iv_right.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        topTitle.iv_right.setLayoutParams(layoutParams);
        topTitle.setRightBtnListener(new MyTitleView.RightBtnListener() {
            @Override
            public void onRightBtnClick() {

            }
        });

        adapter = new PhotoDetailAdapter(mContext, list);
        recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        recycler.addItemDecoration(new GridSpacingItemDecoration(3, 30, true));
        recycler.setAdapter(adapter);
        // A tap opens ShowPhotoActivity at the tapped index, passing the jump type and the full
        // list in the map.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Map<String,Object> map = new HashMap<>();
                map.put("pos",position);
                map.put("type",jumpType);
                map.put("data",list);
                UiManager.switcher(mContext,map,ShowPhotoActivity.class);
            }
        });
        // Both pull gestures are turned off because the whole list arrives with the Intent.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        // Registered here and unregistered in onDestroy. The filter lists the six actions the
        // service broadcasts.
        receiver = new PlayerReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.syk.action.UPDATE_ACTION");
        filter.addAction("com.syk.action.MUSIC_CURRENT");
        filter.addAction("com.syk.action.MUSIC_DURATION");
        filter.addAction("com.syk.action.MUSIC_PAUSE");
        filter.addAction("com.syk.action.MUSIC_CONTINUE");
        filter.addAction("com.syk.action.PATH_ERROR");
        registerReceiver(receiver, filter);

        // indatae must run before any broadcast reaches onReceive, which starts and cancels the
        // animation. Receiver callbacks registered this way run on the main thread, so they arrive
        // only after this method returns.
        playerService = PlayerService.getInstance();
        indatae();

        // With FIRST at 0, the bar shows the service's first track before any broadcast arrives.
        // Otherwise it stays empty until MUSIC_CURRENT or UPDATE_ACTION.
        first = PreferencesManager.getInstance().getInt("FIRST",0);
        if (first == 0){
            mp3Infos = playerService.getMp3Infos();
            if (mp3Infos.size() > 0){
                iniView(mp3Infos.get(0));
            }

        }
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onInitView.
        unregisterReceiver(receiver);
    }

    /**
     * Turns PlayerService broadcasts into bar updates. Each action reads the extras it needs and
     * overwrites the shared playback fields.
     */
    public class PlayerReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("com.syk.action.MUSIC_CURRENT")) {
                // The first progress tick after opening also fills the cover and text, and starts
                // the rotation if playing. It then clears isFirst, so later ticks only move the
                // progress.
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
                    if (musicInfo.duration > 0) {
                        // Percent played, truncated to an int. For example, currentTime 45000
                        // against a duration of 180000 gives 25.0, which is shown as 25.
                        float percent = ((float) currentTime) / musicInfo.duration * 100;
                        int percents = (int) (percent);
                        progressBarBot.setCurrent(percents);
                    }  else {
                        progressBarBot.setCurrent(0);
                    }
                }
            } else if (action.equals("com.syk.action.MUSIC_DURATION")) {
                hideProgress();
            } else if (action.equals("com.syk.action.LOADING")) {
            } else if (action.equals("com.syk.action.PATH_ERROR")) {
                // A failure stops the rotation and shows the stopped icon before telling the user.
                animation.cancel();
                isPause = intent.getBooleanExtra("isPause", false);
                playIv.setImageResource(R.drawable.play_music_no);
                showMessage("歌曲播放失败");
            } else if (action.equals("com.syk.action.MUSIC_PAUSE")) {
                // A pause stops the rotation and switches to the stopped icon.
                animation.cancel();
                isPause = intent.getBooleanExtra("isPause", false);
                playIv.setImageResource(R.drawable.play_music_no);
            } else if (action.equals("com.syk.action.MUSIC_CONTINUE")) {
                singerIv.startAnimation(animation);
                isPause = intent.getBooleanExtra("isPause", false);
                playIv.setImageResource(R.drawable.play_music_start);
            } else if (action.equals("com.syk.action.UPDATE_ACTION")) {
                // On a track change the whole bar is redrawn for the new index, and the rotation
                // restarts unless the service reports a pause.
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

    /**
     * Sends PLAY_MSG with the path and index. The bar is then updated by the service's broadcasts,
     * not by this method.
     */
    public void play(String path, int position) {
        Intent mIntent = new Intent();
        mIntent.setAction("com.syk.media.MUSIC_SERVICE");
        mIntent.setClass(mContext, PlayerService.class);
        mIntent.putExtra("url", path);
        mIntent.putExtra("position", position);
        mIntent.putExtra("MSG", AppConstantUtil.PLAY_MSG);
        mContext.startService(mIntent);
    }

    /**
     * Builds one full turn around the view's centre every 10000 ms at constant speed. It repeats
     * until cancel is called on pause or error.
     */
    private void indatae() {
        animation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        animation.setDuration(10000);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
    }

    /**
     * Fills the bar from one track: a round cover with default_header as the fallback, and name
     * and artist with a placeholder when they are empty. An empty data path still fills the bar
     * but shows the failure message. A null track clears the text and shows the stopped icon.
     */
    private void iniView(MusicInfo musicInfo) {
        if (musicInfo != null) {
            if (StringUtil.isNullOrEmpty(musicInfo.data)) {
                showMessage("歌曲播放失败");
            }

            Glides.getInstance().loadCircle(mContext, StringUtil.isNullOrEmpty(musicInfo.getCover()) ? "" : musicInfo.getCover(),singerIv , R.drawable.default_header);

            String name = musicInfo.musicName;
            String artist = musicInfo.artist;
            titleTv.setText(StringUtil.isNullOrEmpty(name) ? "未知" : name);
            contentTv.setText(StringUtil.isNullOrEmpty(artist) ? "未知" : artist);


            // The icon follows isPause only while a service exists. Without one it always shows
            // stopped.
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
}
