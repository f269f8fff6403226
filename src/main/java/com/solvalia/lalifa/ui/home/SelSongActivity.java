/*
 * Shows the songs passed in the "data" extra as a multi-select list whose title counts the current
 * selection. The right title button selects all, and tapping a row toggles one song. The bottom
 * bar checks login first, then sends the selected song ids and their count to SelGedanActivity. It
 * finishes on the "join" event, so it closes once SelGedanActivity has added the songs.
 */
package com.solvalia.lalifa.ui.home;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvalia.base.manager.UiManager;
import com.solvalia.base.util.StringUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.adapter.SelectableAdapter;
import com.solvalia.lalifa.adapter.VVholder;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.ui.login.LoginActivity;
import com.solvalia.lalifa.ui.mine.mode.MusicBean;
import com.solvalia.lalifa.utils.UserUtil;
import com.solvalia.lalifa.weight.MyTitleView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelSongActivity extends BaseActivity {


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
    @BindView(R.id.sel_iv)
    ImageView selIv;
    @BindView(R.id.bot_rl)
    RelativeLayout botRl;

    private SelectableAdapter<MusicBean> adapter;
    private List<MusicBean> list = new ArrayList<>();
    /**
     * Mirrors the selection count shown in the title. onViewClicked uses it as the loop bound, so
     * it must stay equal to the adapter's selected list size.
     */
    private int num = 0;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_song_sel;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // Replaces the empty initial list before the adapter is built, so the adapter and the
        // handlers below all use this instance.
        list = (List<MusicBean>) getIntent().getSerializableExtra("data");
        topTitle.setTitle("已选择0项");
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
        topTitle.setRightText("全选");
        topTitle.setRightSize(15);
        topTitle.setRightColor(getResources().getColor(R.color.txt_666666));
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) topTitle.iv_right.getLayoutParams();
        params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        topTitle.iv_right.setLayoutParams(params);
        topTitle.setRightBtnListener(new MyTitleView.RightBtnListener() {
            @Override
            public void onRightBtnClick() {
                //全选
                adapter.doAllSelect(list);
                // Select-all sets the count straight to the list size instead of reading it back
                // from the adapter.
                num = list.size();
                topTitle.setTitle("已选择" + num + "项");
            }
        });
        adapter = new SelectableAdapter<MusicBean>(mContext, list, R.layout.item_song_sel, SelectableAdapter.ESelectMode.MULTI) {
            @Override
            public void setViewData(VVholder vholder, MusicBean bean, int i) {
                // 设置数据
                vholder.setText(R.id.title_tv, !StringUtil.isNullOrEmpty(bean.getName()) ? bean.getName() : "");
                // A missing singer name is shown as a fixed placeholder, while a missing title is
                // shown empty.
                vholder.setText(R.id.name_tv, !StringUtil.isNullOrEmpty(bean.getSinger_name()) ? bean.getSinger_name() : "未知");
                vholder.setVisible(false, R.id.dujia_tv);
                if (bean.getSole() == 1) {//独家
                    vholder.setVisible(true, R.id.dujia_tv);
                } else {
                    vholder.setVisible(false, R.id.dujia_tv);
                }
                // The icon is chosen again on every bind, so recycled rows never keep another
                // song's selection mark.
                if (isSelected(i)) {
                    vholder.setImageRes(R.drawable.sel_yes, R.id.sel_iv);
                } else {
                    vholder.setImageRes(R.drawable.sel_no, R.id.sel_iv);
                }
            }

            @Override
            public void setListener(VVholder vholder, View view) {
                // Only the R.id.ll view in each row triggers onClickBack.
                vholder.setOnclickListener(R.id.ll);
            }

            @Override
            public void onClickBack(View view, int i, VVholder vvHolder) {
                // 切换选中状态并刷新计数
                doSelect(list.get(i));
                // The count is read back from the adapter rather than incremented. Example: two
                // songs selected, tapping one of them again gives 1.
                num = getSelectedList().size();
                topTitle.setTitle("已选择" + num + "项");
            }
        };
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(adapter);
        // The list is fixed by the extra, so neither refresh nor load-more is offered.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        // SelGedanActivity posts "join" after a successful add, which closes this screen too.
        mRxManager.on("join", new Consumer<String>() {
            @Override
            public void accept(String comeback) throws Exception {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.bot_rl)
    public void onViewClicked() {
        // Login is checked before the selection, so a logged-out user goes to LoginActivity even
        // with songs selected.
        if (!UserUtil.isLogin()) {
            UiManager.switcher(mContext, LoginActivity.class);
            return;
        }
        if (num == 0) {
            showMessage("没有选择歌曲");
            return;
        } else {
            Map<String, Object> param = new HashMap<>();
            List<String> listSelId = new ArrayList<>();
            // Example: songs with ids 5 and 9 selected gives num 2 and listSelId ["5", "9"], which
            // is passed to StringUtil.listToString with ',' as the separator.
            for (int i = 0; i < num; i++) {
                listSelId.add("" + ((MusicBean) adapter.getSelectedList().get(i)).getId());
            }
            param.put("id", StringUtil.listToString(listSelId, ','));
            param.put("num", num);
            // SelGedanActivity reads these two keys as its "id" and "num" extras.
            UiManager.switcher(mContext, param, SelGedanActivity.class);
        }
    }
}
