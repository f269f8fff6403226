package com.solvalia.lalifa.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.solvalia.lalifa.AppTest;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 21: the morning and evening prayer lists, and following their owner. */
public class ChenWanDetailTest extends AppTest {
    private ChenWanDetailActivity screen;

    private void prayers(int type) {
        screen = start(ChenWanDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChenWanDetailActivity.class).putExtra("type", type));
        waitFor(() -> text(R.id.totalNum_tv).length() > 0);
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void eveningPrayersShowTheirSongsAndFollowingTheOwnerNeedsALogin() {
        prayers(2);
        assertEquals("晚祷", text(R.id.gedanName_tv));
        assertEquals("全部播放（2）", text(R.id.totalNum_tv));
        click(screen.findViewById(R.id.focus_tv));
        next(LoginActivity.class);
    }

    @Test
    public void followingTheOwnerIsStoredAndShown() throws Exception {
        login("13800000003");
        prayers(1);
        assertEquals("+关注", text(R.id.focus_tv));
        click(screen.findViewById(R.id.focus_tv));
        waitFor(() -> text(R.id.focus_tv).equals("已关注"));
        assertTrue(server.row("users", 3).get("follows").toString().contains("2"));
    }
}
