/*
 * Lets the user choose which of their song sheets should receive songs already picked on an
 * earlier screen. It reads the "id" and "num" extras, the same keys SelSongActivity puts in the
 * map it passes to UiManager.switcher. getData requests the sheet list and add posts the chosen
 * sheet and music ids; both hand their replies to handleMsg, which branches on msg.what and then
 * on the request code in msg.arg1. After a successful add it finishes and posts "join", the event
 * SelSongActivity also finishes on. The header row opens AddGedanActivity, and an "addgedan" event
 * reloads the list.
 */
package com.solvalia.lalifa.ui.home;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solvalia.base.manager.UiManager;
import com.solvalia.base.util.GsonUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.api.UserApi;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.ui.home.adpter.GedanAdapter;
import com.solvalia.lalifa.ui.mine.AddGedanActivity;
import com.solvalia.lalifa.ui.mine.mode.GedanBean;
import com.solvalia.lalifa.ui.mine.mode.MyGedanTopBean;
import com.solvalia.lalifa.weight.MyTitleView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelGedanActivity extends BaseActivity {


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


    private GedanAdapter adapter;
    private List<GedanBean> list = new ArrayList<>();
    /**
     * Used only in the title text.
     */
    private int size = 0;

    /**
     * Passed on unchanged as "music_id" when a sheet is picked.
     */
    private String selId;
    private LinearLayout addLl;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_gedan_sel;
    }


    /**
     * msg.arg1 carries the request code given to UserApi: 2012 for getData and 2045 for add. Under
     * 4002 msg.obj is cast to NewsResponse; under 4001 it is shown only as text.
     */
    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4002:
                // Runs before the request-code switch, so the progress shown by add is hidden for
                // every reply under this what.
                hideProgress();
                switch (msg.arg1) {
                    case 2012:
                        // Both are finished because the listener does not track which gesture
                        // started the request, although load-more is disabled.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        NewsResponse response = (NewsResponse) msg.obj;
                        // getDataObject is cast to a Map before conversion. A null result or an
                        // empty song sheet list leaves list empty after the clear below.
                        MyGedanTopBean result = GsonUtil.map2Bean((Map<String, Object>) response.getDataObject(), MyGedanTopBean.class);
                        // Clearing before adding makes a refresh replace the rows instead of
                        // appending. The adapter holds this same list, so notifyDataSetChanged is
                        // enough.
                        list.clear();
                        if (result != null && result.getSongSheet() != null && result.getSongSheet().size() > 0) {
                            list.addAll(result.getSongSheet());
                        }
                        adapter.notifyDataSetChanged();
                        // The empty-state layout appears whenever no sheet rows remain. The header
                        // row is not counted.
                        if (list != null && list.size() > 0) {
                            listNoDataLay.setVisibility(View.GONE);
                        } else {
                            listNoDataLay.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 2045:
                        // Finishes before posting "join", so SelSongActivity closes as well and
                        // both screens leave together.
                        response = (NewsResponse) msg.obj;
                        showMessage(response.getMsg());
                        finish();
                        mRxManager.post("join","cg");
                        break;
                }

                break;
            case 4001:
                hideProgress();
                switch (msg.arg1) {
                    case 2012:
                        // On failure the earlier rows stay in place. Only the empty-state
                        // visibility is recomputed.
                        if (msg.obj != null) {
                            showMessage(msg.obj.toString());
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (list != null && list.size() > 0) {
                            listNoDataLay.setVisibility(View.GONE);
                        } else {
                            listNoDataLay.setVisibility(View.VISIBLE);
                        }
                        break;
                }
                break;
        }
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        selId = getIntent().getStringExtra("id");
        size = getIntent().getIntExtra("num", 0);
        topTitle.setTitle("已选定" + size + "首添加到");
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
        topTitle.setRightText("取消");
        topTitle.setRightSize(15);
        topTitle.setRightColor(getResources().getColor(R.color.txt_666666));
        // The cast needs iv_right's parent to be a RelativeLayout; any other parent type would
        // throw here.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) topTitle.iv_right.getLayoutParams();
        params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        topTitle.iv_right.setLayoutParams(params);
        topTitle.setRightBtnListener(new MyTitleView.RightBtnListener() {
            @Override
            public void onRightBtnClick() {
                finish();
            }
        });
        // The adapter shares this list instance, which handleMsg clears and refills in place.
        adapter = new GedanAdapter(mContext, (List<GedanBean>) list);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        View headView = LayoutInflater.from(mContext).inflate(R.layout.item_gedan_head, recycler, false);
        // The header is added before setAdapter so the first layout already includes the add-sheet
        // row.
        adapter.addHeaderView(headView);
        initHeadView(headView);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // BaseQuickAdapter reports position with the header row removed, so it indexes
                // list directly.
                GedanBean info = list.get(position);
                add(info.getId());
            }
        });
        // The whole sheet list comes in one request, so only pull-to-refresh is offered.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                getData();
            }

        });
        // The first load shows no progress dialog. The hideProgress call in handleMsg is then
        // harmless.
        getData();
        // Re-fetches when another screen posts "addgedan", so a sheet created through the header
        // row appears here.
        mRxManager.on("addgedan", new Consumer<String>() {
            @Override
            public void accept(String comeback) throws Exception {
                getData();
            }
        });
    }

    private void initHeadView(View headView) {
        addLl = headView.findViewById(R.id.add_ll);
        addLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UiManager.switcher(mContext, AddGedanActivity.class);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void getData() {
        Map<String, Object> param = new HashMap<>();
        param.put("type", 1);
        // The reply code and request code are both 2012, which handleMsg matches in msg.arg1.
        UserApi.getMethod(handler, mContext, 2012, 2012, param, "http://backend.example/api/home/sheetMore", (BaseActivity) mContext);
    }

    private void add(String id) {
        // Hidden again in handleMsg for either reply what, so the dialog does not stay up after a
        // failed post.
        showProgress("");
        Map<String, Object> param = new HashMap<>();
        param.put("sheet_id", id);
        param.put("music_id",selId);
        UserApi.postMethod(handler, mContext, 2045, 2045, param, "http://backend.example/api/song_sheet/musicAdd", (BaseActivity) mContext);
    }
}
