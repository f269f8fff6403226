/*
 * Checks that UserUtil reads login state and token from PreferencesManager. With nothing stored it
 * reports logged out and an empty token, and stored values are read back. Clearing the preferences
 * returns it to logged out; the test also reads the app's version name.
 */
package com.solvalia.lalifa.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solvalia.lalifa.AppApplication;
import com.solvalia.lalifa.AppTest;

import org.junit.Test;

public class UserUtilTest extends AppTest {

    @Test
    public void loginStateFollowsWhatLoginAndLogoutStore() {
        assertFalse(UserUtil.isLogin());
        assertEquals("", UserUtil.getUserToken());

        // As RegisterActivity / BindPhoneActivity store a login.
        PreferencesManager.getInstance().putString("userToken", "tok123");
        PreferencesManager.getInstance().putBoolean("isLogin", true);
        assertTrue(UserUtil.isLogin());
        assertEquals("tok123", UserUtil.getUserToken());

        PreferencesManager.getInstance().clearAll(AppApplication.getInstance());
        assertFalse(UserUtil.isLogin());
        assertEquals("", UserUtil.getUserToken());
        // The test app's version name is 1.0.
        assertEquals("1.0", UserUtil.getAppVersionName(AppApplication.getInstance()));
    }
}
