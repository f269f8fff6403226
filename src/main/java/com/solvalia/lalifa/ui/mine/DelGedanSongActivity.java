/*
 * Shows a fixed list of eight song titles in a multi-select list. Tapping a row passes its title
 * to the adapter's doSelect and shows the selected count in the title bar. The title bar's right
 * button asks the adapter to select every entry. The list comes only from the loop in onInitView,
 * and pull-to-refresh and load-more are turned off.
 */
package com.solvalia.lalifa.ui.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.adapter.SelectableAdapter;
import com.solvalia.lalifa.adapter.VVholder;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.weight.MyTitleView;

import java.util.ArrayList;
import java.util.List;

public class DelGedanSongActivity extends BaseActivity {
    /**
     * Assigned in onInitView after the right-button listener is registered. That listener reads it
     * only when clicked, so the later assignment does not make it fail.
     */
    private SelectableAdapter<String> adapter;
    /**
     * Backs the adapter and is also what select-all passes to doAllSelect; both use this same
     * instance.
     */
    private List<String> list = new ArrayList<>();

    @BindView(R.id.top_title)
    MyTitleView topTitle;
    @BindView(R.id.list_no_data_imv)
    ImageView listNoDataImv;
    @BindView(R.id.list_no_data_tv)
    TextView listNoDataTv;
    @BindView(R.id.list_no_data_btn)
    TextView listNoDataBtn;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.bot_rl)
    RelativeLayout botRl;
    @BindView(R.id.sel_iv)
    ImageView selIv;


    @Override
    protected void onInitView() {
        super.onInitView();
        topTitle.setTitle("批量操作");
        topTitle.setBgColor(2, DelGedanSongActivity.this);
        topTitle.setLeftButtonVisibility(View.VISIBLE);
        topTitle.setLeftBackGround(R.drawable.back_black);
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                hintKbTwo();
                finish();
            }
        });
        topTitle.setRightText("全选");
        topTitle.setRightSize(15);
        topTitle.setRightColor(getResources().getColor(R.color.txt_666666));
        // The cast assumes iv_right sits in a RelativeLayout; any other parent throws
        // ClassCastException here.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) topTitle.iv_right.getLayoutParams();
        // Wrap-content in both directions replaces whatever size iv_right had in its layout.
        layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        topTitle.iv_right.setLayoutParams(layoutParams);
        topTitle.setRightBtnListener(new MyTitleView.RightBtnListener() {
            @Override
            public void onRightBtnClick() {
                adapter.doAllSelect(list);
            }
        });

        // Adds eight entries, with the suffixes 0 through 7.
        for (int i = 0; i < 8; i++) {
            list.add("信仰曙光" + i);
        }

        adapter = new SelectableAdapter<String>(mContext, list, R.layout.item_song_sel, SelectableAdapter.ESelectMode.MULTI) {
            @Override
            public void setViewData(VVholder vho, String s, int pos) {
                vho.setText(R.id.title_tv, s);
                // Picks the check image from the adapter's selection state for this position, so
                // rows redrawn while scrolling show the mark that matches their state.
                if (isSelected(pos)) {
                    vho.setImageRes(R.drawable.sel_yes, R.id.sel_iv);
                } else {
                    vho.setImageRes(R.drawable.sel_no, R.id.sel_iv);
                }
            }

            @Override
            public void setListener(VVholder vho, View view) {
                // Registers the click on the row's R.id.ll, which is what leads to onClickBack
                // with that row's position.
                vho.setOnclickListener(R.id.ll);
            }

            @Override
            public void onClickBack(View view, int pos, VVholder holder) {
                // Looks the item up in the activity's list by position and hands it to doSelect.
                // The title then shows the size of getSelectedList(); for example, after tapping
                // rows 0 and 3 it reads 已选择2项.
                doSelect(DelGedanSongActivity.this.list.get(pos));
                topTitle.setTitle("已选择" + getSelectedList().size() + "项");
            }
        };
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(adapter);


        // With both gestures off, the fixed list cannot be refreshed or extended by pulling.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires onViewClicked; they stay null before this call.
        ButterKnife.bind(this);

    }


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_song_del;
    }


    @OnClick(R.id.sel_iv)
    public void onViewClicked() {
    }
}
