/*
 * Drives a screen with a fixed row of five shortcuts, an image banner, a category list and a
 * two-column grid of SingerBean entries with follow buttons. onInitView builds the shortcut row
 * and the two adapters, then getData requests the page content. The reply reaches handleMsg, which
 * refills the shared lists in place, notifies the adapters and rebuilds the banner.
 * Pull-to-refresh, the "refresh" and "follow" bus events and a 2047 reply each call getData again,
 * so every change reloads the whole page. ButterKnife fills the view fields in onCreateView and
 * clears them in onDestroyView.
 */
package com.solvalia.lalifa.ui.home.frament;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.imagepicker.view.GridSpacingItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solvalia.base.manager.UiManager;
import com.solvalia.base.util.GsonUtil;
import com.solvalia.base.util.StringUtil;
import com.solvalia.base.widget.banner.GlideImageLoaderBanner;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.api.UserApi;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.base.BaseFragment;
import com.solvalia.lalifa.model.ImageBean;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.ui.home.HomeSingerActivity;
import com.solvalia.lalifa.ui.home.QidaoPhotoActivity;
import com.solvalia.lalifa.ui.home.QingMusicActivity;
import com.solvalia.lalifa.ui.home.SearchActivity;
import com.solvalia.lalifa.ui.home.SongTypeActivity;
import com.solvalia.lalifa.ui.home.adpter.HomeQidaoAdapter;
import com.solvalia.lalifa.ui.home.adpter.HomeSingerAdapter;
import com.solvalia.lalifa.ui.home.adpter.RecommendTopAdapter;
import com.solvalia.lalifa.ui.home.mode.BannerBean;
import com.solvalia.lalifa.ui.home.mode.FollowBean;
import com.solvalia.lalifa.ui.home.mode.HomeQidaoBean;
import com.solvalia.lalifa.ui.home.mode.HomeTopBean;
import com.solvalia.lalifa.ui.home.mode.SingerBean;
import com.solvalia.lalifa.ui.login.LoginActivity;
import com.solvalia.lalifa.ui.mine.ChenWanDetailActivity;
import com.solvalia.lalifa.ui.mine.SingerDetailActivity;
import com.solvalia.lalifa.utils.UserUtil;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Fragment2 extends BaseFragment {
    @BindView(R.id.banner1)
    Banner banner1;
    @BindView(R.id.et_screen_search)
    EditText etScreenSearch;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.recycler2)
    RecyclerView recycler2;
    @BindView(R.id.top3_tv)
    TextView top3Tv;
    @BindView(R.id.refresh_ll)
    LinearLayout refreshLl;
    @BindView(R.id.recycler3)
    RecyclerView recycler3;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Holds the five shortcut entries built in initFuncRecycList. Their ids, not their positions,
     * decide which screen a click opens.
     */
    private ArrayList<ImageBean> listFunction = new ArrayList<>();
    /**
     * Holds the banner entries from the last reply that had any. Banner clicks index into this
     * list by position, so it must stay in step with strings.
     */
    private List<com.solvalia.lalifa.ui.home.mode.BannerBean> adList = new ArrayList<>();
    /**
     * Image addresses fed to banner1, rebuilt from adList by setLunBoData.
     */
    private List<String> strings = new ArrayList<>();
    /**
     * list1, singerList and fouclist are the list objects handed to adapter1 and singerAdapter in
     * initAdapter. For that reason handleMsg clears and refills them rather than assigning new
     * lists.
     */
    private List<com.solvalia.lalifa.ui.home.mode.HomeQidaoBean> list1 = new ArrayList<>();
    private HomeQidaoAdapter adapter1;
    private HomeSingerAdapter singerAdapter;
    private List<com.solvalia.lalifa.ui.home.mode.SingerBean> singerList = new ArrayList<>();
    private List<com.solvalia.lalifa.ui.home.mode.FollowBean> fouclist = new ArrayList<>();

    /**
     * Handles replies posted to handler by UserApi.getMethod. It routes first on msg.what, then on
     * msg.arg1, which carries the request code of the call (2038 from getData, 2047 from
     * addFollow).
     */
    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            // For 4001 only the progress indicator is hidden, plus the refresh spinner for a 2038
            // request; no list or banner is touched.
            case 4001:
                hideProgress();
                switch (msg.arg1) {
                    case 2038:
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        break;
                }
                break;
            case 4002:
                hideProgress();
                NewsResponse newsResponse = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2038:
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // The reply's data object is a Map that GsonUtil converts to HomeTopBean.
                        // A null bean leaves the lists and the banner unchanged.
                        HomeTopBean bean = GsonUtil.map2Bean((Map) newsResponse.getDataObject(), HomeTopBean.class);
                        if (bean != null) {
                            list1.clear();
                            fouclist.clear();
                            singerList.clear();
                            // The other three lists are always cleared, but adList only when new
                            // banners arrive. A reply with no banner_info keeps the previous
                            // banners, while empty top_info or create_info empties those sections.
                            if (bean.getBanner_info() != null && bean.getBanner_info().size() > 0) {
                                adList.clear();
                                adList.addAll(bean.getBanner_info());
                            }
                            if (bean.getTop_info() != null && bean.getTop_info().size() > 0) {
                                list1.addAll(bean.getTop_info());
                            }
                            if (bean.getCreate_info() != null && bean.getCreate_info().size() > 0) {
                                singerList.addAll(bean.getCreate_info());
                            }
                            if (bean.getFollow_info() != null && bean.getFollow_info().size() > 0) {
                                fouclist.addAll(bean.getFollow_info());
                            }
                            // Adapters are notified only after all lists are refilled. Both
                            // adapters exist by now because onInitView runs initAdapter before the
                            // first getData.
                            adapter1.notifyDataSetChanged();
                            singerAdapter.notifyDataSetChanged();
                            setLunBoData();
                        }
                        break;
                    // After an addFollow reply, its message is shown and the whole page is
                    // reloaded, so the follow state on screen comes from the fresh page data.
                    case 2047:
                        showMessage(newsResponse.getMsg());
                        getData();
                        break;
                }
            default:
                break;
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment2;
    }

    /**
     * Order matters here: initAdapter must create adapter1 and singerAdapter before getData,
     * because a reply goes to handleMsg, which calls notifyDataSetChanged on both.
     */
    @Override
    protected void onInitView() {
        super.onInitView();
        initFuncRecycList();
        initAdapter();
        // Only pull-to-refresh is used. Each pull re-requests the full page through getData, and
        // handleMsg stops the spinner when the reply arrives.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
        getData();
        // Bus events named "refresh" and "follow" both reload the page; their string payload is
        // ignored.
        mRxManager.on("refresh", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                getData();
            }
        });

        mRxManager.on("follow", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                getData();
            }
        });
    }

    /**
     * Entries are cleared first, so a repeated call does not add a second set of five.
     */
    private void initFuncRecycList() {
        listFunction.clear();
        listFunction.add(new ImageBean(1, "轻音乐", R.drawable.home1));
        listFunction.add(new ImageBean(2, "晨祷", R.drawable.home4));
        listFunction.add(new ImageBean(3, "常用祷文", R.drawable.home3));
        listFunction.add(new ImageBean(4, "晚祷", R.drawable.wd));
        listFunction.add(new ImageBean(5, "祈祷圣像", R.drawable.home5));
        setFuncRecycList();
    }

    /**
     * Scratch map shared by the click handlers. Each handler assigns a new HashMap before filling
     * it, so values from one tap never carry into the next.
     */
    Map map;

    private void setFuncRecycList() {
        // Uses five columns, so all five shortcuts sit in one row.
        recycler.setLayoutManager(new GridLayoutManager(mContext, 5));
        RecommendTopAdapter functionAdapter = new RecommendTopAdapter(mContext, listFunction, 1);
        recycler.setAdapter(functionAdapter);
        functionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Switches on getId, so reordering listFunction keeps each entry's target. For
                // example, id 3 opens QingMusicActivity with type 2, and id 4 opens
                // ChenWanDetailActivity with type 2.
                switch (listFunction.get(position).getId()) {
                    case 1:
                        map = new HashMap();
                        map.put("type", 1);
                        UiManager.switcher(mContext, map, QingMusicActivity.class);
                        break;
                    case 2:
                        map = new HashMap();
                        map.put("type", 1);
                        UiManager.switcher(mContext, map, ChenWanDetailActivity.class);
                        break;
                    case 3:
                        map = new HashMap();
                        map.put("type", 2);
                        UiManager.switcher(mContext, map, QingMusicActivity.class);
                        break;
                    case 4:
                        map = new HashMap();
                        map.put("type", 2);
                        UiManager.switcher(mContext, map, ChenWanDetailActivity.class);
                        break;
                    case 5:
                        // Id 5 needs a logged-in user; without one, LoginActivity opens instead of
                        // QidaoPhotoActivity.
                        if (!UserUtil.isLogin()) {
                            UiManager.switcher(mContext, LoginActivity.class);
                            return;
                        }
                        UiManager.switcher(mContext, QidaoPhotoActivity.class);
                        break;
                }
            }
        });

    }

    /**
     * Rebuilds strings from adList and restarts banner1. When adList is empty the banner is not
     * reconfigured and keeps whatever it showed before.
     */
    private void setLunBoData() {
        strings.clear();
        for (int i = 0; i < adList.size(); i++) {
            strings.add(adList.get(i).getBanner_img());
        }
        if (strings != null && strings.size() > 0) {
            banner1.setImageLoader(new GlideImageLoaderBanner());
            banner1.setImages(strings);
            banner1.setBannerAnimation(Transformer.Default);
            banner1.setBannerStyle(1);
            banner1.setIndicatorGravity(6);
            banner1.setDelayTime(5000);
            banner1.start();
            // The listener is set again on each rebuild and reads adList at click time, so a
            // position maps to the banner built from the current list.
            banner1.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    BannerBean bean = adList.get(position);
                    // Banners without a link do nothing. A banner with a link is first reported
                    // through click, then opened with an ACTION_VIEW intent for whatever app
                    // handles that address.
                    if (bean == null || StringUtil.isNullOrEmpty(bean.getLink())) {
                        return;
                    }
                    click("" + bean.getId());
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(bean.getLink());
                    intent.setData(content_url);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * Reports a banner tap with its id as request 2099. No case in handleMsg here acts on arg1
     * 2099.
     */
    private void click(String id) {
        Map map = new HashMap();
        // When no user is logged in, no_check is sent as false; logged-in calls omit the key.
        // getData follows the same rule.
        if (!UserUtil.isLogin()) {
            map.put("no_check", false);
        }
        map.put("id", id);
        // mContext is cast to BaseActivity, so the fragment must be hosted by a BaseActivity or
        // this call throws ClassCastException.
        UserApi.getMethod(handler, mContext, 2099, 2099, map, "http://admin.host.example/api/home/click", (BaseActivity) mContext);
    }

    /**
     * Builds the adapters over the shared list objects. They start empty and fill when handleMsg
     * processes a 2038 reply.
     */
    private void initAdapter() {
        adapter1 = new HomeQidaoAdapter(mContext, list1);
        recycler2.setLayoutManager(new LinearLayoutManager(mContext));
        recycler2.setAdapter(adapter1);
        adapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // The category row's more button opens SongTypeActivity with type 1, that
                    // row's id, and its cate_name as the title.
                    case R.id.top_tv_more:
                        map = new HashMap();
                        map.put("type", 1);
                        map.put("id", list1.get(position).getId());
                        map.put("title", list1.get(position).getCate_name());
                        UiManager.switcher(mContext, map, SongTypeActivity.class);
                        break;
                }
            }
        });


        // singerAdapter receives both singerList and fouclist, which handleMsg refills together
        // from one reply.
        singerAdapter = new HomeSingerAdapter(mContext, singerList, fouclist);
        recycler3.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Two-column grid; the decoration's first argument matches the span count of 2.
        recycler3.addItemDecoration(new GridSpacingItemDecoration(2, 30, true));
        recycler3.setAdapter(singerAdapter);
        singerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // A follow tap needs a logged-in user. With one, addFollow sends the entry's
                    // uid as a string, and the 2047 reply reloads the page.
                    case R.id.foucs_tv:
                        if (!UserUtil.isLogin()) {
                            UiManager.switcher(mContext, LoginActivity.class);
                            return;
                        }
                        addFollow("" + singerList.get(position).getUid());
                        break;
                }
            }
        });
        // Tapping elsewhere on an entry opens SingerDetailActivity with its uid, with no login
        // check.
        singerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                map = new HashMap();
                map.put("id", singerList.get(position).getUid());
                UiManager.switcher(mContext, map, SingerDetailActivity.class);
            }
        });
    }

    /**
     * The search field acts as a button: a tap opens SearchActivity instead of accepting text
     * here. A tap on refresh_ll opens HomeSingerActivity.
     */
    @OnClick({R.id.et_screen_search, R.id.refresh_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_screen_search:
                UiManager.switcher(mContext, SearchActivity.class);
                break;
            case R.id.refresh_ll:
                UiManager.switcher(mContext, HomeSingerActivity.class);
                break;
        }
    }

    /**
     * Requests the page content as request 2038, with handler as the callback. Every reload path
     * in this class ends here.
     */
    private void getData() {
        Map map = new HashMap();
        if (!UserUtil.isLogin()) {
            map.put("no_check", false);
        }
        UserApi.getMethod(handler, mContext, 2038, 2038, map, "http://admin.host.example/api/pray/index", (BaseActivity) mContext);
    }

    /**
     * Returned by ButterKnife.bind. Its unbind nulls the view fields, so code running after
     * onDestroyView must not touch them.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick method from the view returned by the
        // base class.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // super.onDestroyView runs before the views are released. A second unbind on the same
        // object would throw IllegalStateException.
        unbinder.unbind();
    }

    /***
     * 关注
     */
    private void addFollow(String id) {
        // The progress indicator shown here is hidden by either the 4001 or the 4002 branch of
        // handleMsg.
        showProgress("");
        Map map = new HashMap();
        map.put("id", id);
        UserApi.getMethod(handler, mContext, 2047, 2047, map, "https://admin.host.example/api/dynamic/follow", (BaseActivity) mContext);
    }
}
