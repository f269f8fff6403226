/*
 * Shows a pull-to-refresh list of interaction messages in one of two modes picked by the intent's
 * "type" extra: 0 lists comments on the user with PlNewsAdapter, and 1 lists likes with
 * ZanNewsAdapter. onInitView reads the mode, builds only the matching adapter over the list field,
 * and calls getData. getData requests the rows with request code 2060. handleMsg then matches
 * replies by arg1, refills list in place and switches between the recycler and the empty-state
 * layout. Long-pressing a row opens DelPop, and a 2061 reply triggers a fresh getData.
 */
package com.solvalia.lalifa.ui.maitian;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solvalia.base.util.GsonUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.api.UserApi;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.ui.common.choosePop.DelPop;
import com.solvalia.lalifa.ui.common.choosePop.EditPlPop;
import com.solvalia.lalifa.ui.maitian.adapter.PlNewsAdapter;
import com.solvalia.lalifa.ui.maitian.adapter.ZanNewsAdapter;
import com.solvalia.lalifa.ui.maitian.mode.MessageBean;
import com.solvalia.lalifa.ui.maitian.mode.MessageTopBean;
import com.solvalia.lalifa.weight.MyTitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZanNewActivity extends BaseActivity {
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
     * Passed to the adapter in onInitView and afterwards only cleared and refilled, never
     * reassigned; row positions from the adapters' listeners index into it.
     */
    private List<MessageBean> list = new ArrayList<>();
    private PlNewsAdapter plNewsAdapter;
    private ZanNewsAdapter zanNewsAdapter;
    /**
     * Read once in onInitView; it decides which adapter exists and which type value getData sends.
     */
    private int type = 0;//0为评论我的，1为谁赞了我

    /**
     * Dispatches on msg.what, then on msg.arg1 as the request code; 4001 handles only code 2060,
     * while 4002 handles 2060 and 2061 and expects msg.obj to be a NewsResponse.
     */
    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4001:
                hideProgress();
                switch (msg.arg1) {
                    case 2060:
                        // Both indicators are finished even though load-more is disabled, so
                        // whichever one is running stops.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // A null obj just stops the indicators without showing text.
                        if (msg.obj != null) {
                            showMessage(msg.obj.toString());
                        }
                        break;
                }
                break;
            case 4002:
                hideProgress();
                // The cast happens before arg1 is checked, so any 4002 message whose obj is
                // neither null nor a NewsResponse throws ClassCastException.
                NewsResponse newsResponse = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2060:
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // The response data must be a Map, which GsonUtil turns into
                        // MessageTopBean; its info list holds the rows.
                        MessageTopBean messageTopBean = GsonUtil.map2Bean((Map<String, Object>) newsResponse.getDataObject(), MessageTopBean.class);
                        // Clearing before the check means a reply with null or empty info empties
                        // the screen instead of keeping the old rows.
                        list.clear();
                        if (messageTopBean.getInfo() != null && messageTopBean.getInfo().size() > 0) {
                            list.addAll(messageTopBean.getInfo());
                        }

                        // Only the adapter for the current type was created in onInitView, so the
                        // other adapter field is null here.
                        if (type == 0) {
                            plNewsAdapter.notifyDataSetChanged();
                        } else {
                            zanNewsAdapter.notifyDataSetChanged();
                        }

                        // With rows, the recycler is shown; with zero rows, e.g. an empty info
                        // list, it is hidden and list_no_data_lay is shown.
                        if (list != null && list.size() > 0) {
                            recycler.setVisibility(View.VISIBLE);
                            listNoDataLay.setVisibility(View.GONE);
                        } else {
                            recycler.setVisibility(View.GONE);
                            listNoDataLay.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 2061:
                        // Shows the response message, then reloads the full list through getData.
                        showMessage(newsResponse.getMsg());
                        getData();
                        break;
                }
                break;
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_rank_home1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through ZanNewActivity_ViewBinding, which looks the views up
        // under the window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        mRxManager.post("msg", "cg");

        // A missing extra gives 0, the comments mode.
        type = getIntent().getIntExtra("type", 0);
        topTitle.setBgColor(2, this);
        topTitle.setLeftButtonVisibility(View.VISIBLE);
        topTitle.setLeftBackGround(R.drawable.back_black);
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                // Hides the soft keyboard before finishing.
                hintKbTwo();
                finish();
            }
        });

        switch (type) {
            case 0:
                topTitle.setTitle("评论我的");
                plNewsAdapter = new PlNewsAdapter(mContext, list);
                recycler.setLayoutManager(new LinearLayoutManager(mContext));
                recycler.setAdapter(plNewsAdapter);

                // Tapping a row's pl_ll child opens EditPlPop at the bottom with that row's
                // comment, read from list at the tapped position.
                plNewsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.pl_ll:
                                new XPopup.Builder(mContext)
                                        .popupPosition(PopupPosition.Bottom)
                                        .hasStatusBarShadow(false)
                                        .asCustom(new EditPlPop(ZanNewActivity.this, list.get(position).getComment())).show();
                                break;
                        }
                    }
                });

                // Long-press opens DelPop with 2 and the row's id; returning true consumes the
                // event.
                plNewsAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                    @Override
                    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                        new XPopup.Builder(mContext).asCustom(new DelPop(ZanNewActivity.this,
                                2,
                                list.get(position).getId())).show();
                        return true;
                    }
                });
                break;
            case 1:
                topTitle.setTitle("谁赞了我");

                zanNewsAdapter = new ZanNewsAdapter(mContext, list);
                recycler.setLayoutManager(new LinearLayoutManager(mContext));
                recycler.setAdapter(zanNewsAdapter);

                // Likes mode registers only the long-press, with the same DelPop arguments as the
                // comments mode; it sets no child-click listener.
                zanNewsAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                    @Override
                    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                        new XPopup.Builder(mContext).asCustom(new DelPop(ZanNewActivity.this,
                                2,
                                list.get(position).getId())).show();
                        return true;
                    }
                });
                break;
        }

        // Pull-to-refresh reloads the whole list; with load-more turned off there is no paging.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
        refreshLayout.setEnableLoadMore(false);

        // The initial load is issued after the adapter exists, so handleMsg can notify it.
        getData();
    }

    /**
     * Maps the screen mode to the server's type value: mode 0 sends 2 and any other mode sends 1,
     * so the comments screen requests type 2. The map goes in the headers argument of
     * UserApi.getMethod, and 2060, used as both codes, is the arg1 value that handleMsg checks.
     */
    private void getData() {
        Map<String, Object> headers = new HashMap<>();
        if (type == 0) {
            headers.put("type", 2);
        } else {
            headers.put("type", 1);
        }
        UserApi.getMethod(handler, mContext, 2060, 2060, headers, "http://admin.music-app.example/api/dynamic/interaction", (BaseActivity) mContext);
    }
}
