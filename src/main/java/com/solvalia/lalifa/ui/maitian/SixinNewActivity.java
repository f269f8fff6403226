/*
 * Shows a list with two placeholder rows through SixinNewsAdapter in a RecyclerView wrapped by a
 * SmartRefreshLayout. A pull-to-refresh gesture ends at once, and load-more is turned off. An
 * image toggles between two drawables on each tap, with onViewClicked wired up by the binding
 * class. The int extra "type" is read in onInitView and defaults to 0.
 */
package com.solvalia.lalifa.ui.maitian;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.ui.maitian.adapter.SixinNewsAdapter;
import com.solvalia.lalifa.weight.MyTitleView;

import java.util.ArrayList;
import java.util.List;

public class SixinNewActivity extends BaseActivity {

    @BindView(R.id.top_title)
    MyTitleView topTitle;
    @BindView(R.id.sel_iv)
    ImageView selIv;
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

    /**
     * Rows handed to the adapter; filled with "0" and "1" in onInitView.
     */
    private List<String> list = new ArrayList<>();
    private SixinNewsAdapter adapter;
    private int type = 0;
    /**
     * Toggle state, always 0 or 1. From 0 a tap shows singer_no and sets 1; the next tap shows
     * singer_yes and sets 0.
     */
    private int isSel = 0;
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_sixin_news;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        type = getIntent().getIntExtra("type",0);
        topTitle.setTitle("隔壁老樊");
        topTitle.setBgColor(2, this);
        topTitle.setLeftButtonVisibility(View.VISIBLE);
        topTitle.setLeftBackGround(R.drawable.back_black);
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                hintKbTwo();
                finish();
            }
        });

        // Adds the strings "0" and "1", so the adapter starts with two rows.
        for (int i = 0; i <2; i++) {
            list.add(i+"");
        }

        adapter = new SixinNewsAdapter(mContext,list);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(adapter);
        // Refresh finishes immediately without reloading, so the gesture only plays the header
        // animation.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // 刷新完成
                refreshlayout.finishRefresh();
            }
        });
       // Only pull-to-refresh stays enabled; pulling up at the bottom does nothing.
       refreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Bound to sel_iv by the binding class; toggles isSel and swaps the image to match.
     */
    @OnClick(R.id.sel_iv)
    public void onViewClicked() {
        if (isSel==0){
            selIv.setImageResource(R.drawable.singer_no);
            isSel = 1;
        }else{
            selIv.setImageResource(R.drawable.singer_yes);
            isSel = 0;
        }
    }
}
