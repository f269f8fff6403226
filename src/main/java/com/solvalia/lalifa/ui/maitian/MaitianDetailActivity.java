/*
 * Displays a single post, passed in as a serialized MaitianBean under the intent extra "data",
 * with its comments listed below it and an input bar for adding new ones. onInitView reads the
 * post, builds a RecyclerView header from it through iniHead, and then calls getdata to request
 * the comment list. Every server call goes through UserApi.postMethod with this activity's handler
 * and a request code. Replies come back through handleMsg, which switches on that code in arg1 and
 * usually calls getdata again to refresh the list. The field list is shared with CommentAdapter,
 * and the like state of the post is tracked locally in zan and zanNum.
 */
package com.solvalia.lalifa.ui.maitian;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solvalia.base.control.Glides;
import com.solvalia.base.manager.UiManager;
import com.solvalia.base.util.GsonUtil;
import com.solvalia.base.util.StringUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.api.UserApi;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.model.UserDataBean;
import com.solvalia.lalifa.music.AppConstantUtil;
import com.solvalia.lalifa.music.PlayerService;
import com.solvalia.lalifa.music.model.MusicInfo;
import com.solvalia.lalifa.ui.login.LoginActivity;
import com.solvalia.lalifa.ui.maitian.adapter.CommentAdapter;
import com.solvalia.lalifa.ui.maitian.mode.CommentBean;
import com.solvalia.lalifa.ui.maitian.mode.CommentTopBean;
import com.solvalia.lalifa.ui.maitian.mode.MaitianBean;
import com.solvalia.lalifa.ui.mine.SingerDetailActivity;
import com.solvalia.lalifa.ui.mine.mode.MusicBean;
import com.solvalia.lalifa.utils.NumberUtil;
import com.solvalia.lalifa.utils.PreferencesManager;
import com.solvalia.lalifa.utils.UserUtil;
import com.solvalia.lalifa.weight.MyTitleView;
import com.solvalia.lalifa.weight.ninegrid.NineGridView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Also serves as the click listener for the header views that iniHead registers; clicks on comment
 * rows are handled by the adapter's child-click listener instead.
 */
