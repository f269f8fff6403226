/*
 * Shows a tab strip and pager with one ShengdaoTypeFragment per category, built after the category
 * list is fetched. onInitView reads the "type" intent extra into pos, sets up the title bar and
 * calls getData, which sends request code 2037 through UserApi with handler. The reply arrives in
 * handleMsg. On success it fills list with a leading entry of id -100 followed by the response's
 * cate_info. It then calls setTabView, which turns list into titles, fragments and a pager adapter
 * and selects the tab whose name equals pos.
 */
package com.solvalia.lalifa.ui.shengdao;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvalia.base.adapter.PagerAdapter;
import com.solvalia.base.util.GsonUtil;
import com.solvalia.base.widget.tablayout.SlidingTabLayout;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.api.UserApi;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.ui.home.mode.HomeSongTopBean;
import com.solvalia.lalifa.ui.mine.mode.GedanTypeBean;
import com.solvalia.lalifa.ui.shengdao.fragment.ShengdaoTypeFragment;
import com.solvalia.lalifa.weight.MyTitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShengdaoTypeActivity extends BaseActivity {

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
    @BindView(R.id.singer_iv)
    ImageView singerIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.play_iv)
    ImageView playIv;
    @BindView(R.id.gedan_iv)
    ImageView gedanIv;
    @BindView(R.id.play_ll)
    LinearLayout playLl;
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * mTitle and mFragments are parallel lists rebuilt by setTabView, so index i in each matches
     * list.get(i).
     */
    private List<String> mTitle = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private PagerAdapter mPageAdapter;
    /**
     * Name of the category whose tab is selected after loading; onInitView replaces the initial
     * literal with the intent extra, which is null when the extra is absent, and then no tab name
     * equals it.
     */
    private String pos = "热门推荐";
    /**
     * Categories behind the tabs; each successful 2037 reply appends the -100 entry and then the
     * server's categories to it.
     */
    private List<GedanTypeBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler through
        // ShengdaoTypeActivity_ViewBinding, using the window's decor view as the root.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_gequ_type;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        pos = getIntent().getStringExtra("type");
        topTitle.setTitle("全部分类");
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

        // The pager gets no adapter until the reply reaches handleMsg and setTabView runs.
        getData();
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        // msg.what separates failure from success, and msg.arg1 is matched against 2037, the code
        // getData passes, so only this screen's category request is handled.
        switch (msg.what) {
            // request failed
            case 4001:
                hideProgress();
                switch (msg.arg1) {
                    case 2037:
                        // Both indicators are stopped on failure as well, so refreshLayout does
                        // not stay in a loading state.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        break;
                }
                break;
            // request succeeded
            case 4002:
                hideProgress();
                NewsResponse response = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2037:
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // The data object is cast to a Map and converted to HomeSongTopBean; if
                        // the result is null, nothing is added and no tabs are built.
                        HomeSongTopBean bean = GsonUtil.map2Bean((Map<? extends String, Object>) response.getDataObject(), HomeSongTopBean.class);
                        if (bean != null) {
                            // For example, a cate_info of 3 entries makes list 4 long with the
                            // -100 entry first, while an empty or missing cate_info gives a single
                            // tab.
                            if (bean.getCate_info() != null && bean.getCate_info().size() > 0) {
                                GedanTypeBean typeBean = new GedanTypeBean();
                                typeBean.setId(-100);
                                typeBean.setCate_name("热门推荐");
                                list.add(typeBean);
                                list.addAll(bean.getCate_info());
                            } else {
                                GedanTypeBean typeBean = new GedanTypeBean();
                                typeBean.setId(-100);
                                typeBean.setCate_name("热门推荐");
                                list.add(typeBean);
                            }
                            setTabView();
                        }
                        break;
                }
                break;
        }
    }


    private void setTabView() {
        // Clearing first keeps exactly one title and one fragment per list entry.
        mFragments.clear();
        mTitle.clear();
        for (int i = 0; i < list.size(); i++) {
            mTitle.add(list.get(i).getCate_name());
            mFragments.add(ShengdaoTypeFragment.newInstance(1, list.get(i).getId()));
        }
        mPageAdapter = new PagerAdapter(getSupportFragmentManager(), mFragments, mTitle);
        viewPager.setAdapter(mPageAdapter);
        // The tab strip is attached only after the pager has its new adapter.
        slidingTabLayout.setViewPager(viewPager);
        slidingTabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        // Linear search by name where the first match wins; with no match setCurrentTab is not
        // called and the pager stays on its first page.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getCate_name().equals(pos)) {
                slidingTabLayout.setCurrentTab(i);
                break;
            }
        }
    }

    @OnClick({R.id.singer_iv, R.id.play_iv, R.id.gedan_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.singer_iv:
                break;
            case R.id.play_iv:
                break;
            case R.id.gedan_iv:
                break;
        }
    }

    /**
     * Asks for page 1 with limit 10 of cate_id -100, the same id as the leading category; the
     * reply goes to handler and is handled in handleMsg under 2037.
     */
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("cate_id", -100);
        map.put("page", 1);
        map.put("limit", 10);
        UserApi.getMethod(handler, mContext, 2037, 2037, map, "http://admin.musicapp.example/api/taoist/cateDetail", (BaseActivity) mContext);
    }

}
