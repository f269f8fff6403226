/*
 * Tests the settings screen. Logging out clears the stored token and uid, and logging back in
 * leads to the tabs. A logged-out user gets a toast on log-out and is sent to login for feedback.
 * The find-us and instructions rows show texts fetched at start-up. The network switches, cache
 * limit, quality, cache clearing, feedback and about entries are also covered. Choices are read
 * back from PreferencesManager to show they are stored, not only displayed.
 */
package com.solvalia.lalifa.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solvalia.lalifa.AppTest;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.ui.TabsActivity;
import com.solvalia.lalifa.ui.common.PrivacyActivity;
import com.solvalia.lalifa.ui.common.WebviewContentActivity;
import com.solvalia.lalifa.ui.common.WelcomeActivity;
import com.solvalia.lalifa.ui.login.LoginActivity;
import com.solvalia.lalifa.ui.mine.setting.AboutWeActivity;
import com.solvalia.lalifa.ui.mine.setting.FeedBackActivity;
import com.solvalia.lalifa.ui.mine.setting.HuancunActivity;
import com.solvalia.lalifa.ui.mine.setting.PingzhiActivity;
import com.solvalia.lalifa.utils.PreferencesManager;
import com.solvalia.lalifa.utils.UserUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Jobs 9 and 65: log out, the settings and their sub-screens; what needs a login sends a logged-out user to log in. */
public class SettingActivityTest extends AppTest {

    @Test
    public void logOutForgetsTheUserAndLoggingInAgainOpensTheTabs() throws Exception {
        login("13800000001");
        SettingActivity setting = start(SettingActivity.class);
        click(setting.loginOutTv);
        assertFalse(UserUtil.isLogin());
        assertEquals("", UserUtil.getUserToken());
        // The default is not empty, so this check only passes when an empty value is stored under
        // uid.
        assertEquals("", PreferencesManager.getInstance().getString("uid", "x"));
        assertTrue(setting.isFinishing());
        LoginActivity login = next(LoginActivity.class);
        ((TextView) login.findViewById(R.id.phone_ed)).setText("13800000001");
        ((TextView) login.findViewById(R.id.pass_ed)).setText("123456");
        click(login.findViewById(R.id.login_tv));
        waitFor(login::isFinishing);
        // After logging in again, the next activity started is the tabs screen.
        assertEquals(TabsActivity.class.getName(), nextIntent().getComponent().getClassName());
    }

    @Test
    public void loggedOutUserIsSentToLogin() {
        SettingActivity setting = start(SettingActivity.class);
        click(setting.loginOutTv);
        // With no one logged in, log-out only shows a toast.
        assertEquals("您没有登录无需退出登录", ShadowToast.getTextOfLatestToast());
        click(setting.fankuiLl);
        next(LoginActivity.class);
    }

    @Test
    public void findUsAndInstructionsShowTheTextsFetchedAtTheStart() throws Exception {
        // Fetches the same treaty reply the app reads at start-up, so the find and explain texts
        // can be compared later.
        JsonObject other = JsonParser.parseString(post("/api/user/treaty", "")).getAsJsonObject().getAsJsonObject("data").getAsJsonObject("other");
        start(WelcomeActivity.class);
        PrivacyActivity privacy = next(PrivacyActivity.class);
        // Waits until a non-empty value is stored under wall, as the sign that the start-up reply
        // has been saved, before accepting the privacy terms.
        waitFor(() -> !PreferencesManager.getInstance().getString("wall", "").isEmpty());
        click(privacy.findViewById(R.id.agree_tv));
        SettingActivity setting = start(SettingActivity.class);
        click(setting.findLl);
        // The content extra must carry the stored start-up text, with a find-us title.
        Intent find = opened(WebviewContentActivity.class);
        assertEquals("找到我们", find.getStringExtra("title"));
        assertEquals(other.get("find").getAsString(), find.getStringExtra("content"));
        click(setting.shuomingLl);
        assertEquals(other.get("exlpain").getAsString(), opened(WebviewContentActivity.class).getStringExtra("content"));
    }

    @Test
    public void keepsWifiOnlyCacheLimitAndQuality() {
        SettingActivity setting = start(SettingActivity.class);
        // The mobile switch stores 1 under net and the wifi switch sets it back to 0. Each default
        // is the opposite of the expected value, so a missing key fails the check.
        click(setting.netIv);
        assertEquals(1, PreferencesManager.getInstance().getInt("net", 0));
        click(setting.wifiIv);
        assertEquals(0, PreferencesManager.getInstance().getInt("net", 1));

        click(setting.huancunTv);
        HuancunActivity cache = next(HuancunActivity.class);
        // Row 3 of the cache-limit list is the 1G choice. Picking it closes the screen and updates
        // the settings label.
        click(((RecyclerView) cache.findViewById(R.id.recycler)).getChildAt(3).findViewById(R.id.ll));
        assertTrue(cache.isFinishing());
        assertEquals("1G", setting.huancunTv.getText().toString());

        click(setting.pinzhiTv);
        PingzhiActivity quality = next(PingzhiActivity.class);
        // Row 1 of the quality list is HQ. It is stored under pinzhi and shown on the settings
        // row.
        click(((RecyclerView) quality.findViewById(R.id.recycler)).getChildAt(1).findViewById(R.id.ll));
        assertEquals("HQ品质", setting.pinzhiTv.getText().toString());
        assertEquals("HQ品质", PreferencesManager.getInstance().getString("pinzhi", ""));
    }

    @Test
    public void clearsTheCacheSendsFeedbackAndShowsAbout() throws Exception {
        login("13800000001");
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "song.mp3");
        // 1048576 bytes is exactly 1 MB, so the clear row reads 1MB before clearing and 0MB after.
        Files.write(cached.toPath(), new byte[1048576]);
        SettingActivity setting = start(SettingActivity.class);
        assertEquals("1MB", setting.clearTv.getText().toString());
        click(setting.clearTv);
        assertFalse(cached.exists());
        assertEquals("0MB", setting.clearTv.getText().toString());

        click(setting.fankuiLl);
        FeedBackActivity feedback = next(FeedBackActivity.class);
        click(feedback.findViewById(R.id.sure_tv));
        // Empty feedback is refused before sending.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((TextView) feedback.findViewById(R.id.content_ed)).setText("希望有更多诗歌");
        click(feedback.findViewById(R.id.sure_tv));
        waitFor(feedback::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());

        click(setting.aboutUsLl);
        WebView about = next(AboutWeActivity.class).findViewById(R.id.web_view);
        assertTrue(shadowOf(about).getLastLoadDataWithBaseURL().data.contains("1.0"));
    }
}
