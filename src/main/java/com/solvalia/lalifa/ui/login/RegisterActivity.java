/*
 * Drives an account registration screen: the user enters a phone number or email, requests a
 * verification code, enters and confirms a password, and accepts the service agreement before
 * submitting. onViewClicked receives every bound click. It either toggles local UI state or, after
 * validation, calls getsms or register, each of which posts a request through UserApi with this
 * activity's handler. Results come back later in handleMsg, where msg.what picks the branch and
 * msg.arg1 tells which request answered. A registration that returns a token stores login flags,
 * sets a push alias and tags, opens the profile editing screen and posts finish and refresh events
 * before closing.
 */
package com.solvalia.lalifa.ui.login;

import android.os.Bundle;
import android.os.Message;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.solvalia.lalifa.ui.common.WebviewContentActivity;
import com.solvalia.lalifa.ui.mine.info.ChangeInfoActivity1;
import com.solvalia.lalifa.utils.PreferencesManager;
import com.solvalia.lalifa.weight.MyTitleView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.top_title)
    MyTitleView topTitle;
    @BindView(R.id.phone_ed)
    EditText phoneEd;
    @BindView(R.id.code_ed)
    EditText codeEd;
    @BindView(R.id.sen_tv)
    TextView senTv;
    @BindView(R.id.pass_ed)
    EditText passEd;
    @BindView(R.id.eye_iv)
    ImageView eyeIv;
    @BindView(R.id.pass_ed2)
    EditText passEd2;
    @BindView(R.id.eye_iv2)
    ImageView eyeIv2;
    @BindView(R.id.login_tv)
    TextView loginTv;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.login_rule_btn)
    TextView loginRuleBtn;
    @BindView(R.id.ll_rule)
    LinearLayout llRule;
    /**
     * Countdown on the send-code text, built in onInitView with a 60000 ms total and 1000 ms
     * steps. getsms starts it; it is reset when a code request fails and when the activity is
     * destroyed.
     */
    private TimeCountTextViewUtil timeCountUtil;

    /**
     * Tag set handed to the push alias call; it lives as long as the activity, so each successful
     * registration adds the current sign to the same set.
     */
    private Set<String> set = new HashSet<>();
    private int jumpType;
    private Map map;
    /**
     * Agreement checkbox state: 1 means accepted and 0 means not. It starts at 1, and submission
     * is refused unless it is 1.
     */
    private int isSel = 1;
    /**
     * Whether the first and second password fields currently show plain text; each one flips when
     * its eye icon is clicked.
     */
    private boolean canSee;
    private boolean canSee1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.register_activity;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // The timer is bound to senTv here, so it must exist before any click reaches getsms or
        // handleMsg uses it.
        timeCountUtil = new TimeCountTextViewUtil(senTv, 60000, 1000, mContext, 0, 0);
        jumpType = getIntent().getIntExtra("type", 0);

        topTitle.setTitle("注册账号");
        topTitle.setBgColor(2, RegisterActivity.this);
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

    /**
     * Single handler for all seven bound clickable views, dispatched on view id. A failed check
     * shows a message and returns early, so nothing is sent.
     */
    @OnClick({R.id.eye_iv, R.id.eye_iv2, R.id.login_tv, R.id.iv_select, R.id.ll_rule, R.id.login_rule_btn, R.id.sen_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.eye_iv:
                if (!canSee) {
                    // 显示为普通文本
                    passEd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    canSee = true;

                    eyeIv.setImageResource(R.drawable.eye_yes);
                } else {
                    passEd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    canSee = false;
                    eyeIv.setImageResource(R.drawable.eye_no);
                }
                break;
            case R.id.eye_iv2:
                if (!canSee1) {
                    // 显示为普通文本
                    passEd2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    canSee1 = true;
                    eyeIv2.setImageResource(R.drawable.eye_yes);
                } else {
                    passEd2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    canSee1 = false;
                    eyeIv2.setImageResource(R.drawable.eye_no);
                }
                break;
            case R.id.login_tv:
                // Checks run in a fixed order and only the first failure is reported: account,
                // code, password present, password length, confirmation present, match, agreement.
                if (StringUtil.isNullOrEmpty(phoneEd.getText().toString().trim())) {
                    showMessage("请输入手机号/邮箱");
                    return;
                }
                if (StringUtil.isNullOrEmpty(codeEd.getText().toString().trim())) {
                    showMessage("请输入验证码");
                    return;
                }

                String s1 = passEd.getText().toString().trim();
                String s2 = passEd2.getText().toString().trim();
                if (StringUtil.isNullOrEmpty(s1)) {
                    showMessage("请输入密码");
                    return;
                }
                // Length is measured after trim, and both 6 and 12 are allowed: "abc12" (5) is
                // rejected and "abc123" passes. register also strips inner spaces, so "abc 123"
                // passes here with length 7 but is sent as "abc123".
                if (s1.length() < 6) {
                    showMessage("密码不能少于6位");
                    return;
                }
                if (s1.length() > 12) {
                    showMessage("密码不能多于12位");
                    return;
                }
                if (StringUtil.isNullOrEmpty(s2)) {
                    showMessage("请再次输入密码");
                    return;
                }
                // Both values are trimmed, so " abc123" and "abc123" count as equal.
                if (!s1.equals(s2)) {
                    showMessage("两次输入密码不一致，请重新输入");
                    return;
                }
                if (isSel != 1) {
                    showMessage("请同意用户服务协议");
                    return;
                }
                register();
                break;
            // The icon and its surrounding row toggle the same flag, swapping between the selected
            // and unselected images.
            case R.id.iv_select:
            case R.id.ll_rule:
                if (isSel == 1) {

                    ivSelect.setImageResource(R.drawable.sel_no);
                    isSel = 0;
                } else {
                    ivSelect.setImageResource(R.drawable.sel_yes);
                    isSel = 1;
                }
                break;
            case R.id.login_rule_btn:
                map = new HashMap();
                map.put("title", "用户服务协议");
                // Agreement text comes from the preferences key "user", or is empty if it was
                // never stored. It is passed as the content extra alongside a fixed title.
                String s = PreferencesManager.getInstance().getString("user", "");
                map.put("content", s);
                UiManager.switcher(mContext, map, WebviewContentActivity.class);
                break;
            case R.id.sen_tv:
                // Only emptiness is checked before a code is requested.
                if (StringUtil.isNullOrEmpty(phoneEd.getText().toString().trim())) {
                    showMessage("手机号/邮箱不能为空");
                    return;
                }
                getsms();
                break;
        }
    }

    private void getsms() {
        // The countdown starts before the request is posted; handleMsg undoes it when the request
        // tagged 2000 fails.
        timeCountUtil.start();
        showProgress("");
        HashMap map = new HashMap();
        map.put("account", phoneEd.getText().toString().trim().replace(" ", ""));
        map.put("type", "register");
        UserApi.postMethod(handler, mContext, 2000, 2000, map, "https://admin.example/api/login/sendCode", (BaseActivity) mContext);
    }

    private void register() {
        showProgress("");
        // Submit stays disabled until an answer arrives; the 4001 branch and the 2001 success
        // branch in handleMsg re-enable it.
        loginTv.setClickable(false);
        HashMap map = new HashMap();
        map.put("account", phoneEd.getText().toString().trim().replace(" ", ""));
        map.put("code", codeEd.getText().toString().trim().replace(" ", ""));
        map.put("password", passEd.getText().toString().trim().replace(" ", ""));
        map.put("confirmPwd", passEd2.getText().toString().trim().replace(" ", ""));
        UserApi.postMethod(handler, mContext, 2001, 2001, map, "https://admin.example/api/login/register", (BaseActivity) mContext);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before onInitView built the timer.
        if (timeCountUtil != null) {
            timeCountUtil.onFinish();
            timeCountUtil.cancel();
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        // msg.what 4001 shows the response message and rolls back UI state. msg.what 4002 handles
        // a completed request according to its arg1 tag.
        switch (msg.what) {
            case 4001:
                hideProgress();
                loginTv.setClickable(true);
                // A failed cast or a null message is caught and only logged, so the countdown
                // reset below still runs.
                try {
                    NewsResponse newsResponse1 = (NewsResponse) msg.obj;
                    showMessage(newsResponse1.getMsg().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // a failed code request lets the send button be used again
                if (msg.arg1 == 2000) {
                    timeCountUtil.cancel();
                    timeCountUtil.onFinish();
                }
                break;
            case 4002:
                hideProgress();
                NewsResponse newsResponse = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2000:
                        ToastUtil.show("验证码已发送", mContext);
                        break;
                    case 2001:
                        loginTv.setClickable(true);
                        showMessage(newsResponse.getMsg());
                        // The payload is read as a map and converted to LoginBean. Registration
                        // only logs the user in when a non-empty token comes back; otherwise the
                        // screen stays open with just the message shown.
                        Map data = (Map) newsResponse.getDataObject();
                        LoginBean loginBean = GsonUtil.map2Bean(data, LoginBean.class);
                        String sign = loginBean.getSign();
                        if (!StringUtil.isNullOrEmpty(loginBean.getToken())) {
                            PreferencesManager.getInstance().putString("userToken", loginBean.getToken());
                            PreferencesManager.getInstance().putBoolean("firsttime", false);
                            PreferencesManager.getInstance().putBoolean("isLogin", true);

                            // sign + "" adds the string "null" when sign is null, so the set never
                            // holds a null element.
                            set.add(sign + "");
                            JPushInterface.setAliasAndTags(mContext, sign, set, new TagAliasCallback() {
                                @Override
                                public void gotResult(int i, String s, Set<String> set) {
                                }
                            });
                            // The profile screen is opened and this one finished, then finish and
                            // refresh events carrying "cg" are posted to mRxManager subscribers.
                            UiManager.switcher(mContext, ChangeInfoActivity1.class);
                            finish();
                            mRxManager.post("finish", "cg");
                            mRxManager.post("refresh", "cg");
                        }
                        break;

                    default:
                        break;
                }
                break;
        }

    }

}
