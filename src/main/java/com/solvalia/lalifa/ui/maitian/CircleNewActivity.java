/*
 * Shows a feed screen: a title bar with a back button and a pull-to-refresh list of four fixed
 * entries, "0" to "3", drawn by CircleNewsAdapter. Refreshing ends at once and load-more is turned
 * off, so the list never changes after onInitView.
 */
package com.solvalia.lalifa.ui.maitian;

import android.os.Bundle;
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
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.ui.maitian.adapter.CircleNewsAdapter;
import com.solvalia.lalifa.weight.MyTitleView;

import java.util.ArrayList;
import java.util.List;

public class CircleNewActivity extends BaseActivity {

    @BindView(R.id.top_title)
    MyTitleView topTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.list_no_data_imv)
    ImageView listNoDataImv;
    @BindView(R.id.list_no_data_tv)
    TextView listNoDataTv;
    @BindView(R.id.list_no_data_btn)
    TextView listNoDataBtn;
    private CircleNewsAdapter adapter;
    private List<String> list = new ArrayList<>();
    /**
     * Read from the "type" extra; stays 0 when the extra is absent.
     */
    private int type = 0;

    @Override
    protected int getLayoutResource() {
        // Uses the activity_rank_home layout, which also holds the empty-state views.
        return R.layout.activity_rank_home;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void onInitView() {
        super.onInitView();
        type = getIntent().getIntExtra("type", 0);
        topTitle.setTitle("动态");
        topTitle.setBgColor(2, this);
        topTitle.setLeftButtonVisibility(View.VISIBLE);
        topTitle.setLeftBackGround(R.drawable.back_black);
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                // The keyboard is hidden before closing so it does not linger.
                hintKbTwo();
                finish();
            }
        });
        // Fills the list with the strings "0", "1", "2", "3" before the adapter is built.
        for (int i = 0; i < 4; i++) {
            list.add(i + "");
        }
        adapter = new CircleNewsAdapter(mContext, list);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(adapter);
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Ends the pull-to-refresh at once without loading anything.
                refreshlayout.finishRefresh();
            }
        });
        // Load-more is off, so only pull-to-refresh is available.
        refreshLayout.setEnableLoadMore(false);
    }


}
