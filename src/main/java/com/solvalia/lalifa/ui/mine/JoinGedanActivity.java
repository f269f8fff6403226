/*
 * Shows a title bar with a text button on the right, a list of song sheets through GedanAdapter,
 * and the recent_ll and loc_ll rows, with refresh and load more turned off. Tapping any list item
 * or the recent_ll row opens SelSongJoinGedanActivity without extras. Both the left and right
 * title buttons finish the screen. The adapter is given the list field at setup and reads that
 * same list afterwards.
 */
package com.solvalia.lalifa.ui.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvalia.base.manager.UiManager;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.ui.home.adpter.GedanAdapter;
import com.solvalia.lalifa.ui.mine.mode.GedanBean;
import com.solvalia.lalifa.weight.MyTitleView;

import java.util.ArrayList;
import java.util.List;

public class JoinGedanActivity extends BaseActivity {

    @BindView(R.id.top_title)
    MyTitleView topTitle;
    @BindView(R.id.num_tv1)
    TextView numTv1;
    @BindView(R.id.recent_ll)
    LinearLayout recentLl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.num_tv2)
    TextView numTv2;
    @BindView(R.id.loc_ll)
    LinearLayout locLl;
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

    private GedanAdapter adapter;
    /**
     * Passed to the adapter at setup, so any change has to be made to this same list, followed by
     * a notify.
     */
    private List<GedanBean> list = new ArrayList<>();
    private int jumpType = 0;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_gedan_join;
    }


    @Override
    protected void onInitView() {
        super.onInitView();
        topTitle.setTitle("将歌曲添加到");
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

        topTitle.setRightText("完成");
        topTitle.setRightSize(15);
        topTitle.setRightColor(getResources().getColor(R.color.txt_666666));
        // The cast requires iv_right's parent to be a RelativeLayout; with any other parent this
        // throws ClassCastException during setup.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) topTitle.iv_right.getLayoutParams();
        // Both sizes become WRAP_CONTENT so the right view sizes to its content instead of the
        // size the layout gave it.
        params.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        topTitle.iv_right.setLayoutParams(params);
        topTitle.setRightBtnListener(new MyTitleView.RightBtnListener() {
            @Override
            public void onRightBtnClick() {
                // The right button only closes the screen and sets no result.
                finish();
            }
        });

        adapter = new GedanAdapter(mContext, list);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is not used, so every item opens the same screen with no data about
                // which sheet was tapped.
                UiManager.switcher(mContext, SelSongJoinGedanActivity.class);
            }
        });


        // Both gestures are off, so the refresh layout only wraps the list and never raises pull
        // events.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.recent_ll, R.id.loc_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the same screen as an item tap, again without extras.
            case R.id.recent_ll:
                UiManager.switcher(mContext, SelSongJoinGedanActivity.class);
                break;
        }
    }
}
