/*
 * Shows a list of MessageBean rows with an empty-state layout, and opens SixinNewActivity when any
 * row is tapped. onInitView sets up the adapter, pull-to-refresh and a "refresh" event-bus
 * subscription, and each of these calls getData, which sends request code 2060. handleMsg acts on
 * replies whose arg1 is 2060. On success it empties the list, redraws, and shows either the
 * recycler or the empty layout depending on whether the list has items; on failure it shows the
 * error text. Bound views are valid only between onCreateView and onDestroyView.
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
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.api.UserApi;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.base.BaseFragment;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.ui.maitian.SixinNewActivity;
import com.solvalia.lalifa.ui.maitian.adapter.NewsAdapter3;
import com.solvalia.lalifa.ui.maitian.mode.MessageBean;
import com.solvalia.lalifa.ui.maitian.mode.MessageTopBean;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NewsFragment3 extends BaseFragment {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.list_no_data_imv)
    ImageView listNoDataImv;
    @BindView(R.id.list_no_data_tv)
    TextView listNoDataTv;
    @BindView(R.id.list_no_data_btn)
    TextView listNoDataBtn;
    /**
     * Container for the empty-state views; it is shown or hidden as the opposite of the recycler.
     */
    @BindView(R.id.list_no_data_lay)
    View listNoDataLay;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private int pageIndex = 1;
    private Map map;
    private NewsAdapter3 adapter;
    /**
     * The instance handed to the adapter; its size decides which of recycler and listNoDataLay is
     * visible.
     */
    private List<MessageBean> list = new ArrayList<>();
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
                        // Both indicators are finished, so whichever one started the request
                        // stops.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        bean = GsonUtil.map2Bean((Map) response.getDataObject(), MessageTopBean.class);
                        list.clear();

                        // Redraws before switching visibility, so the recycler matches the list
                        // when it is shown.
                        adapter.notifyDataSetChanged();
                        // With no items, the recycler is set to GONE, so it takes no space, and
                        // the empty layout is shown; otherwise the reverse.
                        if (null == list || list.size() <= 0) {
                            recycler.setVisibility(View.GONE);
                            listNoDataLay.setVisibility(View.VISIBLE);
                        } else {
                            recycler.setVisibility(View.VISIBLE);
                            listNoDataLay.setVisibility(View.GONE);
                        }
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
        adapter = new NewsAdapter3(mContext, list);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every row opens the same screen with no extras; the tapped position is not
                // passed.
                UiManager.switcher(mContext, SixinNewActivity.class);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                getData();
            }
        });
        // Load-more is off, so only pull-down refresh triggers getData.
        refreshLayout.setEnableLoadMore(false);
        getData();
        // Events posted under "refresh" fetch the data again; the string payload is not used.
        mRxManager.on("refresh", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                getData();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can clear the bound fields.
        unbinder = ButterKnife.bind(NewsFragment3.this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void getData() {
        // Sends request code 2060 with no parameters. The cast throws ClassCastException unless
        // the host activity is a BaseActivity.
        UserApi.getMethod(handler, mContext, 2060, 2060,
                null, "https://admin.app.example/api/dynamic/messaged", (BaseActivity) mContext);
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.common_fragment_reclyview;
    }
}
