/*
 * Builds home section rows in which each HomeShengdaoBean shows a category name and a three-column
 * grid of albums, drawn by a nested HomeShengdaoInAdapter. Tapping a grid cell opens
 * ZhuanjiDetailActivity for that album's id. Tapping a cell's plNum_ll turns the album's MusicBean
 * list into MusicInfo objects, queues them on the PlayerService instance, starts the first track
 * through play and opens MusicPlayActivity.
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
import com.solvalia.lalifa.ui.home.mode.HomeShengdaoBean;
import com.solvalia.lalifa.ui.mine.ZhuanjiDetailActivity;
import com.solvalia.lalifa.ui.mine.mode.GedanBean;
import com.solvalia.lalifa.ui.mine.mode.MusicBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeShengdaoAdapter extends MyBaseQuickAdapter<HomeShengdaoBean, BaseViewHolder> implements Serializable {
    private int type;
    private Context mContext;
    private List<HomeShengdaoBean> mList;
    /**
     * Obtained once from PlayerService.getInstance() and reused for every row's play action.
     */
    private PlayerService playerService;
    private int isfirst = 0;
    public HomeShengdaoAdapter(Context context, @Nullable List<HomeShengdaoBean> list) {
        super(R.layout.item_home_qidao, list);
        this.mContext = context;
        this.mList = list;
        playerService = PlayerService.getInstance();
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeShengdaoBean item) {
        // Registers top_tv_more so its taps reach this adapter's OnItemChildClickListener rather
        // than the row click.
        helper.addOnClickListener(R.id.top_tv_more);
        helper.setText(R.id.top_tv, item.getCate_name());
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.recycler);
        // A new inner adapter is built from the bean's album list on every bind, and the listeners
        // below read from the same item.
        HomeShengdaoInAdapter adapter = new HomeShengdaoInAdapter(mContext, item.getDataAlbum());
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(manager);
        // Recycled rows keep their RecyclerView and its decorations, so adding spacing on every
        // bind would stack; the count check adds it once.
        if(recyclerView.getItemDecorationCount()==0){
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 30, true));
        }
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Map<String,Object> map = new HashMap<>();
                // The album id is passed as a string under the key id.
                map.put("id","" + item.getDataAlbum().get(i).getId());
                UiManager.switcher(mContext,map,ZhuanjiDetailActivity.class);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    // This child click fires because HomeShengdaoInAdapter registers plNum_ll on
                    // every cell.
                    case R.id.plNum_ll:
                        List<MusicInfo> list = new ArrayList<>();
                        List<MusicBean> dataMusic = item.getDataAlbum().get(position).getDataMusic();
                        // A null or empty track list ends the case before anything is queued, so
                        // no screen is opened.
                        if (dataMusic == null || dataMusic.isEmpty()) {
                            break;
                        }
                        // Each MusicBean becomes a MusicInfo, with empty strings in place of null
                        // or empty text fields and islocal set to false.
                        for (int i = 0; i < dataMusic.size(); i++) {
                            MusicBean bean = dataMusic.get(i);
                            MusicInfo info = new MusicInfo();
                            info.songId = bean.getId();
                            info.data = !StringUtil.isNullOrEmpty(bean.getMusic())?bean.getMusic():"";
                            info.cover = !StringUtil.isNullOrEmpty(bean.getCover())?bean.getCover():"";
                            info.musicName = !StringUtil.isNullOrEmpty(bean.getName())?bean.getName():"";
                            info.artist = !StringUtil.isNullOrEmpty(bean.getSinger_name())?bean.getSinger_name():"";
                            info.duration = !StringUtil.isNullOrEmpty("" + bean.getDuration()) ? bean.getDuration() : 0L;
                            info.lrc = !StringUtil.isNullOrEmpty(bean.getLrc())?bean.getLrc():"";
                            info.islocal = false;
                            list.add(info);
                        }

                        // The list is queued from index 0, then the first track's URL is sent at
                        // position 0, and only after that is the play screen opened.
                        playerService.setMp3Infos(list,0);
                        playerService.setChangePlayList(10);
                        play(dataMusic.get(0).getMusic(),0);
                        UiManager.switcher(mContext,MusicPlayActivity.class);
                        break;
                }
            }
        });

    }

    /**
     * Sends an explicit start intent to PlayerService with the URL, the position and
     * AppConstantUtil.PLAY_MSG under the MSG key.
     */
    public void play(String data,int position) {
        Intent intent = new Intent();
        intent.setAction("com.syk.media.MUSIC_SERVICE");
        intent.setClass(mContext, PlayerService.class);
        intent.putExtra("url", data);
        intent.putExtra("position", position);
        intent.putExtra("MSG", AppConstantUtil.PLAY_MSG);
        mContext.startService(intent);
    }
}
