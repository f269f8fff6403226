/*
 * Shows a pull-to-refresh list of the song sheets returned for type 2 and lets the user open one
 * or open the manage screen. onInitView gives the adapter the shared list field, hooks
 * pull-to-refresh to getData and fetches once. getData sends the request through UserApi with the
 * fragment's handler, and handleMsg refills list from getSheetCollect, updates the count and
 * toggles the empty layout. Unlike MyGedanFragment, it subscribes to no event, so it reloads only
 * when created or pulled.
 */
package com.solvalia.lalifa.ui.mine.fragment;

import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.solvalia.lalifa.ui.mine.GedanDetailActivity;
import com.solvalia.lalifa.ui.mine.ManageGedanActivity;
import com.solvalia.lalifa.ui.mine.adapter.RecentPlayGedanAdapter;
import com.solvalia.lalifa.ui.mine.mode.GedanBean;
import com.solvalia.lalifa.ui.mine.mode.MyGedanTopBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收藏的歌单
 */
public class MyGedanFragment2 extends BaseFragment {
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.paly_ll)
    LinearLayout palyLl;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.add_ll)
    LinearLayout addLl;
    /**
     * Backing list shared with the adapter. It is refilled in place so the adapter, the item click
     * and the manage screen all see the same instance.
     */
    private List<GedanBean> list = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_my_gedan2;
    }

    @BindView(R.id.list_no_data_imv)
    ImageView listNoDataImv;
    @BindView(R.id.list_no_data_tv)
    TextView listNoDataTv;
    @BindView(R.id.list_no_data_btn)
    TextView listNoDataBtn;
    @BindView(R.id.list_no_data_lay)
    View listNoDataLay;
    private RecentPlayGedanAdapter adapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.top_rl)
    LinearLayout topRl;

    @Override
    protected void onInitView() {
        super.onInitView();
        // Passing list itself is why handleMsg only calls notifyDataSetChanged after clear and
        // addAll.
        adapter = new RecentPlayGedanAdapter(mContext, list);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Map<String, Object> map = new HashMap<>();
                // position indexes list directly, so adapter rows must map one-to-one onto list
                // entries.
                map.put("id", list.get(position).getId());
                UiManager.switcher(mContext, map, GedanDetailActivity.class);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                getData();
            }
        });
        // The full list comes back in one request that replaces the contents, so only
        // pull-to-refresh is enabled.
        refreshLayout.setEnableLoadMore(false);
        // Initial fetch. The list stays empty until handleMsg processes the reply.
        getData();
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        // Only messages with arg1 equal to 2012, the value getData passes, change the views;
        // progress is hidden in both cases regardless.
        switch (msg.what) {
            // On 4001 the existing list is kept: msg.obj text, if any, is shown, and visibility
            // follows whatever list already holds.
            case 4001:
                hideProgress();
                if (msg.arg1 == 2012) {
                    if (msg.obj != null) {
                        showMessage(msg.obj.toString());
                    }
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    if (list != null && list.size() > 0) {
                        recycler.setVisibility(View.VISIBLE);
                        listNoDataLay.setVisibility(View.GONE);
                    } else {
                        recycler.setVisibility(View.GONE);
                        listNoDataLay.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 4002:
                hideProgress();
                // The cast precedes the arg1 check, so any 4002 message here must carry a
                // NewsResponse, or null, in obj.
                NewsResponse newsResponse = (NewsResponse) msg.obj;
                if (msg.arg1 == 2012) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // The same MyGedanTopBean shape as in MyGedanFragment, but only
                    // getSheetCollect is used here.
                    MyGedanTopBean myGedanTopBean = GsonUtil.map2Bean((Map) newsResponse.getDataObject(), MyGedanTopBean.class);
                    // Clearing before the guarded addAll means a null bean or an empty collection
                    // leaves list empty. The count then shows '0张歌单' and the empty layout appears.
                    list.clear();
                    if (myGedanTopBean != null && myGedanTopBean.getSheetCollect() != null && myGedanTopBean.getSheetCollect().size() > 0) {
                        list.addAll(myGedanTopBean.getSheetCollect());
                    }
                    // For example, 5 entries give '5张歌单'.
                    numTv.setText(list.size() + "张歌单");
                    adapter.notifyDataSetChanged();
                    if (list != null && list.size() > 0) {
                        recycler.setVisibility(View.VISIBLE);
                        listNoDataLay.setVisibility(View.GONE);
                    } else {
                        recycler.setVisibility(View.GONE);
                        listNoDataLay.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }


    private Map map;

    /**
     * Only more_ll has a handler here. add_ll is bound as a field but gets no click listener in
     * this fragment.
     */
    @OnClick(R.id.more_ll)
    public void onViewClicked() {
        Map<String, Object> map = new HashMap<>();
        map.put("data", list);
        // Type 2 tells ManageGedanActivity which list it received; MyGedanFragment sends type 1.
        map.put("type", 2);
        UiManager.switcher(mContext, map, ManageGedanActivity.class);
    }

    /**
     * Same request as MyGedanFragment.getData except for type 2. The 2012 values must stay in step
     * with the arg1 check in handleMsg.
     */
    private void getData() {
        Map map = new HashMap();
        map.put("type", 2);
        UserApi.getMethod(handler, mContext, 2012, 2012, map, "http://admin.songlib.example/api/home/sheetMore", (BaseActivity) mContext);
    }
}
