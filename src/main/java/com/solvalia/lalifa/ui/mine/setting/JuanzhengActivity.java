/*
 * Lets the user choose a donation amount from a server-supplied grid and a payment channel, then
 * submits an order. Server replies come back through handleMsg. getdata asks for the options under
 * tag 2019, and that reply fills the grid and preselects the first option. sure_tv calls addVip,
 * which posts price, music_money and pay_type under tag 2020. For "alipay", the returned body is
 * paid through PayTask on a worker thread; that result comes back as message 10012, and on success
 * the screen posts "info" and finishes.
 */
package com.solvalia.lalifa.ui.mine.setting;

import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.solvalia.base.control.ToastUtil;
import com.solvalia.base.util.GsonUtil;
import com.solvalia.base.util.LogUtil;
import com.solvalia.base.util.StringUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.adapter.SelectableAdapter;
import com.solvalia.lalifa.adapter.VVholder;
import com.solvalia.lalifa.api.UserApi;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.pay.alipay.PayResult;
import com.solvalia.lalifa.ui.mine.mode.PayBean;
import com.solvalia.lalifa.ui.mine.mode.PayTopBean;
import com.solvalia.lalifa.ui.mine.mode.RechargeBean;
import com.solvalia.lalifa.ui.mine.mode.RechargeTopBean;
import com.solvalia.lalifa.utils.NumberUtil;
import com.solvalia.lalifa.utils.PreferencesManager;
import com.solvalia.lalifa.weight.MyTitleView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JuanzhengActivity extends BaseActivity {

    @BindView(R.id.top_title)
    MyTitleView topTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.pay_wechat_img)
    ImageView payWechatImg;
    @BindView(R.id.pay_wechat_btn)
    LinearLayout payWechatBtn;
    @BindView(R.id.pay_ali_img)
    ImageView payAliImg;
    @BindView(R.id.pay_ali_btn)
    LinearLayout payAliBtn;
    @BindView(R.id.money_tv)
    TextView moneyTv;
    @BindView(R.id.sure_tv)
    TextView sureTv;
    @BindView(R.id.des_tv)
    TextView desTv;

    private SelectableAdapter<RechargeBean> adapter;

    private List<RechargeBean> list = new ArrayList<>();
    /**
     * Holds the selected option. It is null until a 2019 reply with at least one entry arrives or
     * a cell is tapped, and sure_tv refuses to submit while it is null.
     */
    private RechargeBean rechargeBean;
    /**
     * The payment channel. It is sent as pay_type and also picks the branch taken on the 2020
     * reply. It starts as "wx", and the two pay buttons change it.
     */
    private String type = "wx";
    IWXAPI msgApi;
    PayReq req;
    /**
     * The most recent reply, cast from message.obj. The 2019 and 2020 branches read getDataObject
     * from it.
     */
    NewsResponse<String> result;

    @Override
    protected void onInitView() {
        super.onInitView();

        topTitle.setTitle("立即奉献");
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
        adapter = new SelectableAdapter<RechargeBean>(mContext, list, R.layout.item_juanzheng, SelectableAdapter.ESelectMode.SINGLE) {
            @Override
            public void setViewData(VVholder holder, RechargeBean tempData, int position) {

                // Price and coin count both go through NumberUtil.moneyNoZero, and the coin count
                // gets the "爱心币" suffix.
                holder.setText(R.id.money_tv, NumberUtil.moneyNoZero(tempData.getPrice()));
                holder.setText(R.id.num_tv, NumberUtil.moneyNoZero(tempData.getMusic_money()) + "爱心币");
                RelativeLayout rl = holder.getView(R.id.rl);
                if (isSelected(position)) {
                    rl.setBackgroundResource(R.drawable.juanzheng_yes);
                } else {
                    rl.setBackgroundResource(R.drawable.juanzheng_no);
                }

            }

            @Override
            public void setListener(VVholder holder, View convertView) {
                holder.setOnclickListener(R.id.ll);
            }

            @Override
            public void onClickBack(View v, final int position, VVholder holder) {
                // The tap updates rechargeBean and moneyTv together, so the total on screen and
                // the amount sure_tv submits always match the highlighted cell.
                rechargeBean = list.get(position);
                moneyTv.setText("￥" + NumberUtil.moneyNoZero(rechargeBean.getPrice()));
                doSelect(rechargeBean);
            }
        };
        // Lays the options out in three columns.
        recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        recycler.setAdapter(adapter);
        // The request is asynchronous, so the grid stays empty until the 2019 reply is handled.
        getdata();
        // The description comes from the "dedication" preference with HTML tags removed. If the
        // preference is empty, desTv keeps whatever text the layout gives it.
        String des = PreferencesManager.getInstance().getString("dedication", "");
        if (!StringUtil.isNullOrEmpty(des)) {
            String jieshao = "";
            if (!StringUtil.isNullOrEmpty(des)) {
                jieshao = StringUtil.delHTMLTag(des);
            }
            desTv.setText(jieshao);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates the API object with a null app id. truePayWX registers the id from the server
        // reply before sending.
        msgApi = WXAPIFactory.createWXAPI(this, null);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.pay_wechat_btn, R.id.pay_ali_btn, R.id.sure_tv})
    public void onViewClicked(View view) {
        // The pay buttons only swap their icons and set type. No request is sent until sure_tv is
        // pressed.
        switch (view.getId()) {
            case R.id.pay_wechat_btn:
                payAliImg.setImageDrawable(getResources().getDrawable(R.drawable.pay_no));
                payWechatImg.setImageDrawable(getResources().getDrawable(R.drawable.pay_yes));
                type = "wx";
                break;
            case R.id.pay_ali_btn:
                payAliImg.setImageDrawable(getResources().getDrawable(R.drawable.pay_yes));
                payWechatImg.setImageDrawable(getResources().getDrawable(R.drawable.pay_no));
                type = "alipay";
                break;
            case R.id.sure_tv:
                // Covers the time before the 2019 reply arrives, and also an empty reply.
                if (rechargeBean == null) {
                    showMessage("请选择捐赠金额");
                    return;
                }

                addVip();
                break;
        }
    }

    private void getdata() {
        // 2019 tags this request; the 4002 branch of handleMsg recognises it by message.arg1.
        UserApi.getMethod(handler, mContext, 2019, 2019, null, "http://admin.musicapp.example/api/recharge/rechargeView", (BaseActivity) mContext);
    }

    private void addVip() {
        // The progress indicator shown here is hidden in handleMsg when message 4001 or 4002
        // arrives.
        showProgress("");
        Map<String, Object> map = new HashMap<>();
        // The body carries the selected option's price and music_money plus the current channel.
        map.put("price", rechargeBean.getPrice());
        map.put("music_money", rechargeBean.getMusic_money());
        map.put("pay_type", type);
        UserApi.postMethod(handler, mContext, 2020, 2020, map, "http://admin.musicapp.example/api/recharge/musicRecharge", (BaseActivity) mContext);
    }

    private void truePayWX(PayBean bean) {
        // Every field except packageValue comes from the server's PayBean. packageValue is the
        // fixed "Sign=WXPay", and the app id is registered before sendReq.
        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.sign = bean.getSign();
        msgApi.registerApp(bean.getAppid());
        msgApi.sendReq(req);
    }

    private void truePayAli(String orderInfo) {
        LogUtil.showLog("orderInfo", orderInfo);
        // PayTask.payV2 blocks, so it runs on a new thread, and its result map is handed to the
        // handler so it is processed in handleMsg.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(JuanzhengActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                // The value 10012 keeps the payment result apart from the network reply codes in
                // handleMsg.
                msg.what = 10012;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    @SuppressWarnings("unchecked")
    @Override
    protected void handleMsg(Message message) {
        super.handleMsg(message);
        switch (message.what) {
            // Hides progress and shows the server's message. A failed cast is caught and only
            // printed.
            case 4001:
                hideProgress();
                try {
                    result = (NewsResponse<String>) message.obj;
                    showMessage(result.getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 4002:
                hideProgress();
                result = (NewsResponse<String>) message.obj;
                // arg1 tells which request this reply belongs to.
                switch (message.arg1) {
                    case 2019://获取
                        // The data Map is converted to RechargeTopBean. Its entries are appended
                        // to the shared list, the adapter is refreshed, and the first entry is
                        // selected with "￥" plus its formatted price shown.
                        RechargeTopBean bean_2 = GsonUtil.map2Bean((Map<String, Object>) this.result.getDataObject(), RechargeTopBean.class);
                        if (bean_2 != null && bean_2.getInfo() != null && bean_2.getInfo().size() > 0) {
                            list.addAll(bean_2.getInfo());
                        }
                        adapter.update(list);
                        if (list.size() > 0) {
                            rechargeBean = list.get(0);
                            adapter.doSelect(rechargeBean);
                            moneyTv.setText("￥" + NumberUtil.moneyNoZero(rechargeBean.getPrice()));
                        }
                        break;
                    case 2020:
                        // The order data sits in pay_info. On the alipay path, PayTask starts only
                        // when its body is non-empty.
                        PayTopBean beandata = GsonUtil.map2Bean((Map<String, Object>) this.result.getDataObject(), PayTopBean.class);
                        if (beandata != null) {
                            PayBean mo = beandata.getPay_info();
                            // Uses type as it stands when the reply is handled.
                            switch (type) {
                                case "alipay":
                                    if (!StringUtil.isNullOrEmpty(mo.getBody())) {
                                        truePayAli(mo.getBody());
                                    }
                                    break;
                                case "wx":
                                    showMessage("微信暂未开放");
                                    break;
                            }
                        }
                        break;
                }
                break;
            case 10012:

                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) message.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    showMessage("支付成功");
                    // On success, posts "cg" on the "info" channel and then closes.
                    mRxManager.post("info", "cg");
                    finish();
                } else {
                    ToastUtil.show("支付失败:" + resultInfo, mContext);
                }
                break;
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_juanzheng;
    }
}
