/*
 * Runs the sign-in screen: onInitView sets up the title bar and a finish subscription, and
 * onViewClicked either checks the two fields or starts third-party authorization. Both paths post
 * through UserApi with this activity's handler. Replies come back to handleMsg, which branches on
 * msg.what and, for the authorization path, also on msg.arg1. wxUser carries state from the
 * authorization callback to handleMsg; it is filled before any 2003 request goes out.
 */
package com.solvalia.lalifa.ui.login;

import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.solvalia.base.manager.UiManager;
import com.solvalia.base.util.GsonUtil;
import com.solvalia.base.util.StringUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.api.UserApi;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.model.LoginBean;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.ui.TabsActivity;
import com.solvalia.lalifa.utils.PreferencesManager;
import com.solvalia.lalifa.weight.MyTitleView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import io.reactivex.functions.Consumer;

/**
 * Login screen: account and password (request 2002), or WeChat (request 2003), whose unbound
 * account goes on to BindPhoneActivity. On success it stores the token and returns to the caller.
 */
public class LoginActivity extends BaseActivity {
    @BindView(R.id.top_title)
    MyTitleView topTitle;
    @BindView(R.id.phone_ed)
    EditText phoneEd;
    @BindView(R.id.pass_ed)
    EditText passEd;
    @BindView(R.id.login_tv)
    TextView loginTv;

    /**
     * Profile map from the last successful authorization; it is null until then and is read only
     * when an unbound 2003 reply needs the bind-phone extras.
     */
    private Map<String, String> wxUser;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_login;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        topTitle.setTitle("登录");
        topTitle.setBgColor(2, LoginActivity.this);
        topTitle.setLeftButtonVisibility(View.VISIBLE);
        topTitle.setLeftBackGround(R.drawable.back_black);
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                hintKbTwo();
                finish();
            }
        });
        // Registering or binding a phone logs the user in too; this screen then closes.
        mRxManager.on("finish", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
    }

    @OnClick({R.id.login_tv, R.id.register_tv, R.id.forget_tv, R.id.wx_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_tv:
                // The text is trimmed before the empty check, so a field holding only spaces
                // counts as empty and login never runs.
                if (StringUtil.isNullOrEmpty(phoneEd.getText().toString().trim())) {
                    showMessage("请输入手机号/邮箱");
                    return;
                }
                if (StringUtil.isNullOrEmpty(passEd.getText().toString().trim())) {
                    showMessage("请输入密码");
                    return;
                }
                login();
                break;
            case R.id.register_tv:
                UiManager.switcher(mContext, RegisterActivity.class);
                break;
            case R.id.forget_tv:
                UiManager.switcher(mContext, ForgetPasswordActivity.class);
                break;
            // Asks the Umeng API for the SHARE_MEDIA.WEIXIN profile; the answer comes to this
            // listener, not to handleMsg.
            case R.id.wx_tv:
                UMShareAPI.get(mContext).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                    }

                    @Override
                    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                        // The whole profile is kept for a possible bind step, but the server
                        // request carries only its uid, as openId, with login_type 1.
                        wxUser = data;
                        HashMap map = new HashMap();
                        map.put("openId", data.get("uid"));
                        map.put("login_type", "1");
                        showProgress("");
                        UserApi.postMethod(handler, mContext, 2003, 2003, map, "https://admin.example/api/login/threeLogin", LoginActivity.this);
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                        // Only an error is reported; start and cancel do nothing. No progress is
                        // showing yet, because showProgress runs in onComplete.
                        showMessage("授权失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform, int action) {
                    }
                });
                break;
        }
    }

    /**
     * Disables the login button until the 4001 or 4002 branch of handleMsg turns it back on, so
     * repeated taps can't send a second request in the meantime.
     */
    private void login() {
        showProgress("");
        loginTv.setClickable(false);
        HashMap map = new HashMap();
        // Spaces inside the text are removed as well as at the ends: "12 34 56" is sent as 123456.
        // The password is treated the same way.
        map.put("mobile", phoneEd.getText().toString().trim().replace(" ", ""));
        map.put("password", passEd.getText().toString().trim().replace(" ", ""));
        UserApi.postMethod(handler, mContext, 2002, 2002, map, "https://admin.example/api/login/login", LoginActivity.this);
    }

    /**
     * super runs first, then msg.what picks the branch; any other value falls through with no
     * effect here.
     */
    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4001:
                hideProgress();
                loginTv.setClickable(true);
                try {
                    // A null or wrongly typed msg.obj is caught and only printed; the progress and
                    // the button were already reset above.
                    showMessage(((NewsResponse) msg.obj).getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 4002:
                hideProgress();
                loginTv.setClickable(true);
                // Expects the response's data object to be a Map, which map2Bean turns into a
                // LoginBean for either request code.
                LoginBean loginBean = GsonUtil.map2Bean((Map) ((NewsResponse) msg.obj).getDataObject(), LoginBean.class);
                // An authorized account that is not yet bound goes to BindPhoneActivity with the
                // saved profile and returns early, storing no token. wxUser is set at this point,
                // because only onComplete sends code 2003 and it assigns wxUser first.
                if (msg.arg1 == 2003 && !loginBean.isIs_bind()) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("openId", wxUser.get("uid"));
                    map.put("login_type", "1");
                    map.put("username", wxUser.get("name"));
                    map.put("avatar", wxUser.get("iconurl"));
                    map.put("gender", wxUser.get("gender"));
                    UiManager.switcher(mContext, map, BindPhoneActivity.class);
                    return;
                }
                // A blank token ends the branch silently, with no message and no finish, though
                // the button is already clickable again.
                if (!StringUtil.isNullOrEmpty(loginBean.getToken())) {
                    PreferencesManager.getInstance().putString("userToken", loginBean.getToken());
                    PreferencesManager.getInstance().putBoolean("firsttime", false);
                    PreferencesManager.getInstance().putBoolean("isLogin", true);
                    // The sign value serves as the push alias and, as a string, as the only tag;
                    // the result callback ignores the outcome.
                    Set<String> set = new HashSet<>();
                    set.add(loginBean.getSign() + "");
                    JPushInterface.setAliasAndTags(mContext, loginBean.getSign(), set, new TagAliasCallback() {
                        @Override
                        public void gotResult(int i, String s, Set<String> set) {
                        }
                    });
                    showMessage("登录成功");
                    mRxManager.post("refresh", "cg");
                    // After logging out there is no screen to return to.
                    if (isTaskRoot()) {
                        UiManager.switcher(mContext, TabsActivity.class);
                    }
                    finish();
                }
                break;
        }
    }
}
