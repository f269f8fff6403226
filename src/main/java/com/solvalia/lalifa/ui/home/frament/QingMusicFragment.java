/*
 * Sets up a song list screen that uses the same layout as the category list. onInitView reads the
 * id argument, attaches a SongAdapter backed by list to the RecyclerView, and installs refresh and
 * load-more listeners. Nothing in this class sends a request or adds to list, so the adapter keeps
 * the list it was given. handleMsg only hides the progress for either message code.
 */
package com.solvalia.lalifa.ui.home.frament;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.BaseFragment;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.ui.home.adpter.SongAdapter;
import com.solvalia.lalifa.ui.mine.mode.MusicBean;

import java.util.ArrayList;
import java.util.List;

public class QingMusicFragment extends BaseFragment {
    Unbinder unbinder;
    private int type;
    private int id;
    private SongAdapter adapter;
    /**
     * Handed to SongAdapter by reference, so the adapter reads this same list.
     */
    private List<MusicBean> list = new ArrayList<>();
    private int userId = -1;
    private int itemIndex = -1;
    private int pageIndex = 1;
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
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_music;
    }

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
                int arg1 = msg.arg1;
                break;
        }
    }

    /**
     * Stores type and id in the arguments; onInitView reads back only id. getArguments is null if
     * the fragment is created any other way.
     */
    public static QingMusicFragment newInstance(int type, int id) {
        QingMusicFragment fragment = new QingMusicFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        id = getArguments().getInt("id");
        adapter = new SongAdapter(mContext, list);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageIndex = 1;
                // Ends the refresh animation at once, because no load is started whose reply could
                // end it.
                refreshlayout.finishRefresh();
            }
        });
        // With load-more disabled, the gesture does not trigger the listener below, so pageIndex
        // changes only through refresh.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                pageIndex++;
            }
        });
    }

    @OnClick({R.id.paly_ll, R.id.down_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.paly_ll:
                break;
            case R.id.down_ll:
                break;
        }
    }
}
