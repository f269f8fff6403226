/*
 * Drives the login screen and the screens it leads to (password login, WeChat sign-in with phone
 * binding, registration and password reset) by typing into views by id and tapping them. Server
 * replies arrive asynchronously, so the tests wait on a toast, a finishing screen or a newly
 * started activity rather than asserting at once. Verification codes are read back from the
 * inherited server for the number that asked, so each flow enters the code that was actually sent.
 */
package com.solvalia.lalifa.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.solvalia.lalifa.AppTest;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.ui.TabsActivity;
import com.solvalia.lalifa.ui.mine.info.ChangeInfoActivity1;
import com.solvalia.lalifa.utils.UserUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 4-7: log in, WeChat sign-in and phone binding, register, reset password. */
public class LoginTest extends AppTest {

    /**
     * Casts to TextView, so any of its subclasses, such as an EditText field, can be filled.
     */
    private void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private void tap(Activity a, int id) {
        click(a.findViewById(id));
    }

    /**
     * Polls instead of asserting, because these toasts come from a server reply; with no toast
     * yet, text.equals(null) is false and the wait simply goes on.
     */
    private void toast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Only peeks at the next started activity and does not take it, so a following next(...) can
     * still take and check it.
     */
    private void waitForNext() {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    }

    @Test
    public void logsInWithThePasswordOnlyAndReturns() {
        LoginActivity login = start(LoginActivity.class);
        // A screen that is not the task root is expected to finish back to its caller after login;
        // the closing assertNull checks that no other screen was started.
        shadowOf(login).setIsTaskRoot(false);
        tap(login, R.id.login_tv);
        // Empty fields are refused before any request, which is why this toast can be asserted
        // without waiting.
        assertEquals("请输入手机号/邮箱", ShadowToast.getTextOfLatestToast());
        type(login, R.id.phone_ed, "13800000001");
        type(login, R.id.pass_ed, "654321");
        tap(login, R.id.login_tv);
        // A wrong password gives the error toast and leaves the user logged out; the right one
        // then finishes the screen.
        toast("账号或密码错误");
        assertFalse(UserUtil.isLogin());
        type(login, R.id.pass_ed, "123456");
        tap(login, R.id.login_tv);
        waitFor(login::isFinishing);
        assertTrue(UserUtil.isLogin());
        assertNull(nextIntent());
    }

    @Test
    public void weChatUserBindsAPhoneOnceThenLogsInAtOnce() {
        LoginActivity login = start(LoginActivity.class);
        tap(login, R.id.wx_tv);
        waitForNext();
        BindPhoneActivity bind = next(BindPhoneActivity.class);
        // The bind screen is told how the user arrived through the login_type extra, here "1".
        assertEquals("1", bind.getIntent().getStringExtra("login_type"));
        type(bind, R.id.et_phone, "13900000009");
        tap(bind, R.id.tv_send_sms);
        toast("验证码已发送");
        type(bind, R.id.et_code, server.sentCode("13900000009"));
        tap(bind, R.id.btn_confirm);
        waitFor(bind::isFinishing);
        assertTrue(UserUtil.isLogin());
        // Once the phone is bound the user is logged in and the tabs screen is started.
        assertEquals(TabsActivity.class.getName(), nextIntent().getComponent().getClassName());

        // The same WeChat account, now bound, logs in straight away: the login screen finishes
        // without a bind screen in between.
        login = start(LoginActivity.class);
        tap(login, R.id.wx_tv);
        waitFor(login::isFinishing);
    }

    @Test
    public void registersOnlyWithTheAgreementTicked() {
        LoginActivity login = start(LoginActivity.class);
        tap(login, R.id.register_tv);
        RegisterActivity register = next(RegisterActivity.class);
        type(register, R.id.phone_ed, "13900000001");
        tap(register, R.id.sen_tv);
        // The send button is disabled as soon as it is tapped, checked before the reply's toast
        // arrives.
        assertFalse(register.findViewById(R.id.sen_tv).isEnabled());
        toast("验证码已发送");
        type(register, R.id.code_ed, server.sentCode("13900000001"));
        type(register, R.id.pass_ed, "abc123");
        type(register, R.id.pass_ed2, "abc124");
        tap(register, R.id.login_tv);
        // Mismatched passwords are rejected on the spot, before any request.
        assertEquals("两次输入密码不一致，请重新输入", ShadowToast.getTextOfLatestToast());
        type(register, R.id.pass_ed2, "abc123");
        // The agreement starts ticked: this first tap unticks it, so the next submit is refused,
        // and the second tap ticks it again.
        tap(register, R.id.iv_select);
        tap(register, R.id.login_tv);
        assertEquals("请同意用户服务协议", ShadowToast.getTextOfLatestToast());
        tap(register, R.id.iv_select);
        tap(register, R.id.login_tv);
        waitFor(register::isFinishing);
        assertTrue(UserUtil.isLogin());
        // Registering finishes the login screen beneath it as well and goes on to
        // ChangeInfoActivity1.
        assertTrue(login.isFinishing());
        next(ChangeInfoActivity1.class);
    }

    @Test
    public void resetPasswordIsTheOneThatLogsIn() {
        LoginActivity login = start(LoginActivity.class);
        tap(login, R.id.forget_tv);
        ForgetPasswordActivity forget = next(ForgetPasswordActivity.class);
        type(forget, R.id.phone_ed, "13800000002");
        tap(forget, R.id.sen_tv);
        toast("验证码已发送");
        type(forget, R.id.code_ed, server.sentCode("13800000002"));
        type(forget, R.id.pass_ed, "654321");
        type(forget, R.id.pass_ed2, "654321");
        tap(forget, R.id.login_tv);
        waitFor(forget::isFinishing);
        assertEquals("密码已重置", ShadowToast.getTextOfLatestToast());

        // The login screen is still open under the reset screen, so it is reused: the old password
        // now fails and only the new one logs in.
        type(login, R.id.phone_ed, "13800000002");
        type(login, R.id.pass_ed, "123456");
        tap(login, R.id.login_tv);
        toast("账号或密码错误");
        type(login, R.id.pass_ed, "654321");
        tap(login, R.id.login_tv);
        waitFor(login::isFinishing);
        assertTrue(UserUtil.isLogin());
    }
}
