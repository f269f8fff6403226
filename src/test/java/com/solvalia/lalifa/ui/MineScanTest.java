package com.solvalia.lalifa.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.webkit.WebView;

import com.cretin.tools.scancode.CaptureActivity;
import com.solvalia.lalifa.AppTest;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.ui.common.WebviewUrlsActivity;

import org.junit.Test;

public class MineScanTest extends AppTest {

    @Test
    public void scannedWebAddressOpensInTheAppAndOtherTextIsIgnored() {
        agreeTerms();
        TabsActivity tabs = start(TabsActivity.class);
        click(tabs.findViewById(R.id.ll_five));
        MineFragment mine = null;
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                mine = (MineFragment) f;
            }
        }

        click(mine.scanIv);
        Intent scan = opened(CaptureActivity.class);
        shadowOf(tabs).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("extra_string", "扫到的文字"));
        assertNull(nextIntent());

        click(mine.scanIv);
        String url = server.baseUrl() + "/open/share/albumShareView?id=3";
        shadowOf(tabs).receiveResult(opened(CaptureActivity.class), Activity.RESULT_OK, new Intent().putExtra("extra_string", url));
        WebviewUrlsActivity page = next(WebviewUrlsActivity.class);
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
