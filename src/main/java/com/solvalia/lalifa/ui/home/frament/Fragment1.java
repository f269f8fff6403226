/*
 * Builds the home screen from one server payload and routes taps to other screens or to music
 * playback. getData sends the home request, and handleMsg parses the reply into a HomeTopBean. It
 * then refills the banner, playlist, album, song, singer and follow lists in place and notifies
 * the adapters. initAdapter must run before any reply arrives, because handleMsg calls
 * notifyDataSetChanged on adapters it creates. Play taps convert MusicBean items into MusicInfo,
 * hand them to the PlayerService singleton with a start index, and then start that service with a
 * play intent. Follow taps send a follow request whose reply reloads the whole page.
 */
package com.solvalia.lalifa.ui.home.frament;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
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
import com.solvalia.lalifa.music.AppConstantUtil;
import com.solvalia.lalifa.music.PlayerService;
import com.solvalia.lalifa.music.model.MusicInfo;
import com.solvalia.lalifa.ui.home.GedanTuijianActivity;
import com.solvalia.lalifa.ui.home.HomeGedanActivity;
import com.solvalia.lalifa.ui.home.HomeRankActivity;
import com.solvalia.lalifa.ui.home.HomeSingerActivity;
import com.solvalia.lalifa.ui.home.HomeSongTypeActivity;
import com.solvalia.lalifa.ui.home.MusicPlayActivity;
import com.solvalia.lalifa.ui.home.SearchActivity;
import com.solvalia.lalifa.ui.home.SonglibraryActivity;
import com.solvalia.lalifa.ui.home.ZhuanjiTypeActivity;
import com.solvalia.lalifa.ui.home.adpter.HomeAlbumAdapter;
import com.solvalia.lalifa.ui.home.adpter.HomeGedanAdapter;
import com.solvalia.lalifa.ui.home.adpter.HomeMusicAdapter;
import com.solvalia.lalifa.ui.home.adpter.HomeSingerAdapter;
import com.solvalia.lalifa.ui.home.adpter.RecommendTopAdapter;
import com.solvalia.lalifa.ui.home.mode.BannerBean;
import com.solvalia.lalifa.ui.home.mode.FollowBean;
import com.solvalia.lalifa.ui.home.mode.HomeTopBean;
import com.solvalia.lalifa.ui.home.mode.SingerBean;
import com.solvalia.lalifa.ui.login.LoginActivity;
import com.solvalia.lalifa.ui.mine.GedanDetailActivity;
import com.solvalia.lalifa.ui.mine.SingerDetailActivity;
import com.solvalia.lalifa.ui.mine.ZhuanjiDetailActivity;
import com.solvalia.lalifa.ui.mine.mode.GedanBean;
import com.solvalia.lalifa.ui.mine.mode.MusicBean;
import com.solvalia.lalifa.utils.UserUtil;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页
 */
public class Fragment1 extends BaseFragment {


