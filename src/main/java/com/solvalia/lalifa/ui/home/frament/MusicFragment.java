/*
 * Shows a paged list of songs for one category and hands that list to PlayerService for playback.
 * onInitView reads the arguments, wires the adapter, refresh and load-more listeners, then sends
 * the first request through getData or getData2 depending on type. The reply comes back through
 * handleMsg, which replaces or appends rows and switches between the list and the empty-state
 * layout. Tapping a row or the play-all button turns every loaded MusicBean into a MusicInfo
 * queue, gives it to PlayerService, then starts the service with a play intent.
 */
package com.solvalia.lalifa.ui.home.frament;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solvalia.base.manager.UiManager;
import com.solvalia.base.util.GsonUtil;
import com.solvalia.base.util.StringUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.api.UserApi;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.base.BaseFragment;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.music.AppConstantUtil;
import com.solvalia.lalifa.music.PlayerService;
import com.solvalia.lalifa.music.model.MusicInfo;
import com.solvalia.lalifa.ui.common.choosePop.MoreMusicPop;
import com.solvalia.lalifa.ui.home.SelSongActivity;
import com.solvalia.lalifa.ui.home.adpter.SongAdapter;
import com.solvalia.lalifa.ui.home.mode.HomeSongTopBean;
import com.solvalia.lalifa.ui.mine.mode.MusicBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Must be created through newInstance, because onInitView reads type and id from the arguments
 * Bundle without a null check. The host context must be a BaseActivity, since both request methods
 * cast mContext to it.
 */
public class MusicFragment extends BaseFragment {


