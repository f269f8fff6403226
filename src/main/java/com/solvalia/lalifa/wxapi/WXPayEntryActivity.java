/*
 * Receives WeChat Pay results and shows them on a result screen. onCreate builds the IWXAPI and
 * passes it the launching intent, and onNewIntent does the same for later intents; the SDK then
 * calls onResp on this activity. For a pay response, onResp fills the result views, posts an
 * OperatorEvent with code 4009 and the WeChat error code on EventBus, and finishes. onResp writes
 * to views bound in findViews, so those must be bound before a response arrives.
 */
package com.solvalia.lalifa.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvalia.base.event.OperatorEvent;
import com.solvalia.base.util.LogUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.weight.MyTitleView;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付返回页
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {
	
	private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";
		
	/**
	 * Created in onCreate and reused by onNewIntent.
	 */
	private IWXAPI api;
	private TextView tv;
	//自定义控件toptitle
	private MyTitleView mMyTitleView;
	/**
	 * 0成功 -1 错误  -2 用户取消   10000 api微信充值未从回调结果返回
	 */
	private int error_code = 10000;

	private ImageView iv_succ_or_fail;
	private TextView tv_succ_or_fail;
	private TextView tv_desc;
	private Button btn_operate;

	private int pay_type;
	private String payTypeStr;


	@Override
	protected int getLayoutResource() {
		return R.layout.common_pay_result;
	}

	@Override
	protected void onInitView() {
		super.onInitView();

		findViews();
		setListeners();
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    	// handleIntent reads the intent and calls onReq or onResp on this handler.
    	api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER");
		api.handleIntent(getIntent(), this);

    }



	protected void findViews() {
		tv = (TextView) findViewById(R.id.tv_wxpay_result);
		// 自定义控件toptitle
		mMyTitleView = (MyTitleView) findViewById(R.id.top_title);
		mMyTitleView.setBgColor(2, this);
		mMyTitleView.setVisibility(View.VISIBLE);
		mMyTitleView.setTitle("支付结果");
		mMyTitleView.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
			@Override
			public void onLeftBtnClick() {
				WXPayEntryActivity.this.finish();
			}
		});
		mMyTitleView.setLeftBackGround(R.drawable.back_black);
		mMyTitleView.setRightButtonVisibility(View.INVISIBLE);

		//结果界面  标题、辅助 说明 、按钮
		iv_succ_or_fail = (ImageView) findViewById(R.id.iv_succ_or_fail);
		tv_succ_or_fail = (TextView) findViewById(R.id.tv_succ_or_fail);
		tv_desc = (TextView) findViewById(R.id.tv_desc);
		btn_operate = (Button) findViewById(R.id.btn_operate);

		// Stays hidden unless the cancel or failure branch shows it.
		tv_desc.setVisibility(View.GONE);

	}

	protected void setListeners() {
	}

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the intent just handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

	/**
	 * SDK requests are ignored; only responses matter here.
	 */
	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		//统一支付结果处理
		if(resp.getType() ==ConstantsAPI.COMMAND_PAY_BY_WX){

			// Overwrites the initial 10000 with the response's code.
			error_code = resp.errCode;

			// Both 0 and 10000 take the success path.
			if (error_code == 0 || error_code == 10000) {

				//成功后的处理界面
				tv_succ_or_fail.setText("支付成功");
				tv_desc.setVisibility(View.GONE);
				iv_succ_or_fail.setBackgroundResource(R.drawable.pay_success);

				// Every branch posts this event with code 4009; the error code tells subscribers
				// which outcome occurred.
				EventBus.getDefault().post(new OperatorEvent(4009, error_code,null));
				//回调
				LogUtil.showLog("支付成功回调", "支付成功回调"+error_code);
				finish();

			} else if (error_code == -2) {

				//失败后的处理界面
				tv_succ_or_fail.setText("支付取消");
				tv_desc.setText("您的支付取消了，请返回重新支付！");
				tv_desc.setVisibility(View.VISIBLE);

				EventBus.getDefault().post(new OperatorEvent(4009, error_code,null));
				//回调
				setResult(5001);
				finish();

			} else {

				//失败后的处理界面
				tv_desc.setVisibility(View.VISIBLE);
				tv_desc.setText("sorry!您的支付失败了，可能是由于您的卡内余额不足等原因!请返回选择其他方式进行支付");
				tv_succ_or_fail.setText("支付失败");

				EventBus.getDefault().post(new OperatorEvent(4009,error_code,null));
				finish();
			}

		}
	}

	@Override
	public void finish() {
		super.finish();

	}


	//刷新或者结束
	private void refreshOrFinish() {
	}
}
