/*
 * Renders the home rank section, where each RankTopBean row gets a title, a banner image and a
 * nested vertical list of ranked entries. The row's position selects which list of the inner rank
 * bean feeds the nested list and which banner_info index supplies the image. The same position
 * picks the type value sent to RankActivity on a tap. Entries are copied into new RankBean objects
 * and handed to a new HomeRankInAdapter on every bind.
 */
package com.solvalia.lalifa.ui.home.adpter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvalia.base.control.Glides;
import com.solvalia.base.manager.UiManager;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.MyBaseQuickAdapter;
import com.solvalia.lalifa.ui.home.RankActivity;
import com.solvalia.lalifa.ui.home.mode.BannerBean;
import com.solvalia.lalifa.ui.home.mode.RankBean;
import com.solvalia.lalifa.ui.home.mode.RankTopBean;
import com.solvalia.lalifa.ui.home.mode.SingerBean;
import com.solvalia.lalifa.ui.mine.mode.GedanBean;
import com.solvalia.lalifa.ui.mine.mode.MusicBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeRankAdapter extends MyBaseQuickAdapter<RankTopBean, BaseViewHolder> implements Serializable {
    private int type;
    private Context mContext;
    private List<RankTopBean> mList;
    public HomeRankAdapter(Context context, @Nullable List<RankTopBean> list) {
        super(R.layout.item_home_rank, list);
        this.mContext = context;
        this.mList = list;
    }

    @Override
    protected void convert(BaseViewHolder helper, RankTopBean item) {
        // A new list is built on each bind; its contents come only from the position cases below,
        // and it stays empty for positions past 3.
        List<RankBean> listRank = new ArrayList<>();
        listRank.clear();
        ImageView imageView = (ImageView) helper.getView(R.id.singer_iv);
        // Each row position maps to a fixed rank category with its own banner image
        switch (helper.getPosition()){
            // Position 0 takes usernames from user_info with an empty second field, so
            // HomeRankInAdapter prints no dash; the image comes from banner_info index 0.
            case 0:
                if(item.getRankTopBean().getUser_info()!=null && item.getRankTopBean().getUser_info().size()>0){
                    for(int i=0;i<item.getRankTopBean().getUser_info().size();i++){
                        listRank.add(new RankBean(item.getRankTopBean().getUser_info().get(i).getUsername(),""));
                    }
                }
                // Each banner check requires a size of at least index plus one and a non-null
                // element, so a short banner list leaves the image unloaded instead of throwing.
                if(item.getRankTopBean().getBanner_info()!=null && item.getRankTopBean().getBanner_info().size()>=1 && item.getRankTopBean().getBanner_info().get(0)!=null ){
                    BannerBean bannerBean = item.getRankTopBean().getBanner_info().get(0);
                    Glides.getInstance().load(mContext,bannerBean.getBanner_img(),imageView,R.drawable.default_1_1);
                }
                break;
            // Position 1 pairs music_info names with singer names, giving rows like 1.Name-Singer;
            // the image comes from banner_info index 1.
            case 1:
                if(item.getRankTopBean().getMusic_info()!=null && item.getRankTopBean().getMusic_info().size()>0){
                    for(int i=0;i<item.getRankTopBean().getMusic_info().size();i++){
                        listRank.add(new RankBean(item.getRankTopBean().getMusic_info().get(i).getName(),item.getRankTopBean().getMusic_info().get(i).getSinger_name()));
                    }
                }
                if(item.getRankTopBean().getBanner_info()!=null && item.getRankTopBean().getBanner_info().size()>=2 && item.getRankTopBean().getBanner_info().get(1)!=null ){
                    BannerBean bannerBean = item.getRankTopBean().getBanner_info().get(1);
                    Glides.getInstance().load(mContext,bannerBean.getBanner_img(),imageView,R.drawable.default_1_1);
                }
                break;
            // Position 2 uses sheet_info names only; the image comes from banner_info index 2.
            case 2:
                if(item.getRankTopBean().getSheet_info()!=null && item.getRankTopBean().getSheet_info().size()>0){
                    for(int i=0;i<item.getRankTopBean().getSheet_info().size();i++){
                        listRank.add(new RankBean(item.getRankTopBean().getSheet_info().get(i).getName(),""));
                    }
                }
                if(item.getRankTopBean().getBanner_info()!=null && item.getRankTopBean().getBanner_info().size()>=3 && item.getRankTopBean().getBanner_info().get(2)!=null ){
                    BannerBean bannerBean = item.getRankTopBean().getBanner_info().get(2);
                    Glides.getInstance().load(mContext,bannerBean.getBanner_img(),imageView,R.drawable.default_1_1);
                }
                break;
            // Position 3 takes newMusic_info names with singer names; only a null check guards
            // this list, and the image comes from banner_info index 3.
            case 3:
                if(item.getRankTopBean().getNewMusic_info()!=null){
                    for(int i=0;i<item.getRankTopBean().getNewMusic_info().size();i++){
                        listRank.add(new RankBean(item.getRankTopBean().getNewMusic_info().get(i).getName(),item.getRankTopBean().getNewMusic_info().get(i).getSinger_name()));
                    }
                }
                if(item.getRankTopBean().getBanner_info()!=null && item.getRankTopBean().getBanner_info().size()>=4 && item.getRankTopBean().getBanner_info().get(3)!=null ){
                    BannerBean bannerBean = item.getRankTopBean().getBanner_info().get(3);
                    Glides.getInstance().load(mContext,bannerBean.getBanner_img(),imageView,R.drawable.default_1_1);
                }
                break;
        }


        // The title comes from the outer RankTopBean, not from the inner bean that fed the list.
        helper.setText(R.id.title_tv, item.getTitle());
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.recycler);
        // A new adapter and layout manager are set on the nested RecyclerView each time the row
        // binds, replacing whatever a recycled view held.
        HomeRankInAdapter adapter = new HomeRankInAdapter(mContext, listRank);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        // The tapped entry index i is not used, so every entry in one row opens RankActivity with
        // the same type.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The type is the row position plus one: a tap in row 2 puts type 3 in the map
                // passed to UiManager.switcher, and positions outside 0 to 3 open nothing. The
                // position is read from the holder at click time, not stored at bind.
                switch (helper.getPosition()) {
                    case 0:
                        Map<String,Object> map = new HashMap<>();
                        map.put("type",1);
                        UiManager.switcher(mContext,map,RankActivity.class);
                        break;
                    case 1:
                        Map<String,Object> map1 = new HashMap<>();
                        map1.put("type",2);
                        UiManager.switcher(mContext,map1,RankActivity.class);
                        break;
                    case 2:
                        Map<String,Object> map2 = new HashMap<>();
                        map2.put("type",3);
                        UiManager.switcher(mContext,map2,RankActivity.class);
                        break;
                    case 3:
                        Map<String,Object> map3 = new HashMap<>();
                        map3.put("type",4);
                        UiManager.switcher(mContext,map3,RankActivity.class);
                        break;
                }

            }
        });

    }


}
