/*
 * Shows singers that match a search text in a vertical list. The text comes from the fragment
 * arguments and from each "content" event on mRxManager, and every arrival sends one search
 * request whose reply comes back to handleMsg as a message. On success the list is replaced with
 * the reply's user_info entries, and either the list or the empty-state layout is shown. On
 * failure the refresh indicators stop and any error text is shown. Tapping a row opens
 * SingerDetailActivity with that singer's id.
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
import com.solvalia.lalifa.ui.home.adpter.SingerAdapter;
import com.solvalia.lalifa.ui.home.mode.SearchTopBean;
import com.solvalia.lalifa.ui.home.mode.SingerBean;
import com.solvalia.lalifa.ui.mine.SingerDetailActivity;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchSingerFragment extends BaseFragment {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.list_no_data_imv)
    ImageView listNoDataImv;
    @BindView(R.id.list_no_data_tv)
    TextView listNoDataTv;
    @BindView(R.id.list_no_data_btn)
    TextView listNoDataBtn;
    @BindView(R.id.paly_ll)
    LinearLayout palyLl;
    @BindView(R.id.down_ll)
    LinearLayout downLl;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.list_no_data_lay)
    View listNoDataLay;
    Unbinder unbinder;
    private SingerAdapter adapter;
    /**
     * Rows for the adapter, handed to it at construction; handleMsg clears and refills this same
     * list instead of assigning a new one, and the item click handler reads it by position.
     */
    private List<SingerBean> list = new ArrayList<>();
    private int userId = -1;
    private int type;
    private int itemIndex = -1;
    /**
     * Page counter, set to 1 on pull-to-refresh, raised by the load-more listener and lowered by
     * one on a failed search only while above 1, so that path never takes it below 1.
     */
    private int pageIndex = 1;
    /**
     * Search text sent as the "content" parameter: read from the arguments in onInitView, then
     * replaced by each "content" event.
     */
    private String content;

    /**
     * Dispatches on msg.what for the outcome and on msg.arg1 for the request; only code 2062, the
     * one getData sends, is handled, and any other arg1 just hides the progress.
     */
    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            // request failed
            case 4001:
                hideProgress();
                switch (msg.arg1) {
                    // search request
                    case 2062:
                        // Rolls back the step taken by onLoadMore, so a failed load does not
                        // advance the counter; at page 1 nothing is subtracted.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        // Both indicators are stopped because the failed call may have come from
                        // either a pull-to-refresh or a load-more.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // A failure may carry no text, so showMessage runs only when obj is set.
                        if (msg.obj!=null){
                            showMessage(msg.obj.toString());
                        }
                        break;
                }
                break;
            // request succeeded
            case 4002:
                hideProgress();
                NewsResponse mRespone = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2062:
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // The cast assumes a success message always carries a NewsResponse whose
                        // data object is a Map, which GsonUtil then maps onto SearchTopBean.
                        SearchTopBean resBean = GsonUtil.map2Bean((Map<String, Object>) mRespone.getDataObject(), SearchTopBean.class);
                        // Each success replaces the whole list, so results never pile up: 5 rows
                        // followed by a reply with 3 user_info entries leaves exactly 3.
                        list.clear();
                        if (resBean.getUser_info() != null && resBean.getUser_info().size() > 0) {
                            list.addAll(resBean.getUser_info());
                        }
                        adapter.notifyDataSetChanged();
                        // A missing or empty user_info leaves the list empty, which hides the
                        // RecyclerView and shows the no-data layout.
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
     * Stores the search text under the "content" key that onInitView reads back.
     */
    public static SearchSingerFragment newInstance(String content) {

        SearchSingerFragment fragment = new SearchSingerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content",content);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_search_gedan;
    }


    @Override
    protected void onInitView() {
        super.onInitView();
        // getArguments() is set only through newInstance, so a fragment built any other way has no
        // arguments to read here.
        content = getArguments().getString("content");
        adapter = new SingerAdapter(mContext, list, 2);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Map<String, Object> map = new HashMap<>();
                // position indexes the same list the adapter shows; the singer id goes to
                // SingerDetailActivity through UiManager.switcher together with type 0.
                map.put("id",list.get(position).getId());
                map.put("type",0);
                UiManager.switcher(mContext, map, SingerDetailActivity.class);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 and repeats the search with the current
                // content.
                pageIndex = 1;
                getData();
            }
        });
        // Load-more is turned off, so the listener below does not fire while this setting holds.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
            }
        });

        // Each new text posted under the "content" event replaces content and repeats the search.
        mRxManager.on("content", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                content = s;
                getData();
            }
        });
        // The first search runs after the adapter and listeners exist, so its reply can be shown.
        getData();

    }

    /**
     * Sends the content as the only parameter through UserApi.getMethod, with the request code
     * 2062 that handleMsg checks; mContext is cast to BaseActivity, so the fragment must be
     * attached to one.
     */
    private void getData() {
        Map<String, Object> parms = new HashMap<String, Object>();
        parms.put("content", content);
        UserApi.getMethod(handler, mContext, 2062, 2062, parms, "https://admin.music-search.example/api/home/search", (BaseActivity) mContext);
    }


}
