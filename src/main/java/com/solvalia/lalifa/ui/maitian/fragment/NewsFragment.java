/*
 * Shows a list of system messages in a pull-to-refresh list. getData sends request 2060 through
 * UserApi with this fragment's handler, and handleMsg receives the reply, branching on msg.what
 * and then on the request code in msg.arg1. A 4002 reply to 2060 refills the list the adapter was
 * built with, and a 4002 reply to 2061 shows the message and reloads. A tap opens the message's
 * detail screen and a long press opens a DelPop for it. Reloads also come from pull-to-refresh and
 * from the "refresh" and "msg" bus events.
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
import com.lxj.xpopup.XPopup;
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
import com.solvalia.lalifa.ui.common.choosePop.DelPop;
import com.solvalia.lalifa.ui.maitian.NewsDetailActivity;
import com.solvalia.lalifa.ui.maitian.adapter.NewsAdapter;
import com.solvalia.lalifa.ui.maitian.mode.MessageTopBean;
import com.solvalia.lalifa.ui.maitian.mode.XitongBean;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsFragment extends BaseFragment {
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
    /**
     * Reset to 1 on refresh, but getData sends no paging parameter.
     */
    private int pageIndex = 1;
    /**
     * Cleared and refilled in place, never reassigned, so it stays the object passed to
     * NewsAdapter and positions index into it directly.
     */
    private List<XitongBean> list = new ArrayList<>();
    private NewsAdapter adapter;
    Unbinder unbinder;
    private Map map;

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4001:
                hideProgress();
                // For 2060 this only stops the spinners and shows the reply text when there is
                // one; the current list and its visibility are left unchanged.
                switch (msg.arg1) {
                    case 2060:
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (msg.obj != null)
                            showMessage(msg.obj.toString());
                        break;
                }
                break;
            case 4002:
                hideProgress();
                NewsResponse<String> result = (NewsResponse<String>) msg.obj;
                switch (msg.arg1) {
                    case 2060:
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // The data object must be a Map to be converted into MessageTopBean. Its
                        // system_info entries replace the list, and a missing or empty entry list
                        // leaves it empty and shows the empty-state layout.
                        MessageTopBean bean = GsonUtil.map2Bean((Map<String, Object>) (result.getDataObject()), MessageTopBean.class);
                        list.clear();
                        if (bean.getSystem_info() != null && bean.getSystem_info().size() > 0)
                            list.addAll(bean.getSystem_info());

                        adapter.notifyDataSetChanged();

                        if (list != null && list.size() > 0) {
                            recycler.setVisibility(View.VISIBLE);
                            listNoDataLay.setVisibility(View.GONE);
                        } else {
                            recycler.setVisibility(View.GONE);
                            listNoDataLay.setVisibility(View.VISIBLE);
                        }
                        break;
                    // Shows the server message for 2061 and then refetches the full list.
                    case 2061:
                        showMessage(result.getMsg());
                        getData();
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onInitView() {
        super.onInitView();

        adapter = new NewsAdapter(mContext,list);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Map map = new HashMap();
                // The tapped item is passed whole to NewsDetailActivity under the key "data".
                map.put("data",list.get(position));
                UiManager.switcher(mContext,map, NewsDetailActivity.class);
            }
        });
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                // Opens a DelPop for this message, given the mode 1 and the message id.
                new XPopup.Builder(mContext)
                        .asCustom(new DelPop(getActivity(), 1,list.get(position).getId()))
                        .show();
                // Returning true consumes the long press, so it does not also count as a normal
                // click.
                return true;
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                getData();
            }
        });
        // Load-more is off, so the list only ever changes by being replaced as a whole.
        refreshLayout.setEnableLoadMore(false);

        // Both events ignore their payload and reload the list.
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

        getData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view the base class inflated; they stay null until
        // this runs.
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
    private void getData() {
        // No query parameters are sent; 2060 comes back in msg.arg1 for handleMsg to route on.
        UserApi.getMethod(handler, mContext, 2060, 2060, null, "https://admin.musicapp.example/api/dynamic/messaged", (BaseActivity) mContext);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.common_fragment_reclyview;
    }
}
