/*
 * Walks the screens reached from the home and ShengDao tabs, mostly by clicking a loaded list row
 * and checking the extras of the screen it opens. homePage starts the app through its welcome
 * screen and finds a page of the home tab's inner fragments; tab reads the current page of a
 * tabbed screen; loaded waits until a list has rows. Server rows are read to check that the home
 * banner counts clicks and the picks banner does not.
 */
package com.solvalia.lalifa.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.solvalia.lalifa.AppTest;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.music.PlayerService;
import com.solvalia.lalifa.ui.HomeFragment;
import com.solvalia.lalifa.ui.TabsActivity;
import com.solvalia.lalifa.ui.common.WebviewUrlsActivity;
import com.solvalia.lalifa.ui.common.WelcomeActivity;
import com.solvalia.lalifa.ui.home.frament.Fragment1;
import com.solvalia.lalifa.ui.home.frament.Fragment2;
import com.solvalia.lalifa.ui.login.LoginActivity;
import com.solvalia.lalifa.ui.mine.GedanDetailActivity;
import com.solvalia.lalifa.ui.mine.ShowPhotoActivity;
import com.solvalia.lalifa.ui.mine.SingerDetailActivity;
import com.solvalia.lalifa.ui.mine.ZhuanjiDetailActivity;
import com.solvalia.lalifa.weight.MyTitleView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 11-15, 17-19, 22 and 27: the screens the home and ShengDao tabs lead to. */
public class HomeTest extends AppTest {

    /** Starts the app and returns the view of the home tab's {@code page} once its data are in. */
    private View homePage(Class<? extends Fragment> page) {
        // Terms are agreed first so WelcomeActivity goes on to TabsActivity instead of
        // PrivacyActivity.
        agreeTerms();
        start(WelcomeActivity.class);
        // Searches the home fragment's child fragments for the requested page type; the page
        // counts as ready once its recycler2 list has rows.
        for (Fragment p : fragment(next(TabsActivity.class), HomeFragment.class).getChildFragmentManager().getFragments())
            if (page.isInstance(p)) {
                loaded(p.getView().findViewById(R.id.recycler2));
                return p.getView();
            }
        // Reached only when no child fragment is an instance of page.
        throw new AssertionError("no " + page);
    }

