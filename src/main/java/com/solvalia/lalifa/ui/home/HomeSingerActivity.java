/*
 * Shows a singer list that can be filtered by three single-choice category rows, plus a horizontal
 * row of followed singers for logged-in users and a mini music-player bar. A filter tap stores the
 * chosen id and index, then getData sends a request. handleMsg gets the responses through the base
 * activity's handler, tells them apart by the request code in msg.arg1, rebuilds the filter and
 * singer lists, and reselects the stored indices. A follow tap goes through addFollow; its
 * response reloads both lists and posts a "follow" event on mRxManager, which this activity also
 * listens to. The player bar is driven by PlayerService broadcasts caught by PlayerReceiver, which
 * updates the shared playback fields (isPause, mCurrentPosition, mp3Infos) that the click handlers
 * read to choose which command to send to the service.
 */
package com.solvalia.lalifa.ui.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solvalia.base.control.Glides;
import com.solvalia.base.manager.UiManager;
import com.solvalia.base.util.GsonUtil;
import com.solvalia.base.util.StringUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.adapter.SelectableAdapter;
import com.solvalia.lalifa.adapter.VVholder;
import com.solvalia.lalifa.api.UserApi;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.music.AppConstantUtil;
import com.solvalia.lalifa.music.PlayerService;
import com.solvalia.lalifa.music.model.MusicInfo;
import com.solvalia.lalifa.ui.common.choosePop.MusicListPop;
import com.solvalia.lalifa.ui.home.adpter.SingerAdapter1;
import com.solvalia.lalifa.ui.home.mode.FollowBean;
import com.solvalia.lalifa.ui.home.mode.HomeSingerTopBean;
import com.solvalia.lalifa.ui.home.mode.SingerBean;
import com.solvalia.lalifa.ui.login.LoginActivity;
import com.solvalia.lalifa.ui.maitian.adapter.NewsTopAdapter;
import com.solvalia.lalifa.ui.mine.SingerDetailActivity;
import com.solvalia.lalifa.ui.mine.mode.GedanTypeBean;
import com.solvalia.lalifa.ui.mine.mode.MyFansBean;
import com.solvalia.lalifa.ui.mine.mode.MyFansTopBean;
import com.solvalia.lalifa.utils.PreferencesManager;
import com.solvalia.lalifa.utils.UserUtil;
import com.solvalia.lalifa.weight.MyTitleView;
import com.solvalia.lalifa.weight.circleprogress.CircleProgressView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页-作者
 */
