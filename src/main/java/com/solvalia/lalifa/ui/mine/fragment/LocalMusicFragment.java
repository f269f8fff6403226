/*
 * Shows the local songs, plays one song or the whole list from its start, and deletes a song
 * through the more icon on its row. The same list object goes to the adapter and to
 * PlayerService.setMp3Infos, so the player gets the list exactly as displayed when playback
 * starts. To start playback, the fragment sends an Intent to PlayerService with the file path, the
 * index and PLAY_MSG. A delete posts "del" so that other fragments listening on mRxManager can
 * query again. This fragment reloads itself only on "scan".
 */
package com.solvalia.lalifa.ui.mine.fragment;

import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.BaseFragment;
import com.solvalia.lalifa.music.AppConstantUtil;
import com.solvalia.lalifa.music.MusicUtils;
import com.solvalia.lalifa.music.PlayerService;
import com.solvalia.lalifa.music.model.MusicInfo;
import com.solvalia.lalifa.ui.mine.adapter.LocalMusicAdapter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LocalMusicFragment extends BaseFragment {

    private int pageIndex = 1;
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
    @BindView(R.id.top_rl)
    LinearLayout topRl;
    @BindView(R.id.num_tv)
    TextView numTv;
    Unbinder unbinder;
    /**
     * Backing list shared with the adapter and passed to the player service as the play queue.
     */
    private List<MusicInfo> list=new ArrayList<>();
    private LocalMusicAdapter adapter;
    private Map map;
    private PlayerService playerService;

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        list.clear();
        // The singleton is fetched once here, and both the row-click handler and onViewClicked use
        // it.
        playerService = PlayerService.getInstance();
        adapter=new LocalMusicAdapter(mContext,list,0);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(adapter);
        // Child clicks cover the more icon inside a row. Plain row clicks, handled below, start
        // playback.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.more_iv:
                        // Delete the song from the media store and notify the other tabs
                        Uri uri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, list.get(position).songId);
                        mContext.getContentResolver().delete(uri, null, null);
                        // Removing by position after the delete keeps the list indices in step
                        // with the adapter rows. The count label is then rebuilt from the new
                        // size.
                        list.remove(position);
                        showMessage("删除成功");
                        adapter.notifyDataSetChanged();
                        numTv.setText("（共"+list.size()+"首）");
                        // The album and artist lists query again when they receive this event.
                        // Their handlers do not read the string payload.
                        mRxManager.post("del","cg");
                        break;
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The queue and index are set before play() sends the intent, so they are already
                // in place when the service handles it.
                playerService.setMp3Infos(list,position);
                playerService.setChangePlayList(1);
                play(list.get(position),position);
            }
        });
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        // This is the first load. The "scan" handler below repeats the same query and label
        // update.
        list.addAll(MusicUtils.queryMusic(mContext, 3));
        adapter.notifyDataSetChanged();
        numTv.setText("（共"+list.size()+"首）");
        mRxManager.on("scan", new Consumer<String>() {
            @Override
            public void accept(String res) throws Exception {
                // Clearing before addAll replaces the songs instead of appending duplicates on
                // each scan.
                list.clear();
                list.addAll(MusicUtils.queryMusic(mContext, 3));
                adapter.notifyDataSetChanged();
                numTv.setText("（共"+list.size()+"首）");
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_local_music;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.down_ll)
    public void onViewClicked() {
        // An empty list shows a message instead of reaching list.get(0), which would throw
        // IndexOutOfBoundsException.
        if(list.size()==0){
            showMessage("没有歌曲，无法播放");
        }else{
            playerService.setMp3Infos(list,0);
            playerService.setChangePlayList(1);
            play(list.get(0),0);
        }

    }
    /**
     * Builds an explicit intent to PlayerService, since setClass fixes the target class. It
     * carries the song's file path as "url", its index in the queue as "position", and PLAY_MSG as
     * "MSG".
     */
    public void play(MusicInfo musicInfo, int position){
        Intent intent = new Intent();
        intent.setAction("com.lzw.media.MUSIC_SERVICE");
        intent.setClass(mContext,PlayerService.class);
        intent.putExtra("url",musicInfo.data);
        intent.putExtra("position",position);
        intent.putExtra("MSG", AppConstantUtil.PLAY_MSG);
        // startService starts the service if it is not already running and passes this intent to
        // onStartCommand.
        mContext.startService(intent);
    }
}
