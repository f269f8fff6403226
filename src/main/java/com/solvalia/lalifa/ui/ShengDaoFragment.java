/*
 * Builds one screen from a single index request: getData sends request code 2041, and handleMsg
 * receives the reply, refills the backing lists, notifies the three RecyclerView adapters and
 * rebuilds the banner. The adapters are given these lists once, in initAdapter, so the lists are
 * cleared and refilled in place rather than replaced. Pull-to-refresh, the "follow" and "refresh"
 * bus events, and a reply to the follow request (code 2047) all call getData again. Item clicks
 * read the same lists by adapter position to build parameters for other screens.
 */
package com.solvalia.lalifa.ui;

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
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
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
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.ui.common.choosePop.SharePop;
import com.solvalia.lalifa.ui.home.HomeSingerActivity;
import com.solvalia.lalifa.ui.home.SearchActivity;
import com.solvalia.lalifa.ui.home.SongTypeActivity;
import com.solvalia.lalifa.ui.home.adpter.HomeShengdaoAdapter;
import com.solvalia.lalifa.ui.home.adpter.HomeSingerAdapter;
import com.solvalia.lalifa.ui.home.mode.BannerBean;
import com.solvalia.lalifa.ui.home.mode.FollowBean;
import com.solvalia.lalifa.ui.home.mode.HomeShengdaoBean;
import com.solvalia.lalifa.ui.home.mode.HomeTopBean1;
import com.solvalia.lalifa.ui.home.mode.SingerBean;
import com.solvalia.lalifa.ui.login.LoginActivity;
import com.solvalia.lalifa.ui.mine.SingerDetailActivity;
import com.solvalia.lalifa.ui.mine.mode.GedanTypeBean;
import com.solvalia.lalifa.ui.shengdao.adapter.ShengdaoFenleiAdapter;
import com.solvalia.lalifa.utils.UserUtil;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShengDaoFragment extends BaseFragment {
    @BindView(R.id.et_screen_search)
    EditText etScreenSearch;
    @BindView(R.id.banner1)
    Banner    banner1;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.recycler1)
    RecyclerView recycler1;
    @BindView(R.id.refresh_ll)
    LinearLayout refreshLl;
    @BindView(R.id.recycler3)
    RecyclerView recycler3;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.share_iv)
    ImageView          shareIv;
    /**
     * Set from ButterKnife.bind in onCreateView and used in onDestroyView to release the bound
     * views and click listeners.
     */
    Unbinder unbinder;
    /**
     * Banner entries. They are replaced only when a reply carries a non-empty banner_info, so an
     * empty or missing list keeps the earlier banners; OnBannerClick reads this list by position.
     */
    private List<BannerBean> adList     = new ArrayList<>();
    /**
     * Image URLs taken from adList in setLunBoData, in the same order, so a banner position maps
     * to the same adList index.
     */
    private List<String>    strings     = new ArrayList<>();
    /**
     * Backing list for adapter1; the "more" click reads the section id from it by position.
     */
    private List<HomeShengdaoBean> list1       = new ArrayList<>();
    /**
     * singerList and fouclist are both handed to HomeSingerAdapter; the follow and item clicks
     * read uid from singerList by position.
     */
    private List<SingerBean>       singerList  = new ArrayList<>();
    /**
     * After any parsed reply, this list starts with a local entry whose id is -100, followed by
     * the server categories.
     */
    private List<GedanTypeBean>       fenleiList    = new ArrayList<>();
    private List<FollowBean> fouclist    = new ArrayList<>();
    private HomeShengdaoAdapter adapter1;
    private ShengdaoFenleiAdapter fenleiAdapter;
    private HomeSingerAdapter singerAdapter;
    /**
     * The most recent reply cast from msg.obj; each branch of handleMsg overwrites it.
     */
    NewsResponse<String> result;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_shengdao;
    }
    
    /**
     * Replies from UserApi arrive here: msg.what picks the branch and msg.arg1 carries the request
     * code passed to UserApi.getMethod (2041 from getData, 2047 from addFollow).
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4001:
                hideProgress();
                try {
                    // The cast and getMsg are wrapped in try, so a bad payload is only printed,
                    // and the refresh still stops below.
                    result = (NewsResponse<String>) msg.obj;
                    showMessage(result.getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only the index request drives the pull-to-refresh spinner, so only its reply
                // closes it; otherwise the spinner would keep running.
                if (msg.arg1 == 2041) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                break;
            case 4002:
                hideProgress();
                // Unlike the 4001 branch, this cast is not inside try.
                result = (NewsResponse<String>) msg.obj;
                switch (msg.arg1) {
                    case 2041:
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // getDataObject is cast to a Map and converted by GsonUtil; if the result
                        // is null, the lists and adapters stay as they were, and only the spinner
                        // stops.
                        HomeTopBean1 homeTopBean1 = GsonUtil.map2Bean((Map<String, Object>) result.getDataObject(), HomeTopBean1.class);
                        if (homeTopBean1 != null) {
                            // Clearing before adding keeps a reload from stacking a second copy of
                            // every item.
                            list1.clear();
                            fouclist.clear();
                            singerList.clear();
                            fenleiList.clear();
                            // Both branches add the -100 entry first. For example, three
                            // categories from the server give four entries, and tapping position 0
                            // opens SongTypeActivity with id -100.
                            if (homeTopBean1.getCate_info() != null && homeTopBean1.getCate_info().size() > 0) {
                                GedanTypeBean typeBean=new GedanTypeBean();
                                typeBean.setId(-100);
                                typeBean.setCate_name("热门推荐");
                                fenleiList.add(typeBean);
                                fenleiList.addAll(homeTopBean1.getCate_info());
                            } else {
                                GedanTypeBean typeBean=new GedanTypeBean();
                                typeBean.setId(-100);
                                typeBean.setCate_name("热门推荐");
                                fenleiList.add(typeBean);
                            }
                            // adList is cleared inside this check, unlike the other lists, so
                            // banners survive a reply without banner data.
                            if (homeTopBean1.getBanner_info() != null && homeTopBean1.getBanner_info().size() > 0) {
                                adList.clear();
                                adList.addAll(homeTopBean1.getBanner_info());
                            }
                            if (homeTopBean1.getTop_info() != null && homeTopBean1.getTop_info().size() > 0) {
                                list1.addAll(homeTopBean1.getTop_info());
                            }
                            if (homeTopBean1.getCreate_info() != null && homeTopBean1.getCreate_info().size() > 0) {
                                singerList.addAll(homeTopBean1.getCreate_info());
                            }
                            if (homeTopBean1.getFollow_info() != null && homeTopBean1.getFollow_info().size() > 0) {
                                fouclist.addAll(homeTopBean1.getFollow_info());
                            }
                            // The adapters are notified only after all lists are filled, so each
                            // redraw sees the complete data.
                            adapter1.notifyDataSetChanged();
                            fenleiAdapter.notifyDataSetChanged();
                            singerAdapter.notifyDataSetChanged();
                            setLunBoData();
                        }


                        break;

                    // Reply to addFollow: show the server message, then reload the index so the
                    // follow state shown by HomeSingerAdapter is current.
                    case 2047:
                        showMessage(result.getMsg());
                        getData();

                        break;
                }

                break;
        }
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        initAdapter();
        // Load-more is turned off, so only pull-to-refresh, the bus events, a follow reply and
        // this first call reload data.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
        getData();
        // Each event posted through mRxManager under "follow" or "refresh" triggers a full reload;
        // the string payload is ignored.
        mRxManager.on("follow", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                getData();
            }
        });
        mRxManager.on("refresh", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                getData();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding runs on the view returned by the base class, so the base layout from
        // getLayoutResource must contain every bound id.
        View view=super.onCreateView(inflater,container,savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and removes their click listeners.
        unbinder.unbind();
    }

    /**
     * Copies banner images out of adList and restarts the banner; with no images the banner is not
     * touched.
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
            // Each slide is shown for 5000 ms before the next one.
            banner1.setDelayTime(5000);
            banner1.start();
            // The listener is set again on every rebuild; it reads adList at click time, so it
            // follows the newest entries.
            banner1.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    BannerBean data = adList.get(position);
                    // Only entries with a non-empty link react: the click is reported through
                    // click(), then the link opens with an ACTION_VIEW intent.
                    if (data != null && !StringUtil.isNullOrEmpty(data.getLink())) {
                        click(data.getId() + "");
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(data.getLink());
                        intent.setData(content_url);
                        mContext.startActivity(intent);
                    }
                }
            });
        }

    }

    /**
     * Creates the three adapters over the backing lists and sets their click handlers; it must run
     * before any reply calls notifyDataSetChanged on them.
     */
    private void initAdapter() {
        fenleiAdapter=new ShengdaoFenleiAdapter(mContext,fenleiList);
        // A horizontal GridLayoutManager with span count 2 lays items out in two rows and scrolls
        // sideways; five categories fill three columns.
        recycler.setLayoutManager(new GridLayoutManager(mContext,2,LinearLayoutManager.HORIZONTAL,false));
        recycler.setAdapter(fenleiAdapter);
        fenleiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Map<String, Object> params = new HashMap<>();
                // Category clicks and the "more" click below both open SongTypeActivity with type
                // 2 and the item id.
                params.put("type",2);
                params.put("id", fenleiList.get(position).getId());
                UiManager.switcher(mContext,params,SongTypeActivity.class);
            }
        });
        adapter1 = new HomeShengdaoAdapter(mContext, list1);
        recycler1.setLayoutManager(new LinearLayoutManager(mContext));
        recycler1.setAdapter(adapter1);
        adapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the view with id top_tv_more opens the list; other child clicks in a
                // section are ignored.
                if (view.getId()== R.id.top_tv_more){
                    Map<String, Object> params = new HashMap<>();
                    params.put("type",2);
                    params.put("id", list1.get(position).getId());
                    UiManager.switcher(mContext,params,SongTypeActivity.class);
                }
            }
        });
        singerAdapter=new HomeSingerAdapter(mContext,singerList,fouclist);
        recycler3.setLayoutManager(new GridLayoutManager(mContext,2));
        // The decoration adds 30-pixel spacing between the two columns and, with includeEdge true,
        // at the outer edges as well.
        recycler3.addItemDecoration(new GridSpacingItemDecoration(2,30,true));
        recycler3.setAdapter(singerAdapter);
        singerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId()== R.id.foucs_tv){
                    // Logged-out users are sent to LoginActivity, and no follow request is sent.
                    if (!UserUtil.isLogin()) {
                        UiManager.switcher(mContext,LoginActivity.class);
                        return;
                    }
                    addFollow(singerList.get(position).getUid()+"");
                }
            }
        });
        singerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                  // Opens SingerDetailActivity with the singer's uid and type 0.
                  Map<String,Object> map=new HashMap<>();
                  map.put("id",singerList.get(position).getUid());
                  map.put("type",0);
                  UiManager.switcher(mContext,map,SingerDetailActivity.class);
            }
        });
    }








    /**
     * Sends the follow request with code 2047 as both request codes; showProgress here is hidden
     * again in handleMsg when the reply arrives.
     */
    private void addFollow(String id) {
        showProgress("");
        Map<String,Object> map=new HashMap<>();
        map.put("id",id);
        UserApi.getMethod(handler,mContext, 2047,2047,map, "https://admin.music.example/api/dynamic/follow",(BaseActivity) mContext);
    }

    /**
     * ShengDaoFragment_ViewBinding calls this method through debounced listeners on these four
     * views.
     */
    @OnClick({R.id.et_screen_search, R.id.refresh_ll,R.id.search_iv,R.id.share_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_screen_search:
                UiManager.switcher(mContext,SearchActivity.class);

                break;
            case R.id.refresh_ll:
                UiManager.switcher(mContext,HomeSingerActivity.class);
                break;
            case R.id.search_iv:
                UiManager.switcher(mContext, SearchActivity.class);
                break;
            case R.id.share_iv:
                // Opens SharePop from the bottom of the screen, with mode 0 and no status-bar
                // shadow.
                new XPopup.Builder(mContext)
                        .popupPosition(PopupPosition.Bottom)
                        .hasStatusBarShadow(false)
                        .asCustom(new SharePop(getActivity(),0))
                        .show();
                break;
        }
    }
    /**
     * Loads the whole screen; the reply arrives in handleMsg under code 2041.
     */
    private void getData() {
        Map<String, Object> params = new HashMap<>();
        // The no_check flag is added only for logged-out users; logged-in requests carry no
        // parameters.
        if (!UserUtil.isLogin()) {
            params.put("no_check", false);
        }
        UserApi.getMethod(handler, mContext, 2041, 2041, params,"http://admin.music.example/api/taoist/index",(BaseActivity) mContext);
    }
    /**
     * Reports a banner click by its id with request code 2099, adding the same no_check flag when
     * logged out.
     */
    private void click(String aid) {
        Map<String, Object> params = new HashMap<>();
        if (!UserUtil.isLogin()) {
            params.put("no_check", false);
        }
        params.put("id",aid);
        UserApi.getMethod(handler, mContext, 2099, 2099, params,"http://admin.music.example/api/home/click",(BaseActivity) mContext);
    }
}