public class HomeSingerActivity extends BaseActivity {
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.recycler_type)
    RecyclerView recyclerType;
    @BindView(R.id.recycler_type2)
    RecyclerView recyclerType2;
    @BindView(R.id.recycler_type3)
    RecyclerView recyclerType3;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.list_no_data_imv)
    ImageView listNoDataImv;
    @BindView(R.id.list_no_data_tv)
    TextView listNoDataTv;
    @BindView(R.id.list_no_data_btn)
    TextView listNoDataBtn;
    @BindView(R.id.list_no_data_lay)
    View listNoDataLay;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.focus_tv)
    TextView focusTv;
    @BindView(R.id.recycler_top)
    RecyclerView recyclerTop;
    /**
     * One adapter per filter row. Each row's click handler writes its own filter field (region,
     * type or schools) and its own index field (pos1, pos2 or pos3), then reloads.
     */
    private SelectableAdapter<GedanTypeBean> singerTypeAdapter,
            singerTypeAdapter2,
            singerTypeAdapter3;
    private SingerAdapter1 singerAdapter;
    private NewsTopAdapter topAdapter;
    /**
     * Singer rows, shared with singerAdapter. They are cleared and refilled in place from the 2035
     * response and never replaced, so the adapter keeps pointing at the same list.
     */
    private List<SingerBean> list = new ArrayList<>();
    private List<GedanTypeBean> listype = new ArrayList<>();
    private List<GedanTypeBean> listype2 = new ArrayList<>();
    private List<GedanTypeBean> listype3 = new ArrayList<>();
    /**
     * Follow data handed to SingerAdapter1 at construction, so it is also only cleared and
     * refilled in place.
     */
    private List<FollowBean> fouclist = new ArrayList<>();
    /**
     * Followed users shown in recyclerTop. It is filled from the 2014 response, and entries whose
     * is_musician equals 3 are skipped.
     */
    private List<MyFansTopBean> list2 = new ArrayList<>();
    /**
     * Last response taken from msg.obj in handleMsg. Each branch reads it right after assigning
     * it.
     */
    NewsResponse<String> result;
    /**
     * Filter values sent by getData. -100 matches the id that handleMsg gives every "全部" entry, so
     * the starting state is the same as having "全部" chosen in all three rows.
     */
    private int region = -100;
    private int schools = -100;
    private int type = -100;
    private Intent intent;
    private RotateAnimation animation;
    @BindView(R.id.top_title)
    MyTitleView topTitle;
    /**
     * Index of the chosen entry in each filter row. handleMsg rebuilds the rows after every load
     * and then uses these indices to highlight the same position again.
     */
    private int pos1 = 0, pos2 = 0, pos3 = 0;

    @BindView(R.id.top_rl)
    LinearLayout topRl;
    @BindView(R.id.gedan_iv)
    ImageView gedanIv;             //播放列表按钮
    @BindView(R.id.singer_iv)
    ImageView singerIv;            //歌曲图标
    @BindView(R.id.title_tv)
    TextView titleTv;              //歌曲名称
    @BindView(R.id.play_iv)
    ImageView playIv;              //播放暂停按钮
    @BindView(R.id.next_iv)
    ImageView nextIv;              //下一首按钮
    @BindView(R.id.play_ll)
    LinearLayout playLl;           //播放条
    @BindView(R.id.progressBar_bot)
    CircleProgressView progressBarBot;//进度条
    private int currentTime;//当前时间
    private int mCurrentPosition;//当前位置索引
    /**
     * Starts true, so the first tap on play_iv takes the not-playing path and, while isFirst is
     * still set, starts track 0 rather than sending a continue command.
     */
    private boolean isPause = true;//设置开始是非播放状态
    /**
     * Set to false by the first MUSIC_CURRENT broadcast or by the first manual play. Until then
     * the play button starts track 0, and the receiver still has to fill the bar and start the
     * rotation once.
     */
    boolean isFirst = true;
    /**
     * Read from preferences in onInitView. When it is 0, the bar shows the service's first track
     * without playing it.
     */
    int first = 0;
    private List<MusicInfo> mp3Infos;
    private PlayerReceiver playerReceiver;
    public PlayerService playerService;
    MusicInfo musicInfo;
    /**
     * Extras for opening SingerDetailActivity. Both item click listeners build a new map on each
     * click.
     */
    Map map;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick methods to the views of the layout returned by
        // getLayoutResource.
        ButterKnife.bind(this);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        topTitle.setTitle("作者");
        topTitle.setBgColor(2, this);
        topTitle.setLeftButtonVisibility(View.VISIBLE);
        topTitle.setLeftBackGround(R.drawable.back_black);
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                // Hides the soft keyboard before leaving the screen.
                hintKbTwo();
                finish();
            }
        });
        // The followed-singers row is horizontal and backed by list2. Tapping an entry opens that
        // user's detail page using follow_id.
        topAdapter = new NewsTopAdapter(mContext, list2);
        recyclerTop.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerTop.setAdapter(topAdapter);
        topAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                map = new HashMap<>();
                map.put("id", list2.get(position).getFollow_id());
                map.put("type", 0);
                UiManager.switcher(mContext, map, SingerDetailActivity.class);
            }
        });
        // Region filter row. It shows each entry as a chip whose background and text colour depend
        // on whether that position is the one selected.
        singerTypeAdapter = new SelectableAdapter<GedanTypeBean>(mContext, listype, R.layout.item_home_singer_type_in, SelectableAdapter.ESelectMode.SINGLE) {

            @Override
            public void setViewData(VVholder holder, GedanTypeBean requstBean, int position) {
                TextView tv = (TextView) holder.getView(R.id.content_tv);
                holder.setText(R.id.content_tv, requstBean.getName());
                if (isSelected(position)) {
                    tv.setBackgroundResource(R.drawable.singer_yes);
                    tv.setTextColor(mContext.getResources().getColor(R.color.white));
                } else {
                    tv.setBackgroundResource(R.drawable.singer_no);
                    tv.setTextColor(mContext.getResources().getColor(R.color.txt_333333));
                }
            }

            @Override
            public void setListener(VVholder holder, View parent) {
                // Routes clicks on the chip text to onClickBack below.
                holder.setOnclickListener(R.id.content_tv);
            }

            @Override
            public void onClickBack(View view, int position, VVholder holder) {
                // Marks the entry, remembers its index, and stores its id as the region filter
                // before reloading. For example, tapping position 2 sets pos1 = 2 and region to
                // listype.get(2).getId(); after the response rebuilds listype, listype.get(2) is
                // selected again.
                doSelect(listype.get(position));
                pos1 = position;
                region = listype.get(position).getId();
                getData();
            }
        };
        recyclerType.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerType.setAdapter(singerTypeAdapter);

        // Type filter row. It works the same way as the region row, but writes pos2 and the type
        // filter.
        singerTypeAdapter2 = new SelectableAdapter<GedanTypeBean>(mContext, listype2, R.layout.item_home_singer_type_in, SelectableAdapter.ESelectMode.SINGLE) {

            @Override
            public void setViewData(VVholder holder, GedanTypeBean requstBean, int position) {
                TextView tv = (TextView) holder.getView(R.id.content_tv);
                holder.setText(R.id.content_tv, requstBean.getName());
                if (isSelected(position)) {
                    tv.setBackgroundResource(R.drawable.singer_yes);
                    tv.setTextColor(mContext.getResources().getColor(R.color.white));
                } else {
                    tv.setBackgroundResource(R.drawable.singer_no);
                    tv.setTextColor(mContext.getResources().getColor(R.color.txt_333333));
                }
            }

            @Override
            public void setListener(VVholder holder, View parent) {
                holder.setOnclickListener(R.id.content_tv);
            }

            @Override
            public void onClickBack(View view, int position, VVholder holder) {
                doSelect(listype2.get(position));
                pos2 = position;
                type = listype2.get(position).getId();
                getData();
            }
        };
        recyclerType2.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerType2.setAdapter(singerTypeAdapter2);

        // Schools filter row. It works the same way, but writes pos3 and the schools filter.
        singerTypeAdapter3 = new SelectableAdapter<GedanTypeBean>(mContext, listype3, R.layout.item_home_singer_type_in, SelectableAdapter.ESelectMode.SINGLE) {

            @Override
            public void setViewData(VVholder holder, GedanTypeBean requstBean, int position) {
                TextView tv = (TextView) holder.getView(R.id.content_tv);
                holder.setText(R.id.content_tv, requstBean.getName());
                if (isSelected(position)) {
                    tv.setBackgroundResource(R.drawable.singer_yes);
                    tv.setTextColor(mContext.getResources().getColor(R.color.white));
                } else {
                    tv.setBackgroundResource(R.drawable.singer_no);
                    tv.setTextColor(mContext.getResources().getColor(R.color.txt_333333));
                }
            }

            @Override
            public void setListener(VVholder holder, View parent) {
                holder.setOnclickListener(R.id.content_tv);
            }

            @Override
            public void onClickBack(View view, int position, VVholder holder) {
                doSelect(listype3.get(position));
                pos3 = position;
                schools = listype3.get(position).getId();
                getData();
            }
        };
        recyclerType3.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerType3.setAdapter(singerTypeAdapter3);
        singerAdapter = new SingerAdapter1(mContext, list, 0, fouclist);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(singerAdapter);
        // Only the follow button inside a singer row triggers addFollow. The uid is turned into a
        // String by concatenating it with an empty string.
        singerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.focus_tv) {
                    addFollow(list.get(position).getUid() + "");
                }
            }
        });
        // Tapping anywhere else in a singer row opens that singer's detail page, using uid as the
        // id.
        singerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                map = new HashMap<>();
                map.put("id", list.get(position).getUid());
                map.put("type", 0);
                UiManager.switcher(mContext, map, SingerDetailActivity.class);

            }
        });
        // Pull-to-refresh only; load-more is turned off. A refresh reloads the singers and, when
        // logged in, the followed list; finishRefresh is called from handleMsg.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
                if (UserUtil.isLogin()) {
                    getMyfollow();
                }
            }
        });
        // Initial load. The followed row and the focus button are shown only to logged-in users,
        // and the followed list is requested only for them.
        getData();
        if (UserUtil.isLogin()) {
            recyclerTop.setVisibility(View.VISIBLE);
            focusTv.setVisibility(View.VISIBLE);
            getMyfollow();
        } else {
            recyclerTop.setVisibility(View.GONE);
            focusTv.setVisibility(View.GONE);
        }
        // Reloads both lists whenever a "follow" event is posted. handleMsg posts one after a
        // follow request returns.
        mRxManager.on("follow", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                getData();
                if (UserUtil.isLogin()) {
                    getMyfollow();
                }
            }
        });
        // Listens for the player service's status broadcasts. This registration is paired with
        // unregisterReceiver in onDestroy.
        playerReceiver = new PlayerReceiver();
        IntentFilter filter = new IntentFilter();
        //更新界面
        filter.addAction("com.syk.action.UPDATE_ACTION");
        filter.addAction("com.syk.action.MUSIC_CURRENT");
        filter.addAction("com.syk.action.MUSIC_DURATION");
        //暂停
        filter.addAction("com.syk.action.MUSIC_PAUSE");
        //继续播放
        filter.addAction("com.syk.action.MUSIC_CONTINUE");
        filter.addAction("com.syk.action.PATH_ERROR");
        registerReceiver(playerReceiver, filter);
        // The receiver and the click handlers read the playlist and send commands through this
        // service instance.
        playerService=PlayerService.getInstance();
        // Builds the rotation before any broadcast can try to start it on singerIv.
        indatae();
        first = PreferencesManager.getInstance().getInt("FIRST", 0);
        // When the "FIRST" preference is 0, the bar shows the first track of the service's
        // playlist without playing it. Otherwise mp3Infos stays null until a broadcast sets it,
        // which is why the playlist and next handlers check for null.
        if (first == 0) {
            mp3Infos = playerService.getMp3Infos();
            if (mp3Infos.size() > 0) {
                iniView(mp3Infos.get(0));
            }
        }
    }

    /**
     * The followed-singers screen needs a login; logged-out users are sent to LoginActivity
     * instead.
     */
    @OnClick({R.id.focus_tv})
    public void onViewClicked() {
        if (!UserUtil.isLogin()) {
            UiManager.switcher(mContext,LoginActivity.class);
            return;
        }
        UiManager.switcher(mContext, MyFocusSingerActivity.class);
    }

    /**
     * Sends the three current filter values as "region", "schools" and "type". The no_check flag
     * is added only when logged out. 2035 is the code that handleMsg matches against msg.arg1 to
     * route this response.
     */
    private void getData() {
        Map map = new HashMap<>();
        map.put("region", region);
        map.put("schools", schools);
        map.put("type", type);
        if (!UserUtil.isLogin()) {
            map.put("no_check",  false);
        }
        UserApi.getMethod(handler, mContext, 2035, 2035, map, "http://api.example/api/music_lib/songs", ((BaseActivity) mContext));
    }

    /**
     * Requests the followed list with type 1. Its response is handled under code 2014.
     */
    private void getMyfollow() {
        Map map = new HashMap<>();
        map.put("type", 1);
        UserApi.getMethod(handler, mContext, 2014, 2014, map, "http://api.example/api/home/followList", ((BaseActivity) mContext));
    }

    /**
     * Logged-out users are sent to login without making a request. Otherwise a progress dialog is
     * shown, and handleMsg hides it in both of its outer branches.
     */
    private void addFollow(String uid) {
        if (!UserUtil.isLogin()) {
            UiManager.switcher(mContext,LoginActivity.class);
            return;
        }
        showProgress("");
        Map map = new HashMap<>();
        map.put("id", uid);
        UserApi.getMethod(handler, mContext, 2047, 2047, map, "https://api.example/api/dynamic/follow", ((BaseActivity) mContext));
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_home_singer;
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        // The 4002 branch parses response data for each request code. The 4001 branch only shows
        // the response message, and for 2035 it also stops the refresh animation.
        switch (msg.what) {
            case 4002:
                hideProgress();
                result = (NewsResponse<String>) msg.obj;
                switch (msg.arg1) {
                    case 2035:
                        // Ends the pull-to-refresh animation whether the load came from a pull or
                        // not.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Converts the map-shaped data object into HomeSingerTopBean.
                        HomeSingerTopBean homeSingerTopBean = GsonUtil.map2Bean((Map) result.getDataObject(), HomeSingerTopBean.class);
                        // All five lists are emptied before the null check, so a null bean leaves
                        // them all empty and the no-data layout is shown below.
                        listype.clear();
                        listype2.clear();
                        listype3.clear();
                        list.clear();
                        fouclist.clear();
                        if (homeSingerTopBean != null) {
                            // Each row always starts with a "全部" entry whose id is -100, whether
                            // or not the server sent any entries. So every row has at least one
                            // entry, and index 0 maps back to the filter value -100. For example,
                            // three regions from the server give a listype of four entries.
                            if (homeSingerTopBean.getRegion_info() != null && homeSingerTopBean.getRegion_info().size() > 0) {
                                GedanTypeBean gedanTypeBean = new GedanTypeBean();
                                gedanTypeBean.setId(-100);
                                gedanTypeBean.setName("全部");
                                listype.add(gedanTypeBean);
                                listype.addAll(homeSingerTopBean.getRegion_info());
                            } else {
                                GedanTypeBean gedanTypeBean = new GedanTypeBean();
                                gedanTypeBean.setId(-100);
                                gedanTypeBean.setName("全部");
                                listype.add(gedanTypeBean);
                            }
                            if (homeSingerTopBean.getType_info() != null && homeSingerTopBean.getType_info().size() > 0) {
                                GedanTypeBean gedanTypeBean = new GedanTypeBean();
                                gedanTypeBean.setId(-100);
                                gedanTypeBean.setName("全部");
                                listype2.add(gedanTypeBean);
                                listype2.addAll(homeSingerTopBean.getType_info());
                            } else {
                                GedanTypeBean gedanTypeBean = new GedanTypeBean();
                                gedanTypeBean.setId(-100);
                                gedanTypeBean.setName("全部");
                                listype2.add(gedanTypeBean);
                            }
                            if (homeSingerTopBean.getSchools_info() != null && homeSingerTopBean.getSchools_info().size() > 0) {
                                GedanTypeBean gedanTypeBean = new GedanTypeBean();
                                gedanTypeBean.setId(-100);
                                gedanTypeBean.setName("全部");
                                listype3.add(gedanTypeBean);
                                listype3.addAll(homeSingerTopBean.getSchools_info());
                            } else {
                                GedanTypeBean gedanTypeBean = new GedanTypeBean();
                                gedanTypeBean.setId(-100);
                                gedanTypeBean.setName("全部");
                                listype3.add(gedanTypeBean);
                            }
                            if (homeSingerTopBean.getSong_info() != null && homeSingerTopBean.getSong_info().size() > 0) {
                                list.addAll(homeSingerTopBean.getSong_info());
                            }
                            if (homeSingerTopBean.getFollow_info() != null && homeSingerTopBean.getFollow_info().size() > 0) {
                                fouclist.addAll(homeSingerTopBean.getFollow_info());
                            }

                            // Loads the rebuilt rows into the adapters, then highlights the
                            // remembered positions so the user's choices stay visible after each
                            // reload.
                            singerTypeAdapter.update(listype);
                            singerTypeAdapter.doSelect(listype.get(pos1));
                            singerTypeAdapter2.update(listype2);
                            singerTypeAdapter2.doSelect(listype2.get(pos2));
                            singerTypeAdapter3.update(listype3);
                            singerTypeAdapter3.doSelect(listype3.get(pos3));
                        }
                        // Needed because list and fouclist were changed in place rather than
                        // handed to the adapter again.
                        singerAdapter.notifyDataSetChanged();
                        // Shows either the singer list or the empty-state layout, depending on
                        // whether any singers came back.
                        if (list != null && list.size() > 0) {
                            recycler.setVisibility(View.VISIBLE);
                            listNoDataLay.setVisibility(View.GONE);
                        } else {
                            recycler.setVisibility(View.GONE);
                            listNoDataLay.setVisibility(View.VISIBLE);
                        }
                        break;
                    // Follow response: shows the server message, reloads singers and followed
                    // users, and notifies other listeners through the "follow" event.
                    case 2047:
                        showMessage(result.getMsg());
                        getData();
                        getMyfollow();
                        mRxManager.post("follow", "cg");
                        break;
                    case 2014:
                        // Each element arrives as a Map, so it is turned back into JSON and then
                        // parsed into MyFansTopBean with Gson.
                        Gson gson = new Gson();
                        List<Map> datas = (List<Map>) result.getDataObject();
                        list2.clear();
                        if (datas != null && datas.size() > 0) {
                            for (int i = 0; i < datas.size(); i++) {
                                MyFansTopBean bean = gson.fromJson(gson.toJson(datas.get(i)), MyFansTopBean.class);
                                MyFansBean bean2 = bean.getFollowList();
                                // Keeps an entry only when the is_musician value, turned into a
                                // string, is not empty and the value is not 3.
                                if (!StringUtil.isNullOrEmpty(bean2.getIs_musician() + "")) {
                                    if (bean2.getIs_musician() != 3) {
                                        list2.add(bean);
                                    }
                                }
                            }
                        }
                        // Hides the followed row when nothing is left after filtering.
                        if (list2.size() == 0) {
                            recyclerTop.setVisibility(View.GONE);
                        } else {
                            recyclerTop.setVisibility(View.VISIBLE);
                        }
                        topAdapter.notifyDataSetChanged();
                        break;
                }
                break;
            case 4001:
                hideProgress();
                // The cast and the message call are wrapped, so a failure there only prints a
                // stack trace and the refresh handling below still runs.
                try {
                    result = (NewsResponse<String>) msg.obj;
                    showMessage(result.getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                switch (msg.arg1) {
                    // Only the singer load has a refresh animation to stop.
                    case 2035:
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        break;

                }
                break;
        }
    }

    @OnClick({R.id.gedan_iv, R.id.play_iv, R.id.next_iv, R.id.play_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the playlist popup at the bottom of the screen, passing the current index. It
            // opens only when there is at least one track.
            case R.id.gedan_iv:
                if (mp3Infos != null) {
                    if (mp3Infos.size() > 0) {
                        new XPopup.Builder(mContext)
                                .popupPosition(PopupPosition.Bottom)
                                .hasStatusBarShadow(true) //启用状态栏阴影
                                .asCustom(new MusicListPop(HomeSingerActivity.this, mCurrentPosition, mp3Infos))
                                .show();
                    }
                }
                break;
            // If the last broadcast said the player is playing, this sends a pause command.
            // Otherwise, before the first play it starts track 0 through play(); after that it
            // sends a continue command with the current index. The icon and isPause change only
            // when the service broadcasts back.
            case R.id.play_iv:
                if (playerService != null) {
                    if (!isPause) {
                        intent = new Intent();
                        intent.setAction("com.syk.media.MUSIC_SERVICE");
                        intent.setClass(mContext, PlayerService.class);
                        intent.putExtra("position", mCurrentPosition);
                        intent.putExtra("MSG", AppConstantUtil.PAUSE_MSG);
                        startService(intent);
                    } else {
                        if (isFirst) {
                            if (mp3Infos != null && mp3Infos.size() > 0) {
                                play(mp3Infos.get(0).data, 0);
                                isFirst = false;
                            }
                        } else {
                            intent = new Intent();
                            intent.setAction("com.syk.media.MUSIC_SERVICE");
                            intent.setClass(mContext, PlayerService.class);
                            intent.putExtra("position", mCurrentPosition);
                            intent.putExtra("MSG", AppConstantUtil.CONTINUE_MSG);
                            startService(intent);
                        }

                    }
                }
                break;
            // Moves to the next track, or stays on the last one. For example, with 5 tracks, index
            // 4 becomes 5, which is not less than 5, so it is reset to 4 and a message is shown.
            case R.id.next_iv:
                if (mp3Infos == null || mp3Infos.isEmpty()) {
                    break;
                }
                mCurrentPosition++;
                if (mCurrentPosition < mp3Infos.size()) {
                    intent = new Intent();
                    intent.setAction("com.syk.media.MUSIC_SERVICE");
                    intent.setClass(mContext, PlayerService.class);
                    intent.putExtra("url", mp3Infos.get(mCurrentPosition).data);
                    intent.putExtra("position", mCurrentPosition);
                    intent.putExtra("MSG", AppConstantUtil.NEXT_MSG);
                    startService(intent);
                } else {
                    mCurrentPosition = mp3Infos.size() - 1;
                    showMessage("没有下一首了");
                }
                break;
            // Opens the full player screen.
            case R.id.play_ll:
                UiManager.switcher(mContext,MusicPlayActivity.class);
                break;
        }
    }

    /**
     * Sends the play command with the track url and its playlist index to PlayerService.
     */
    public void play(String data, int position) {
        Intent intent = new Intent();
        intent.setAction("com.syk.media.MUSIC_SERVICE");
        intent.setClass(mContext, PlayerService.class);
        intent.putExtra("url", data);
        intent.putExtra("position", position);
        intent.putExtra("MSG", AppConstantUtil.PLAY_MSG);
        mContext.startService(intent);
    }

    //初始化动画
    private void indatae() {
        // A full turn about the centre of the view, repeated without end. It is started on
        // singerIv when playback is reported and cancelled on pause or a path error.
        animation = new RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,//中心点在自身的中心
                Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lir = new LinearInterpolator();//匀速转动
        animation.setInterpolator(lir);
        animation.setDuration(10000);//转动10000ms
        animation.setRepeatCount(Animation.INFINITE);//无限次数
        animation.setRepeatMode(Animation.RESTART);//一直转动
    }

    /**
     * Fills the player bar with the track's cover, name and artist, using "未知" for a missing name
     * or artist. An empty track path only shows a failure message; the bar is still filled. A null
     * track clears the texts and shows the stopped icon.
     */
    private void iniView(MusicInfo musicInfo) {
        if (musicInfo != null) {
            if (StringUtil.isNullOrEmpty(musicInfo.data)) {
                showMessage("歌曲播放失败");
            }
            String url = musicInfo.getCover();
            // An empty cover url is passed as "" and R.drawable.default_header is passed as the
            // fallback image.
            Glides.getInstance().loadCircle(mContext, StringUtil.isNullOrEmpty(url) ? "" : musicInfo.getCover(), singerIv, R.drawable.default_header);
            String songs_name = musicInfo.musicName;
            String singer_name = musicInfo.artist;
            titleTv.setText(StringUtil.isNullOrEmpty(songs_name) ? "未知" : songs_name);
            contentTv.setText(StringUtil.isNullOrEmpty(singer_name) ? "未知" : singer_name);
            // The play icon follows isPause only when a service instance exists; otherwise the
            // stopped icon is shown.
            if (playerService != null) {
                //判断当前状态
                if (!isPause) {
                    playIv.setImageResource(R.drawable.play_music_start);
                } else {
                    playIv.setImageResource(R.drawable.play_music_no);
                }
            } else {
                playIv.setImageResource(R.drawable.play_music_no);
            }

        } else {
            titleTv.setText("");
            contentTv.setText("");
            playIv.setImageResource(R.drawable.play_music_no);
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in onInitView.
        unregisterReceiver(playerReceiver);
    }

    //获取广播
    public class PlayerReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("com.syk.action.MUSIC_CURRENT")) {
                // The first progress broadcast after the screen opens also fills the bar and
                // starts the rotation when playing. Clearing isFirst afterwards makes this happen
                // once.
                if (isFirst) {
                    mCurrentPosition = intent.getIntExtra("current", -1);
                    currentTime = intent.getIntExtra("currentTime", -1);
                    isPause = intent.getBooleanExtra("isPause", false);
                    mp3Infos = playerService.getMp3Infos();
                    musicInfo = mp3Infos.get(mCurrentPosition);
                    if (!isPause) {
                        singerIv.startAnimation(animation);
                    }
                    iniView(musicInfo);
                    isFirst = false;
                }
                // Every progress broadcast refreshes the state and the circular progress bar.
                isPause = intent.getBooleanExtra("isPause", false);
                currentTime = intent.getIntExtra("currentTime", -1);
                mCurrentPosition = intent.getIntExtra("current", -1);
                mp3Infos = playerService.getMp3Infos();
                musicInfo = mp3Infos.get(mCurrentPosition);
                if (musicInfo != null) {
                    if (musicInfo.duration > 0) {
                        // Progress as a whole percentage: currentTime divided by the track
                        // duration, times 100, with the fraction dropped. For example, 30000 out
                        // of 120000 gives 25. A duration of 0 or less gives 0, which avoids
                        // dividing by zero.
                        float is_show = (float) (currentTime / (float) musicInfo.duration) * 100f;
                        progressBarBot.setCurrent((int) is_show);
                    } else {
                        progressBarBot.setCurrent(0);
                    }

                }
            } else if (action.equals("com.syk.action.MUSIC_DURATION")) {
                // Only closes the progress dialog.
                hideProgress();
            } else if (action.equals("com.syk.action.LOADING")) {
                //加载中不处理
            } else if (action.equals("com.syk.action.PATH_ERROR")) {
                // On a path error the rotation stops, the stopped icon is shown and a failure
                // message appears.
                animation.cancel();
                isPause = intent.getBooleanExtra("isPause", false);
                playIv.setImageResource(R.drawable.play_music_no);
                showMessage("歌曲播放失败");
            } else if (action.equals("com.syk.action.MUSIC_PAUSE")) {
                //暂停发的广播
                animation.cancel();
                // Takes the pause state from the broadcast rather than flipping it here.
                isPause = intent.getBooleanExtra("isPause", false);
                playIv.setImageResource(R.drawable.play_music_no);
            } else if (action.equals("com.syk.action.MUSIC_CONTINUE")) {
                //继续发的广播
                singerIv.startAnimation(animation);
                // Restarts the rotation and shows the playing icon.
                isPause = intent.getBooleanExtra("isPause", false);
                playIv.setImageResource(R.drawable.play_music_start);
            } else if (action.equals("com.syk.action.UPDATE_ACTION")) {
                // A full update: the current index, time and pause state are reread, the bar is
                // redrawn for the current track, and the rotation starts again if the track is
                // playing.
                hideProgress();
                mCurrentPosition = intent.getIntExtra("current", -1);
                currentTime = intent.getIntExtra("currentTime", -1);
                isPause = intent.getBooleanExtra("isPause", false);
                mp3Infos = playerService.getMp3Infos();
                musicInfo = mp3Infos.get(mCurrentPosition);
                //在回调中更新界面
                iniView(musicInfo);
                if (!isPause) {
                    singerIv.startAnimation(animation);
                }
            }
        }
    }


}
