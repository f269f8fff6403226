/*
 * Shows a screen with a title bar and eight swipeable tabs, each backed by a DaowenFragment.
 * onCreate binds the layout's views through ButterKnife, which fills the annotated fields and
 * routes clicks. onInitView sets up the title bar and calls setTabView, which builds matching
 * title and fragment lists and hands them to a PagerAdapter on the ViewPager, then links the
 * SlidingTabLayout to that pager. Clicks on three image views all arrive at onViewClicked.
 */
package com.solvalia.lalifa.ui.home;

import android.os.Bundle;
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
import com.solvalia.base.widget.tablayout.SlidingTabLayout;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.ui.home.frament.DaowenFragment;
import com.solvalia.lalifa.weight.MyTitleView;

import java.util.ArrayList;
import java.util.List;

public class DaowenActivity extends BaseActivity {

    /**
     * Each annotated field is null until ButterKnife.bind runs in onCreate, and the layout must
     * contain the named id or binding fails.
     */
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
     * Tab titles, kept in the same order as mFragments so index i in both lists describes the same
     * page.
     */
    private List<String> mTitle = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private PagerAdapter mPageAdapter;

    /**
     * Layout inflated for this screen; it has to hold every id that the bound fields name.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_gequ_type;
    }

    @Override
    protected void onInitView() {
        super.onInitView();

        topTitle.setTitle("常用祷文");
        topTitle.setBgColor(2, this);
        topTitle.setLeftButtonVisibility(View.VISIBLE);
        topTitle.setLeftBackGround(R.drawable.back_black);
        // The left button calls hintKbTwo and then closes the activity.
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {

            @Override
            public void onLeftBtnClick() {
                hintKbTwo();
                finish();
            }

        });

        setTabView();

    }

    /**
     * Builds eight pages: for i from 0 to 7 it appends the title "类型" + i and a fragment from
     * DaowenFragment.newInstance(1, 1), so the page at index 3 is titled 类型3 and every page gets
     * the same arguments.
     */
    private void setTabView() {
        mFragments.clear();
        for (int i = 0; i < 8; i++) {
            mTitle.add("类型" + i);
            mFragments.add(DaowenFragment.newInstance(1, 1));
        }
        // The adapter takes both lists, so their sizes and order must agree, and both are filled
        // before it is created.
        mPageAdapter = new PagerAdapter(getSupportFragmentManager(), mFragments, mTitle);

        viewPager.setAdapter(mPageAdapter);
        slidingTabLayout.setViewPager(viewPager);

        slidingTabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding follows super.onCreate, and until this call the @BindView fields are null.
        ButterKnife.bind(this);
    }

    /**
     * singer_iv, play_iv and gedan_iv all route here, and the switch chooses by view id; any id
     * other than the first two falls through to default.
     */
    @OnClick({R.id.singer_iv, R.id.play_iv, R.id.gedan_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.singer_iv:

                break;
            case R.id.play_iv:

                break;
            default:
                break;
        }
    }
}
