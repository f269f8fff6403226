/*
 * Opens the prayer-list detail screen with a type extra and waits until its play-all count has
 * text. Each test then reads views by id to check the title and song count, the per-song menu,
 * copying the share link, and following the owner both logged out and logged in. `prayers` sets
 * the shared `screen` field that `text` reads, so it must run first in each test.
 */
package com.solvalia.lalifa.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.solvalia.lalifa.AppTest;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.ui.common.choosePop.MoreMusicPop;
import com.solvalia.lalifa.ui.common.choosePop.SharePop;
import com.solvalia.lalifa.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 21: the morning and evening prayer lists, their song menu and share, and following their owner. */
public class ChenWanDetailTest extends AppTest {
    private ChenWanDetailActivity screen;

    /**
     * Type 2 shows the evening title. Waiting for the count text means the server reply is bound
     * before any assertion reads the views.
     */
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
        // This test never logs in, so tapping follow must lead to the login screen instead of
        // sending a request.
        click(screen.findViewById(R.id.focus_tv));
        next(LoginActivity.class);
    }

    @Test
    public void aSongsMenuShowsTheSongAndShareCopiesTheListsLink() {
        prayers(1);
        // Opens the menu of the first row. The menu then names that song.
        click(item((RecyclerView) screen.findViewById(R.id.recycler), 0).findViewById(R.id.more_iv));
        MoreMusicPop menu = shown(screen, MoreMusicPop.class);
        assertEquals("晨光", ((TextView) menu.findViewById(R.id.singName_tv)).getText().toString());
        click(menu.findViewById(R.id.cancel_tv));
        click(screen.findViewById(R.id.share_iv));
        click(shown(screen, SharePop.class).findViewById(R.id.copy_ll));
        ClipboardManager clip = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the end of the copied link is checked, with list id 5, so the address in front of
        // it does not affect the test.
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().endsWith("ShareView?id=5"));
    }

    @Test
    public void followingTheOwnerIsStoredAndShown() throws Exception {
        login("13800000003");
        prayers(1);
        assertEquals("+关注", text(R.id.focus_tv));
        click(screen.findViewById(R.id.focus_tv));
        waitFor(() -> text(R.id.focus_tv).equals("已关注"));
        // The server's row for user 3 must now list 2 among its follows.
        assertTrue(server.row("users", 3).get("follows").toString().contains("2"));
    }
}