    @BindView(R.id.et_screen_search)
    EditText etScreenSearch;
    @BindView(R.id.banner1)
    Banner banner1;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.top1_tv_more)
    TextView top1TvMore;
    @BindView(R.id.recycler1)
    RecyclerView recycler1;
    @BindView(R.id.top2_tv_more)
    TextView top2TvMore;
    @BindView(R.id.recycler2)
    RecyclerView recycler2;
    @BindView(R.id.top3_tv_more)
    TextView top3TvMore;
    @BindView(R.id.recycler3)
    RecyclerView recycler3;
    @BindView(R.id.recycler4)
    RecyclerView recycler4;
    @BindView(R.id.refresh_ll)
    LinearLayout refreshLl;
    @BindView(R.id.top1_tv)
    TextView top1Tv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Holds the binding made in onCreateView so that onDestroyView can undo it.
     */
    Unbinder unbinder;
    //定义数据
    private ArrayList<ImageBean> listFunction = new ArrayList<>();

    /**
     * Banner entries from the last reply; unlike the other lists, this one is replaced only when
     * the reply carries a non-empty banner list.
     */
    private List<BannerBean> adList = new ArrayList<>();
    /**
     * Banner image URLs built from adList in the same order, so banner position N maps back to
     * adList.get(N).
     */
    private List<String> strings = new ArrayList<>();
    /**
     * Playlist items from sheet_info, shown in recycler1 as a three-column grid.
     */
    private List<GedanBean> list1 = new ArrayList<>();
    //专辑
    private List<GedanBean> list2 = new ArrayList<>();
    //音乐
    private List<MusicBean> list3 = new ArrayList<>();
    //歌手
    private List<SingerBean> singerList = new ArrayList<>();
    //歌手关注
    private List<FollowBean> fouclist = new ArrayList<>();
    /**
     * Last reply read in handleMsg; both branches cast msg.obj into it before reading its message
     * or data.
     */
    NewsResponse<String> result;
    //适配器
    private HomeGedanAdapter adapter1;
    /**
     * Each adapter is created once in initAdapter over its list, and is then only notified after
     * that list changes.
     */
    private HomeAlbumAdapter adapter2;
    private HomeMusicAdapter adapter3;
    private HomeSingerAdapter singerAdapter;
    /**
     * Singleton taken in onInitView; it receives the playlist before each play intent is sent.
     */
    private PlayerService playerService;

    /**
     * Shared scratch map for screen extras, rebuilt with new HashMap on every tap that passes
     * parameters.
     */
    Map map;

    @Override
    protected int getLayoutResource() {
        // Layout inflated for this fragment; the ids bound above must exist in it.
        return R.layout.fragment1;
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            // Branch 4001 only shows the reply's message and, for the home request, stops the
            // refresh spinner; no list is touched.
            case 4001:
                hideProgress();
                // The cast and getMsg are guarded so that a bad msg.obj still lets the spinner
                // stop below.
                try {
                    result = (NewsResponse) msg.obj;

                    showMessage(result.getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only the home request (2032) ends the pull-to-refresh animation here; other
                // request codes just hide the progress dialog.
                switch (msg.arg1) {
                    case 2032:
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        break;

                    default:
                        break;
                }
                break;
            case 4002:
                hideProgress();
                // Branch 4002 casts without a guard, so a msg.obj that is not a NewsResponse
                // throws here.
                result = (NewsResponse<String>) msg.obj;
                switch (msg.arg1) {
                    case 2032:
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // The data object is read as a Map and mapped to HomeTopBean; if mapping
                        // yields null, every list keeps its previous contents.
                        HomeTopBean bean = GsonUtil.map2Bean((Map) result.getDataObject(), HomeTopBean.class);
                        if (bean != null) {
                            // These five lists are emptied before refilling, so a section missing
                            // from the reply shows empty rather than stale items. adList is not
                            // cleared here.
                            list1.clear();
                            list2.clear();
                            list3.clear();
                            singerList.clear();
                            fouclist.clear();
                            // Banners change only when banner_info is present and non-empty; an
                            // empty or absent list leaves the old banners on screen.
                            if (bean.getBanner_info() != null) {
                                if (bean.getBanner_info().size() > 0) {
                                    adList.clear();
                                    adList.addAll(bean.getBanner_info());
                                }
                            }
                            if (bean.getSheet_info() != null) {
                                if (bean.getSheet_info().size() > 0) {
                                    list1.addAll(bean.getSheet_info());
                                }
                            }
                            if (bean.getAlbum_info() != null) {
                                if (bean.getAlbum_info().size() > 0) {
                                    list2.addAll(bean.getAlbum_info());
                                }
                            }
                            if (bean.getMusic_info() != null) {
                                if (bean.getMusic_info().size() > 0) {
                                    list3.addAll(bean.getMusic_info());
                                }
                            }
                            if (bean.getMusician_info() != null) {
                                if (bean.getMusician_info().size() > 0) {
                                    singerList.addAll(bean.getMusician_info());
                                }
                            }
                            if (bean.getFollow_info() != null) {
                                if (bean.getFollow_info().size() > 0) {
                                    fouclist.addAll(bean.getFollow_info());
                                }
                            }
                            // The lists were mutated in place, so each adapter is told to redraw.
                            // fouclist is not notified separately, and singerAdapter is the
                            // adapter that was given it.
                            adapter1.notifyDataSetChanged();
                            adapter2.notifyDataSetChanged();
                            adapter3.notifyDataSetChanged();
                            singerAdapter.notifyDataSetChanged();
                            // Rebuilds the carousel from the possibly unchanged adList.
                            setLunBoData();
                        }
                        break;
                    // Reply to addFollow (2047): the message is shown, then the whole home payload
                    // is fetched again so the follow state in fouclist is current.
                    case 2047:
                        showMessage(result.getMsg());
                        getData();
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        playerService = PlayerService.getInstance();
        initFuncRecycList();
        initAdapter();
        // Only pull-to-refresh is enabled; each refresh reloads the whole page through getData.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
        // First load of the page; later loads come from pull-to-refresh or the two bus events
        // below.
        getData();

        // A "follow" event on the fragment's RxManager triggers a full reload; the event's string
        // value is ignored.
        mRxManager.on("follow", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                getData();
            }
        });
        //刷新主页
        mRxManager.on("refresh", new Consumer<String>() {
            // A "refresh" event triggers the same full reload; its value is also ignored.
            @Override
            public void accept(String s) throws Exception {
                getData();
            }
        });
    }

    /**
     * Fills the fixed shortcut row; the ids 1 to 5 given here are the keys the click switch in
     * setFuncRecycList matches on.
     */
    private void initFuncRecycList() {
        listFunction.clear();
        listFunction.add(new ImageBean(1, "独家推荐", R.drawable.top_home1));
        listFunction.add(new ImageBean(2, "排行榜", R.drawable.top_home2));
        listFunction.add(new ImageBean(3, "作者", R.drawable.top_home3));
        listFunction.add(new ImageBean(4, "歌曲库", R.drawable.top_home4));
        listFunction.add(new ImageBean(5, "歌单歌本", R.drawable.top_home5));
        setFuncRecycList();
    }

    private void setFuncRecycList() {
        // Five columns for five entries keep the shortcuts on a single row.
        recycler.setLayoutManager(new GridLayoutManager(mContext, 5));
        // A new adapter is built on each call, over listFunction with the extra argument 1.
        RecommendTopAdapter adapter = new RecommendTopAdapter(mContext, listFunction, 1);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Switches on the entry's id rather than the position, so reordering listFunction
                // keeps each shortcut's target.
                switch (listFunction.get(position).getId()) {
                    case 1:
                        UiManager.switcher(mContext, GedanTuijianActivity.class);
                        break;
                    case 2:
                        UiManager.switcher(mContext, HomeRankActivity.class);
                        break;
                    case 3:
                        UiManager.switcher(mContext, HomeSingerActivity.class);
                        break;
                    case 4:
                        UiManager.switcher(mContext, HomeSongTypeActivity.class);
                        break;
                    case 5:
                        UiManager.switcher(mContext, HomeGedanActivity.class);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Rebuilds the carousel: collects the image URLs from adList and, if there are any, configures
     * and starts banner1.
     */
    private void setLunBoData() {
        strings.clear();
        for (int i = 0; i < adList.size(); i++) {
            strings.add(adList.get(i).getBanner_img());
        }
        // With no image URLs the method returns before touching banner1, so a carousel set up
        // earlier keeps its previous images.
        if (strings == null || strings.size() <= 0) {
            return;
        }
        // The Glide-based loader is set before setImages and start, so the images are loaded
        // through it.
        banner1.setImageLoader(new GlideImageLoaderBanner());
        banner1.setImages(strings);
        banner1.setBannerAnimation(Transformer.Default);
        banner1.setBannerStyle(1);
        banner1.setIndicatorGravity(6);
        banner1.setDelayTime(5000);
        banner1.start();
        // The click listener indexes adList with the banner position, which lines up with strings
        // because both are built in the same loop order.
        banner1.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                BannerBean bean = adList.get(position);
                if (bean == null) {
                    return;
                }
                // Only banners with a non-empty link react: the click is reported first, then the
                // link is opened.
                if (!StringUtil.isNullOrEmpty(bean.getLink())) {
                    click(bean.getId() + "");
                    Intent intent = new Intent();
                    // "android.intent.action.VIEW" with the parsed link lets the system choose the
                    // app that handles the URI.
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(bean.getLink());
                    intent.setData(content_url);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    /**
     * Sets up the four content sections (playlists, albums, songs, singers), each with a grid
     * layout, spacing and tap handlers.
     */
    private void initAdapter() {
        adapter1 = new HomeGedanAdapter(mContext, list1);
        recycler1.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Three columns with spacing 30 and edges included, matching the three-column layout
        // manager above.
        recycler1.addItemDecoration(new GridSpacingItemDecoration(3, 30, true));
        recycler1.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the playlist detail screen with the item's id passed as-is; the album
                // handler below passes its id as a String.
                map = new HashMap<>();
                map.put("id", list1.get(position).getId());
                UiManager.switcher(mContext, map, GedanDetailActivity.class);
            }
        });
        adapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the plNum_ll child plays the whole playlist from its first track
                // instead of opening the detail screen.
                switch (view.getId()) {
                    case R.id.plNum_ll:
                        // No track list means nothing happens, and an empty list also falls
                        // through without playing.
                        if (list1.get(position).getDataMusic() == null) {
                            return;
                        }
                        if (list1.get(position).getDataMusic().size() > 0) {
                            List<MusicBean> dataMusic = list1.get(position).getDataMusic();
                            List<MusicInfo> mp3Infos = new ArrayList<>();
                            MusicBean bean;
                            MusicInfo mp3Info;
                            // Each track is copied into a MusicInfo. Null or empty text fields
                            // become "", and islocal is false because every track comes from a
                            // URL.
                            for (int i = 0; i < dataMusic.size(); i++) {
                                bean = dataMusic.get(i);
                                mp3Info = new MusicInfo();
                                mp3Info.songId = bean.getId();
                                mp3Info.data = StringUtil.isNullOrEmpty(bean.getMusic()) ? "" : bean.getMusic();
                                mp3Info.cover = StringUtil.isNullOrEmpty(bean.getCover()) ? "" : bean.getCover();
                                mp3Info.musicName = StringUtil.isNullOrEmpty(bean.getName()) ? "" : bean.getName();
                                mp3Info.artist = StringUtil.isNullOrEmpty(bean.getSinger_name()) ? "" : bean.getSinger_name();
                                mp3Info.duration = StringUtil.isNullOrEmpty(bean.getDuration() + "") ? 0 : bean.getDuration();
                                mp3Info.lrc = StringUtil.isNullOrEmpty(bean.getLrc()) ? "" : bean.getLrc();
                                mp3Info.islocal = false;
                                mp3Infos.add(mp3Info);
                            }
                            // The queue is handed to the service before the play intent, with
                            // start index 0 to match the position sent in play.
                            playerService.setMp3Infos(mp3Infos, 0);
                            playerService.setChangePlayList(10);
                            // Sends the first track's URL and position 0 to the service.
                            play(dataMusic.get(0).getMusic(), 0);
                        }
                        break;
                }
            }
        });
        // Album section: the same grid as the playlists, with taps opening the album detail
        // screen.
        adapter2 = new HomeAlbumAdapter(mContext, list2);
        recycler2.setLayoutManager(new GridLayoutManager(mContext, 3));
        recycler2.addItemDecoration(new GridSpacingItemDecoration(3, 30, true));
        recycler2.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                map = new HashMap<>();
                map.put("id", list2.get(position).getId() + "");
                UiManager.switcher(mContext, map, ZhuanjiDetailActivity.class);
            }
        });
        adapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.plNum_ll:
                        // Playing an album works like playing a playlist: a null or empty track
                        // list does nothing, otherwise playback starts at index 0.
                        if (list2.get(position).getDataMusic() == null) {
                            return;
                        }
                        if (list2.get(position).getDataMusic().size() > 0) {
                            List<MusicBean> dataMusic = list2.get(position).getDataMusic();
                            List<MusicInfo> mp3Infos = new ArrayList<>();
                            MusicBean bean;
                            MusicInfo mp3Info;
                            for (int i = 0; i < dataMusic.size(); i++) {
                                bean = dataMusic.get(i);
                                mp3Info = new MusicInfo();
                                mp3Info.songId = bean.getId();
                                mp3Info.data = StringUtil.isNullOrEmpty(bean.getMusic()) ? "" : bean.getMusic();
                                mp3Info.cover = StringUtil.isNullOrEmpty(bean.getCover()) ? "" : bean.getCover();
                                mp3Info.musicName = StringUtil.isNullOrEmpty(bean.getName()) ? "" : bean.getName();
                                mp3Info.artist = StringUtil.isNullOrEmpty(bean.getSinger_name()) ? "" : bean.getSinger_name();
                                mp3Info.duration = StringUtil.isNullOrEmpty(bean.getDuration() + "") ? 0 : bean.getDuration();
                                mp3Info.lrc = StringUtil.isNullOrEmpty(bean.getLrc()) ? "" : bean.getLrc();
                                mp3Info.islocal = false;
                                mp3Infos.add(mp3Info);
                            }
                            // As with playlists, the queue is set before the play intent, with the
                            // same start index.
                            playerService.setMp3Infos(mp3Infos, 0);
                            playerService.setChangePlayList(10);
                            play(dataMusic.get(0).getMusic(), 0);
                        }
                        break;
                }
            }
        });
        // Song section: single tracks in a three-column grid, with taps that start playback
        // directly.
        adapter3 = new HomeMusicAdapter(mContext, list3);
        recycler3.setLayoutManager(new GridLayoutManager(mContext, 3));
        recycler3.addItemDecoration(new GridSpacingItemDecoration(3, 30, true));
        recycler3.setAdapter(adapter3);
        adapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The whole song section becomes the queue, not just the tapped song. For example,
                // with five songs and a tap on position 2, all five are queued and the third one
                // plays.
                List<MusicInfo> mp3Infos = new ArrayList<>();
                MusicBean bean;
                MusicInfo mp3Info;
                for (int i = 0; i < list3.size(); i++) {
                    bean = list3.get(i);
                    mp3Info = new MusicInfo();
                    mp3Info.songId = bean.getId();
                    mp3Info.data = StringUtil.isNullOrEmpty(bean.getMusic()) ? "" : bean.getMusic();
                    mp3Info.cover = StringUtil.isNullOrEmpty(bean.getCover()) ? "" : bean.getCover();
                    mp3Info.musicName = StringUtil.isNullOrEmpty(bean.getName()) ? "" : bean.getName();
                    mp3Info.artist = StringUtil.isNullOrEmpty(bean.getSinger_name()) ? "" : bean.getSinger_name();
                    mp3Info.duration = StringUtil.isNullOrEmpty(bean.getDuration() + "") ? 0 : bean.getDuration();
                    mp3Info.lrc = StringUtil.isNullOrEmpty(bean.getLrc()) ? "" : bean.getLrc();
                    mp3Info.islocal = false;
                    mp3Infos.add(mp3Info);
                }
                // The tapped position is the start index and also the position sent to the
                // service, so both point at the same track.
                playerService.setMp3Infos(mp3Infos, position);
                playerService.setChangePlayList(10);
                play(list3.get(position).getMusic(), position);
                // The player screen is opened after the play request has been sent.
                UiManager.switcher(mContext, MusicPlayActivity.class);
            }
        });
        // The singer adapter receives both the singer list and the follow list, which handleMsg
        // refills together.
        singerAdapter = new HomeSingerAdapter(mContext, singerList, fouclist);
        // Two columns with matching spacing for singer cards.
        recycler4.setLayoutManager(new GridLayoutManager(mContext, 2));
        recycler4.addItemDecoration(new GridSpacingItemDecoration(2, 30, true));
        recycler4.setAdapter(singerAdapter);
        singerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Following requires a login; a logged-out user is sent to the login screen
                    // and no request is made.
                    case R.id.foucs_tv:
                        if (!UserUtil.isLogin()) {
                            UiManager.switcher(mContext, LoginActivity.class);
                            return;
                        }
                        // The singer's uid, as a String, is the id that addFollow sends.
                        addFollow(singerList.get(position).getUid() + "");
                        break;
                }
            }
        });
        singerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the singer detail screen with the uid and type 0; the type value is passed
                // through unchanged.
                map = new HashMap();
                map.put("id", singerList.get(position).getUid());
                map.put("type", 0);
                UiManager.switcher(mContext, map, SingerDetailActivity.class);
            }
        });
    }

    //播放音乐
    public void play(String url, int position) {
        // The intent names PlayerService explicitly and carries the URL, the queue position and
        // the play command under the "MSG" key.
        Intent intent = new Intent();
        intent.setAction("com.syk.media.MUSIC_SERVICE");
        intent.setClass(mContext, PlayerService.class);
        intent.putExtra("url", url);
        intent.putExtra("position", position);
        intent.putExtra("MSG", AppConstantUtil.PLAY_MSG);
        // Playback goes through startService, so the service acts on the queue set on the
        // singleton just before.
        mContext.startService(intent);
    }

    private void getData() {
        // Builds the home request; for logged-out users, no_check is sent as false.
        Map<String, Object> map = new HashMap<>();
        if (!UserUtil.isLogin()) {
            map.put("no_check", false);
        }
        // Request code 2032 is the arg1 value that handleMsg matches to parse the home payload.
        UserApi.getMethod(handler, mContext, 2032, 2032, map, "http://admin.music-app.example/api/music_lib/index", (BaseActivity) mContext);
    }

    //点击
    private void click(String id) {
        // Reports a banner click by id; the no_check flag follows the same rule as getData.
        Map<String, Object> map = new HashMap<>();
        if (!UserUtil.isLogin()) {
            map.put("no_check", false);
        }
        map.put("id", id);
        // Code 2099 has no case of its own in handleMsg, so only the generic progress and message
        // handling applies to its reply.
        UserApi.getMethod(handler, mContext, 2099, 2099, map, "http://admin.music-app.example/api/home/click", (BaseActivity) mContext);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the view, and ButterKnife then binds the annotated fields and
        // click methods to it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the view is destroyed releases the bound views; they must not be touched
        // after this point.
        unbinder.unbind();
    }

    /**
     * Handles the search box, the singer header and the three "more" links, each of which opens
     * its list screen.
     */
    @OnClick({R.id.et_screen_search, R.id.refresh_ll, R.id.top1_tv_more, R.id.top2_tv_more, R.id.top3_tv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_screen_search:
                UiManager.switcher(mContext, SearchActivity.class);
                break;
            case R.id.refresh_ll:
                UiManager.switcher(mContext, HomeSingerActivity.class);
                break;
            case R.id.top1_tv_more:
                UiManager.switcher(mContext, HomeGedanActivity.class);
                break;
            case R.id.top2_tv_more:
                UiManager.switcher(mContext, ZhuanjiTypeActivity.class);
                break;
            case R.id.top3_tv_more:
                // The song list screen is opened with type 1 and a fixed title.
                map = new HashMap<>();
                map.put("type", 1);
                map.put("name", "歌曲推荐");
                UiManager.switcher(mContext, map, SonglibraryActivity.class);
                break;
        }
    }

    //关注
    private void addFollow(String id) {
        // Shows a progress dialog that stays up until handleMsg calls hideProgress for the reply.
        showProgress("");
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // Code 2047 routes the reply to the branch that shows the message and reloads the page.
        UserApi.getMethod(handler, mContext, 2047, 2047, map, "https://admin.music-app.example/api/dynamic/follow", (BaseActivity) mContext);
    }
}
