/*
 * Builds the profile tab: a header with avatar, badges and counts, a four-item shortcut grid,
 * horizontal rows of recently played songs and of own and collected song sheets, a shop list, and
 * a sleep-timer countdown. getData sends the profile request through UserApi with the fragment's
 * handler, and the outcome comes back to handleMsg, which fills the shared lists and calls
 * initView to redraw. Recent songs come from a local database query in callNetData, which posts
 * message 123 so that handleMsg copies at most six of them into the list the recent adapter shows.
 * onInitView must build the adapters before any response or posted message arrives, because
 * initView and handleMsg notify those adapters directly. Events on mRxManager ("refresh",
 * "addgedan", "info", "follow", "recent", "time") trigger reloads or drive the countdown.
 */
package com.solvalia.lalifa.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cretin.tools.scancode.CaptureActivity;
import com.cretin.tools.scancode.config.ScanConfig;
import com.lxj.xpopup.XPopup;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solvalia.base.control.Glides;
import com.solvalia.base.manager.UiManager;
import com.solvalia.base.util.GsonUtil;
import com.solvalia.base.util.StringUtil;
import com.solvalia.lalifa.AppApplication;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.api.UserApi;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.base.BaseFragment;
import com.solvalia.lalifa.model.BannerBean;
import com.solvalia.lalifa.model.ImageBean;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.model.UserDataBean;
import com.solvalia.lalifa.music.DataBaseUtil;
import com.solvalia.lalifa.music.PlayerService;
import com.solvalia.lalifa.music.model.PlaySong;
import com.solvalia.lalifa.ui.common.WebviewUrlsActivity;
import com.solvalia.lalifa.ui.common.choosePop.SelPop;
import com.solvalia.lalifa.ui.home.HomeGedanActivity;
import com.solvalia.lalifa.ui.home.adpter.RecommendTopAdapter;
import com.solvalia.lalifa.ui.login.LoginActivity;
import com.solvalia.lalifa.ui.mine.AddGedanActivity;
import com.solvalia.lalifa.ui.mine.CreatCenterActivity;
import com.solvalia.lalifa.ui.mine.GedanDetailActivity;
import com.solvalia.lalifa.ui.mine.GedanTougaoActivity;
import com.solvalia.lalifa.ui.mine.LocalMusicActivity;
import com.solvalia.lalifa.ui.mine.LoveWalletActivity;
import com.solvalia.lalifa.ui.mine.MyGedanActivity;
import com.solvalia.lalifa.ui.mine.MyLoveActivity;
import com.solvalia.lalifa.ui.mine.MyfansActivity;
import com.solvalia.lalifa.ui.mine.RencentActivity;
import com.solvalia.lalifa.ui.mine.RuzhuActivity;
import com.solvalia.lalifa.ui.mine.SettingActivity;
import com.solvalia.lalifa.ui.mine.adapter.MineGedanAdapter;
import com.solvalia.lalifa.ui.mine.adapter.MineRecentAdapter;
import com.solvalia.lalifa.ui.mine.adapter.ShopAdapter;
import com.solvalia.lalifa.ui.mine.info.InfoActivity;
import com.solvalia.lalifa.ui.mine.mode.GedanBean;
import com.solvalia.lalifa.ui.mine.mode.MineTopBean;
import com.solvalia.lalifa.ui.mine.mode.ShopInfoBean;
import com.solvalia.lalifa.ui.mine.setting.JuanzhengActivity;
import com.solvalia.lalifa.utils.NumberUtil;
import com.solvalia.lalifa.utils.PreferencesManager;
import com.solvalia.lalifa.utils.UserUtil;
import com.solvalia.lalifa.weight.countdownview.CountdownView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineFragment extends BaseFragment {
    @BindView(R.id.setting_iv)
    ImageView settingIv;
    @BindView(R.id.scan_iv)
    ImageView scanIv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.icon_iv)
    ImageView iconIv;
    @BindView(R.id.heart_iv)
    ImageView heartIv;
    @BindView(R.id.isMusic_tv)
    TextView isMusicTv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.fans_tv)
    TextView fansTv;
    @BindView(R.id.info_ll)
    LinearLayout infoLl;
    @BindView(R.id.write_ll)
    LinearLayout writeLl;
    @BindView(R.id.shop_ll)
    LinearLayout shopLl;
    @BindView(R.id.shop_tv1)
    TextView shopTv1;
    @BindView(R.id.shop_tv2)
    TextView shopTv2;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.recycler1)
    RecyclerView recycler1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.bg_iv)
    ImageView bgIv;
    @BindView(R.id.recentNum_tv)
    TextView recentNumTv;
    @BindView(R.id.recycler2)
    RecyclerView recycler2;
    @BindView(R.id.myGedanNum_tv)
    TextView myGedanNumTv;
    @BindView(R.id.recycler3)
    RecyclerView recycler3;
    @BindView(R.id.collectGedanNum_tv)
    TextView collectGedanNumTv;
    @BindView(R.id.recycler4)
    RecyclerView recycler4;
    @BindView(R.id.recycler5)
    RecyclerView recycler5;
    @BindView(R.id.love_iv)
    ImageView loveIv;
    @BindView(R.id.add_gedan_ll)
    LinearLayout addGedanLl;
    @BindView(R.id.noLogin_ll)
    LinearLayout noLoginLl;
    @BindView(R.id.play_more_tv)
    TextView playMoreTv;
    @BindView(R.id.myGedan_more_tv)
    TextView myGedanMoreTv;
    @BindView(R.id.collectGedan_more_tv)
    TextView collectGedanMoreTv;
    @BindView(R.id.yueqiShop_ll)
    LinearLayout yueqiShopLl;
    @BindView(R.id.login_ll)
    LinearLayout loginLl;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.countDownViewDay)
    CountdownView countDownViewDay;
    Unbinder unbinder;
    /**
     * Backing list of recentPlayAdapter; case 123 in handleMsg refills it with at most the first
     * six entries of list, while num keeps the full count.
     */
    private List<PlaySong> listRecent = new ArrayList<>();//最近播放列表
    /**
     * Backing list of myGedanAdapter; initView rebuilds it from up to six server sheets and may
     * append a placeholder whose isLoc is "1".
     */
    private List<GedanBean> listMyGedan = new ArrayList<>();//我的歌单和新建歌单列表
    /**
     * Backing list of collectGedanAdapter; initView rebuilds it the same way, with a placeholder
     * only when the user has no collected sheets.
     */
    private List<GedanBean> listCollectGedan = new ArrayList<>();//收藏的歌单列表
    /**
     * Backing list of shopAdapter, replaced wholesale by initView from the response's shop_info.
     */
    private List<ShopInfoBean> shopInfoBeanList = new ArrayList<>();//商城列表
    private List<BannerBean> banner = new ArrayList<>();
    /**
     * Sent as "type" to CreatCenterActivity; initView sets it from is_musician, and if that field
     * is empty or unmatched the previous value stays (3 at start).
     */
    private int isMusican = 3;//1-音乐人；2-创作人；3-非艺人
    /**
     * Set from each successful 2007 response and may be null, in which case initView skips the
     * whole header and sheet section.
     */
    private UserDataBean userDataBean;
    private String url_shop = "";
    private String url_yueqi = "";
    /**
     * Fixed entries of the shortcut grid; on click each entry's id, not its position, selects the
     * action.
     */
    private ArrayList<ImageBean> listFunction = new ArrayList<>();//功能列表
    /**
     * Full result of the last database query in callNetData; the reference is replaced on each
     * call rather than the list being cleared.
     */
    private List<PlaySong> list = new ArrayList<>();//本地数据列表
    private MineRecentAdapter recentPlayAdapter;//最近播放适配器
    private MineGedanAdapter myGedanAdapter;//我的歌单适配器
    private MineGedanAdapter collectGedanAdapter;//收藏的歌单适配器
    private ShopAdapter shopAdapter;//商城适配器
    /**
     * Total number of recent songs: reset to 0 in callNetData, set to list.size() when message 123
     * is handled, and passed on to recentPlayAdapter through setNum.
     */
    private int num = 0;//最近播放数量
    /**
     * Scratch map reused by click handlers to pass extras to the next screen; each handler assigns
     * a new HashMap before filling it, so no key carries over from one navigation to the next.
     */
    Map map;

    @Override
    protected int getLayoutResource() {
        return R.layout.tab_mine;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow the base class's inflation, because every @BindView field above is
        // looked up in the returned view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound view fields must not be used until the next onCreateView binds
        // them again.
        unbinder.unbind();
    }


    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        // 4001 and 4002 carry a request outcome with the request code in arg1, while 123 and 111
        // are posted by this fragment itself.
        switch (msg.what) {
            case 4001://请求失败
                hideProgress();
                switch (msg.arg1) {
                    // 2007 is the request code getData hands to UserApi.getMethod; stopping both
                    // refresh animations here keeps the pull-to-refresh header from spinning after
                    // a failed request.
                    case 2007:
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        break;
                }
                break;
            case 4002://请求成功
                hideProgress();
                NewsResponse response = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2007:
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // The response data is a generic Map converted into MineTopBean; if the
                        // conversion gives null, only the refresh animation is stopped and the
                        // screen keeps its old content.
                        MineTopBean bean = GsonUtil.map2Bean((Map) response.getDataObject(), MineTopBean.class);
                        if (bean != null) {
                            userDataBean = bean.getUser_info();
                            // banner is cleared before it is refilled, so repeated refreshes do
                            // not pile up entries.
                            banner.clear();
                            if (bean.getBanner_info() != null) {
                                banner.addAll(bean.getBanner_info());
                            }
                            // initView is called even when userDataBean is null, because the
                            // banner and shop parts depend only on bean.
                            initView(bean);
                            if (userDataBean != null) {
                                // Stores the user id as a string under "uid" in preferences, only
                                // when the response carried user info.
                                PreferencesManager.getInstance().putString("uid", "" + userDataBean.getId());
                            }
                        }
                        break;
                }
                break;

            case 123://查询已完成
                // Example: a query returning 10 songs sets num to 10, copies the first six into
                // listRecent and shows "(10)"; with 4 songs all four are copied and "(4)" is
                // shown.
                num = list.size();
                if (list != null && list.size() > 0) {
                    listRecent.clear();
                    if (num > 6) {
                        for (int i = 0; i < 6; i++) {
                            listRecent.add(list.get(i));
                        }
                    } else {
                        listRecent.addAll(list);
                    }
                }
                // The adapter receives the full count separately from its list of at most six
                // items.
                recentPlayAdapter.setNum(num);
                recentPlayAdapter.notifyDataSetChanged();
                recentNumTv.setText("("+list.size()+")");
                Log.d("AAA", num + "---------");
                break;
            case 111:
                // Message 111 comes from the "recent" event, so a change in play history reruns
                // the local query, which in turn posts 123.
                callNetData();
                break;
        }
    }

    /**
     * Redraws the header, sheet rows, banner image and shop list from one response; the header and
     * sheet part runs only when userDataBean is set, while the banner and shop part runs on every
     * call.
     */
    private void initView(MineTopBean bean) {
        if (userDataBean != null) {
            // The same avatar feeds both the round icon and the background image, each with its
            // own fallback drawable when the avatar is empty.
            Glides.getInstance().load(mContext, !StringUtil.isNullOrEmpty(userDataBean.getAvatar()) ? userDataBean.getAvatar() : "", iconIv, R.drawable.default_header);
            Glides.getInstance().load(mContext, !StringUtil.isNullOrEmpty(userDataBean.getAvatar()) ? userDataBean.getAvatar() : "", bgIv, R.drawable.mine_bg);
            // The heart badge shows only when is_member, after NumberUtil.moneyNoZero, equals "1";
            // an empty value hides it.
            if (!StringUtil.isNullOrEmpty(userDataBean.getIs_member()) && NumberUtil.moneyNoZero(userDataBean.getIs_member()).equals("1")) {
                heartIv.setVisibility(View.VISIBLE);
            } else {
                heartIv.setVisibility(View.GONE);
            }
            if (!StringUtil.isNullOrEmpty(userDataBean.getIs_musician())) {
                // Values "1" and "2" show the role badge with different labels and set isMusican
                // to the same number, "3" hides it, and any other value leaves both badge and
                // isMusican as they were.
                switch (NumberUtil.moneyNoZero(userDataBean.getIs_musician())) {
                    case "1":
                        isMusicTv.setVisibility(View.VISIBLE);
                        isMusicTv.setText("音乐人");
                        isMusican = 1;
                        if (!StringUtil.isNullOrEmpty(userDataBean.getFans())) {
                            // The fan count goes through Integer.parseInt, so the normalized value
                            // has to be a plain integer string or the parse throws.
                            int fans = Integer.parseInt(NumberUtil.moneyNoZero(userDataBean.getFans()));
                            if (!StringUtil.isNullOrEmpty(bean.getAttest_count() + "")) {
                                // Example: 120 fans against an attest_count of 100 gives the
                                // yellow badge with white text, while 80 fans gives the grey badge
                                // with grey text.
                                if (fans >= bean.getAttest_count()) {
                                    isMusicTv.setBackgroundResource(R.drawable.shape_yellow30);
                                    isMusicTv.setTextColor(getResources().getColor(R.color.white));
                                } else {
                                    isMusicTv.setBackgroundResource(R.drawable.shape_gray30_circle);
                                    isMusicTv.setTextColor(getResources().getColor(R.color.txt_999999));
                                }
                            } else {
                                isMusicTv.setBackgroundResource(R.drawable.shape_gray30_circle);
                                isMusicTv.setTextColor(getResources().getColor(R.color.txt_999999));
                            }
                        }
                        break;
                    case "2":
                        isMusicTv.setVisibility(View.VISIBLE);
                        isMusicTv.setText("创作人");
                        isMusican = 2;
                        if (!StringUtil.isNullOrEmpty(userDataBean.getFans())) {
                            // Same colouring rule as the 音乐人 case, with the same attest_count
                            // threshold.
                            int fans = Integer.parseInt(NumberUtil.moneyNoZero(userDataBean.getFans()));
                            if (!StringUtil.isNullOrEmpty(bean.getAttest_count() + "")) {
                                if (fans >= bean.getAttest_count()) {
                                    isMusicTv.setBackgroundResource(R.drawable.shape_yellow30);
                                    isMusicTv.setTextColor(getResources().getColor(R.color.white));
                                } else {
                                    isMusicTv.setBackgroundResource(R.drawable.shape_gray30_circle);
                                    isMusicTv.setTextColor(getResources().getColor(R.color.txt_999999));
                                }
                            } else {
                                isMusicTv.setBackgroundResource(R.drawable.shape_gray30_circle);
                                isMusicTv.setTextColor(getResources().getColor(R.color.txt_999999));
                            }
                        }
                        break;
                    case "3":
                        isMusicTv.setVisibility(View.GONE);
                        isMusican = 3;
                        break;
                }
            } else {
                isMusicTv.setVisibility(View.GONE);
            }
            // An empty username falls back to 暂无昵称.
            nameTv.setText(!StringUtil.isNullOrEmpty(userDataBean.getUsername()) ? userDataBean.getUsername() : "暂无昵称");
            // Fans and follows each fall back to 0 when empty, and both are joined into one line
            // of text.
            fansTv.setText((!StringUtil.isNullOrEmpty(userDataBean.getFans()) ? "粉丝：" + NumberUtil.moneyNoZero(userDataBean.getFans()) : "粉丝：0 ") +
                    (!StringUtil.isNullOrEmpty(userDataBean.getFollow_num()) ? "  关注：" + NumberUtil.moneyNoZero(userDataBean.getFollow_num()) : "  关注：0 "));
            //修改歌单数据
            listMyGedan.clear();
            listCollectGedan.clear();
            //我的歌单列表
            if (userDataBean.getSongSheet() != null && userDataBean.getSongSheet().size() > 0) {//有数据
                //如果大于6，只显示前六个，如果不大于6，直接全部显示
                if (userDataBean.getSongSheet().size() > 6) {//如果大于6个歌单
                    // Example: with 8 sheets the first six go into the row, no placeholder is
                    // added, and the count label below still reads "(8)".
                    for (int i = 0; i < 6; i++){//只显示前6个歌单
                        listMyGedan.add(userDataBean.getSongSheet().get(i));
                    }
                } else {
                    listMyGedan.addAll(userDataBean.getSongSheet());
                }
                // With 1 or 2 real sheets a 新建歌单 placeholder is appended after them, so the row
                // shows 2 or 3 items; its isLoc "1" makes the click handler open AddGedanActivity
                // instead of a detail page.
                if (userDataBean.getSongSheet().size() < 3) {
                    //新建歌单
                    GedanBean newSheet = new GedanBean();
                    newSheet.setIsLoc("1");
                    newSheet.setName("新建歌单");
                    listMyGedan.add(newSheet);
                }


            } else {//没有数据
                //新建歌单
                GedanBean newSheet = new GedanBean();
                // With no sheets the row holds only the placeholder and the count label reads
                // "(0)".
                newSheet.setIsLoc("1");
                newSheet.setName("新建歌单");
                listMyGedan.add(newSheet);
            }
            // The label counts every sheet from the server, not just the six shown.
            myGedanNumTv.setText("(" + (userDataBean.getSongSheet() != null ? userDataBean.getSongSheet().size() : 0) + ")");
            //收藏歌单列表
            if (userDataBean.getSheetCollect() != null && userDataBean.getSheetCollect().size() > 0) {//有数据
                //如果大于6，只显示前六个，如果不大于6，直接全部显示
                if (userDataBean.getSheetCollect().size() > 6) {//如果大于6个歌单
                    for (int i = 0; i < 6; i++){//只显示前6个歌单
                        listCollectGedan.add(userDataBean.getSheetCollect().get(i));
                    }
                } else {
                    listCollectGedan.addAll(userDataBean.getSheetCollect());
                }
            } else {//没有数据
                //收藏歌单
                GedanBean newSheet = new GedanBean();
                // Unlike own sheets, the collected row gets a placeholder only when it would
                // otherwise be empty; its isLoc "1" sends taps to HomeGedanActivity.
                newSheet.setIsLoc("1");
                newSheet.setName("收藏歌单");
                listCollectGedan.add(newSheet);
            }
            collectGedanNumTv.setText("(" + (userDataBean.getSheetCollect() != null ? userDataBean.getSheetCollect().size() : 0) + ")");
            // The adapters hold these same list objects, so notifying after in-place edits is
            // enough; this also requires initAdapter to have run before any response arrives.
            myGedanAdapter.notifyDataSetChanged();
            collectGedanAdapter.notifyDataSetChanged();
        }
        if (bean.getBanner_info() != null && bean.getBanner_info().size() > 0) {
            // Only the first banner entry is shown, in loveIv, with banner_mine as the fallback
            // drawable.
            Glides.getInstance().load(mContext, bean.getBanner_info().get(0).getBanner_img(), loveIv, R.drawable.banner_mine);
        }

        //设置商城数据
        List<ShopInfoBean> shop_info = bean.getShop_info();
        shopInfoBeanList.clear();
        // shop_info is copied into the list the adapter already holds, replacing the previous
        // entries.
        shopInfoBeanList.addAll(shop_info);
        shopAdapter.notifyDataSetChanged();
    }


    /**
     * Sets things up in a required order: the shortcut grid, then the adapters, then the event
     * subscriptions and the first getData, so every adapter exists before a response or posted
     * message reaches handleMsg.
     */
    @Override
    protected void onInitView() {
        super.onInitView();
        initFuncRecycList();
        initAdapter();



        //定时关闭
        mRxManager.on("time", (Consumer<Integer>) s -> {

            Log.d("aaatime",s+"=====");
            // The "time" value is in minutes: 0 hides the timer row and stops the countdown, any
            // other value shows the row and starts the countdown in milliseconds, e.g. 30 becomes
            // 30 × 60 × 1000 = 1,800,000 ms; the product uses int arithmetic, so it stays exact
            // only up to 35,791 minutes.
            if (s == 0) {
                llTime.setVisibility(View.GONE);
                countDownViewDay.stop();
            } else {
                llTime.setVisibility(View.VISIBLE);
                countDownViewDay.start(s * 60 * 1000);
            }

        });
        // When the countdown reaches zero the player service is stopped by its explicit class, the
        // application exits through AppApplication, and then a notice is shown.
        countDownViewDay.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                Intent intent = new Intent();
                intent.setAction("com.syk.media.MUSIC_SERVICE");
                intent.setClass(mContext, PlayerService.class);//Android5.0后Service的Intent必须要显示意图启动
                mContext.stopService(intent);
                AppApplication.getInstance().exit();
                showMessage("定时时间到，已关闭");
            }
        });

        // The first request goes out only after the adapters exist, since its response updates
        // them through initView.
        getData();
        // Picks the visible header block from the current login state; after this, only the
        // "refresh" event switches it to the logged-in block.
        if (UserUtil.isLogin()) {
            noLoginLl.setVisibility(View.GONE);
            loginLl.setVisibility(View.VISIBLE);
        } else {
            noLoginLl.setVisibility(View.VISIBLE);
            loginLl.setVisibility(View.GONE);
        }
        // The "refresh" event is treated as a completed login: the logged-in block is shown before
        // data is reloaded.
        mRxManager.on("refresh", (Consumer<String>) s -> {
            noLoginLl.setVisibility(View.GONE);
            loginLl.setVisibility(View.VISIBLE);
            getData();
        });
        mRxManager.on("addgedan", (Consumer<String>) s -> {
            getData();
        });
        mRxManager.on("info", (Consumer<String>) s -> {
            getData();
        });
        // Load-more is off, so a pull only refreshes; both outcomes of getData end the refresh
        // animation in handleMsg.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
        mRxManager.on("follow", (Consumer<String>) s -> {
            getData();
        });
        mRxManager.on("recent", (Consumer<String>) s -> {
            Log.d("AAA","recent");
            // Goes through the handler as message 111 instead of calling callNetData directly, so
            // the database reload runs from handleMsg.
            handler.sendEmptyMessage(111);
        });
    }

    /**
     * Most targets check UserUtil.isLogin() first and send a logged-out user to LoginActivity
     * instead; settings, scan, the login block and the recent-play "more" link skip that check.
     */
    @OnClick({R.id.recentNum_tv, R.id.fans_tv, R.id.love_iv, R.id.myGedan_more_tv, R.id.collectGedan_more_tv, R.id.shop_ll, R.id.write_ll, R.id.add_gedan_ll, R.id.info_ll, R.id.noLogin_ll, R.id.yueqiShop_ll, R.id.setting_iv, R.id.scan_iv, R.id.play_more_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setting_iv://设置
                UiManager.switcher(mContext, SettingActivity.class);
                break;
            case R.id.scan_iv://扫描
                CaptureActivity.launch(this, new ScanConfig()
                        .setShowFlashlight(true)//显示闪光灯
                        .setShowGalary(false)//不显示相册
                        .setNeedRing(true));//开启扫描音效
                break;
            case R.id.noLogin_ll:
                UiManager.switcher(mContext, LoginActivity.class);
                break;
            case R.id.info_ll:
                if (!UserUtil.isLogin()) {
                    UiManager.switcher(mContext, LoginActivity.class);
                    return;
                }
                UiManager.switcher(mContext, InfoActivity.class);
                break;
            case R.id.fans_tv:
                if (!UserUtil.isLogin()) {
                    UiManager.switcher(mContext, LoginActivity.class);
                    return;
                }
                UiManager.switcher(mContext, MyfansActivity.class);
                break;
            case R.id.shop_ll://商城
                if (!UserUtil.isLogin()) {
                    UiManager.switcher(mContext, LoginActivity.class);
                    return;
                }
                UiManager.switcher(mContext, GedanTougaoActivity.class);
                break;
            case R.id.write_ll:
                if (!UserUtil.isLogin()) {
                    UiManager.switcher(mContext, LoginActivity.class);
                    return;
                }
                map = new HashMap<>();
                // Passes the role number set by initView (1, 2 or 3) as "type".
                map.put("type", isMusican);
                UiManager.switcher(mContext, map, CreatCenterActivity.class);
                break;
            case R.id.yueqiShop_ll://乐器商城
                if (!UserUtil.isLogin()) {
                    UiManager.switcher(mContext, LoginActivity.class);
                    return;
                }
                UiManager.switcher(mContext, RuzhuActivity.class);
                break;
            case R.id.add_gedan_ll://新建歌单
                if (!UserUtil.isLogin()) {
                    UiManager.switcher(mContext, LoginActivity.class);
                    return;
                }
                UiManager.switcher(mContext, AddGedanActivity.class);
                break;
            case R.id.myGedan_more_tv://查看更多，我创建的歌单
                if (!UserUtil.isLogin()) {
                    UiManager.switcher(mContext, LoginActivity.class);
                    return;
                }
                map = new HashMap<>();
                // MyGedanActivity gets "type" 0 for own sheets here and 1 for collected sheets
                // below.
                map.put("type", 0);
                UiManager.switcher(mContext, map, MyGedanActivity.class);
                break;
            case R.id.collectGedan_more_tv://查看更多，收藏的歌单
                if (!UserUtil.isLogin()) {
                    UiManager.switcher(mContext, LoginActivity.class);
                    return;
                }
                map = new HashMap<>();
                map.put("type", 1);
                UiManager.switcher(mContext, map, MyGedanActivity.class);
                break;
            case R.id.play_more_tv://查看更多，最近播放
                UiManager.switcher(mContext, RencentActivity.class);
                break;
            case R.id.love_iv://爱心捐赠
                if (!UserUtil.isLogin()) {
                    UiManager.switcher(mContext, LoginActivity.class);
                    return;
                }
                UiManager.switcher(mContext, JuanzhengActivity.class);
                break;
        }
    }


    /**
     * Clears the grid entries before adding the four fixed ones, so a second call does not
     * duplicate them, then attaches them to the grid.
     */
    private void initFuncRecycList() {
        listFunction.clear();
        listFunction.add(new ImageBean(1, "喜欢歌曲", R.drawable.mine1));
        listFunction.add(new ImageBean(2, "本地音乐", R.drawable.mine2));
        listFunction.add(new ImageBean(3, "定时关闭", R.drawable.mine3));
        listFunction.add(new ImageBean(4, "爱心钱包", R.drawable.mine4));
        setFuncRecycList();
    }

    private void setFuncRecycList() {
        // Four columns put the four entries in a single row.
        recycler1.setLayoutManager(new GridLayoutManager(mContext, 4));
        RecommendTopAdapter adapter = new RecommendTopAdapter(mContext, listFunction, 2);
        recycler1.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The switch uses each entry's id, so ids 1 to 4 have to match the entries added
                // in initFuncRecycList.
                switch (listFunction.get(position).getId()) {
                    case 1://喜欢歌曲
                        UiManager.switcher(mContext, MyLoveActivity.class);
                        break;
                    case 2://本地音乐
                        checkVideoPermission();
                        break;
                    case 3://定时关闭
                        // The countdown in onInitView changes only when a "time" event arrives.
                        new XPopup.Builder(mContext).asCustom(new SelPop(mContext,2)).show();
                        break;
                    case 4://爱心钱包
                        if (!UserUtil.isLogin()) {
                            UiManager.switcher(mContext, LoginActivity.class);
                            return;
                        }
                        UiManager.switcher(mContext, LoveWalletActivity.class);
                        break;
                }
            }
        });

    }

    /**
     * Local music needs storage read and write permission: Acp requests both, opens
     * LocalMusicActivity once they are granted, and otherwise shows the names of the denied
     * permissions.
     */
    public void checkVideoPermission() {
        Acp.getInstance(getActivity()).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        UiManager.switcher(mContext, LocalMusicActivity.class);
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        showMessage(permissions.toString() + "权限拒绝");
                    }
                });

    }

    /**
     * Creates the four adapters over the fields' lists, which remain the same objects for the
     * fragment's lifetime, so later in-place edits need only notifyDataSetChanged.
     */
    private void initAdapter() {
        //最近播放
        callNetData();
        // callNetData above only queues message 123, so that message is handled after this adapter
        // is assigned; num is still 0 here and is updated later through setNum.
        recentPlayAdapter = new MineRecentAdapter(mContext, listRecent,num);
        recycler2.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recycler2.setAdapter(recentPlayAdapter);
        recentPlayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on any recent item opens the full recent list rather than that song.
                UiManager.switcher(mContext, RencentActivity.class);
            }
        });
        //我的歌单列表
        myGedanAdapter = new MineGedanAdapter(mContext, listMyGedan);
        recycler3.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recycler3.setAdapter(myGedanAdapter);
        myGedanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // isLoc "1" marks the 新建歌单 placeholder appended by initView; any other item opens
                // its detail page by id.
                if (listMyGedan.get(position).getIsLoc().equals("1")) {//如果是新建的歌单
                    UiManager.switcher(mContext, AddGedanActivity.class);
                } else {//正常的歌单
                    map = new HashMap<>();
                    map.put("id", listMyGedan.get(position).getId());
                    UiManager.switcher(mContext, map, GedanDetailActivity.class);
                }
            }
        });
        //收藏歌单列表
        collectGedanAdapter = new MineGedanAdapter(mContext, listCollectGedan);
        recycler4.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recycler4.setAdapter(collectGedanAdapter);
        collectGedanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (listCollectGedan.get(position).getIsLoc().equals("1")) {//如果是收藏歌单占位项
                    UiManager.switcher(mContext, HomeGedanActivity.class);
                } else {//正常的歌单
                    map = new HashMap<>();
                    map.put("id", listCollectGedan.get(position).getId());
                    // Collected sheets pass their name as well as their id, which own sheets do
                    // not.
                    map.put("name", listCollectGedan.get(position).getName());
                    UiManager.switcher(mContext, map, GedanDetailActivity.class);
                }
            }
        });
        //商城列表
        shopAdapter = new ShopAdapter(mContext, shopInfoBeanList);
        recycler5.setLayoutManager(new LinearLayoutManager(mContext));
        recycler5.setAdapter(shopAdapter);
        shopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each shop entry opens in the web view with its name as the title and its link as
                // the url.
                map = new HashMap<>();
                map.put("title", shopInfoBeanList.get(position).getName());
                map.put("url", shopInfoBeanList.get(position).getLink());
                UiManager.switcher(mContext, map, WebviewUrlsActivity.class);
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results with request code 0, RESULT_OK and a data Intent are handled; the scanned
        // text is read from the "extra_string" extra.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK && null != data) {
            Bundle extras = data.getExtras();
            String code = extras.getString("extra_string");
            // Text that isWebUrl rejects is dropped silently, so plain codes or other schemes open
            // nothing.
            if (!isWebUrl(code)) {
                return;
            }
            // A local map is used here rather than the shared map field.
            Map<String, Object> map = new HashMap<>();
            map.put("url", code);
            UiManager.switcher(mContext, map, WebviewUrlsActivity.class);
        }
    }

    private static boolean isWebUrl(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url.trim());
        String scheme = uri.getScheme();
        return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                && !StringUtil.isNullOrEmpty(uri.getHost());
    }

    /**
     * Sends the profile request with request code 2007 through UserApi.getMethod, passing the
     * fragment's handler so that handleMsg receives the outcome under arg1 2007.
     */
    private void getData() {
        Map map = new HashMap<>();
        // A logged-out user sends "no_check" set to false, while a logged-in user sends an empty
        // parameter map.
        if (!UserUtil.isLogin()) {
            map.put("no_check", false);
        }
        UserApi.getMethod(handler, mContext, 2007, 2007, map, "http://admin.example/api/home/index", (BaseActivity) mContext);
    }

    /**
     * Reloads play history synchronously from the local database into list, then posts 123 so
     * handleMsg trims it and updates the recent row; num stays 0 until that message is handled.
     */
    protected void callNetData() {
        num = 0;
        list = DataBaseUtil.getInstanc().getQueryDataSync(PlaySong.class, "date", 1);
        handler.sendEmptyMessage(123);
    }

}
