/*
 * Drives the main tabbed screen under Robolectric and checks what it shows against the JSON the
 * test server returns for the same endpoints. Each test starts TabsActivity through the AppTest
 * helpers, then compares views, stored preferences, started or stopped service intents and toasts
 * with what the server or the saved plays hold. The recent-plays test writes rows into the
 * database through PlayerService, so the After method clears that table after every test. The last
 * test runs every screen that carries the mini player bar through its whole lifecycle and checks
 * that none stays registered for the player's broadcasts.
 */
package com.solvalia.lalifa.ui;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solvalia.lalifa.AppTest;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.music.DataBaseUtil;
import com.solvalia.lalifa.music.PlayerService;
import com.solvalia.lalifa.music.model.MusicInfo;
import com.solvalia.lalifa.music.model.PlaySong;
import com.solvalia.lalifa.ui.home.GedanTuijianActivity;
import com.solvalia.lalifa.ui.home.HomeGedanActivity;
import com.solvalia.lalifa.ui.home.HomeSingerActivity;
import com.solvalia.lalifa.ui.home.HomeSongTypeActivity;
import com.solvalia.lalifa.ui.home.MusicPlayActivity;
import com.solvalia.lalifa.ui.home.PhotoDetailActivity;
import com.solvalia.lalifa.ui.home.QidaoPhotoActivity;
import com.solvalia.lalifa.ui.home.QingMusicActivity;
import com.solvalia.lalifa.ui.home.RankActivity;
import com.solvalia.lalifa.ui.home.SongTypeActivity;
import com.solvalia.lalifa.ui.home.SonglibraryActivity;
import com.solvalia.lalifa.ui.home.ZhuanjiTypeActivity;
import com.solvalia.lalifa.ui.mine.ChenWanDetailActivity;
import com.solvalia.lalifa.ui.mine.GedanDetailActivity;
import com.solvalia.lalifa.ui.mine.LocalMusicActivity;
import com.solvalia.lalifa.ui.mine.LocalMusicDetailActivity;
import com.solvalia.lalifa.ui.mine.MyGedanActivity;
import com.solvalia.lalifa.ui.mine.MyLoveActivity;
import com.solvalia.lalifa.ui.mine.MyMusicTest;
import com.solvalia.lalifa.ui.mine.RecentPlayActivity;
import com.solvalia.lalifa.ui.mine.RencentActivity;
import com.solvalia.lalifa.ui.mine.ZhuanjiDetailActivity;
import com.solvalia.lalifa.utils.PreferencesManager;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The main screen: its four tabs, the mini player's restored queue, the version check, the network toast, back to exit. */
@Config(qualifiers = "w400dp-h1600dp")
public class TabsActivityTest extends AppTest {

    /**
     * Runs after every test and deletes all PlaySong rows, so plays saved by one test are not
     * restored into the bar of a TabsActivity started by a later one.
     */
    @After
    public void clearRecentPlays() {
        DataBaseUtil.getInstanc().deleteAllDataSync(PlaySong.class, null);
    }

    /**
     * Posts no_check=false to the endpoint and returns the object under its "data" key; expected
     * values are read from this reply rather than written into the tests, so they follow whatever
     * the server holds.
     */
    private JsonObject data(String path) throws Exception {
        return JsonParser.parseString(post(path, "no_check=false")).getAsJsonObject().getAsJsonObject("data");
    }

    /**
     * Reads the given field of the first element of the array named list; an empty array makes
     * get(0) throw, which fails the test instead of comparing against nothing.
     */
    private static String first(JsonObject data, String list, String field) {
        return data.getAsJsonArray(list).get(0).getAsJsonObject().get(field).getAsString();
    }

    /**
     * Clicks the tab button, then waits until every given text appears somewhere under tabs_frame;
     * because containsAll is used, their order and any extra texts on the page don't matter.
     */
    private void showsOnTab(TabsActivity tabs, int tab, String... texts) {
        click(tabs.findViewById(tab));
        waitFor(() -> texts(tabs.findViewById(R.id.tabs_frame)).containsAll(asList(texts)));
    }

