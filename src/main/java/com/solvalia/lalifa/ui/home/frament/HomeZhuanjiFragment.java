/*
 * Shows a paged three-column grid of GedanBean items for one category, using the same layout and
 * adapter as the gedan grid, and opens ZhuanjiDetailActivity when an item is tapped. The type
 * argument picks the request: 1 calls getData with code 2037, and 2 calls getData2 with code 2051.
 * That choice is made again for the first load, for refresh and for load-more. Both replies are
 * parsed into HomeSongTopBean in handleMsg, and their album list is merged into list. pageIndex is
 * shared by the listeners, both request methods and handleMsg.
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
import com.solvalia.lalifa.ui.mine.ZhuanjiDetailActivity;
import com.solvalia.lalifa.ui.mine.mode.GedanBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页专辑
 */
public class HomeZhuanjiFragment extends BaseFragment {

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
    @BindView(R.id.list_no_data_lay)
    View listNoDataLay;

    /**
     * The same adapter class as the gedan grid, built on list, so items from both request types
     * are drawn the same way.
     */
    private HomeGedanAdapter1 adapter;

    /**
     * The adapter holds this same list by reference, so the code only changes it in place and then
     * calls notifyDataSetChanged.
     */
    private List<GedanBean> list = new ArrayList<>();
    private int userId = -1;
    private int type, id, itemIndex = -1;
    Unbinder unbinder;
    /**
     * One-based page number. Refresh sets it back to 1, load-more raises it before the request,
     * and a failure lowers it again.
     */
    private int pageIndex = 1;//页码

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4001: //请求失败
                // Besides stopping the spinners and stepping back a load-more page, failure
                // recomputes the view state: a failed first load leaves list empty and shows the
                // empty view.
                hideProgress();
                if (pageIndex > 1)
                    pageIndex--;
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                adapter.notifyDataSetChanged();
                if (list != null && list.size() > 0) {
                    recycler.setVisibility(View.VISIBLE);
                    listNoDataLay.setVisibility(View.GONE);
                } else {
                    recycler.setVisibility(View.GONE);
                    listNoDataLay.setVisibility(View.VISIBLE);
                }
                break;
            case 4002: //请求成功
                hideProgress();
                NewsResponse response = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    // Reply to getData (type 1). Page 1 clears the list first; later pages append.
                    // Example: 10 items on page 1 plus 3 on page 2 gives 13.
                    case 2037:
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        HomeSongTopBean bean = GsonUtil.map2Bean((Map<String, Object>) response.getDataObject(), HomeSongTopBean.class);
                        if (pageIndex == 1)
                            list.clear();
                        if (bean.getAlbum_info() != null && bean.getAlbum_info().size() > 0)
                            list.addAll(bean.getAlbum_info());
                        adapter.notifyDataSetChanged();
                        if (list != null && list.size() > 0) {
                            recycler.setVisibility(View.VISIBLE);
                            listNoDataLay.setVisibility(View.GONE);
                        } else {
                            recycler.setVisibility(View.GONE);
                            listNoDataLay.setVisibility(View.VISIBLE);
                        }
                        break;
                    // Reply to getData2 (type 2). It is handled the same way as 2037 and also
                    // reads the album list from the parsed bean.
                    case 2051:
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        HomeSongTopBean bean1 = GsonUtil.map2Bean((Map<String, Object>) response.getDataObject(), HomeSongTopBean.class);
                        if (pageIndex == 1)
                            list.clear();
                        if (bean1.getAlbum_info() != null && bean1.getAlbum_info().size() > 0)
                            list.addAll(bean1.getAlbum_info());
                        adapter.notifyDataSetChanged();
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
     * Stores type and id in the argument bundle; onInitView reads both back, and type decides
     * which request is sent.
     */
    public static HomeZhuanjiFragment newInstance(int type, int id) {
        HomeZhuanjiFragment fragment = new HomeZhuanjiFragment();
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
        id = getArguments().getInt("id");
        // Only 1 and 2 start a request. For any other value, none of the switches below sends
        // anything.
        type = getArguments().getInt("type");
        adapter = new HomeGedanAdapter1(mContext, list);
        recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        recycler.addItemDecoration(new GridSpacingItemDecoration(3, 30, true));
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Map<String, String> map = new HashMap<>();
                // position indexes list directly because the adapter was built on this same list;
                // the id goes to UiManager.switcher as a string under "id".
                map.put("id", list.get(position).getId() + "");
                UiManager.switcher(mContext, map, ZhuanjiDetailActivity.class);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Setting this to 1 makes handleMsg clear the list on the reply, so a refresh
                // replaces the items instead of appending.
                pageIndex = 1;
                switch (type) {
                    case 1:
                        getData();
                        break;
                    case 2:
                        getData2();
                        break;
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request so the chosen method asks for the next page; if the
                // request fails, handleMsg steps it back so that page is asked for again.
                pageIndex++;
                switch (type) {
                    case 1:
                        getData();
                        break;
                    case 2:
                        getData2();
                        break;
                }
            }
        });
        // First load, with pageIndex at 1, using the request chosen by type.
        switch (type) {
            case 1:
                getData();
                break;
            case 2:
                getData2();
                break;
        }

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
        // Nulls the bound view fields; a second unbind throws IllegalStateException.
        unbinder.unbind();
    }

    /**
     * Asks for 10 items per page for category id at pageIndex, tagged with code 2037, which
     * handleMsg matches in arg1. The hosting context must be a BaseActivity for the cast to
     * succeed.
     */
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("cate_id", id);
        map.put("page", pageIndex);
        map.put("limit", 10);
        UserApi.getMethod(handler, mContext,
                2037, 2037, map,
                "http://admin.music-app.example/api/user/albumMore", (BaseActivity) mContext);
    }

    /**
     * Same parameters as getData but sent to a different endpoint and tagged 2051, so handleMsg
     * can tell this reply apart in arg1.
     */
    private void getData2() {
        Map<String, Object> map = new HashMap<>();
        map.put("cate_id", id);
        map.put("page", pageIndex);
        map.put("limit", 10);
        UserApi.getMethod(handler, mContext,
                2051, 2051, map,
                "http://admin.music-app.example/api/taoist/cateDetail", (BaseActivity) mContext);
    }
}
