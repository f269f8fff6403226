/*
 * Resets a forgotten password. The user requests a verification code for a phone or email, then
 * submits that code with a new password typed twice. onViewClicked validates the input and starts
 * one of two requests through UserApi.postMethod. handleMsg receives the reply, with msg.what 4001
 * or 4002 marking failure or success and msg.arg1 holding 2000 for the code request or 2005 for
 * the reset. Two eye icons toggle whether each password field shows its text, each tracked by its
 * own flag, and a successful reset closes the screen.
 */
package com.solvalia.lalifa.ui.login;

import android.os.Bundle;
import android.os.Message;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvalia.base.control.ToastUtil;
import com.solvalia.base.util.StringUtil;
import com.solvalia.base.widget.TimeCountTextViewUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.api.UserApi;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.weight.MyTitleView;

import java.util.HashMap;
import java.util.Map;

/**
 * 忘记密码
 */
public class ForgetPasswordActivity extends BaseActivity {
    /**
     * Visibility flags for passEd and passEd2; false means masked, and each eye click flips its
     * flag, transformation and icon together.
     */
    private boolean canSee;
    private boolean canSee1;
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
    @BindView(R.id.top_title)
    MyTitleView topTitle;
    private Map map;
    private int jumpType;
    /**
     * Countdown on senTv: started by getsms, reset by a failed code reply, and ended in onDestroy.
     */
    private TimeCountTextViewUtil timeCountUtil;

    @Override
    protected int getLayoutResource() {
        return R.layout.forget_activity;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        jumpType = getIntent().getIntExtra("type", 0);
        timeCountUtil = new TimeCountTextViewUtil(senTv, 60000L, 1000L, mContext, 0, 0);
        topTitle.setTitle("忘记密码");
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

    @OnClick({R.id.sen_tv, R.id.eye_iv, R.id.eye_iv2, R.id.login_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sen_tv:
                // Checks the untrimmed text, unlike the submit branch, which trims before
                // checking.
                if (StringUtil.isNullOrEmpty(phoneEd.getText().toString())) {
                    showMessage("请输入手机号或者邮箱");
                    return;
                }
                getsms();
                break;
            case R.id.eye_iv:
                // HideReturnsTransformationMethod shows the characters and
                // PasswordTransformationMethod masks them; the flag records which one is currently
                // set.
                if (!canSee) {
                    passEd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示密码
                    canSee = true;
                    eyeIv.setImageResource(R.drawable.eye_yes);
                } else {
                    passEd.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏密码
                    canSee = false;
                    eyeIv.setImageResource(R.drawable.eye_no);
                }
                break;
            case R.id.eye_iv2:
                if (!canSee1) {
                    passEd2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示密码
                    canSee1 = true;
                    eyeIv2.setImageResource(R.drawable.eye_yes);
                } else {
                    passEd2.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏密码
                    canSee1 = false;
                    eyeIv2.setImageResource(R.drawable.eye_no);
                }
                break;
            case R.id.login_tv:
                // Checks run in order and stop at the first failure: account, code, password
                // present, length, confirmation present, match.
                if (StringUtil.isNullOrEmpty(phoneEd.getText().toString().trim())) {
                    showMessage("请输入手机号/邮箱");
                    return;
                }
                if (StringUtil.isNullOrEmpty(codeEd.getText().toString().trim())) {
                    showMessage("请输入验证码");
                    return;
                }
                String s = passEd.getText().toString().trim();
                String s1 = passEd2.getText().toString().trim();
                if (StringUtil.isNullOrEmpty(s)) {
                    showMessage("请输入密码");
                    return;
                }
                // Length is counted after trim and must be 6 to 12 inclusive: "abc12" (5) fails,
                // "abcdef" (6) and any 12-character password pass, 13 characters fail.
                if (s.length() < 6) {
                    showMessage("密码不能少于6位");
                    return;
                }
                if (s.length() > 12) {
                    showMessage("密码不能多于12位");
                    return;
                }
                if (StringUtil.isNullOrEmpty(s1)) {
                    showMessage("请再次输入密码");
                    return;
                }
                // Compared after trim, so " abc123" and "abc123" count as the same password.
                if (!s.equals(s1)) {
                    showMessage("两次输入密码不一致，请重新输入");
                    return;
                }

                findPwd();
                break;
        }
    }

    private void getsms() {
        // Starts the countdown and shows progress before sending; handleMsg hides progress on
        // either reply and resets the countdown only on failure.
        timeCountUtil.start();
        showProgress("");
        HashMap map = new HashMap<String, Object>();
        map.put("account", phoneEd.getText().toString().trim().replace(" ", ""));
        // "find" marks the code's purpose; the bind screen sends "threeLogin" with the same
        // request code 2000.
        map.put("type", "find");
        UserApi.postMethod(handler, mContext, 2000, 2000, map, "http://admin.example/api/login/sendCode", (BaseActivity) mContext);
    }

    private void findPwd() {
        showProgress("");
        // Unclickable until handleMsg re-enables it on failure or on 2005 success, blocking a
        // duplicate reset while one is pending.
        loginTv.setClickable(false);
        HashMap map = new HashMap<String, Object>();
        map.put("account", phoneEd.getText().toString().trim().replace(" ", ""));
        map.put("code", codeEd.getText().toString().trim().replace(" ", ""));
        // All spaces are removed from both passwords before sending, so "ab cdef" passes
        // validation as 7 characters but is sent as "abcdef".
        map.put("password", passEd.getText().toString().trim().replace(" ", ""));
        map.put("confirmPwd", passEd2.getText().toString().trim().replace(" ", ""));
        UserApi.postMethod(handler, mContext, 2005, 2005, map, "http://admin.example/api/login/findPwd", (BaseActivity) mContext);
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            // request failed
            case 4001:
                // Progress is hidden first; the message is shown inside try, so a non-NewsResponse
                // object or a null message only prints a stack trace.
                hideProgress();
                try {
                    NewsResponse newsResponse = (NewsResponse) msg.obj;
                    showMessage(newsResponse.getMsg().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Outside the try, so the submit view becomes clickable again even when the
                // message could not be shown.
                loginTv.setClickable(true);
                switch (msg.arg1) {
                    case 2000:
                        // Only a failed code request resets the countdown: cancel stops it and
                        // onFinish runs its end handling immediately.
                        timeCountUtil.cancel();
                        timeCountUtil.onFinish();
                        break;
                }
                break;
            // request succeeded
            case 4002:
                hideProgress();
                NewsResponse newsResponse = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2000:
                        // Success on the code request only confirms with a toast; the countdown
                        // keeps running.
                        ToastUtil.show("验证码已发送", mContext);
                        break;
                    case 2005:
                        // On a successful reset the server message is shown and the screen closes,
                        // returning to whatever launched it.
                        showMessage(newsResponse.getMsg());
                        loginTv.setClickable(true);
                        finish();
                        break;
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown's end handling runs and the countdown is then cancelled, so it stops
        // ticking after the screen is destroyed.
        if (timeCountUtil != null) {
            timeCountUtil.onFinish();
            timeCountUtil.cancel();
        }
    }

}
