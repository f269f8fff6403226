/*
 * Shows a refreshable list of GedanBean items fetched for the id given to newInstance, with an
 * empty-state layout when the list is empty. onInitView reads the id, gives the adapter the shared
 * list and calls getData. handleMsg then refills that list from the reply and chooses between the
 * recycler and listNoDataLay. Tapping a row opens ZhuanjiDetailActivity, pull-to-refresh reloads
 * the data, and load-more is disabled. Bindings made in onCreateView are released in
 * onDestroyView.
 */
package com.solvalia.lalifa.ui.mine.fragment.singer;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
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
import com.solvalia.lalifa.ui.mine.ZhuanjiDetailActivity;
import com.solvalia.lalifa.ui.mine.adapter.DetailGedanAdapter;
import com.solvalia.lalifa.ui.mine.mode.GedanBean;
import com.solvalia.lalifa.ui.mine.mode.SingerDetailTopBean2;
import com.solvalia.lalifa.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GedanFragment extends BaseFragment {
    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.list_no_data_btn)
    TextView listNoDataBtn;
    @BindView(R.id.list_no_data_imv)
    ImageView listNoDataImv;
    @BindView(R.id.list_no_data_tv)
    TextView listNoDataTv;
    @BindView(R.id.list_no_data_lay)
    View listNoDataLay;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    Unbinder unbinder;
    /**
     * Taken from the arguments bundle in onInitView and sent as the "id" request parameter.
     */
    private int id;

    private DetailGedanAdapter adapter;
    /**
     * Shared by reference with the adapter, so it is refilled in place and never reassigned.
     */
    private List<GedanBean> list = new ArrayList<>();
    private Map map;

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            // Progress is hidden for every 4002 message; the body runs only for request code 2042
            // from getData.
            case 4002:
                hideProgress();
                NewsResponse mNewsResponse = (NewsResponse) msg.obj;
                // 2042 is the request code used by getData()
                if (msg.arg1 == 2042) {
                    // finishLoadMore runs as well, although load-more is disabled, so the refresh
                    // header always stops on this path.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // The reply is converted to SingerDetailTopBean2; if that gives null, the old
                    // rows stay as they were.
                    SingerDetailTopBean2 bean = GsonUtil.map2Bean((Map) mNewsResponse.getDataObject(),SingerDetailTopBean2.class);
                    if (bean != null) {
                        // The list is cleared first, so each reply replaces the rows; a null or
                        // empty info list leaves nothing to show.
                        list.clear();
                        if (bean.getInfo()!=null && bean.getInfo().size() > 0) {
                            list.addAll(bean.getInfo());
                        }
                        adapter.notifyDataSetChanged();
                    }

                    // An empty list shows listNoDataLay, which also happens when the first reply
                    // cannot be parsed.
                    if (list == null || list.size() <= 0) {
                        recycler.setVisibility(View.GONE);
                        listNoDataLay.setVisibility(View.VISIBLE);
                    } else {
                        recycler.setVisibility(View.VISIBLE);
                        listNoDataLay.setVisibility(View.GONE);
                    }
                }
                break;

            // Hides progress only; the refresh header is left as it is.
            case 4001:
                hideProgress();
                break;
        }
    }

    /**
     * The id goes into the arguments bundle so onInitView can read it back with getArguments().
     */
    public static GedanFragment newInstance(int id) {

        Bundle args = new Bundle();
        GedanFragment fragment = new GedanFragment();
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        id = getArguments().getInt("id");
        adapter = new DetailGedanAdapter(mContext,list);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(adapter);
        // A tap anywhere on a row opens ZhuanjiDetailActivity, passing that row's id as a string
        // under "id".
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                map = new HashMap();
                map.put("id", list.get(position).getId()+"");
                UiManager.switcher(mContext,map, ZhuanjiDetailActivity.class);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
        // Only pull-down refresh is available, and it reloads the whole list.
        refreshLayout.setEnableLoadMore(false);
        getData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Same request as the other fragments in this package, but with type 2; guests also send
     * no_check=false, and the reply returns to handler with code 2042.
     */
    private void getData() {
        Map params = new HashMap();
        if (!UserUtil.isLogin()) {
            params.put("no_check", false);
        }
        params.put("id", id);
        params.put("type", 2);

        UserApi.getMethod(handler, mContext, 2042,
                2042, params,"http://admin.musicapp.example/api/home/infoCate", (BaseActivity) mContext);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_gedan;
    }
}
