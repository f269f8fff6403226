/*
 * Fills the recent-songs list from the local database. recentNames queries stored PlaySong rows by
 * their date column and keeps only each song's name for the adapter. It is static and
 * package-private, so RecentPlayAllFragment in the same package can call it without an instance.
 */
package com.solvalia.lalifa.ui.mine.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.BaseFragment;
import com.solvalia.lalifa.music.DataBaseUtil;
import com.solvalia.lalifa.music.model.PlaySong;
import com.solvalia.lalifa.ui.mine.adapter.RecentPlayMusicAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 最近播放 - 歌曲: one row per PlaySong, newest first.
 */
public class RecentPlayMusicFragment extends BaseFragment {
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
        recycler.setAdapter(new RecentPlayMusicAdapter(mContext, recentNames()));
    }

    static List<String> recentNames() {
        List<String> names = new ArrayList<>();
        // No filtering is done, so names repeat or come out null exactly as the stored rows do. An
        // empty table gives an empty list.
        for (PlaySong song : DataBaseUtil.getInstanc().getQueryDataSync(PlaySong.class, "date", 1)) {
            names.add(song.getMusicName());
        }
        return names;
    }
}
