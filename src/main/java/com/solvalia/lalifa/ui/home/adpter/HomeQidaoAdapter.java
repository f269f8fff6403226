/*
 * Shows each HomeQidaoBean as a titled section holding a 3-column grid of its tracks, with the
 * "more" link reported as a child click. Tapping a track copies the whole section into MusicInfo
 * objects, gives them and the tapped index to the PlayerService singleton, starts playback through
 * a service intent, and opens MusicPlayActivity. The nested HomeQidaoInAdapter gets
 * item.getDataMusic(), and the click handler reads the same list, so the tapped position indexes
 * both the grid and the playlist.
 */
package com.solvalia.lalifa.ui.home.adpter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.imagepicker.view.GridSpacingItemDecoration;
import com.solvalia.base.manager.UiManager;
import com.solvalia.base.util.StringUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.MyBaseQuickAdapter;
import com.solvalia.lalifa.music.AppConstantUtil;
import com.solvalia.lalifa.music.PlayerService;
import com.solvalia.lalifa.music.model.MusicInfo;
import com.solvalia.lalifa.ui.home.MusicPlayActivity;
import com.solvalia.lalifa.ui.home.mode.HomeQidaoBean;
import com.solvalia.lalifa.ui.mine.mode.MusicBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeQidaoAdapter extends MyBaseQuickAdapter<HomeQidaoBean, BaseViewHolder> implements Serializable {


    private Context mContext;
    private List<HomeQidaoBean> mList;
    private int type;
    /**
     * Shared PlayerService instance fetched once in the constructor; it receives the playlist
     * before play sends the start intent.
     */
    private PlayerService playerService;
    private int isfirst = 0;

    public HomeQidaoAdapter(Context context, @Nullable List<HomeQidaoBean> data) {
        super(R.layout.item_home_qidao, data);
        this.mContext = context;
        this.mList = data;
        playerService = PlayerService.getInstance();

    }

    @Override
    protected void convert(BaseViewHolder helper, HomeQidaoBean item) {

        // top_tv_more taps go to the adapter's item-child click listener, so the host handles
        // "more" for each section.
        helper.addOnClickListener(R.id.top_tv_more);

        helper.setText(R.id.top_tv, item.getCate_name());
        RecyclerView recyclerView = helper.getView(R.id.recycler);

        // A new inner adapter is built on every bind from this section's tracks.
        HomeQidaoInAdapter adapter = new HomeQidaoInAdapter(mContext, item.getDataMusic());
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));

        // The decoration is added only when none exists yet, so a recycled RecyclerView does not
        // get the 30-pixel spacing stacked again.
        if(recyclerView.getItemDecorationCount() == 0){
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 30, true));
        }
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Copies every track in the section, not just the tapped one, so the player gets
                // the whole section as its queue.
                List<MusicInfo> musiclist1 = new ArrayList<>();

                List<MusicBean> musiclist = item.getDataMusic();
                for (int i = 0; i < musiclist.size(); i++) {
                    MusicBean musicBean = musiclist.get(i);
                    MusicInfo musicInfo = new MusicInfo();

                    musicInfo.songId = musicBean.getId();
                    // Null or empty text fields become "" so the MusicInfo never carries a null
                    // string.
                    musicInfo.data = !StringUtil.isNullOrEmpty(musicBean.getMusic()) ? musicBean.getMusic() : "";
                    musicInfo.cover = !StringUtil.isNullOrEmpty(musicBean.getCover()) ? musicBean.getCover() : "";
                    musicInfo.musicName = !StringUtil.isNullOrEmpty(musicBean.getName()) ? musicBean.getName() : "";
                    musicInfo.artist = !StringUtil.isNullOrEmpty(musicBean.getSinger_name()) ? musicBean.getSinger_name() : "";
                    musicInfo.duration = !StringUtil.isNullOrEmpty("" + musicBean.getDuration()) ? musicBean.getDuration() : 0L;
                    musicInfo.lrc = !StringUtil.isNullOrEmpty(musicBean.getLrc()) ? musicBean.getLrc() : "";
                    musicInfo.islocal = false;

                    musiclist1.add(musicInfo);

                }

                // The playlist and start index are handed over before play runs, so the service
                // already has the list when the intent arrives.
                playerService.setMp3Infos(musiclist1, position);
                playerService.setChangePlayList(10);
                // Uses the raw music URL of the tapped track, not the "" fallback stored in the
                // MusicInfo.
                play(musiclist.get(position).getMusic(),position);

                // Opens the player screen right after asking the service to play.
                UiManager.switcher(mContext, MusicPlayActivity.class);

            }
        });

    }

    // asks PlayerService to start playing the given track
    public void play(String url, int position) {
        // Builds an explicit intent: setClass targets PlayerService directly, and the action
        // string is carried along with it.
        Intent intent = new Intent();
        intent.setAction("com.syk.media.MUSIC_SERVICE");
        intent.setClass(mContext, PlayerService.class);
        intent.putExtra("url", url);
        intent.putExtra("position", position);
        // MSG carries AppConstantUtil.PLAY_MSG so the service knows this intent is a play request;
        // url and position go with it as extras.
        intent.putExtra("MSG", AppConstantUtil.PLAY_MSG);
        mContext.startService(intent);

    }

}
