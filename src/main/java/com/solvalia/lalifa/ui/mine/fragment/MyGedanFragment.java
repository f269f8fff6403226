/*
 * Shows a pull-to-refresh list of the song sheets returned for type 1, and lets the user open one,
 * open the manage screen or open the add screen. onInitView gives the adapter the shared list
 * field, then hooks pull-to-refresh and the 'addgedan' event to getData and fetches once. getData
 * sends the request through UserApi with the fragment's handler, and handleMsg takes the reply. It
 * refills list in place, updates the count text and chooses between the recycler and the empty
 * layout. Click handlers read the same list, so its order must match the rows the adapter shows.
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
import com.solvalia.lalifa.ui.mine.AddGedanActivity;
import com.solvalia.lalifa.ui.mine.GedanDetailActivity;
import com.solvalia.lalifa.ui.mine.ManageGedanActivity;
import com.solvalia.lalifa.ui.mine.adapter.RecentPlayGedanAdapter;
import com.solvalia.lalifa.ui.mine.mode.GedanBean;
import com.solvalia.lalifa.ui.mine.mode.MyGedanTopBean;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 创建的歌单
 */
public class MyGedanFragment extends BaseFragment {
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
     * Backing list shared with the adapter. handleMsg clears and refills this same object rather
     * than replacing it, so the adapter, the item click handler and the manage screen all work
     * from one instance.
     */
    private List<GedanBean> list = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_my_gedan;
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
        // The adapter receives this very list, which is why handleMsg only needs
        // notifyDataSetChanged after changing its contents.
        adapter = new RecentPlayGedanAdapter(mContext, list);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Map<String, Object> map = new HashMap<>();
                // position is used directly as an index into list, so this relies on adapter rows
                // mapping one-to-one onto list entries.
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
        // The whole list arrives in a single request that replaces the contents, so only
        // pull-to-refresh is enabled and paging is off.
        refreshLayout.setEnableLoadMore(false);
        // First fetch. The list stays empty, and the adapter shows no rows, until handleMsg
        // handles the reply.
        getData();

        // Reloads the list whenever the 'addgedan' event is posted through mRxManager, so another
        // screen can trigger a refresh here without a pull.
        mRxManager.on("addgedan", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                getData();
            }
        });
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        // Both cases hide progress, and only messages whose arg1 is 2012 touch the views. That is
        // the same value getData passes to UserApi.getMethod.
        switch (msg.what) {
            // On 4001 the list contents are left untouched: any text in msg.obj is shown, and the
            // recycler or the empty layout is chosen from what list already holds, so an earlier
            // successful load stays visible.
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
                // The cast runs before the arg1 check, so every 4002 message reaching this
                // fragment must carry a NewsResponse, or null, in obj.
                NewsResponse newsResponse = (NewsResponse) msg.obj;
                if (msg.arg1 == 2012) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // getDataObject is treated as a Map and converted into MyGedanTopBean. This
                    // fragment uses only getSongSheet from it; MyGedanFragment2 reads
                    // getSheetCollect from the same shape.
                    MyGedanTopBean myGedanTopBean = GsonUtil.map2Bean((Map) newsResponse.getDataObject(), MyGedanTopBean.class);
                    // Clearing before the guarded addAll means a null bean or an empty or null
                    // getSongSheet leaves list empty. The count then reads '0张歌单' and the empty
                    // layout is shown.
                    list.clear();
                    if (myGedanTopBean != null && myGedanTopBean.getSongSheet() != null && myGedanTopBean.getSongSheet().size() > 0) {
                        list.addAll(myGedanTopBean.getSongSheet());
                    }
                    // Count text is the list size followed by '张歌单'; for example, 3 entries give
                    // '3张歌单'.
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
     * Both more_ll and add_ll are routed to this method, and the switch tells them apart by view
     * id.
     */
    @OnClick({R.id.more_ll, R.id.add_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.more_ll:
                Map<String, Object> map = new HashMap<>();
                // Puts the current list under 'data' with type 1 so the manage screen gets these
                // entries; MyGedanFragment2 sends type 2 for its own list.
                map.put("data", list);
                map.put("type", 1);
                UiManager.switcher(mContext, map, ManageGedanActivity.class);
                break;
            case R.id.add_ll:
                UiManager.switcher(mContext, AddGedanActivity.class);
                break;
        }
    }

    /**
     * Requests type 1, passing 2012 twice along with the handler so the reply reaches handleMsg.
     * MyGedanFragment2 calls the same endpoint with type 2.
     */
    private void getData() {
        Map map = new HashMap();
        map.put("type", 1);
        UserApi.getMethod(handler, mContext, 2012, 2012, map, "http://admin.songlib.example/api/home/sheetMore", (BaseActivity) mContext);
    }
}
