/*
 * Shows one comment, passed in as the "data" extra, as a list header with its replies below, and
 * lets the user reply, like, report or delete either the header comment or a reply. Every request
 * goes through UserApi.postMethod with the activity's handler and a request code. The answer comes
 * back in handleMsg, where msg.what selects the branch and msg.arg1 carries that request code,
 * which decides the screen update. The list of replies backs the adapter, and zan and zanNum hold
 * the header's like state between responses. commentBean must be read before iniHead and getdata
 * run, because both read it.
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
 * Header views are inflated by hand, so their clicks come through this class's onClick, while row
 * clicks go through the adapter's child-click listener.
 */
public class MusicHuifuDetailActivity extends BaseActivity implements View.OnClickListener {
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
    /**
     * Backs the adapter. A 2028 response clears and refills it in place and then notifies the
     * adapter.
     */
    private List<CommentBean> list = new ArrayList<>();
    private CommentAdapter adapter;
    /**
     * Header views, found by iniHead inside the inflated item_head_comment layout rather than
     * bound by annotation.
     */
    private ImageView singer_iv,heart_iv, jubao_iv, zan_iv, del_iv;
    private TextView isMusican_tv, name_tv, time_tv, totalNum_tv, zanNum_tv;
    private ExpandableTextView content_tv;
    private LinearLayout zan_ll;
    private String id;
    @BindView(R.id.list_no_data_imv)
    ImageView listNoDataImv;
    @BindView(R.id.list_no_data_tv)
    TextView listNoDataTv;
    @BindView(R.id.list_no_data_btn)
    TextView listNoDataBtn;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Last response taken from a handler message.
     */
    NewsResponse<String> result;
    private CommentBean commentBean;
    /**
     * Set to 1 while the header comment is liked by the current user and 0 otherwise. It is seeded
     * from commentBean in iniHead and flipped on each 2052 response.
     */
    private int zan = 0;
    /**
     * Header like count shown in zanNum_tv. It starts from commentBean.getLike_num() and moves by
     * one per 2052 response.
     */
    private int zanNum = 0;
    @BindView(R.id.list_no_data_lay)
    View listNoDataLay;
    /**
     * Shared between navigation extras and delCircle's request body, so each use builds a fresh
     * HashMap first.
     */
    Map map;
    /**
     * Fan threshold read from preferences key "num" (default 0). It decides the colour of the
     * author label.
     */
    private int num;

