/*
 * Shows the user's follow list split into two RecyclerViews, each with a count header, plus a
 * shared empty view, and lets the user follow an entry from the second list. onInitView wires both
 * adapters, pull-to-refresh and a 'follow' event subscription, then calls getData. The reply
 * arrives in handleMsg, which rebuilds list and list2 and refreshes both adapters. A follow-button
 * tap on a second-list row calls addFollow, whose success reply reloads the data and posts a
 * 'follow' event. Row taps open SingerDetailActivity with the row's follow id and type 0 for the
 * first list or 1 for the second.
 */
package com.solvalia.lalifa.ui.mine.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solvalia.base.manager.UiManager;
import com.solvalia.base.util.StringUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.api.UserApi;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.base.BaseFragment;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.ui.mine.SingerDetailActivity;
import com.solvalia.lalifa.ui.mine.adapter.MyFansAdapter;
import com.solvalia.lalifa.ui.mine.mode.MyFansBean;
import com.solvalia.lalifa.ui.mine.mode.MyFansTopBean;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的 粉丝
 */
public class MyfansFragment extends BaseFragment {

    /**
     * The layout must contain every id bound below, since the binding looks each one up as a
     * required view.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_my_fans;
    }

    @BindView(R.id.num_tv1)
    TextView numTv1;

    @BindView(R.id.recycler1)
    RecyclerView recycler1;

    @BindView(R.id.num_tv2)
    TextView numTv2;

    @BindView(R.id.recycler2)
    RecyclerView recycler2;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.list_no_data_imv)//无数据
    ImageView listNoDataImv;

    @BindView(R.id.list_no_data_tv)
    TextView listNoDataTv;
    @BindView(R.id.noData_ll)
    LinearLayout noDataLl;
    @BindView(R.id.noData_ll2)
    LinearLayout noDataLl2;
    Unbinder unbinder;

    /**
     * adapter shows list and adapter2 shows list2; handleMsg clears and refills both lists in
     * place and then notifies the adapters, and the list fields are never reassigned in this
     * class.
     */
    private MyFansAdapter adapter, adapter2;
    private List<MyFansTopBean> list = new ArrayList<>();
    private List<MyFansTopBean> list2 = new ArrayList<>();
    /**
     * Rebuilt as a fresh HashMap on each row tap and passed to UiManager.switcher together with
     * SingerDetailActivity.
     */
    private Map map;//跳转传值

