/*
 * Shows the lyrics of the current track and keeps them in time with playback. The track detail
 * arrives either through the data event on mRxManager or through a 2057 reply in handleMsg.
 * iniView then picks timed lyrics in the LrcView, plain text in the scroll view, or the no-lyrics
 * label. Timed lyrics come from a cached .lrc file or are downloaded, and the lrcdown event then
 * loads that file. A broadcast receiver registered in onInitView and unregistered in onDestroyView
 * feeds play time into the LrcView, and dragging the LrcView sends a seek intent back to
 * PlayerService.
 */
package com.solvalia.lalifa.ui.home.frament;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solvalia.base.util.GsonUtil;
import com.solvalia.base.util.StringUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.api.UserApi;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.base.BaseFragment;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.music.AppConstantUtil;
import com.solvalia.lalifa.music.DownLoadFileUtils;
import com.solvalia.lalifa.music.FileUtils;
import com.solvalia.lalifa.music.PlayerService;
import com.solvalia.lalifa.music.model.MusicInfo;
import com.solvalia.lalifa.ui.home.mode.MusicDetaiTopBean;
import com.solvalia.lalifa.ui.home.mode.MusicDetailbean;
import com.zlm.hp.lyrics.widget.ManyLyricsView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.wcy.lrcview.LrcView;

