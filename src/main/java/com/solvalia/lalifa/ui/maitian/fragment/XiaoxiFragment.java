/*
 * Shows a messages screen that, for a logged-in user, loads a horizontal strip of followed users
 * above three tabbed pages, and otherwise shows a login prompt. onInitView picks the visible
 * panel, builds the strip adapter over the shared listTop, builds the tabs and subscribes to the
 * bus events refresh, follow and dot1 to dot3. getData sends a request through UserApi with the
 * fragment's handler and the code 2014. handleMsg acts only on messages whose arg1 is 2014: it
 * turns each raw entry into a MyFansTopBean and refreshes the strip. Views are bound in
 * onCreateView and released in onDestroyView.
 */
package com.solvalia.lalifa.ui.maitian.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.solvalia.base.adapter.PagerAdapter;
import com.solvalia.base.manager.UiManager;
import com.solvalia.base.widget.tablayout.SlidingTabLayout;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.api.UserApi;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.base.BaseFragment;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.ui.login.LoginActivity;
import com.solvalia.lalifa.ui.maitian.adapter.NewsTopAdapter;
import com.solvalia.lalifa.ui.mine.SingerDetailActivity;
import com.solvalia.lalifa.ui.mine.mode.MyFansBean;
import com.solvalia.lalifa.ui.mine.mode.MyFansTopBean;
import com.solvalia.lalifa.utils.UserUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XiaoxiFragment extends BaseFragment {
    /**
     * Handle from onCreateView, kept so onDestroyView can release the same bindings.
     */
    Unbinder unbinder;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    //ViewPager对应的适配器
    private PagerAdapter mPageAdapter;
    private int pageIndex = 1;
    private NewsTopAdapter topAdapter;
    /**
     * The same list object is handed to topAdapter, so handleMsg refills it in place rather than
     * assigning a new list, then calls notifyDataSetChanged.
     */
    private List<MyFansTopBean> listTop = new ArrayList<>();
    @BindView(R.id.no_login_ll)
    LinearLayout noLoginLl;
    @BindView(R.id.login_ll)
    LinearLayout loginLl;
    @BindView(R.id.refresh_ll)
    LinearLayout refreshLl;
    @BindView(R.id.login_tv)
    TextView loginTv;
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;//下标控件
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.viewTop)
    View viewTop;
    /**
     * Holds the extras for the most recent strip click; each click builds a fresh map.
     */
    private Map map;
    /**
     * The three pages are created once per fragment instance and reused each time setTabView runs.
     */
    private NewsFragment fragment = new NewsFragment();
    private NewsFragment2 fragment2 = new NewsFragment2();
    private NewsFragment3 fragment3 = new NewsFragment3();
    private List<String> mTitle = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();//fragment的集合

    @Override
    protected void handleMsg(Message message) {
        super.handleMsg(message);
        switch (message.what) {

            // For what 4001 with arg1 2014, it only hides the progress indicator and shows the
            // text carried in obj, if there is any.
            case 4001:
                hideProgress();
                switch (message.arg1) {
                    case 2014:
                        if (message.obj != null)
                            showMessage(message.obj.toString());
                        break;
                }
                break;
            case 4002:
                hideProgress();
                // The cast runs before arg1 is checked, so any 4002 message must carry a
                // NewsResponse or a null obj.
                NewsResponse myFansResponse = (NewsResponse) message.obj;
                switch (message.arg1) {
                    case 2014:
                        // getDataObject yields a raw List of untyped entries, so each one is
                        // serialized back to JSON and parsed as MyFansTopBean; a two-entry list
                        // gives two beans.
                        Gson gson = new Gson();
                        List list = (List) myFansResponse.getDataObject();
                        // Cleared first, so a null or empty reply leaves listTop empty and the
                        // strip hidden, not showing stale entries.
                        listTop.clear();
                        if (list != null && list.size() > 0)
                            for (int i = 0; i < list.size(); i++) {
                                MyFansTopBean myFansBean = gson.fromJson(gson.toJson(list.get(i)), MyFansTopBean.class);
                                listTop.add(myFansBean);
                            }
                        if (listTop.size() == 0) {
                            recycler.setVisibility(View.GONE);
                        } else {
                            recycler.setVisibility(View.VISIBLE);
                        }
                        // Called after the list is final so the adapter redraws from the refilled
                        // data.
                        topAdapter.notifyDataSetChanged();
                        break;
                }
                break;
        }
    }

    @Override
    protected void onInitView() {
        super.onInitView();

        // Only a logged-in user triggers the request; otherwise the strip stays empty behind the
        // login prompt.
        if (UserUtil.isLogin()) {
            noLoginLl.setVisibility(View.GONE);
            loginLl.setVisibility(View.VISIBLE);
            getData();
        } else {
            noLoginLl.setVisibility(View.VISIBLE);
            loginLl.setVisibility(View.GONE);
        }
        topAdapter = new NewsTopAdapter(mContext, listTop);
        // A horizontal, non-reversed layout makes the followed users scroll sideways in one row.
        recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recycler.setAdapter(topAdapter);
        topAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A click on an entry whose getFollowList is null does nothing.
                MyFansTopBean myFansBean = listTop.get(position);
                MyFansBean fansBean = myFansBean.getFollowList();
                if (null != fansBean)
                    switch (fansBean.getIs_musician()) {
                        case 1:
                        case 2:
                            map = new HashMap<>();
                            map.put("id", listTop.get(position).getFollow_id());
                            map.put("type", 0);
                            UiManager.switcher(mContext, map, SingerDetailActivity.class);
                            break;
                        case 3:
                            map = new HashMap<>();
                            map.put("id", listTop.get(position).getFollow_id());
                            map.put("type", 1);
                            UiManager.switcher(mContext, map, SingerDetailActivity.class);
                            break;
                        default:
                            map = new HashMap<>();
                            map.put("id", listTop.get(position).getFollow_id());
                            map.put("type", 1);
                            UiManager.switcher(mContext, map, SingerDetailActivity.class);
                            break;
                    }
            }
        });
        setTabView();
        // refresh only switches to the logged-in panel and does not reload the strip; the follow
        // event below does that.
        mRxManager.on("refresh", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                noLoginLl.setVisibility(View.GONE);
                loginLl.setVisibility(View.VISIBLE);
            }
        });
        mRxManager.on("follow", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                getData();
            }
        });
        // The dot events toggle the badge on tabs 0, 1 and 2 in turn: payload "1" shows it and any
        // other string hides it. equals is called on the payload, so it must not be null.
        mRxManager.on("dot1", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                if (s.equals("1")) {
                    slidingTabLayout.showMsg(0);
                } else {
                    slidingTabLayout.hideMsg(0);
                }
            }
        });
        mRxManager.on("dot2", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                if (s.equals("1")) {
                    slidingTabLayout.showMsg(1);
                } else {
                    slidingTabLayout.hideMsg(1);
                }
            }
        });
        mRxManager.on("dot3", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                if (s.equals("1")) {
                    slidingTabLayout.showMsg(2);
                } else {
                    slidingTabLayout.hideMsg(2);
                }
            }
        });
    }

    /**
     * 设置tab控件项
     */
    private void setTabView() {
        // Both lists are cleared first so a repeated call does not duplicate titles or pages.
        mFragments.clear();
        mTitle.clear();
        mTitle.add("系统");
        mTitle.add("互动");
        mTitle.add("私信");
        // Pages are added in the same order as their titles, so each title sits at the same index
        // as its page.
        mFragments.add(fragment);
        mFragments.add(fragment2);
        mFragments.add(fragment3);
        //创建Fragment适配器对象
        mPageAdapter = new PagerAdapter(getChildFragmentManager(), mFragments, mTitle);
        //设置ViewPager对应的适配器
        viewPager.setAdapter(mPageAdapter);
        //设置下标
        slidingTabLayout.setViewPager(viewPager);
        // The tab strip and pager are made visible only after the adapter and tab link are in
        // place.
        slidingTabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields and click handlers to the view returned by the base class.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and detaches the click listeners set up by the binding.
        unbinder.unbind();
    }

    @Override
    protected int getLayoutResource() {
        // The layout must contain every id used by the bindings.
        return R.layout.fragment_xiaoxi;
    }

    @OnClick({R.id.refresh_ll, R.id.login_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Taps on refresh_ll reach this method but have no effect; only login_tv navigates.
            case R.id.refresh_ll:
                break;
            case R.id.login_tv:
                UiManager.switcher(mContext, LoginActivity.class);
                break;
        }
    }

    /**
     * 获取关注列表
     */
    private void getData() {
        // The request is tagged 2014 twice, matching the arg1 that handleMsg checks. mContext is
        // cast to BaseActivity, so the host must be one or the cast throws ClassCastException.
        Map<String, Object> map = new HashMap<>();
        map.put("type", 1);
        UserApi.getMethod(handler, mContext, 2014, 2014, map, "http://admin.musicapp.example/api/home/followList", (BaseActivity) mContext);
    }
}
