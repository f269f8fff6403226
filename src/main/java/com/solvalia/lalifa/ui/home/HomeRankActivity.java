/*
 * Shows the ranking home screen: a title bar with a back button and a list of four ranking
 * categories, each of which opens RankActivity with its own type. onInitView sets up the title and
 * the list, turns off refresh and load-more, then calls getData to request the rank data through
 * UserApi. handleMsg reacts to the reply messages. On success it wraps the decoded HomeRankTopBean
 * into four rows and refreshes the adapter. handleMsg fills the list field, and the adapter shows
 * it.
 */
package com.solvalia.lalifa.ui.home;

import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvalia.base.manager.UiManager;
import com.solvalia.base.util.GsonUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.api.UserApi;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.ui.home.adpter.HomeRankAdapter;
import com.solvalia.lalifa.ui.home.mode.HomeRankTopBean;
import com.solvalia.lalifa.ui.home.mode.RankTopBean;
import com.solvalia.lalifa.weight.MyTitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 说明：排行榜首页
 */

public class HomeRankActivity extends BaseActivity {
    @BindView(R.id.top_title)
    MyTitleView topTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Created in onInitView over list; rows change on screen only when list edits are followed by
     * notifyDataSetChanged.
     */
    private HomeRankAdapter adapter;
    private List<RankTopBean> list = new ArrayList<>();
    @BindView(R.id.list_no_data_imv)
    ImageView listNoDataImv;
    @BindView(R.id.list_no_data_tv)
    TextView listNoDataTv;
    @BindView(R.id.list_no_data_btn)
    TextView listNoDataBtn;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Extras for the next RankActivity launch; a fresh map replaces it on each row click.
     */
    Map map;

    @Override
    protected void handleMsg(Message inputMessage) {
        super.handleMsg(inputMessage);
        // Only what 4001 and 4002 are handled, and within them only arg1 2034, the code getData
        // sends; any other arg1 is ignored.
        switch (inputMessage.what) {
            // On 4001 only the progress indicator and the refresh layout are reset, and no rows
            // are added.
            case 4001:
                hideProgress();
                switch (inputMessage.arg1) {
                    case 2034:

                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();

                        break;
                    default:
                }
                break;
            case 4002:
                hideProgress();
                NewsResponse response = (NewsResponse) inputMessage.obj;

                switch (inputMessage.arg1) {
                    case 2034:
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // The response data object is cast to Map and turned into HomeRankTopBean
                        // by GsonUtil; a null result leaves the list unchanged.
                        HomeRankTopBean usageBean = GsonUtil.map2Bean((Map) response.getDataObject(), HomeRankTopBean.class);

                        if (usageBean != null) {
                            // All four rows share the same bean and differ only by title, and
                            // their order fixes the positions used by the row click handler.
                            list.add(new RankTopBean("作者总榜", usageBean));
                            list.add(new RankTopBean("作品排行", usageBean));
                            list.add(new RankTopBean("歌单榜", usageBean));
                            list.add(new RankTopBean("本周新歌", usageBean));
                        }

                        // Runs even when nothing was added, so the adapter always redraws from the
                        // current list.
                        adapter.notifyDataSetChanged();
                        break;
                }

                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_rank_home;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onInitView() {
        super.onInitView();

        topTitle.setTitle("排行榜");
        topTitle.setBgColor(2, this);
        topTitle.setLeftButtonVisibility(0);
        topTitle.setLeftBackGround(R.drawable.back_black);

        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                hintKbTwo();
                finish();
            }
        });

        // The adapter and layout manager are set up before getData runs, so the reply finds an
        // adapter to notify.
        adapter = new HomeRankAdapter(mContext, list);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(adapter);
        // Child clicks are registered with an empty body; only whole-row clicks navigate.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row at position p opens RankActivity with type p + 1. For example, tapping the
                // third row (position 2) puts type 3 in the map. Positions past 3 do nothing.
                switch (position) {
                    case 0:
                        map=new HashMap();
                        map.put("type",1);
                        UiManager.switcher(mContext, map, RankActivity.class);
                        break;
                    case 1:
                        map=new HashMap();
                        map.put("type",2);
                        UiManager.switcher(mContext, map, RankActivity.class);
                        break;
                    case 2:
                        map=new HashMap();
                        map.put("type",3);
                        UiManager.switcher(mContext, map, RankActivity.class);
                        break;
                    case 3:
                        map=new HashMap();
                        map.put("type",4);
                        UiManager.switcher(mContext, map, RankActivity.class);
                        break;
                    default:
                }
            }
        });

        // With both gestures off, the list is filled only by the single getData call below.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        getData();

    }

    private void getData() {
        // 2034 is passed as both request codes, and handleMsg checks arg1 against the same value,
        // so the two must change together; mContext must be a BaseActivity for the cast to hold.
        UserApi.getMethod(handler, mContext, 2034, 2034, null, "http://admin.example/api/music_lib/rank", (BaseActivity) mContext);
    }
}