    /**
     * Dispatches network results: msg.what picks the 4001 or 4002 branch, then msg.arg1 matches
     * the request code passed to UserApi.postMethod.
     */
    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            // The cast and toString sit inside try, so a payload of the wrong type or a null one
            // is printed instead of crashing.
            case 4001:
                hideProgress();
                //获取到result
                try {
                    result = (NewsResponse<String>) msg.obj;
                    showMessage(result.toString());

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only the reply-list request (2028) gets extra handling here. It stops the
                // refresh animations and shows the empty view from the list as it already stands,
                // which is not cleared.
                switch (msg.arg1) {
                    case 2028:
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if(list!=null&&list.size()>0){
                            listNoDataLay.setVisibility(View.GONE);
                        }else {
                            listNoDataLay.setVisibility(View.VISIBLE);
                        }
                        break;
                }
                break;
            case 4002:
                hideProgress();
                //获取到result
                result = (NewsResponse<String>) msg.obj;
                switch (msg.arg1) {
                    case 2028:
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // The data object arrives as a Map and is converted to CommentTopBean. The
                        // list is cleared before addAll, so a refresh replaces the replies rather
                        // than appending duplicates. A null or empty comment_info leaves the list
                        // empty and shows the no-data layout.
                        CommentTopBean mData1 = GsonUtil.map2Bean((Map<String, Object>) result.getDataObject(), CommentTopBean.class);
                        list.clear();
                        if (mData1.getComment_info() != null && mData1.getComment_info().size() > 0) {
                            list.addAll(mData1.getComment_info());
                        }
                        // The count comes from the list just loaded. For example, 3 replies gives
                        // a total of 3 in the header label.
                        totalNum_tv.setText("全部评论（" + list.size() + "）");
                        adapter.notifyDataSetChanged();
                        if(list!=null&&list.size()>0){
                            listNoDataLay.setVisibility(View.GONE);
                        }else {
                            listNoDataLay.setVisibility(View.VISIBLE);
                        }
                        break;
                    // Reply sent: empty the input, reload the replies and post a "music_comment"
                    // event through mRxManager.
                    case 2029:
                        inputEd.setText("");
                        showMessage(result.getMsg());
                        getdata();
                        mRxManager.post("music_comment","cg");
                        break;
                    // A like on a reply row has no local toggle, so the whole list is reloaded to
                    // show the new state.
                    case 2030:
                        showMessage(result.getMsg());
                        getdata();
                        break;
                    case 2052://点赞
                        showMessage(result.getMsg());
                        // The header like is toggled locally without a reload. For example, with
                        // zan 0 and zanNum 5, one success gives 6, the filled icon and zan 1, and
                        // the next success gives 5 again. This stays right only while zan matches
                        // what the server holds.
                        if (zan == 0) {
                            zanNum = zanNum + 1;
                            zanNum_tv.setText(zanNum + "");
                            zan_iv.setImageResource(R.drawable.zan_yes);
                            zan = 1;
                        } else {
                            zanNum = zanNum - 1;
                            zanNum_tv.setText(zanNum + "");
                            zan_iv.setImageResource(R.drawable.maitian_zan);
                            zan = 0;
                        }
                        mRxManager.post("music_comment","cg");
                        break;
                    // The header comment itself is gone, so the screen closes after posting the
                    // event.
                    case 2053://删除动态
                        showMessage(result.getMsg());
                        //删除动态成功
                        mRxManager.post("music_comment","cg");
                        finish();
                        break;
                    // A reply was deleted: reload the list and post the event.
                    case 2054://删除评论
                        showMessage(result.getMsg());
                        getdata();
                        mRxManager.post("music_comment","cg");
                        break;
                }
                break;
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_maitian_detail;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // Resize mode keeps the bottom input bar above the keyboard, and the keyboard starts
        // hidden.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Must come first: iniHead, getdata, add and delCircle all read commentBean.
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
        adapter = new CommentAdapter(mContext, list, 1);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // Inflated against recycler with attachToRoot false, so it gets the list's layout params
        // but is added only as the adapter header.
        View head = LayoutInflater.from(mContext).inflate(R.layout.item_head_comment, recycler, false);
        adapter.addHeaderView(head);
        // Fills the header before the adapter is attached and before the first load below.
        iniHead(head);
        recycler.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Deleting or reporting a reply first sends a logged-out user to
                    // LoginActivity.
                    case R.id.del_iv:
                        if (!UserUtil.isLogin()) {
                            UiManager.switcher(mContext, LoginActivity.class);
                        } else {
                            del("" + list.get(position).getId());
                        }
                        break;
                    case R.id.jubao_iv:
                        if (!UserUtil.isLogin()) {
                            UiManager.switcher(mContext, LoginActivity.class);
                        }else {
                            map = new HashMap<>();
                            map.put("id",""+list.get(position).getId());
                            map.put("type","6");
                            UiManager.switcher(mContext,map,JubaoActivity.class);
                        }

                        break;
                    // Row like goes to praise (code 2030), which reloads the list on success.
                    case R.id.zan_ll:
                        praise(""+list.get(position).getId());
                        break;
                    // Opens the reply author's profile. is_musician "1" or "2" maps to type 0 and
                    // "3" to type 1. Any other value, or no users object, leaves type unset.
                    case R.id.singer_iv:
                        map = new HashMap<>();
                        map.put("id",list.get(position).getUid());
                        UserDataBean music = list.get(position).getUsers();
                        if(music!=null&&!StringUtil.isNullOrEmpty(music.getIs_musician())){
                            switch (NumberUtil.moneyNoZero(music.getIs_musician())){
                                case "1":
                                    map.put("type",0);
                                    break;
                                case "2":
                                    map.put("type",0);
                                    break;
                                case "3":
                                    map.put("type",1);
                                    break;
                            }
                        }
                        UiManager.switcher(mContext,map, SingerDetailActivity.class);
                        break;
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                getdata();
            }
        });
        // Load more is off: one 2028 request returns the full reply list, and pull-to-refresh
        // simply repeats it.
        refreshLayout.setEnableLoadMore(false);
        getdata();
    }

    /**
     * Binds the header views, routes their clicks to onClick and copies commentBean's fields into
     * them. When commentBean is null, the header keeps its layout defaults.
     */
    private void iniHead(View view) {
        singer_iv = view.findViewById(R.id.icon_iv);
        heart_iv = view.findViewById(R.id.heart_iv);
        name_tv = view.findViewById(R.id.name_tv);
        time_tv = view.findViewById(R.id.time_tv);
        jubao_iv = view.findViewById(R.id.jubao_iv);
        del_iv= view.findViewById(R.id.del_iv);
        zan_iv = view.findViewById(R.id.zan_iv);
        isMusican_tv = view.findViewById(R.id.isMusic_tv);
        zanNum_tv = view.findViewById(R.id.zanNum_tv);
        zan_ll = view.findViewById(R.id.zan_ll);
        content_tv = view.findViewById(R.id.content_tv);
        totalNum_tv = view.findViewById(R.id.totalNum_tv);
        singer_iv.setOnClickListener(this);
        jubao_iv.setOnClickListener(this);
        zan_ll.setOnClickListener(this);
        del_iv.setOnClickListener(this);
        if (commentBean != null) {
            if (UserUtil.isLogin()){
                String cuid=PreferencesManager.getInstance().getString("uid","0");
                // The owner check runs both the comment's uid and the stored "uid" through the
                // same NumberUtil.moneyNoZero call before equals. The owner sees delete, and
                // anyone else sees report.
                if(!StringUtil.isNullOrEmpty(""+ commentBean.getUid())&&NumberUtil.moneyNoZero(""+ commentBean.getUid()).equals(NumberUtil.moneyNoZero(""+cuid))){
                    jubao_iv.setVisibility(View.GONE);
                    del_iv.setVisibility(View.VISIBLE);
                }else {
                    jubao_iv.setVisibility(View.VISIBLE);
                    del_iv.setVisibility(View.GONE);
                }
            }else{
                // Logged-out users always get report, never delete.
                jubao_iv.setVisibility(View.VISIBLE);
                del_iv.setVisibility(View.GONE);
            }
            UserDataBean music = commentBean.getUsers();
            if (!StringUtil.isNullOrEmpty(commentBean.getUsername())) {
                name_tv.setText(commentBean.getUsername());
            } else {
                name_tv.setText("暂无昵称");
            }
            if (!StringUtil.isNullOrEmpty(commentBean.getCreate_time())) {
                time_tv.setText(commentBean.getCreate_time());
            } else {
                time_tv.setText("");
            }
            if (!StringUtil.isNullOrEmpty(commentBean.getContent())) {
                content_tv.setContent(commentBean.getContent());
            } else {
                content_tv.setContent("");
            }
            // Seeds the count that the 2052 toggle adds to or subtracts from.
            zanNum = commentBean.getLike_num();
            if (commentBean.isIs_like()) {
                zan = 1;
                zan_iv.setImageResource(R.drawable.zan_yes);
            } else {
                zan_iv.setImageResource(R.drawable.maitian_zan);
                zan = 0;
            }
            if (!StringUtil.isNullOrEmpty(commentBean.getLike_num() + "")) {
                zanNum_tv.setText("" + NumberUtil.moneyNoZero(commentBean.getLike_num() + ""));
            } else {
                zanNum_tv.setText("0");
            }
            Glides.getInstance().loadCircle(mContext, commentBean.getAvatar(), singer_iv,R.drawable.default_header);
            // With no users object, the member heart and author label keep their layout defaults.
            if(music!=null){
                if(!StringUtil.isNullOrEmpty(music.getIs_member())&&NumberUtil.moneyNoZero(music.getIs_member()).equals("1")){
                    heart_iv.setVisibility(View.VISIBLE);
                }else{
                    heart_iv.setVisibility(View.GONE);
                }
                num = PreferencesManager.getInstance().getInt("num", 0);
                // Labels "1" and "2" differ only in text. The badge is yellow with white text when
                // fans >= num and grey otherwise. For example, with num 100, 150 fans gives yellow
                // and 80 gives grey. With the default num 0, any non-negative fan count gives
                // yellow. "3" hides the label.
                if (!StringUtil.isNullOrEmpty(music.getIs_musician())) {
                    switch (NumberUtil.moneyNoZero(music.getIs_musician())) {
                        case "1":
                            isMusican_tv.setVisibility(View.VISIBLE);
                            isMusican_tv.setText("音乐人");
                            if (!StringUtil.isNullOrEmpty(music.getFans())) {
                                int fans = Integer.parseInt(NumberUtil.moneyNoZero(music.getFans()));

                                if (!StringUtil.isNullOrEmpty("" + num)) {
                                    if (fans >= num) {
                                        isMusican_tv.setBackgroundResource(R.drawable.shape_yellow30);
                                        isMusican_tv.setTextColor(mContext.getResources().getColor(R.color.white));
                                    } else {
                                        isMusican_tv.setBackgroundResource(R.drawable.shape_gray30_circle);
                                        isMusican_tv.setTextColor(mContext.getResources().getColor(R.color.txt_999999));
                                    }
                                } else {
                                    isMusican_tv.setBackgroundResource(R.drawable.shape_gray30_circle);
                                    isMusican_tv.setTextColor(mContext.getResources().getColor(R.color.txt_999999));
                                }
                            }
                            break;
                        case "2":
                            isMusican_tv.setVisibility(View.VISIBLE);
                            isMusican_tv.setText("创作人");
                            if (!StringUtil.isNullOrEmpty(music.getFans())) {
                                int fans = Integer.parseInt(NumberUtil.moneyNoZero(music.getFans()));

                                if (!StringUtil.isNullOrEmpty("" + num)) {
                                    if (fans >= num) {
                                        isMusican_tv.setBackgroundResource(R.drawable.shape_yellow30);
                                        isMusican_tv.setTextColor(mContext.getResources().getColor(R.color.white));
                                    } else {
                                        isMusican_tv.setBackgroundResource(R.drawable.shape_gray30_circle);
                                        isMusican_tv.setTextColor(mContext.getResources().getColor(R.color.txt_999999));
                                    }
                                } else {
                                    isMusican_tv.setBackgroundResource(R.drawable.shape_gray30_circle);
                                    isMusican_tv.setTextColor(mContext.getResources().getColor(R.color.txt_999999));
                                }
                            }
                            break;
                        case "3":
                            isMusican_tv.setVisibility(View.GONE);
                            break;
                    }
                } else {
                    isMusican_tv.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before ButterKnife.bind, which then fills the @BindView fields and hooks send_tv to
        // onViewClicked.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.icon_iv:
                // Same profile type mapping as for reply rows, applied to the header comment's
                // author.
                if(commentBean!=null){
                    map = new HashMap<>();
                    map.put("id",commentBean.getUid());
                    UserDataBean music = commentBean.getUsers();
                    if(music!=null&&!StringUtil.isNullOrEmpty(music.getIs_musician())){
                        switch (NumberUtil.moneyNoZero(music.getIs_musician())){
                            case "1":
                                map.put("type",0);
                                break;
                            case "2":
                                map.put("type",0);
                                break;
                            case "3":
                                map.put("type",1);
                                break;
                        }
                    }
                    UiManager.switcher(mContext,map, SingerDetailActivity.class);
                }
                break;
            case R.id.jubao_iv:
                if (!UserUtil.isLogin()) {
                    UiManager.switcher(mContext, LoginActivity.class);
                    return;
                }else {
                    if(commentBean!=null){
                        map = new HashMap<>();
                        map.put("id",""+commentBean.getId());
                        // Report type "6" is also used for rows, so both paths open the same
                        // report screen with only the id differing.
                        map.put("type","6");
                        UiManager.switcher(mContext,map,JubaoActivity.class);
                    }
                }
                break;
            case R.id.del_iv:
                if (!UserUtil.isLogin()) {
                    UiManager.switcher(mContext, LoginActivity.class);
                    return;
                }else {
                    if(commentBean!=null){
                        // Deletes the header comment itself. The 2053 response then closes the
                        // screen.
                        delCircle();
                    }
                }
                break;
            case R.id.zan_ll:
                if (!UserUtil.isLogin()) {
                    UiManager.switcher(mContext, LoginActivity.class);
                    return;
                }
                if(commentBean!=null){
                    // Uses praise1 (code 2052), so the header like toggles locally instead of
                    // reloading the list.
                    praise1(""+commentBean.getId());
                }
                break;
        }
    }

    /**
     * Requests the replies to the header comment: topic_id and cid come from commentBean and
     * topic_type is fixed at "1". A logged-out user adds no_check false. The answer returns to
     * handleMsg with arg1 2028.
     */
    private void getdata() {
        // A local map, so the shared navigation field is left untouched.
        Map map = new HashMap<>();
        map.put("topic_id", commentBean.getTopic_id());
        map.put("topic_type", "1");
        map.put("cid",  commentBean.getId());
        if (!UserUtil.isLogin()) {
            map.put("no_check", false);
        }
        UserApi.postMethod(handler, mContext, 2028, 2028, map, "https://admin.musicapp.example/api/user/commentList", ((BaseActivity) mContext));
    }

    /**
     * Posts a reply under the header comment by sending its id as comment_id. The text is read
     * from the input at send time. The answer returns as 2029.
     */
    private void add() {
        showProgress("");
        Map map = new HashMap<>();
        map.put("topic_id", commentBean.getTopic_id());
        map.put("topic_type", "1");
        map.put("content", inputEd.getText().toString());
        map.put("comment_id",  commentBean.getId());
        UserApi.postMethod(handler, mContext, 2029, 2029, map, "https://admin.musicapp.example/api/user/comment", ((BaseActivity) mContext));
    }

    /**
     * praise and praise1 hit the same endpoint. Only the request code differs, and that code tells
     * handleMsg whether to reload the list (2030) or toggle the header (2052).
     */
    private void praise(String id) {
        showProgress("");
        Map map = new HashMap<>();
        map.put("id", id);
        UserApi.postMethod(handler, mContext, 2030, 2030, map, "https://admin.musicapp.example/api/user/clike", ((BaseActivity) mContext));
    }
    private void praise1(String id) {
        showProgress("");
        Map map = new HashMap<>();
        map.put("id", id);
        UserApi.postMethod(handler, mContext, 2052, 2052, map, "https://admin.musicapp.example/api/user/clike", ((BaseActivity) mContext));
    }

    //删除评论
    private void del(String id) {
        // Deletes one reply by id. The answer returns as 2054 and the list is reloaded.
        showProgress("");
        Map map = new HashMap<>();
        map.put("cid", id);
        UserApi.postMethod(handler, mContext, 2054, 2054, map, "https://admin.musicapp.example/api/user/delComment", ((BaseActivity) mContext));
    }
    //删除动态
    private void delCircle() {
        // Same endpoint as del but with the header comment's id. Code 2053 makes handleMsg finish
        // the activity. It writes into the shared map field.
        showProgress("");
        map = new HashMap<>();
        map.put("cid", commentBean.getId());
        UserApi.postMethod(handler, mContext, 2053, 2053, map, "https://admin.musicapp.example/api/user/delComment", ((BaseActivity) mContext));
    }
}
