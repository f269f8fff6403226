/*
 * Lists the songs for an id and plays them through PlayerService. onInitView reads the id, sets up
 * the adapter over the list field and calls getData, which requests type 1 data. handleMsg refills
 * the list from the reply's info entries and switches between the recycler and the empty-state
 * layout. Tapping a row, or the play-all control, converts the whole list into MusicInfo entries
 * and hands them to the PlayerService instance with a start index. It then starts the service with
 * that song's URL. The adapter, the popups, play and the download screen all read this same list.
 */
package com.solvalia.lalifa.ui.mine.fragment.singer;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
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
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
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
import com.solvalia.lalifa.ui.mine.adapter.DetailSongAdapter;
import com.solvalia.lalifa.ui.mine.mode.MusicBean;
import com.solvalia.lalifa.ui.mine.mode.SingerDetailTopBean1;
import com.solvalia.lalifa.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SongFragment extends BaseFragment {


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
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Used only to carry the list to SelSongActivity in onViewClicked; getData builds its own
     * local map.
     */
    private Map map;
    /**
     * Id from the fragment arguments, sent as the request's id parameter.
     */
    private int id;
    /**
     * Backing list shared with the adapter. It is only cleared and refilled in place, so the
     * adapter keeps the same instance and notifyDataSetChanged is enough.
     */
    private List<MusicBean>list=new ArrayList<>();
    private DetailSongAdapter adapter;

    /**
     * PlayerService instance fetched in onInitView. It receives the play queue before play starts
     * the service.
     */
    private PlayerService playerService;

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4001:
                hideProgress();
                break;
            case 4002:
                hideProgress();
                NewsResponse response = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2042:
                        // Both refresh and load-more are finished on each 2042 reply, so the
                        // pull-to-refresh spinner stops even when the bean is null.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        SingerDetailTopBean1 bean= GsonUtil.map2Bean((Map) response.getDataObject(), SingerDetailTopBean1.class);
                        if (bean!=null){
                           // The list is cleared only when a bean arrives, so a null bean keeps
                           // the previous songs. A null or empty info leaves the list empty. For
                           // example, a reply with 3 entries after one with 5 leaves exactly 3.
                           list.clear();
                            if (bean.getInfo()!=null && bean.getInfo().size()>0){
                                list.addAll(bean.getInfo());
                            }
                            adapter.notifyDataSetChanged();
                        }
                        // Visibility follows the list rather than the reply, so an empty result
                        // hides the recycler and shows the no-data layout.
                        if (list != null && list.size()>0){
                            recycler.setVisibility(View.VISIBLE);
                            listNoDataLay.setVisibility(View.GONE);
                        }else {
                            recycler.setVisibility(View.GONE);
                            listNoDataLay.setVisibility(View.VISIBLE);
                        }
                        break;
                }

        }
    }

    public static SongFragment newInstance(int id) {
        SongFragment fragment = new SongFragment();
        Bundle args = new Bundle();
        args.putInt("id",id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // Throws if the fragment was created without arguments; newInstance always sets them.
        id = getArguments().getInt("id");
        playerService = PlayerService.getInstance();
        // Uses the bound recycler and refreshLayout, so ButterKnife.bind in onCreateView must
        // already have run.
        adapter = new DetailSongAdapter(mContext, list);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the more_iv child opens the bottom MoreMusicPop for that row's MusicBean;
                // other child clicks are ignored.
                if (view.getId() == R.id.more_iv) {
                    new XPopup.Builder(mContext).popupPosition(PopupPosition.Bottom)
                            .hasStatusBarShadow(false)
                            .asCustom(new MoreMusicPop(getActivity(), 0, list.get(position)))
                            .show();
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every row is converted, not just the tapped one, so the player gets the full
                // queue. Null or empty strings become "". position serves as both the queue index
                // and the song passed to play; for example, tapping row 2 of 5 queues all 5 and
                // starts at index 2.
                List<MusicInfo> musicInfoList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    MusicBean itemBean = list.get(i);
                    MusicInfo musicInfo = new MusicInfo();
                    musicInfo.songId = (itemBean.getId());
                    musicInfo.data = !StringUtil.isNullOrEmpty(itemBean.getMusic()) ? itemBean.getMusic() : "";
                    musicInfo.cover = !StringUtil.isNullOrEmpty(itemBean.getCover()) ? itemBean.getCover() : "";
                    musicInfo.musicName = !StringUtil.isNullOrEmpty(itemBean.getName()) ? itemBean.getName() : "";
                    musicInfo.artist = !StringUtil.isNullOrEmpty(itemBean.getSinger_name()) ? itemBean.getSinger_name() : "";
                    musicInfo.duration = !StringUtil.isNullOrEmpty("" + itemBean.getDuration()) ? itemBean.getDuration() : 0L;
                    musicInfo.lrc = !StringUtil.isNullOrEmpty(itemBean.getLrc()) ? itemBean.getLrc() : "";
                    musicInfo.islocal = (false);
                    musicInfoList.add(musicInfo);
                }
                playerService.setMp3Infos(musicInfoList,position);
                // Called after setMp3Infos and before play, in the same order as the play-all
                // path.
                playerService.setChangePlayList(10);

                play(list.get(position).getMusic(), position);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
        // Only pull-to-refresh is enabled, and each refresh reloads the whole list through
        // getData.
        refreshLayout.setEnableLoadMore(false);
        getData();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds here and keeps the Unbinder so onDestroyView can release the views.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind throws if called twice, so this relies on onDestroyView running once for each
        // onCreateView.
        unbinder.unbind();
    }

    @OnClick({R.id.paly_ll, R.id.down_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.paly_ll:
                // nothing to play
                if (list.isEmpty()) {
                    break;
                }
                // Same conversion as in onItemClick, but the queue starts at index 0 and the first
                // song's URL is played.
                List<MusicInfo> musicInfoList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    MusicBean itemBean = list.get(i);
                    MusicInfo musicInfo = new MusicInfo();
                    musicInfo.songId = (itemBean.getId());
                    musicInfo.data = !StringUtil.isNullOrEmpty(itemBean.getMusic()) ? itemBean.getMusic() : "";
                    musicInfo.cover = !StringUtil.isNullOrEmpty(itemBean.getCover()) ? itemBean.getCover() : "";
                    musicInfo.musicName = !StringUtil.isNullOrEmpty(itemBean.getName()) ? itemBean.getName() : "";
                    musicInfo.artist = !StringUtil.isNullOrEmpty(itemBean.getSinger_name()) ? itemBean.getSinger_name() : "";
                    musicInfo.duration = !StringUtil.isNullOrEmpty("" + itemBean.getDuration()) ? itemBean.getDuration() : 0L;
                    musicInfo.lrc = !StringUtil.isNullOrEmpty(itemBean.getLrc()) ? itemBean.getLrc() : "";
                    musicInfo.islocal = (false);
                    musicInfoList.add(musicInfo);
                }
                playerService.setMp3Infos(musicInfoList,0);
                playerService.setChangePlayList(10);
                play(list.get(0).getMusic(),0);
                break;
            case R.id.down_ll:
                // Passes the current list under the key data to SelSongActivity through
                // UiManager.switcher. An empty list is passed as it is.
                map = new HashMap();
                map.put("data",list);
                UiManager.switcher(mContext,map, SelSongActivity.class);
                break;
        }
    }
    private void getData() {
        // no_check=false is added only for logged-out users. InfoFragment1 sends the same request
        // code with type 4 instead of 1, and handleMsg's 2042 case handles the reply.
        Map map=new HashMap();
        if (!UserUtil.isLogin()) {
            map.put("no_check", false);
        }
        map.put("id",id);
        map.put("type",1);
        UserApi.getMethod(handler, mContext, 2042,2042,map,"http://admin.musicapp.example/api/home/infoCate",(BaseActivity) mContext);
    }
    /**
     * 播放歌曲
     */
    public void play(String url, int position) {
        // Addresses PlayerService by explicit class and also sets the action. The service receives
        // the URL, the index and AppConstantUtil.PLAY_MSG under MSG. startService also reaches an
        // already running service as a new start command.
        Intent app = new Intent();
        app.setAction("com.syk.media.MUSIC_SERVICE");
        app.setClass(mContext, PlayerService.class);
        app.putExtra("url", url);
        app.putExtra("position", position);
        app.putExtra("MSG", AppConstantUtil.PLAY_MSG);
        mContext.startService(app);
    }



    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_song;
    }
}