    @Test
    public void eachTabShowsWhatTheServerSent() throws Exception {
        // Logged in, so the mine tab has a user name to show and the follow list has entries.
        login("13800000001");
        TabsActivity tabs = start(TabsActivity.class);
        // The tab labels are read from the parent of the first tab button, so this also fixes
        // their count at four and their order.
        assertEquals(asList("首页", "圣道", "麦田", "我的"), texts((View) tabs.findViewById(R.id.ll_one).getParent()));
        // The server's version is the installed one: its share link is kept, no update is offered.
        waitFor(() -> !PreferencesManager.getInstance().getString("url", "").isEmpty());
        assertEquals(data("/api/home/version").getAsJsonObject("info").get("android_share").getAsString(), PreferencesManager.getInstance().getString("url", ""));
        assertNull(tabs.getSupportFragmentManager().findFragmentByTag("operationDialog"));
        // The ShengDao tab's category name and album name are both taken from this same first
        // top_info element.
        JsonObject shengdao = data("/api/taoist/index").getAsJsonArray("top_info").get(0).getAsJsonObject();
        showsOnTab(tabs, R.id.ll_one, "圣乐库", "祈祷室", first(data("/api/music_lib/index"), "sheet_info", "name"),
                first(data("/api/pray/index"), "top_info", "cate_name"));
        showsOnTab(tabs, R.id.ll_two, shengdao.get("cate_name").getAsString(), first(shengdao, "dataAlbum", "name"));
        // The follow list is posted with type=1 and its "data" is an array, not an object, so it
        // is parsed here directly instead of through data().
        showsOnTab(tabs, R.id.ll_four, "麦田", "消息", first(data("/api/Dynamic/index"), "info", "content"),
                JsonParser.parseString(post("/api/home/followList", "type=1")).getAsJsonObject().getAsJsonArray("data").get(0)
                        .getAsJsonObject().getAsJsonObject("followList").get("username").getAsString());
        showsOnTab(tabs, R.id.ll_five, data("/api/home/index").getAsJsonObject("user_info").get("username").getAsString());
    }

    @Test
    public void recentPlaysBecomeThePausedQueue() throws Exception {
        // Two plays saved a second apart; the later one must become the bar's current song.
        MusicInfo older = new MusicInfo(), newer = new MusicInfo();
        older.songId = 1;
        older.musicName = "旧歌";
        older.data = "http://x/1.wav";
        newer.songId = 2;
        newer.musicName = "新歌";
        newer.data = "http://x/2.wav";
        // The database is initialised before the saves below, which write through it before any
        // activity has started.
        DataBaseUtil.getInstanc().initRealm();
        PlayerService.saveToDatabase(older);
        Thread.sleep(1000); // a play's date is in seconds
        PlayerService.saveToDatabase(newer);
        TabsActivity tabs = start(TabsActivity.class);
        View bar = tabs.findViewById(R.id.play_ll);
        // The bar's title is the newer save, so the most recent play is the current song of the
        // restored queue.
        assertEquals("新歌", ((TextView) bar.findViewById(R.id.title_tv)).getText().toString());
        // Both saved plays are in the service's queue, not only the current one.
        assertEquals(2, PlayerService.getInstance().getMp3Infos().size());
        // Pressing play in the bar starts the service with the current song's url and MSG 4001,
        // the same code the other tests expect from a play press.
        click(bar.findViewById(R.id.play_iv));
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("http://x/2.wav", play.getStringExtra("url"));
        assertEquals(4001, play.getIntExtra("MSG", 0));
    }

