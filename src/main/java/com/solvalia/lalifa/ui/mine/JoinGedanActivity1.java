/*
 * Loads song sheets from the server with type 1, shows them in a list, and switches to an empty
 * layout when there are none. Tapping a sheet opens SelSongJoinMaitianActivity with type 1 plus
 * the sheet's id and title. The recent_ll and loc_ll rows open the same screen with type 0 and
 * type 2 and no other data. onInitView sets up the adapter on the shared list, calls getData, and
 * registers for "music" events on mRxManager, which close the screen. handleMsg handles only code
 * 2012 on both of its paths, refilling list and toggling visibility between the recycler and
 * listNoDataLay.
 */
package com.solvalia.lalifa.ui.mine;

import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvalia.base.manager.UiManager;
import com.solvalia.base.util.GsonUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.api.UserApi;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.ui.home.adpter.GedanAdapter;
import com.solvalia.lalifa.ui.mine.mode.GedanBean;
import com.solvalia.lalifa.ui.mine.mode.MusicBean;
import com.solvalia.lalifa.ui.mine.mode.MyGedanTopBean;
import com.solvalia.lalifa.weight.MyTitleView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JoinGedanActivity1 extends BaseActivity {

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
    /**
     * This container is shown in place of the recycler whenever the list is empty after a reply.
     */
    @BindView(R.id.list_no_data_lay)
    View listNoDataLay;

    private GedanAdapter adapter;
    /**
     * The adapter holds this reference, so handleMsg clears and refills it in place.
     */
    private List<GedanBean> list = new ArrayList<>();
    private int jumpType = 0;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_gedan_join1;
    }


    @Override
    protected void onInitView() {
        super.onInitView();
        topTitle.setTitle("添加音乐到麦田");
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

        adapter = new GedanAdapter(mContext, list);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The map carries the extras for the next screen; type 1 marks a specific sheet,
                // and it is the only case that also sends an id and a title.
                Map<String, Object> map = new HashMap<>();
                map.put("type", 1);
                // Appending "" makes the id a String whatever type getId returns.
                map.put("id", list.get(position).getId() + "");
                map.put("title", list.get(position).getName());
                UiManager.switcher(mContext, map, SelSongJoinMaitianActivity.class);
            }
        });


        // Pull gestures are off, but handleMsg still calls finishRefresh and finishLoadMore, which
        // only end states that never started.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);

        getData();

        // Any MusicBean delivered on the "music" key closes this screen; the bean's content is not
        // read.
        mRxManager.on("music", new Consumer<MusicBean>() {
            @Override
            public void accept(MusicBean data) throws Exception {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.recent_ll, R.id.loc_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.recent_ll:
                Map<String, Object> map = new HashMap<>();
                // Type 0 sends no id or title, unlike a sheet tap.
                map.put("type", 0);
                UiManager.switcher(mContext, map, SelSongJoinMaitianActivity.class);
                break;
            case R.id.loc_ll:
                Map<String, Object> map1 = new HashMap<>();
                // Type 2 likewise sends only the type.
                map1.put("type", 2);
                UiManager.switcher(mContext, map1, SelSongJoinMaitianActivity.class);
                break;
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4001:
                hideProgress();
                // Only arg1 2012, the code getData uses, is handled here; other codes fall through
                // without effect.
                switch (msg.arg1) {
                    case 2012:
                        // The text is shown only when msg.obj is non-null, using its toString.
                        if(msg.obj!=null){
                            showMessage(msg.obj.toString());
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // This path leaves list untouched, so visibility follows whatever an
                        // earlier load left; if this comes first, the list is empty and the empty
                        // layout shows.
                        if (list == null || list.size() <= 0) {
                            recycler.setVisibility(View.GONE);
                            listNoDataLay.setVisibility(View.VISIBLE);
                        } else {
                            recycler.setVisibility(View.VISIBLE);
                            listNoDataLay.setVisibility(View.GONE);
                        }
                        break;
                }
                break;
            case 4002:
                hideProgress();
                NewsResponse<String> result = (NewsResponse<String>) msg.obj;
                switch (msg.arg1) {
                    case 2012:
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // getDataObject is cast to a Map before map2Bean turns it into
                        // MyGedanTopBean; if it is not a Map, the ClassCastException is not caught
                        // here.
                        MyGedanTopBean mBean = GsonUtil.map2Bean((Map<String, Object>) result.getDataObject(), MyGedanTopBean.class);
                        // The list is cleared before the checks, so a null bean, a null songSheet
                        // or an empty songSheet all end with an empty list.
                        list.clear();
                        if (mBean != null && mBean.getSongSheet() != null && mBean.getSongSheet().size() > 0) {
                            list.addAll(mBean.getSongSheet());
                        }
                        adapter.notifyDataSetChanged();
                        // For example, a songSheet of 3 entries makes the list size 3, so the
                        // recycler shows and the empty layout hides; a null bean leaves size 0 and
                        // the reverse.
                        if (list == null || list.size() <= 0) {
                            recycler.setVisibility(View.GONE);
                            listNoDataLay.setVisibility(View.VISIBLE);
                        } else {
                            recycler.setVisibility(View.VISIBLE);
                            listNoDataLay.setVisibility(View.GONE);
                        }
                        break;

                }
                break;
            default:
                break;
        }

    }

    private void getData() {
        Map<String, Object> m = new HashMap<>();
        // type 1 is the only query parameter.
        m.put("type", 1);
        // Both codes are 2012, matching the only arg1 case in handleMsg.
        UserApi.getMethod(handler, mContext, 2012, 2012,
                m, "http://admin.musicapp.example/api/home/sheetMore", (BaseActivity) mContext);
    }
}
