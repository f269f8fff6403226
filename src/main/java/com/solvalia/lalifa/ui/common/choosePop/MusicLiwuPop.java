/*
 * Bottom sheet for sending a gift on a music item: it loads the gift list and the user's balance,
 * lets the user pick one gift in a four-column grid, and posts the chosen gift's price with the
 * music id. onCreate binds the views, builds the adapter over list and fires the list request.
 * Replies arrive on handler, which fills the balance and the list for code 2058, or shows the send
 * result and closes for 2059. Clicking a row stores the gift in giftBean, which the confirm button
 * reads. The recharge button opens JuanzhengActivity, sending guests to login first.
 */
package com.solvalia.lalifa.ui.common.choosePop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.lzy.imagepicker.view.GridSpacingItemDecoration;
import com.solvalia.base.control.Glides;
import com.solvalia.base.control.ToastUtil;
import com.solvalia.base.manager.UiManager;
import com.solvalia.base.util.GsonUtil;
import com.solvalia.base.util.StringUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.adapter.SelectableAdapter;
import com.solvalia.lalifa.adapter.VVholder;
import com.solvalia.lalifa.api.UserApi;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.ui.home.mode.GiftBean;
import com.solvalia.lalifa.ui.home.mode.GiftTopBean;
import com.solvalia.lalifa.ui.login.LoginActivity;
import com.solvalia.lalifa.ui.mine.setting.JuanzhengActivity;
import com.solvalia.lalifa.utils.NumberUtil;
import com.solvalia.lalifa.utils.UserUtil;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MusicLiwuPop extends BottomPopupView {


    /**
     * Music id passed to the constructor and sent as music_id; it stays 0 with the one-argument
     * constructor.
     */
    private int mType;
    @BindView(R.id.money_tv)
    TextView moneyTv;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.sure_tv)
    TextView sureTv;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.fragmet_good_stand)
    LinearLayout fragmetGoodStand;
    @BindView(R.id.ll)
    LinearLayout ll;
    private SelectableAdapter<GiftBean> adapter;
    /**
     * Host activity for network calls and navigation; it must be a BaseActivity, because both
     * requests cast it.
     */
    private Activity activity;
    /**
     * Last tapped gift; while it is null, confirm shows a prompt instead of sending.
     */
    private GiftBean giftBean;
    @BindView(R.id.chongzhi_tv)
    TextView chongzhiTv;
    public MusicLiwuPop(@NonNull Activity context, int musicId) {
        super(context);
        mType = musicId;
        activity = context;
    }

    public MusicLiwuPop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_fragment_music_liwu;
    }

    /**
     * Backing list shared with the adapter; handler appends to it, so each 2058 reply adds its
     * gifts after the ones already shown.
     */
    private List<GiftBean> list = new ArrayList<>();


    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);


        adapter = new SelectableAdapter<GiftBean>(getContext(), list, R.layout.item_liwu, SelectableAdapter.ESelectMode.SINGLE) {

            @Override
            public void setViewData(VVholder holder, final GiftBean data, int position) {
                holder.setText(R.id.money_tv, !StringUtil.isNullOrEmpty(data.getPrice() + "") ? data.getPrice() + "爱心币" : "0爱心币");
                ImageView img = holder.getView(R.id.item_good_img);
                Glides.getInstance().load(mContext, data.getCover(), img);
                LinearLayout ll = holder.getView(R.id.ll);

                // The highlight follows the adapter's own selection state, which doSelect in
                // onClickBack changes.
                if (isSelected(position)) {
                    ll.setBackground(mContext.getResources().getDrawable(R.drawable.shape_yellow2_circle));
                } else {
                    ll.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                }
            }

            @Override
            public void setListener(VVholder vv, View v) {
                vv.setOnclickListener(R.id.ll);
            }

            @Override
            public void onClickBack(View v, final int position, VVholder vHolder) {

                // The tapped gift is kept for confirm and passed to doSelect so the adapter's
                // selection, and with it the highlight, changes.
                giftBean = list.get(position);
                doSelect(giftBean);
            }
        };
        // Four-column grid, with the same span count given to the spacing decoration.
        recycler.setLayoutManager(new GridLayoutManager(activity, 4));
        recycler.addItemDecoration(new GridSpacingItemDecoration(4, 20, false));
        recycler.setAdapter(adapter);

        // Requested only after the adapter exists, because the reply calls adapter.update.
        getgift();


    }

    @SuppressLint("HandlerLeak")
    protected Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // what 4001 carries a response whose message is shown; 4002 is dispatched on arg1,
            // which matches the codes passed in getgift and send.
            switch (msg.what) {
                case 4001:
                    try {
                        result = (NewsResponse<String>) msg.obj;
                        ToastUtil.show(result.getMsg(), activity);
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                    break;
                case 4002:
                    result = (NewsResponse<String>) msg.obj;
                    switch (msg.arg1) {
                        case 2058:
                            GiftTopBean giftTopBean = GsonUtil.map2Bean((Map) result.getDataObject(), GiftTopBean.class);
                            if (giftTopBean != null) {
                                // Shows the balance formatted by NumberUtil.moneyNoZero, or 0 when
                                // it is missing.
                                moneyTv.setText(!StringUtil.isNullOrEmpty(giftTopBean.getMusic_money()) ? "（爱心币：" + NumberUtil.moneyNoZero(giftTopBean.getMusic_money()) + "）" : "（爱心币：0）");

                                // Gifts are appended only when the reply has a non-empty list, but
                                // update runs either way.
                                if (giftTopBean.getGift_info() != null && giftTopBean.getGift_info().size() > 0) {
                                    list.addAll(giftTopBean.getGift_info());
                                }
                                adapter.update(list);
                            }
                            break;
                        case 2059:
                            // The send reply's message is shown and the popup closes.
                            ToastUtil.show(result.getMsg(), activity);
                            dismiss();

                            break;
                    }
                    break;
            }
        }
    };
    /**
     * Last response cast from a handler message; it is read only inside handleMessage.
     */
    NewsResponse<String> result;

    @OnClick({R.id.cancel_tv, R.id.sure_tv, R.id.chongzhi_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_tv:
                dismiss();
                break;
            case R.id.chongzhi_tv:
                // Guests go to login and the popup stays open; logged-in users go to the recharge
                // screen and the popup closes.
                if (!UserUtil.isLogin()) {
                    UiManager.switcher(activity, LoginActivity.class);
                    return;
                }
                UiManager.switcher(activity, JuanzhengActivity.class);
                dismiss();
                break;
            case R.id.sure_tv:
                // Only the selected gift's price is sent, together with the music id.
                if (giftBean != null) {
                    send(giftBean.getPrice());
                } else {
                    ToastUtil.show("请选择赠送的礼物", activity);
                }
                break;
        }
    }

    private void getgift() {

        // The reply returns to handler with arg1 2058, which fills the balance and the list.
        UserApi.getMethod(handler, activity, 2058, 2058, null, "http://admin.example/api/user/giftList", (BaseActivity) activity);
    }


    private void send(int money) {
        // Raw map of music_id and price, posted with code 2059 so that the reply is handled by the
        // 2059 branch.
        Map params = new HashMap();
        params.put("music_id", mType);
        params.put("price", money);
        UserApi.postMethod(handler, activity, 2059, 2059, params, "http://admin.example/api/user/giveGift", (BaseActivity) activity);

    }
}
