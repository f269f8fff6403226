package com.solvalia.lalifa.music.model;

/**
 * An artist of the device's music, as MusicUtils.queryArtist reads it.
 */
public class ArtistInfo {
    public long artist_id;
    public String artist_name;
    public int number_of_tracks;
}
