/*
 * Shows a paged three-column grid of GedanBean items for one category, and opens a detail screen
 * when an item is tapped. The category id comes from the arguments set by newInstance. getData
 * sends that id and the current page to UserApi.getMethod, and the reply comes back through the
 * fragment's handler into handleMsg. handleMsg clears the list on page 1 or appends to it on later
 * pages, then swaps between the grid and the empty view. The refresh and load-more listeners,
 * getData and handleMsg all share pageIndex.
 */
package com.solvalia.lalifa.ui.home.frament;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.imagepicker.view.GridSpacingItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solvalia.base.manager.UiManager;
import com.solvalia.base.util.GsonUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.api.UserApi;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.base.BaseFragment;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.ui.home.adpter.HomeGedanAdapter1;
import com.solvalia.lalifa.ui.home.mode.HomeSongTopBean;
import com.solvalia.lalifa.ui.mine.GedanDetailActivity;
import com.solvalia.lalifa.ui.mine.mode.GedanBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页歌单
 */
public class HomeGedanFragment extends BaseFragment {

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
    /**
     * Shown in place of recycler whenever list is empty after a successful reply.
     */
    @BindView(R.id.list_no_data_lay)
    View listNoDataLay;

    private HomeGedanAdapter1 adapter;

    /**
     * The adapter holds this same list by reference, so the code only changes it in place with
     * clear and addAll, then calls notifyDataSetChanged; it is never reassigned.
     */
    private List<GedanBean> list = new ArrayList<>();
    private int userId = -1;
    private int type, id, itemIndex = -1;
    Unbinder unbinder;
    /**
     * One-based page number sent as page. Refresh sets it back to 1, load-more raises it before
     * the request, and a failed request lowers it again.
     */
    private int pageIndex = 1;//页码

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            // On failure, the refresh and load-more spinners are stopped and a load-more page is
            // stepped back. The list and the empty view stay as they were.
            case 4001: //请求失败
                hideProgress();
                if (pageIndex > 1)
                    pageIndex--;
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                break;
            // For reply code 2037, the data object is mapped into HomeSongTopBean and its sheet
            // list is merged into list. Example: a refresh on page 1 that returns 10 items leaves
            // 10, and a page 2 that returns 4 more makes 14.
            case 4002: //请求成功
                hideProgress();
                NewsResponse response = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2037:
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        HomeSongTopBean bean = GsonUtil.map2Bean((Map<String, Object>) response.getDataObject(), HomeSongTopBean.class);
                        // Page 1 means a first load or a pull-to-refresh, so the old items are
                        // dropped before the new ones are added.
                        if (pageIndex == 1)
                            list.clear();
                        if (bean.getSheet_info() != null&&bean.getSheet_info().size()>0)
                            list.addAll(bean.getSheet_info());
                        adapter.notifyDataSetChanged();
                        // The empty view appears only when nothing is held at all; on later pages
                        // the earlier items keep the grid visible even if the new page is empty.
                        if (list != null && list.size() > 0) {
                            recycler.setVisibility(View.VISIBLE);
                            listNoDataLay.setVisibility(View.GONE);
                        } else {
                            recycler.setVisibility(View.GONE);
                            listNoDataLay.setVisibility(View.VISIBLE);
                        }
                        break;
                }
                break;
        }
    }

    /**
     * Stores type and id in the argument bundle so they survive the fragment being recreated;
     * onInitView reads id back from it.
     */
    public static HomeGedanFragment newInstance(int type, int id) {
        HomeGedanFragment fragment = new HomeGedanFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home_gedan;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // Must be set before the first getData call below, which sends it as cate_id.
        id = getArguments().getInt("id");
        adapter= new HomeGedanAdapter1(mContext,list);
        recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Three columns with 30 spacing and edge spacing on, matching the span count of the layout
        // manager above.
        recycler.addItemDecoration(new GridSpacingItemDecoration(3, 30, true));
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Map<String, String> map= new HashMap<>();
                // position indexes list directly, which lines up because the adapter was built on
                // this same list. The item's id is passed as a string under "id" to
                // UiManager.switcher, with GedanDetailActivity as the target.
                map.put("id",list.get(position).getId()+"");
                UiManager.switcher(mContext,map,GedanDetailActivity.class);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Setting this to 1 makes handleMsg clear the list when the reply arrives, so a
                // refresh replaces the items instead of appending.
                pageIndex = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request so getData asks for the next page. Example: on page 2
                // a load-more asks for 3, and if that fails handleMsg sets it back to 2, so the
                // next load-more asks for 3 again.
                pageIndex++;
                getData();
            }
        });
        // First load, with pageIndex still at 1.
        getData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields from the view built by the superclass and keeps the Unbinder
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; the binding throws IllegalStateException if unbind runs a
        // second time.
        unbinder.unbind();
    }

    /**
     * Asks for 10 items per page for category id at pageIndex, tagging the request with code 2037,
     * which handleMsg matches in arg1. The cast means the hosting context must be a BaseActivity.
     */
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("cate_id", id);
        map.put("page", pageIndex);
        map.put("limit", 10);
        UserApi.getMethod(handler, mContext,
                2037, 2037, map,
                "http://admin.music-app.example/api/music_lib/sheetSquare", (BaseActivity) mContext);
    }
}
