/*
 * Lets the user pick one song from one of three sources and send it back to the rest of the app.
 * The intent extra "type" chooses the source: 0 loads the liked-songs list from the server, 1
 * loads the songs of the song sheet whose "id" came with the intent, and 2 reads recent plays from
 * the local database. Every load finishes by routing a Message into handleMsg, which fills the
 * shared list, refreshes the adapter and shows either the list or the empty layout. Tapping a row
 * posts the matching MusicBean on the "music" event and closes the screen.
 */
package com.solvalia.lalifa.ui.mine;

import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvalia.base.util.GsonUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.api.UserApi;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.music.DataBaseUtil;
import com.solvalia.lalifa.music.model.PlaySong;
import com.solvalia.lalifa.ui.maitian.adapter.SelSongJoinMaitianAdapter;
import com.solvalia.lalifa.ui.mine.adapter.RecentAdapter;
import com.solvalia.lalifa.ui.mine.mode.GedanDetailBean;
import com.solvalia.lalifa.ui.mine.mode.GedanDetailTopBean;
import com.solvalia.lalifa.ui.mine.mode.MusicBean;
import com.solvalia.lalifa.ui.mine.mode.MyLoveMusicBean;
import com.solvalia.lalifa.ui.mine.mode.MyLoveMusicTopBean;
import com.solvalia.lalifa.weight.MyTitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelSongJoinMaitianActivity extends BaseActivity {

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
    @BindView(R.id.list_no_data_lay)
    View listNoDataLay;

    /**
     * Used when jumptype is 0 or 1. It is backed by list, so it shows whatever handleMsg has put
     * there.
     */
    private SelSongJoinMaitianAdapter adapter;
    /**
     * Only created when jumptype is 2. It is backed by list2, so message 123 must fill list2
     * before notifyDataSetChanged has anything to show.
     */
    private RecentAdapter adapter1;
    /**
     * Source of the item posted on every row click, whatever the mode. In mode 2 it holds
     * MusicBean copies built in the same order as list2.
     */
    private List<MusicBean> list = new ArrayList<>();
    /**
     * Set from the "type" extra in onInitView. Any value other than 0, 1 or 2 attaches no adapter
     * and starts no load.
     */
    private int jumptype = 0;
    private String id;
    private String title = "歌曲选择";

    //最近播放
    private List<PlaySong> list1 = new ArrayList<>();
    /**
     * Holds only the entries from list1 that were copied into list, so positions in list2 and list
     * line up.
     */
    private List<PlaySong> list2 = new ArrayList<>();

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        // 123 is sent by callNetData. The arg1 values 2015 and 2044 are the request codes that
        // getData1 and getData pass to UserApi.getMethod.
        switch (msg.what) {
            case 123:
                //获取最近播放数据

                if (list1.size() > 0) {
                    for (int k = 0; k < list1.size(); k++) {
                        // Entries flagged as local are skipped, so list1 and list can differ in
                        // size. For example, with three recent plays where the middle one is
                        // local, list and list2 each receive two entries.
                        if (!list1.get(k).realmGet$isLocal()) {
                            MusicBean item1 = new MusicBean();
                            // The long song id is narrowed to int for MusicBean.
                            item1.setId((int) list1.get(k).getSongId());
                            item1.setUid(list1.get(k).getUid());
                            item1.setName(list1.get(k).getMusicName());
                            item1.setSinger_name(list1.get(k).getArtist());
                            item1.setMusic(list1.get(k).getData());
                            item1.setCover(list1.get(k).getAlbumData());
                            list.add(item1);
                            // Appending to list and list2 together keeps index i in the
                            // RecentAdapter pointing at the matching MusicBean in list.
                            list2.add(list1.get(k));
                        }
                    }
                }
                adapter1.notifyDataSetChanged();
                break;
            case 4001:
                hideProgress();
                break;
            case 4002:
                hideProgress();
                // For message 4002, obj holds the NewsResponse and arg1 identifies which request
                // it answers.
                NewsResponse response = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    //歌单中的歌曲
                    case 2015:
                        // The response body is treated as a Map and converted to the bean with
                        // Gson. If the conversion yields null, this branch changes nothing, not
                        // even view visibility.
                        GedanDetailTopBean bean2 = GsonUtil.map2Bean((Map<String, Object>) response.getDataObject(), GedanDetailTopBean.class);
                        if (bean2 != null) {
                            GedanDetailBean detailBean = bean2.getInfo();
                            // Clearing before adding replaces the list rather than appending a
                            // second copy when the screen receives another result.
                            list.clear();
                            if (detailBean != null) {
                                if (detailBean.getDataMusic() != null && detailBean.getDataMusic().size() > 0) {
                                    list.addAll(detailBean.getDataMusic());
                                }
                            }
                            adapter.notifyDataSetChanged();
                            // If the response has no songs, the recycler is hidden and the
                            // empty-data layout is shown instead.
                            if (list !=null && list.size()>0){
                                recycler.setVisibility(View.VISIBLE);
                                listNoDataLay.setVisibility(View.GONE);
                            }else {
                                recycler.setVisibility(View.GONE);
                                listNoDataLay.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    //我喜欢的歌曲
                    case 2044:
                        // Both refresh states are closed before parsing, so the layout does not
                        // stay in a loading state on any path through this branch.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        MyLoveMusicTopBean bean = GsonUtil.map2Bean((Map<String, Object>) response.getDataObject(), MyLoveMusicTopBean.class);
                        // When the bean is null, list keeps its old contents, but the adapter and
                        // visibility are still updated from them.
                        if (bean!=null){
                            list.clear();
                            List<MyLoveMusicBean> list3 = new ArrayList<>();
                            if (bean.getInfo() !=null && bean.getInfo().size()>0){
                                list3.clear();
                                list3.addAll(bean.getInfo());
                                for (int i =0;i<list3.size();i++){
                                    // Each liked entry wraps its song, and only that inner
                                    // MusicBean is kept for display and posting.
                                    list.add(list3.get(i).getDataMusic());
                                }
                            }

                        }
                        adapter.notifyDataSetChanged();
                        if (list !=null && list.size()>0){
                            recycler.setVisibility(View.VISIBLE);
                            listNoDataLay.setVisibility(View.GONE);
                        }else {
                            recycler.setVisibility(View.GONE);
                            listNoDataLay.setVisibility(View.VISIBLE);
                        }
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

        jumptype = getIntent().getIntExtra("type", 0);
        id = getIntent().getStringExtra("id");
        // The title extra is only shown in mode 1. Modes 0 and 2 set fixed titles.
        title = getIntent().getStringExtra("title");

        topTitle.setBgColor(2, this);
        topTitle.setLeftButtonVisibility(View.VISIBLE);
        topTitle.setLeftBackGround(R.drawable.back_black);
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                hintKbTwo();
                finish();
            }
        });

        // Both the layout manager and the adapter are set per mode. Modes 0 and 1 share
        // SelSongJoinMaitianAdapter over list, and mode 2 uses RecentAdapter over list2.
        switch (jumptype) {
            case 0:
                topTitle.setTitle("我喜欢");
                adapter = new SelSongJoinMaitianAdapter(mContext, list);
                recycler.setLayoutManager(new LinearLayoutManager(mContext));
                recycler.setAdapter(adapter);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The chosen song goes to any subscriber of "music" through mRxManager,
                        // and the screen then finishes.
                        mRxManager.post("music", list.get(position));
                        finish();
                    }
                });
                break;
            case 1:
                topTitle.setTitle(title);
                adapter = new SelSongJoinMaitianAdapter(mContext, list);
                recycler.setLayoutManager(new LinearLayoutManager(mContext));
                recycler.setAdapter(adapter);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        mRxManager.post("music", list.get(position));
                        finish();
                    }
                });
                break;
            case 2:
                topTitle.setTitle("最近播放");
                adapter1 = new RecentAdapter(mContext, list2);
                recycler.setLayoutManager(new LinearLayoutManager(mContext));
                recycler.setAdapter(adapter1);
                adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The position comes from RecentAdapter, which is backed by list2, and
                        // indexes list. This works because message 123 fills the two lists in
                        // step.
                        mRxManager.post("music", list.get(position));
                        finish();
                    }
                });
                break;
            default:
                break;
        }

        //不允许下拉刷新
        refreshLayout.setEnableRefresh(false);
        //是否启用上拉加载功能
        refreshLayout.setEnableLoadMore(false);

        // Loading starts only after the adapter for the mode is attached, because handleMsg calls
        // notifyDataSetChanged on that adapter.
        switch (jumptype) {
            case 0:
                getData();
                break;
            case 1:
                getData1();
                break;
            case 2:
                callNetData();
                break;
            default:
                break;
        }

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_gedan_sel;
    }

    protected void callNetData() {
        // A synchronous query, so list1 is already filled when message 123 is handled.
        list1 = DataBaseUtil.getInstanc().getQueryDataSync(PlaySong.class, "date", 1);
        // The conversion into list and list2 happens in handleMsg, not here.
        handler.sendEmptyMessage(123);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields through the generated binding after the base class's onCreate
        // returns.
        ButterKnife.bind(this);
    }

    //我喜欢的歌曲
    private void getData() {
        // Passes no parameters and uses 2044 as the request code, which handleMsg matches on arg1.
        UserApi.getMethod(handler, mContext, 2044, 2044,
                null, "http://admin.music-app.example/api/home/musicLike", (BaseActivity) mContext);
    }

    //歌单中的歌曲
    private void getData1() {
        Map<String, Object> map = new HashMap<>();
        // The song sheet id comes from the "id" intent extra. A missing extra puts null into the
        // map.
        map.put("id", id);
        UserApi.getMethod(handler, mContext, 2015, 2015,
                map, "http://admin.music-app.example/api/song_sheet/sheetDetail", (BaseActivity) mContext);
    }
}