    private RecyclerView loaded(RecyclerView list) {
        // Needs both an adapter and at least one item; a list that stays empty never satisfies the
        // wait.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** Clicks tab {@code index} of a tabbed screen (none if -1) and returns the shown tab's list once loaded. */
    private RecyclerView tab(Activity screen, int index) {
        ViewPager pager = screen.findViewById(R.id.view_pager);
        // The adapter is waited for before any tab is clicked or page read.
        waitFor(() -> pager.getAdapter() != null);
        // The tab strip's first child holds one view per tab, so index picks the tab by position.
        if (index >= 0) click(((ViewGroup) ((ViewGroup) screen.findViewById(R.id.sliding_tab_layout)).getChildAt(0)).getChildAt(index));
        // The fragment is taken at the pager's current item, so the clicked tab must already have
        // switched pages.
        return loaded(((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView().findViewById(R.id.recycler));
    }

    private static View bannerPage(View banner) {
        // The first page of the banner: the first child of the banner's first child.
        return ((ViewGroup) ((ViewGroup) banner).getChildAt(0)).getChildAt(0);
    }

    private static Intent intent(Class<?> screen, int type) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("type", type);
    }

    @Test
    public void homeBannerCountsTheClickThenOpensItsLink() throws Exception {
        // Logged in, so the banner click is counted against a user.
        login("13800000001");
        click(bannerPage(homePage(Fragment1.class).findViewById(R.id.banner1)));
        // clicks is absent until the server records one, so its presence is the wait condition;
        // exactly one must then be counted.
        waitFor(() -> server.row("banners", 1).has("clicks"));
        assertEquals(1, server.row("banners", 1).get("clicks").getAsInt());
        Intent view = nextIntent();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The home banner opens its link in an external ACTION_VIEW intent.
        assertEquals(server.baseUrl() + "/open/share/musicShareView?id=1", view.getDataString());
    }

    @Test
    public void exclusivePicksPlayASongAndShowTheBannerLinkUncounted() throws Exception {
        click(item(homePage(Fragment1.class).findViewById(R.id.recycler), 0));
        GedanTuijianActivity picks = next(GedanTuijianActivity.class);
        RecyclerView songs = loaded(picks.findViewById(R.id.recycler));
        // The picks list holds two songs, reflected in the play-all total.
        assertEquals("全部播放（2）", text(picks.getWindow().getDecorView(), R.id.totalNum_tv));
        // Clicking the second row plays song3, and the queue given to PlayerService keeps that
        // song at index 1.
        click(item(songs, 1));
        assertEquals(server.baseUrl() + "/files/song3.wav", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getStringExtra("url"));
        assertEquals("静夜", PlayerService.getInstance().getMp3Infos().get(1).musicName);
        // This banner opens its link inside WebviewUrlsActivity and, unlike the home banner,
        // leaves the click count absent.
        click(bannerPage(picks.findViewById(R.id.banner)));
        assertEquals(server.baseUrl() + "/open/share/musicShareView?id=1", next(WebviewUrlsActivity.class).getIntent().getStringExtra("url"));
        assertFalse(server.row("banners", 1).has("clicks"));
    }

    @Test
    public void rankingsOpenTheAuthorChartThenTheTopAuthor() {
        click(item(loaded(start(HomeRankActivity.class).findViewById(R.id.recycler)), 0));
        click(item(loaded(next(RankActivity.class).findViewById(R.id.recycler)), 0));
        // The top author is passed as the int extra id, here 1.
        assertEquals(1, opened(SingerDetailActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void songLibraryListsTheSongsOfACategory() {
        // The first category group, whose own nested recycler holds its entries.
        View group = item(loaded(start(HomeSongTypeActivity.class).findViewById(R.id.recycler)), 0);
        // The second entry of the group lists exactly one song.
        click(item(group.findViewById(R.id.recycler), 1));
        RecyclerView songs = loaded(next(SonglibraryActivity.class).findViewById(R.id.recycler));
        assertEquals(1, songs.getAdapter().getItemCount());
        assertEquals("田野", text(item(songs, 0), R.id.title_tv));
    }

    @Test
    public void songLibraryNextPlaysTheCategorysNextSong() {
        View group = item(loaded(start(HomeSongTypeActivity.class).findViewById(R.id.recycler)), 0);
        click(item(group.findViewById(R.id.recycler), 0));
        SonglibraryActivity library = next(SonglibraryActivity.class);
        click(item(loaded(library.findViewById(R.id.recycler)), 0));
        // Playing the first song gives the library a queue, so next can send the category's
        // following song.
        assertEquals(4001, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getIntExtra("MSG", 0));
        click(library.findViewById(R.id.next_iv));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // next is null-checked so that a missing service start fails the assertion instead of
        // throwing.
        assertEquals(server.baseUrl() + "/files/song5.wav", next == null ? null : next.getStringExtra("url"));
    }

    @Test
    public void prayerRoomFollowsACreator() throws Exception {
        login("13800000003");
        RecyclerView creators = loaded(homePage(Fragment2.class).findViewById(R.id.recycler3));
        // Logged in as user 3, the first creator is not followed yet; the toast and then the
        // reloaded label confirm the follow.
        assertEquals("+关注", text(item(creators, 0), R.id.foucs_tv));
        click(item(creators, 0).findViewById(R.id.foucs_tv));
        waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> text(item(creators, 0), R.id.foucs_tv).equals("已关注"));
    }

    @Test
    public void songListSquareAndAlbumLibraryOpenAnEntryOfTheChosenTab() {
        // The third tab of the song list square holds one sheet, whose id 2 is passed as a String
        // extra.
        RecyclerView sheets = tab(start(HomeGedanActivity.class), 2);
        assertEquals(1, sheets.getAdapter().getItemCount());
        click(item(sheets, 0));
        assertEquals("2", opened(GedanDetailActivity.class).getStringExtra("id"));
        click(item(tab(start(ZhuanjiTypeActivity.class), 1), 0));
        assertEquals("3", opened(ZhuanjiDetailActivity.class).getStringExtra("id"));
    }

    @Test
    public void prayerAndShengDaoCategoriesOpenOnTheirTab() {
        RecyclerView songs = loaded(start(QingMusicActivity.class, intent(QingMusicActivity.class, 1)).findViewById(R.id.recycler));
        assertEquals("静夜", text(item(songs, 1), R.id.title_tv));
        // -1 clicks no tab and reads the page shown first; the id extra picks the category.
        songs = tab(start(SongTypeActivity.class, intent(SongTypeActivity.class, 1).putExtra("id", 2)), -1);
        assertEquals("感恩", text(item(songs, 1), R.id.title_tv));
        // type 2 lists albums, so the first row opens album 4.
        click(item(tab(start(SongTypeActivity.class, intent(SongTypeActivity.class, 2).putExtra("id", 1)), -1), 0));
        assertEquals("4", opened(ZhuanjiDetailActivity.class).getStringExtra("id"));
    }

    @Test
    public void prayerIconsNeedALoginThenShowFoldersAndImages() throws Exception {
        // The fifth prayer icon leads to login while logged out.
        click(item(homePage(Fragment2.class).findViewById(R.id.recycler), 4));
        next(LoginActivity.class);
        login("13800000003");
        click(item(loaded(start(QidaoPhotoActivity.class).findViewById(R.id.recycler2)), 0));
        PhotoDetailActivity folder = next(PhotoDetailActivity.class);
        // The title's right text counts the folder's images, two here.
        assertEquals("共2张", ((MyTitleView) folder.findViewById(R.id.top_title)).iv_right.getText().toString());
        // Opening the second image shows 2/2, and the pager's page at index 1 carries that image's
        // caption.
        click(item(folder.findViewById(R.id.recycler), 1));
        ShowPhotoActivity photos = next(ShowPhotoActivity.class);
        assertEquals("2/2", text(photos.getWindow().getDecorView(), R.id.num_tv));
        ViewPager pager = photos.findViewById(R.id.viewpager);
        assertEquals("圣像二", text(((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView(), R.id.content_tv));
    }
}
