/*
 * Shows one comment (passed in the intent extra "data") as a list header, loads its replies below
 * it in a RecyclerView, and lets the user post a reply, like or report an entry, or delete their
 * own comment or reply. Each action builds a parameter map and calls UserApi.postMethod with its
 * own request code. The response comes back through handleMsg, where msg.arg1 carries that code
 * and picks the UI update. The replies live in list, which the adapter shares, so reloads change
 * it in place. The header's like state is held locally in zan and zanNum. commentBean must be set
 * before any request is built, because every request reads its ids.
 */
package com.solvalia.lalifa.ui.maitian;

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
import com.solvalia.lalifa.ui.login.LoginActivity;
import com.solvalia.lalifa.ui.maitian.adapter.CommentAdapter;
import com.solvalia.lalifa.ui.maitian.mode.CommentBean;
import com.solvalia.lalifa.ui.maitian.mode.CommentTopBean;
import com.solvalia.lalifa.ui.mine.SingerDetailActivity;
import com.solvalia.lalifa.utils.NumberUtil;
import com.solvalia.lalifa.utils.PreferencesManager;
import com.solvalia.lalifa.utils.UserUtil;
import com.solvalia.lalifa.weight.MyTitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements View.OnClickListener only for the header views wired in iniHead. Reply-row clicks go
 * through the adapter's child-click listener instead.
 */
