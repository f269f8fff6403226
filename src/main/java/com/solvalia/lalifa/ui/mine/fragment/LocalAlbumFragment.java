/*
 * Lists the device's albums in a RecyclerView, shows how many there are, and opens a detail screen
 * when an album is tapped. onCreateView binds the view fields and onDestroyView releases them.
 * Between those calls, onInitView fills the shared list from MusicUtils.queryAlbums and gives that
 * same list instance to the adapter, so each later clear, addAll and notifyDataSetChanged changes
 * what is on screen. A "del" event on mRxManager runs the query again, so the list follows songs
 * deleted in another tab.
 */
package com.solvalia.lalifa.ui.mine.fragment;

import android.os.Bundle;
import android.os.Message;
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
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvalia.base.manager.UiManager;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.BaseFragment;
import com.solvalia.lalifa.music.MusicUtils;
import com.solvalia.lalifa.music.model.AlbumInfo;
import com.solvalia.lalifa.ui.mine.LocalMusicDetailActivity;
import com.solvalia.lalifa.ui.mine.adapter.LocalAlbumAdapter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocalAlbumFragment extends BaseFragment {

    private int pageIndex = 1;
    @BindView(R.id.num_tv)
    TextView numTv;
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
    Unbinder unbinder;
    /**
     * Shared by reference with the adapter. It must be changed in place and never reassigned, or
     * the adapter would keep showing the old list.
     */
    private List<AlbumInfo> list=new ArrayList<>();
    private Map map;
    private LocalAlbumAdapter adapter;

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // Clearing first keeps a repeated onInitView from appending a second copy of the albums.
        list.clear();
        adapter=new LocalAlbumAdapter(mContext,list);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen gets type 0 here and type 1 from the artist list, so the id
                // has to be read according to the type. The id is turned into a string by
                // concatenation, so album_id 12 is sent as "12".
                Map map=new HashMap();
                map.put("type",0);
                map.put("id",list.get(position).album_id+"");
                map.put("title",list.get(position).album_name);
                UiManager.switcher(mContext,map, LocalMusicDetailActivity.class);
            }
        });
        // Refresh and load-more are both off because a single media query reads the whole album
        // set at once, with no paging.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        list.addAll(MusicUtils.queryAlbums(mContext));
        adapter.notifyDataSetChanged();
        // The label is built from the list size, so 5 albums show 5 inside the fixed text.
        numTv.setText("（共"+list.size()+"个）");
        // Reload albums after a local song was deleted
        mRxManager.on("del", new Consumer<String>() {
            @Override
            public void accept(String res) throws Exception {
                list.clear();
                list.addAll(MusicUtils.queryAlbums(mContext));
                adapter.notifyDataSetChanged();
                numTv.setText("（共"+list.size()+"个）");
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can clear the bound fields. onInitView depends on
        // recycler, refreshLayout and numTv being non-null.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_local_album;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This sets every bound field to null. A second call throws IllegalStateException.
        unbinder.unbind();
    }
}
