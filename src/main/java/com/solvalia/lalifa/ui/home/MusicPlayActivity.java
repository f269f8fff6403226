/*
 * Runs a music player screen that never plays audio itself. It sends start-service intents to
 * PlayerService carrying an "MSG" code, a url and a list position, and redraws its controls from
 * the broadcasts that PlayerReceiver gets back. onInitView picks one of two start paths from the
 * "type" extra. Type 1 rebuilds the playlist from stored PlaySong rows and requests one song's
 * details; the reply in handleMsg inserts that song at index 0 and starts it. Other types show
 * whatever list the service already holds. mp3Infos, mCurrentPosition, isPause and isFirst are
 * shared state that the click handler, the receiver and setView all read and overwrite.
 */
package com.solvalia.lalifa.ui.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.solvalia.base.adapter.PagerAdapter;
import com.solvalia.base.manager.UiManager;
import com.solvalia.base.util.GsonUtil;
import com.solvalia.base.util.StringUtil;
import com.solvalia.base.widget.tablayout.SlidingTabLayout;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.api.UserApi;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.model.UserDataBean;
import com.solvalia.lalifa.music.DataBaseUtil;
import com.solvalia.lalifa.music.PlayerService;
import com.solvalia.lalifa.music.model.MusicInfo;
import com.solvalia.lalifa.music.model.PlaySong;
import com.solvalia.lalifa.ui.TabsActivity;
import com.solvalia.lalifa.ui.common.choosePop.MusicListPop;
import com.solvalia.lalifa.ui.common.choosePop.SharePop;
import com.solvalia.lalifa.ui.home.frament.MusicGeciFragment;
import com.solvalia.lalifa.ui.home.frament.MusicGepuFragment;
import com.solvalia.lalifa.ui.home.frament.MusicGequFragment;
import com.solvalia.lalifa.ui.home.frament.MusicZiliaoFragment;
import com.solvalia.lalifa.ui.home.mode.MusicDetaiTopBean;
import com.solvalia.lalifa.ui.home.mode.MusicDetailbean;
import com.solvalia.lalifa.ui.home.mode.YinzhiBean;
import com.solvalia.lalifa.ui.mine.mode.MineTopBean;
import com.solvalia.lalifa.utils.NumberUtil;
import com.solvalia.lalifa.utils.PreferencesManager;
import com.solvalia.lalifa.utils.UserUtil;
import com.zlm.hp.audio.utils.MediaUtil;
import com.zlm.libs.widget.MusicSeekBar;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Views below are bound by ButterKnife in onCreate, and onViewClicked handles the seven control
 * buttons listed in its annotation.
 */
