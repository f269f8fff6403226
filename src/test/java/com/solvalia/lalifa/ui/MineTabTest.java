/*
 * Exercises the Mine tab of TabsActivity against the test server. openMine agrees to the terms,
 * starts the tabs and taps ll_five, and each test then drives the fragment's public views. The
 * tests cover scan results, a guest's login row and shop list, a logged-in user's summary, and the
 * tab reloading after a follow is undone on an album detail screen.
 */
package com.solvalia.lalifa.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.cretin.tools.scancode.CaptureActivity;
import com.solvalia.lalifa.AppTest;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.ui.common.WebviewUrlsActivity;
import com.solvalia.lalifa.ui.login.LoginActivity;
import com.solvalia.lalifa.ui.mine.ZhuanjiDetailActivity;
import com.solvalia.lalifa.utils.PreferencesManager;

import org.junit.Test;

public class MineTabTest extends AppTest {

    private MineFragment openMine() {
        agreeTerms();
        TabsActivity tabs = start(TabsActivity.class);
        click(tabs.findViewById(R.id.ll_five));
        return fragment(tabs, MineFragment.class);
    }

    @Test
    public void scannedWebAddressOpensInTheAppAndOtherTextIsIgnored() {
        MineFragment mine = openMine();
        Activity tabs = mine.getActivity();

        // Plain text from the scanner opens nothing, while a URL is loaded unchanged in
        // WebviewUrlsActivity.
        click(mine.scanIv);
        Intent scan = opened(CaptureActivity.class);
        // receiveResult hands the scan result back to the tabs activity as if CaptureActivity had
        // finished with extra_string.
        shadowOf(tabs).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("extra_string", "扫到的文字"));
        assertNull(nextIntent());

        click(mine.scanIv);
        String url = server.baseUrl() + "/open/share/albumShareView?id=3";
        shadowOf(tabs).receiveResult(opened(CaptureActivity.class), Activity.RESULT_OK, new Intent().putExtra("extra_string", url));
        WebviewUrlsActivity page = next(WebviewUrlsActivity.class);
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void followingOnAnotherScreenReloadsTheMineTab() throws Exception {
        login("13800000003");
        MineFragment mine = openMine();
        // The follow count must first show 1, so the later change to 0 shows a reload rather than
        // the first load.
        waitFor(() -> mine.fansTv.getText().toString().contains("关注：1"));
        Intent intent = new Intent(mine.getActivity(), ZhuanjiDetailActivity.class).putExtra("id", "3");
        TextView follow = start(ZhuanjiDetailActivity.class, intent).findViewById(R.id.focus_tv);
        // The tap comes only after the button shows the followed state this user starts in.
        waitFor(() -> follow.getText().toString().equals("已关注"));
        click(follow);
        // Mine is not reopened, so the count changes in the same fragment after the follow is
        // undone on the other screen.
        waitFor(() -> mine.fansTv.getText().toString().contains("关注：0"));
    }

    @Test
    public void guestSeesTheLoginRowAndTheShop() {
        MineFragment guest = openMine();
        assertEquals(View.VISIBLE, guest.noLoginLl.getVisibility());
        // A guest's shop list holds one item once it has loaded.
        waitFor(() -> guest.recycler5.getAdapter().getItemCount() == 1);
        click(guest.noLoginLl);
        opened(LoginActivity.class);
    }

    @Test
    public void showsMySummary() throws Exception {
        login("13800000001");
        // The member flag is set on user 1's server row before the tab opens, so the summary loads
        // with it and heartIv shows.
        server.row("users", 1).addProperty("is_member", "1");
        MineFragment mine = openMine();
        waitFor(() -> mine.nameTv.getText().toString().equals("林晓"));
        assertEquals(View.VISIBLE, mine.heartIv.getVisibility());
        assertEquals("音乐人", mine.isMusicTv.getText().toString());
        assertEquals("粉丝：2  关注：1", mine.fansTv.getText().toString());
        assertEquals("1", PreferencesManager.getInstance().getString("uid", ""));
    }
}
