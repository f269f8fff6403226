/*
 * Turns MediaStore audio queries into lists of MusicInfo, AlbumInfo and ArtistInfo. Each method
 * asks the content resolver for a fixed projection, walks the cursor and copies columns by index,
 * then closes the cursor and returns the list. A null cursor gives an empty list. queryMusic can
 * narrow songs to one artist or one album, while albums and artists are always fetched unfiltered
 * and sorted by name.
 */
package com.solvalia.lalifa.music;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.solvalia.lalifa.music.model.AlbumInfo;
import com.solvalia.lalifa.music.model.ArtistInfo;
import com.solvalia.lalifa.music.model.MusicInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the device's songs, artists and albums from MediaStore.
 */
public class MusicUtils {
    /**
     * Filter kinds for queryMusic; any other type value, or a null id, means no narrowing is
     * applied.
     */
    private static final int BY_ARTIST = 1;
    private static final int BY_ALBUM = 2;

    /**
     * Every song; a type of BY_ARTIST or BY_ALBUM without an id also gives every song.
     */
    public static List<MusicInfo> queryMusic(Context context, int type) {
        return queryMusic(context, null, type);
    }

    /**
     * The songs of artist id (type BY_ARTIST) or of album id (type BY_ALBUM), sorted by title.
     */
    public static List<MusicInfo> queryMusic(Context context, String id, int type) {
        // Every song query keeps only rows whose is_music flag is non-zero, which leaves out audio
        // not marked as music.
        String selection = MediaStore.Audio.Media.IS_MUSIC + " != 0";
        String[] args = null;
        if (id != null && (type == BY_ARTIST || type == BY_ALBUM)) {
            // With type 2 and id "7", the selection becomes is_music != 0 AND album_id = ?, and
            // "7" is bound through args instead of being spliced into the SQL.
            selection += " AND " + (type == BY_ARTIST ? MediaStore.Audio.Media.ARTIST_ID : MediaStore.Audio.Media.ALBUM_ID) + " = ?";
            args = new String[]{id};
        }
        List<MusicInfo> list = new ArrayList<>();
        // The order of this projection fixes the indexes 0 to 4 read below, so adding or
        // reordering columns means updating every getX call in the loop.
        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
                        MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.DATA},
                selection, args, MediaStore.Audio.Media.TITLE);
        // ContentResolver.query can return null; in that case the caller gets an empty list
        // instead of an exception.
        if (cursor == null) {
            return list;
        }
        while (cursor.moveToNext()) {
            MusicInfo info = new MusicInfo();
            info.songId = cursor.getLong(0);
            info.musicName = cursor.getString(1);
            info.artist = cursor.getString(2);
            info.duration = cursor.getLong(3);
            info.data = cursor.getString(4);
            // Each row read here is a file on the device, so islocal is set to true; cover, lrc
            // and sole keep their default values.
            info.islocal = true;
            list.add(info);
        }
        // The cursor is released once every row has been copied, and the list holds plain objects
        // that stay valid afterwards.
        cursor.close();
        return list;
    }

    /**
     * Every album on external storage, one AlbumInfo per row.
     */
    public static List<AlbumInfo> queryAlbums(Context context) {
        List<AlbumInfo> list = new ArrayList<>();
        // The projection order fixes indexes 0 to 3 as id, album name, album art and song count;
        // rows come back sorted by album name.
        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Albums._ID, MediaStore.Audio.Albums.ALBUM, MediaStore.Audio.Albums.ALBUM_ART,
                        MediaStore.Audio.Albums.NUMBER_OF_SONGS},
                null, null, MediaStore.Audio.Albums.ALBUM);
        if (cursor == null) {
            return list;
        }
        while (cursor.moveToNext()) {
            AlbumInfo info = new AlbumInfo();
            info.album_id = cursor.getLong(0);
            info.album_name = cursor.getString(1);
            // getString returns null when the album has no art value in the row.
            info.album_art = cursor.getString(2);
            info.number_of_songs = cursor.getInt(3);
            list.add(info);
        }
        cursor.close();
        return list;
    }

    /**
     * Every artist on external storage, one ArtistInfo per row.
     */
    public static List<ArtistInfo> queryArtist(Context context) {
        List<ArtistInfo> list = new ArrayList<>();
        // The projection order fixes indexes 0 to 2 as id, artist name and track count; rows come
        // back sorted by artist name.
        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Artists.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Artists._ID, MediaStore.Audio.Artists.ARTIST,
                        MediaStore.Audio.Artists.NUMBER_OF_TRACKS},
                null, null, MediaStore.Audio.Artists.ARTIST);
        if (cursor == null) {
            return list;
        }
        while (cursor.moveToNext()) {
            ArtistInfo info = new ArtistInfo();
            info.artist_id = cursor.getLong(0);
            info.artist_name = cursor.getString(1);
            info.number_of_tracks = cursor.getInt(2);
            list.add(info);
        }
        cursor.close();
        return list;
    }
}