    @Test
    public void versionCheckOffersAnUpdateWhenTheServersVersionDiffers() throws Exception {
        // Read before the installed version is changed, to compare with the link the update button
        // opens.
        JsonObject version = data("/api/home/version").getAsJsonObject("info");
        // Sets the installed versionName to 0.9 through the shadow package manager, so it differs
        // from the server's version and the dialog must appear.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "0.9";
        TabsActivity tabs = start(TabsActivity.class);
        // The dialog appears only after the version reply, so the test waits for the fragment tag
        // before reading its view.
        waitFor(() -> tabs.getSupportFragmentManager().findFragmentByTag("operationDialog") != null);
        View dialog = ((DialogFragment) tabs.getSupportFragmentManager().findFragmentByTag("operationDialog")).getView();
        assertEquals(asList("提示", "有新版本，请更新", "更新"), texts(dialog));
        // btn_right is the update button; it must fire an ACTION_VIEW intent at the server's
        // android_url.
        click(dialog.findViewById(R.id.btn_right));
        Intent browser = nextIntent();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(version.get("android_url").getAsString(), browser.getDataString());
    }

    @Test
    public void mobileNetworkWarnsAndTwoBacksExit() {
        TabsActivity tabs = start(TabsActivity.class);
        ConnectivityManager cm = tabs.getSystemService(ConnectivityManager.class);
        // Makes the active network a connected mobile one (subtype 0), which the activity's
        // receiver reads when the broadcast arrives.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        // Sending the broadcast is what triggers the warning; idle lets the receiver run before
        // the latest toast is read.
        tabs.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertEquals("网络已断开wifi连接，请注意流量消耗", ShadowToast.getTextOfLatestToast());

        // The same ACTION_DOWN event is sent twice: the first press only shows the exit hint and
        // leaves the activity open.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        tabs.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(tabs.isFinishing());
        // The second press stops PlayerService and finishes the activity.
        tabs.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(PlayerService.class.getName(), shadowOf(tabs).getNextStoppedService().getComponent().getClassName());
        assertTrue(tabs.isFinishing());
    }

    @Test
    public void everyPlayerBarIgnoresPlayAndNextBeforeAQueueAndStopsListeningOnceClosed() {
        // A queue was played before, so no screen reads the service's list until the player reports.
        PreferencesManager.getInstance().putInt("FIRST", 1);
        // Registers MyMusicTest.Device under the "media" authority so the local music screens have
        // a provider to query during setup.
        Robolectric.setupContentProvider(MyMusicTest.Device.class, "media");
        for (Class<? extends Activity> screen : asList(TabsActivity.class, GedanTuijianActivity.class, HomeGedanActivity.class,
                HomeSingerActivity.class, HomeSongTypeActivity.class, MusicPlayActivity.class, PhotoDetailActivity.class,
                QidaoPhotoActivity.class, QingMusicActivity.class, RankActivity.class, SongTypeActivity.class,
                SonglibraryActivity.class, ZhuanjiTypeActivity.class, ChenWanDetailActivity.class, GedanDetailActivity.class,
                LocalMusicActivity.class, LocalMusicDetailActivity.class, MyGedanActivity.class, MyLoveActivity.class,
                RecentPlayActivity.class, RencentActivity.class, ZhuanjiDetailActivity.class)) {
            // PhotoDetailActivity shows the photos it is handed as "data"; the others ignore it.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)
                    .putExtra("data", new ArrayList<>())).setup();
            // Lets work posted during setup run before the bar is pressed.
            idle();
            // Inside the bar, as a list row may hold a play_iv of its own.
            View bar = controller.get().findViewById(R.id.play_ll);
            // Screens without the bar are only created and destroyed, which still checks that they
            // unregister.
            if (bar != null) {
                // Play and next are pressed with no queue reported yet; any exception here fails
                // the test with this screen on the stack.
                click(bar.findViewById(R.id.play_iv));
                click(bar.findViewById(R.id.next_iv));
            }
            // Destroy must have unregistered the screen's receiver before the check below.
            controller.pause().stop().destroy();
            // Any receiver still registered for MUSIC_CURRENT whose class is nested in this screen
            // fails the check, with the screen's simple name as the message.
            for (BroadcastReceiver r : shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent("com.syk.action.MUSIC_CURRENT"))) {
                assertFalse(screen.getSimpleName(), r.getClass().getEnclosingClass() == screen);
            }
        }
    }
}