public class MaitianDetailActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.top_title)
    MyTitleView topTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.input_ed)
    EditText inputEd;
    @BindView(R.id.send_tv)
    TextView sendTv;
    @BindView(R.id.bot_rl)
    RelativeLayout botRl;
    @BindView(R.id.list_no_data_imv)
    ImageView listNoDataImv;
    @BindView(R.id.list_no_data_tv)
    TextView listNoDataTv;
    @BindView(R.id.list_no_data_btn)
    TextView listNoDataBtn;
    @BindView(R.id.list_no_data_lay)
    View listNoDataLay;

    /**
     * Header views, looked up by iniHead from the inflated item_head_maitian_detail layout rather
     * than bound by ButterKnife, because they belong to the adapter header and not to the activity
     * layout.
     */
    private ImageView icon_iv;
    private ImageView heart_iv;
    private ImageView jubao_iv;
    private ImageView del_iv;
    private TextView name_tv;
    private TextView isMusic_tv;
    private TextView time_tv;
    private ExpandableTextView content_tv;
    private NineGridView nineGrid;
    private LinearLayout song_ll;
    private ImageView image_iv;
    private TextView title_tv;
    private TextView type_tv;
    private TextView singer_tv;
    private TextView plNum_tv;
    private LinearLayout zanNum_ll;
    private ImageView zanNum_iv;
    private TextView zanNum_tv;
    private TextView totalNum_tv;

    /**
     * Holds the same list instance as the field list, so refreshing means changing list in place
     * and then calling notifyDataSetChanged.
     */
    private CommentAdapter adapter;

    /**
     * The post on display; it stays null when the intent has no "data" extra, and several paths
     * check for that before using it.
     */
    private MaitianBean bean;
    /**
     * Last reply unpacked in handleMsg; each branch overwrites it before reading it.
     */
    NewsResponse<String> result;
    /**
     * Comment rows for the adapter; it is cleared and refilled on every 2028 reply, so it always
     * holds the last full page of comments and never an appended one.
     */
    private List<CommentBean> list = new ArrayList<>();
    /**
     * Scratch map of extras for screen switches; it is replaced with a fresh HashMap before each
     * use.
     */
    Map map;
    /**
     * 1 when the current user has liked the post and 0 otherwise; it decides which way the next
     * 2052 reply changes the count.
     */
    private int zan = 0;
    /**
     * Like count shown in zanNum_tv; it is parsed once from the bean and then changed by one on
     * each 2052 reply.
     */
    private int zanNum = 0;

    /**
     * Receives replies to UserApi.postMethod; arg1 matches the request code the calling method
     * passed, such as 2028 for getdata or 2052 for praiseCircle, and what selects between the 4001
     * and 4002 branches.
     */
    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            // The 4001 branch only shows the reply's message; for a list request it also stops the
            // refresh indicators and shows the empty view when no comments are loaded.
            case 4001:
                hideProgress();
                // The cast and the message call sit inside try, so a missing message only prints a
                // stack trace and the 2028 handling below still runs.
                try {
                    result = (NewsResponse<String>) msg.obj;
                    showMessage(result.getMsg().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                switch (msg.arg1) {

                    case 2028:
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (list != null && list.size() > 0) {
                            listNoDataLay.setVisibility(View.GONE);
                        } else {
                            listNoDataLay.setVisibility(View.VISIBLE);
                        }
                        break;
                }
                break;
            // In the 4002 branch, the reply's data object is used per request code.
            case 4002:
                hideProgress();
                result = (NewsResponse<String>) msg.obj;
                switch (msg.arg1) {
                    case 2028:
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // The data object arrives as a Map and GsonUtil converts it into a
                        // CommentTopBean; a reply whose comment_info is null or empty still clears
                        // the list, leaving the empty view showing.
                        CommentTopBean dynamicListBean = GsonUtil.map2Bean((Map) result.getDataObject(), CommentTopBean.class);
                        list.clear();
                        if (dynamicListBean.getComment_info() != null && dynamicListBean.getComment_info().size() > 0) {
                            list.addAll(dynamicListBean.getComment_info());
                        }
                        // The attest count is saved under "num", and iniHead reads it back the
                        // next time a header is built to style the musician badge.
                        if (!StringUtil.isNullOrEmpty(dynamicListBean.getAttest_count() + "")) {
                            PreferencesManager.getInstance().putInt("num", dynamicListBean.getAttest_count());
                        }
                        // Both counters are taken from the loaded list, not from the bean; for
                        // example, three returned comments set the label to "全部评论（3）" and plNum_tv
                        // to "3", replacing the comment_num value set in iniHead.
                        totalNum_tv.setText("全部评论（" + list.size() + "）");
                        plNum_tv.setText(list.size() + "");
                        adapter.notifyDataSetChanged();
                        if (list != null && list.size() > 0) {
                            listNoDataLay.setVisibility(View.GONE);
                        } else {
                            listNoDataLay.setVisibility(View.VISIBLE);
                        }
                        break;
                    // Reply to add: the input is cleared, the list is fetched again so the new
                    // comment shows, and a "cg" event goes out on the "maitian" channel.
                    case 2029:
                        inputEd.setText("");
                        showMessage(result.getMsg());
                        getdata();
                        mRxManager.post("maitian", "cg");
                        break;
                    // Reply to a comment like: the like state comes from refetching the whole
                    // list, not from a local change.
                    case 2030:
                        showMessage(result.getMsg());
                        getdata();
                        break;
                    // Unlike comment likes, the post's like is updated locally without a refetch;
                    // for example, zan 0 and zanNum 5 become 6 with the filled icon and zan 1, and
                    // the next reply takes it back to 5 and zan 0.
                    case 2052:
                        //圈子点赞
                        showMessage(result.getMsg());
                        if (zan == 0) {
                            zanNum++;
                            zanNum_tv.setText(zanNum + "");
                            zanNum_iv.setImageResource(R.drawable.zan_yes);
                            zan = 1;
                        } else {
                            zanNum--;
                            zanNum_tv.setText(zanNum + "");
                            zanNum_iv.setImageResource(R.drawable.maitian_zan);
                            zan = 0;
                        }
                        mRxManager.post("maitian", "cg");
                        break;
                    // The post itself has been deleted, so after sending the "cg" event the screen
                    // closes, since there is nothing left to show.
                    case 2053:
                        //删除
                        mRxManager.post("maitian", "cg");
                        showMessage(result.getMsg());
                        finish();
                        break;
                    case 2054:
                        //删除评论
                        mRxManager.post("maitian", "cg");
                        showMessage(result.getMsg());
                        getdata();
                        break;
                }
                break;
        }
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        //获取服务实例
        playerService = PlayerService.getInstance();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        bean = (MaitianBean) getIntent().getSerializableExtra("data");
        topTitle.setTitle("麦田动态");
        topTitle.setBgColor(9, this);
        topTitle.setLeftButtonVisibility(View.VISIBLE);
        topTitle.setLeftBackGround(R.drawable.back_black);
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                hintKbTwo();
                finish();
            }
        });
        // The adapter keeps this list reference, which is why handleMsg changes list in place.
        adapter = new CommentAdapter(mContext, list, 0);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // The header is inflated with recycler as parent but not attached (false), so its layout
        // params fit the list; addHeaderView puts it above the comment rows.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_head_maitian_detail, recycler, false);
        adapter.addHeaderView(view);
        // iniHead must run before any reply arrives, because handleMsg writes to totalNum_tv,
        // plNum_tv and zanNum_tv, which it assigns.
        iniHead(view);
        recycler.setAdapter(adapter);
        // The position given by BaseQuickAdapter is used directly as an index into list, so each
        // case reads the comment that was tapped.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.jubao_iv:
                        if (!UserUtil.isLogin()) {
                            UiManager.switcher(mContext, LoginActivity.class);
                            return;
                        }
                        // A comment report is sent to JubaoActivity with type "6"; a report on the
                        // post itself uses "4" in onClick.
                        map = new HashMap<>();
                        map.put("id", list.get(position).getId() + "");
                        map.put("type", "6");
                        UiManager.switcher(mContext, map, JubaoActivity.class);
                        break;
                    case R.id.del_iv:
                        if (!UserUtil.isLogin()) {
                            UiManager.switcher(mContext, LoginActivity.class);
                            return;
                        }
                        del(list.get(position).getId() + "");
                        break;
                    case R.id.huifu_tv:
                        map = new HashMap<>();
                        map.put("data", list.get(position));
                        UiManager.switcher(mContext, map, MaitianHuifuDetailActivity.class);
                        break;
                    // The profile type depends on the commenter's is_musician value: "1" and "2"
                    // send type 0, "3" sends type 1, and any other or empty value sends no type at
                    // all.
                    case R.id.singer_iv:
                        map = new HashMap<>();
                        map.put("id", list.get(position).getUid());
                        UserDataBean userDataBean = list.get(position).getUsers();
                        // The commenter's users object must be non-null here; unlike the header
                        // path in onClick, this case does not check it.
                        if (!StringUtil.isNullOrEmpty(userDataBean.getIs_musician())) {
                            switch (NumberUtil.moneyNoZero(userDataBean.getIs_musician())) {
                                case "1":
                                    map.put("type", 0);
                                    break;
                                case "2":
                                    map.put("type", 0);
                                    break;
                                case "3":
                                    map.put("type", 1);
                                    break;
                            }

                        }
                        UiManager.switcher(mContext, map, SingerDetailActivity.class);
                        break;
                    case R.id.zan_ll:
                        praise(list.get(position).getId() + "");
                        break;
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh does nothing without a post, because getdata reads bean.getId().
                if (bean != null) {
                    getdata();
                }
            }
        });
        // Only pull-to-refresh is enabled, since getdata fetches the whole list in one request.
        refreshLayout.setEnableLoadMore(false);
        if (bean != null) {
            getdata();
        }
        // Any string on the "maitian" channel reloads the comments, no matter what the payload is;
        // this activity also posts "cg" on the same channel after its own changes.
        mRxManager.on("maitian", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                getdata();
            }
        });
    }

    /**
     * Fills the header from bean once, when the screen opens; after that only the like and comment
     * counters change, through handleMsg.
     */
    private void iniHead(View headView) {
        icon_iv = (ImageView) headView.findViewById(R.id.icon_iv);
        heart_iv = (ImageView) headView.findViewById(R.id.heart_iv);
        jubao_iv = (ImageView) headView.findViewById(R.id.jubao_iv);
        del_iv = (ImageView) headView.findViewById(R.id.del_iv);
        name_tv = (TextView) headView.findViewById(R.id.name_tv);
        isMusic_tv = (TextView) headView.findViewById(R.id.isMusic_tv);
        time_tv = (TextView) headView.findViewById(R.id.time_tv);
        content_tv = (ExpandableTextView) headView.findViewById(R.id.content_tv);
        nineGrid = (NineGridView) headView.findViewById(R.id.nineGrid);
        song_ll = (LinearLayout) headView.findViewById(R.id.song_ll);
        image_iv = (ImageView) headView.findViewById(R.id.image_iv);
        title_tv = (TextView) headView.findViewById(R.id.title_tv);
        type_tv = (TextView) headView.findViewById(R.id.type_tv);
        singer_tv = (TextView) headView.findViewById(R.id.singer_tv);
        plNum_tv = (TextView) headView.findViewById(R.id.plNum_tv);
        zanNum_ll = (LinearLayout) headView.findViewById(R.id.zanNum_ll);
        zanNum_iv = (ImageView) headView.findViewById(R.id.zanNum_iv);
        zanNum_tv = (TextView) headView.findViewById(R.id.zanNum_tv);
        totalNum_tv = (TextView) headView.findViewById(R.id.totalNum_tv);
        icon_iv.setOnClickListener(this);
        jubao_iv.setOnClickListener(this);
        song_ll.setOnClickListener(this);
        zanNum_ll.setOnClickListener(this);
        del_iv.setOnClickListener(this);

        // The content is set before the null check, so with no bean the header shows empty text
        // and every other view keeps its layout defaults.
        content_tv.setContent(bean != null && !StringUtil.isNullOrEmpty(bean.getContent()) ? bean.getContent() : "");
        nineGrid.setSpacing(30);
        if (bean == null) {
            return;
        }
        if (bean.getImages() != null && bean.getImages().size() > 0) {
            nineGrid.setVisibility(View.VISIBLE);
            nineGrid.setUrlList(bean.getImages());
        } else {
            nineGrid.setVisibility(View.GONE);
        }
        UserDataBean userDataBean = bean.getUser();
        if (userDataBean != null) {
            // The heart marker shows only when is_member, after moneyNoZero, equals "1".
            if (!StringUtil.isNullOrEmpty(userDataBean.getIs_member()) && NumberUtil.moneyNoZero(userDataBean.getIs_member()).equals("1")) {
                heart_iv.setVisibility(View.VISIBLE);
            } else {
                heart_iv.setVisibility(View.GONE);
            }
            name_tv.setText(!StringUtil.isNullOrEmpty(userDataBean.getUsername()) ? userDataBean.getUsername() : "暂无昵称");
            Glides.getInstance().loadCircle(mContext, userDataBean.getAvatar(), icon_iv, R.drawable.default_header);
            // This read happens before the first 2028 reply of this screen, so num is the attest
            // count saved by an earlier list reply, or 0 if none has been saved yet.
            num = PreferencesManager.getInstance().getInt("num", 0);
            if (!StringUtil.isNullOrEmpty(userDataBean.getIs_musician())) {
                // Values "1" and "2" show a badge that differs only in its text, "3" hides it, and
                // any other value leaves its visibility unchanged.
                switch (NumberUtil.moneyNoZero(userDataBean.getIs_musician())) {
                    case "1":
                        isMusic_tv.setVisibility(View.VISIBLE);
                        isMusic_tv.setText("音乐人");
                        if (!StringUtil.isNullOrEmpty(userDataBean.getFans())) {
                            // The badge turns yellow with white text when the author's fans reach
                            // num; for example, fans 120 with num 100 gives yellow, and fans 80
                            // gives gray. Fans must be an integer string, or parseInt throws.
                            int yesfans = Integer.parseInt(NumberUtil.moneyNoZero(userDataBean.getFans()));
                            if (!StringUtil.isNullOrEmpty(num + "")) {
                                if (yesfans >= num) {
                                    isMusic_tv.setBackgroundResource(R.drawable.shape_yellow30);
                                    isMusic_tv.setTextColor(mContext.getResources().getColor(R.color.white));
                                } else {
                                    isMusic_tv.setBackgroundResource(R.drawable.shape_gray30_circle);
                                    isMusic_tv.setTextColor(mContext.getResources().getColor(R.color.txt_999999));
                                }
                            } else {
                                isMusic_tv.setBackgroundResource(R.drawable.shape_gray30_circle);
                                isMusic_tv.setTextColor(mContext.getResources().getColor(R.color.txt_999999));
                            }
                        }
                        break;
                    case "2":
                        isMusic_tv.setVisibility(View.VISIBLE);
                        isMusic_tv.setText("创作人");
                        if (!StringUtil.isNullOrEmpty(userDataBean.getFans())) {
                            int yesfans = Integer.parseInt(NumberUtil.moneyNoZero(userDataBean.getFans()));
                            if (!StringUtil.isNullOrEmpty(num + "")) {
                                if (yesfans >= num) {
                                    isMusic_tv.setBackgroundResource(R.drawable.shape_yellow30);
                                    isMusic_tv.setTextColor(mContext.getResources().getColor(R.color.white));
                                } else {
                                    isMusic_tv.setBackgroundResource(R.drawable.shape_gray30_circle);
                                    isMusic_tv.setTextColor(mContext.getResources().getColor(R.color.txt_999999));
                                }
                            } else {
                                isMusic_tv.setBackgroundResource(R.drawable.shape_gray30_circle);
                                isMusic_tv.setTextColor(mContext.getResources().getColor(R.color.txt_999999));
                            }
                        }
                        break;
                    case "3":
                        isMusic_tv.setVisibility(View.GONE);
                        break;
                }
            } else {
                isMusic_tv.setVisibility(View.GONE);
            }
        }
        // The music block shows only when music_id is present and does not read as "0" after
        // moneyNoZero; if the music object is null, the block shows with its layout defaults.
        if (bean.getMusic_id() != null && !NumberUtil.moneyNoZero(bean.getMusic_id()).equals("0")) {
            song_ll.setVisibility(View.VISIBLE);
            MusicBean musicBean = bean.getMusic();
            if (musicBean != null) {
                Glides.getInstance().load(mContext, musicBean.getCover(), image_iv, R.drawable.default_1_1);
                title_tv.setText(!StringUtil.isNullOrEmpty(musicBean.getName()) ? musicBean.getName() : "未知");
                singer_tv.setText(!StringUtil.isNullOrEmpty(musicBean.getSinger_name()) ? musicBean.getSinger_name() : "未知");
                // type_tv shows only when sole equals 1.
                if (musicBean.getSole() == 1) {
                    type_tv.setVisibility(View.VISIBLE);
                } else {
                    type_tv.setVisibility(View.GONE);
                }
            }


        } else {
            song_ll.setVisibility(View.GONE);
        }
        plNum_tv.setText(!StringUtil.isNullOrEmpty(bean.getComment_num()) ? NumberUtil.moneyNoZero(bean.getComment_num()) : "0");
        // zanNum seeds the local counter that handleMsg changes by one for each like reply;
        // like_num must hold an integer string or parseInt throws.
        zanNum = Integer.parseInt(!StringUtil.isNullOrEmpty(bean.getLike_num()) ? NumberUtil.moneyNoZero(bean.getLike_num()) : "0");
        zanNum_tv.setText(!StringUtil.isNullOrEmpty(bean.getLike_num()) ? NumberUtil.moneyNoZero(bean.getLike_num()) : "0");
        time_tv.setText(!StringUtil.isNullOrEmpty(bean.getCreate_time()) ? bean.getCreate_time() : "");
        // zan starts from the server's like flag, so the first tap on the like button goes the
        // right way.
        if (bean.isLike()) {
            zan = 1;
            zanNum_iv.setImageResource(R.drawable.zan_yes);
        } else {
            zanNum_iv.setImageResource(R.drawable.maitian_zan);
            zan = 0;
        }
        // A logged-out user sees report but not delete; a logged-in user sees delete in place of
        // report only when the post's uid matches the stored "uid" (default "0") after both pass
        // through moneyNoZero.
        if (!UserUtil.isLogin()) {
            jubao_iv.setVisibility(View.VISIBLE);
            del_iv.setVisibility(View.GONE);
        } else {
            String uId = PreferencesManager.getInstance().getString("uid", "0");
            if (!StringUtil.isNullOrEmpty(bean.getUid() + "")) {
                if (NumberUtil.moneyNoZero(bean.getUid() + "").equals(NumberUtil.moneyNoZero(uId + ""))) {
                    jubao_iv.setVisibility(View.GONE);
                    del_iv.setVisibility(View.VISIBLE);
                } else {
                    jubao_iv.setVisibility(View.VISIBLE);
                    del_iv.setVisibility(View.GONE);
                }
            } else {
                jubao_iv.setVisibility(View.VISIBLE);
                del_iv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the send_tv click handler to this activity's layout.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_maitian_detail;
    }


    /**
     * Sends a comment only for a logged-in user with non-empty input; otherwise it opens login or
     * shows a notice, and makes no request.
     */
    @OnClick({R.id.send_tv})
    public void onViewClicked() {
        if (!UserUtil.isLogin()) {
            UiManager.switcher(mContext, LoginActivity.class);
            return;
        }
        if (StringUtil.isNullOrEmpty(inputEd.getText().toString())) {
            showMessage("内容不能为空");
            return;
        }
        add();
    }

    /**
     * Each header action, except opening the profile and playing the song, requires login first;
     * every action except the login redirect does nothing when bean is null.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.icon_iv:
                if (bean != null) {
                    map = new HashMap<>();
                    // The post author's profile gets the same is_musician-to-type mapping as the
                    // comment rows, but here a null user is checked for.
                    map.put("id", bean.getUid());
                    UserDataBean userDataBean = bean.getUser();
                    if (userDataBean != null && !StringUtil.isNullOrEmpty(userDataBean.getIs_musician())) {
                        switch (NumberUtil.moneyNoZero(userDataBean.getIs_musician())) {
                            case "1":
                                map.put("type", 0);
                                break;
                            case "2":
                                map.put("type", 0);
                                break;
                            case "3":
                                map.put("type", 1);
                                break;
                        }

                    }
                    UiManager.switcher(mContext, map, SingerDetailActivity.class);
                }

                break;
            case R.id.jubao_iv:
                if (!UserUtil.isLogin()) {
                    UiManager.switcher(mContext, LoginActivity.class);
                    return;
                }
                if (bean != null) {
                    map = new HashMap<>();
                    map.put("id", bean.getId() + "");
                    map.put("type", "4");
                    UiManager.switcher(mContext, map, JubaoActivity.class);
                }

                break;
            case R.id.del_iv:
                if (!UserUtil.isLogin()) {
                    UiManager.switcher(mContext, LoginActivity.class);
                    return;
                }

                if (bean != null) {
                    delCircle();
                }

                break;
            // Builds a one-track playlist from the attached music, with empty strings and 0 for
            // duration in place of missing fields, and starts playback at index 0; this local list
            // shadows the comment list field.
            case R.id.song_ll:
                if (bean != null && bean.getMusic() != null) {
                    List<MusicInfo> list = new ArrayList<>();
                    MusicBean musicBean = bean.getMusic();
                    MusicInfo musicInfo = new MusicInfo();
                    musicInfo.songId = musicBean.getId();
                    musicInfo.data = !StringUtil.isNullOrEmpty(musicBean.getMusic()) ? musicBean.getMusic() : "";
                    musicInfo.cover = !StringUtil.isNullOrEmpty(musicBean.getCover()) ? musicBean.getCover() : "";
                    musicInfo.musicName = !StringUtil.isNullOrEmpty(musicBean.getName()) ? musicBean.getName() : "";
                    musicInfo.artist = !StringUtil.isNullOrEmpty(musicBean.getSinger_name()) ? musicBean.getSinger_name() : "";
                    musicInfo.duration = !StringUtil.isNullOrEmpty(musicBean.getDuration() + "") ? musicBean.getDuration() : 0L;
                    musicInfo.lrc = !StringUtil.isNullOrEmpty(musicBean.getLrc()) ? musicBean.getLrc() : "";
                    musicInfo.islocal = false;
                    list.add(musicInfo);
                    // The playlist is handed to the shared PlayerService instance before play
                    // sends the start intent, so the service already holds the track list when the
                    // play command arrives.
                    playerService.setMp3Infos(list, 0);
                    playerService.setChangePlayList(10);
                    play(musicBean.getMusic(), 0);
                }

                break;
            case R.id.zanNum_ll:
                if (!UserUtil.isLogin()) {
                    UiManager.switcher(mContext, LoginActivity.class);
                    return;
                }
                if (bean != null) {
                    praiseCircle();
                }

                break;
        }
    }


    /**
     * Threshold read from preferences in iniHead, to which the author's fan count is compared when
     * styling the musician badge.
     */
    private int num;

    /**
     * Starts PlayerService with an explicit intent that carries the track url, the playlist
     * position and AppConstantUtil.PLAY_MSG as the command.
     */
    public void play(String url, int position) {
        Intent localIntent = new Intent();
        localIntent.setAction("com.syk.media.MUSIC_SERVICE");
        localIntent.setClass(mContext, PlayerService.class);
        localIntent.putExtra("url", url);
        localIntent.putExtra("position", position);
        localIntent.putExtra("MSG", AppConstantUtil.PLAY_MSG);
        mContext.startService(localIntent);
    }

    //获取评论列表
    private void getdata() {
        // Requests every top-level comment for the post (cid "0"); bean must be non-null. Callers
        // in onInitView check this, but the reply handlers and the "maitian" listener do not.
        Map map = new HashMap<>();
        map.put("topic_id", bean.getId());
        map.put("topic_type", "3");
        map.put("cid", "0");
        // Logged-out requests also send no_check set to false; logged-in requests leave it out.
        if (!UserUtil.isLogin()) {
            map.put("no_check", false);
        }
        // No progress dialog is shown for this request; the refresh indicator and the empty view
        // reflect its state instead.
        UserApi.postMethod(handler, mContext, 2028, 2028, map, "https://api.example/api/user/commentList", (BaseActivity) mContext);
    }

    //评论
    private void add() {
        // The progress dialog shown here is dismissed by hideProgress in either handleMsg branch
        // once the reply arrives.
        showProgress("");
        Map map = new HashMap<>();
        map.put("topic_id", bean.getId());
        map.put("topic_type", "3");
        map.put("content", inputEd.getText().toString());
        // comment_id "0" posts a top-level comment on the post rather than a reply to another
        // comment.
        map.put("comment_id", "0");
        UserApi.postMethod(handler, mContext, 2029, 2029, map, "https://api.example/api/user/comment", (BaseActivity) mContext);
    }

    //评论点赞
    private void praise(String id) {
        showProgress("");
        Map map = new HashMap<>();
        map.put("id", id);
        // Reply code 2030 refetches the list so that the comment's new like count shows.
        UserApi.postMethod(handler, mContext, 2030, 2030, map, "https://api.example/api/user/clike", (BaseActivity) mContext);
    }

    //删除评论
    private void del(String id) {
        showProgress("");
        Map map = new HashMap<>();
        map.put("cid", id);
        // The comment is identified by cid; reply 2054 reloads the list and sends the "cg" event.
        UserApi.postMethod(handler, mContext, 2054, 2054, map, "https://api.example/api/user/delComment", (BaseActivity) mContext);
    }

    //圈子删除
    private void delCircle() {
        showProgress("");
        Map map = new HashMap<>();
        map.put("dynamic_id", bean.getId());
        // On reply 2053 the activity finishes, so the deleted post is no longer on screen.
        UserApi.postMethod(handler, mContext, 2053, 2053, map, "https://api.example/api/dynamic/del", (BaseActivity) mContext);
    }

    //圈子点赞
    private void praiseCircle() {
        showProgress("");
        Map map = new HashMap<>();
        map.put("topic_id", bean.getId());
        // Unlike the comment requests, topic_type here is the integer 2 rather than a string;
        // reply 2052 toggles zan and zanNum locally.
        map.put("topic_type", 2);
        UserApi.postMethod(handler, mContext, 2052, 2052, map, "https://api.example/api/dynamic/like", (BaseActivity) mContext);
    }

}
