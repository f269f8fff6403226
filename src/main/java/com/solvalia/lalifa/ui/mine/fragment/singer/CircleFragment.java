/*
 * Shows a refreshable list of MaitianBean items fetched for the id passed to newInstance, with an
 * empty-state layout when nothing comes back. onInitView reads the id, hands the shared list field
 * to the adapter and calls getData. The reply comes back through handleMsg, which refills that
 * same list in place and switches between the recycler and listNoDataLay. Pull-to-refresh repeats
 * getData, and load-more is switched off. Views are bound in onCreateView and released in
 * onDestroyView, so the bound fields are only usable between those two calls.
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
import com.solvalia.base.util.StringUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.api.UserApi;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.base.BaseFragment;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.ui.login.LoginActivity;
import com.solvalia.lalifa.ui.maitian.JubaoActivity;
import com.solvalia.lalifa.ui.maitian.MaitianDetailActivity;
import com.solvalia.lalifa.ui.maitian.mode.MaitianBean;
import com.solvalia.lalifa.ui.mine.adapter.DetailCircleAdapter;
import com.solvalia.lalifa.ui.mine.mode.SingerDetailTopBean3;
import com.solvalia.lalifa.utils.PreferencesManager;
import com.solvalia.lalifa.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CircleFragment extends BaseFragment {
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

    /**
     * Set in onCreateView and used in onDestroyView, so onDestroyView relies on onCreateView
     * having run first.
     */
    Unbinder unbinder;
    /**
     * Read back from the arguments bundle in onInitView and sent as the "id" request parameter on
     * every refresh.
     */
    private int id;

    /**
     * The adapter holds this same list object, which is why handleMsg clears and refills it
     * instead of assigning a new list.
     */
    private List<MaitianBean> list = new ArrayList<>();
    /**
     * Reused for each navigation from a row click; a fresh HashMap is created every time before it
     * is filled.
     */
    private Map map;
    private DetailCircleAdapter adapter;

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            // Progress is hidden for any 4002 message, but only replies tagged with request code
            // 2042 are parsed.
            case 4002:
                hideProgress();
                NewsResponse mNewsResponse = (NewsResponse) msg.obj;
                // 2042 is the request code used by getData()
                if (msg.arg1 == 2042) {
                    // Both finish calls run even though load-more is disabled, so the refresh
                    // header stops whichever gesture started the request.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // The data object is cast to a Map and converted to SingerDetailTopBean3; a
                    // null bean leaves the current list and adapter as they were.
                    SingerDetailTopBean3 bean = GsonUtil.map2Bean((Map) mNewsResponse.getDataObject(),SingerDetailTopBean3.class);
                    if (bean != null) {
                        if (!StringUtil.isNullOrEmpty(bean.getAttest_count()+"")) {
                            // The attest count from the reply is stored in preferences under the
                            // key "num".
                            PreferencesManager.getInstance().putInt("num", bean.getAttest_count());
                        }
                        // Clearing before adding makes each reply replace the rows rather than
                        // append to them; a null or empty info list leaves the list empty.
                        list.clear();
                        if (bean.getInfo()!=null && bean.getInfo().size() > 0) {
                            list.addAll(bean.getInfo());
                        }
                        adapter.notifyDataSetChanged();
                    }

                    // This check runs even when bean is null. For example, a first reply that
                    // cannot be parsed shows listNoDataLay, while a later unparsable reply keeps
                    // the previous rows visible.
                    if (list == null || list.size() <= 0) {
                        recycler.setVisibility(View.GONE);
                        listNoDataLay.setVisibility(View.VISIBLE);
                    } else {
                        recycler.setVisibility(View.VISIBLE);
                        listNoDataLay.setVisibility(View.GONE);
                    }
                }
                break;

            // Only the progress indicator is hidden here; the refresh header is not finished on
            // this path.
            case 4001:
                hideProgress();
                break;
        }
    }

    /**
     * Stores the id in the arguments bundle that onInitView reads; a fragment created any other
     * way has no arguments there.
     */
    public static CircleFragment newInstance(int id) {

        Bundle args = new Bundle();
        CircleFragment fragment = new CircleFragment();
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        id = getArguments().getInt("id");
        adapter = new DetailCircleAdapter(mContext,list);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(adapter);
        // Only taps on the child views plNum_ll and jubao_iv are handled, and position indexes the
        // shared list.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.plNum_ll:
                        map = new HashMap();
                        // The whole MaitianBean is passed to MaitianDetailActivity under the key
                        // "data".
                        map.put("data", list.get(position));
                        UiManager.switcher(mContext, map, MaitianDetailActivity.class);
                        break;
                    case R.id.jubao_iv:
                        // A user who is not logged in is sent to LoginActivity and returns early,
                        // so JubaoActivity opens only for logged-in users.
                        if (!UserUtil.isLogin()) {
                            UiManager.switcher(mContext, LoginActivity.class);
                            return;
                        }
                        map = new HashMap();
                        // The item id is sent as a string, together with type "4".
                        map.put("id", list.get(position).getId() + "");
                        map.put("type", "4");
                        UiManager.switcher(mContext, map, JubaoActivity.class);
                        break;
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
        // Only pull-down refresh is offered; each refresh reloads the full list with getData.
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
     * Guests also get no_check=false. Then id and type 3 are added, and the reply goes to handler
     * with request code 2042, which handleMsg checks in msg.arg1.
     */
    private void getData() {
        Map params = new HashMap();
        if (!UserUtil.isLogin()) {
            params.put("no_check", false);
        }
        params.put("id", id);
        params.put("type", 3);

        UserApi.getMethod(handler, mContext, 2042,
                2042, params,"http://admin.musicapp.example/api/home/infoCate", (BaseActivity) mContext);
    }

    /**
     * The inflated layout must contain every id bound by CircleFragment_ViewBinding.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_circle;
    }
}
