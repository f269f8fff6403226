/*
 * Shows one list of users from the follow-list request with type 2, with a count, a no-data view
 * and pull-to-refresh. onInitView sets adapter2 on recycler2, a follow-button handler, row
 * navigation and a 'follow' event subscription, then calls getData. handleMsg rebuilds list2 from
 * the 2014 reply and refreshes adapter2. A follow-button tap calls addFollow with the row's uid;
 * its success reply shows the server message, posts a 'follow' event and reloads. Row taps open
 * SingerDetailActivity with the row's uid and a type chosen from fansList's is_musician.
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
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.api.UserApi;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.base.BaseFragment;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.ui.mine.SingerDetailActivity;
import com.solvalia.lalifa.ui.mine.adapter.MyFansAdapter;
import com.solvalia.lalifa.ui.mine.adapter.MyFansAdapter2;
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
public class MyfansFragment2 extends BaseFragment {

    @Override
    protected int getLayoutResource() {
        // The layout must contain every id bound below, since each is looked up as a required
        // view.
        return R.layout.fragment_my_fans2;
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

    @BindView(R.id.noData_ll2)
    LinearLayout noDataLl2;

    Unbinder unbinder;

    /**
     * adapter2 displays list2; handleMsg clears and refills list2 in place and then notifies
     * adapter2.
     */
    private MyFansAdapter adapter;
    private MyFansAdapter2 adapter2;
    private List<MyFansTopBean> list = new ArrayList<>();
    private List<MyFansTopBean> list2 = new ArrayList<>();
    private Map map;//跳转传值

    @Override
    protected void onInitView() {
        super.onInitView();

        adapter2 = new MyFansAdapter2(mContext, list2);
        recycler2.setLayoutManager(new LinearLayoutManager(mContext));
        recycler2.setAdapter(adapter2);

        //添加关注
        adapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.foucs_tv:
                        // Sends the row's uid as the id to follow; position indexes list2
                        // directly, so list2 must match adapter2's row order.
                        String str = list2.get(position).getUid() + "";
                        addFollow(str);
                        break;
                }
            }
        });
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row with no fansList does nothing. is_musician 1 or 2 opens the detail with
                // type 0, while 3 and every other value open it with type 1. Example: is_musician
                // 2 with uid 15 passes id 15 and type 0.
                MyFansBean fansList = list2.get(position).getFansList();
                if (fansList != null) {
                    switch (fansList.getIs_musician()) {

                        case 1:
                        case 2:
                            map = new HashMap<>();
                            map.put("id", list2.get(position).getUid());
                            map.put("type", 0);
                            UiManager.switcher(mContext, map, SingerDetailActivity.class);
                            break;
                        case 3:
                            map = new HashMap<>();
                            map.put("id", list2.get(position).getUid());
                            map.put("type", 1);
                            UiManager.switcher(mContext, map, SingerDetailActivity.class);
                            break;
                        default:
                            map = new HashMap<>();
                            map.put("id", list2.get(position).getUid());
                            map.put("type", 1);
                            UiManager.switcher(mContext, map, SingerDetailActivity.class);
                            break;
                    }
                }
            }
        });

        // Load-more is off since getData always fetches the whole list; pulling down re-runs it.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });

        getData();//获取数据
        // A 'follow' event, such as the one posted after a successful follow, reloads the list.
        mRxManager.on("follow", (Consumer<String>) o -> {
            getData();
        });

    }

    /**
     * Asks for type 2 under request code 2014; the reply reaches handleMsg with msg.arg1 of 2014
     * rather than being returned here.
     */
    private void getData() {
        Map map = new HashMap<>();
        map.put("type", 2);
        UserApi.getMethod(handler, mContext, 2014, 2014, map, "http://admin.musicstore.example/api/home/followList"
                , (BaseActivity) mContext);
    }

    //添加关注
    private void addFollow(String  str) {
        // The progress indicator is hidden in handleMsg on any 4001 or 4002 message.
        showProgress("");
        Map map = new HashMap<>();
        map.put("id", str);
        UserApi.getMethod(handler, mContext, 2047, 2047, map, "https://admin.musicstore.example/api/dynamic/follow"
                , (BaseActivity) mContext);
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        // msg.what 4001 marks failure and 4002 success; msg.arg1 carries the request code given to
        // UserApi.getMethod.
        switch (msg.what) {
            case 4001://失败
                hideProgress();
                switch (msg.arg1) {
                    case 2014://我的关注集合
                        if (msg.obj != null) {
                            String obj = msg.obj.toString();
                            showMessage(obj);
                        }
                        // Stops the refresh animation after a failed reload; a failed follow
                        // request only hides the progress.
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
                        // Each untyped element is re-serialized to JSON and parsed as
                        // MyFansTopBean, keeping every element in reply order. list2 is cleared
                        // first, so a null or empty reply shows noDataLl2 and a count of (0).
                        List<Object> dataObject = (List<Object>) entity.getDataObject();
                        list2.clear();
                        if (dataObject != null && dataObject.size() > 0) {
                            for (int i = 0; i < dataObject.size(); i++) {
                                MyFansTopBean bean = gson.fromJson(gson.toJson(dataObject.get(i)), MyFansTopBean.class);
                                list2.add(bean);
                            }
                        }

                        if(list2.size() > 0){
                            noDataLl2.setVisibility(View.GONE);
                        }else {
                            noDataLl2.setVisibility(View.VISIBLE);
                        }

                        numTv2.setText("(" + list2.size() + ")");
                        adapter2.notifyDataSetChanged();
                        break;
                    case 2047://关注
                        showMessage(entity.getMsg());
                        // Posts a 'follow' event so subscribed screens reload, then fetches this
                        // list again.
                        mRxManager.post("follow", "cg");
                        getData();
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
        // unbind nulls the bound view fields and throws if called twice, so it runs once per
        // created view.
        unbinder.unbind();
    }

}
