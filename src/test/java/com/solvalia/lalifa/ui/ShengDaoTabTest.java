/*
 * Tests ShengDaoFragment, the second tab, against the test server. A category from the server's
 * list opens SongTypeActivity on that category's page. An album's play count control queues the
 * album in PlayerService, starts the service with the first song's URL and opens the player.
 */
package com.solvalia.lalifa.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.solvalia.lalifa.AppTest;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.music.PlayerService;
import com.solvalia.lalifa.ui.home.MusicPlayActivity;
import com.solvalia.lalifa.ui.home.SongTypeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ShengDaoTabTest extends AppTest {

    @Test
    public void categoriesFromTheServerOpenTheirAlbums() {
        agreeTerms();
        TabsActivity tabs = start(TabsActivity.class);
        click(tabs.findViewById(R.id.ll_two));
        ShengDaoFragment tab = fragment(tabs, ShengDaoFragment.class);
        // The server's three categories fill recycler, and row 2 is tapped below.
        waitFor(() -> tab.recycler.getAdapter().getItemCount() == 3);
        assertEquals("热门推荐", label(tab, 0));
        assertEquals("讲道", label(tab, 1));

        // 见证 is two tabs from 热门推荐, whose page is dropped while its albums are on the way.
        click(row(tab.recycler, 2));
        SongTypeActivity albums = next(SongTypeActivity.class);
        // The tapped row's position arrives as the type extra, and the pager later shows that
        // page.
        assertEquals(2, albums.getIntent().getIntExtra("type", 0));
        ViewPager pager = albums.findViewById(R.id.view_pager);
        // The pager gets its adapter only after loading, so the condition checks for null before
        // reading the current page.
        waitFor(() -> pager.getAdapter() != null && pager.getCurrentItem() == 2 && list(pager, 2).getAdapter().getItemCount() == 1);
        assertEquals("生命见证", ((TextView) item(list(pager, 2), 0).findViewById(R.id.content_tv)).getText().toString());
        // 热门推荐's page, made anew, shows every album.
        pager.setCurrentItem(0);
        waitFor(() -> list(pager, 0).getAdapter().getItemCount() == 2);
    }

    private static RecyclerView list(ViewPager pager, int position) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView().findViewById(R.id.recycler);
    }

    @Test
    public void anAlbumsPlayCountPlaysItAndOpensThePlayer() {
        agreeTerms();
        TabsActivity tabs = start(TabsActivity.class);
        click(tabs.findViewById(R.id.ll_two));
        ShengDaoFragment tab = fragment(tabs, ShengDaoFragment.class);
        // recycler1 holds groups, each with its own nested album recycler, and the first album of
        // the first group is used.
        waitFor(() -> tab.recycler1.getAdapter().getItemCount() > 0);
        RecyclerView albums = item(tab.recycler1, 0).findViewById(R.id.recycler);
        click(item(albums, 0).findViewById(R.id.plNum_ll));
        assertEquals("感恩", PlayerService.getInstance().getMp3Infos().get(0).musicName);
        // The started service's url is the first queued song's file on the server.
        assertEquals(server.baseUrl() + "/files/song4.wav", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getStringExtra("url"));
        opened(MusicPlayActivity.class);
    }

    private String label(ShengDaoFragment tab, int position) {
        return ((TextView) item(tab.recycler, position).findViewById(R.id.content_tv)).getText().toString();
    }
}
