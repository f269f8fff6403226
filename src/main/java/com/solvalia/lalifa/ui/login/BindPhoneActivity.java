/*
 * Binds a phone number or email to an external login identity. The identity (openId, login_type
 * and profile fields) comes from the launch intent. The user first requests a verification code,
 * then submits the account and code together with that identity. Both requests go through
 * UserApi.postMethod with this activity's handler, and replies come back to handleMsg. There
 * msg.what 4001 or 4002 marks failure or success, and msg.arg1 holds 2000 for the code request or
 * 2006 for the bind. A bind reply with a token stores the login state, may register a push alias,
 * and moves to TabsActivity.
 */
package com.solvalia.lalifa.ui.login;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.solvalia.base.control.ToastUtil;
import com.solvalia.base.manager.UiManager;
import com.solvalia.base.util.GsonUtil;
import com.solvalia.base.util.StringUtil;
import com.solvalia.base.widget.TimeCountTextViewUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.api.UserApi;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.model.LoginBean;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.model.UserBean;
import com.solvalia.lalifa.ui.TabsActivity;
import com.solvalia.lalifa.utils.PreferencesManager;
import com.solvalia.lalifa.weight.MyTitleView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class BindPhoneActivity extends BaseActivity {
    @BindView(R.id.top_title)
    MyTitleView topTitle;
    /**
     * Countdown tied to tvSendSms: created in onInitView, started on each code request, and
     * stopped either by a failed code reply or by onDestroy.
     */
    private TimeCountTextViewUtil timeCountUtil;
    @BindView(R.id.tv_send_sms)
    TextView tvSendSms;
    /**
     * Identity values read once in onInitView and forwarded unchanged by bindPhone; an absent
     * extra stays null and goes into the request map as null.
     */
    private String openId;
    private String login_type;
    private String username;
    private String avatar;
    private String gender;
    private UserBean userBean;
    @Override
    protected int getLayoutResource() {
        return R.layout.person_bind_phone_activity;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown before the screen is torn down; the null check covers a destroy that
        // happens before onInitView created it.
        if (timeCountUtil != null) {
            timeCountUtil.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        timeCountUtil = new TimeCountTextViewUtil(tvSendSms, 60000L, 1000L, mContext, 0, 0);
        // Nothing validates these extras before they are sent.
        openId = getIntent().getStringExtra("openId");
        login_type = getIntent().getStringExtra("login_type");
        username = getIntent().getStringExtra("username");
        avatar = getIntent().getStringExtra("avatar");
        gender = getIntent().getStringExtra("gender");
        topTitle.setTitle("绑定手机号");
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
    }
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.ll_input_phone)
    LinearLayout llInputPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    /**
     * Tag set handed to JPush with the alias; being a field, every successful bind during this
     * activity's life adds to the same set.
     */
    private Set<String> set = new HashSet<>();
    String phone;
    /**
     * Both branches check the raw, untrimmed text, so input made only of spaces passes here and is
     * sent as an empty account once trim and replace run.
     */
    @OnClick({R.id.tv_send_sms, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                if (StringUtil.isNullOrEmpty(etPhone.getText().toString())) {
                    showMessage("请输入手机号/邮箱号");
                    return;
                }
                if (StringUtil.isNullOrEmpty(etCode.getText().toString())) {
                    showMessage("请输入验证码");
                    return;
                }
                bindPhone();
                break;
            case R.id.tv_send_sms:
                if (StringUtil.isNullOrEmpty(etPhone.getText().toString())) {
                    showMessage("请输入手机号/邮箱号");
                    return;
                }
                getSms();
                break;
        }
    }
    private void getSms() {
        // The countdown starts before the request goes out, so it runs while the request is in
        // flight; handleMsg stops it if the request fails.
        timeCountUtil.start();
        HashMap map = new HashMap<String, Object>();
        map.put("type", "threeLogin");
        // Trimmed and with every inner space removed, e.g. " 138 0000 0000 " becomes
        // "13800000000".
        map.put("account", etPhone.getText().toString().trim().replace(" ", ""));
        // 2000 is the value handleMsg matches in msg.arg1 to tell this reply from the bind reply.
        UserApi.postMethod(handler, mContext, 2000, 2000, map, "http://admin.example/api/login/sendCode", (BaseActivity) mContext);
    }
    private void bindPhone() {
        showProgress("");
        // Stays unclickable until a reply arrives; the failure branch and the 2006 success branch
        // both re-enable it, so a second tap cannot send a duplicate bind meanwhile.
        btnConfirm.setClickable(false);
        HashMap map = new HashMap<String, Object>();
        map.put("mobile", etPhone.getText().toString().trim().replace(" ", ""));
        // Unlike the account, the code is sent exactly as typed, spaces included.
        map.put("code", etCode.getText().toString());
        map.put("openId", openId);
        map.put("login_type", login_type);
        map.put("avatar", avatar);
        map.put("username", username);
        map.put("gender", gender);
        UserApi.postMethod(handler, mContext, 2006, 2006, map, "http://admin.example/api/login/bindMobile", (BaseActivity) mContext);
    }
    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            // request failed
            case 4001:
                // Progress is hidden on every failure, including a failed code request where
                // getSms showed none.
                hideProgress();
                try {
                    NewsResponse newsResponse = (NewsResponse) msg.obj;
                    // Placed after the cast inside the try, so it runs only when msg.obj casts to
                    // NewsResponse.
                    btnConfirm.setClickable(true);
                    switch (msg.arg1) {
                        case 2000:
                            showMessage(newsResponse.getMsg());
                            // A failed code request stops the countdown and calls onFinish
                            // directly, so its end-of-countdown handling runs now instead of after
                            // the full interval.
                            timeCountUtil.cancel();
                            timeCountUtil.onFinish();
                            break;
                        case 2006:
                            showMessage(newsResponse.getMsg());
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // request succeeded
            case 4002:
                NewsResponse newsResponse = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2000:
                        // Success on the code request only shows a toast; the countdown started in
                        // getSms keeps running.
                        ToastUtil.show("验证码已发送", mContext);
                        break;
                    case 2006:
                        hideProgress();
                        showMessage(newsResponse.getMsg());
                        btnConfirm.setClickable(true);
                        // The data object is expected to be a Map, which GsonUtil converts into a
                        // LoginBean.
                        Map map = (Map) newsResponse.getDataObject();
                        LoginBean loginBean = GsonUtil.map2Bean(map, LoginBean.class);
                        // Only a non-empty token completes the login; otherwise the user stays
                        // here with the server message shown and the button already re-enabled.
                        if (!StringUtil.isNullOrEmpty(loginBean.getToken())) {
                            PreferencesManager.getInstance().putString("userToken", loginBean.getToken());
                            PreferencesManager.getInstance().putBoolean("firsttime", false);
                            PreferencesManager.getInstance().putBoolean("isLogin", true);
                            // When sign is present it becomes the JPush alias and is also added to
                            // the tag set; the callback only logs the result code and message.
                            if (loginBean.getSign() != null && !StringUtil.isNullOrEmpty(loginBean.getSign())) {
                                String alias = loginBean.getSign();
                                set.add("" + alias);
                                JPushInterface.setAliasAndTags(mContext, alias, set, new TagAliasCallback() {
                                    @Override
                                    public void gotResult(int s, String s1, Set<String> set) {
                                        Log.d("push", s1 + "===" + s);
                                    }
                                });
                            }
                            // Broadcasts "finish" before opening TabsActivity and "refresh" after
                            // it, then closes this screen.
                            mRxManager.post("finish", "cg");
                            UiManager.switcher(mContext, TabsActivity.class);
                            mRxManager.post("refresh", "cg");
                            finish();
                        }
                        break;
                }
                break;
        }
    }
}
