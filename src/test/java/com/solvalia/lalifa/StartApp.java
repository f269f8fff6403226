/*
 * Drives a first launch as one Robolectric test. The welcome screen leads to the privacy screen,
 * and a tap on its agree view returns to the welcome screen, which then opens the tabs screen.
 * Once the home tab's first page has laid out its song list, each screen's text is printed through
 * line.
 */
package com.solvalia.lalifa;

import android.support.v4.app.Fragment;
import android.view.View;

import com.solvalia.lalifa.ui.TabsActivity;
import com.solvalia.lalifa.ui.common.PrivacyActivity;
import com.solvalia.lalifa.ui.common.WelcomeActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * The start command (README "Start"): a first launch from the launcher against the stand-in
 * server, printing what each screen shows. A tall screen, so the home tab's lists are all laid out.
 */
@Config(qualifiers = "w400dp-h1600dp")
public class StartApp extends AppTest {

    @Test
    public void start() {
        start(WelcomeActivity.class);
        PrivacyActivity privacy = next(PrivacyActivity.class);
        System.out.println("\nWelcomeActivity → PrivacyActivity\n  shows: " + line(privacy.findViewById(android.R.id.content)) + "\n  tap 同意");
        click(privacy.findViewById(R.id.agree_tv));
        next(WelcomeActivity.class);
        TabsActivity tabs = next(TabsActivity.class);
        Fragment home = tabs.getSupportFragmentManager().findFragmentById(R.id.tabs_frame);
        // The home fragment keeps its pages in its child fragment manager, and index 0 is the page
        // whose view is printed last.
        Fragment page = home.getChildFragmentManager().getFragments().get(0);
        View songs = page.getView().findViewById(R.id.recycler3);
        // A height above zero shows the song list has been laid out, so its rows are in the texts
        // printed below.
        waitFor(() -> songs.getHeight() > 0);
        System.out.println("WelcomeActivity → TabsActivity");
        // The parent of ll_one is printed so that every bottom tab beside it shows up on one line.
        System.out.println("  bottom tabs: " + line((View) tabs.findViewById(R.id.ll_one).getParent()));
        System.out.println("  mini player: " + line(tabs.findViewById(R.id.play_ll)));
        System.out.println("  首页 tabs: " + line(home.getView().findViewById(R.id.sliding_tab_layout)));
        System.out.println("  圣乐库 as loaded from the server: " + line(page.getView()) + "\n");
    }

    private static String line(View view) {
        return String.join(" | ", texts(view));
    }
}
