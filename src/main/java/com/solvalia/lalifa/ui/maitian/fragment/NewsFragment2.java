/*
 * Shows a two-row list holding a comment count and a like count, both read from one server
 * request, and opens a detail screen when a row is tapped. onInitView fills both rows with "0",
 * then sets up the adapter, pull-to-refresh and two event-bus subscriptions ("refresh" and "msg");
 * each of these calls getData. getData sends request code 2060, and handleMsg acts only on
 * messages whose arg1 carries that code. On success it rewrites the two rows and redraws; on
 * failure it shows the error text; in both cases it stops the refresh indicator. Views are bound
 * in onCreateView and released in onDestroyView, and handleMsg uses them in between.
 */
package com.solvalia.lalifa.ui.maitian.fragment;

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
import com.solvalia.base.util.StringUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.api.UserApi;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.base.BaseFragment;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.ui.maitian.ZanNewActivity;
import com.solvalia.lalifa.ui.maitian.adapter.NewsAdapter2;
import com.solvalia.lalifa.ui.maitian.mode.MessageTopBean;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsFragment2 extends BaseFragment {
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
    private int pageIndex = 1;
    /**
     * Built anew on each row tap to carry the tapped position to the next screen.
     */
    private Map map;
    private NewsAdapter2 adapter;
    /**
     * Row texts in fixed order: index 0 is the comment count and index 1 the like count. The
     * instance handed to the adapter is cleared and refilled in place, never reassigned.
     */
    private List<String> list = new ArrayList<>();
    Unbinder unbinder;

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            // request succeeded
            case 4002:
                MessageTopBean bean;
                hideProgress();
                NewsResponse response = (NewsResponse) msg.obj;
                // Only replies for request code 2060 are handled; any other arg1 is ignored.
                switch (msg.arg1) {
                    case 2060:
                        // Both indicators are finished, so whichever one started the request stops
                        // spinning.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // The response's data object is read as a Map and mapped onto
                        // MessageTopBean, which supplies the two counts.
                        bean = GsonUtil.map2Bean((Map) response.getDataObject(), MessageTopBean.class);
                        // Clearing and then adding exactly two entries keeps the list at two rows
                        // in comment, like order.
                        list.clear();
                        // The count is turned into text, and "0" is used when that text is empty;
                        // a comment_num of 12 gives the row text "12".
                        list.add(!StringUtil.isNullOrEmpty("" + bean.getComment_num()) ? ("" + bean.getComment_num()) : "0");
                        list.add(!StringUtil.isNullOrEmpty("" + bean.getLike_num()) ? ("" + bean.getLike_num()) : "0");
                        // The list was changed in place, so the adapter must be told to redraw.
                        adapter.notifyDataSetChanged();
                        break;
                }
                break;
            // request failed
            case 4001:
                hideProgress();
                switch (msg.arg1) {
                    case 2060:
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // The error text is shown only when the failure message carries an object.
                        if (msg.obj != null) {
                            showMessage(msg.obj.toString());
                        }
                        break;
                }
        }
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // Two placeholder rows make positions 0 and 1 exist and show zeros before the first reply
        // arrives.
        for (int i = 0; i < 2; i++) {
            list.add("0");
        }
        adapter = new NewsAdapter2(mContext, list);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                map = new HashMap<>();
                // The tapped row index, 0 or 1, is passed under the key "type" to ZanNewActivity
                // through UiManager.switcher.
                map.put("type", position);
                UiManager.switcher(mContext, map, ZanNewActivity.class);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                getData();
            }
        });
        // Only pull-down refresh is offered, because the list always has exactly two rows.
        refreshLayout.setEnableLoadMore(false);
        getData();
        // Events posted under "refresh" or "msg" fetch the counts again; the string payload is not
        // used.
        mRxManager.on("refresh", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                getData();
            }
        });
        mRxManager.on("msg", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                getData();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(NewsFragment2.this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields after the view is destroyed; unbinding twice throws in the
        // binding class.
        unbinder.unbind();
    }

    /**
     * Sends request code 2060 with no parameters. The cast requires the host activity to be a
     * BaseActivity, or it throws ClassCastException.
     */
    private void getData() {
        UserApi.getMethod(handler, mContext, 2060, 2060,
                null, "https://admin.app.example/api/dynamic/messaged", (BaseActivity) mContext);
    }

    @Override
    protected int getLayoutResource() {
        // This layout must contain every id bound above, or binding fails.
        return R.layout.common_fragment_reclyview;
    }
}
