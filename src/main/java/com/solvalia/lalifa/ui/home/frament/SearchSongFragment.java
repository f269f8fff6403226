/*
 * Shows songs that match a search text and starts their playback. The text comes from the fragment
 * arguments and from "content" events on mRxManager, and each arrival runs a search whose reply
 * handleMsg turns into the list or the empty-state layout. Tapping a row or the play-all bar turns
 * every MusicBean into a MusicInfo, passes the whole queue and a starting index to the
 * PlayerService instance, then starts PlayerService with an intent that carries the URL and
 * position. A row's more icon opens a MoreMusicPop bottom popup for that song.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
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
import com.solvalia.lalifa.ui.home.adpter.SongAdapter;
import com.solvalia.lalifa.ui.home.mode.SearchTopBean;
import com.solvalia.lalifa.ui.mine.mode.MusicBean;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchSongFragment extends BaseFragment {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.list_no_data_imv)
    ImageView listNoDataImv;
    @BindView(R.id.list_no_data_tv)
    TextView listNoDataTv;
    @BindView(R.id.list_no_data_btn)
    TextView listNoDataBtn;
    @BindView(R.id.paly_ll)
    LinearLayout palyLl;
    @BindView(R.id.down_ll)
    LinearLayout downLl;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.list_no_data_lay)
    View listNoDataLay;
    Unbinder unbinder;
    private SongAdapter adapter;
    /**
     * Rows for the adapter; handleMsg refills this same list in place, and both play paths and the
     * more popup read songs from it by index.
     */
    private List<MusicBean> list = new ArrayList<>();
    private int itemIndex = -1;
    private int pageIndex = 1;
    /**
     * Player instance set once in onInitView and used by both play paths to receive the queue
     * before the start intent is sent.
     */
    private PlayerService playerService;
    private String content;

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            // request failed
            case 4001:
                hideProgress();
                switch (msg.arg1) {
                    // search request
                    case 2062:
                        // Both indicators stop whichever gesture started the call; pageIndex is
                        // left unchanged on failure.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (msg.obj!=null){
                            showMessage(msg.obj.toString());
                        }
                        break;
                }
                break;
            // request succeeded
            case 4002:
                hideProgress();
                NewsResponse mRespone = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2062:
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // The cast assumes a success message carries a NewsResponse whose data
                        // object is a Map, mapped onto SearchTopBean.
                        SearchTopBean resBean = GsonUtil.map2Bean((Map<String, Object>) mRespone.getDataObject(), SearchTopBean.class);
                        // Each success replaces the list with the reply's music_info entries, so 6
                        // old rows and 2 new entries leave exactly 2.
                        list.clear();
                        if (resBean.getMusic_info() != null && resBean.getMusic_info().size() > 0) {
                            list.addAll(resBean.getMusic_info());
                        }
                        adapter.notifyDataSetChanged();

                        // No songs means the RecyclerView is hidden and the no-data layout is
                        // shown.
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

    /**
     * Stores the search text under the "content" key that onInitView reads back.
     */
    public static SearchSongFragment newInstance(String content) {
        SearchSongFragment fragment = new SearchSongFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content",content);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_music;
    }


    @Override
    protected void onInitView() {
        super.onInitView();
        playerService = PlayerService.getInstance();
        content = getArguments().getString("content");
        // downLl is hidden and onViewClicked has no branch for it, so the play-all bar is the only
        // header action.
        downLl.setVisibility(View.GONE);
        adapter = new SongAdapter(mContext, list);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(adapter);
        // Child clicks are matched by view id; only more_iv acts, opening a popup at the bottom
        // for the tapped song.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.more_iv:
                        new XPopup.Builder(mContext)
                                .popupPosition(PopupPosition.Bottom)
                                .hasStatusBarShadow(false)
                                .asCustom(new MoreMusicPop(getActivity(), 0, list.get(position)))
                                .show();
                        break;
                }
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Builds the queue from every row, not just the tapped one, so queue order equals
                // list order and position picks the tapped song in both; null or empty text fields
                // become "".
                List<MusicInfo> mp3Infos = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    MusicBean musicBean = list.get(i);
                    MusicInfo musicInfo = new MusicInfo();
                    musicInfo.songId = musicBean.getId();
                    musicInfo.data = !StringUtil.isNullOrEmpty(musicBean.getMusic()) ? musicBean.getMusic() : "";
                    musicInfo.cover = !StringUtil.isNullOrEmpty(musicBean.getCover()) ? musicBean.getCover() : "";
                    musicInfo.musicName = !StringUtil.isNullOrEmpty(musicBean.getName()) ? musicBean.getName() : "";
                    musicInfo.artist = !StringUtil.isNullOrEmpty(musicBean.getSinger_name()) ? musicBean.getSinger_name() : "";
                    musicInfo.duration = !StringUtil.isNullOrEmpty("" + musicBean.getDuration()) ? musicBean.getDuration() : 0L;
                    musicInfo.lrc = !StringUtil.isNullOrEmpty(musicBean.getLrc()) ? musicBean.getLrc() : "";
                    musicInfo.islocal = false;
                    mp3Infos.add(musicInfo);
                }
                // The queue and index are given to the service before play() sends the start
                // intent, and both use the same position.
                playerService.setMp3Infos(mp3Infos, position);

                playerService.setChangePlayList(10);
                play(list.get(position).getMusic(), position);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 and repeats the search with the current
                // content.
                pageIndex = 1;
                getData();
            }
        });
        // Load-more is turned off and no load-more listener is set, so only pull-to-refresh
        // repeats the search.
        refreshLayout.setEnableLoadMore(false);
        // This runs before the subscription below, so the first search always uses the argument
        // text.
        getData();
        mRxManager.on("content", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                content = s;
                getData();
            }
        });
    }

    /**
     * 播放
     *
     * @param url 歌曲链接
     */
    public void play(String url, int position) {
        // Builds an explicit intent for PlayerService holding the action, song URL, queue position
        // and PLAY_MSG command; startService hands it to the running service or starts one.
        Intent intent = new Intent();
        intent.setAction("com.syk.media.MUSIC_SERVICE");
        intent.setClass(mContext, PlayerService.class);
        intent.putExtra("url", url);
        intent.putExtra("position", position);
        intent.putExtra("MSG", AppConstantUtil.PLAY_MSG);
        mContext.startService(intent);
    }
    /**
     * The generated binding routes both header bars here; only paly_ll has a branch, and it plays
     * the whole list from index 0.
     */
    @OnClick({R.id.paly_ll, R.id.down_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.paly_ll:
                // With no results list.get(0) below would fail, so an empty list does nothing.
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
                        musicInfo.duration = !StringUtil.isNullOrEmpty("" + musicBean.getDuration()) ? musicBean.getDuration() : 0L;
                        musicInfo.lrc = !StringUtil.isNullOrEmpty(musicBean.getLrc()) ? musicBean.getLrc() : "";
                        musicInfo.islocal = false;
                        mp3Infos.add(musicInfo);
                    }
                    // Same conversion as a row tap, but the queue starts at 0: 4 results give a
                    // 4-entry queue with the first song playing.
                    playerService.setMp3Infos(mp3Infos, 0);
                    playerService.setChangePlayList(10);
                    play(list.get(0).getMusic(), 0);
                }
                break;
        }
    }

    /**
     * Sends the content as the only parameter through UserApi.getMethod with request code 2062,
     * which handleMsg checks; mContext must be a BaseActivity for the cast.
     */
    private void getData() {
        Map<String, Object> parms = new HashMap<String, Object>();
        parms.put("content", content);
        UserApi.getMethod(handler, mContext, 2062, 2062, parms, "https://admin.music-search.example/api/home/search", (BaseActivity) mContext);
    }

}
