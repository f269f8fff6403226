/*
 * Shows MusicBean rows in a RecyclerView through a SongAdapter, inside a SmartRefreshLayout.
 * newInstance puts type and id in the arguments, and onInitView reads id back before wiring the
 * adapter and refresh callbacks. Pull-to-refresh resets pageIndex to 1 and load-more adds one to
 * it. handleMsg hides the progress indicator for messages 4001 and 4002.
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

public class DaowenFragment extends BaseFragment {
    /**
     * The same instance is handed to SongAdapter, so the adapter renders whatever this list holds
     * once it is notified.
     */
    private List<MusicBean> list = new ArrayList<>();
    @BindView(R.id.paly_ll)
    LinearLayout palyLl;
    @BindView(R.id.down_ll)
    LinearLayout downLl;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    Unbinder unbinder;
    @BindView(R.id.list_no_data_imv)
    ImageView listNoDataImv;
    @BindView(R.id.list_no_data_tv)
    TextView listNoDataTv;
    @BindView(R.id.list_no_data_btn)
    TextView listNoDataBtn;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private SongAdapter adapter;
    private int type;
    private int userId = -1;
    private int itemIndex = -1;
    /**
     * A 1-based page counter. For example, refresh sets it to 1 and two load-mores then take it to
     * 3.
     */
    private int pageIndex = 1;
    private int id;

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what){
            // Both codes hide the progress indicator. Only 4002 carries data: a NewsResponse in
            // obj and a page size in arg1.
            case 4001:{
                hideProgress();
                break;
            }
            case 4002: {
                hideProgress();
                // The cast throws ClassCastException if a 4002 message carries any other object
                // type.
                NewsResponse res = (NewsResponse) msg.obj;
                int pageSize = msg.arg1;

                break;
            }
        }
    }




    /**
     * onInitView calls getArguments().getInt("id"), so a fragment created without these arguments
     * fails there with a NullPointerException.
     */
    public static DaowenFragment newInstance(int type,int id) {
        DaowenFragment pf = new DaowenFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("id", id);
        pf.setArguments(args);
        return pf;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_music;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // With no "id" entry in the arguments, getInt returns 0.
        id=getArguments().getInt("id");
        adapter = new SongAdapter(mContext, list);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(adapter);


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageIndex = 1;
                // The refresh is finished at once, so the header animation stops without waiting
                // for any data.
                refreshlayout.finishRefresh();
            }
        });
        // Load-more is turned off, so scrolling to the end does not fire the listener below unless
        // it is enabled again.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                pageIndex += 1;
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
