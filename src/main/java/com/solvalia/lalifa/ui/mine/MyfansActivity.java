/*
 * Shows a back button and two swipeable pages, with the tab strip driven by the pager. onCreate
 * binds the views, onInitView builds the pages through setTabView, and tapping back finishes the
 * activity.
 */
package com.solvalia.lalifa.ui.mine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvalia.base.adapter.PagerAdapter;
import com.solvalia.base.widget.tablayout.SlidingTabLayout;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.ui.mine.fragment.MyfansFragment;
import com.solvalia.lalifa.ui.mine.fragment.MyfansFragment2;

import java.util.ArrayList;
import java.util.List;

public class MyfansActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private List<String> mTitle = new ArrayList<>();
    private PagerAdapter mPageAdapter;
    /**
     * Matched to mTitle by index: the fragment at position 0 is shown under the title at position
     * 0.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * One instance of each page is created with the activity and reused by setTabView.
     */
    MyfansFragment fragment1 = new MyfansFragment();
    MyfansFragment2 fragment2 = new MyfansFragment2();



    @Override
    protected void onInitView() {
        super.onInitView();

        // Needs viewPager and slidingTabLayout to be bound already.
        setTabView();
    }

    private void setTabView() {
        mFragments.clear();

        mTitle.add("关注");
        mTitle.add("粉丝");

        mFragments.add(fragment1);
        mFragments.add(fragment2);

        // The tab layout is attached only after setAdapter, so it can read the pages and titles
        // from the pager.
        mPageAdapter = new PagerAdapter(getSupportFragmentManager(), mFragments, mTitle);
        viewPager.setAdapter(mPageAdapter);
        slidingTabLayout.setViewPager(viewPager);

        slidingTabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_my_fans;
    }
}
