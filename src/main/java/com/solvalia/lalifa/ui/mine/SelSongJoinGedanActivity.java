/*
 * Shows a title-bar screen with a vertical list of eight placeholder rows, built with
 * SelSongJoinGedanAdapter inside a SmartRefreshLayout. onInitView sets up the title bar and
 * resizes its right item. The left button hides the keyboard and finishes, and the right button,
 * labelled "关闭", finishes directly. onInitView then fills the list, attaches the adapter and turns
 * off both refresh gestures. onCreate binds the views with ButterKnife.
 */
package com.solvalia.lalifa.ui.mine;

import android.os.Bundle;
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
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.ui.mine.adapter.SelSongJoinGedanAdapter;
import com.solvalia.lalifa.weight.MyTitleView;

import java.util.ArrayList;
import java.util.List;

public class SelSongJoinGedanActivity extends BaseActivity {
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

    private SelSongJoinGedanAdapter adapter;
    /**
     * Rows shown by the adapter. It starts empty and is filled in onInitView before the adapter is
     * created.
     */
    private List<String> list = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_gedan_sel;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        topTitle.setTitle("歌单名称");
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
        topTitle.setRightText("关闭");
        topTitle.setRightSize(15);
        topTitle.setRightColor(getResources().getColor(R.color.txt_666666));
        // The cast assumes iv_right's parent is a RelativeLayout. With any other parent it would
        // throw ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) topTitle.iv_right.getLayoutParams();
        // Both dimensions become wrap content, so the right item takes its size from its content
        // instead of any fixed size in the layout.
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        topTitle.iv_right.setLayoutParams(params);
        topTitle.setRightBtnListener(new MyTitleView.RightBtnListener() {
            @Override
            public void onRightBtnClick() {
                finish();
            }
        });

        // Adds eight empty strings as placeholder rows. The list is never cleared, so each further
        // onInitView call would add eight more.
        for (int i = 0; i < 8; i++) {
            list.add("");
        }

        adapter = new SelSongJoinGedanAdapter(mContext, list);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(adapter);
        // Pull-to-refresh and load-more are both turned off, so the list stays at whatever rows
        // onInitView supplied.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
