/*
 * Shows two tab pages in a ViewPager linked to a sliding tab strip, with a share icon that opens a
 * bottom popup and a search icon that opens the search screen. The base class creates the view
 * from getLayoutResource, and onCreateView then binds the annotated fields through ButterKnife.
 * onInitView builds the pages with setTabView, which uses the bound pager and tab strip, so it
 * must run only after that binding. onDestroyView releases the binding again, and onViewClicked
 * picks the action from the clicked view's id.
 */
package com.solvalia.lalifa.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.solvalia.base.adapter.PagerAdapter;
import com.solvalia.base.manager.UiManager;
import com.solvalia.base.widget.tablayout.SlidingTabLayout;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.BaseFragment;
import com.solvalia.lalifa.ui.common.choosePop.SharePop;
import com.solvalia.lalifa.ui.home.SearchActivity;
import com.solvalia.lalifa.ui.home.frament.Fragment1;
import com.solvalia.lalifa.ui.home.frament.Fragment2;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 首页
 */
public class HomeFragment extends BaseFragment {

    @BindView(R.id.viewTop)
    View viewTop;

    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;

    @BindView(R.id.share_iv)
    ImageView shareIv;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.search_iv)
    ImageView searchIv;

    /**
     * Holds the binding made in onCreateView so onDestroyView can release it; it is null until the
     * view has been created.
     */
    Unbinder unbinder;
    private PagerAdapter mPageAdapter;
    /**
     * Parallel to mFragments: the title at index i labels the page at index i, so both lists must
     * be filled in the same order.
     */
    private List<String> mTitle = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * Both page fragments are created once per HomeFragment and reused each time setTabView
     * rebuilds the adapter.
     */
    Fragment1 fragment1 = new Fragment1();
    Fragment2 fragment2=new Fragment2();

    @Override
    protected void onInitView() {
        super.onInitView();
        setTabView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=super.onCreateView(inflater, container, savedInstanceState);
        // Binding here, right after the base class returns the view, is what fills viewPager and
        // slidingTabLayout before setTabView reads them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields and click listeners; a second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }

    private void setTabView() {
        // Clearing first keeps a repeated call from stacking pages: without it a second call would
        // leave four titles and four fragments.
        mFragments.clear();
        mTitle.clear();
        mTitle.add("圣乐库");
        mTitle.add("祈祷室");
        mFragments.add(fragment1);
        mFragments.add(fragment2);
        // The child fragment manager keeps the two pages nested under this fragment rather than
        // the activity.
        mPageAdapter = new PagerAdapter(getChildFragmentManager(),mFragments,mTitle);
        viewPager.setAdapter(mPageAdapter);
        // The strip is attached after the pager has its adapter, so the pager it links to already
        // holds both pages.
        slidingTabLayout.setViewPager(viewPager);
        slidingTabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.tab_home;
    }

    @OnClick({R.id.share_iv, R.id.search_iv})
    public void onViewClicked(View view) {
        // The share case opens SharePop from the bottom without a status-bar shadow; the search
        // case starts SearchActivity; other ids do nothing.
        switch (view.getId()) {
            case R.id.share_iv:
                new XPopup.Builder(mContext)
                        .popupPosition(PopupPosition.Bottom)
                        .hasStatusBarShadow(false)
                        .asCustom(new SharePop(getActivity(),0))
                        .show();
                break;
            case R.id.search_iv:
                UiManager.switcher(mContext, SearchActivity.class);
                break;
        }
    }

}
