/*
 * Builds the combined recent-play page from two vertical lists. The first list reuses
 * RecentPlayMusicFragment.recentNames, so it shows the same song names as the songs tab. The
 * second list gets a fresh empty list. Both lists are filled once, when the view is created.
 */
package com.solvalia.lalifa.ui.mine.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.BaseFragment;
import com.solvalia.lalifa.ui.mine.adapter.RecentPlayAdapter;
import com.solvalia.lalifa.ui.mine.adapter.RecentPlayMusicAdapter;

import java.util.ArrayList;

/**
 * 最近播放 - 全部: the recent songs, then the recent song lists (none are stored).
 */
public class RecentPlayAllFragment extends BaseFragment {
    @BindView(R.id.recycler1)
    RecyclerView recycler1;
    @BindView(R.id.recycler2)
    RecyclerView recycler2;
    @BindView(R.id.recycler3)
    RecyclerView recycler3;
    @BindView(R.id.top_rl)
    LinearLayout topRl;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_recent_play_all;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        recycler1.setLayoutManager(new LinearLayoutManager(mContext));
        // The names are read at this point only. Songs played later appear on this page only after
        // the view is built again.
        recycler1.setAdapter(new RecentPlayMusicAdapter(mContext, RecentPlayMusicFragment.recentNames()));
        recycler2.setLayoutManager(new LinearLayoutManager(mContext));
        recycler2.setAdapter(new RecentPlayAdapter(mContext, new ArrayList<String>()));
        // With refresh and load-more both off, the layout only scrolls. No listener is needed for
        // either gesture.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
    }
}
