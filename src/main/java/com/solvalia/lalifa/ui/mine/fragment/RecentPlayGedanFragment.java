/*
 * Gives the shared fragment_recent_play layout's recycler a vertical LinearLayoutManager and a
 * RecentPlayGedanAdapter. The list handed to the adapter is created inline and no reference to it
 * is kept. Rows could therefore only be added through the adapter.
 */
package com.solvalia.lalifa.ui.mine.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.BaseFragment;
import com.solvalia.lalifa.ui.mine.adapter.RecentPlayGedanAdapter;
import com.solvalia.lalifa.ui.mine.mode.GedanBean;

import java.util.ArrayList;

/**
 * 最近播放 - 歌单: recently played song lists; the app stores none, so the list stays empty.
 */
public class RecentPlayGedanFragment extends BaseFragment {
    @BindView(R.id.recycler)
    RecyclerView recycler;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_recent_play;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(new RecentPlayGedanAdapter(mContext, new ArrayList<GedanBean>()));
    }
}
