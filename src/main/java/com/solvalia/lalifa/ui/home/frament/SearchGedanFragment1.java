/*
 * Shows the album part of a search result as a list, with an empty-state layout when nothing
 * matches. onInitView reads the query from the arguments, binds the adapter to the shared list,
 * wires item clicks, pull-to-refresh and "content" events, then fetches. getData sends the query
 * under code 2062. handleMsg then either ends the indicators and may show a text (what 4001), or
 * replaces the list with the album_info entries of the NewsResponse (what 4002). Unlike the
 * playlist search, a failed request leaves pageIndex as it is, and no load-more listener is set.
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
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solvalia.base.manager.UiManager;
import com.solvalia.base.util.GsonUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.api.UserApi;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.base.BaseFragment;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.ui.home.adpter.GedanAdapter1;
import com.solvalia.lalifa.ui.home.mode.SearchTopBean;
import com.solvalia.lalifa.ui.mine.ZhuanjiDetailActivity;
import com.solvalia.lalifa.ui.mine.mode.GedanBean;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索专辑
 */

public class SearchGedanFragment1 extends BaseFragment {
    /**
     * These view fields are filled by SearchGedanFragment1_ViewBinding and cleared again by its
     * unbind.
     */
    @BindView(R.id.paly_ll)
    LinearLayout palyLl;
    @BindView(R.id.down_ll)
    LinearLayout downLl;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.list_no_data_imv)
    ImageView listNoDataImv;
    @BindView(R.id.list_no_data_tv)
    TextView listNoDataTv;
    @BindView(R.id.list_no_data_btn)
    TextView listNoDataBtn;
    @BindView(R.id.list_no_data_lay)
    View listNoDataLay;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private GedanAdapter1 adapter;
    private int type;
    private String content;
    /**
     * Shared with the adapter by reference, so each update clears and refills this same list and
     * then notifies the adapter.
     */
    private List<GedanBean> list = new ArrayList<GedanBean>();
    private int userId = -1;
    private int itemIndex = -1;
    /**
     * Only pull-to-refresh writes this value, resetting it to 1; nothing else here changes it.
     */
    private int pageIndex = 1;

    Unbinder unbinder;

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);

        // Request code 2062 arrives in msg.arg1; any other code falls through both switches
        // without any effect.
        switch (msg.what) {

            case 4001:
                hideProgress();
                switch (msg.arg1) {
                    case 2062:

                        // Failure only stops the indicators and may show a text; the list keeps
                        // whatever it showed before.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();

                        if (msg.obj != null) {
                            showMessage(msg.obj.toString());
                        }

                        break;
                }
                break;
            case 4002:
                hideProgress();
                NewsResponse response = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2062:
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // The response data map is converted to SearchTopBean; album_info supplies
                        // the rows, which are held as GedanBean like the playlist search.
                        SearchTopBean searchTopBean = GsonUtil.map2Bean((Map<String, Object>) response.getDataObject(), SearchTopBean.class);
                        // The list is cleared first, so a null or empty album_info ends with an
                        // empty list and the empty-state layout visible.
                        list.clear();
                        if (searchTopBean.getAlbum_info() != null && searchTopBean.getAlbum_info().size() > 0) {
                            list.addAll(searchTopBean.getAlbum_info());
                        }
                        adapter.notifyDataSetChanged();
                        // Shows the recycler when there are results, otherwise the empty-state
                        // layout.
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

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_search_gedan;
    }

    /**
     * Same argument keys as onInitView reads, so the fragment's state survives re-creation.
     */
    public static SearchGedanFragment1 newInstance(int type, String content) {
        SearchGedanFragment1 fragment = new SearchGedanFragment1();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("content", content);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onInitView() {
        super.onInitView();

        // Requires creation through newInstance; otherwise getArguments is null and this throws.
        type = getArguments().getInt("type");
        content = getArguments().getString("content");

        adapter = new GedanAdapter1(mContext, list);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Map<String, Object> params = new HashMap<>();
                // The id is turned into a String before it is put in the map, whereas the playlist
                // search passes it unchanged.
                params.put("id", list.get(position).getId()+"");
                UiManager.switcher(mContext, params, ZhuanjiDetailActivity.class);
            }
        });

        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh resets the page and requests the current query again.
                pageIndex = 1;
                getData();
            }
        });
        //加载
        refreshLayout.setEnableLoadMore(false);

        // A new "content" value replaces the query and reloads the list.
        mRxManager.on("content", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                content = s;
                getData();
            }
        });

        getData();
    }

    /**
     * Sends only the query text. The reply reaches handleMsg with arg1 2062. mContext must be a
     * BaseActivity for the cast to succeed.
     */
    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("content", content);
        UserApi.getMethod(handler, mContext, 2062, 2062, params, "https://admin.tune-store.example/api/home/search", ((BaseActivity) mContext));
    }

}
