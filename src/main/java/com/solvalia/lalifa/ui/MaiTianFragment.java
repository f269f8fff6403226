/*
 * Shows two tab pages in a ViewPager linked to a sliding tab strip and switches to the second tab
 * whenever a "push" event arrives on mRxManager. The base class creates the view from
 * getLayoutResource; onCreateView binds the fields, and onInitView then builds the pages and
 * registers the event. onInitView must therefore run only after binding, since both steps use the
 * bound views. The share icon opens the login screen for a user who is not logged in, and
 * otherwise opens the add screen.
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

import com.solvalia.base.adapter.PagerAdapter;
import com.solvalia.base.manager.UiManager;
import com.solvalia.base.widget.tablayout.SlidingTabLayout;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.BaseFragment;
import com.solvalia.lalifa.ui.login.LoginActivity;
import com.solvalia.lalifa.ui.maitian.AddMaitianActivity;
import com.solvalia.lalifa.ui.maitian.fragment.MaitianCircleFragment;
import com.solvalia.lalifa.ui.maitian.fragment.XiaoxiFragment;
import com.solvalia.lalifa.utils.UserUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 麦田
 */
public class MaiTianFragment extends BaseFragment {

    @BindView(R.id.viewTop)
    View viewTop;

    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;

    @BindView(R.id.share_iv)
    ImageView shareIv;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    private PagerAdapter mPageAdapter;
    /**
     * Titles and fragments are parallel lists, matched by index.
     */
    private List<String> mTitle = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * The page fragments are created once per MaiTianFragment and reused whenever setTabView runs
     * again.
     */
    MaitianCircleFragment fragment1 = new MaitianCircleFragment();
    XiaoxiFragment fragment2 = new XiaoxiFragment();

    @Override
    protected void onInitView() {
        super.onInitView();
        setTabView();
        // Registered after setTabView so that slidingTabLayout is already linked to the pager when
        // an event arrives.
        mRxManager.on("push", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // The string payload is ignored; index 1 is XiaoxiFragment, the second page added
                // in setTabView.
                slidingTabLayout.setCurrentTab(1);
            }
        });
    }

    private void setTabView() {
        // Clearing both lists keeps a repeated call from adding duplicate pages.
        mFragments.clear();
        mTitle.clear();
        mTitle.add("麦田");
        mTitle.add("消息");
        mFragments.add(fragment1);
        mFragments.add(fragment2);
        // The child fragment manager keeps the pages nested under this fragment.
        mPageAdapter = new PagerAdapter(getChildFragmentManager(), mFragments, mTitle);
        viewPager.setAdapter(mPageAdapter);
        slidingTabLayout.setViewPager(viewPager);
        slidingTabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_maitian;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A second unbind on the same binding throws IllegalStateException.
        unbinder.unbind();
    }

    @OnClick(R.id.share_iv)
    public void onViewClicked() {
        // The early return ensures only one screen opens: either the login screen or
        // AddMaitianActivity, never both.
        if (!UserUtil.isLogin()) {
            UiManager.switcher(mContext, LoginActivity.class);
            return;
        }
        UiManager.switcher(mContext, AddMaitianActivity.class);
    }
}
