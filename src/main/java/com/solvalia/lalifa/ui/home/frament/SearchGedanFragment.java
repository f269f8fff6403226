/*
 * Shows the playlist part of a search result as a list, with an empty-state layout when nothing
 * matches. onInitView reads the query from the fragment arguments, builds the adapter over the
 * shared list, wires item clicks and pull-to-refresh, subscribes to "content" events and makes the
 * first request. getData sends the query under request code 2062, and the reply comes back through
 * handleMsg. There, what 4001 ends the refresh indicators and may show a text, while 4002 carries
 * a NewsResponse whose sheet_info entries replace the whole list.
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
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solvalia.base.manager.UiManager;
import com.solvalia.base.util.GsonUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.api.UserApi;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.base.BaseFragment;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.ui.home.adpter.GedanAdapter;
import com.solvalia.lalifa.ui.home.mode.SearchTopBean;
import com.solvalia.lalifa.ui.mine.GedanDetailActivity;
import com.solvalia.lalifa.ui.mine.mode.GedanBean;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索歌单列表
 */

public class SearchGedanFragment extends BaseFragment {
    /**
     * These view fields are filled by SearchGedanFragment_ViewBinding and are null again after its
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

    private GedanAdapter adapter;
    private int type;
    private String content;
    /**
     * This list object is also held by the adapter, so it must be changed in place and followed by
     * notifyDataSetChanged, never reassigned.
     */
    private List<GedanBean> list = new ArrayList<GedanBean>();
    private int userId = -1;
    private int itemIndex = -1;
    /**
     * Starts at 1. A refresh sets it back to 1, load-more adds 1, and a 2062 failure takes 1 off
     * only while it is above 1. For example, 3 goes to 2, and 1 stays at 1.
     */
    private int pageIndex = 1;

    Unbinder unbinder;

    /**
     * msg.arg1 carries the request code that getData passed in; only code 2062 is handled under
     * either what value.
     */
    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);

        switch (msg.what) {

            case 4001:
                hideProgress();
                switch (msg.arg1) {
                    case 2062:
                        // Steps back a page so the failed page is requested again, and the value
                        // never drops below 1.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        // Ends whichever indicator is active, whether a refresh or a load-more
                        // started the request.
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
                        // The response data is a map that is converted into SearchTopBean; only
                        // its sheet_info entries are used here.
                        SearchTopBean searchTopBean = GsonUtil.map2Bean((Map<String, Object>) response.getDataObject(), SearchTopBean.class);
                        // Every reply replaces the list entirely. A null or empty sheet_info
                        // leaves the list empty, so the empty-state layout is shown.
                        list.clear();
                        if (searchTopBean.getSheet_info() != null && searchTopBean.getSheet_info().size() > 0) {
                            list.addAll(searchTopBean.getSheet_info());
                        }
                        adapter.notifyDataSetChanged();
                        // A non-empty list shows the recycler and hides the empty-state layout; an
                        // empty list does the reverse.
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
     * The arguments are stored in a Bundle so they survive fragment re-creation; onInitView reads
     * them back under the same keys.
     */
    public static SearchGedanFragment newInstance(int type, String content) {
        SearchGedanFragment fragment = new SearchGedanFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("content", content);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onInitView() {
        super.onInitView();

        // The fragment must be created through newInstance; without arguments, getArguments
        // returns null and this line throws.
        type = getArguments().getInt("type");
        content = getArguments().getString("content");

        // The adapter is given the same list instance that handleMsg fills.
        adapter = new GedanAdapter(mContext, list);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Map<String, Object> params = new HashMap<>();
                // The position indexes list directly, because the adapter displays that list. The
                // id goes to GedanDetailActivity unchanged, under the key "id".
                params.put("id", list.get(position).getId());
                UiManager.switcher(mContext, params, GedanDetailActivity.class);
            }
        });

        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh restarts from page 1 and fetches the current query again.
                pageIndex = 1;
                getData();
            }
        });
        //加载
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
            }
        });

        // Each "content" event replaces the query and fetches again, so a new search term sent
        // through mRxManager refreshes this list.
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
     * Only the query text is sent. The handler later receives the reply with arg1 2062. The host
     * context must be a BaseActivity, or the cast throws ClassCastException.
     */
    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("content", content);
        UserApi.getMethod(handler, mContext, 2062, 2062, params, "https://admin.tune-store.example/api/home/search", ((BaseActivity) mContext));
    }

}
