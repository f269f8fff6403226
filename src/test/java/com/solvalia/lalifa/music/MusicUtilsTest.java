/*
 * Feeds MusicUtils.queryMusic a fake device audio table and checks the MusicInfo objects it
 * builds. AudioProvider is registered under the media authority, so the content resolver sends
 * MediaStore's external audio URI to an in-memory SQLite table. addSong inserts rows through that
 * resolver, and the test reads them back all at once, by artist id and by album id.
 */
package com.solvalia.lalifa.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore.Audio.Media;

import com.solvalia.lalifa.music.model.MusicInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MusicUtilsTest {

    /** The device's audio table, answering MediaStore's authority with plain SQL. */
    public static class AudioProvider extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // create(null) opens an in-memory database that lasts as long as this provider.
            db = SQLiteDatabase.create(null);
            // The columns match those addSong writes, and query hands projection, selection and
            // sort order straight to SQLite, so the column names MusicUtils asks for must exist
            // here.
            db.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY, title TEXT, artist TEXT, artist_id INTEGER,"
                    + " album_id INTEGER, duration INTEGER, _data TEXT, is_music INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The URI is ignored, so every query reads the one audio table whatever its path.
            return db.query("audio", projection, selection, args, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The returned URI appends the new row id to the caller's URI, so _id 3 gives the
            // audio URI followed by /3.
            return Uri.withAppendedPath(uri, "" + db.insert("audio", null, values));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static void addSong(Context context, long id, String title, long artistId, long albumId, int isMusic) {
        ContentValues values = new ContentValues();
        values.put(Media._ID, id);
        values.put(Media.TITLE, title);
        values.put(Media.ARTIST, "artist" + artistId);
        values.put(Media.ARTIST_ID, artistId);
        values.put(Media.ALBUM_ID, albumId);
        // Duration is the id in seconds, so id 2 gives 2000, which the first result checks.
        values.put(Media.DURATION, 1000 * id);
        values.put(Media.DATA, "/sdcard/Music/" + title + ".mp3");
        values.put(Media.IS_MUSIC, isMusic);
        context.getContentResolver().insert(Media.EXTERNAL_CONTENT_URI, values);
    }

    @Test
    public void readsTheDevicesSongsAllByArtistAndByAlbum() {
        // The provider is set up before any insert, because addSong's resolver calls go to it.
        Robolectric.setupContentProvider(AudioProvider.class, "media");
        Context context = RuntimeEnvironment.getApplication();
        addSong(context, 1, "b", 10, 20, 1);
        addSong(context, 2, "a", 10, 21, 1);
        addSong(context, 3, "c", 11, 20, 1);
        // This row has is_music 0 and is left out of every result, so four inserted rows give
        // three in all.
        addSong(context, 4, "ring", 10, 20, 0);

        // Results come back in title order: a (id 2) is first even though b was inserted first.
        List<MusicInfo> all = MusicUtils.queryMusic(context, 3);
        assertEquals(3, all.size());
        MusicInfo first = all.get(0);
        assertEquals(2, first.songId);
        assertEquals("a", first.musicName);
        assertEquals("artist10", first.artist);
        assertEquals(2000, first.duration);
        assertEquals("/sdcard/Music/a.mp3", first.data);
        assertTrue(first.islocal);

        // Type 1 matches artist_id and type 2 matches album_id. Artist 10 gives songs 1 and 2, and
        // album 20 gives songs 1 and 3, once the ring row is dropped.
        List<MusicInfo> byArtist = MusicUtils.queryMusic(context, "10", 1);
        assertEquals(2, byArtist.size());
        assertEquals("b", byArtist.get(1).musicName);
        List<MusicInfo> byAlbum = MusicUtils.queryMusic(context, "20", 2);
        assertEquals(2, byAlbum.size());
        assertEquals("c", byAlbum.get(1).musicName);
    }
}