public class MaitianHuifuDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.top_title)
    MyTitleView topTitle;
    @BindView(R.id.input_ed)
    EditText inputEd;
    @BindView(R.id.send_tv)
    TextView sendTv;
    @BindView(R.id.bot_rl)
    RelativeLayout botRl;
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
     * The same instance is handed to CommentAdapter, so refreshes must clear and refill it rather
     * than replace it, or the adapter would keep showing the old rows.
     */
    private List<CommentBean> list = new ArrayList<>();
    /**
     * Holds the most recent response cast in handleMsg. It is read right after the cast for its
     * message and data.
     */
    NewsResponse<String> result;
    /**
     * The parent comment from the intent. It fills the header and supplies topic_id and the
     * comment id to every request.
     */
    private CommentBean commentBean;
    private CommentAdapter adapter;

    private ImageView singer_iv;
    private TextView name_tv;
    private TextView time_tv;
    private ImageView jubao_iv;
    private ImageView del_iv;
    private ExpandableTextView content_tv;
    private TextView totalNum_tv;

    private ImageView zan_iv;
    private TextView zanNum_tv;
    /**
     * 1 when the header comment is liked by the current user, 0 otherwise. Seeded from isIs_like
     * and flipped on each successful 2052 response.
     */
    private int zan = 0;
    /**
     * Header like count, adjusted locally by one per toggle instead of being refetched.
     */
    private int zanNum = 0;
    private String id;
    /**
     * Scratch parameter map for screen switches and delCircle, replaced with a new HashMap before
     * each use.
     */
    Map map;
    private ImageView heart_iv;
    private TextView isMusican_tv;
    private LinearLayout zan_ll;
    /**
     * Fan-count threshold read from preferences key "num". It decides whether the musician badge
     * gets the highlighted style.
     */
    private int num;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_maitian_detail;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // ADJUST_RESIZE shrinks the window when the keyboard opens, so the bottom input bar stays
        // visible. STATE_HIDDEN keeps the keyboard closed when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        commentBean = (CommentBean) getIntent().getSerializableExtra("data");
        topTitle.setTitle("评论");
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
        // The adapter is built on the shared list, so later list.clear/addAll plus
        // notifyDataSetChanged is enough to update rows.
        adapter = new CommentAdapter(mContext, list, 1);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // Inflated with the RecyclerView as parent for layout params but not attached, because
        // addHeaderView takes over placing it.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_head_comment, recycler, false);
        adapter.addHeaderView(inflate);
        // Header views must be looked up from this inflated view, not the activity, since they
        // live only inside the adapter header.
        iniHead(inflate);
        recycler.setAdapter(adapter);
        // Handles taps on views inside reply rows; list.get(position) treats position as an index
        // into list.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.zan_ll:
                        // Reply likes use request 2030. Its success path reloads the whole list
                        // rather than toggling one row.
                        praise(list.get(position).getId() + "");
                        break;
                    case R.id.del_iv:
                        if (!UserUtil.isLogin()) {
                            UiManager.switcher(mContext, LoginActivity.class);
                            return;
                        }
                        del(list.get(position).getId() + "");

                        break;
                    case R.id.jubao_iv:
                        if (!UserUtil.isLogin()) {
                            UiManager.switcher(mContext, LoginActivity.class);
                            return;
                        }
                        map = new HashMap();
                        map.put("id", list.get(position).getId() + "");
                        map.put("type", "6");
                        UiManager.switcher(mContext, map, JubaoActivity.class);
                        break;
                    case R.id.singer_iv:
                        map = new HashMap();
                        // The uid goes in as returned by getUid, while the report id above is
                        // turned into a String.
                        map.put("id", list.get(position).getUid());
                        UserDataBean usersBean = list.get(position).getUsers();
                        if (usersBean != null && !StringUtil.isNullOrEmpty(usersBean.getIs_musician())) {
                            // is_musician values "1" and "2" both open the profile with type 0,
                            // and "3" with type 1. Any other value sends no "type" key at all.
                            switch (NumberUtil.moneyNoZero(usersBean.getIs_musician())) {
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
                }
            }
        });
        // Pull-to-refresh refetches every reply. Load-more is switched off because one commentList
        // request returns the full reply set.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                getdata();
            }
        });
        refreshLayout.setEnableLoadMore(false);
        getdata();
    }

    /**
     * Binds the header's views and attaches this activity as their click listener. If commentBean
     * is present, it also fills the header from it.
     */
    private void iniHead(View v) {
        singer_iv = v.findViewById(R.id.icon_iv);
        heart_iv = v.findViewById(R.id.heart_iv);
        name_tv = v.findViewById(R.id.name_tv);
        time_tv = v.findViewById(R.id.time_tv);
        jubao_iv = v.findViewById(R.id.jubao_iv);
        del_iv = v.findViewById(R.id.del_iv);
        zan_iv = v.findViewById(R.id.zan_iv);
        isMusican_tv = v.findViewById(R.id.isMusic_tv);
        zanNum_tv = v.findViewById(R.id.zanNum_tv);
        zan_ll = v.findViewById(R.id.zan_ll);
        content_tv = v.findViewById(R.id.content_tv);
        totalNum_tv = v.findViewById(R.id.totalNum_tv);
        // Listeners are attached before the null check so the header stays clickable; onClick
        // guards each action on commentBean itself.
        singer_iv.setOnClickListener(this);
        jubao_iv.setOnClickListener(this);
        zan_ll.setOnClickListener(this);
        del_iv.setOnClickListener(this);

        if (commentBean == null) {
            return;
        }
        // Logged-out users and anyone other than the author see the report icon. Only the author
        // sees delete.
        if (!UserUtil.isLogin()) {
            jubao_iv.setVisibility(View.VISIBLE);
            del_iv.setVisibility(View.GONE);
        } else {
            String uid = PreferencesManager.getInstance().getString("uid", "0");

            // Both uids pass through NumberUtil.moneyNoZero before equals, so they are compared in
            // the same form. The stored uid defaults to "0" when absent.
            if (StringUtil.isNullOrEmpty("" + commentBean.getUid()) || !NumberUtil.moneyNoZero("" + commentBean.getUid()).equals(NumberUtil.moneyNoZero("" + uid))) {
                jubao_iv.setVisibility(View.VISIBLE);
                del_iv.setVisibility(View.GONE);
            } else {
                jubao_iv.setVisibility(View.GONE);
                del_iv.setVisibility(View.VISIBLE);
            }
        }
        UserDataBean usersBean = commentBean.getUsers();
        name_tv.setText(StringUtil.isNullOrEmpty(commentBean.getUsername()) ? "暂无昵称" : commentBean.getUsername());
        time_tv.setText(StringUtil.isNullOrEmpty(commentBean.getCreate_time()) ? "" : commentBean.getCreate_time());
        content_tv.setContent(StringUtil.isNullOrEmpty(commentBean.getContent()) ? "" : commentBean.getContent());
        // Seeds the local counter that the 2052 handler later adjusts without a reload.
        zanNum = commentBean.getLike_num();
        if (commentBean.isIs_like()) {
            zan = 1;
            zan_iv.setImageResource(R.drawable.zan_yes);
        } else {
            zan_iv.setImageResource(R.drawable.maitian_zan);
            zan = 0;
        }
        zanNum_tv.setText(!StringUtil.isNullOrEmpty(commentBean.getLike_num() + "") ? NumberUtil.moneyNoZero(commentBean.getLike_num() + "") : "0");
        Glides.getInstance().loadCircle(mContext, commentBean.getAvatar(), singer_iv, R.drawable.default_header);
        // With no users object the heart and badge views keep their layout defaults.
        if (usersBean == null) {
            return;
        }

        if (!StringUtil.isNullOrEmpty(usersBean.getIs_member()) && NumberUtil.moneyNoZero(usersBean.getIs_member()).equals("1")) {
            heart_iv.setVisibility(View.VISIBLE);
        } else {
            heart_iv.setVisibility(View.GONE);
        }
        // With the default 0, every parsed fans count passes the fans >= num test below and gets
        // the highlighted style.
        num = PreferencesManager.getInstance().getInt("num", 0);
        if (!StringUtil.isNullOrEmpty(usersBean.getIs_musician())) {
            switch (NumberUtil.moneyNoZero(usersBean.getIs_musician())) {
                case "1":
                    isMusican_tv.setVisibility(View.VISIBLE);
                    isMusican_tv.setText("音乐人");
                    // A missing fans value returns early, leaving the badge shown with its current
                    // styling.
                    if (StringUtil.isNullOrEmpty(usersBean.getFans())) {
                        return;
                    }
                    int fans = Integer.parseInt(NumberUtil.moneyNoZero(usersBean.getFans()));
                    if (StringUtil.isNullOrEmpty(num + "")) {
                        isMusican_tv.setBackgroundResource(R.drawable.shape_gray30_circle);
                        isMusican_tv.setTextColor(mContext.getResources().getColor(R.color.txt_999999));

                    } else {
                        // Example: num 100 with fans 120 gets the yellow background and white
                        // text; fans 80 gets the gray style.
                        if (fans >= num) {
                            isMusican_tv.setBackgroundResource(R.drawable.shape_yellow30);
                            isMusican_tv.setTextColor(mContext.getResources().getColor(R.color.white));
                        } else {
                            isMusican_tv.setBackgroundResource(R.drawable.shape_gray30_circle);
                            isMusican_tv.setTextColor(mContext.getResources().getColor(R.color.txt_999999));
                        }
                    }
                    break;
                case "2":
                    isMusican_tv.setVisibility(View.VISIBLE);
                    isMusican_tv.setText("创作人");
                    if (StringUtil.isNullOrEmpty(usersBean.getFans())) {
                        return;
                    }
                    int fans1 = Integer.parseInt(NumberUtil.moneyNoZero(usersBean.getFans()));
                    if (StringUtil.isNullOrEmpty(num + "")) {
                        isMusican_tv.setBackgroundResource(R.drawable.shape_gray30_circle);
                        isMusican_tv.setTextColor(mContext.getResources().getColor(R.color.txt_999999));

                    } else {
                        if (fans1 >= num) {
                            isMusican_tv.setBackgroundResource(R.drawable.shape_yellow30);
                            isMusican_tv.setTextColor(mContext.getResources().getColor(R.color.white));
                        } else {
                            isMusican_tv.setBackgroundResource(R.drawable.shape_gray30_circle);
                            isMusican_tv.setTextColor(mContext.getResources().getColor(R.color.txt_999999));
                        }
                    }
                    break;
                // Value "3" hides the badge. An unmatched value leaves its visibility unchanged.
                case "3":
                    isMusican_tv.setVisibility(View.GONE);
                    break;
            }
        } else {
            isMusican_tv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        // msg.what 4002 runs the per-request success updates below. 4001 only shows the response
        // text and, for the list request, resets the refresh state.
        switch (msg.what) {
            case 4001:
                hideProgress();
                try {
                    // The cast sits in the try so an unexpected msg.obj is only logged, and the
                    // refresh reset below still runs.
                    result = (NewsResponse<String>) msg.obj;
                    showMessage(result.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (msg.arg1 == 2028) {
                    // Without finishing here, the pull-to-refresh spinner would stay visible after
                    // an unsuccessful list load.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    if (list == null || list.size() <= 0) {
                        listNoDataLay.setVisibility(View.VISIBLE);
                    } else {
                        listNoDataLay.setVisibility(View.GONE);
                    }
                }

                break;
            case 4002:
                hideProgress();
                result = (NewsResponse<String>) msg.obj;
                switch (msg.arg1) {
                    case 2028:
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // The response data arrives as a Map and is converted to CommentTopBean
                        // through GsonUtil before its replies are read.
                        CommentTopBean topBean = GsonUtil.map2Bean((Map) result.getDataObject(), CommentTopBean.class);
                        // Cleared even when the response has no replies, so a reload that comes
                        // back empty shows the empty placeholder.
                        list.clear();
                        if (topBean.getComment_info() != null && topBean.getComment_info().size() > 0) {
                            list.addAll(topBean.getComment_info());
                        }
                        // The count is the size of the loaded list; three replies show "全部评论（3）".
                        totalNum_tv.setText("全部评论（" + list.size() + "）");
                        adapter.notifyDataSetChanged();
                        if (list == null || list.size() <= 0) {
                            listNoDataLay.setVisibility(View.VISIBLE);
                        } else {
                            listNoDataLay.setVisibility(View.GONE);
                        }
                        break;
                    // After posting, the input is cleared and replies are reloaded so the new
                    // reply appears. The event post then tells listeners on "maitian" about the
                    // change.
                    case 2029://发表评论
                        inputEd.setText("");
                        showMessage(result.getMsg());
                        getdata();
                       mRxManager.post("maitian","cg");
                        break;
                    case 2030://点赞
                        showMessage(result.getMsg());
                        getdata();
                        break;
                    // Header likes share the clike endpoint with reply likes but use code 2052, so
                    // the header is toggled locally. Example: zan 0 with count 5 becomes zan 1
                    // with count 6; the next success brings it back to 5.
                    case 2052://主评论点赞

                        showMessage(result.getMsg());
                        if (zan == 0) {
                            zanNum++;
                            zanNum_tv.setText(zanNum + "");
                            zan_iv.setImageResource(R.drawable.zan_yes);
                            zan = 1;
                        } else {
                            zanNum--;
                            zanNum_tv.setText(zanNum + "");
                            zan_iv.setImageResource(R.drawable.maitian_zan);
                            zan = 0;
                        }
                        mRxManager.post("maitian","cg");
                        break;
                    // 2053 answers deletion of the header comment itself, so the screen closes
                    // after notifying listeners.
                    case 2053:
                        showMessage(result.getMsg());
                        mRxManager.post("maitian","cg");
                        finish();
                        break;
                    // 2054 answers deletion of a reply, so the list is reloaded to drop it.
                    case 2054:
                        showMessage(result.getMsg());
                        getdata();
                        mRxManager.post("maitian","cg");
                        break;
                }

                break;
        }
    }

    @OnClick(R.id.send_tv)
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Header like uses praise1 (code 2052), unlike reply rows, which use praise (2030).
            case R.id.zan_ll:
                if (!UserUtil.isLogin()) {
                    UiManager.switcher(mContext, LoginActivity.class);
                    return;
                }
                if (commentBean != null) {
                    praise1(commentBean.getId() + "");
                }

                break;

            // The header avatar has id icon_iv (stored in singer_iv), whereas reply rows report
            // R.id.singer_iv to the adapter listener.
            case R.id.icon_iv:
                if (commentBean != null) {
                    map = new HashMap();
                    map.put("id", commentBean.getUid());
                    UserDataBean usersBean = commentBean.getUsers();
                    if (usersBean != null && !StringUtil.isNullOrEmpty(usersBean.getIs_musician())) {
                        switch (NumberUtil.moneyNoZero(usersBean.getIs_musician())) {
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
                if (commentBean != null) {
                    map = new HashMap();
                    map.put("id", commentBean.getId() + "");
                    map.put("type", "6");
                    UiManager.switcher(mContext, map, JubaoActivity.class);
                }
                break;
            // Header delete goes through delCircle (code 2053), which closes the screen on
            // success. Reply delete uses del (2054).
            case R.id.del_iv:
                if (!UserUtil.isLogin()) {
                    UiManager.switcher(mContext, LoginActivity.class);
                    return;
                }
                if (commentBean != null) {
                    delCircle();
                }

                break;
        }
    }

    /**
     * Fetches all replies of the header comment, keyed by its topic_id and its id as cid. The
     * response returns as request code 2028.
     */
    private void getdata() {
        Map map = new HashMap();
        map.put("topic_id", commentBean.getTopic_id());
        map.put("topic_type", "3");
        map.put("cid", commentBean.getId());
        if (!UserUtil.isLogin()) {
            // no_check=false is added only when logged out; logged-in requests omit the key.
            map.put("no_check", false);
        }
        UserApi.postMethod(handler, mContext, 2028, 2028, map, "https://admin.server.example/api/user/commentList", (BaseActivity) mContext);

    }

    /**
     * Posts the input text as a reply. comment_id is the header comment's id, so the reply
     * attaches to it. The progress shown here is hidden in handleMsg.
     */
    private void add() {
        showProgress("");
        Map map = new HashMap();
        map.put("topic_id", commentBean.getTopic_id());
        map.put("topic_type", "3");
        map.put("content", inputEd.getText().toString());
        map.put("comment_id", commentBean.getId());
        UserApi.postMethod(handler, mContext, 2029, 2029, map, "https://admin.server.example/api/user/comment", (BaseActivity) mContext);
    }

    private void praise(String id) {
        showProgress("");
        Map map = new HashMap();
        map.put("id", id);
        UserApi.postMethod(handler, mContext, 2030, 2030, map, "https://admin.server.example/api/user/clike", (BaseActivity) mContext);
    }

    /**
     * Same endpoint and parameters as praise. Only the request code differs, and it steers
     * handleMsg to the local header toggle.
     */
    private void praise1(String id) {
        showProgress("");
        Map map = new HashMap();
        map.put("id", id);
        UserApi.postMethod(handler, mContext, 2052, 2052, map, "https://admin.server.example/api/user/clike", (BaseActivity) mContext);
    }

    /**
     * Takes the reply id already turned into a String. delCircle sends the same endpoint the
     * header id as returned by getId.
     */
    private void del(String id) {
        showProgress("");
        Map map = new HashMap();

        map.put("cid", id);

        UserApi.postMethod(handler, mContext, 2054, 2054, map, "https://admin.server.example/api/user/delComment", (BaseActivity) mContext);
    }

    /**
     * Writes into the shared map field instead of a local map, unlike the other request builders.
     */
    private void delCircle() {
        showProgress("");
        map = new HashMap();

        map.put("cid", commentBean.getId());

        UserApi.postMethod(handler, mContext, 2053, 2053, map, "https://admin.server.example/api/user/delComment", (BaseActivity) mContext);
    }
}
