/*
 * Lists system messages using XitongNewsAdapter over four placeholder rows, inside a
 * SmartRefreshLayout whose refresh ends at once and whose load-more is off. The title bar has a
 * text button on the right that empties the list and tells the adapter to redraw. The right view
 * is resized to wrap its content so the text fits.
 */
package com.solvalia.lalifa.ui.maitian;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.ui.maitian.adapter.XitongNewsAdapter;
import com.solvalia.lalifa.weight.MyTitleView;

import java.util.ArrayList;
import java.util.List;

public class XitongNewActivity extends BaseActivity {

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

    /**
     * Rows shared with the adapter; starts as "0" to "3" and is emptied by the right title button.
     */
    private List<String> list = new ArrayList<>();
    private XitongNewsAdapter adapter;
   @Override
    protected int getLayoutResource() {
        // Reuses the activity_rank_home layout; the binding class needs its top_title, recycler,
        // list_no_data and refreshLayout ids to exist there.
        return R.layout.activity_rank_home;
    }

    @Override
    protected void onInitView() {
        super.onInitView();

        topTitle.setTitle("系统消息");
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

       topTitle.setRightText("清空全部");
        topTitle.setRightSize(15.0F);
        topTitle.setRightColor(getResources().getColor(R.color.txt_666666));
        // The cast requires iv_right's parent to use RelativeLayout params; any other parent type
        // throws ClassCastException. Width and height are switched to wrap content so the text is
        // not cut to a fixed icon size.
        ViewGroup.LayoutParams layoutParams = topTitle.iv_right.getLayoutParams();
        ((RelativeLayout.LayoutParams) layoutParams).width = ViewGroup.LayoutParams.WRAP_CONTENT;
        ((RelativeLayout.LayoutParams) layoutParams).height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Setting the params back makes the view lay out again with the new size.
        topTitle.iv_right.setLayoutParams(layoutParams);
        // The listener reads adapter, which is only assigned later in this method; a tap can only
        // arrive after onInitView returns, so adapter is set by then.
        topTitle.setRightBtnListener(new MyTitleView.RightBtnListener() {
            @Override
            public void onRightBtnClick() {
                // Clears the backing list and signals a full data change; nothing on this screen
                // adds rows again afterwards.
                list.clear();
                adapter.notifyDataSetChanged();
            }
        });

        // Adds "0" to "3", so the list starts with four rows.
        for (int i = 0; i <4; i++) {
            list.add(i+"");
        }

        adapter = new XitongNewsAdapter(mContext,list);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(adapter);
        // Refresh ends immediately without reloading any data.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // 刷新完成
                refreshlayout.finishRefresh();
            }
        });
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
