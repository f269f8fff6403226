package com.solvalia.lalifa.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.solvalia.lalifa.AppTest;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.ui.common.WelcomeActivity;
import com.solvalia.lalifa.utils.PreferencesManager;

import org.junit.Test;

public class MineFragmentTest extends AppTest {

    private MineFragment openMine() {
        agreeTerms();
        start(WelcomeActivity.class);
        TabsActivity tabs = next(TabsActivity.class);
        click(tabs.findViewById(R.id.ll_five));
        for (android.support.v4.app.Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return (MineFragment) f;
        }
        throw new AssertionError("no mine tab");
    }

    @Test
    public void showsTheLoggedInSummary() throws Exception {
        login("13800000001");
        MineFragment mine = openMine();
        waitFor(() -> mine.nameTv.getText().toString().equals("林晓"));
        assertEquals(View.VISIBLE, mine.heartIv.getVisibility());
        assertEquals("音乐人", mine.isMusicTv.getText().toString());
        assertEquals("1", PreferencesManager.getInstance().getString("uid", ""));
    }

    @Test
    public void loggedOutShowsTheLoginRowAndAsksForLogin() {
        MineFragment mine = openMine();
        assertEquals(View.VISIBLE, mine.noLoginLl.getVisibility());
        assertEquals(View.GONE, mine.loginLl.getVisibility());
        waitFor(() -> server.toString() != null);
        click(mine.infoLl);
        assertEquals(com.solvalia.lalifa.ui.login.LoginActivity.class.getName(), nextIntent().getComponent().getClassName());
    }
}