    @BindView(R.id.paly_ll)
    LinearLayout palyLl;
    @BindView(R.id.down_ll)
    LinearLayout downLl;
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
    @BindView(R.id.list_no_data_lay)
    View listNoDataLay;
    /**
     * Rebuilt on every down_ll click to carry the loaded rows to SelSongActivity under the key
     * data.
     */
    Map map;
    Unbinder unbinder;
    /**
     * Selects the request method: 1 uses getData and 2 uses getData2. Any other value sends no
     * request, so the list stays empty.
     */
    private int type;
    /**
     * SongAdapter holds this same list object, so rows are changed in place and followed by
     * notifyDataSetChanged instead of being replaced.
     */
    private List<MusicBean> list = new ArrayList<>();
    private SongAdapter adapter;
    private int userId = -1;
    private int itemIndex = -1;
    /**
     * 1-based page sent as the page parameter. Refresh resets it to 1, load-more increments it
     * before sending, and a failed reply steps it back.
     */
    private int pageIndex = 1;
    private int id;
    private PlayerService playerService;

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        final NewsResponse rs;
        switch (msg.what) {
            // Ends both refresh animations and undoes a load-more increment so the same page is
            // requested again. For example, a failed request for page 3 leaves pageIndex at 2, and
            // the next load-more asks for 3 again. Page 1 is never decremented, so the index stays
            // at least 1.
            case 4001:
                hideProgress();
                if (pageIndex > 1) {
                    pageIndex--;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // The visible layout is chosen from the rows already held, so a failed load-more
                // keeps earlier pages on screen.
                if (list != null && list.size() > 0) {
                    listNoDataLay.setVisibility(View.GONE);
                    recycler.setVisibility(View.VISIBLE);
                } else {
                    listNoDataLay.setVisibility(View.VISIBLE);
                    recycler.setVisibility(View.GONE);
                }
                break;

            case 4002:
                hideProgress();
                rs = (NewsResponse) msg.obj;
                // Only replies tagged 2036, the code both request methods pass, are processed
                // here; other replies stop after hiding the progress indicator.
                if (msg.arg1 != 2036) {
                    break;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // The reply's data object is read as a map and converted to HomeSongTopBean; its
                // music_info list holds the rows of the requested page.
                HomeSongTopBean homeSongTopBean = GsonUtil.map2Bean((Map<String, Object>) rs.getDataObject(), HomeSongTopBean.class);

                // Page 1 means a first load or a pull-to-refresh, so old rows are dropped; later
                // pages are appended. With limit 10, after pages 1 and 2 the list holds up to 20
                // rows.
                if (pageIndex == 1) {
                    list.clear();
                }
                // A page with no music_info adds nothing, but the adapter refresh and the
                // empty-state check below still run.
                if (homeSongTopBean.getMusic_info() != null && homeSongTopBean.getMusic_info().size() > 0) {
                    list.addAll(homeSongTopBean.getMusic_info());
                }
                adapter.notifyDataSetChanged();
                if (list != null && list.size() > 0) {
                    listNoDataLay.setVisibility(View.GONE);
                    recycler.setVisibility(View.VISIBLE);
                } else {
                    listNoDataLay.setVisibility(View.VISIBLE);
                    recycler.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Stores type and id in the arguments Bundle, which Android keeps across fragment re-creation;
     * onInitView reads them back.
     */
    public static MusicFragment newInstance(int type,int id) {
        MusicFragment fragment = new MusicFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // Both playback paths use this instance to set the queue before the play intent is sent.
        playerService = PlayerService.getInstance();
        id = getArguments().getInt("id");
        type = getArguments().getInt("type");
        // The adapter gets the same list object that handleMsg later fills.
        adapter = new SongAdapter(mContext, list);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(adapter);
        // Only the more_iv child is handled; it opens a MoreMusicPop for the tapped row as a
        // bottom XPopup.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            switch (view.getId()) {
                case R.id.more_iv:
                    MusicBean musicBean = list.get(position);

                    MoreMusicPop moreMusicPop = new MoreMusicPop(getActivity(), 0, musicBean);

                    new XPopup.Builder(mContext)
                            .popupPosition(PopupPosition.Bottom)
                            .hasStatusBarShadow(false)
                            .asCustom(moreMusicPop)
                            .show();
                    break;
            }
        });
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Converts the whole loaded list, not just the tapped row, so the queue matches the
            // screen and the tapped position indexes into it. For example, tapping row 4 of 10
            // queues all 10 songs and starts at index 4.
            List<MusicInfo> mp3Infos = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                MusicBean musicBean = list.get(i);
                MusicInfo musicInfo = new MusicInfo();
                musicInfo.songId = musicBean.getId();
                // Each text field falls back to an empty string when StringUtil.isNullOrEmpty
                // reports it empty, and duration falls back to 0.
                musicInfo.data = !StringUtil.isNullOrEmpty(musicBean.getMusic()) ? musicBean.getMusic() : "";
                musicInfo.cover = !StringUtil.isNullOrEmpty(musicBean.getCover()) ? musicBean.getCover() : "";
                musicInfo.musicName = !StringUtil.isNullOrEmpty(musicBean.getName()) ? musicBean.getName() : "";
                musicInfo.artist = !StringUtil.isNullOrEmpty(musicBean.getSinger_name()) ? musicBean.getSinger_name() : "";
                musicInfo.duration = !StringUtil.isNullOrEmpty(musicBean.getDuration() + "") ? musicBean.getDuration() : 0;
                musicInfo.lrc = !StringUtil.isNullOrEmpty(musicBean.getLrc()) ? musicBean.getLrc() : "";
                musicInfo.islocal = false;
                mp3Infos.add(musicInfo);
            }

            // The queue and start position are set on the service instance first. The play intent
            // then follows with the same position and that row's music URL.
            playerService.setMp3Infos(mp3Infos, position);
            playerService.setChangePlayList(10);
            play(list.get(position).getMusic(), position);
        });
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at page 1 makes the successful reply clear the list before adding
                // rows.
                pageIndex = 1;
                switch (type) {
                    case 1:
                        getData();
                        break;
                    case 2:
                        getData2();
                        break;
                }
            }
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request is sent; handleMsg rolls it back if the request
                // fails.
                pageIndex++;
                switch (type) {
                    case 1:
                        getData();
                        break;
                    case 2:
                        getData2();
                        break;
                }
            }
        });
        // Initial load, using pageIndex's starting value of 1.
        switch (type) {
            case 1:
                getData();
                break;
            case 2:
                getData2();
                break;
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_music;
    }


    @OnClick({R.id.paly_ll, R.id.down_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.paly_ll:
                // Play-all does nothing on an empty list. Otherwise it builds the same queue as a
                // row tap and starts from index 0.
                if (list != null && list.size() > 0) {
                    List<MusicInfo> mp3Infos = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        MusicBean musicBean = list.get(i);
                        MusicInfo musicInfo = new MusicInfo();
                        musicInfo.songId = musicBean.getId();
                        musicInfo.data = !StringUtil.isNullOrEmpty(musicBean.getMusic()) ? musicBean.getMusic() : "";
                        musicInfo.cover = !StringUtil.isNullOrEmpty(musicBean.getCover()) ? musicBean.getCover() : "";
                        musicInfo.musicName = !StringUtil.isNullOrEmpty(musicBean.getName()) ? musicBean.getName() : "";
                        musicInfo.artist = !StringUtil.isNullOrEmpty(musicBean.getSinger_name()) ? musicBean.getSinger_name() : "";
                        musicInfo.duration = !StringUtil.isNullOrEmpty(musicBean.getDuration() + "") ? musicBean.getDuration() : 0;
                        musicInfo.lrc = !StringUtil.isNullOrEmpty(musicBean.getLrc()) ? musicBean.getLrc() : "";
                        musicInfo.islocal = false;
                        mp3Infos.add(musicInfo);
                    }

                    playerService.setMp3Infos(mp3Infos, 0);
                    playerService.setChangePlayList(10);
                    play(list.get(0).getMusic(), 0);
                }
                break;
            case R.id.down_ll:
                // Puts the loaded rows under key data and opens SelSongActivity through UiManager.
                map = new HashMap<>();
                map.put("data", list);
                UiManager.switcher(mContext, map, SelSongActivity.class);
                break;

        }
    }

    /**
     * Requests one page of 10 songs for category id, tagged 2036 so that handleMsg recognizes the
     * reply.
     */
    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("cate_id", id);
        params.put("page", pageIndex);
        params.put("limit", 10);
        UserApi.getMethod(handler, mContext, 2036, 2036, params, "http://admin.example/api/music_lib/musicHouse", (BaseActivity) mContext);
    }
    /**
     * Uses the same parameters and tag as getData but a different endpoint; because both use 2036,
     * handleMsg treats their replies identically.
     */
    private void getData2() {
        Map<String, Object> params = new HashMap<>();
        params.put("cate_id", id);
        params.put("page", pageIndex);
        params.put("limit", 10);
        UserApi.getMethod(handler, mContext, 2036, 2036, params, "http://admin.example/api/pray/cateDetail", (BaseActivity) mContext);
    }
    /**
     * 播放音频
     *
     * @param url      url地址
     * @param position 播放位置
     */
    public void play(String url, int position) {
        // An explicit intent to PlayerService carrying the URL, the queue position and the
        // PLAY_MSG command. startService delivers it to the running service or creates the
        // service.
        Intent intent = new Intent();
        intent.setAction("com.syk.media.MUSIC_SERVICE");
        intent.setClass(mContext, PlayerService.class);
        intent.putExtra("url", url);
        intent.putExtra("position", position);
        intent.putExtra("MSG", AppConstantUtil.PLAY_MSG);
        mContext.startService(intent);
    }

}
