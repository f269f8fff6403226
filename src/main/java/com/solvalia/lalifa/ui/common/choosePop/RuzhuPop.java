/*
 * Bottom list picker whose title, and for some types its entries, depend on an integer type.
 * Picking an entry posts the chosen GedanTypeBean under "ruzhu" through RxManager and closes the
 * popup. onCreate sets the title, appends fixed entries for types 2, 4 and 5, then binds
 * RuzhuPopAdapter to the list. The other types show only what the three-argument constructor
 * supplied. The handler's 4002 branch with arg1 2008 turns a response list into beans appended to
 * the same list.
 */
package com.solvalia.lalifa.ui.common.choosePop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BottomPopupView;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.api.UserApi;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.ui.home.adpter.RuzhuPopAdapter;
import com.solvalia.lalifa.ui.mine.mode.GedanTypeBean;
import com.solvalia.lalifa.utils.ScreenSizeUtil;
import com.solvalia.lalifa.weight.baserx.RxManager;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public class RuzhuPop extends BottomPopupView {


    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.ll)
    LinearLayout ll;
    private RuzhuPopAdapter adapter;
    /**
     * Sends the chosen entry to whoever listens on the "ruzhu" key.
     */
    private RxManager rxManager = new RxManager();
    /**
     * Entries shown and read back on click. The three-argument constructor replaces this list with
     * the caller's, and onCreate may then append to it, so the caller's list grows as well.
     */
    private List<GedanTypeBean> list = new ArrayList<>();
    private int mPosition = 0;
    private int type;
    /**
     * Set only by the constructors that take an Activity; the adapter, layout manager, height
     * limit and request all use it.
     */
    private Activity activity;

    public RuzhuPop(@NonNull Activity context, int type) {
        super(context);
        this.type = type;
        activity = context;
    }

    public RuzhuPop(@NonNull Activity context, int type, List<GedanTypeBean> list) {
        super(context);
        this.type = type;
        activity = context;
        this.list = list;
    }

    public RuzhuPop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_fragment_ruzhu;
    }

    @SuppressLint("HandlerLeak")
    protected Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 4001:
                    if (msg.obj != null) {
                        NewsResponse response = (NewsResponse) msg.obj;
                        int type1 = msg.arg1;
                    }

                    break;
                case 4002:
                    NewsResponse response = (NewsResponse) msg.obj;
                    switch (msg.arg1) {
                        case 2008:
                            Gson gson = new Gson();
                            // The data object is treated as a list; each element is written back
                            // to JSON and parsed again, turning it into a GedanTypeBean before it
                            // is appended.
                            List<Object> bodys = (List<Object>) response.getDataObject();
                            if (bodys != null && bodys.size() > 0) {
                                for (int i = 0; i < bodys.size(); i++) {
                                    GedanTypeBean gedanTypeBean = gson.fromJson(gson.toJson(bodys.get(i)), GedanTypeBean.class);
                                    list.add(gedanTypeBean);

                                }
                            }
                            break;

                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // Types 0, 1, 3 and 6 only set the title; 2, 4 and 5 also add two fixed entries with ids 1
        // and 2. Any other value keeps the layout's title and adds nothing.
        switch (type) {
            case 0: //类型
                titleTv.setText("类型");
                break;
            case 1: //地区
                titleTv.setText("地区");
                break;
            case 2: //身份
                titleTv.setText("身份");
                GedanTypeBean bean = new GedanTypeBean();
                bean.setName("音乐人");
                bean.setId(1);
                GedanTypeBean bean1 = new GedanTypeBean();
                bean1.setName("创作人");
                bean1.setId(2);
                list.add(bean);
                list.add(bean1);

                break;
            case 3: //流派
                titleTv.setText("流派");
                break;
            case 4: //证件类型
                titleTv.setText("证件类型");
                GedanTypeBean bean2 = new GedanTypeBean();
                bean2.setName("大陆身份证");
                bean2.setId(1);
                list.add(bean2);
                GedanTypeBean bean3 = new GedanTypeBean();
                bean3.setName("其他证件");
                bean3.setId(2);
                list.add(bean3);
                break;
            case 5: //国籍
                titleTv.setText("国籍");
                GedanTypeBean bean4 = new GedanTypeBean();
                bean4.setName("中国大陆");
                bean4.setId(1);
                list.add(bean4);
                GedanTypeBean bean5 = new GedanTypeBean();
                bean5.setName("其他");
                bean5.setId(2);
                list.add(bean5);
                break;
            case 6: //歌单分类
                titleTv.setText("歌单分类");
                break;
        }
        // Built after the switch so the fixed entries are already in the list when the adapter
        // first binds.
        adapter = new RuzhuPopAdapter(activity, list);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the same list the adapter was built on, so the posted bean
                // is the tapped row; dismiss follows right after posting.
                rxManager.post("ruzhu", list.get(position));
                dismiss();

            }
        });
    }

    @OnClick({R.id.cancel_tv})
    public void onViewClicked() {
        dismiss();
    }

    @Override
    protected int getMaxHeight() {
        // Caps the popup at half of what getScreenHeight returns, e.g. 1920 gives 960; the int
        // cast drops any fraction.
        return (int) (ScreenSizeUtil.getScreenHeight(activity) * .5);
    }

    /**
     * Requests the playlist categories through UserApi with 2008 passed twice; the handler's 4002
     * branch parses results whose arg1 is 2008. The cast requires the activity to be a
     * BaseActivity.
     */
    private void getGedanType() {
        UserApi.getMethod(handler, activity, 2008,
                2008, null, "http://admin.example/api/song_sheet/cate", (BaseActivity) activity);

    }
}
