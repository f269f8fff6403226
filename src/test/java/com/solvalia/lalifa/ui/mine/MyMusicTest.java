/*
 * Tests the recent-play, liked-songs and local-music screens. Recent songs are written straight
 * into the local database through `PlayerService.saveToDatabase` and cleared before and after each
 * such test. Playing is checked by draining the started-service intents and reading the `url`
 * extra of the last one. One test also drives a `PlayerService` controller with set media
 * durations, so the mini player title can be compared with the tapped row. Local music comes from
 * an in-memory content provider under the media authority, whose view derives artists from the
 * songs table.
 */
package com.solvalia.lalifa.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore.Audio.Media;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solvalia.lalifa.AppTest;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.music.DataBaseUtil;
import com.solvalia.lalifa.music.PlayerService;
import com.solvalia.lalifa.music.model.MusicInfo;
import com.solvalia.lalifa.music.model.PlaySong;
import com.solvalia.lalifa.ui.TabsActivity;
import com.solvalia.lalifa.ui.common.choosePop.MoreMusicPop;
import com.solvalia.lalifa.ui.home.SelGedanActivity;
import com.solvalia.lalifa.ui.home.SelSongActivity;
import com.solvalia.lalifa.ui.mine.fragment.LocalMusicFragment;
import com.solvalia.lalifa.ui.mine.fragment.LocalSingerFragment;
import com.solvalia.lalifa.ui.mine.fragment.RecentPlayAllFragment;
import com.solvalia.lalifa.weight.MyTitleView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

public class MyMusicTest extends AppTest {

    /** The last request a screen sent to PlayerService. */
    private Intent played() {
        Intent last = null;
        // Each `getNextStartedService` call removes one intent, so the loop empties the queue and
        // keeps the newest. It returns null when nothing was started, and a second call right
        // after returns null too.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) last = i;
        return last;
    }

    @Test
    public void recentListsThePlayedSongsAndPlaysOne() {
        // Clears earlier play records, since the count must be exactly one.
        DataBaseUtil.getInstanc().deleteAllDataSync(PlaySong.class, null);
        MusicInfo song = new MusicInfo();
        song.songId = 7;
        song.musicName = "赞美之泉";
        song.data = "http://127.0.0.1/7.mp3";
        PlayerService.saveToDatabase(song);
        RencentActivity recent = start(RencentActivity.class);
        assertEquals("全部播放（1）", recent.totalNumTv.getText().toString());
        assertEquals("赞美之泉", text(item(recent.recycler, 0), R.id.title_tv));
        click(item(recent.recycler, 0));
        assertEquals("http://127.0.0.1/7.mp3", played().getStringExtra("url"));

        // The older recent screen reads the same table through a fragment.
        RecentPlayActivity old = start(RecentPlayActivity.class);
        RecyclerView songs = fragment(old, RecentPlayAllFragment.class).getView().findViewById(R.id.recycler1);
        assertEquals(1, songs.getAdapter().getItemCount());
        // Clears again so later tests start with no play records.
        DataBaseUtil.getInstanc().deleteAllDataSync(PlaySong.class, null);
    }

    @Test
    public void recentFromMinePlaysTheSongEachRowShows() {
        DataBaseUtil.getInstanc().deleteAllDataSync(PlaySong.class, null);
        // Created once and fed each play intent by hand, because Robolectric only records a
        // started service's intent.
        ServiceController<PlayerService> service = Robolectric.buildService(PlayerService.class).create();
        int[] ids = {1, 2, 5};
        String[] names = {"晨光", "田野", "归途"};
        for (int i = 0; i < ids.length; i++) {
            MusicInfo song = new MusicInfo();
            song.songId = ids[i];
            song.musicName = names[i];
            song.data = server.baseUrl() + "/files/song" + ids[i] + ".wav";
            // Gives each URL a 20000 ms duration and no preparation delay, so the shadow player
            // knows the source.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.data), new ShadowMediaPlayer.MediaInfo(20000, 0));
            PlayerService.saveToDatabase(song);
        }
        // Played long ago, in the order of their ids.
        DataBaseUtil.getInstanc().executeSync(realm -> {
            // Each play date is set to the song id, so with the newest first the rows are ids 5,
            // 2, 1 and row 2 is id 1.
            for (PlaySong song : realm.where(PlaySong.class).findAll()) song.setDate(song.getSongId());
        });
        agreeTerms();
        TabsActivity tabs = start(TabsActivity.class);
        click(tabs.findViewById(R.id.ll_five));
        click(tabs.findViewById(R.id.play_more_tv));
        RencentActivity recent = next(RencentActivity.class);
        assertEquals("晨光", text(item(recent.recycler, 2), R.id.title_tv));
        click(item(recent.recycler, 2));
        // Passes the intent the tap produced into the running service, then idles so the player's
        // callbacks and title update land.
        service.withIntent(played()).startCommand(0, 1);
        idle();
        // The middle row's title is read before the tap, so the check holds whichever song it is.
        View second = item(recent.recycler, 1);
        String shown = text(second, R.id.title_tv);
        click(second);
        service.withIntent(played()).startCommand(0, 1);
        idle();
        assertEquals(shown, recent.titleTv.getText().toString());
        service.destroy();
        DataBaseUtil.getInstanc().deleteAllDataSync(PlaySong.class, null);
    }

