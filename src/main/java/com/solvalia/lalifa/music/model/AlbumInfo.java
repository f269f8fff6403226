package com.solvalia.lalifa.music.model;

/**
 * An album of the device's music, as MusicUtils.queryAlbums reads it.
 */
public class AlbumInfo {
    public long album_id;
    public String album_name;
    public String album_art;
    public int number_of_songs;
}
