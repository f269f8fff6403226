/*
 * Shows the comment thread for one music item. onInitView reads the item passed in the intent,
 * fills the header, connects the RecyclerView adapter to the shared list and loads the comments.
 * Each request (load, post, like, delete) goes through UserApi.postMethod with a numeric code.
 * handleMsg receives the reply: msg.what tells success from failure, and msg.arg1 tells which
 * request it answers. Each successful change reloads the list with getdata, posts and deletions
 * also broadcast a "comment" event on mRxManager, and a "music_comment" event from elsewhere
 * triggers a reload.
 */
package com.solvalia.lalifa.ui.home;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.solvalia.lalifa.ui.home.mode.MusicDetailbean;
import com.solvalia.lalifa.ui.login.LoginActivity;
import com.solvalia.lalifa.ui.maitian.JubaoActivity;
import com.solvalia.lalifa.ui.maitian.MusicHuifuDetailActivity;
import com.solvalia.lalifa.ui.maitian.adapter.CommentAdapter;
import com.solvalia.lalifa.ui.maitian.mode.CommentBean;
import com.solvalia.lalifa.ui.maitian.mode.CommentTopBean;
import com.solvalia.lalifa.ui.mine.SingerDetailActivity;
import com.solvalia.lalifa.utils.NumberUtil;
import com.solvalia.lalifa.utils.UserUtil;
import com.solvalia.lalifa.weight.MyTitleView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MusicCommentActivity extends BaseActivity {
    @BindView(R.id.top_title)
    MyTitleView topTitle;
    @BindView(R.id.image_iv)
    ImageView imageIv;
    @BindView(R.id.item_good_lay)
    CardView itemGoodLay;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.singer_tv)
    TextView singerTv;
    @BindView(R.id.song_ll)
    LinearLayout songLl;
    @BindView(R.id.totalNum_tv)
    TextView totalNumTv;
    @BindView(R.id.hot_tv)
    TextView hotTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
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
    @BindView(R.id.input_ed)
    EditText inputEd;
    @BindView(R.id.send_tv)
    TextView sendTv;
    @BindView(R.id.bot_rl)
    RelativeLayout botRl;
    @BindView(R.id.list_no_data_lay)
    View listNoDataLay;
    /**
     * Item passed in under the "data" extra. Its id keys the load and post requests, so getdata
     * and add read it.
     */
    private MusicDetailbean detailbean;
    /**
     * The adapter is given this same instance. handleMsg clears and refills it in place and never
     * replaces it, so notifyDataSetChanged picks up the new rows.
     */
    private List<CommentBean> list = new ArrayList<>();
    private CommentAdapter adapter;
    /**
     * Latest response unpacked by handleMsg, kept between its branches.
     */
    NewsResponse<String> result;
    /**
     * Extras for the screen about to be opened. A row click rebuilds it before passing it to
     * UiManager.switcher.
     */
    Map map;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Runs once for each reply UserApi.postMethod sends to handler. The outer code separates
     * failure (4001) from success (4002). arg1 carries the request code passed in the call, so
     * each inner case belongs to one of getdata (2028), add (2029), praise (2030) or del (2054).
     */
    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            //业务失败
            case 4001:
                // Every reply ends the spinner, whichever request it answers.
                hideProgress();
                // The failure payload is cast and shown. If the cast or toString throws, the error
                // is only printed and handling still goes on to the arg1 switch.
                try {
                    result = (NewsResponse<String>) msg.obj;
                    showMessage(result.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                switch (msg.arg1) {
                    // A failed list load still has to stop both refresh animations. The empty
                    // layout follows whatever list is already loaded, so earlier comments stay on
                    // screen.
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
            //业务成功
            case 4002:
                hideProgress();
                result = (NewsResponse<String>) msg.obj;
                switch (msg.arg1) {
                    case 2028:
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // The data object arrives as a Map and GsonUtil turns it into
                        // CommentTopBean. A null or empty comment_info leaves the list empty.
                        CommentTopBean commentTopBean = GsonUtil.map2Bean((Map) result.getDataObject(), CommentTopBean.class);
                        list.clear();
                        if (commentTopBean.getComment_info() != null && commentTopBean.getComment_info().size() > 0) {
                            list.addAll(commentTopBean.getComment_info());
                        }
                        // The count is the number of loaded entries; for example, three comments
                        // show 3 in the brackets.
                        totalNumTv.setText("全部评论（" + list.size() + "）");
                        adapter.notifyDataSetChanged();
                        // After a successful load exactly one of the recycler and the empty layout
                        // is visible.
                        if (list != null && list.size() > 0) {
                            recycler.setVisibility(View.VISIBLE);
                            listNoDataLay.setVisibility(View.GONE);
                        } else {
                            recycler.setVisibility(View.GONE);
                            listNoDataLay.setVisibility(View.VISIBLE);
                        }
                        break;
                    //提交评论
                    case 2029:
                        // The box is cleared only on success, so text typed before a failed post
                        // is kept for another try.
                        inputEd.setText("");
                        showMessage(result.getMsg());
                        getdata();
                        // Lets other subscribers of "comment" know the comments changed. A like
                        // (2030) does not send this event.
                        mRxManager.post("comment", "cg");
                        break;
                    //点赞
                    case 2030:
                        showMessage(result.getMsg());
                        getdata();
                        break;
                    //删除评论
                    case 2054:
                        showMessage(result.getMsg());
                        getdata();
                        mRxManager.post("comment", "cg");
                        break;
                }
                break;
        }
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // Read from the launching intent. When it is absent, the header views below are left
        // unfilled.
        detailbean = (MusicDetailbean) getIntent().getSerializableExtra("data");
        // Keeps the keyboard closed on entry and resizes the window when it opens, so the bottom
        // input bar stays above it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        topTitle.setTitle("评论");
        topTitle.setBgColor(9, this);
        //初始化标题
        topTitle.setLeftButtonVisibility(View.VISIBLE);
        topTitle.setLeftBackGround(R.drawable.back_black);
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                hintKbTwo();
                finish();
            }
        });
        if (detailbean != null) {
            //渲染UI
            Glides.getInstance().load(mContext, detailbean.getCover(), imageIv, R.drawable.default_1_1);
            titleTv.setText(StringUtil.isNullOrEmpty(detailbean.getName()) ? "未知" : detailbean.getName());
            singerTv.setText(StringUtil.isNullOrEmpty(detailbean.getSinger_name()) ? "未知" : detailbean.getSinger_name());
            // typeTv is shown only when sole equals 1; any other value hides it.
            if (detailbean.getSole() == 1) {
                typeTv.setVisibility(View.VISIBLE);
            } else {
                typeTv.setVisibility(View.GONE);
            }
        }
        // The adapter holds the same list object that handleMsg refills.
        adapter = new CommentAdapter(mContext, list, 0);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(adapter);
        // Handles taps on views inside a row. position indexes list directly, which matches the
        // rows because the adapter and the activity share one list.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    //回复
                    case R.id.huifu_tv:
                        map = new HashMap<>();
                        map.put("data", list.get(position));
                        UiManager.switcher(mContext, map, MusicHuifuDetailActivity.class);
                        break;
                    //跳转用户
                    case R.id.singer_iv:
                        // The profile screen gets the commenter's uid and, when is_musician is
                        // set, a type. After NumberUtil.moneyNoZero, "1" or "2" give 0, "3" gives
                        // 1, and any other value adds no type. For example, "3" opens the profile
                        // with type 1.
                        map = new HashMap<>();
                        map.put("id", list.get(position).getUid());
                        UserDataBean user = list.get(position).getUsers();
                        if (!StringUtil.isNullOrEmpty(user.getIs_musician())) {
                            switch (NumberUtil.moneyNoZero(user.getIs_musician())) {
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
                    //删除评论
                    case R.id.del_iv:
                        // Deleting and reporting need a login. Without one, the login screen opens
                        // and no request is sent.
                        if (!UserUtil.isLogin()) {
                            UiManager.switcher(mContext, LoginActivity.class);
                        } else {
                            del(list.get(position).getId() + "");
                        }
                        break;
                    //举报
                    case R.id.jubao_iv:
                        if (!UserUtil.isLogin()) {
                            UiManager.switcher(mContext, LoginActivity.class);
                        } else {
                            map = new HashMap<>();
                            // The report screen gets the comment id as a string and the fixed type
                            // "6".
                            map.put("id", list.get(position).getId() + "");
                            map.put("type", "6");
                            UiManager.switcher(mContext, map, JubaoActivity.class);
                        }
                        break;
                    //点赞
                    case R.id.zan_ll:
                        // Sends a like for this row's comment id. The reply (2030) reloads the
                        // list.
                        praise(list.get(position).getId() + "");
                        break;
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads the whole list.
                getdata();
            }
        });
        // getdata sends no page parameters, so only pull-to-refresh is enabled.
        refreshLayout.setEnableLoadMore(false);
        getdata();
        // Reloads whenever some other screen posts "music_comment" on mRxManager.
        mRxManager.on("music_comment", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                getdata();
            }
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_music_comment;
    }

    /**
     * The binding class attaches this handler to the two sort labels and the send button.
     */
    @OnClick({R.id.hot_tv, R.id.time_tv, R.id.send_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A sort tap only swaps colors: the tapped label gets txt_FF7519 and the other gets
            // txt_333333.
            case R.id.hot_tv:
                hotTv.setTextColor(getResources().getColor(R.color.txt_FF7519));
                timeTv.setTextColor(getResources().getColor(R.color.txt_333333));
                break;
            case R.id.time_tv:
                hotTv.setTextColor(getResources().getColor(R.color.txt_333333));
                timeTv.setTextColor(getResources().getColor(R.color.txt_FF7519));
                break;
            case R.id.send_tv:
                // Posting needs a login and non-empty input. add then reads the text box again
                // itself.
                if (!UserUtil.isLogin()) {
                    UiManager.switcher(mContext, LoginActivity.class);
                } else {
                    if (StringUtil.isNullOrEmpty(inputEd.getText().toString())) {
                        showMessage("内容不能为空");
                    } else {
                        add();
                    }
                }
                break;
        }
    }

    /**
     * 获取评论列表
     */
    private void getdata() {
        // Builds the list query for this item, with topic_type and cid as fixed strings.
        // no_check=false is added only when no user is logged in. The reply comes back in
        // handleMsg under 2028.
        Map map = new HashMap();
        map.put("topic_id", detailbean.getId());
        map.put("topic_type", "1");
        map.put("cid", "0");
        if (!UserUtil.isLogin()) {
            map.put("no_check", false);
        }
        UserApi.postMethod(handler, mContext, 2028, 2028, map, "https://api.example/api/user/commentList", (BaseActivity) mContext);
    }

    /**
     * 提交评论
     */
    private void add() {
        // The spinner stays up until handleMsg gets either the success or the failure reply for
        // 2029, where it is hidden.
        showProgress("");
        Map map = new HashMap();
        map.put("topic_id", detailbean.getId());
        map.put("topic_type", "1");
        map.put("content", inputEd.getText().toString());
        map.put("comment_id", "0");
        UserApi.postMethod(handler, mContext, 2029, 2029, map, "https://api.example/api/user/comment", (BaseActivity) mContext);
    }

    /**
     * 评论点赞
     */
    private void praise(String id) {
        showProgress("");
        Map map = new HashMap();
        // Only the comment id is sent. The reply arrives as 2030.
        map.put("id", id);
        UserApi.postMethod(handler, mContext, 2030, 2030, map, "https://api.example/api/user/clike", (BaseActivity) mContext);
    }

    /**
     * 删除评论
     */
    private void del(String id) {
        showProgress("");
        Map map = new HashMap();
        // The comment id goes under the key cid. A successful reply (2054) reloads the list and
        // broadcasts "comment".
        map.put("cid", id);
        UserApi.postMethod(handler, mContext, 2054, 2054, map, "https://api.example/api/user/delComment", (BaseActivity) mContext);
    }
}