    @Test
    public void likedSongsGoIntoMyListAndCanBeUnliked() throws Exception {
        login("13800000001");
        MyLoveActivity love = start(MyLoveActivity.class);
        // User 1 has one liked song on the server.
        waitFor(() -> love.totalNumTv.getText().toString().equals("全部播放（1）"));
        click(love.downLl);
        SelSongActivity sel = next(SelSongActivity.class);
        // Moving on with no song chosen is refused.
        click(sel.findViewById(R.id.bot_rl));
        assertEquals("没有选择歌曲", ShadowToast.getTextOfLatestToast());
        // After the title's right action, the bottom bar no longer refuses and opens the list
        // chooser.
        click(((MyTitleView) sel.findViewById(R.id.top_title)).iv_right);
        click(sel.findViewById(R.id.bot_rl));
        SelGedanActivity to = next(SelGedanActivity.class);
        assertEquals("2", to.getIntent().getStringExtra("id"));
        RecyclerView lists = to.findViewById(R.id.recycler);
        waitFor(() -> lists.getAdapter().getItemCount() == 2);
        // Picking the second list adds the songs. List 2's detail afterwards counts three,
        // confirming the add.
        click(item(lists, 1));
        waitFor(sel::isFinishing);
        GedanDetailActivity list = start(GedanDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GedanDetailActivity.class).putExtra("id", "2"));
        waitFor(() -> list.totalNumTv.getText().toString().equals("全部播放（3）"));

        // Deleting the only liked song from its menu brings the count to zero.
        click(item(love.recycler, 0).findViewById(R.id.more_iv));
        click(shown(love, MoreMusicPop.class).findViewById(R.id.del_ll));
        waitFor(() -> love.totalNumTv.getText().toString().equals("全部播放（0）"));
    }

    @Test
    public void localMusicListsTheDeviceSongsByArtistAndDeletes() {
        // Registers the in-memory provider under the media authority, so the MediaStore URIs the
        // screens use reach it.
        Robolectric.setupContentProvider(Device.class, "media");
        for (int id = 1; id <= 2; id++) {
            ContentValues song = new ContentValues();
            song.put(Media._ID, id);
            song.put(Media.TITLE, "song" + id);
            song.put(Media.ARTIST, "artist" + id);
            song.put(Media.ARTIST_ID, id);
            song.put(Media.DATA, "/sdcard/Music/song" + id + ".mp3");
            // Every insert lands in the media table whatever the URI, since `insert` ignores it.
            RuntimeEnvironment.getApplication().getContentResolver().insert(Media.EXTERNAL_CONTENT_URI, song);
        }
        LocalMusicActivity local = start(LocalMusicActivity.class);
        View songs = fragment(local, LocalMusicFragment.class).getView();
        RecyclerView artists = fragment(local, LocalSingerFragment.class).getView().findViewById(R.id.recycler);
        assertEquals("（共2首）", text(songs, R.id.num_tv));
        // The second artist row is artist2, whose detail lists only its one song at the
        // `.../song2.mp3` path.
        click(item(artists, 1));
        LocalMusicDetailActivity artist = next(LocalMusicDetailActivity.class);
        assertEquals(1, artist.recycler.getAdapter().getItemCount());
        click(item(artist.recycler, 0));
        assertEquals("/sdcard/Music/song2.mp3", played().getStringExtra("url"));

        // The row's more icon deletes at once here. The song count drops to one and the artist
        // list to one row, because the artists view is counted from the same table.
        click(item(songs.findViewById(R.id.recycler), 0).findViewById(R.id.more_iv));
        assertEquals("（共1首）", text(songs, R.id.num_tv));
        assertEquals(1, artists.getAdapter().getItemCount());
    }

    /** The device's MediaStore: its songs and the artists view made from them. */
    public static class Device extends ContentProvider {
        /**
         * Created in `onCreate` and lives only as long as this provider instance.
         */
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // A null path gives an in-memory database.
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE media (_id INTEGER PRIMARY KEY, title TEXT, artist TEXT, artist_id INTEGER,"
                    + " album_id INTEGER, duration INTEGER, _data TEXT, is_music INTEGER DEFAULT 1)");
            // The view groups songs by `artist_id`, so the artist rows and track counts follow the
            // media table, including after deletes.
            db.execSQL("CREATE VIEW artists AS SELECT artist_id AS _id, artist, COUNT(*) AS number_of_tracks FROM media GROUP BY artist_id");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            // The last path segment picks the table or view: the artists URI queries the view and
            // the media URI the table. Grouping and having are not passed.
            return db.query(uri.getLastPathSegment(), columns, where, args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            db.insert("media", null, values);
            return uri;
        }

        @Override
        public int delete(Uri uri, String where, String[] args) {
            // Deletes by the id at the end of the URI and ignores the selection, so callers must
            // delete through a per-song URI.
            return db.delete("media", "_id = ?", new String[]{uri.getLastPathSegment()});
        }

        @Override
        public int update(Uri uri, ContentValues values, String where, String[] args) {
            // Changes nothing and reports no rows.
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }
}
