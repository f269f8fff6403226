/*
 * Checks the first-launch path from WelcomeActivity through PrivacyActivity against the reply of
 * /api/user/treaty. Agreeing stores the terms, lets both links open them, clears the protocol flag
 * and leads back through WelcomeActivity to TabsActivity; declining finishes the screen and leaves
 * the flag set.
 */
package com.solvalia.lalifa.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solvalia.lalifa.AppTest;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.ui.TabsActivity;
import com.solvalia.lalifa.utils.PreferencesManager;

import org.junit.Test;

/** The start: the terms on a first launch, the main screen once they are agreed, nothing when declined. */
public class PrivacyActivityTest extends AppTest {

    @Test
    public void firstLaunchAsksForTheTermsThenOpensTheTabs() throws Exception {
        // Fetched first so the texts the screen stores in preferences can be compared with the
        // server's.
        JsonObject data = JsonParser.parseString(post("/api/user/treaty", "")).getAsJsonObject().getAsJsonObject("data");
        start(WelcomeActivity.class);
        PrivacyActivity privacy = next(PrivacyActivity.class);
        PreferencesManager prefs = PreferencesManager.getInstance();
        // privated is the value waited on as the sign the reply has been stored; user and wall are
        // only read after it is set.
        waitFor(() -> !prefs.getString("privated", "").isEmpty());
        assertEquals(data.getAsJsonObject("treaty").get("user").getAsString(), prefs.getString("user", ""));
        assertEquals(data.getAsJsonObject("other").get("wall").getAsString(), prefs.getString("wall", ""));

        click(privacy.findViewById(R.id.fuwu_tv));
        // The service terms link passes the stored user text as its content extra.
        assertEquals(prefs.getString("user", ""), nextIntent().getStringExtra("content"));
        click(privacy.findViewById(R.id.yinsi_tv));
        Intent link = nextIntent();
        assertEquals(WebviewContentActivity.class.getName(), link.getComponent().getClassName());
        assertEquals(prefs.getString("privated", ""), link.getStringExtra("content"));
        click(privacy.findViewById(R.id.agree_tv));
        // After agreeing, getProtcal reads false; declining below leaves it true.
        assertFalse(prefs.getProtcal());
        assertTrue(privacy.isFinishing());
        // Agreeing goes back through WelcomeActivity, which then opens the tabs.
        next(WelcomeActivity.class);
        next(TabsActivity.class);
    }

    @Test
    public void declineClosesTheApp() {
        start(WelcomeActivity.class);
        PrivacyActivity privacy = next(PrivacyActivity.class);
        click(privacy.findViewById(R.id.noagree_tv));
        assertTrue(privacy.isFinishing());
        assertTrue(PreferencesManager.getInstance().getProtcal());
    }
}