public class MusicPlayActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.songProgress)
    TextView songProgress;
    @BindView(R.id.lrcseekbar)
    MusicSeekBar lrcseekbar;
    @BindView(R.id.songDuration)
    TextView songDuration;
    @BindView(R.id.more_iv)
    ImageView moreIv;
    @BindView(R.id.bot_ll)
    LinearLayout botLl;
    @BindView(R.id.share_iv)
    ImageView shareIv;
    @BindView(R.id.sunxu_iv)
    ImageView sunxuIv;
    @BindView(R.id.shang_iv)
    ImageView shangIv;
    @BindView(R.id.play_iv)
    ImageView playIv;
    @BindView(R.id.xia_iv)
    ImageView xiaIv;
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Last playback time taken from a broadcast or reset by setFirstView; it feeds both the seek
     * bar progress and the progress text, and becomes -1 when a broadcast lacks the "currentTime"
     * extra.
     */
    private int currentTime;
    /**
     * Chooses what the play button sends: false sends 4003, true sends 4004 or a fresh play. add()
     * and setFirstView set it to true; otherwise it is copied from broadcast extras.
     */
    private boolean isPause;
    /**
     * Reused by every click that talks to the service; each send builds a new Intent into this
     * field.
     */
    Intent intent;
    /**
     * Index into mp3Infos of the entry the screen treats as current; every intent sent to the
     * service carries it as "position".
     */
    private int mCurrentPosition;
    /**
     * Snapshot of playerService.getMp3Infos(). It stays null until one of the load paths fills it,
     * which is why each button checks null and size before indexing.
     */
    private List<MusicInfo> mp3Infos;
    private PlayerReceiver playerReceiver;
    MusicInfo musicInfo;
    /**
     * Last server response handled in handleMsg, cast unchecked from msg.obj.
     */
    NewsResponse<String> result;
    private PagerAdapter mPageAdapter;
    private List<String> mTitle = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * PlaySong rows read from the database on the type 1 path; add() converts them into the
     * service playlist.
     */
    private List<PlaySong> list = new ArrayList<>();
    /**
     * Per the code's own comments, 1 is sequential, 2 random and 3 single-track repeat. It is
     * re-read from preferences before each use, so the stored preference is what counts.
     */
    private int play_mode;
    private Random random = new Random();
    /**
     * Song detail from the latest 2057 reply; the quality switch and the share pop-up read it.
     */
    private MusicDetailbean detailbean;
    /**
     * Taken from the "type" extra; 1 selects the stored-songs start path. setView resets it to 0
     * after the first update, so later tracks fetch their own details.
     */
    private int type;
    /**
     * Song id from the intent, used only on the type 1 path to request details.
     */
    private String id;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        ButterKnife.bind( this );
    }

    /**
     * Only messages whose what is 4002 are handled. The arg1 cases match the codes this class
     * passes to UserApi.getMethod: 2010 for account info and 2057 for song details. A new request
     * needs a matching case here.
     */
    @Override
    protected void handleMsg( Message msg ) {
        super.handleMsg( msg );
        if( msg.what == 4002 ) {
            hideProgress();
            result = (NewsResponse<String>)msg.obj;
            switch( msg.arg1 ) {
                case 2010:
                    // Stores is_member as the string NumberUtil.moneyNoZero produces. When the
                    // bean or its info is null, nothing is written and the old preference stays.
                    MineTopBean mineTopBean =
                            GsonUtil.map2Bean( (Map<String, Object>)result.getDataObject(), MineTopBean.class );
                    if( mineTopBean != null ) {
                        UserDataBean userData = mineTopBean.getInfo();
                        if( userData != null ) {
                            PreferencesManager
                                    .getInstance()
                                    .putString( "is_member", NumberUtil.moneyNoZero( userData.getIs_member() ) );
                        }
                    }
                    break;
                case 2057:
                    MusicDetaiTopBean tab = GsonUtil
                            .map2Bean( (Map<String, Object>)result.getDataObject(), MusicDetaiTopBean.class );
                    if( tab != null ) {
                        detailbean = tab.getMusic_info();
                        // Posts the detail on "data" before any playback starts, so listeners get
                        // it on both start paths.
                        mRxManager.post( "data", detailbean );
                        // The seek bar max and the duration text both come from music_time cast to
                        // int, so the bar's range matches the shown duration.
                        if( !StringUtil.isNullOrEmpty( "" + detailbean.getMusic_time() ) ) {
                            lrcseekbar.setMax( (int)detailbean.getMusic_time() );
                            songDuration.setText( MediaUtil.formatTime( (int)detailbean.getMusic_time() ) );
                        }
                        // Only the type 1 path plays from here. The detail becomes a MusicInfo
                        // with missing strings set to "". It is inserted into the service list at
                        // index 0, the snapshot is refreshed, and play() starts index 0, matching
                        // the mCurrentPosition of 0 set in onInitView.
                        if( type == 1 ) {
                            MusicInfo musicInfo1 = new MusicInfo();
                            musicInfo1.songId = detailbean.getId();
                            musicInfo1.data =
                                    ( !StringUtil.isNullOrEmpty( detailbean.getMusic() ) ) ? detailbean.getMusic()
                                            : "";
                            musicInfo1.cover =
                                    ( !StringUtil.isNullOrEmpty( detailbean.getCover() ) ) ? detailbean.getCover()
                                            : "";
                            musicInfo1.musicName =
                                    ( !StringUtil.isNullOrEmpty( detailbean.getName() ) ) ? detailbean.getName() : "";
                            musicInfo1.artist =
                                    ( !StringUtil.isNullOrEmpty( detailbean.getSinger_name() ) )
                                            ? detailbean.getSinger_name()
                                            : "";
                            // Duration goes through its string form and back to long so it fits
                            // MusicInfo.duration.
                            musicInfo1.duration =
                                    ( !StringUtil.isNullOrEmpty( detailbean.getMusic_time() + "" ) )
                                            ? Long.parseLong( detailbean.getMusic_time() + "" )
                                            : 0;
                            musicInfo1.lrc =
                                    ( !StringUtil.isNullOrEmpty( detailbean.getLrc() ) ) ? detailbean.getLrc() : "";
                            // Marked remote so that setView later treats it as a server song keyed
                            // by songId rather than building a local detail.
                            musicInfo1.islocal = false;
                            playerService.add( musicInfo1, 0 );
                            mp3Infos = playerService.getMp3Infos();
                            Log.d( "AAA", mp3Infos.size() + "----12312" );
                            play( musicInfo1.data, 0 );
                        }

                    }
                    break;
                // Shows the response message to the user; any failure while casting or reading it
                // is only printed.
                case 4001:
                    hideProgress();
                    try {
                        result = (NewsResponse<String>) msg.obj;
                        showMessage(result.getMsg());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    /**
     * Copy of the "FIRST" preference read in onInitView for types other than 1; add() resets that
     * preference to 0.
     */
    int first=0;

    /**
     * 获取布局文件
     *
     * @return R.layout.xxxxx
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_music_play;
    }

    /**
     * 初始化视图
     */
    @Override
    protected void onInitView() {
        super.onInitView();
        playerService = PlayerService.getInstance();
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            // Reads stored PlaySong rows through DataBaseUtil by the "date" field.
            list = DataBaseUtil.getInstanc().getQueryDataSync(PlaySong.class, "date", 1);
            Log.d("AAA", list.size() + "----12312");
            // With no stored rows, add() is skipped and the service keeps its existing list; the
            // detail reply still inserts the requested song at index 0.
            if (list.size() > 0) {
                add();
            }
            id = getIntent().getStringExtra("id");
            jumpType = getIntent().getIntExtra("jumpType", 0);
            getData(id);
            mCurrentPosition = 0;
        }
        lrcseekbar.setProgressColor(getResources().getColor(R.color.txt_FF7519));
        lrcseekbar.setThumbColor(getResources().getColor(R.color.txt_FF7519));
        setTabView();
        // Shows the icon for the stored mode; a value outside 1 to 3 leaves the icon as laid out.
        play_mode = PreferencesManager.getInstance().getInt("play_mode", 1);
        Log.d("AAA", play_mode + "----play_mode");
        switch (PreferencesManager.getInstance().getInt("play_mode", 1)) {
            case 1: // 顺序播放
                sunxuIv.setImageResource(R.drawable.play_sunxu);
                break;
            case 2:// 随机播放
                sunxuIv.setImageResource(R.drawable.random);
                break;
            case 3:// 单曲播放
                sunxuIv.setImageResource(R.drawable.one);
                break;
        }
        // Registers for seven actions, but the receiver ignores MUSIC_DURATION and UPDATE_ACTION1.
        playerReceiver = new PlayerReceiver();
        IntentFilter iFilter = new IntentFilter();
        iFilter.addAction( "com.syk.action.UPDATE_ACTION" );
        iFilter.addAction( "com.syk.action.UPDATE_ACTION1" );
        iFilter.addAction( "com.syk.action.MUSIC_CURRENT" );
        iFilter.addAction( "com.syk.action.MUSIC_DURATION" );
        iFilter.addAction( "com.syk.action.MUSIC_PAUSE" );
        iFilter.addAction( "com.syk.action.MUSIC_CONTINUE" );
        iFilter.addAction( "com.syk.action.PATH_ERROR" );
        registerReceiver( playerReceiver, iFilter );
        // For other types, a "FIRST" preference of 0 and a non-empty service list show entry 0 as
        // paused through setFirstView. Otherwise the controls keep their layout until a broadcast
        // arrives.
        if( type != 1 ) {
            first = PreferencesManager.getInstance().getInt("FIRST", 0);
            if (first == 0) {
                mp3Infos = playerService.getMp3Infos();
                Log.d("AAA", mp3Infos.size() + "----first");
                Log.d("AAA", playerService + "----first");
                if (mp3Infos.size() > 0) {
                    setFirstView();
                }
            }
        }


        lrcseekbar.setOnMusicListener( new MusicSeekBar.OnMusicListener() {

            @Override
            public void onTrackingTouchStart( MusicSeekBar musicSeekBar ) {

            }

            // The service gets the position and url of the current entry together with the bar's
            // progress.
            @Override
            public void onTrackingTouchFinish( MusicSeekBar musicSeekBar ) {
                // Seeking sends MSG 4005 with the bar's progress and the current entry's url.
                // Until a playlist is loaded there is no entry to seek in, so nothing is sent.
                if( mp3Infos == null || mp3Infos.size() == 0 ) {
                    return;
                }
                intent = new Intent();
                intent.setClass( mContext, PlayerService.class );
                intent.setAction( "com.syk.media.MUSIC_SERVICE" );
                intent.putExtra( "url", mp3Infos.get( mCurrentPosition ).data );
                intent.putExtra( "MSG", 4005 );
                intent.putExtra( "position", mCurrentPosition );
                intent.putExtra( "progress", musicSeekBar.getProgress() );
                startService( intent );
            }

            @Override
            public void onProgressChanged( MusicSeekBar musicSeekBar ) {

            }

            @Override
            public String getTimeText() {
                return null;
            }

            @Override
            public String getLrcText() {
                return null;
            }
        } );

        // Each known quality name resends the url of that quality from detailbean with the current
        // position and MSG 4009. Any other name is ignored. detailbean is set by the 2057 reply.
        mRxManager.on( "change", new Consumer<YinzhiBean>() {
            @Override
            public void accept( YinzhiBean yinzhiBean ) throws Exception {
                switch( yinzhiBean.getName() ) {
                    case "标准音质":
                        intent = new Intent();
                        intent.setAction( "com.lzw.media.MUSIC_SERVICE" );
                        intent.setClass( mContext, PlayerService.class );
                        intent.putExtra( "url", detailbean.getMusic() );
                        intent.putExtra( "position", mCurrentPosition );
                        intent.putExtra( "MSG", 4009 );
                        startService( intent );
                        break;
                    case "HQ音质":
                        intent = new Intent();
                        intent.setAction( "com.lzw.media.MUSIC_SERVICE" );
                        intent.setClass( mContext, PlayerService.class );
                        intent.putExtra( "url", detailbean.getMusic_HQ() );
                        intent.putExtra( "position", mCurrentPosition );
                        intent.putExtra( "MSG", 4009 );
                        startService( intent );
                        break;
                    case "SQ音质":
                        intent = new Intent();
                        intent.setAction( "com.lzw.media.MUSIC_SERVICE" );
                        intent.setClass( mContext, PlayerService.class );
                        intent.putExtra( "url", detailbean.getMusic_SQ() );
                        intent.putExtra( "position", mCurrentPosition );
                        intent.putExtra( "MSG", 4009 );
                        startService( intent );
                        break;
                }
            }
        } );
        // Account info is requested only when a user is logged in; its reply updates the is_member
        // preference.
        if( UserUtil.isLogin() ) {
            getData();
        }
    }

    /**
     * List built by add() and handed to playerService.setMp3Infos.
     */
    List<MusicInfo> musicInfos;

    //重新添加本地缓存的音乐
    private void add() {
        //重置为0
        PreferencesManager.getInstance().putInt("FIRST", 0);
        musicInfos = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            MusicInfo musicInfo1 = new MusicInfo();
            PlaySong ps = list.get(i);
            if (ps != null) {
                musicInfo1.songId = (ps.realmGet$songId());
                musicInfo1.data = !StringUtil.isNullOrEmpty(ps.realmGet$data()) ? ps.realmGet$data() : "";
                musicInfo1.cover = !StringUtil.isNullOrEmpty(ps.realmGet$albumData()) ? ps.realmGet$albumData() : "";
                musicInfo1.musicName = !StringUtil.isNullOrEmpty(ps.realmGet$musicName()) ? ps.realmGet$musicName() : "";
                musicInfo1.artist = !StringUtil.isNullOrEmpty(ps.realmGet$artist()) ? ps.realmGet$artist() : "";
                // The stored duration is turned into a string and parsed back to long.
                musicInfo1.duration = !StringUtil.isNullOrEmpty(ps.realmGet$duration() + "") ? Long.parseLong(ps.realmGet$duration() + "") : 0;
                musicInfo1.lrc = !StringUtil.isNullOrEmpty(ps.realmGet$lrc()) ? ps.realmGet$lrc() : "";
                musicInfo1.islocal = ps.realmGet$isLocal();
                musicInfos.add(musicInfo1);
            }
        }
        playerService.setMp3Infos( musicInfos, 0 );
        playerService.setChangePlayList(1000);
        // Marks the screen paused, so the first play press takes the branch that checks isFirst.
        isPause = true;

    }


    /**
     * tab切换栏
     */
    private void setTabView() {
        mFragments.clear();
        mTitle.clear();
        mTitle.add( "资料" );
        mTitle.add( "歌曲" );
        mTitle.add( "歌词" );
        mTitle.add( "歌谱" );
        mFragments.add( MusicZiliaoFragment.newInstance() );
        mFragments.add( MusicGequFragment.newInstance() );
        mFragments.add( MusicGeciFragment.newInstance() );
        mFragments.add( MusicGepuFragment.newInstance() );
        mPageAdapter = new PagerAdapter( getSupportFragmentManager(), mFragments, mTitle );
        viewPager.setAdapter( mPageAdapter );
        slidingTabLayout.setViewPager( viewPager );
        slidingTabLayout.setVisibility( View.VISIBLE );
        viewPager.setVisibility( View.VISIBLE );
        //设置viewpage的缓存界面数
        viewPager.setOffscreenPageLimit( 4 );
        slidingTabLayout.setCurrentTab( 1 );
    }


    /**
     * 按钮点击事件
     */
    @OnClick({R.id.back_iv, R.id.more_iv, R.id.share_iv, R.id.sunxu_iv, R.id.shang_iv, R.id.play_iv, R.id.xia_iv})
    public void onViewClicked( View view ) {
        switch( view.getId() ) {
            case R.id.back_iv:
                // jumpType 1 reopens TabsActivity before finishing, the same as onKeyDown does for
                // the hardware back key.
                if (jumpType == 1) {
                    UiManager.switcher(mContext, TabsActivity.class);
                }
                finish();
                break;
            case R.id.more_iv:
                // The list pop-up opens only when there is a loaded playlist; it gets the current
                // position and the list.
                if( mp3Infos != null && mp3Infos.size() > 0 ) {
                    new XPopup.Builder( mContext ).popupPosition( PopupPosition.Bottom ).hasStatusBarShadow( true )
                            .asCustom( new MusicListPop( MusicPlayActivity.this, mCurrentPosition, mp3Infos ) ).show();
                }
                break;
            case R.id.share_iv:
                new XPopup.Builder( mContext ).popupPosition( PopupPosition.Bottom ).hasStatusBarShadow( false )
                        .asCustom( new SharePop( MusicPlayActivity.this,1,detailbean ) ).show();
                break;
            // Cycles 1 to 2 to 3 and back to 1, updating the icon, the service and the preference
            // together. An unknown stored mode changes nothing.
            case R.id.sunxu_iv:
                play_mode = PreferencesManager.getInstance().getInt( "play_mode", 1 );
                switch( play_mode ) {
                    case 1: //顺序播放
                        sunxuIv.setImageResource( R.drawable.random );
                        playerService.setPlay_mode( 2 );
                        PreferencesManager.getInstance().putInt( "play_mode", 2 );
                        showMessage( "随机播放" );
                        break;
                    case 2://随机播放
                        sunxuIv.setImageResource( R.drawable.one );
                        playerService.setPlay_mode( 3 );
                        PreferencesManager.getInstance().putInt( "play_mode", 3 );
                        showMessage( "单曲循环" );
                        break;
                    case 3:
                        sunxuIv.setImageResource( R.drawable.play_sunxu );
                        playerService.setPlay_mode( 1 );
                        PreferencesManager.getInstance().putInt( "play_mode", 1 );
                        showMessage( "顺序播放" );
                        break;
                }
                break;
            // In mode 1, previous steps back without wrapping: from 0 the index becomes -1, is
            // reset to 0 and a message is shown, and nothing is sent. Mode 2 picks any index,
            // possibly the current one, and mode 3 resends the current entry. Each send shows
            // progress, which the receiver hides on the next broadcast.
            case R.id.shang_iv:
                play_mode = PreferencesManager.getInstance().getInt( "play_mode", 1 );
                Log.d( "AAA", play_mode + "----play_mode--shang_iv" );
                switch( play_mode ) {
                    case 1: //顺序播放
                        if( mp3Infos != null && mp3Infos.size() > 0 ) {
                            mCurrentPosition--;
                            if( mCurrentPosition >= 0 ) {
                                intent = new Intent();
                                intent.setAction( "com.syk.media.MUSIC_SERVICE" );
                                intent.setClass( mContext, PlayerService.class );
                                intent.putExtra( "url", mp3Infos.get( mCurrentPosition ).data );
                                intent.putExtra( "position", mCurrentPosition );
                                intent.putExtra( "MSG", 4001 );
                                startService( intent );
                                showProgress( "" );
                            } else {
                                mCurrentPosition = 0;
                                showMessage( "没有上一首了" );
                            }
                        }
                        break;
                    case 2://随机播放
                        if( mp3Infos != null && mp3Infos.size() > 0 ) {
                            if( mp3Infos.size() != 1 ) {
                                // nextInt(size) returns 0 to size-1, so with 4 entries any of 0,
                                // 1, 2 or 3 can come back, including the current index.
                                mCurrentPosition = random.nextInt( mp3Infos.size() );//在0和size-1之间
                            } else {
                                mCurrentPosition = 0;
                            }
                            intent = new Intent();
                            intent.setAction( "com.syk.media.MUSIC_SERVICE" );
                            intent.setClass( mContext, PlayerService.class );
                            intent.putExtra( "url", mp3Infos.get( mCurrentPosition ).data );
                            intent.putExtra( "position", mCurrentPosition );
                            intent.putExtra( "MSG", 4001 );
                            startService( intent );
                            showProgress( "" );
                        }
                        break;
                    case 3:
                        if( mp3Infos != null && mp3Infos.size() > 0 ) {
                            intent = new Intent();
                            intent.setAction( "com.syk.media.MUSIC_SERVICE" );
                            intent.setClass( mContext, PlayerService.class );
                            intent.putExtra( "url", mp3Infos.get( mCurrentPosition ).data );
                            intent.putExtra( "position", mCurrentPosition );
                            intent.putExtra( "MSG", 4001 );
                            startService( intent );
                            showProgress( "" );
                        }
                        break;
                }
                break;
            // An entry with an empty url shows an error and sends nothing. Intents for 4003 and
            // 4004 carry only the position, not a url.
            case R.id.play_iv:
                if( mp3Infos != null && mp3Infos.size() > 0 ) {
                    if( StringUtil.isNullOrEmpty( mp3Infos.get( mCurrentPosition ).data ) ) {
                        showMessage( "歌曲链接出错，无法播放" );
                    } else {
                        if( playerService != null ) {
                            if( !isPause ) {
                                intent = new Intent();
                                intent.setAction( "com.syk.media.MUSIC_SERVICE" );
                                intent.setClass( mContext, PlayerService.class );
                                intent.putExtra( "position", mCurrentPosition );
                                intent.putExtra( "MSG", 4003 );
                                startService( intent );
                            } else {
                                // The receiver also clears isFirst on the first MUSIC_CURRENT for
                                // types other than 1, so this branch runs only when play is
                                // pressed before that broadcast.
                                if( isFirst ) {
                                    play( mp3Infos.get( 0 ).data, 0 );
                                    isFirst = false;
                                } else {
                                    intent = new Intent();
                                    intent.setAction( "com.syk.media.MUSIC_SERVICE" );
                                    intent.setClass( mContext, PlayerService.class );
                                    intent.putExtra( "position", mCurrentPosition );
                                    intent.putExtra( "MSG", 4004 );
                                    startService( intent );
                                }
                            }
                        }
                    }
                }
                break;
            // In mode 1, next wraps around. With 3 entries at position 2, the index becomes 3,
            // which is not below 3, so it resets to 0 and the first entry is sent. Modes 2 and 3
            // behave as for previous.
            case R.id.xia_iv:
                play_mode = PreferencesManager.getInstance().getInt( "play_mode", 1 );
                Log.d( "AAA", play_mode + "----play_mode--xia_iv" );
                switch( play_mode ) {
                    case 1: //顺序播放
                        if( mp3Infos != null && mp3Infos.size() > 0 ) {
                            mCurrentPosition++;
                            if( mCurrentPosition < mp3Infos.size() ) {
                                intent = new Intent();
                                intent.setAction( "com.syk.media.MUSIC_SERVICE" );
                                intent.setClass( mContext, PlayerService.class );
                                intent.putExtra( "url", mp3Infos.get( mCurrentPosition ).data );
                                intent.putExtra( "position", mCurrentPosition );
                                intent.putExtra( "MSG", 4001 );
                                startService( intent );
                                showProgress( "" );
                            } else {
                                mCurrentPosition = 0;
                                intent = new Intent();
                                intent.setAction( "com.syk.media.MUSIC_SERVICE" );
                                intent.setClass( mContext, PlayerService.class );
                                intent.putExtra( "url", mp3Infos.get( mCurrentPosition ).data );
                                intent.putExtra( "position", mCurrentPosition );
                                intent.putExtra( "MSG", 4001 );
                                startService( intent );
                                showProgress( "" );
                            }
                        }
                        break;
                    case 2://随机播放
                        if( mp3Infos != null && mp3Infos.size() > 0 ) {
                            if( mp3Infos.size() != 1 ) {
                                mCurrentPosition = random.nextInt( mp3Infos.size() );//在0和size-1之间
                            } else {
                                mCurrentPosition = 0;
                            }
                            intent = new Intent();
                            intent.setAction( "com.syk.media.MUSIC_SERVICE" );
                            intent.setClass( mContext, PlayerService.class );
                            intent.putExtra( "url", mp3Infos.get( mCurrentPosition ).data );
                            intent.putExtra( "position", mCurrentPosition );
                            intent.putExtra( "MSG", 4001 );
                            startService( intent );
                            showProgress( "" );
                        }
                        break;
                    case 3:
                        if( mp3Infos != null && mp3Infos.size() > 0 ) {
                            intent = new Intent();
                            intent.setAction( "com.syk.media.MUSIC_SERVICE" );
                            intent.setClass( mContext, PlayerService.class );
                            intent.putExtra( "url", mp3Infos.get( mCurrentPosition ).data );
                            intent.putExtra( "position", mCurrentPosition );
                            intent.putExtra( "MSG", 4001 );
                            startService( intent );
                            showProgress( "" );
                        }
                        break;
                }
                break;
        }
    }


    //获取歌曲数据
    private void getData(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put( "id", id );
        if( !UserUtil.isLogin() ) {
            params.put( "no_check", false );
        }
        UserApi.getMethod( handler, mContext, 2057, 2057, params,
                "http://admin.music-server.example/api/music_lib/musicDetail", (BaseActivity)mContext );
    }

    /**
     * Pairs with the registerReceiver call in onInitView, which registers once per creation.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(playerReceiver);
    }

    /**
     * As an inner class, it writes the activity's fields directly. Registered without a handler,
     * its onReceive runs on the main thread, so it can touch the views.
     */
    public class PlayerReceiver extends BroadcastReceiver {

        @Override
        public void onReceive( Context context, Intent intent ) {
            // Runs for every action, ending the progress shown by the previous and next buttons.
            hideProgress();
            String action = intent.getAction();
            if( action.equals( "com.syk.action.MUSIC_CURRENT" ) ) {
                // A missing "currentTime" extra gives -1, which goes straight to the bar and the
                // progress text.
                currentTime = intent.getIntExtra( "currentTime", -1 );
                lrcseekbar.setProgress( currentTime );
                isPause = intent.getBooleanExtra( "isPause", false );
                songProgress.setText( MediaUtil.formatTime( currentTime ) );
                // For types other than 1, the first tick calls setView to fill in track details.
                // For type 1, ticks only set the playing icon, because the detail reply already
                // filled the duration.
                if (type != 1) {
                    if (isFirst) {
                        setView(intent);
                        isFirst = false;
                    }
                } else {
                    playIv.setImageResource(R.drawable.muisc_play);
                }
            } else if( action.equals( "com.syk.action.MUSIC_PAUSE" ) ) {
                hideProgress();
                isPause = intent.getBooleanExtra( "isPause", false );
                playIv.setImageResource( R.drawable.play_music_no );
            } else if( action.equals( "com.syk.action.MUSIC_CONTINUE" ) ) {
                hideProgress();
                isPause = intent.getBooleanExtra( "isPause", false );
                playIv.setImageResource( R.drawable.muisc_play );
            } else if( action.equals( "com.syk.action.MUSIC_DURATION" ) ) {

            } else if( action.equals( "com.syk.action.UPDATE_ACTION" ) ) {
                // A full redraw from the service's list and the intent's "current" index.
                setView( intent );
            } else if( action.equals( "com.syk.action.UPDATE_ACTION1" ) ) {

            }
        }
    }

    /**
     * True until the first progress tick (types other than 1) or the first play press while
     * paused.
     */
    private boolean isFirst = true;


    /**
     * Refreshes the snapshot and takes the index from "current", plus the time and pause flag from
     * the extras. The pause flag defaults to true here but to false in ticks. The seek bar max and
     * duration text come from the entry's duration.
     */
    private void setView( Intent intent ) {
        mp3Infos = playerService.getMp3Infos();
        mCurrentPosition = intent.getIntExtra( "current", -1 );
        currentTime = intent.getIntExtra( "currentTime", -1 );
        isPause = intent.getBooleanExtra( "isPause", true );
        switch( PreferencesManager.getInstance().getInt( "play_mode", 1 ) ) {
            case 1: // 顺序播放
                sunxuIv.setImageResource( R.drawable.play_sunxu );
                break;
            case 2:// 随机播放
                sunxuIv.setImageResource( R.drawable.random );
                break;
            case 3:// 单曲播放
                sunxuIv.setImageResource( R.drawable.one );
                break;
        }
        // Indexes the refreshed list directly with "current", which defaults to -1 when the extra
        // is absent.
        musicInfo = mp3Infos.get( mCurrentPosition );
        if( musicInfo != null ) {
            if( playerService != null ) {
                if( !isPause ) {
                    playIv.setImageResource( R.drawable.muisc_play );
                } else {
                    playIv.setImageResource( R.drawable.music_play_no );
                }
            } else {
                playIv.setImageResource( R.drawable.music_play_no );
            }
            songProgress.setText( MediaUtil.formatTime( currentTime ) );
            lrcseekbar.setMax( (int)musicInfo.duration );
            songDuration.setText( MediaUtil.formatTime( (int)musicInfo.duration ) );
            lrcseekbar.setProgress( currentTime );
        } else {
            playIv.setImageResource( R.drawable.music_play_no );
            songProgress.setText( "00:00" );
            // A null entry gets a max of -1 and zeroed time texts.
            lrcseekbar.setMax( -1 );
            songDuration.setText( "00:00" );
            lrcseekbar.setProgress( currentTime );
        }
        // For a remote entry with a type other than 1, details are fetched by songId. With type 1
        // the fetch is skipped once, because onInitView already requested it, and type is reset to
        // 0 so later redraws fetch. For a local song, a detail with the local flag, id 0, name and
        // artist is posted on "data".
        if( !musicInfo.islocal ) {
            if (type != 1) {
                getData("" + musicInfo.songId);
            } else {
                type = 0;
            }
        } else {
            MusicDetailbean musicDetailbean = new MusicDetailbean();
            musicDetailbean.setLocal(true);
            musicDetailbean.setId(0);
            musicDetailbean.setName(musicInfo.musicName);
            musicDetailbean.setSinger_name(musicInfo.artist);
            mRxManager.post("data",musicDetailbean);
        }
    }

    /**
     * The same redraw as setView, but for entry 0 at time 0 and paused, without a broadcast.
     * onInitView calls it when the service already holds a list. For remote entries it also
     * fetches details by songId.
     */
    private void setFirstView() {
        mp3Infos = playerService.getMp3Infos();
        mCurrentPosition = 0;
        currentTime = 0;
        isPause = true;
        switch( PreferencesManager.getInstance().getInt( "play_mode", 1 ) ) {
            case 1: // 顺序播放
                sunxuIv.setImageResource( R.drawable.play_sunxu );
                break;
            case 2:// 随机播放
                sunxuIv.setImageResource( R.drawable.random );
                break;
            case 3:// 单曲播放
                sunxuIv.setImageResource( R.drawable.one );
                break;
        }
        musicInfo = mp3Infos.get( mCurrentPosition );
        if( musicInfo != null ) {
            if( playerService != null ) {
                if( !isPause ) {
                    playIv.setImageResource( R.drawable.muisc_play );
                } else {
                    playIv.setImageResource( R.drawable.music_play_no );
                }
            } else {
                playIv.setImageResource( R.drawable.music_play_no );
            }
            songProgress.setText( MediaUtil.formatTime( currentTime ) );
            lrcseekbar.setMax( (int)musicInfo.duration );
            songDuration.setText( MediaUtil.formatTime( (int)musicInfo.duration ) );
            lrcseekbar.setProgress( currentTime );
        } else {
            playIv.setImageResource( R.drawable.music_play_no );
            songProgress.setText( "00:00" );
            lrcseekbar.setMax( -1 );
            songDuration.setText( "00:00" );
            lrcseekbar.setProgress( currentTime );
        }
        if (type != 1) {
            if (!musicInfo.islocal) {
                getData("" + musicInfo.songId);
            }
        }
    }

    /**
     * Read from the intent only on the type 1 path. A value of 1 sends both back paths to
     * TabsActivity.
     */
    private int jumpType;

    /**
     * Back is consumed on ACTION_DOWN and mirrors back_iv; other keys go to the default handling.
     */
    @Override
    public boolean onKeyDown( int keyCode, KeyEvent event ) {
        if( keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN ) {
            if (jumpType == 1) {
                UiManager.switcher(mContext, TabsActivity.class);
            }
            finish();
            return true;
        }
        return super.onKeyDown( keyCode, event );
    }

    /**
     * Sends MSG 4001 with the url and position, the same request the previous and next buttons
     * send, but without showing progress.
     */
    public void play( String path, int position ) {
        Intent service = new Intent();
        service.setAction( "com.syk.media.MUSIC_SERVICE" );
        service.setClass( mContext, PlayerService.class );
        service.putExtra( "url", path );
        service.putExtra( "position", position );
        service.putExtra( "MSG", 4001 );
        mContext.startService( service );
    }

    /**
     * Requests account info with request code 2010 and no parameters; handleMsg stores is_member
     * from the reply.
     */
    private void getData() {
        UserApi.getMethod( handler, mContext, 2010, 2010, null,
                "https://admin.music-server.example/api/home/info", (BaseActivity)mContext );
    }
}