    @Override
    protected void onInitView() {
        super.onInitView();
        adapter = new MyFansAdapter(mContext, list);
        recycler1.setLayoutManager(new LinearLayoutManager(mContext));
        recycler1.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is used directly as an index into list, so list must keep the order in
                // which adapter shows its rows; type 0 marks a first-list entry.
                map = new HashMap<>();
                map.put("id", list.get(position).getFollow_id());
                map.put("type", 0);
                UiManager.switcher(mContext, map, SingerDetailActivity.class);
            }
        });


        adapter2 = new MyFansAdapter(mContext, list2);
        recycler2.setLayoutManager(new LinearLayoutManager(mContext));
        recycler2.setAdapter(adapter2);

        //添加关注
        adapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the foucs_tv child reacts; its follow id is turned into a String because
                // addFollow sends it as the id parameter.
                switch (view.getId()) {
                    case R.id.foucs_tv:
                        String str = list2.get(position).getFollow_id() + "";
                        addFollow(str);
                        break;
                }
            }
        });
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                map = new HashMap<>();
                map.put("id", list2.get(position).getFollow_id());
                map.put("type", 1);
                UiManager.switcher(mContext, map, SingerDetailActivity.class);
            }
        });

        // Load-more is off because getData always fetches the whole list; pulling down simply
        // re-runs getData.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });

        getData();//获取数据
        // A 'follow' event, such as the one posted after a successful follow, reloads this list so
        // it reflects follows made elsewhere.
        mRxManager.on("follow", (Consumer<String>) o -> {
            getData();
        });

    }

    /**
     * Asks for the follow list with type 1 under request code 2014; nothing is returned here, and
     * the reply reaches handleMsg with msg.arg1 of 2014. A local map is used so the row-tap map
     * field is left alone.
     */
    private void getData() {
        Map map = new HashMap<>();
        map.put("type", 1);
        UserApi.getMethod(handler, mContext, 2014, 2014, map, "http://admin.musicstore.example/api/home/followList"
                , (BaseActivity) mContext);
    }

    //添加关注
    private void addFollow(String  str) {
        // The progress indicator is hidden in handleMsg on every 4001 or 4002 message, whichever
        // request it belongs to.
        showProgress("");
        Map map = new HashMap<>();
        map.put("id", str);
        UserApi.getMethod(handler, mContext, 2047, 2047, map, "https://admin.musicstore.example/api/dynamic/follow"
                , (BaseActivity) mContext);
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        // msg.what separates failure (4001) from success (4002), and msg.arg1 carries the request
        // code passed to UserApi.getMethod.
        switch (msg.what) {
            case 4001://失败
                hideProgress();
                switch (msg.arg1) {
                    case 2014://我的关注集合
                        if (msg.obj != null) {
                            String obj = msg.obj.toString();
                            showMessage(obj);
                        }
                        // Both finish calls stop the pull-to-refresh animation so a failed reload
                        // does not leave the header spinning; a failed 2047 follow only hides the
                        // progress.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        break;
                }
                break;
            case 4002://成功
                hideProgress();//隐藏加载
                NewsResponse entity = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2014://我的关注集合
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();

                        Gson gson = new Gson();
                        // getDataObject yields untyped elements, so each is re-serialized with
                        // Gson and parsed as MyFansTopBean. Both lists are cleared first, so a
                        // null or empty reply leaves both sections empty, shows (0) twice and
                        // makes noDataLl2 visible.
                        List<Object> dataObject = (List<Object>) entity.getDataObject();
                        list.clear();
                        list2.clear();
                        if (dataObject != null && dataObject.size() > 0) {
                            for (int i = 0; i < dataObject.size(); i++) {
                                MyFansTopBean bean = gson.fromJson(gson.toJson(dataObject.get(i)), MyFansTopBean.class);

                                // Beans without a followList are dropped. An is_musician of 3 puts
                                // the bean in list2 and any other value in list; a value the
                                // string check reports empty also goes to list2. Example: values
                                // 3, 1, 3 give list one entry and list2 two, so the headers read
                                // (1) and (2).
                                if (bean.getFollowList() != null) {
                                    MyFansBean followList = bean.getFollowList();

                                    if (!StringUtil.isNullOrEmpty(followList.getIs_musician() + "")) {
                                        if (followList.getIs_musician() == 3) {
                                            list2.add(bean);
                                        } else {
                                            list.add(bean);
                                        }
                                    } else {
                                        list2.add(bean);
                                    }
                                }

                            }
                        }
                        numTv1.setText("(" + list.size() + ")");
                        numTv2.setText("(" + list2.size() + ")");

                        // The empty view shows only when both sections are empty.
                        if (list.size() == 0 && list2.size() == 0) {
                            noDataLl2.setVisibility(View.VISIBLE);
                        } else {
                            noDataLl2.setVisibility(View.GONE);
                        }

                        adapter.notifyDataSetChanged();
                        adapter2.notifyDataSetChanged();
                        break;
                    case 2047://关注
                        showMessage(entity.getMsg());
                        // After a successful follow the list is fetched again and a 'follow' event
                        // is posted so subscribed screens reload too.
                        getData();
                        mRxManager.post("follow", "cg");
                        break;
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super.onCreateView supplies the root view; ButterKnife fills the @BindView fields from
        // it, and the Unbinder is kept for onDestroyView.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound view fields; a second unbind on the same Unbinder throws, so it
        // must run once per created view.
        unbinder.unbind();
    }

}
