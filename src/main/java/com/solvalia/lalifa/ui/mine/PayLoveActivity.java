/*
 * Lets the user pick a membership plan from a grid, choose a payment method and pay; every server
 * reply arrives as a handler message. onInitView sets up the title bar and adapter, then getdata
 * requests the plans, and the reply with arg1 2018 fills the list and preselects the first plan.
 * Tapping sure_tv sends the chosen plan and payment type through addVip. The reply with arg1 2020
 * either shows a notice for wechat or hands the order string to truePayAli, which runs Alipay on a
 * new thread and posts message 10012, where success closes the screen. rechargeBean and type carry
 * the user's choices between these steps.
 */
package com.solvalia.lalifa.ui.mine;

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

public class PayLoveActivity extends BaseActivity {

    @BindView(R.id.top_title)
    MyTitleView topTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.money_tv)
    TextView moneyTv;
    @BindView(R.id.pay_wechat_img)
    ImageView payWechatImg;
    @BindView(R.id.pay_wechat_btn)
    LinearLayout payWechatBtn;
    @BindView(R.id.pay_ali_img)
    ImageView payAliImg;
    @BindView(R.id.pay_ali_btn)
    LinearLayout payAliBtn;
    @BindView(R.id.sure_tv)
    TextView sureTv;
    @BindView(R.id.des_tv)
    TextView desTv;

    /**
     * Backs the adapter; it is filled from the 2018 reply and indexed by adapter position in
     * onClickBack.
     */
    private List<RechargeBean> list = new ArrayList<>();
    private SelectableAdapter<RechargeBean> adapter;
    /**
     * The chosen plan. It stays null until the plan list arrives or an item is tapped, and addVip
     * requires it to be set.
     */
    private RechargeBean rechargeBean;
    /**
     * Sent as pay_type and also picks the branch taken for the 2020 reply; only the two payment
     * buttons change it.
     */
    private String type = "wechat";   //wechat alipay

    @Override
    protected void onInitView() {
        super.onInitView();

        topTitle.setTitle("支付奉献");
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


        // Uses SINGLE select mode; setViewData reads isSelected to choose the selected or
        // unselected background for each cell.
        adapter = new SelectableAdapter<RechargeBean>(mContext, list, R.layout.item_pay_love,
                SelectableAdapter.ESelectMode.SINGLE) {
            @Override
            public void setViewData(VVholder holder, RechargeBean item, int position) {
                holder.setText(R.id.month_tv, NumberUtil.moneyNoZero(item.getMonth()) + "个月");
                holder.setText(R.id.money_tv, NumberUtil.moneyNoZero(item.getPrice()));
                holder.setText(R.id.num_tv, "赠送" + NumberUtil.moneyNoZero(item.getMusic_money()) + "爱心币");

                RelativeLayout collect_icon = (RelativeLayout) holder.getView(R.id.rl);
                if (isSelected(position)) {
                    collect_icon.setBackgroundResource(R.drawable.juanzheng_yes);
                } else {
                    collect_icon.setBackgroundResource(R.drawable.juanzheng_no);
                }

            }

            @Override
            public void setListener(VVholder holder, View PItemView) {
                holder.setOnclickListener(R.id.ll);
            }

            @Override
            public void onClickBack(View v, int position, VVholder holder) {
                // The tapped item is taken from list by position, so list and the adapter's data
                // must stay in the same order.
                rechargeBean = list.get(position);

                moneyTv.setText("￥" + NumberUtil.moneyNoZero(rechargeBean.getPrice()));
                // Marks the tapped plan in the adapter, the same call that preselects the first
                // plan after loading.
                doSelect(rechargeBean);
            }
        };

        // Three plans per row.
        recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        recycler.setAdapter(adapter);


        getdata();

        // Filled from the stored "pay" preference with HTML tags stripped; when that value is
        // empty, the layout's own text stays.
        String pay = PreferencesManager.getInstance().getString("pay", "");
        if (!StringUtil.isNullOrEmpty(pay)) {
            desTv.setText(!StringUtil.isNullOrEmpty(pay) ? StringUtil.delHTMLTag(pay) : "");
        }

    }


    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);

        switch (msg.what) {
            case 4001:
                hideProgress();
                // Any failure reading the message object is printed and ignored; the progress
                // indicator has already been hidden.
                try {
                    result = (NewsResponse<String>) msg.obj;
                    String str = result.getMsg();
                    showMessage(str);


                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 4002:
                hideProgress();
                // msg.obj must be a NewsResponse here. msg.arg1 tells which request the reply
                // belongs to, matching the codes that getdata and addVip pass to UserApi.
                result = (NewsResponse<String>) msg.obj;
                switch (msg.arg1) {
                    case 2018:
                        // The data object arrives as a map and is converted to RechargeTopBean; a
                        // null bean or an empty info list leaves list unchanged.
                        RechargeTopBean bean = GsonUtil.map2Bean((Map<String, Object>) result.getDataObject(), RechargeTopBean.class);
                        if (bean != null) {
                            if (bean.getInfo() != null && bean.getInfo().size() > 0) {
                                list.addAll(bean.getInfo());
                            }
                        }

                        // The adapter is refreshed even when nothing was added. Only a non-empty
                        // list gets a default selection, so with no plans rechargeBean stays null
                        // and sure_tv shows the prompt instead of paying.
                        adapter.update(list);
                        if (list.size() > 0) {

                            // Preselects the first plan and shows its price, the same state a tap
                            // on that cell produces.
                            rechargeBean = list.get(0);
                            adapter.doSelect(rechargeBean);
                            moneyTv.setText("￥" + NumberUtil.moneyNoZero(rechargeBean.getPrice()));
                        }
                        break;

                    case 2020:

                        PayTopBean payTopBean = GsonUtil.map2Bean((Map<String, Object>) result.getDataObject(), PayTopBean.class);
                        if (payTopBean != null) {
                            PayBean pay_info = payTopBean.getPay_info();

                            // type is read when the reply arrives, so it reflects whichever
                            // payment button is chosen at that moment.
                            switch (type) {
                                case "wechat":
                                    showMessage("微信暂未开放");
                                    break;
                                case "alipay":
                                    // The order string goes to Alipay only when it is non-empty;
                                    // otherwise nothing more happens, and the progress indicator
                                    // is already hidden.
                                    if (!StringUtil.isNullOrEmpty(pay_info.getBody())) {
                                        truePayAli(pay_info.getBody());
                                    }
                                    break;
                            }
                        }
                        break;

                }
                break;


            case 10012:
                // msg.obj is the map returned by payV2 in truePayAli.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultStats = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    showMessage("支付成功");
                    // The event is posted before finish. On failure the screen stays open and the
                    // toast shows the result text.
                    mRxManager.post("info", "cg");
                    finish();

                } else {
                    ToastUtil.show("支付失败:" + resultStats, mContext);
                }
                break;

        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The WeChat API object is created without an app id; truePayWX registers the id carried
        // in the server's pay data just before sending.
        msgApi = WXAPIFactory.createWXAPI(this, null);
        ButterKnife.bind(this);
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_pay_love;
    }

    @OnClick({R.id.pay_wechat_btn, R.id.pay_ali_btn, R.id.sure_tv})
    public void onViewClicked(View view) {
        // The two payment buttons swap the check images and set type; nothing is sent until
        // sure_tv is tapped.
        switch (view.getId()) {
            case R.id.pay_wechat_btn:
                payAliImg.setImageDrawable(getResources().getDrawable(R.drawable.pay_no));
                payWechatImg.setImageDrawable(getResources().getDrawable(R.drawable.pay_yes));
                type = "wechat";
                break;
            case R.id.pay_ali_btn:
                payAliImg.setImageDrawable(getResources().getDrawable(R.drawable.pay_yes));
                payWechatImg.setImageDrawable(getResources().getDrawable(R.drawable.pay_no));
                type = "alipay";
                break;
            case R.id.sure_tv:
                // Guards addVip, which reads every field of rechargeBean.
                if (rechargeBean == null) {
                    showMessage("请选择月数");
                    return;
                }

                addVip();
                break;
        }
    }



    private void getdata() {

        UserApi.getMethod(handler, mContext, 2018, 2018,
                null, "https://admin.music.example/api/recharge/memberCreateView", (BaseActivity) mContext);

    }


    private void addVip() {
        // The progress indicator shown here is hidden by the 4001 or 4002 case in handleMsg.
        showProgress("");
        Map<String, String> map = new HashMap<>();
        // All four values are strings sent as form fields; the plan values come straight from the
        // selected RechargeBean.
        map.put("price", rechargeBean.getPrice());
        map.put("month", rechargeBean.getMonth());
        map.put("music_money", rechargeBean.getMusic_money());
        map.put("pay_type", type);

        UserApi.postMethod(handler, mContext, 2020, 2020, map,
                "https://admin.music.example/api/recharge/createMember", (BaseActivity) mContext);
    }



    IWXAPI msgApi;
    PayReq req;
    /**
     * Latest server response, shared by the 4001 and 4002 cases.
     */
    NewsResponse<String> result;

    private void truePayWX(PayBean mPayBean) {
        // packageValue is the fixed string the WeChat SDK expects for app payments; the other
        // fields are copied unchanged from the server's pay data.
        PayReq req = new PayReq();
        req.appId = mPayBean.getAppid();
        req.partnerId = mPayBean.getPartnerid();
        req.prepayId = mPayBean.getPrepayid();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = mPayBean.getNoncestr();
        req.timeStamp = mPayBean.getTimestamp();
        req.sign = mPayBean.getSign();
        msgApi.registerApp(mPayBean.getAppid());
        msgApi.sendReq(req);
    }


    private void truePayAli(final String orderInfo) {


        LogUtil.showLog("orderInfo", orderInfo);

        // PayTask.payV2 blocks until the payment flow ends, so it runs on its own thread; the
        // second argument asks the SDK to show its loading view.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayLoveActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Log.i("msp", result.toString());
                // The result map is handed back through handler as message 10012, so it is
                // processed in handleMsg rather than on this worker thread.
                Message msg = new Message();
                msg.what = 10012;
                msg.obj = result;
                handler.sendMessage(msg);

            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }
}
