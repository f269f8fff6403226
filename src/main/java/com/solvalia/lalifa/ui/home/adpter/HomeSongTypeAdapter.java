/*
 * Shows one row per HomeSongTypeBean category, with the category name as the title and, under it,
 * a four-column grid of its child categories drawn by HomeSongTypeInAdapter. Tapping a child puts
 * its id and category name into a map and hands the map, together with SonglibraryActivity, to
 * UiManager.switcher. A row whose category has no children gets its grid adapter cleared instead.
 */
package com.solvalia.lalifa.ui.home.adpter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.imagepicker.view.GridSpacingItemDecoration;
import com.solvalia.base.manager.UiManager;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.MyBaseQuickAdapter;
import com.solvalia.lalifa.ui.home.SonglibraryActivity;
import com.solvalia.lalifa.ui.home.mode.HomeSongTypeBean;
import com.solvalia.lalifa.ui.mine.mode.GedanTypeBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeSongTypeAdapter extends MyBaseQuickAdapter<HomeSongTypeBean, BaseViewHolder> implements Serializable {
    private List<HomeSongTypeBean> mList;
    private Context mContext;

    private int type;
    private int isfirst = 0;

    public HomeSongTypeAdapter(Context context, @Nullable List<HomeSongTypeBean> data) {
        super(R.layout.item_home_song_type, data);
        mContext = context;
        mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeSongTypeBean bean) {
        helper.setText(R.id.top_tv, bean.getCate_name());
        RecyclerView recyclerView = helper.getView(R.id.recycler);
        // The children are copied into a new final list so the click listener below indexes
        // exactly the children this row was bound with.
        final List<GedanTypeBean> list = new ArrayList<>();
        if (bean.getChildren() != null && bean.getChildren().size() > 0) {
            list.addAll(bean.getChildren());
            HomeSongTypeInAdapter homeSongTypeAdapter = new HomeSongTypeInAdapter(mContext, list);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext,4));
            // Rows are recycled and decorations stack, so the decoration with a spacing of 30 is
            // added only once per RecyclerView.
            if(recyclerView.getItemDecorationCount() == 0){
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(4,30,true));
            }
            recyclerView.setAdapter(homeSongTypeAdapter);
            homeSongTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The keys "id" and "name" carry the tapped child's id and cate_name; for
                    // example, a tap at position 2 sends the third child's values.
                    Map<String,Object> map = new HashMap<>();
                    map.put("id",list.get(position).getId());
                    map.put("name",list.get(position).getCate_name());
                    UiManager.switcher(mContext,map,SonglibraryActivity.class);
                }
            });
        } else {
            // Clearing the adapter stops a recycled row from still showing the previous category's
            // children under this title.
            recyclerView.setAdapter(null);
        }
    }

}
