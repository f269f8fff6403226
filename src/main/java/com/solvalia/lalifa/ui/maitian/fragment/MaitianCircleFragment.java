/*
 * Shows a feed of post items in a pull-to-refresh list, loads it from the server and handles taps
 * on controls inside each row. getdata, praise and del each send a request through UserApi with
 * this fragment's handler and a request code (2026, 2052, 2053). The replies arrive in handleMsg,
 * which branches first on msg.what and then on msg.arg1, the request code. A 4002 reply to 2026
 * refills the list field that the adapter was built with. Like and delete replies show the server
 * message and reload the whole feed. Reloads are also triggered by pull-to-refresh and by the
 * "maitian" and "refresh" bus events registered in onInitView.
 */
package com.solvalia.lalifa.ui.maitian.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solvalia.base.manager.UiManager;
import com.solvalia.base.util.GsonUtil;
import com.solvalia.base.util.StringUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.api.UserApi;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.base.BaseFragment;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.model.UserDataBean;
import com.solvalia.lalifa.music.AppConstantUtil;
import com.solvalia.lalifa.music.PlayerService;
import com.solvalia.lalifa.music.model.MusicInfo;
import com.solvalia.lalifa.ui.login.LoginActivity;
import com.solvalia.lalifa.ui.maitian.JubaoActivity;
import com.solvalia.lalifa.ui.maitian.MaitianDetailActivity;
import com.solvalia.lalifa.ui.maitian.adapter.MaiTianAdapter;
import com.solvalia.lalifa.ui.maitian.mode.MaitiaNTopBean;
import com.solvalia.lalifa.ui.maitian.mode.MaitianBean;
import com.solvalia.lalifa.ui.mine.SingerDetailActivity;
import com.solvalia.lalifa.ui.mine.mode.MusicBean;
import com.solvalia.lalifa.utils.NumberUtil;
import com.solvalia.lalifa.utils.PreferencesManager;
import com.solvalia.lalifa.utils.UserUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MaitianCircleFragment extends BaseFragment {
    /**
     * Scratch parameter map shared by the row click handlers; each branch that uses it replaces it
     * with a new HashMap before filling it.
     */
    Map map;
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
    /**
     * Last reply object received in handleMsg; it is overwritten by every 4001 or 4002 message.
     */
    NewsResponse<String> result;
    /**
     * The field is never reassigned, only cleared and refilled, so it stays the object handed to
     * the adapter in onInitView and row positions index into it directly.
     */
    private List<MaitianBean> list = new ArrayList<>();
    private MaiTianAdapter adapter;
    /**
     * Reset to 1 on pull-to-refresh; getdata does not send it to the server.
     */
    private int pageIndex = 1;
    Unbinder unbinder;
    private PlayerService playerService;

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        // msg.what selects the reply kind (4001 or 4002) and msg.arg1 carries the request code
        // given to UserApi, so one handler serves all three requests.
        switch (msg.what) {
            case 4001:
                hideProgress();
                try {
                    // The cast and toString are inside the try, so a reply of another type or a
                    // null obj is only logged, and result keeps its earlier value.
                    result = (NewsResponse<String>) msg.obj;
                    showMessage(result.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only the feed request needs cleanup here; for 2052 and 2053 hiding the progress
                // dialog above is all that happens.
                switch (msg.arg1) {
                    case 2026:
                        // Both spinners are stopped even though load-more is disabled, so
                        // whichever one started the request is released.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        adapter.notifyDataSetChanged();
                        // The empty-state layout is swapped in whenever the list holds nothing, so
                        // an empty page still leaves the user a visible screen.
                        if (list != null && list.size() > 0) {
                            recycler.setVisibility(View.VISIBLE);
                            listNoDataLay.setVisibility(View.GONE);
                        } else {
                            recycler.setVisibility(View.GONE);
                            listNoDataLay.setVisibility(View.VISIBLE);
                        }
                        break;
                    default:
                        break;
                }
                break;
            case 4002:
                hideProgress();
                result = (NewsResponse<String>) msg.obj;
                switch (msg.arg1) {
                    case 2026:
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // The data object is expected to be a Map (the generic form of parsed
                        // JSON) and is converted into MaitiaNTopBean. A reply with a different
                        // shape fails the cast here.
                        MaitiaNTopBean bean = GsonUtil.map2Bean((Map<String, Object>) (result.getDataObject()), MaitiaNTopBean.class);
                        // The list is cleared before the null check, so a reply with no info
                        // entries empties the feed and shows the empty-state layout below.
                        list.clear();
                        if (bean.getInfo() != null && bean.getInfo().size() > 0)
                            list.addAll(bean.getInfo());

                        // The user id and attest count from the feed reply are cached in
                        // preferences under "uid" and "num" for use elsewhere in the app.
                        if (!StringUtil.isNullOrEmpty(bean.getUser_id() + "")) {
                            PreferencesManager.getInstance().putString("uid", bean.getUser_id() + "");
                        }
                        if (!StringUtil.isNullOrEmpty(bean.getAttest_count() + "")) {
                            PreferencesManager.getInstance().putInt("num", bean.getAttest_count());
                        }
                        Log.d("AAAA", bean.getAttest_count() + "-------getAttest_count");
                        adapter.notifyDataSetChanged();

                        if (list != null && list.size() > 0) {
                            recycler.setVisibility(View.VISIBLE);
                            listNoDataLay.setVisibility(View.GONE);
                        } else {
                            recycler.setVisibility(View.GONE);
                            listNoDataLay.setVisibility(View.VISIBLE);
                        }

                        break;
                    // A like (2052) or delete (2053) reply shows the server message and then
                    // refetches the whole feed instead of patching the single row.
                    case 2052:
                        showMessage(result.getMsg());
                        getdata();
                        break;
                    case 2053:
                        showMessage(result.getMsg());
                        getdata();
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

        adapter = new MaiTianAdapter(mContext, list);

        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(adapter);

        // Each row child view id maps to one action. Like, delete and report send a user who is
        // not logged in to LoginActivity and stop there.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.zanNum_ll:
                        if (!UserUtil.isLogin()) {
                            UiManager.switcher(mContext,LoginActivity.class);
                            return;
                        }
                        praise(list.get(position).getId() + "");
                        break;
                    case R.id.plNum_ll:
                        // The whole item is passed to the detail screen under the key "data".
                        map = new HashMap();
                        map.put("data", list.get(position));
                        UiManager.switcher(mContext, map, MaitianDetailActivity.class);
                        break;
                    case R.id.del_iv:
                        if (!UserUtil.isLogin()) {
                            UiManager.switcher(mContext,LoginActivity.class);
                            return;
                        }
                        del(list.get(position).getId() + "");
                        break;
                    case R.id.icon_iv:
                        map = new HashMap();
                        map.put("id", list.get(position).getUid());
                        UserDataBean userDataBean = list.get(position).getUser();
                        // Sets "type" from the user's is_musician value after
                        // NumberUtil.moneyNoZero: "1" or "2" gives 0, "3" gives 1. For any other
                        // value, or no user, "type" is left out and only "id" is sent.
                        if (userDataBean != null && !StringUtil.isNullOrEmpty(userDataBean.getIs_musician())) {
                            switch (NumberUtil.moneyNoZero(userDataBean.getIs_musician())) {
                                case "1":
                                    map.put("type",0);
                                    break;
                                case "2":
                                    map.put("type",0);
                                    break;
                                case "3":
                                    map.put("type", 1);
                                    break;
                                default:
                                    break;
                            }
                        }
                        UiManager.switcher(mContext, map, SingerDetailActivity.class);
                        break;
                    case R.id.jubao_iv:
                        if (!UserUtil.isLogin()) {
                            UiManager.switcher(mContext,LoginActivity.class);
                            return;
                        }
                        map = new HashMap();
                        map.put("id", list.get(position).getId() + "");
                        // Report screen parameters: the post id and type "4", both sent as
                        // strings.
                        map.put("type", 4 + "");
                        UiManager.switcher(mContext, map, JubaoActivity.class);
                        break;
                    case R.id.song_ll:
                        // Builds a one-song playlist from the row's music. Each missing text field
                        // becomes "" and a missing duration becomes 0. The list is installed in
                        // the player at index 0 before the play intent is sent. A row without
                        // music does nothing.
                        List<MusicInfo> mp3Infos = new ArrayList<>();
                        MusicBean musicBean = list.get(position).getMusic();
                        if (musicBean != null) {
                            MusicInfo mp3Info = new MusicInfo();
                            mp3Info.songId = musicBean.getId();
                            mp3Info.data = !StringUtil.isNullOrEmpty(musicBean.getMusic()) ? musicBean.getMusic() : "";
                            mp3Info.cover = !StringUtil.isNullOrEmpty(musicBean.getCover()) ? musicBean.getCover() : "";
                            mp3Info.musicName = !StringUtil.isNullOrEmpty(musicBean.getName()) ? musicBean.getName() : "";
                            mp3Info.artist = !StringUtil.isNullOrEmpty(musicBean.getSinger_name()) ? musicBean.getSinger_name() : "";
                            mp3Info.duration = !StringUtil.isNullOrEmpty(musicBean.getDuration() + "") ? musicBean.getDuration() : 0L;
                            mp3Info.lrc = !StringUtil.isNullOrEmpty(musicBean.getLrc()) ? musicBean.getLrc() : "";
                            mp3Info.islocal = false;
                            mp3Infos.add(mp3Info);
                            playerService.setMp3Infos(mp3Infos, 0);
                            playerService.setChangePlayList(10);
                            play(musicBean.getMusic(), 0);
                        }
                        break;
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh resets the page to 1 and reloads the feed.
                pageIndex = 1;
                getdata();
            }
        });
        // Load-more is turned off, so the feed is only replaced as a whole, never appended to.
        refreshLayout.setEnableLoadMore(false);
        getdata();

        // Both bus events ignore their string payload and just reload the feed.
        mRxManager.on("maitian", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                MaitianCircleFragment.this.getdata();
            }
        });
        mRxManager.on("refresh", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                getdata();
            }
        });
    }

    /**
     * Starts PlayerService with an explicit intent carrying the url, the playlist position p and
     * AppConstantUtil.PLAY_MSG under "MSG". The service reads which command to run from these
     * extras.
     */
    public void play(String url, int p) {
        Intent intent = new Intent();
        intent.setAction("com.syk.media.MUSIC_SERVICE");
        intent.setClass(mContext, PlayerService.class);
        intent.putExtra("url", url);
        intent.putExtra("position", p);
        intent.putExtra("MSG", AppConstantUtil.PLAY_MSG);
        mContext.startService(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife fills the @BindView fields from the view the base class inflated; until this
        // runs they are null.
        View mView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings; the ViewBinding class throws if this is done twice.
        unbinder.unbind();
    }

    private void getdata() {
        Map map = new HashMap();
        // "no_check" is sent as false only when the user is not logged in; otherwise the request
        // goes out with an empty map.
        if (!UserUtil.isLogin()) {
            map.put("no_check", false);
        }
        // The same code 2026 is given twice, and that value comes back in msg.arg1 for handleMsg
        // to route on.
        UserApi.getMethod(handler, mContext, 2026, 2026, map, "http://admin.musicapp.example/api/Dynamic/index", (BaseActivity) mContext);
    }

    private void praise(String uid) {
        // A progress dialog is shown before the request, and handleMsg hides it on either reply
        // kind.
        showProgress("");
        Map map = new HashMap();
        map.put("topic_id", uid);
        // The like request names the post by topic_id together with topic_type 2.
        map.put("topic_type", 2);
        UserApi.postMethod(handler, mContext, 2052, 2052, map, "http://admin.musicapp.example/api/dynamic/like", (BaseActivity) mContext);
    }

    private void del(String uid) {
        showProgress("");
        Map map = new HashMap();
        map.put("dynamic_id", uid);
        UserApi.postMethod(handler, mContext, 2053, 2053, map, "http://admin.musicapp.example/api/dynamic/del", (BaseActivity) mContext);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.common_fragment_reclyview;
    }
}
