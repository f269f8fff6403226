/*
 * Tests the singer or user detail page, opened with an id and a type. A musician page has song,
 * album, circle and info tabs plus report and share. Following toggles the fan count and raises
 * follow events, a user's own page has two tabs and no report or share, a guest is sent to login,
 * and the mini player buttons are tried with an empty queue. `open` waits for the name. `tab`
 * switches the pager, idles, then waits until the tab's list has rows or its text view has text.
 */
package com.solvalia.lalifa.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solvalia.lalifa.AppTest;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.ui.login.LoginActivity;
import com.solvalia.lalifa.ui.maitian.JubaoActivity;
import com.solvalia.lalifa.ui.mine.fragment.singer.CircleFragment;
import com.solvalia.lalifa.ui.mine.fragment.singer.GedanFragment;
import com.solvalia.lalifa.ui.mine.fragment.singer.InfoFragment;
import com.solvalia.lalifa.ui.mine.fragment.singer.InfoFragment1;
import com.solvalia.lalifa.ui.mine.fragment.singer.SongFragment;
import com.solvalia.lalifa.utils.PreferencesManager;
import com.solvalia.lalifa.weight.baserx.RxManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

// A tall screen, so that the header leaves the tabs room to lay out their rows.
@Config(qualifiers = "h1500dp")
public class SingerDetailActivityTest extends AppTest {

    /**
     * In these tests type 0 gives the four-tab musician page and type 1 the two-tab user page.
     */
    private SingerDetailActivity open(int id, int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingerDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        SingerDetailActivity a = start(SingerDetailActivity.class, intent);
        waitFor(() -> a.nameTv.getText().length() > 0);
        return a;
    }

    /** The view {@code id} of the tab on {@code page}, once the server's reply has filled it. */
    private View tab(SingerDetailActivity a, int page, Class<? extends Fragment> type, int id) {
        // Idling after the page change lets the pager attach that fragment before its view is
        // looked up.
        a.viewPager.setCurrentItem(page);
        idle();
        View v = fragment(a, type).getView().findViewById(id);
        // The view must be a RecyclerView or a TextView; any other type throws ClassCastException
        // inside the wait.
        waitFor(() -> v instanceof RecyclerView ? rows(v) > 0 : ((TextView) v).getText().length() > 0);
        return v;
    }

    private static int rows(View recycler) {
        return ((RecyclerView) recycler).getAdapter().getItemCount();
    }

    @Test
    public void musicianPageShowsItsTabsAndIsReportedAndShared() throws Exception {
        login("13800000002");
        SingerDetailActivity a = open(1, 0);
        assertEquals("林晓", a.nameTv.getText().toString());
        assertEquals("(2粉丝)", a.fansTv.getText().toString());
        // Pages are 0 songs, 1 albums, 2 circle and 3 info, matching the fragment classes passed.
        assertEquals(3, rows(tab(a, 0, SongFragment.class, R.id.recycler)));
        assertEquals(1, rows(tab(a, 2, CircleFragment.class, R.id.recycler)));
        assertEquals("独立音乐人，写晨间的歌。", ((TextView) tab(a, 3, InfoFragment.class, R.id.jianjie_tv)).getText().toString());
        RecyclerView albums = (RecyclerView) tab(a, 1, GedanFragment.class, R.id.recycler);
        // The first album row must be laid out to have a view holder, and tapping it opens album
        // 3.
        click(albums.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("3", opened(ZhuanjiDetailActivity.class).getStringExtra("id"));

        click(a.jubaoIv);
        Intent report = opened(JubaoActivity.class);
        assertEquals("1", report.getStringExtra("id"));
        // The report carries the singer id and type 5.
        assertEquals("5", report.getStringExtra("type"));
        click(a.shareIv);
        // The share pop-up lives in the window, not the activity layout, so its copy row is found
        // through the decor view.
        click(a.getWindow().getDecorView().findViewById(R.id.copy_ll));
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://admin.music.example/open/share/singerShareView?id=1", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void followTogglesAndTellsOtherScreens() throws Exception {
        login("13800000002");
        List<String> events = new ArrayList<>();
        // Subscribed before the page opens so the events from both toggles are caught.
        new RxManager().on("follow", (String s) -> events.add(s));
        SingerDetailActivity a = open(1, 0);
        assertEquals("已关注", a.focusTv.getText().toString());
        click(a.focusTv);
        // The logged-in user already follows singer 1, so the first tap unfollows and the fan
        // count falls from 2 to 1.
        waitFor(() -> a.focusTv.getText().toString().equals("＋关注"));
        assertEquals("(1粉丝)", a.fansTv.getText().toString());
        click(a.focusTv);
        waitFor(() -> a.focusTv.getText().toString().equals("已关注"));
        // One event per toggle, two in all.
        assertEquals(2, events.size());
    }

    @Test
    public void ownUserPageHasTwoTabsAndNoReportNorShare() throws Exception {
        login("13800000003");
        // Setting uid to 3 matches the opened id, which makes the page show as the user's own.
        PreferencesManager.getInstance().putString("uid", "3");
        SingerDetailActivity a = open(3, 1);
        assertEquals(View.GONE, a.jubaoIv.getVisibility());
        assertEquals(View.GONE, a.shareIv.getVisibility());
        assertEquals(2, a.viewPager.getAdapter().getCount());
        assertEquals("小雨", ((TextView) tab(a, 1, InfoFragment1.class, R.id.nickName_tv)).getText().toString());
    }

    @Test
    public void guestSeesThePageButMustLogInToFollowOrReport() {
        SingerDetailActivity a = open(1, 0);
        assertEquals("＋关注", a.focusTv.getText().toString());
        click(a.focusTv);
        opened(LoginActivity.class);
        click(a.jubaoIv);
        opened(LoginActivity.class);
    }

    @Test
    public void miniPlayerIgnoresPlayAndNextWhileTheQueueIsEmpty() {
        SingerDetailActivity a = open(1, 0);
        click(a.playIv);
        click(a.nextIv);
        // With nothing queued, neither button may close the page.
        assertFalse(a.isFinishing());
    }
}
