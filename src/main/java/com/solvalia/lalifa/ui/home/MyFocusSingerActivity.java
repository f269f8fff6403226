/*
 * Shows the singers the user follows, loaded from a follow-list request and reloaded by pull-down
 * or by a "follow" event on the Rx bus. onInitView sets up the title bar, adapter and refresh
 * layout, then issues the first request through getMyfollow. The response arrives in handleMsg,
 * which rebuilds the shared list in place and notifies the adapter. Tapping a row opens
 * SingerDetailActivity for that followed id.
 */
package com.solvalia.lalifa.ui.home;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.ui.home.adpter.SingerAdapter2;
import com.solvalia.lalifa.ui.mine.SingerDetailActivity;
import com.solvalia.lalifa.ui.mine.mode.MyFansBean;
import com.solvalia.lalifa.ui.mine.mode.MyFansTopBean;
import com.solvalia.lalifa.weight.MyTitleView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyFocusSingerActivity extends BaseActivity {
    @BindView(R.id.top_title)
    MyTitleView topTitle;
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
    @BindView(R.id.list_no_data_lay)
    View listNoDataLay;
    private SingerAdapter2 adapter;
    /**
     * Passed to the adapter and read by the item click handler. Only its contents are replaced,
     * never the object, so all three keep seeing the same rows.
     */
    private List<MyFansTopBean> list = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_gedan_sel;
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what){
            case 4001:
                hideProgress();
                int errcode = msg.arg1;
                if (errcode == 2014) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                break;
            case 4002:
                hideProgress();
                NewsResponse par = (NewsResponse) msg.obj;
                errcode = msg.arg1;
                if (errcode == 2014) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    Gson gson=new Gson();
                    List<Object> firstItem=(List<Object>) par.getDataObject();
                    // Cleared before refilling, so each response replaces the previous rows, and
                    // an empty or null payload leaves the list empty and shows the no-data layout.
                    list.clear();
                    if(firstItem!=null&&firstItem.size()>0){
                        for (int i=0;i<firstItem.size();i++){
                            // Each element is turned back into JSON and parsed as MyFansTopBean,
                            // which converts the generic parsed objects into typed beans.
                            MyFansTopBean top= gson.fromJson(gson.toJson(firstItem.get(i)),MyFansTopBean.class);
                            MyFansBean bean=top.getFollowList();
                            // Keeps only entries whose follow record has is_musician other than 3.
                            // For values 1, 3 and 2, the list ends with two rows.
                            if(!StringUtil.isNullOrEmpty(bean.getIs_musician()+"")&&bean.getIs_musician()!=3){
                                list.add(top);
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                    // The list field is never null here, so its size alone picks between the list
                    // and the empty state.
                    if ( list != null && list.size() > 0) {
                        recycler.setVisibility(View.VISIBLE);
                        listNoDataLay.setVisibility(View.GONE);
                    } else {
                        recycler.setVisibility(View.GONE);
                        listNoDataLay.setVisibility(View.VISIBLE);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        topTitle.setTitle("我的关注");
        topTitle.setBgColor(2,this);
        topTitle.setLeftButtonVisibility(View.VISIBLE);
        topTitle.setLeftBackGround(R.drawable.back_black);
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                hintKbTwo();
                finish();
            }
        });
        adapter = new SingerAdapter2(mContext,list,1);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Map<String, Object> params = new HashMap<>();
                // The position indexes the same list the adapter shows, so the tapped row supplies
                // its own follow id. Type 0 is passed on to the detail screen.
                params.put("id", list.get(position).getFollow_id());
                params.put("type", 0);
                UiManager.switcher(mContext, params, SingerDetailActivity.class);
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(adapter);
        refreshLayout.setEnableRefresh(true);//启用刷新
        // getMyfollow sends no paging value, so only pull-down refresh is enabled.
        refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getMyfollow();
            }
        });
        // Runs the first load. The "follow" subscription below reloads the list whenever that
        // event is posted.
        getMyfollow();
        //跟关注
        mRxManager.on("follow", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                getMyfollow();
            }
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through MyFocusSingerActivity_ViewBinding, with the decor
        // view as the root.
        ButterKnife.bind(this);
    }

    private void getMyfollow() {
        Map<String,Object> map= new HashMap<>();
        map.put("type",1);
        // Sends type 1 and uses 2014 as the code that handleMsg later matches in arg1.
        UserApi.getMethod(handler,mContext,2014,2014,map,"http://admin.music-backend.example/api/home/followList",(BaseActivity)mContext);
    }
}
