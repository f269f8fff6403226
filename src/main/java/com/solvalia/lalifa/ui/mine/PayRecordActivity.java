/*
 * Shows the user's reward payment records in a pull-to-refresh list. onInitView sets up the title
 * bar, the adapter and the refresh listener, then calls getData, which sends the record request
 * through UserApi with code 2012. The reply arrives as a Message in handleMsg. A 4002 message
 * carries a NewsResponse whose data replaces the rows; a 4001 message carries optional error text.
 * Both paths stop the refresh indicator and show either the list or the empty-state layout,
 * depending on whether any rows are held.
 */
package com.solvalia.lalifa.ui.mine;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solvalia.base.util.GsonUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.api.UserApi;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.ui.mine.adapter.PayRecordAdapter;
import com.solvalia.lalifa.ui.mine.mode.RecordBean;
import com.solvalia.lalifa.ui.mine.mode.RecordTopBean;
import com.solvalia.lalifa.weight.MyTitleView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 【付费记录】
 */
public class PayRecordActivity extends BaseActivity {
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
    @BindView(R.id.list_no_data_lay)
    View listNoDataLay;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private PayRecordAdapter adapter;
    /**
     * The adapter is given this same instance, so the list is cleared and refilled in place rather
     * than replaced, and the adapter is then notified.
     */
    private List<RecordBean> list = new ArrayList<>();


    @Override
    protected void onInitView() {
        super.onInitView();
        topTitle.setTitle("赞赏记录");
        topTitle.setBgColor(2, this);
        topTitle.setLeftButtonVisibility(View.VISIBLE);
        topTitle.setLeftBackGround(R.drawable.back_black);//设置背景
        // The back button hides the soft keyboard before closing the screen.
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                hintKbTwo();
                finish();
            }
        });
        adapter = new PayRecordAdapter(mContext, list);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(adapter);
        // Only pull-down refresh is enabled; each reply replaces the whole list, so nothing is
        // ever appended.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {//设置手动刷新监听
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh sends the same request again; its reply in handleMsg stops the refresh
                // indicator.
                getData();
            }
        });
        // First load, sent once the views and adapter are ready.
        getData();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    //    付费记录(user/rewardMusic) 标识：2012
    private void getData() {
        // handleMsg recognises this request's reply by 2012 in msg.arg1, so the code must stay the
        // same in both places.
        UserApi.getMethod(handler, mContext, 2012, 2012, null, "http://admin.musicapp.example/api/user/rewardMusic",
                (BaseActivity) mContext);
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4002:
                hideProgress();
                // On this branch msg.obj is expected to be a NewsResponse.
                NewsResponse response = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2012:
                        // The indicator is stopped before parsing, so it stops even when the reply
                        // holds no records.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // The response data is a map, converted to RecordTopBean; its info list
                        // supplies the rows.
                        RecordTopBean topBean = GsonUtil.map2Bean((Map<String, Object>) response.getDataObject(), RecordTopBean.class);
                        // Clearing first means an empty reply really empties the screen. For
                        // example, 5 rows shown followed by a reply with no info leaves 0 rows,
                        // hides the recycler and shows the no-data layout.
                        list.clear();
                        if (topBean != null && topBean.getInfo().size() > 0) {
                            list.addAll(topBean.getInfo());
                        }
                        adapter.notifyDataSetChanged();
                        // Exactly one of the recycler and the empty-state layout is visible after
                        // each reply.
                        if (list != null && list.size() > 0) {
                            recycler.setVisibility(View.VISIBLE);
                            listNoDataLay.setVisibility(View.GONE);
                        } else {
                            recycler.setVisibility(View.GONE);
                            listNoDataLay.setVisibility(View.VISIBLE);
                        }
                        break;
                }
                break;
            case 4001:
                hideProgress();
                switch (msg.arg1) {
                    case 2012:
                        // The error text is shown only when the message carries one.
                        if (msg.obj != null) {
                            showMessage(msg.obj.toString());
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // On failure the old rows are kept, so rows from an earlier successful
                        // load stay visible.
                        if (list != null && list.size() > 0) {
                            recycler.setVisibility(View.VISIBLE);
                            listNoDataLay.setVisibility(View.GONE);
                        } else {
                            recycler.setVisibility(View.GONE);
                            listNoDataLay.setVisibility(View.VISIBLE);
                        }
                        break;
                }
                break;
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_pay_record;
    }

}