public class MusicGeciFragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.fanyi_tv)
    TextView fanyiTv;
    @BindView(R.id.lyricsView)
    ManyLyricsView lyricsView;
    @BindView(R.id.lrc_view_full)
    LrcView lrcViewFull;
    @BindView(R.id.lrc_scroll)
    ScrollView lrcScroll;
    @BindView(R.id.no_tv)
    TextView noTv;
    @BindView(R.id.lrc_content_tv)
    TextView lrcContentTv;
    /**
     * Last play time from a MUSIC_CURRENT broadcast; only an unpaused broadcast moves the lyrics.
     */
    private int currentTime;
    private boolean isPause;

    /**
     * Queue position from the latest MUSIC_CURRENT broadcast, sent back as position with a
     * drag-to-seek request. It is 0 until such a broadcast arrives and -1 if the extra is missing.
     */
    private int mCurrentPosition;


    Intent intent;
    int first = 0;
    private List<MusicInfo> mp3Infos;
    private boolean isFirst = true;
    /**
     * Most recent track detail. The lrcdown handler, setLrc and the drag listener all read it, so
     * one of the two detail sources must have set it first.
     */
    private MusicDetailbean detailbean;
    private PlayerService playerService;
    private PlayerReceiver playerReceiver;

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4001:
                hideProgress();
                break;
            case 4002:
                hideProgress();
                final NewsResponse response = (NewsResponse) msg.obj;
                // Only replies tagged 2057, the code getData uses, carry a track detail. A null
                // conversion result leaves the previous detail in place.
                if (msg.arg1 == 2057) {
                    MusicDetaiTopBean musicDetaiTopBean = GsonUtil.map2Bean((Map<String, Object>) response.getDataObject(), MusicDetaiTopBean.class);
                    if (musicDetaiTopBean!=null){
                        detailbean = musicDetaiTopBean.getMusic_info();
                        iniView(detailbean);
                    }
                }

                break;
        }
    }

    /**
     * Checks in priority order: a non-empty lrc goes through setLrc, otherwise a non-empty plain
     * lyric is shown as text, otherwise the no-lyrics label. A track with both lrc and lyric never
     * reaches the plain-text branch here.
     */
    private void iniView(MusicDetailbean detailbean) {
        if (!StringUtil.isNullOrEmpty(detailbean.getLrc())) {
            setLrc(detailbean);
        } else {
            if (!StringUtil.isNullOrEmpty(detailbean.getLyric())) {
                lrcScroll.setVisibility(View.VISIBLE);
                lrcViewFull.setVisibility(View.GONE);
                noTv.setVisibility(View.GONE);
                lrcContentTv.setText(detailbean.getLyric());

            }else {
                Log.d("aaaa", detailbean.getName() + "暂无歌词==");
                lrcScroll.setVisibility(View.GONE);
                lrcViewFull.setVisibility(View.GONE);
                noTv.setVisibility(View.VISIBLE     );
            }

        }
    }

    public static MusicGeciFragment newInstance() {
        MusicGeciFragment fragment = new MusicGeciFragment();
        return fragment;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        playerService = PlayerService.getInstance();
        // A data event replaces the current detail and redraws the lyrics for it.
        mRxManager.on("data", new Consumer<MusicDetailbean>() {
            @Override
            public void accept(MusicDetailbean s) throws Exception {

                Log.d("AAAA", s.getName() + "==========");
                detailbean = s;
                iniView(detailbean);
            }
        });

        // Runs after a lyric download. The file is looked up by the current track name in
        // FileUtils.getLrcDir, so if the track changed in the meantime, the new name is used. The
        // path check rejects a name whose .. segments resolve outside that directory.
        mRxManager.on("lrcdown", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                String dateFileName = detailbean.getName();
                String lrcPath = FileUtils.getLrcDir() + dateFileName + ".lrc";
                File file = new File(lrcPath);
                if (!isInsideDir(FileUtils.getLrcDir(), file)) {
                    return;
                }
                lrcScroll.setVisibility(View.GONE);
                lrcViewFull.setVisibility(View.VISIBLE);
                lrcViewFull.loadLrc(file);
            }
        });

        //注册广播
        playerReceiver = new PlayerReceiver();
        // Only MUSIC_CURRENT has an effect in PlayerReceiver. The other actions are registered,
        // but beyond hiding the progress indicator they do nothing.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.syk.action.UPDATE_ACTION");
        filter.addAction("com.syk.action.UPDATE_ACTION1");
        filter.addAction("com.syk.action.MUSIC_CURRENT");
        filter.addAction("com.syk.action.MUSIC_DURATION");
        filter.addAction("com.syk.action.MUSIC_PAUSE");
        filter.addAction("com.syk.action.MUSIC_CONTINUE");
        filter.addAction("com.syk.action.PATH_ERROR");
        // Registered on mContext, so onDestroyView must unregister it on that same context.
        mContext.registerReceiver(playerReceiver, filter);
        // Dragging the lyrics and pressing play seeks. The lyric view jumps to time, and
        // PlayerService gets a PROGRESS_CHANGE intent with the current track URL, the last known
        // position and time narrowed to int as progress.
        lrcViewFull.setDraggable(true, new LrcView.OnPlayClickListener() {
            @Override
            public boolean onPlayClick(LrcView view, long time) {
                Log.d("AAAA", time + "==========");
                lrcViewFull.updateTime(time);

                Intent intent = new Intent();
                intent.setClass(mContext, PlayerService.class);
                intent.setAction("com.syk.media.MUSIC_SERVICE");
                intent.putExtra("url", detailbean.getMusic());

                intent.putExtra("MSG", AppConstantUtil.PROGRESS_CHANGE);
                intent.putExtra("position", mCurrentPosition);
                intent.putExtra("progress", (int) time);
                mContext.startService(intent);
                return false;
            }

        });
    }

    /**
     * Local tracks always get the no-lyrics label. For other tracks the cache path is the LrcDir
     * plus the track name plus .lrc. An existing file inside that directory is loaded at once;
     * otherwise a download starts and the view shows a loading label until lrcdown arrives.
     */
    private void setLrc(MusicDetailbean detailbean) {

        Log.d("aaaa", "setLrc");
        Log.d("aaaa", this.detailbean + "----setLrc");
        if (!detailbean.isLocal()) {
            String lrcPath = FileUtils.getLrcDir() + detailbean.getName() + ".lrc";
            Log.d("aaaa", lrcPath + "====setLrc");
            if (lrcPath != null && !TextUtils.isEmpty(lrcPath)) {
                File file = new File(lrcPath);
                if (file.exists() && isInsideDir(FileUtils.getLrcDir(), file)) {
                    lrcScroll.setVisibility(View.GONE);
                    noTv.setVisibility(View.GONE);
                    lrcViewFull.setVisibility(View.VISIBLE);
                    lrcViewFull.loadLrc(file);
                } else {
                    if (detailbean != null) {
                        if (detailbean.getLrc() != null && !StringUtil.isNullOrEmpty(detailbean.getLrc())) {
                            lrcScroll.setVisibility(View.GONE);
                            noTv.setVisibility(View.GONE);
                            lrcViewFull.setLabel("歌词加载中");
                            lrcViewFull.setVisibility(View.VISIBLE);
                            String strRul = detailbean.getLrc();
                            // The download goes to /SYKMusic/Lyric under the DownLoadFileUtils
                            // storage path. It is skipped when the track name would resolve
                            // outside that folder.
                            String downLoadPath = DownLoadFileUtils.customLocalStoragePath("/SYKMusic/Lyric");
                            if (isInsideDir(downLoadPath, new File(downLoadPath, detailbean.getName()))) {
                                DownLoadFileUtils.downloadFile(getActivity(), strRul, downLoadPath, detailbean.getName(), "");
                            }

                        }else if (detailbean.getLyric() != null && !StringUtil.isNullOrEmpty(detailbean.getLyric())) {

                            lrcScroll.setVisibility(View.VISIBLE);
                            lrcContentTv.setText(this.detailbean.getLyric());
                            noTv.setVisibility(View.GONE);
                            lrcViewFull.setVisibility(View.GONE);
                        }
                    } else {
                        lrcScroll.setVisibility(View.GONE);
                        lrcViewFull.setLabel("暂无歌词！");
                        noTv.setVisibility(View.VISIBLE);
                        lrcViewFull.setVisibility(View.GONE);
                    }

                }
            }
        } else {
            lrcScroll.setVisibility(View.GONE);
            lrcViewFull.setLabel("暂无歌词！");
            noTv.setVisibility(View.VISIBLE);
            lrcViewFull.setVisibility(View.GONE);
        }
    }

    /**
     * Compares canonical paths, so .. segments and symbolic links are resolved before the prefix
     * test; an IOException counts as outside.
     */
    private static boolean isInsideDir(String dir, File file) {
        try {
            String base = new File(dir).getCanonicalPath();
            String path = file.getCanonicalPath();
            // A separator is appended to the base so that a sibling with the same prefix is not
            // accepted. With dir /data/lrc, /data/lrc/a.lrc passes, /data/lrcx/a.lrc fails, and
            // /data/lrc itself also fails.
            return path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the ButterKnife fields to the view the base class inflated; onDestroyView releases
        // unbinder.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unregistered before super.onDestroyView and then set to null, so a second call skips it.
        if (playerReceiver != null) {
            mContext.unregisterReceiver(playerReceiver);
            playerReceiver = null;
        }
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Requests one track's detail by id; the reply is tagged 2057 and handled in handleMsg. The
     * cast requires mContext to be a BaseActivity.
     */
    private void getData(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        UserApi.getMethod(handler, mContext, 2057, 2057, params, "http://admin.example/api/music_lib/musicDetail", (BaseActivity) mContext);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_music_geci;
    }

    @OnClick(R.id.fanyi_tv)
    public void onViewClicked() {
    }


    public class PlayerReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Every broadcast hides the progress indicator, whatever its action.
            hideProgress();
            String action = intent.getAction();
            if (action.equals("com.syk.action.MUSIC_CURRENT")) {
                // Time updates apply only when the current track has timed lyrics. currentTime
                // becomes -1 when its extra is missing.
                if (detailbean != null && detailbean.getLrc() != null && !StringUtil.isNullOrEmpty(detailbean.getLrc())) {
                    currentTime = intent.getIntExtra("currentTime", -1); //当前播放的时间
                    isPause = intent.getBooleanExtra("isPause", false);
                    mCurrentPosition = intent.getIntExtra("current", -1);
                    // A paused broadcast still records time and position but leaves the lyric
                    // position unchanged.
                    if (!isPause && lrcViewFull != null) {
                        lrcViewFull.updateTime(currentTime);
                    }
                }

            } else if (action.equals("com.syk.action.MUSIC_PAUSE")) {

            } else if (action.equals("com.syk.action.MUSIC_CONTINUE")) {

            } else if (action.equals("com.syk.action.MUSIC_DURATION")) {

            } else if (action.equals("com.syk.action.UPDATE_ACTION")) {

            } else if (action.equals("com.syk.action.UPDATE_ACTION1")) {

            }

        }
    }
}
