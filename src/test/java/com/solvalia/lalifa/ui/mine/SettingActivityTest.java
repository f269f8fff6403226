package com.solvalia.lalifa.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.solvalia.lalifa.AppTest;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.ui.TabsActivity;
import com.solvalia.lalifa.ui.login.LoginActivity;
import com.solvalia.lalifa.utils.PreferencesManager;
import com.solvalia.lalifa.utils.UserUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job 9: log out from the settings; what needs a login sends a logged-out user to log in. */
public class SettingActivityTest extends AppTest {

    @Test
    public void logOutForgetsTheUserAndLoggingInAgainOpensTheTabs() throws Exception {
        login("13800000001");
        SettingActivity setting = start(SettingActivity.class);
        click(setting.loginOutTv);
        assertFalse(UserUtil.isLogin());
        assertEquals("", UserUtil.getUserToken());
        assertEquals("", PreferencesManager.getInstance().getString("uid", "x"));
        assertTrue(setting.isFinishing());
        LoginActivity login = next(LoginActivity.class);
        ((TextView) login.findViewById(R.id.phone_ed)).setText("13800000001");
        ((TextView) login.findViewById(R.id.pass_ed)).setText("123456");
        click(login.findViewById(R.id.login_tv));
        waitFor(login::isFinishing);
        assertEquals(TabsActivity.class.getName(), nextIntent().getComponent().getClassName());
    }

    @Test
    public void loggedOutUserIsSentToLogin() {
        SettingActivity setting = start(SettingActivity.class);
        click(setting.loginOutTv);
        assertEquals("您没有登录无需退出登录", ShadowToast.getTextOfLatestToast());
        click(setting.fankuiLl);
        next(LoginActivity.class);
    }
}
